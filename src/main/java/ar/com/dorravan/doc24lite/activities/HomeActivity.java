/*
 * Shows the home menu for a signed-in user and keeps it in step with the server. onCreate hands
 * off to LandingActivity when there is no session; onPostCreate then styles the screen and shows
 * only the buttons the user's flags allow. Each onResume asks for active consultations, and the
 * answer both sets activeConsultation for call() and may pop the open-consultation dialog. The
 * debug-mode taps are counted by a DebugModeTaps held per screen.
 */
package ar.com.dorravan.doc24lite.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.activities.AppointmentsAgendaActivity;
import ar.com.dorravan.doc24commons.activities.AuthActivity;
import ar.com.dorravan.doc24commons.activities.ConsultationHistoryActivity;
import ar.com.dorravan.doc24commons.activities.PatientsListActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.elements.PSBigImageButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.elements.PSWhiteButton;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.fragments.OpenConsultationDialogFragment;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.PSMainActivity;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24lite.R;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

/**
 * Home menu of a user signed in through an external login. The buttons follow the user's modules:
 * on-demand consultation (guardia), appointments (programada), history (historial) and the
 * people the user cares for (micrositio / agregar_personas). An ongoing consultation is offered
 * first, and call() takes the user back to its waiting room.
 */
public class HomeActivity extends AuthActivity implements PSMainActivity {

    @BindView(R.id.callBtt)
    PSBigImageButton callBtt;
    @BindView(R.id.scheduleBtt)
    PSBigImageButton scheduleBtt;
    @BindView(R.id.historyBtt)
    PSWhiteButton historyBtt;
    @BindView(R.id.userBtt)
    PSWhiteButton userBtt;
    @BindView(R.id.faqBtt)
    PSWhiteButton faqBtt;
    @BindView(R.id.barHello)
    TextView barHello;
    @BindView(R.id.agendaBtt)
    PSWhiteButton agendaBtt;
    @BindView(R.id.versionName)
    PSTextView versionName;
    @BindView(R.id.onlineSupport)
    PSWhiteButton onlineSupport;

