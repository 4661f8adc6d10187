/*
 * A TextView that picks its typeface from the font attribute. It loads the medium font from the
 * app's assets by default and a bold, book or light asset when the attribute names one, ignoring
 * case.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ar.com.dorravan.doc24commons.R;

public class PSTextView extends AppCompatTextView {

    public static final String LIGHT = "LIGHT";
    public static final String BOOK = "BOOK";
    public static final String BOLD = "BOLD";

    public static final String COLOR_PRIMARY = "COLOR_PRIMARY";
    public static final String COLOR_SECONDARY = "COLOR_SECONDARY";
    public static final String COLOR_TEXT_PRIMARY = "COLOR_TEXT";
    public static final String COLOR_TEXT_SECONDARY = "COLOR_TEXT_SECONDARY";


    public PSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSTextView);
        String font = array.getString(R.styleable.PSTextView_font);
        // The medium face is loaded every time, whether or not the attribute is given, and it
        // stays in use when the attribute is absent.
        Typeface fontTypeface = Typeface.createFromAsset(context.getAssets(), "GothamRoundedMedium_21022.ttf");
        // An unrecognized font value falls through to the medium face loaded above.
        if (font != null) {
            Typeface typeface = fontTypeface;
            if (font.equalsIgnoreCase(BOLD)) {
                typeface = Typeface.createFromAsset(context.getAssets(), "GothamRoundedBold_21016.ttf");
            } else if (font.equalsIgnoreCase(BOOK)) {
                typeface = Typeface.createFromAsset(context.getAssets(), "GothamRoundedBook_21018.ttf");
            } else if (font.equalsIgnoreCase(LIGHT)) {
                typeface = Typeface.createFromAsset(context.getAssets(), "GothamRoundedLight_21020.ttf");
            }
            fontTypeface = typeface;
        }
        setTypeface(fontTypeface);
        array.recycle();
    }

}
