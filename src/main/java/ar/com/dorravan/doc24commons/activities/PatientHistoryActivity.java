/*
 * Lists past consultations for the patient in the static PATIENT, which is read back from the
 * saved state if it is null when the screen is recreated. onPostCreate fills the header from
 * PATIENT, sets up the RecyclerView with a PatientConsultationsAdapter, and requests the history
 * from the controller while a preloader shows; swipe-to-refresh repeats the request through
 * refresh. Results go to consultationsSuccess or consultationsError, which both dismiss the
 * preloader and stop the refresh spinner. Choosing a consultation opens ConsultationDetailActivity
 * through its static fields, and a cancelled result from there, or a confirmed cancel here, ends
 * this screen with RESULT_CANCELED.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.adapters.PatientConsultationsAdapter;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.PatientConsultations;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PatientHistoryActivity extends AuthActivity {

    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    private static final int INTENT_CONSULTATION_DETAIL = 2;
    /**
     * Must be set before launching; it is also written to the saved state so it survives
     * recreation.
     */
    public static User PATIENT;
    @BindView(R2.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R2.id.patientPic)
    ImageView patientPic;
    @BindView(R2.id.patientName)
    PSTextView patientName;
    @BindView(R2.id.patientId)
    PSTextView patientId;
    @BindView(R2.id.patientAge)
    PSTextView patientAge;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.noConsults)
    PSTextView noConsults;
    @BindView(R2.id.nextIcon)
    PSBarIcon nextIcon;

    @BindView(R2.id.nextText)
    PSTextView nextText;
    private PatientConsultationsAdapter adapter;
    private ConsultationsCallback consultationsCallback;
    private ConsultSelected consultSelected;
    private Dialog preloader;
    /**
     * Only set by its initializer, so every swipe refreshes.
     */
    private boolean isRefreshEnabled = true;



    // region ACTIVITY ----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_history);
        consultationsCallback = new ConsultationsCallback();
        consultSelected = new ConsultSelected();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs only when the static field was lost and a saved bundle exists; the class loader
        // must be set so the Parcelable User can be rebuilt.
        if (PATIENT == null && savedInstanceState != null) {
            savedInstanceState.setClassLoader(this.getClassLoader());

            PATIENT = savedInstanceState.getParcelable(getString(R.string.patient_key));
        }
        setColorsOfViews();
        setBarTitle(R.string.consultation_history);
        // The bar's next actions are hidden but keep their space in the layout.
        nextIcon.setVisibility(View.INVISIBLE);
        nextText.setVisibility(View.INVISIBLE);
        patientName.setText(String.format(getResources().getString(R.string.name_lastname), PATIENT.nombre, PATIENT.apellido));
        patientId.setText(String.format(getResources().getString(R.string.dummy_document), PATIENT.tipo_identificacion, PATIENT.valor_identificacion));
        patientAge.setText(String.format(getResources().getString(R.string.pacient_age_years), String.valueOf(PATIENT.edad)));

        // The picture loads only for a valid URL; otherwise patientPic keeps whatever the layout
        // set.
        if (Utils.isValid(PATIENT.picUrl)) {
            Picasso.with(this).load(PATIENT.picUrl).into(patientPic);
        }

        // Starts empty; the adapter is filled when the request returns.
        adapter = new PatientConsultationsAdapter(this, R.layout.adapter_patient_exams, new ArrayList<>(), consultSelected);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Each pull calls refresh, which shows its own preloader and reloads the list.
        swipeContainer.setOnRefreshListener(() -> {
            if (isRefreshEnabled) {
                refresh();
            }
        });

        if (preloader != null) {
            preloader.dismiss();
        }
        preloader = Utils.Preloader(this, R.string.getting_consultation_history);

        // The cast to Object picks the Object overload of consultationsSuccess, which reads the
        // result as a PatientConsultations.
        CommonApp.controller().getPreviousConsultations(user, PATIENT, (e, lst) -> {
            if (e != null) {
                consultationsError(e);
            } else {
                consultationsSuccess((Object) lst);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        CommonApp.sendScreenToAnalytics(getApplication(), "Consultation History Patient");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
    }

    // endregion

    // region ON-CLICK ----

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the detail screen reports a cancel, this screen closes too and passes
        // RESULT_CANCELED up to its caller.
        if (requestCode == INTENT_CONSULTATION_DETAIL && resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void kickout() {
        // After the base logout, this screen closes as well.
        super.kickout();
        finish();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Stores PATIENT so onPostCreate can restore it if the static field is null on recreation.
        outState.putParcelable(getString(R.string.patient_key), PATIENT);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK, while the cancel path reports RESULT_CANCELED, so the caller can
        // tell the two apart.
        setResult(RESULT_OK);
        finish();
    }

    @SuppressWarnings("unused")
    @OnClick({R2.id.cancelIcon, R2.id.cancelText})
    public void confirmCancel() {
        // Only the positive button finishes with RESULT_CANCELED; the negative one just closes the
        // dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_pacient_consultation_history);
        builder.setPositiveButton(R.string.procced_modal, listener);
        builder.setNegativeButton(R.string.dismiss_modal, listener);
        builder.create().show();
    }

    private void setColorsOfViews() {
        patientName.setTextColor(CommonApp.COLOR_SECONDARY);
    }

    // endregion

    // region MY TREATS -----

    private void consultationsSuccess(final ArrayList<?> list) {
        // Skips all UI work if the screen is already closing when the result arrives.
        if (isFinishing()) return;

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        swipeContainer.setRefreshing(false);

        // A null list shows the empty message and leaves the adapter as it was.
        if (list == null) {
          noConsults.setVisibility(View.VISIBLE);
          return;
        }
        noConsults.setVisibility(View.GONE);

        adapter.clear();
        adapter.addConsults((ArrayList) list);
        adapter.notifyDataSetChanged();
    }

    private void consultationsSuccess(Object object) {
        if (isFinishing()) return;

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        swipeContainer.setRefreshing(false);
        PatientConsultations consultations = (PatientConsultations) object;

        // Empty means a null object, a null history or zero entries; then the adapter is left as
        // it was. Because refresh clears the rows first, an empty reload ends with the empty
        // message over an empty list.
        if (consultations == null || consultations.history == null || consultations.history.size() == 0) {
            noConsults.setVisibility(View.VISIBLE);
        } else {
            noConsults.setVisibility(View.GONE);
            adapter.clear();
            adapter.addConsults(consultations);
            adapter.notifyDataSetChanged();
        }



    }

    /**
     * Re-hago el llamado al servicio para volver a buscar las consultas de mi tratante.
     */
    public void refresh() {
        if (preloader != null) {
            preloader.dismiss();
        }
        preloader = Utils.Preloader(this, R.string.getting_consultation_history);

        // Rows are cleared before the request, so a failed reload leaves the list empty.
        adapter.clear();
        // The spinner is turned on here because refresh is public and can be called without a
        // pull.
        swipeContainer.setRefreshing(true);
        CommonApp.controller().getPreviousConsultations(user, PATIENT, (e, lst) -> {
            if (e != null) {
                consultationsError(e);
            } else {
                consultationsSuccess((Object) lst);
            }
        });
    }

    private void consultationsError(final Exception e) {
        if (isFinishing()) return;

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        swipeContainer.setRefreshing(false);

        // Log.e needs a non-null message, so logging is skipped when getMessage returns null.
        if (e.getMessage() != null) {
            Log.e("PatientHistoryActivity ", e.getMessage());
        }
        Utils.Toast(this, R.string.error_generic);
        // An auth error logs the user out, and this class's kickout also finishes the screen; any
        // other error leaves it open.
        if (e instanceof MethodAuthException) {
            kickout();
        }
    }

    // endregion

    // region CALLBACKS -----

    private class ConsultationsCallback implements ListCallback {

        @Override
        public void done(final Exception e, final ArrayList<?> list) {
            if (e != null) {
                consultationsError(e);
                return;
            }

            // An empty list becomes null, so consultationsSuccess shows the empty message.
            consultationsSuccess(list.size() <= 0 ? null : list);
        }
    }

    private class ConsultSelected implements ObjectSelected {

        @Override
        public void select(Object object) {
            // Null selections are ignored.
            if (object == null) {
                return;
            }

            PatientConsultations consultation = (PatientConsultations) object;
            Intent intent = new Intent(PatientHistoryActivity.this, ConsultationDetailActivity.class);
            // The detail screen reads the patient and consultation from its static fields, so both
            // are set before it starts.
            ConsultationDetailActivity.PATIENT = PATIENT;
            ConsultationDetailActivity.CONSULT = consultation;
            startActivityForResult(intent, INTENT_CONSULTATION_DETAIL);
        }
    }

    // endregion

}
