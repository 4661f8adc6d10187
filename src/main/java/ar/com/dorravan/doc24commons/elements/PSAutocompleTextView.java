package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * AutoCompleteTextView in the app's default font, the same asset PSTextView falls back to.
 */
public class PSAutocompleTextView extends AppCompatAutoCompleteTextView {

    public PSAutocompleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loaded from assets on every construction; a missing font asset throws while inflating.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "GothamRoundedMedium_21022.ttf"));
    }
}
