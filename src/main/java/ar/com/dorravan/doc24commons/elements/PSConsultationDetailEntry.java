/*
 * Row holding a label and a value, both inflated from one layout. At creation the label gets the
 * app's secondary colour and the value gets the primary text colour. The fluent setters take
 * either plain strings or string resource ids, and the colour setters can override the initial
 * colours later.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;

public class PSConsultationDetailEntry extends LinearLayout {
    private PSTextView title;
    private PSTextView value;

    public PSConsultationDetailEntry(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.content_consultation_detail, this,true);

        title = findViewById(R.id.title);
        value = findViewById(R.id.value);

        title.setTextColor(CommonApp.COLOR_SECONDARY);
        value.setTextColor(CommonApp.COLOR_TEXT_PRIMARY);
    }

    public PSConsultationDetailEntry setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    /**
     * The int overloads treat the argument as a string resource id, not as a number to display. To
     * show a number, pass it as a String.
     */
    public PSConsultationDetailEntry setTitle(int resource) {
        this.title.setText(resource);
        return this;
    }

    public PSConsultationDetailEntry setValue(String value) {
        this.value.setText(value);
        return this;
    }

    public PSConsultationDetailEntry setValue(int resource) {
        this.value.setText(resource);
        return this;
    }

    public void setTitleColor(int color){
        this.title.setTextColor(color);
    }

    public void setValueColor(int color){
        this.value.setTextColor(color);
    }
}
