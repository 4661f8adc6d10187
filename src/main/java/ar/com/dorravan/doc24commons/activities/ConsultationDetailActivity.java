/*
 * Shows the details of one past consultation for a patient and lets the user download its
 * documents as files. The patient and consultation come from the static PATIENT and CONSULT
 * fields, which must be set before the activity starts. onPostCreate fills the header from
 * PATIENT, shows a preloader and asks the controller for the detail. The result comes back through
 * DetailConsultationCallback, which hands it to the error or success handler. The success handler
 * hides empty sections and adds rows with download buttons. Each button checks storage permission,
 * replaces the preloader and calls downloadFile, which opens an existing copy or queues a
 * DownloadManager request whose completion is handled by onComplete.
 */
package ar.com.dorravan.doc24commons.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSConsultationDetailEntry;
import ar.com.dorravan.doc24commons.elements.PSConsultationDetailPdfEntry;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.fragments.ImageFragment;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.ConsultationDetail;
import ar.com.dorravan.doc24commons.model.PatientConsultations;
import ar.com.dorravan.doc24commons.model.Upload;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.StorageUtils;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import static ar.com.dorravan.doc24commons.utils.Utils.isValid;
import static java.lang.System.lineSeparator;

public class ConsultationDetailActivity extends AuthActivity {

    /**
     * Read in onPostCreate for the header texts and picture; when it is null, the activity sends
     * the user back to the main activity and finishes without loading anything.
     */
    public static User PATIENT;

    /**
     * consultationId selects the detail to fetch; date and atentionId build every download URL and
     * file name, and atentionId is overwritten from the fetched detail.
     */
    public static PatientConsultations CONSULT;

    /**
     * Request code passed to StorageUtils.requestStoragePermission when storage access must be
     * asked for.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    @BindView(R.id.detail_consultation_name)PSTextView patientName;
    @BindView(R.id.detail_consultation_id)PSTextView patientId;
    @BindView(R.id.detail_consultation_age)PSTextView patientAge;

    @BindView(R.id.next_icon) PSBarIcon nextIcon;
    @BindView(R.id.next_text)PSTextView nextText;

    @BindView(R.id.patient_pic) ImageView patientPic;

    @BindView(R.id.detail_consultation_diagnosis) PSConsultationDetailEntry diagnosis;
    @BindView(R.id.detail_consultation_indications) PSConsultationDetailEntry indications;
    @BindView(R.id.detail_consultation_alert_signs) PSConsultationDetailEntry alertSigns;
    @BindView(R.id.detail_consultation_professional) PSConsultationDetailEntry professional;
    @BindView(R.id.detail_consultation_times) PSConsultationDetailEntry times;
    @BindView(R.id.detail_consultation_reason) PSConsultationDetailEntry reason;
    @BindView(R.id.detail_consultation_presence) PSConsultationDetailEntry requiredPresence;
    @BindView(R.id.detail_consultation_specialistderivation) PSConsultationDetailEntry specialistDerivation;
    @BindView(R.id.detail_consultation_caseid) PSConsultationDetailEntry caseid;

    @BindView(R.id.detail_consultation_practices) PSConsultationDetailPdfEntry practices;
    @BindView(R.id.detail_consultation_medicines) PSConsultationDetailPdfEntry medication;
    @BindView(R.id.detail_consultation_files) PSConsultationDetailPdfEntry filesView;
    @BindView(R.id.detail_consultation_uploads) PSConsultationDetailPdfEntry uploadsView;

    /**
     * Created in onCreate so it already exists when onPostCreate issues the detail request with
     * it.
     */
    private DetailConsultationCallback detailConsultationCallback;

    /**
     * True while onComplete is registered; downloadFile sets it, and onComplete and onStop clear
     * it after unregistering, so onStop only unregisters a receiver that was registered.
     */
    private boolean receiverRegistered = false;

    private DownloadManager dm;
    /**
     * Holds only the id of the most recently queued download; onComplete passes it to StorageUtils
     * on newer SDKs to open the result.
     */
    private long downloadId;

