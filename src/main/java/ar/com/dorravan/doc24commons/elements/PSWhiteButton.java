/*
 * A white button layout that takes its label, label color, background and image from the
 * PSBigImageButton styleable. The arrow icon's color can be changed after construction through
 * setArrowColor.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.R;

import com.joanzapata.iconify.widget.IconTextView;

public class PSWhiteButton extends LinearLayout {

    private TextView textView;
    private ImageView imageView;
    private IconTextView iconArrowRight;

    public PSWhiteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_pswhitebutton, this, true);


        textView = findViewById(R.id.textView);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSBigImageButton);
        String text = array.getString(R.styleable.PSBigImageButton_buttonText);
        if (text != null)
            textView.setText(text);

        // -1 marks a missing color, and the label color changes only for any other value.
        int color = array.getInt(R.styleable.PSBigImageButton_buttonTextColor, -1);
        if (color != -1)
            textView.setTextColor(color);


        // An exception in this block is swallowed, so construction continues. iconArrowRight may
        // then stay null, which setArrowColor checks.
        try {
            iconArrowRight = findViewById(R.id.iconArrowRight);

            LinearLayout layout = findViewById(R.id.ps_white_button);
            Drawable drawable = array.getDrawable(R.styleable.PSBigImageButton_buttonBackground);
            if (drawable != null)
                layout.setBackground(drawable);
        } catch (Exception e) {
        }

        imageView=findViewById(R.id.imageView);

        // The layout's image is replaced only when the image attribute is given.
        Drawable drawable=array.getDrawable(R.styleable.PSBigImageButton_image);
        if(drawable!=null){
            imageView.setImageDrawable(drawable);
        }

        array.recycle();

    }
    /**
     * This does nothing when the arrow view was not found during construction.
     */
    public void setArrowColor(int color){
        if(iconArrowRight!=null)
            iconArrowRight.setTextColor(color);
    }
}
