/*
 * Pager-style button that inflates a title inside a container. Its text comes from the same text
 * attribute that PSButton declares.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.R;

public class PSPager extends LinearLayout {

    private LinearLayout llButtonView;
    private TextView titleTextView;

    public PSPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_pspager, this,true);

        llButtonView = findViewById(R.id.psButtonView);
        titleTextView = findViewById(R.id.psButtonTitle);

        // Reads from the PSButton styleable, so layout XML sets this title with PSButton's text
        // attribute.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSButton);
        String text = array.getString(R.styleable.PSButton_text);
        if(text != null){
            setText(text);
        }
        array.recycle();
    }

    public void setText(int title) {
        titleTextView.setText(title);
    }

    public void setText(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setBackgroundColor(int color) {
        // SRC_IN paints the given colour through the drawable's shape and alpha. The container
        // must already have a background from the layout, otherwise getBackground returns null.
        llButtonView.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
