/*
 * Rounded action button made of a title, a container and an icon, with the container's background
 * tinted in the app-wide secondary colour. The text comes from the XML text attribute or from the
 * setters. The background can be swapped or re-tinted. The icon toggles between a spinning
 * progress glyph and a forward chevron. Every background change is followed by resetting the
 * padding to 16 pixels on each side.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;

import com.joanzapata.iconify.widget.IconTextView;

public class PSButton extends LinearLayout {
    private TextView titleTextView;
    private View layoutView;
    private IconTextView iconView;

    public PSButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_psbutton, this, true);

        titleTextView = findViewById(R.id.psButtonTitle);
        layoutView=  findViewById(R.id.psButtonView);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSButton);
        String text = array.getString(R.styleable.PSButton_text);
        if(text != null){
            setText(text);
        }

        // When no backColor attribute is given, the rounded button drawable is used as the
        // fallback resource.
        layoutView.setBackgroundResource(array.getResourceId(R.styleable.PSButton_backColor, R.drawable.background_button_rounded));
        layoutView.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        // The padding is set after the background because setting a background can replace the
        // view's padding with the drawable's own. The values are raw pixels, not
        // density-independent units.
        layoutView.setPadding(16, 16, 16, 16);
        array.recycle();

        iconView = findViewById(R.id.iconView);
    }

    public void setText(int title){
        titleTextView.setText(title);
    }

    public void setText(String title) {titleTextView.setText(title);}

    public PSButton setBackground(int background) {
        layoutView.setBackgroundResource(background);
        layoutView.setPadding(16, 16, 16, 16);
        return this;
    }

    public PSButton setBackgroundColorFilter(PorterDuffColorFilter colorFilter) {
        // A container without a background stays untinted but still has its padding reset.
        if(layoutView.getBackground() != null)
            layoutView.getBackground().setColorFilter(colorFilter);
        layoutView.setPadding(16, 16, 16, 16);
        return this;
    }

    public PSButton setProgress(boolean progress) {
        // Both strings are Iconify tokens. The spin modifier animates the notch icon for as long
        // as progress is true.
        String iconProgress =  progress ? "{fa-circle-o-notch spin}" : "{fa-chevron-right}";
        iconView.setText(iconProgress);
        return this;
    }
}
