/*
 * Gender selector made of two icon images, painted gray when idle and in an activated colour when
 * chosen. A click or a setGender call clears both icons, repaints the matching one and stores its
 * code. The activated colour defaults to the app's primary colour; the XML activatedColor
 * attribute or setActivatedColor can override it. Each repaint loads a fresh drawable before
 * tinting it.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.R;

public class PSElementGender extends LinearLayout {
    private ImageView genderMale, genderFem;
    private String gender;
    private Context context;
    private int activatedColor;
    public static final String GENDER_FEM = "F";
    public static final String GENDER_MALE = "M";

    public PSElementGender(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activatedColor =  ContextCompat.getColor(context, R.color.colorPrimary);
        inflater.inflate(R.layout.element_psgender, this,true);

        genderMale = findViewById(R.id.genderMale);
        genderMale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setGender(GENDER_MALE);
            }
        });
        genderFem = findViewById(R.id.genderFem);
        genderFem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PSElementGender.this.setGender(GENDER_FEM);
            }
        });

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSElementGender);
        String text = array.getString(R.styleable.PSElementGender_gender);
        // A colour of 0 is read as absent, so the primary colour stays in place.
        int color = array.getInt(R.styleable.PSElementGender_activatedColor,0);
        if (color != 0) {
            activatedColor = color;
        }

        // Both icons start gray, so a missing or unrecognized XML gender still leaves a consistent
        // idle pair.
        clear();
        // The XML gender is applied after the custom colour is read and the icons are cleared,
        // so it is shown highlighted in that colour.
        if(text != null){
            setGender(text);
        }

        array.recycle();

    }

    public PSElementGender setGender(String gender){
        clear();
        // A null or unknown code leaves both icons gray without changing the stored gender, so
        // getGender can still return the previous choice.
        if(gender==null)
            return this;

        if(gender.equalsIgnoreCase(GENDER_FEM)) {

            Drawable femaleIcon = ContextCompat.getDrawable(this.context, R.drawable.f);
            femaleIcon.setColorFilter(new PorterDuffColorFilter(activatedColor, PorterDuff.Mode.SRC_IN));
            genderFem.setImageDrawable(femaleIcon);
            this.gender = gender;
        }
        else if(gender.equalsIgnoreCase(GENDER_MALE)) {
            Drawable maleIcon = ContextCompat.getDrawable(this.context, R.drawable.m);
            maleIcon.setColorFilter(new PorterDuffColorFilter(activatedColor, PorterDuff.Mode.SRC_IN));
            genderMale.setImageDrawable(maleIcon);
            this.gender = gender;
        }

        return this;
    }

    public String getGender() {
        return gender;
    }

    public PSElementGender setActivatedColor(int activatedColor) {
        // The new colour takes effect on the next setGender call. An icon that is already
        // highlighted keeps the old colour until then.
        this.activatedColor = activatedColor;
        return this;
    }

    public void clear() {
        // Only the icons are reset; the stored gender is kept, so getGender still returns the last
        // valid choice after clear.
        int baseColor = ContextCompat.getColor(context, R.color.not_that_light_gray);

        Drawable femaleIcon = ContextCompat.getDrawable(this.context, R.drawable.f);
        femaleIcon.setColorFilter(new PorterDuffColorFilter(baseColor, PorterDuff.Mode.SRC_IN));
        genderFem.setImageDrawable(femaleIcon);

        Drawable maleIcon = ContextCompat.getDrawable(this.context, R.drawable.m);
        maleIcon.setColorFilter(new PorterDuffColorFilter(baseColor, PorterDuff.Mode.SRC_IN));
        genderMale.setImageDrawable(maleIcon);

    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the two icons are enabled or disabled. super is not called, so this layout's own
        // enabled state is left unchanged.
        genderMale.setEnabled(enabled);
        genderFem.setEnabled(enabled);
    }
}
