/*
 * A patient row that inflates a layout holding a photo, a text initial, a name line, a hidden
 * description and an icon. The constructor fills the name text and color from XML attributes and
 * tints the icon. After that, chained setters that return this change the row. The photo and the
 * initial take turns being visible: setPicture shows the photo and hides the initial, and
 * setInitial does the reverse. Photos load asynchronously through Picasso, and its callback later
 * adjusts the image view or swaps in a default drawable.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.utils.Utils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class PSPatient extends LinearLayout {

    private ImageView userPic;
    private PSTextView patientInitial;

    private PSTextView patient;
    private PSTextView patientDesc;
    private PSBarIcon fontIcon;

    public PSPatient(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_pspatient, this, true);
        this.patientInitial = findViewById(R.id.patientInitial);
        // The initial stays hidden until setInitial makes it visible and hides the photo.
        this.patientInitial.setVisibility(View.GONE);
        this.userPic = findViewById(R.id.userPic);
        // The attributes are read from this TypedArray before recycle() below, so every styled
        // read must stay above that call.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSPatientType);
        this.patient = findViewById(R.id.patient);
        // With no patientType attribute, getString gives null and the name line shows no text.
        this.patient.setText(array.getString(R.styleable.PSPatientType_patientType));
        // Without the attribute the text takes colorText. An attribute of 0 skips setTextColor and
        // leaves the layout's color in place.
        int color = array.getInt(R.styleable.PSPatientType_patientTextColor, ContextCompat.getColor(context, R.color.colorText));
        if (color != 0) {
            this.patient.setTextColor(color);
        }
        array.recycle();
        this.patientDesc = findViewById(R.id.patientDesc);
        this.patientDesc.setVisibility(View.GONE);
        this.fontIcon = findViewById(R.id.stepsIcon);
        // COLOR_SECONDARY is read once here, so a later change to that value does not repaint this
        // icon.
        this.fontIcon.setTextColor(CommonApp.COLOR_SECONDARY);
    }

    public PSPatient setPatient(String text) {
        patient.setText(text);
        return this;
    }
    
    public PSPatient setPatient(int res) {
        patient.setText(res);
        return this;
    }
    /**
     * The name and last name fill the name_lastname format string in that order.
     */
    public PSPatient setPatient(String name,String lastName) {
        patient.setText(String.format(getResources().getString(R.string.name_lastname), name, lastName));
        return this;
    }

    /**
     * The load finishes later. On success the padding is cleared and the photo is cropped to fill
     * the view. On failure the view falls back to the default user drawable.
     */
    public PSPatient setPicture(String url) {
        userPic.setVisibility(View.VISIBLE);
        this.patientInitial.setVisibility(View.GONE);
        Picasso.with(getContext()).load(url).into(userPic, new Callback() {

            @Override
            public void onSuccess() {
                userPic.setPadding(0, 0, 0, 0);
                userPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            public void onError() {
                userPic.setImageResource(R.drawable.user);
            }
        });
        return this;
    }

    /**
     * Like the one-argument setPicture, except a tablet (per Utils.IsTablet on the given context)
     * gets the whole photo fitted on a fixed gray background instead of cropped. The image load
     * itself still uses getContext().
     */
    public PSPatient setPicture(String url, final Context context) {
        userPic.setVisibility(View.VISIBLE);
        this.patientInitial.setVisibility(View.GONE);
        Picasso.with(getContext()).load(url).into(userPic, new Callback() {

            @Override
            public void onSuccess() {
                userPic.setPadding(0, 0, 0, 0);
                if (Utils.IsTablet(context)) {
                    userPic.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    userPic.setBackgroundColor(Color.parseColor("#EBEBEB"));
                } else
                    userPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            public void onError() {
                userPic.setImageResource(R.drawable.user);
            }
        });
        return this;
    }

    /**
     * Only the drawable changes. Visibility is left alone, so after setInitial the photo view
     * stays hidden.
     */
    public PSPatient setIcon(int icon) {
        userPic.setImageResource(icon);
        return this;
    }

    /**
     * The picture view is hidden so the text initial takes its place.
     */
    public PSPatient setInitial(String text) {

        userPic.setVisibility(View.GONE);
        patientInitial.setText(text);
        patientInitial.setVisibility(View.VISIBLE);

        return this;
    }

    public PSPatient setInitial(int text) {
        return setInitial(getResources().getString(text));
    }

    /**
     * The description is hidden from construction until this call, and it becomes visible even for
     * an empty string.
     */
    public PSPatient setDescription(String text) {
        this.patientDesc.setText(text);
        this.patientDesc.setVisibility(View.VISIBLE);
        return this;
    }

    public PSPatient setDescription(int res) {
        return setDescription(getResources().getString(res));
    }

    public PSPatient setFontIcon(String icon) {
        this.fontIcon.setText(icon);
        return this;
    }

    /**
     * This changes only the initial's text color, not the name or the description.
     */
    public PSPatient setInitialColor(int color) {
        this.patientInitial.setTextColor(color);
        return this;
    }

}
