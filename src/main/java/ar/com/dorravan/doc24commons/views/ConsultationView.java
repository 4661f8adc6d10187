package ar.com.dorravan.doc24commons.views;

import android.app.Activity;

import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.model.Consultation;

/**
 * Step view of the consultation flow; every step reads and fills the same consultation.
 */
public abstract class ConsultationView extends PSBindableView {

    /**
     * Not copied. validate() writes land on the instance the host passed in.
     */
    protected Consultation consultation;

    public ConsultationView(Activity context, Consultation consultation, int layout) {
        super(context, layout);
        this.consultation = consultation;
    }
}