    private String[] permissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Local target path computed by downloadFile; onComplete opens this path on SDKs where
     * hasSdkHigherThanAndroid9 is false.
     */
    private String path;

    /**
     * The single progress dialog; every place that shows a new one first dismisses the old one,
     * because replacing the reference would leave the old dialog on screen with no way to close
     * it.
     */
    private Dialog preloader;

    @BindView(R.id.detail_consultation_download)
    TextView tvDownloadConsultation;

    @BindView(R.id.sticker_download_consultation)
    PSBarIcon iconDownloadConsultation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set here, before onPostCreate reads the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_detail);
        this.detailConsultationCallback = new DetailConsultationCallback();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Without a patient the header cannot be filled, so the app goes back to its main
        // activity, and the return keeps the rest of the method from dereferencing PATIENT.
        if (PATIENT == null) {
            CommonApp.callMainActivity();
            finish();
            return;
        }

        setColorsOfViews();

        setBarTitle(R.string.consultation_history);

        // The next icon and text are hidden because this screen has no forward step.
        nextIcon.setVisibility(View.INVISIBLE);
        nextText.setVisibility(View.INVISIBLE);

        // Each header line is a resource format string filled with patient fields; the age is
        // turned into a string first because the format takes it as text.
        patientName.setText(String.format(getResources().getString(R.string.name_lastname), PATIENT.nombre, PATIENT.apellido));
        patientId.setText(String.format(getResources().getString(R.string.dummy_document), PATIENT.tipo_identificacion, PATIENT.valor_identificacion));
        patientAge.setText(String.format(getResources().getString(R.string.pacient_age_years), String.valueOf(PATIENT.edad)));

        // The picture is only loaded for a valid URL; otherwise the image view keeps what the
        // layout gives it.
        if (Utils.isValid(PATIENT.picUrl)) {
            Picasso.with(this).load(PATIENT.picUrl).into(patientPic);
        }

        // Titles are set on every section up front; the success handler later fills values or
        // hides the sections one by one.
        professional.setTitle(R.string.profesional);
        times.setTitle(R.string.date_duration);
        reason.setTitle(R.string.cause);
        indications.setTitle(R.string.indications);
        alertSigns.setTitle(R.string.alert_signs);
        diagnosis.setTitle(R.string.diagnosis);
        requiredPresence.setTitle(R.string.presence_required);
        practices.setTitle(R.string.practices);
        medication.setTitle(R.string.medication);
        specialistDerivation.setTitle(R.string.specialist_derivation);
        filesView.setTitle(R.string.files_shared_by_professional);
        uploadsView.setTitle(R.string.attachs);

        // Dismissed before replacing, so a repeated onPostCreate does not leave an earlier dialog
        // showing.
        if (preloader != null) {
            preloader.dismiss();
        }
        preloader = Utils.Preloader(this, R.string.getting_studies);

        // The response arrives in detailConsultationCallback.done, which calls
        // detailConsultationSuccess or detailConsultationError.
        CommonApp.controller().getConsultationDetail(user, CONSULT.consultationId, detailConsultationCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonApp.sendScreenToAnalytics(getApplication(),"Consultation History Detail");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here stops a download that finishes after the screen is stopped from
        // opening a file; the IllegalArgumentException that unregisterReceiver throws for an
        // unknown receiver is caught and only printed.
        if (receiverRegistered) {
            try {
                unregisterReceiver(onComplete);
                receiverRegistered = false;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // The preloader is closed when the screen stops, so a pending request or download does not
        // leave a spinner behind.
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed again on destroy because a dialog still showing when its activity is destroyed
        // leaks its window.
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates to the parent; a grant does not resume the download that asked for it, so
        // the user taps the button again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The system back action finishes at once with RESULT_OK, while the toolbar back button
        // asks first and returns RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R.id.icon_left, R.id.back_text})
    public void confirmCancel() {
        // Both buttons share one listener, which tells them apart by the which argument; the
        // positive button cancels and finishes, the negative one only closes the dialog.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which){
                    case AlertDialog.BUTTON_POSITIVE:
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                        break;

                    case AlertDialog.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog only closes through one of its two buttons.
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_consultation_detail);
        builder.setPositiveButton(R.string.procced_modal, dialogClickListener);
        builder.setNegativeButton(R.string.dismiss_modal, dialogClickListener);
        builder.create().show();
    }

    @OnClick(R.id.icon_download_consultation)
    public void downloadConsultationPdf() {
        // A true result means permission was just requested, so the download waits for another
        // tap.
        if (requestStoragePermission()) {
            return;
        }
        if (preloader != null) {
            preloader.dismiss();
        }
        preloader = Utils.Preloader(this, R.string.download_file);
        // The file name strips slashes, spaces and colons from CONSULT.date, so a date text of
        // "1/2 3:4" with attention 99 gives "atencion_1234_99.pdf".
        downloadFile(CommonApp.WS_ENDPOINT + "/ws/pte/get-pdf-vc/" + CONSULT.atentionId + "?psIdUsuario=" + user.id_usuario + "&psToken=" + user.ps_token,
                "atencion_" + CONSULT.date.replace("/", "").replace(" ", "").replace(":", "") + "_" + CONSULT.atentionId + ".pdf"
                );
    }

    /**
     * Returns true, after asking for permission, only when storage permission is missing and
     * hasSdkHigherThanAndroid9 is false; on newer SDKs it always returns false and downloads go
     * ahead.
     */
    private boolean requestStoragePermission() {
        if(!StorageUtils.hasStoragePermission(this) && !StorageUtils.hasSdkHigherThanAndroid9()){
            StorageUtils.requestStoragePermission(this, REQUEST_PERMISSIONS);
            return true;
        }
        return false;
    }

    private void setColorsOfViews() {
        // The app-wide secondary color is applied to the patient name and to the download label
        // and icon.
        int secondaryColor = CommonApp.COLOR_SECONDARY;

        patientName.setTextColor(secondaryColor);
        tvDownloadConsultation.setTextColor(secondaryColor);
        iconDownloadConsultation.setTextColor(secondaryColor);
    }

    private void detailConsultationError(Exception e) {
        // The callback can arrive after the activity is finishing, so nothing is touched then.
        if (isFinishing()) {
            return;
        }
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        // String.valueOf guards against a null message, which would make Log.e throw.
        Log.e("ConsultationDetailAct ", String.valueOf(e.getMessage()));
        Utils.Toast(this, R.string.error_generic);
        // An authentication failure logs the user out through kickout, after the generic error
        // toast.
        if (e instanceof MethodAuthException) {
            kickout();
        }
    }

    private void detailConsultationSuccess(ConsultationDetail res) {
        // Same finishing guard as the error handler, since the response may come back after the
        // user left.
        if (isFinishing()) {
            return;
        }
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        // A null detail only closes the preloader, leaving every section with its title and no
        // value.
        if (res == null) {
            return;
        }

        // The attention id is copied into CONSULT first so every download URL and file name built
        // from here on uses the fetched value.
        CONSULT.atentionId = res.history.atentionId;

        // Each optional text section follows the same rule: a valid value is shown, anything else
        // hides the whole section.
        if (Utils.isValid(res.history.profesional)) {
            professional.setValue(res.history.profesional);
        } else {
            professional.setVisibility(View.GONE);
        }

        if (!Utils.isValid(res.history.date)) {
            times.setVisibility(View.GONE);
        } else {
            // The duration part is appended only when present; intValue drops any fraction, so a
            // duration of 12.7 is shown as 12.
            String detailStr = String.format(this.getString(R.string.times_format_first), res.history.date);
            if (res.history.duration != null) {
                detailStr = detailStr + String.format(this.getString(R.string.times_format_second), String.valueOf(res.history.duration.intValue()));
            }
            times.setValue(detailStr);
        }

        if (!Utils.isValid(res.history.reason)) {
            reason.setVisibility(View.GONE);
        } else {
            reason.setValue(res.history.reason);
        }

        if (!Utils.isValid(res.history.conductaTerapeutica)) {
            indications.setVisibility(View.GONE);
        } else {
            indications.setValue(res.history.conductaTerapeutica);
        }

        if (!Utils.isValid(res.history.alertSigns)) {
            alertSigns.setVisibility(View.GONE);
        } else {
            alertSigns.setValue(res.history.alertSigns);
        }

        // A null or empty diagnosis list hides the section rather than showing an empty value.
        if (res.history.diagnosis != null && !res.history.diagnosis.isEmpty()) {
            String value = "";
            for (int i = 0; i < res.history.diagnosis.size(); i += 1) {
                // The second format argument is empty for the first diagnosis and a newline for
                // each later one, so the resource format decides where the break falls between
                // entries.
                value += String.format(getString(R.string.diagnosis_format), res.history.diagnosis.get(i).diagnosis, (i == 0 ? "" : "\n"));
            }
            diagnosis.setValue(value);
        } else {
            diagnosis.setVisibility(View.GONE);
        }

        if (!Utils.isValid(res.history.presenceRequired)) {
            requiredPresence.setVisibility(View.GONE);
        } else {
            requiredPresence.setValue(res.history.presenceRequired);
        }

        if (res.history.practics != null && !res.history.practics.isEmpty()) {
            // Practices are grouped into three texts by type, and each non-empty group gets one
            // row with its own download button.
            LayoutInflater inflater = LayoutInflater.from(this);
            String laboratoryStr = "";
            String imagesStr = "";
            String misOtrosExamenesStr = "";
            View v;
            for (int i = 0; i < res.history.practics.size(); i += 1){
                // Type names are matched exactly. Any other type is skipped; a null type throws.
                if (res.history.practics.get(i).type.equals("IMAGENES")) {
                    // Each entry ends with a blank line; the trailing blank lines are removed by
                    // trim when the text is shown.
                    imagesStr += String.format(this.getString(R.string.practics_format), res.history.practics.get(i).type, res.history.practics.get(i).practice, "") + "\n\n";
                } else if(res.history.practics.get(i).type.equals("LABORATORIO")) {
                    laboratoryStr += String.format(this.getString(R.string.practics_format), res.history.practics.get(i).type, res.history.practics.get(i).practice, "") + "\n\n";
                } else if(res.history.practics.get(i).type.equals("OTROS")) {
                    misOtrosExamenesStr += String.format(this.getString(R.string.practics_format), res.history.practics.get(i).type, res.history.practics.get(i).practice, "") + "\n\n";
                }
            }
            // Rows are added in the order laboratory, others, images, whatever the order of the
            // practices in the response.
            if (!laboratoryStr.isEmpty()) {
                // Inflated with attachToRoot false so the layout parameters come from the parent
                // while the row is added explicitly with addView.
                v = inflater.inflate(R.layout.content_item_pdf_consultation_detail, this.practices, false);
                final PSTextView exams = v.findViewById(R.id.value);
                exams.setText(laboratoryStr.trim());
                // The download buttons all follow the same steps: stop if permission was just
                // requested, replace the preloader, then start the section's download.
                v.findViewById(R.id.btn_download).setOnClickListener(view -> {
                                if (requestStoragePermission()) {
                                    return;
                                }
                                if (preloader != null) {
                                    preloader.dismiss();
                                }
                                preloader = Utils.Preloader(ConsultationDetailActivity.this, R.string.download_file);
                                downloadLaboratory();
                        }
                );
                this.practices.addView(v);
            }

            if (!misOtrosExamenesStr.isEmpty()) {
                v = inflater.inflate(R.layout.content_item_pdf_consultation_detail, this.practices, false);
                final PSTextView exams = v.findViewById(R.id.value);
                exams.setText(misOtrosExamenesStr.trim());
                v.findViewById(R.id.btn_download).setOnClickListener(
                        view -> {
                                if (requestStoragePermission()) {
                                    return;
                                }
                                if (preloader != null) {
                                    preloader.dismiss();
                                }
                                preloader = Utils.Preloader(ConsultationDetailActivity.this, R.string.download_file);
                                downloadOtherExams();
                        }
                );
                this.practices.addView(v);
            }

            if (!imagesStr.isEmpty()) {
                v = inflater.inflate(R.layout.content_item_pdf_consultation_detail, this.practices, false);
                final PSTextView images = v.findViewById(R.id.value);
                images.setText(imagesStr.trim());
                v.findViewById(R.id.btn_download).setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                if (requestStoragePermission()) {
                                    return;
                                }
                                if (preloader != null) {
                                    preloader.dismiss();
                                }
                                preloader = Utils.Preloader(ConsultationDetailActivity.this, R.string.download_file);
                                downloadImages();
                            }
                        }
                );
                this.practices.addView(v);
            }
        } else {
            this.practices.setVisibility(View.GONE);
        }

        // A null or empty medication list hides the section.
        if (res.history.medication != null && !res.history.medication.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(this);
            StringBuilder medicationStr = new StringBuilder();

            // Only the first medication's id_farmalink chooses the layout: a nonzero id gives one
            // row per prescription id, zero gives one row listing every medication.
            if (res.history.medication.get(0).id_farmalink != 0) {
                // Group the medications by prescription id
                SparseArray<ArrayList<ConsultationDetail.Medication>> medications = new SparseArray<>();

                for (ConsultationDetail.Medication m: res.history.medication) {
                    int id = m.id_farmalink;

                    // An existing group for the id gets the medication appended; a new id starts a
                    // new list.
                    if (medications.get(id)!=null) {
                        medications.get(id).add(m);
                    } else {
                        ArrayList<ConsultationDetail.Medication> prescription = new ArrayList<>();
                        prescription.add(m);
                        medications.put(id, prescription);
                    }
                }

                int size = medications.size();
                for (int i = 0; i < size; i++) {
                    ArrayList<ConsultationDetail.Medication> meds = medications.valueAt(i);
                    StringBuilder finalMeds = new StringBuilder();
                    int counter = 0;

                    // Each medication becomes a detail label line followed by one line for each
                    // valid field.
                    for (ConsultationDetail.Medication m: meds) {
                        counter = counter + 1;
                        finalMeds.append(this.getString(R.string.detail));
                        finalMeds.append(": ");
                        finalMeds.append(lineSeparator());
                        if (isValid(m.activePrinciple)) {
                            finalMeds.append(m.activePrinciple);
                            finalMeds.append(lineSeparator());
                        }
                        if (isValid(m.type)) {
                            finalMeds.append(m.type);
                            finalMeds.append(lineSeparator());
                        }
                        if (isValid(m.concentration)) {
                            finalMeds.append(m.concentration);
                            finalMeds.append(lineSeparator());
                        }
                        if (isValid(m.size)) {
                            finalMeds.append(m.size);
                            finalMeds.append(lineSeparator());
                        }
                        if (isValid(m.dosification)) {
                            finalMeds.append(m.dosification);
                            finalMeds.append(lineSeparator());
                        }

                        // counter is the position within the group, so the blank-line separator
                        // goes between medications and never after the last one.
                        if (meds.size() > counter) {
                            finalMeds.append(lineSeparator());
                            finalMeds.append(lineSeparator());
                        }
                    }
                    View v = inflater.inflate(R.layout.content_item_pdf_consultation_detail, this.medication, false);
                    final PSTextView medicine = v.findViewById(R.id.value);
                    medicine.setText(finalMeds.toString().trim());

                    v.findViewById(R.id.btn_download).setOnClickListener(view -> {
                            if (requestStoragePermission()) {
                                return;
                            }
                            if (preloader != null) {
                                preloader.dismiss();
                            }
                            preloader = Utils.Preloader(ConsultationDetailActivity.this, R.string.download_file);
                            // Every medication in a group shares the group's id, so the first
                            // one's id selects the prescription PDF.
                            downloadFarmalinkPrescription(meds.get(0).id_farmalink);
                    }
                    );
                    this.medication.addView(v);
                }
            } else {
                // Null fields become empty strings and the others are trimmed before formatting,
                // so a missing field leaves an empty slot instead of the text "null".
                for(int i = 0; i < res.history.medication.size(); i += 1){
                    String activePrinciple = res.history.medication.get(i).activePrinciple == null ? "" : res.history.medication.get(i).activePrinciple.trim();
                    String type = res.history.medication.get(i).type == null ? "" : res.history.medication.get(i).type.trim();
                    String concentration = res.history.medication.get(i).concentration == null ? "" : res.history.medication.get(i).concentration.trim();
                    String size = res.history.medication.get(i).size == null ? "" : res.history.medication.get(i).size.trim();
                    String dosification = res.history.medication.get(i).dosification == null ? "" : res.history.medication.get(i).dosification.trim();
                    medicationStr.append(String.format(this.getString(R.string.medication_format), activePrinciple, type, concentration, size, dosification, ""));
                    // Same separator as lineSeparator(); the trailing one is removed by trim when
                    // the text is set.
                    medicationStr.append(System.getProperty("line.separator"));
                }
                View v = inflater.inflate(R.layout.content_item_pdf_consultation_detail, this.medication, false);
                final PSTextView medication = v.findViewById(R.id.value);
                medication.setText(medicationStr.toString().trim());
                v.findViewById(R.id.btn_download).setOnClickListener(view -> {
                        if (requestStoragePermission()) {
                            return;
                        }
                        if (preloader != null) {
                            preloader.dismiss();
                        }
                        preloader = Utils.Preloader(ConsultationDetailActivity.this, R.string.download_file);
                        // In this layout a single button downloads one PDF for all the
                        // consultation's medication.
                        downloadMeds();
                }
                );
                this.medication.addView(v);
            }


        } else {
            this.medication.setVisibility(View.GONE);
        }

        // The derivation text is shown only when a derivation is present; comments are appended
        // with the second format only when they are valid.
        if (!Utils.isValid(res.history.derivated)) {
            specialistDerivation.setVisibility(View.GONE);
        } else {
            String value = String.format(getString(R.string.derivation_format_first), res.history.derivated, res.history.mandatoryPresencialDerivated);
            if (Utils.isValid(res.history.derivatedComentaries)) {
                value += String.format(getString(R.string.derivation_format_second), res.history.derivatedComentaries);
            }

            specialistDerivation.setValue(value);
        }

        if (res.history.files != null && res.history.files.size() != 0) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View v;
            for (ConsultationDetail.File f: res.history.files) {
                Upload file = new Upload();
                file.fileType = Upload.TYPEFILE;

                // A file without a name gets the description "Archivo", so the mime-type lookup
                // and the download name always have text to work with.
                file.description = (f.nombreFile != null) ? f.nombreFile : "Archivo";
                file.fileUrl = f.file;

                // The mime type is guessed from the description with spaces removed.
                String fileType = StorageUtils.getMimeType(file.description.replace(" ", ""));
                v = inflater.inflate(R.layout.content_item_pdf_consultation_detail, this.filesView, false);
                // The listener captures the Upload object itself, so the switch to TYPEIMG made
                // below still applies when the button is tapped.
                v.findViewById(R.id.btn_download).setOnClickListener(view -> {
                        if (requestStoragePermission()) {
                            return;
                        }
                        if (preloader != null) {
                            preloader.dismiss();
                        }
                        preloader = Utils.Preloader(ConsultationDetailActivity.this, R.string.download_file);
                        downloadOtherFiles(file);
                }
                );
                // Shared files show their name in the download label only; the value text is
                // hidden.
                v.findViewById(R.id.value).setVisibility(View.GONE);
                ((PSTextView)v.findViewById(R.id.download_type)).setText(f.nombreFile);
                PSBarIcon icon = v.findViewById(R.id.pdfIcon);

                // An image mime type turns the entry into an image, which downloadOtherFiles shows
                // in a dialog instead of downloading, and the icon is changed to match.
                if (fileType != null && fileType.contains("image")) {
                    file.fileType = Upload.TYPEIMG;
                    icon.beCamera();
                }

                this.filesView.addView(v);
            }
        } else {
            this.filesView.setVisibility(View.GONE);
        }

        ArrayList<Upload> uploads;
        // Uploads are used as they come; only those marked TYPEIMG get the camera icon and the
        // view-attachment label.
        if (res.history.uploads != null && res.history.uploads.size() != 0) {
            uploads = res.history.uploads;
            LayoutInflater inflater = LayoutInflater.from(this);
            View v;
            for (Upload u: uploads) {
                v = inflater.inflate(R.layout.content_item_pdf_consultation_detail, this.uploadsView, false);
                final PSTextView uploadValue = v.findViewById(R.id.value);
                final PSTextView uploadType = v.findViewById(R.id.download_type);
                final PSBarIcon icon = v.findViewById(R.id.pdfIcon);
                uploadValue.setText(u.description);
                if (u.fileType.equals(Upload.TYPEIMG)) {
                    icon.beCamera();
                    uploadType.setText(R.string.view_attachment);
                }
                v.findViewById(R.id.btn_download).setOnClickListener(view -> {
                        if (requestStoragePermission()) {
                            return;
                        }
                        if (preloader != null) {
                            preloader.dismiss();
                        }
                        preloader = Utils.Preloader(ConsultationDetailActivity.this, R.string.download_file);
                        downloadOtherFiles(u);
                }
                );
                this.uploadsView.addView(v);
            }
        } else {
            this.uploadsView.setVisibility(View.GONE);
        }
        CONSULT.atentionId = res.history.atentionId;

    }



    private void downloadOtherFiles(Upload file) {
        // An entry without a valid URL only shows a generic error toast.
        if (!Utils.isValid(file.fileUrl)) {
            Utils.Toast(this, R.string.error_generic);
            return;
        }
        // Files are compared ignoring case; anything else is treated as an image and shown in a
        // dialog.
        if (file.fileType.equalsIgnoreCase(Upload.TYPEFILE)) {
            // The name is "upload_" plus the description without spaces, with ".pdf" added unless
            // the description already ends with it; "Lab result" gives "upload_Labresult.pdf".
            String fileName = "upload_" + file.description.replace(" ", "");
            if (!file.description.endsWith(".pdf")) {
                fileName = fileName + ".pdf";
            }
            downloadFile(file.fileUrl, fileName);
        } else {
            //Show img dialog
            if (preloader != null) {
                // Showing an image needs no download, so the preloader started by the button is
                // closed here.
                preloader.dismiss();
            }
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // A previous image dialog is removed in the same transaction that shows the new one,
            // so two dialogs never pile up under the same tag.
            Fragment prev = fm.findFragmentByTag("image_dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // Create and show the dialog

            ImageFragment fragment = ImageFragment.newInstance(file);

            fragment.show(ft, "image_dialog");
        }
    }

    private void downloadLaboratory() {
        // Each section has its own endpoint and file-name prefix; the date stripping matches
        // downloadConsultationPdf, so the same consultation always maps to the same name.
        downloadFile(CommonApp.WS_ENDPOINT + "/ws/pte/get-pdf-laboratorios/" + CONSULT.atentionId + "?psIdUsuario=" + user.id_usuario + "&psToken=" + user.ps_token,
                "atencion_lab_" + CONSULT.date.replace("/", "").replace(" ", "").replace(":", "") + "_" + CONSULT.atentionId + ".pdf"
        );
    }

    private void downloadMeds() {
        downloadFile(CommonApp.WS_ENDPOINT + "/ws/pte/get-pdf-medicamentos/" + CONSULT.atentionId + "?psIdUsuario=" + user.id_usuario + "&psToken=" + user.ps_token,
                "atencion_med_" + CONSULT.date.replace("/", "").replace(" ", "").replace(":", "") + "_" + CONSULT.atentionId + ".pdf"
        );
    }

    private void downloadFarmalinkPrescription(int id) {
        // The prescription id is added both to the URL path and to the file name, so prescriptions
        // of one consultation get separate files.
        downloadFile(CommonApp.WS_ENDPOINT + "/ws/pte/get-pdf-medicamentos-byid/" + CONSULT.atentionId + "/" + id + "?psIdUsuario=" + user.id_usuario + "&psToken=" + user.ps_token,
                "atencion_med_" + CONSULT.date.replace("/", "").replace(" ", "").replace(":", "") + "_" + CONSULT.atentionId + "_" + id  + ".pdf"
        );
    }

    private void downloadImages() {
        downloadFile(CommonApp.WS_ENDPOINT + "/ws/pte/get-pdf-imagenes/" + CONSULT.atentionId + "?psIdUsuario=" + user.id_usuario + "&psToken=" + user.ps_token,
                "atencion_img_" + CONSULT.date.replace("/", "").replace(" ", "").replace(":", "") + "_" + CONSULT.atentionId + ".pdf"
        );
    }

    private void downloadOtherExams() {
        downloadFile(CommonApp.WS_ENDPOINT + "/ws/pte/get-pdf-otras/" + CONSULT.atentionId + "?psIdUsuario=" + user.id_usuario + "&psToken=" + user.ps_token,
                "atencion_other_exam_" + CONSULT.date.replace("/", "").replace(" ", "").replace(":", "") + "_" + CONSULT.atentionId + ".pdf"
        );
    }

    private String currentFile = "";
    private void downloadFile(String url, String fileName) {
        // getName keeps only the last path segment, so a name such as "a/b.pdf" is saved as
        // "b.pdf" inside the downloads folder.
        fileName = new File(fileName).getName();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        // On older SDKs a file that already exists in the public Downloads folder is opened
        // directly and nothing is downloaded.
        if(!StorageUtils.hasSdkHigherThanAndroid9()) {
            //If file exists open it
            path = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName;
            File file = new File(path);
            if (file.exists()) {
                Utils.dismissPreloader(preloader);
                Utils.openPdfFile(this, path);
                return;
            }

            request.allowScanningByMediaScanner();
        }
        // The visibility is set twice; the later call wins, so the notification stays after the
        // download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(fileName);
        // Every download is marked as PDF, including uploads whose name did not end with ".pdf".
        request.setMimeType("application/pdf");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Below Android 10 the file goes to the public Downloads folder; otherwise it goes to a
        // Downloads folder in the app's own external files directory, where an existing copy is
        // opened instead of downloaded again.
        if(!StorageUtils.hasAndroid10()){
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        }else {
            path = this.getExternalFilesDir(null).getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName;
            File file = new File(path);
            if (file.exists()) {
                Utils.dismissPreloader(preloader);
                StorageUtils.openDownloadedAttachment(this, Uri.fromFile(file), "application/pdf");
                return;
            }
            request.setDestinationUri(Uri.fromFile(new File(path)));
        }

        dm = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered before the request is queued so the completion broadcast
        // cannot be missed.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        receiverRegistered = true;

        // The returned id is kept for onComplete, which uses it to open the finished download on
        // newer SDKs.
        downloadId = dm.enqueue(request);
    }

    private BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Newer SDKs open the download through its DownloadManager id; older ones open the
            // file at the stored path.
            if(StorageUtils.hasSdkHigherThanAndroid9()) {
                StorageUtils.openDownloadedAttachment(ctxt, downloadId);
            } else {
                Utils.openPdfFile(ctxt, path);
            }
            // The receiver unregisters itself and clears the flag, so onStop does not try to
            // unregister it again.
            unregisterReceiver(onComplete);
            receiverRegistered = false;
            if (preloader != null && preloader.isShowing()) {
                preloader.dismiss();
            }
        }
    };

    /**
     * Routes the controller's reply: a non-null error goes to detailConsultationError, otherwise
     * the object is cast to ConsultationDetail and shown.
     */
    private class DetailConsultationCallback implements ObjectCallback {

        @Override
        public void done(Exception error, Object object) {
            if (error != null) {
                detailConsultationError(error);
            } else {
                detailConsultationSuccess((ConsultationDetail)object);
            }
        }
    }
}
