/*
 * Connects ConsultationConfirm's fields to views found in a given view tree and wires its three
 * buttons to confirm, try2pay and verifyPayment. unbind later undoes both. Each lookup is required
 * and typed, so a missing id or a view of the wrong class fails while binding rather than at first
 * use. unbind clears every field and listener and can run only once per binding.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsultationConfirm_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which sets it to null to mark the binding as cleared.
     */
    private ConsultationConfirm target;

    /**
     * The button views are kept separately so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    private View confirmBttView;
    private View payBttView;
    private View verifyBttView;

    public ConsultationConfirm_ViewBinding(final ConsultationConfirm target, View source) {
        this.target = target;

        target.tvConfirmConsultationTitle = Utils.findRequiredViewAsType(source, R.id.tvConfirmConsultationTitle, "field 'tvConfirmConsultationTitle'", TextView.class);
        target.tvSpecialtyTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecialtyTitle, "field 'tvSpecialtyTitle'", TextView.class);
        target.specialtyName = Utils.findRequiredViewAsType(source, R.id.specialtyName, "field 'specialtyName'", PSTextView.class);
        target.tvPatientNameTitle = Utils.findRequiredViewAsType(source, R.id.tvPatientNameTitle, "field 'tvPatientNameTitle'", TextView.class);
        target.pacientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'pacientName'", PSTextView.class);
        target.tvPaymentNameTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentNameTitle, "field 'tvPaymentNameTitle'", TextView.class);
        target.tvPaymentValueTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentValueTitle, "field 'tvPaymentValueTitle'", TextView.class);
        target.paymentCost = Utils.findRequiredViewAsType(source, R.id.paymentCostValue, "field 'paymentCost'", PSTextView.class);
        // The button is found as a plain View first, so one reference serves both the typed field
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.confirmBtt, "field 'confirmBtt' and method 'confirm'");
        target.confirmBtt = Utils.castView(view, R.id.confirmBtt, "field 'confirmBtt'", PSButton.class);
        confirmBttView = view;
        // A debouncing listener drops a click that arrives before the previous one was handled, so
        // a quick double tap calls confirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
        target.paymentName = Utils.findRequiredViewAsType(source, R.id.paymentName, "field 'paymentName'", PSTextView.class);
        target.pacientPic = Utils.findRequiredViewAsType(source, R.id.pacientPic, "field 'pacientPic'", ImageView.class);
        target.tvRealizePaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvRealizePaymentTitle, "field 'tvRealizePaymentTitle'", TextView.class);
        target.tvPaymentIntro = Utils.findRequiredViewAsType(source, R.id.tvPaymentIntro, "field 'tvPaymentIntro'", TextView.class);
        target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.paymentLayout, "field 'paymentLayout'", LinearLayout.class);
        target.confirmBttLayout = Utils.findRequiredViewAsType(source, R.id.confirmBttLayout, "field 'confirmBttLayout'", LinearLayout.class);
        View payView = Utils.findRequiredView(source, R.id.payBtt, "field 'payBtt' and method 'try2pay'");
        target.payBtt = Utils.castView(payView, R.id.payBtt, "field 'payBtt'", PSButton.class);
        payBttView = payView;
        // try2pay takes no View, so the clicked view p0 is not passed on.
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.try2pay();
            }
        });
        View verifyView = Utils.findRequiredView(source, R.id.verifyBtt, "field 'verifyBtt' and method 'verifyPayment'");
        target.verifyBtt = Utils.castView(verifyView, R.id.verifyBtt, "field 'verifyBtt'", PSButton.class);
        verifyBttView = verifyView;
        // Same debounced wiring for verifyPayment, which also takes no argument.
        verifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyPayment();
            }
        });
        target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.llPaymentName, "field 'llPaymentName'", LinearLayout.class);
        target.llPaymentValue = Utils.findRequiredViewAsType(source, R.id.llPaymentValue, "field 'llPaymentValue'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so a second unbind finds
        // null and throws.
        ConsultationConfirm target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvConfirmConsultationTitle = null;
        target.tvSpecialtyTitle = null;
        target.specialtyName = null;
        target.tvPatientNameTitle = null;
        target.pacientName = null;
        target.tvPaymentNameTitle = null;
        target.tvPaymentValueTitle = null;
        target.paymentCost = null;
        target.confirmBtt = null;
        target.paymentName = null;
        target.pacientPic = null;
        target.tvRealizePaymentTitle = null;
        target.tvPaymentIntro = null;
        target.paymentLayout = null;
        target.confirmBttLayout = null;
        target.payBtt = null;
        target.verifyBtt = null;
        target.llPaymentName = null;
        target.llPaymentValue = null;

        // Listeners are removed so the button views no longer hold the target and, through it, its
        // hosting activity.
        confirmBttView.setOnClickListener(null);
        confirmBttView = null;
        payBttView.setOnClickListener(null);
        payBttView = null;
        verifyBttView.setOnClickListener(null);
        verifyBttView = null;
    }
}
