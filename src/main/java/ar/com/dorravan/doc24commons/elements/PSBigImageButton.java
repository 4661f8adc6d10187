/*
 * Compound button that inflates its own layout into itself, then fills a text view, an image view
 * and a background container from XML attributes. Any attribute left unset keeps the layout's
 * default. After construction, fluent setters change the text. The background colour is applied as
 * a tint over the container's existing drawable instead of replacing it.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;

public class PSBigImageButton extends LinearLayout {
    private PSTextView textView;
    private LinearLayout psBlueButton;

    public PSBigImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById can reach them straight away.
        inflater.inflate(R.layout.element_psbigimagebutton, this,true);

        textView = findViewById(R.id.textView);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSBigImageButton);
        String text = array.getString(R.styleable.PSBigImageButton_buttonText);
        if(text != null){
            textView.setText(text);
        }

        // -1 marks the attribute as absent, so the text colour is only overridden when a colour is
        // supplied.
        int buttonTextColor = array.getInt(R.styleable.PSBigImageButton_buttonTextColor,-1);
        if (buttonTextColor != -1) {
            textView.setTextColor(buttonTextColor);
        }

        ImageView imageView = findViewById(R.id.imageView);

        Drawable image = array.getDrawable(R.styleable.PSBigImageButton_image);
        if(image != null) {
            imageView.setImageDrawable(image);
        }

        try {
            psBlueButton = findViewById(R.id.ps_blue_button);

            Drawable buttonBackground = array.getDrawable(R.styleable.PSBigImageButton_buttonBackground);
            if (buttonBackground != null) {
                psBlueButton.setBackground(buttonBackground);
            }
        }catch (Exception ex){

        }

        // The TypedArray is recycled only after every attribute has been read, because it must not
        // be read after recycling.
        array.recycle();
    }

    public PSBigImageButton setText(int text_id ){
        textView.setText(text_id);
        return this;
    }

    public PSBigImageButton setText(String text){
        textView.setText(text);
        return this;
    }

    @Override
    public void setBackgroundColor(int color) {
        // SRC_IN repaints the drawable's shape and alpha in the given colour. The container must
        // already have a background, otherwise getBackground returns null.
        psBlueButton.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }


}
