/*
 * Shows the details of a pending consultation taken from the static CONSULTATION field. The user
 * can confirm it, which calls back into the hosting activity, or cancel it. Callers must set
 * CONSULTATION before the view is created; if it is null, the dialog closes itself at once.
 * onViewCreated colours the title, button and labels from CommonApp and fills each value only when
 * its model field passes Utils.isValid. onResume sizes the window.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.PSMainActivity;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class OpenConsultationDialogFragment extends DialogFragment {

    /**
     * Shared static input, set by the caller before showing and read in onViewCreated. Nothing
     * here clears it, so a later show reuses the last value unless the caller replaces it.
     */
    public static Consultation CONSULTATION;

    @BindView(R2.id.rl_ongoing_title)
    View dialogTitle;

    @BindView(R2.id.confirm_case)
    PSButton btnConfirm;

    @BindView(R2.id.consultation_date)
    PSTextView txtConsultationDate;

    @BindView(R2.id.consultation_patient)
    PSTextView txtConsultationPatient;

    @BindView(R2.id.consultation_speciaty)
    PSTextView txtConsultationSpecialty;

    @BindView(R2.id.consultation_reason)
    PSTextView txtConsultationReason;

    @BindView(R2.id.tv_consultation_date_title)
    PSTextView tvConsultationDate;

    @BindView(R2.id.tv_consultation_patient_title)
    PSTextView tvConsultationPatient;

    @BindView(R2.id.tv_consultation_speciaty_title)
    PSTextView tvConsultationSpecialty;

    @BindView(R2.id.tv_consultation_reason_title)
    PSTextView tvConsultationReason;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Device-default dialog theme with no title bar; the title view comes from the layout
        // instead.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_open_consultation, container, false);
        getDialog().setCancelable(false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // With no consultation there is nothing to show, so the dialog closes and binds no data.
        if (CONSULTATION == null) {
            this.dismiss();
            return;
        }

        setColorsOfViews();

        if (Utils.isValid(CONSULTATION.date)) {
            // Only the first 10 characters go to DateFormatter, so a longer timestamp is cut to
            // its leading part. A valid date string must therefore hold at least 10 characters.
            txtConsultationDate.setText(Utils.DateFormatter(CONSULTATION.date.substring(0, 10), getString(R.string.date_format)));
        }

        // The patient line is filled only when both the first and the last name are valid;
        // otherwise the view keeps its layout text.
        if (Utils.isValid(CONSULTATION.pacientName) && Utils.isValid(CONSULTATION.pacientLastName)) {
            txtConsultationPatient.setText(String.format(getString(R.string.name_lastname), CONSULTATION.pacientName, CONSULTATION.pacientLastName));
        }

        if (Utils.isValid(CONSULTATION.specialtyName)) {
            txtConsultationSpecialty.setText(CONSULTATION.specialtyName);
        }

        if (Utils.isValid(CONSULTATION.reason)) {
            txtConsultationReason.setText(CONSULTATION.reason);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window exists by onResume, so the size is applied here. Width is 90% of the screen,
        // for example 1080 px gives 972 px.
        Window window = getDialog().getWindow();

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int maxWidth = (int) (metrics.widthPixels * 0.90f);

        // WRAP_CONTENT height makes the window only as tall as the details need.
        window.setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The host activity must implement PSMainActivity, or the cast throws. call() runs first, then
     * dismissAllowingStateLoss closes the dialog even if the activity has already saved its state.
     */
    @OnClick(R2.id.confirm_case) public void confirmCase(View view) {
        ((PSMainActivity)getActivity()).call();
        this.dismissAllowingStateLoss();
    }

    @OnClick(R2.id.cancel_case) public void cancelCase(View view) {
        // Closes only; no callback reaches the activity.
        this.dismiss();
    }

    /**
     * The title background and the confirm button take the secondary colour, and the four label
     * views take the primary text colour.
     */
    private void setColorsOfViews() {
        final int mainColor = CommonApp.COLOR_PRIMARY;
        final int textColor = CommonApp.COLOR_TEXT_PRIMARY;
        final int secondaryColor = CommonApp.COLOR_SECONDARY;

        dialogTitle.setBackgroundColor(secondaryColor);
        btnConfirm.setBackgroundColor(secondaryColor);
        tvConsultationDate.setTextColor(textColor);
        tvConsultationPatient.setTextColor(textColor);
        tvConsultationSpecialty.setTextColor(textColor);
        tvConsultationReason.setTextColor(textColor);
    }
}