    /**
     * Null until the first active-consultations answer, and set back to null when that list is
     * empty.
     */
    private Consultation activeConsultation;
    private final DebugModeTaps debugModeTaps = new DebugModeTaps();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Without a session, or after the session moved to another device, the landing screen
        // takes over.
        if (user == null || getIntent().getBooleanExtra("CHANGE_DEVICE", false)) {
            Intent intent = new Intent(this, LandingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // SHOW_DIALOG 2 asks the landing screen for the other-device notice; a plain missing
            // session sends no dialog code.
            if (getIntent().getBooleanExtra("CHANGE_DEVICE", false))
                intent.putExtra("SHOW_DIALOG", 2);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onCreate may already have handed off to the landing screen with a null user; stopping
        // here keeps the setup below from reading it.
        if (isFinishing())
            return;

        barHello.setText(getString(R.string.home_greeting, user.nombre));
        barHello.setBackgroundColor(CommonApp.COLOR_SECONDARY);
        callBtt.setBackgroundColor(CommonApp.COLOR_PRIMARY);
        scheduleBtt.setBackgroundColor(CommonApp.COLOR_PRIMARY);
        // Only the white buttons take an arrow colour; the two big buttons get the primary colour
        // as background.
        for (PSWhiteButton button : new PSWhiteButton[]{agendaBtt, historyBtt, userBtt, faqBtt, onlineSupport}) {
            button.setArrowColor(CommonApp.COLOR_SECONDARY);
        }

        // Each flag shows its buttons only when it equals 1. agendaBtt follows the same programada
        // flag as scheduleBtt, and both open the appointments agenda; userBtt needs either of its
        // two flags.
        callBtt.setVisibility(user.getGuardia() == 1 ? View.VISIBLE : View.GONE);
        scheduleBtt.setVisibility(user.getProgramada() == 1 ? View.VISIBLE : View.GONE);
        agendaBtt.setVisibility(user.getProgramada() == 1 ? View.VISIBLE : View.GONE);
        historyBtt.setVisibility(user.getHistorial() == 1 ? View.VISIBLE : View.GONE);
        userBtt.setVisibility(user.getMicrositio() == 1 || user.getAgregarPersonas() == 1 ? View.VISIBLE : View.GONE);
        // The support button needs a chat id to build its page address.
        onlineSupport.setVisibility(Utils.isValid(CommonApp.TAWK_TO_ID) ? View.VISIBLE : View.GONE);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // For example, versionName 2.3 and versionCode 41 give the label v2.3 - b41.
            versionName.setText("v" + pInfo.versionName + " - b" + pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking on each resume, not once, refreshes activeConsultation after the user comes back
        // from the waiting room or another screen.
        if (user != null && !isFinishing())
            CommonApp.controller().getActiveConsultations(user, new OnActiveConsultations());
    }

    /**
     * Goes back to the waiting room of the ongoing consultation, or requests a new one.
     */
    @Override
    @OnClick(R.id.callBtt)
    public void call() {
        if (activeConsultation != null) {
            // The consultation reaches the waiting room through this static field, not an extra,
            // so it must be set before the activity starts.
            WaitingRoomActivity.CONSULTATION = activeConsultation;
            Intent intent = new Intent(this, WaitingRoomActivity.class);
            intent.putExtra("ACTIVE_CONSULTATION_FROM_MAIN", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, AddConsultationActivity.class));
        }
    }

    @OnClick(R.id.scheduleBtt)
    public void openSchedule(View view) {
        startActivity(new Intent(this, AppointmentsAgendaActivity.class));
    }

    @OnClick(R.id.agendaBtt)
    public void openAgenda(View view) {
        startActivity(new Intent(this, AppointmentsAgendaActivity.class));
    }

    @OnClick(R.id.historyBtt)
    public void openHistory(View view) {
        startActivity(new Intent(this, ConsultationHistoryActivity.class));
    }

    @OnClick(R.id.userBtt)
    public void registerHealth(View view) {
        startActivity(new Intent(this, PatientsListActivity.class));
    }

    @OnClick(R.id.faqBtt)
    public void openFaq(View view) {
        openInBrowser(getString(R.string.home_faq_url));
    }

    @OnClick(R.id.onlineSupport)
    public void openSupport(View view) {
        openInBrowser("https://tawk.to/chat/" + CommonApp.TAWK_TO_ID);
    }

    private void openInBrowser(String url) {
        try {
            // With no app able to open the address, the catch shows a generic error instead of
            // crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Utils.Toast(this, R.string.error_generic);
        }
    }

    // Ten quick taps on the version label open the password-protected debug mode dialog
    @OnClick(R.id.versionName)
    public void versionCode() {
        debugModeTaps.tap(this);
    }

    /**
     * An ongoing consultation is kept for call() and offered in OpenConsultationDialogFragment.
     * A rejected session signs the user out.
     */
    private class OnActiveConsultations implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> consultations) {
            // The answer arrives after the request, so a screen closed meanwhile is left alone.
            if (isFinishing())
                return;
            if (e != null) {
                // Only an auth failure ends the session; other errors leave activeConsultation as
                // it was and show nothing.
                if (e instanceof MethodAuthException) {
                    kickout();
                    finish();
                }
                return;
            }
            // Only the first consultation of the list is used.
            activeConsultation = consultations.isEmpty() ? null : (Consultation) consultations.get(0);
            // The dialog is skipped once state is saved, where showing a fragment would throw, and
            // while one with the same tag is already up, so repeated resumes do not stack copies.
            if (activeConsultation != null && !getSupportFragmentManager().isStateSaved()
                    && getSupportFragmentManager().findFragmentByTag("OpenConsultationDialogFragment") == null) {
                // The dialog reads its consultation from this static field, so it is set before
                // show.
                OpenConsultationDialogFragment.CONSULTATION = activeConsultation;
                new OpenConsultationDialogFragment().show(getSupportFragmentManager(), "OpenConsultationDialogFragment");
            }
        }
    }
}
