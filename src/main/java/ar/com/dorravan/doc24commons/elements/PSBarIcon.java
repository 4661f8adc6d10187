/*
 * Icon view that switches its glyph by replacing its text with an Iconify icon token.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.joanzapata.iconify.widget.IconTextView;

public class PSBarIcon extends IconTextView {

    public PSBarIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void beClose() {
        // Each method replaces the whole text, so the most recent call decides which single icon
        // is drawn.
        this.setText("{fa-close}");
    }

    public void beNext() {
        this.setText("{fa-chevron-right}");
    }

    public void beCheck() {
        this.setText("{fa-check}");
    }

    public void beCamera() {
        this.setText("{fa-camera}");
    }

    public void beTrash() {
        this.setText("{fa-trash-o}");
    }
}
