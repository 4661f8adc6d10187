/*
 * Shows the signed-in user's appointment agenda in a pull-to-refresh list and lets the user open
 * an appointment or start adding one. Views are bound by the base class during onPostCreate, so
 * all list setup happens there after super.onPostCreate and ends in a first refresh. Each refresh
 * dismisses any old preloader and asks CommonApp.controller() for the agenda. AgendaCallback
 * routes the answer to listSuccess or listError, and both stop the spinner and dismiss the
 * preloader. Returning from either child screen, with any result code, triggers another refresh.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.adapters.AppointmentAdapter;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

public class AppointmentsAgendaActivity extends AuthActivity {


    /**
     * Filled by ButterKnife when BaseActivity.onPostCreate binds this activity, so this and the
     * other bound views are null during onCreate.
     */
    @BindView(R2.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R2.id.appointmentsList)
    RecyclerView appointmentsList;

    @BindView(R2.id.noAppointments)
    View noAppointments;

    /**
     * Created once in onCreate and reused for every agenda request, so each reply calls back into
     * this activity instance.
     */
    private AgendaCallback agendaCallback;

    private AppointmentSelected appointmentSelected;

    /**
     * Holds the loading dialog of the latest refresh; refresh dismisses the previous one before
     * replacing it, and onDestroy dismisses one still showing.
     */
    private Dialog preloader;

    private AppointmentAdapter adapter;

    /**
     * Read from the launching intent's "isInsurance" extra (false when absent) and passed
     * unchanged to AddAppointmentActivity.
     */
    private boolean isInsurance;

    /**
     * Request codes for the two child screens; onActivityResult refreshes for both without
     * checking which one returned.
     */
    private static final int INTENT_ADD_APPOINTMENT = 1;
    private static final int INTENT_APPOINTMENT = 2;

    /*
    APP Lifecycle METHODS
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Init vars
        setContentView(R.layout.activity_appointments_agenda);
        agendaCallback = new AgendaCallback();
        appointmentSelected = new AppointmentSelected();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBarTitle(R.string.my_appointments);

        //Set needed properties
        appointmentsList.setHasFixedSize(true);

        //Other
        isInsurance = getIntent().getBooleanExtra("isInsurance", false);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        //Refresh view
        swipeContainer.setEnabled(true);
        // Pull-to-refresh reloads through the same refresh path as the first load.
        swipeContainer.setOnRefreshListener(() -> refresh());

        appointmentsList.setLayoutManager(llm);
        // The adapter starts with an empty list; rows arrive only through listSuccess, and taps on
        // rows reach appointmentSelected.
        adapter = new AppointmentAdapter(this, R.layout.adapter_doctor_appointment, new ArrayList<>(), appointmentSelected, null);
        appointmentsList.setAdapter(adapter);
        // First load; the views exist at this point because super.onPostCreate has already bound
        // them.
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Google Analytics
        CommonApp.sendScreenToAnalytics(getApplication(), "Appointment Agenda");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, back launches the main screen through
        // CommonApp before finishing; otherwise normal back handling applies.
        if (isTaskRoot()) {
            //Call main activity
            CommonApp.callMainActivity();
            finish();

        } else
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super lets BaseActivity hand any pending picker result to EasyImage; the list is then
        // reloaded whatever the request or result code, including a cancel.
        super.onActivityResult(requestCode, resultCode, data);
        refresh();
    }

    /*
    CUSTOM METHODS
     */
    @OnClick(R2.id.appointmentBtt)
    public void newAppointment(View view) {
        Intent intent = new Intent(this, AddAppointmentActivity.class);
        // Forwards the flag this screen was opened with.
        intent.putExtra("isInsurance", isInsurance);
        startActivityForResult(intent, INTENT_ADD_APPOINTMENT);
    }

    private void refresh() {
        // Redraws the current rows before the reload starts; old rows stay visible until
        // listSuccess replaces them.
        adapter.notifyDataSetChanged();
        swipeContainer.setRefreshing(true);
        noAppointments.setVisibility(View.GONE);
        // Dismissed first so repeated refreshes, such as a pull followed by a return from a child
        // screen, do not leave an earlier dialog on screen once the field is overwritten.
        if (preloader != null)
            preloader.dismiss();
        preloader = Utils.Preloader(this, R.string.getting_user_agenda);
        // user comes from the AuthActivity parent; the reply arrives through agendaCallback.
        CommonApp.controller().getAgenda(user, agendaCallback);
    }


    private void listSuccess(ArrayList<Appointment> appointments) {
        // The reply can arrive after the activity has started finishing; all view updates are
        // skipped then.
        if (isFinishing()) {
            return;
        }
        swipeContainer.setRefreshing(false);
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();
        // An empty list clears the adapter and shows the noAppointments placeholder; otherwise the
        // placeholder is hidden and the adapter's contents are replaced by the new list.
        if (appointments.size() == 0) {
            adapter.clear();
            noAppointments.setVisibility(View.VISIBLE);
        } else {
            noAppointments.setVisibility(View.GONE);
            adapter.clear();
            adapter.addAll(appointments);
        }
    }

    private void listError(Exception e) {
        // Same finishing guard and cleanup as listSuccess.
        if (isFinishing()) {
            return;
        }
        swipeContainer.setRefreshing(false);
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();
        //Log error
        if (e.getMessage() != null) {
            // The message is logged only when the exception carries one.
            Log.e("AppointmentsAgendaAct ", e.getMessage());
        }

        // The generic error toast is shown for every failure, authentication ones included.
        Utils.Toast(this, R.string.error_generic);

        // An authentication failure goes further than the toast: the parent's kickout runs and
        // this screen closes.
        if (e instanceof MethodAuthException) {
            super.kickout();
            finish();
        }
    }

    /*
    INTERNAL CLASSES
     */
    private class AgendaCallback implements ListCallback {

        /**
         * ListCallback delivers either an error or a list; the list is cast unchecked to
         * Appointment items, so the controller must return Appointment objects for the adapter.
         */
        @Override
        public void done(Exception e, ArrayList<?> list) {
            if (e != null) {
                listError(e);
            } else {
                listSuccess((ArrayList<Appointment>) list);
            }
        }
    }

    private class AppointmentSelected implements ObjectSelected {

        @Override
        public void select(Object object) {
            // Null selections are ignored.
            if (object == null) return;
            Appointment appointment = (Appointment) object;
            Intent intent = new Intent(AppointmentsAgendaActivity.this, AppointmentActivity.class);
            // The chosen appointment is handed over through a static field on AppointmentActivity
            // rather than an intent extra, so it must be set before the activity starts.
            AppointmentActivity.APPOINTMENT = appointment;
            startActivityForResult(intent, INTENT_APPOINTMENT);
        }
    }

}
