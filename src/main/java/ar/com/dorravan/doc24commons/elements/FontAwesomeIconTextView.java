package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.joanzapata.iconify.widget.IconTextView;

/**
 * Shows FontAwesome glyphs given as Iconify "{fa-...}" tokens in its text.
 */
public class FontAwesomeIconTextView extends IconTextView {

    /**
     * Only the layout constructor exists, so this view is made by inflation.
     */
    public FontAwesomeIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
