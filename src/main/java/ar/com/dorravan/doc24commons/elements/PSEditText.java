package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the app's default font, the same asset PSTextView falls back to.
 */
public class PSEditText extends AppCompatEditText {

    public PSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface the layout attributes gave; a missing asset
        // throws here.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "GothamRoundedMedium_21022.ttf"));
    }
}
