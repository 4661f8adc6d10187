/*
 * Tints the spinner only in the XML-inflation constructor, the single one defined, so each bar
 * built from a layout gets the colour.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import ar.com.dorravan.doc24commons.CommonApp;

/**
 * ProgressBar whose spinner is tinted with CommonApp.COLOR_SECONDARY, like PSButton.
 */
public class PSProgressBar extends ProgressBar {

    public PSProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getIndeterminateDrawable() != null) {
            // SRC_IN keeps the drawable's own alpha shape and fills it with one colour, so the
            // spinner's animation still shows.
            getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        }
    }
}
