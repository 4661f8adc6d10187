/*
 * Binds OpenConsultationDialogFragment's ten view fields and its two click handlers to views under
 * a root view, and releases them in unbind. The constructor requires every view and wires
 * confirm_case to confirmCase and cancel_case to cancelCase, passing on the clicked view. It keeps
 * both clicked views so unbind can remove their listeners.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenConsultationDialogFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, so a second unbind throws.
     */
    private OpenConsultationDialogFragment target;

    private View viewConfirmCase;

    /**
     * cancel_case has a handler but no field on the fragment, so this reference is the binding's
     * only hold on that view.
     */
    private View viewCancelCase;

    @UiThread
    public OpenConsultationDialogFragment_ViewBinding(final OpenConsultationDialogFragment target, View source) {
        this.target = target;

        View view;

        // dialogTitle is declared as a plain View, so it needs no cast, unlike the typed lookups
        // below.
        target.dialogTitle = Utils.findRequiredView(source, R.id.rl_ongoing_title, "field 'dialogTitle'");
        // The same view is cast into btnConfirm and also given the click listener.
        view = Utils.findRequiredView(source, R.id.confirm_case, "field 'btnConfirm' and method 'confirmCase'");
        target.btnConfirm = Utils.castView(view, R.id.confirm_case, "field 'btnConfirm'", PSButton.class);
        viewConfirmCase = view;
        // Debouncing drops repeated quick clicks, so one tap triggers call() on the activity only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, passed on as confirmCase's parameter.
                target.confirmCase(p0);
            }
        });

        // Each typed lookup throws if the id is missing or the view is not a PSTextView, and the
        // quoted field name appears in the message.
        target.txtConsultationDate = Utils.findRequiredViewAsType(source, R.id.consultation_date, "field 'txtConsultationDate'", PSTextView.class);
        target.txtConsultationPatient = Utils.findRequiredViewAsType(source, R.id.consultation_patient, "field 'txtConsultationPatient'", PSTextView.class);
        target.txtConsultationSpecialty = Utils.findRequiredViewAsType(source, R.id.consultation_speciaty, "field 'txtConsultationSpecialty'", PSTextView.class);
        target.txtConsultationReason = Utils.findRequiredViewAsType(source, R.id.consultation_reason, "field 'txtConsultationReason'", PSTextView.class);

        target.tvConsultationDate = Utils.findRequiredViewAsType(source, R.id.tv_consultation_date_title, "field 'tvConsultationDate'", PSTextView.class);
        target.tvConsultationPatient = Utils.findRequiredViewAsType(source, R.id.tv_consultation_patient_title, "field 'tvConsultationPatient'", PSTextView.class);
        target.tvConsultationSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_consultation_speciaty_title, "field 'tvConsultationSpecialty'", PSTextView.class);
        target.tvConsultationReason = Utils.findRequiredViewAsType(source, R.id.tv_consultation_reason_title, "field 'tvConsultationReason'", PSTextView.class);

        // Looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.cancel_case, "method 'cancelCase'");
        viewCancelCase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelCase(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpenConsultationDialogFragment target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.btnConfirm = null;

        target.txtConsultationDate = null;
        target.txtConsultationPatient = null;
        target.txtConsultationSpecialty = null;
        target.txtConsultationReason = null;

        target.tvConsultationDate = null;
        target.tvConsultationPatient = null;
        target.tvConsultationSpecialty = null;
        target.tvConsultationReason = null;

        // Removing the listeners last stops the views from reaching the fragment through the
        // anonymous listener classes.
        viewConfirmCase.setOnClickListener(null);
        viewConfirmCase = null;

        viewCancelCase.setOnClickListener(null);
        viewCancelCase = null;
    }
}
