/*
 * Drives the waiting room, the connection check, the video call, the rating and the end screen in
 * Robolectric. Server calls such as takeNext, returnToQueue, finishAttention and
 * cancelConsultation change the consultation between the app's requests, and fields read by
 * reflection reach the call's session and capturer. The jobs tests follow whole paths a patient
 * takes, and each rules test checks one case. Every screen the overridden startActivity builds is
 * set up and kept in screens, and @After destroys them from the newest back. Helpers chain
 * sign-in, the consultation request, a doctor taking it, the ready room and the entry click, and
 * time passes by moving the main looper's clock.
 */
package ar.com.dorravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseVideoCapturer;
import com.opentok.android.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.CallTestActivity;
import ar.com.dorravan.doc24commons.activities.EndConsultationActivity;
import ar.com.dorravan.doc24commons.activities.VideoCallActivity;
import ar.com.dorravan.doc24commons.activities.VideoPollActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.PreferenceHelper;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.activities.HomeActivity;
import ar.com.dorravan.doc24lite.activities.MainActivity;
import stubserver.ReplacementServer;

/**
 * The waiting room, the call, the rating and the end screen, with the replacement server's operator
 * routes acting as the doctor and the video stand-in's hooks as the doctor's side of the call.
 */
public class VideoConsultationTest extends AppTestBase {

    /**
     * Controllers of the screens this class started, oldest first. closeScreens walks the list
     * backwards, and some tests take the last entry as the newest screen.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** The screens hand their consultation on through statics, which outlive a test. */
    @Before
    public void clearHandOver() {
        WaitingRoomActivity.CONSULTATION = null;
        WaitingRoomActivity.ATENTION = null;
        WaitingRoomActivity.ALREADY_CALL = false;
        // This flag is set by name through reflection, so renaming the field breaks this line only
        // when it runs.
        ReflectionHelpers.setStaticField(WaitingRoomActivity.class, "FIRST_CALL", true);
        CallTestActivity.CONSULTATION = null;
        VideoCallActivity.CONSULTATION = null;
        VideoPollActivity.CONSULTATION = null;
        // Resets the audio device that a call in an earlier test may have set.
        AudioDeviceManager.setAudioDevice(null);
    }

    /** Destroys the screens, so no waiting-room timer outlives its test. */
    @After
    public void closeScreens() {
        // Newest first, so each screen is destroyed before the screen that started it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    @Override
    protected Activity startActivity(Intent intent) {
        try {
            // The component's class name picks the screen, and asSubclass throws
            // ClassCastException for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the returned screen
            // is live.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            // An unknown class in an intent fails the test instead of becoming a checked exception
            // that every caller must handle.
            throw new AssertionError(e);
        }
    }

    // ---- jobs

    @Test
    public void waitsInTheRoomUntilTheDoctorTakesTheConsultation() {
        User user = signIn();
        // This first request takes the place ahead of the consultation under test.
        requestConsultation(user, 1);
        Consultation consultation = requestConsultation(user, 1);
        LocationManager locations = enableLocation();

        // Passing 1 adds the Location_required extra, so the room asks for the position.
        WaitingRoomActivity room = openRoom(consultation, 1);
        assertEquals("Ana,", text(room, R.id.tv_user));
        // One patient is ahead in the queue.
        assertEquals("1", consultation.consultationPosition);
        // The delay shown is the estimate the server returned with the request.
        assertEquals(consultation.estimatedWaitingTime, text(room, R.id.tv_delay));
        // The info fragment is added after the room has started, so the test idles until it is
        // there.
        idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("waiting_room_info") != null);

        ViewPager2 banners = room.findViewById(R.id.view_pager);
        // Four banners. After five seconds of looper time the pager has moved from item 0 to item
        // 1.
        assertEquals(4, banners.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, banners.getCurrentItem());

        // Without Play services the room asks the platform for the position.
        shadowOf(locations).simulateLocation(here());
        // The server stores ubicacion only after the room posts the fix, so reading it earlier
        // would race the request.
        idleUntil(() -> server.consultationRecord(consultation.id).has("ubicacion"));
        assertEquals(-34.6037, server.consultationRecord(consultation.id).getAsJsonObject("ubicacion").get("latitud").getAsDouble(), 1e-6);

        // The server takes this consultation, and the room's next access check shows the calling
        // panel with the doctor's name.
        server.takeNext(consultation.id, 0);
        idleUntil(() -> room.findViewById(R.id.ll_calling).getVisibility() == View.VISIBLE);
        assertEquals("Dra. Laura Méndez", text(room, R.id.professionalName));
        assertEquals(View.VISIBLE, room.findViewById(R.id.callEnterRoom).getVisibility());
        // Being called also posts exactly one notification.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void cancelsWhileWaitingAndLeavesFromTheEndScreen() {
        User user = signIn();
        // Signed in on the device rather than through an external-login link.
        user.setExternalLogin(0);
        // Restarting the session stores the changed login flag.
        App.controller().startSession(user);
        Consultation consultation = requestConsultation(user, 1);
        WaitingRoomActivity room = openRoom(consultation, 0);

        // Cancelling asks for confirmation, and the positive button confirms it.
        room.findViewById(R.id.btn_call_cancel).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Activity end = nextActivity();
        assertTrue(end instanceof EndConsultationActivity);
        // The patient's own cancel hands canceled 0 to the end screen, and the server records
        // state C. A doctor's cancel gives 1 or 2, as
        // theDoctorEndingTheConsultationWhileWaitingEndsItForThePatient shows.
        assertEquals(0, end.getIntent().getIntExtra("canceled", -1));
        assertEquals("C", server.consultationRecord(consultation.id).get("estado_consulta").getAsString());

        // Leaving logs the user out.
        end.findViewById(R.id.btn_exit).performClick();
        // Exit starts the main screen, but the sign-out completes later, so the test waits for the
        // controller to lose its user.
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        idleUntil(() -> App.controller().getCurrentUser() == null);
    }

    @Test
    public void joinsTheCallAndUsesItsControls() {
        VideoCallActivity call = enterCall();
        assertEquals("Dra. Laura Méndez", text(call, R.id.videoBarDoc));
        // Each container holds one view: the doctor's stream in the subscriber view and the
        // patient's camera in the publisher view.
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.subscriberView)).getChildCount());
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.publisherView)).getChildCount());

        call.findViewById(R.id.mutePublisherBtt).performClick();
        assertEquals(app.getString(R.string.microphone_muted), ShadowToast.getTextOfLatestToast());
        // Idling after each toggle runs its posted work before the next button is pressed, so each
        // latest-toast check sees its own message.
        idle();
        call.findViewById(R.id.hideCameraBtt).performClick();
        assertEquals(app.getString(R.string.camera_disabled), ShadowToast.getTextOfLatestToast());
        idle();

        call.findViewById(R.id.btn_more).performClick();
        // The more menu's first two items are picked in turn. The first pick closes the dialog, so
        // the second lookup finds the list dialog the first pick opened, and afterwards the
        // speakerphone is off.
        clickListItem(0);
        clickListItem(1);
        assertFalse(app.getSystemService(android.media.AudioManager.class).isSpeakerphoneOn());

        // The doctor sends the patient back to the queue.
        server.returnToQueue(consultationOf(call).atentionId);
        // Ten seconds of looper time cover the call's state check that notices the attention went
        // back to the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Activity room = nextActivity();
        assertTrue(room instanceof WaitingRoomActivity);
        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_waiting).getVisibility());
        // Back in the queue, the consultation points at no attention, which shows as atentionId 0.
        assertEquals(0, WaitingRoomActivity.CONSULTATION.atentionId);
    }

    @Test
    public void chatsWithTheDoctor() {
        VideoCallActivity call = enterCall();
        // The call's OpenTok session is read by field name so a signal can be injected as if the
        // doctor sent it.
        Session session = ReflectionHelpers.getField(call, "session");
        // The chat signal from the doctor opens the chat panel and becomes the first row.
        session.receiveRemoteSignal(VideoCallActivity.SIGNAL_TYPE_CHAT, "¿Cómo se siente?");
        idle();
        assertEquals(View.VISIBLE, call.findViewById(R.id.rl_chat_container).getVisibility());

        ((EditText) call.findViewById(R.id.txt_message)).setText("  Mejor, gracias ");
        // The sent text is trimmed, so "  Mejor, gracias " becomes "Mejor, gracias" in the second
        // row.
        call.findViewById(R.id.btn_send).performClick();
        idle();
        ListView messages = call.findViewById(R.id.list_messages);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("¿Cómo se siente?", messageText(messages, 0));
        assertEquals("Mejor, gracias", messageText(messages, 1));

        // Blank text still goes out, as an empty message.
        ((EditText) call.findViewById(R.id.txt_message)).setText("   ");
        call.findViewById(R.id.btn_send).performClick();
        idle();
        assertEquals(3, messages.getAdapter().getCount());
        assertEquals("", messageText(messages, 2));
    }

    @Test
    public void sharesAPictureDuringTheCall() throws Exception {
        VideoCallActivity call = enterCall();
        File picture = new File(app.getCacheDir(), "rash.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 by 30 PNG on disk, so the picker's result points at content that decodes
            // as an image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // A gallery app is installed.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        // Registering an activity for image GET_CONTENT gives the gallery button's intent
        // something to resolve to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);

        call.findViewById(R.id.galleryBtt).performClick();
        // The chooser's result is fed back to the call as if the user had picked this file.
        Intent chooser = shadowOf(call).getNextStartedActivityForResult().intent;
        shadowOf(call).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        ((EditText) call.findViewById(R.id.picDesc)).setText("Mancha en el brazo");
        // The description typed before attaching is shown on the uploaded row.
        call.findViewById(R.id.attachBtt).performClick();

        ListView uploads = call.findViewById(R.id.attachListView);
        // Row 0 is a header, so two rows mean the picture arrived and index 1 is the new upload.
        idleUntil(() -> uploads.getAdapter().getCount() == 2);
        assertEquals(app.getString(R.string.attach_success), ShadowToast.getTextOfLatestToast());
        View row = uploads.getAdapter().getView(1, null, uploads);
        assertEquals("Mancha en el brazo", ((TextView) row.findViewById(R.id.uploadDescription)).getText().toString());

        // Tapping the uploaded row opens the image in a dialog fragment.
        uploads.performItemClick(row, 1, 1);
        idle();
        assertNotNull(call.getSupportFragmentManager().findFragmentByTag("image_dialog"));
    }

    @Test
    public void takesAPictureWithTheCallCamera() {
        VideoCallActivity call = enterCall();
        call.findViewById(R.id.cameraBtt).performClick();
        // The camera button swaps in the capture view.
        assertEquals(View.VISIBLE, call.findViewById(R.id.pseudoCameraView).getVisibility());

        // The camera delivers a red picture (I420) to the publisher.
        BaseVideoCapturer camera = ReflectionHelpers.getField(
                call.getSupportFragmentManager().findFragmentById(R.id.videoCallFrame), "videoCapturer");
        // Twelve bytes make one 4 by 2 I420 frame: 8 luma bytes and 2 bytes for each of the two
        // chroma planes.
        byte[] red = {81, 81, 81, 81, 81, 81, 81, 81, 90, 90, (byte) 240, (byte) 240};
        // The frame goes in as width 4, height 2, rotation 0 and not mirrored, and the shutter
        // then captures it.
        camera.provideByteArrayFrame(red, BaseVideoCapturer.I420, 4, 2, 0, false);
        call.findViewById(R.id.pseudoCameraShutter).performClick();

        ImageView preview = call.findViewById(R.id.picPreview);
        idleUntil(() -> preview.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // The picture keeps the frame's width of 4, and pixel (3,1), the last one in the lower
        // row, comes out as opaque red.
        assertEquals(4, picture.getWidth());
        assertEquals(0xFFFF0000, picture.getPixel(3, 1));
        // After the shot the capture view is hidden again.
        assertEquals(View.GONE, call.findViewById(R.id.pseudoCameraView).getVisibility());
    }

    @Test
    public void hangsUpRatesAndGoesBackToTheStart() {
        VideoCallActivity call = enterCall();
        Consultation consultation = consultationOf(call);
        call.findViewById(R.id.hangupBtt).performClick();
        // Confirming the hang-up marks the attention F on the server and opens the rating screen.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Activity poll = nextActivity();
        assertTrue(poll instanceof VideoPollActivity);
        assertEquals("F", server.consultationRecord(consultation.id).get("estado_atencion").getAsString());

        ViewGroup stars = poll.findViewById(R.id.platformRate);
        // star5 gives the top rating, which the server stores as 5 below.
        stars.findViewById(R.id.star5).performClick();
        ((EditText) poll.findViewById(R.id.platformDetail)).setText("Muy buena atención");
        // Two earlier high ratings: this third one brings the store prompt.
        PreferenceHelper.setPlatformRateNumber(app, 2);
        // Submitting starts the next screen, raises the stored count and posts the rating.
        poll.findViewById(R.id.btnRate).performClick();

        // The signed-in user came through an external login, so the rating leads to its home.
        assertEquals(HomeActivity.class.getName(), nextIntent().getComponent().getClassName());
        // The count went from 2 to 3, and this third high rating brings the store prompt.
        assertEquals(3, PreferenceHelper.getPlatformRateNumber(app));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.rate_dialog_message),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        JsonObject rating = server.consultationRecord(consultation.id).getAsJsonObject("calificacion");
        assertEquals(5, rating.get("calificacion_plataforma").getAsInt());
        assertEquals("Muy buena atención", rating.get("detalle_plataforma").getAsString());
        // The leaving date is today in ISO form, as LocalDate.toString writes it.
        assertEquals(LocalDate.now().toString(), rating.get("fecha_egreso_paciente").getAsString());
    }

    // ---- rules

    @Test
    public void aSlowNetworkOffersAVoiceOnlyCall() {
        // Mobile UMTS is the slow case, and the connection check answers it with a dialog whose
        // positive button starts the call.
        reachCallTest(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        VideoCallActivity call = startedCall();

        call.findViewById(R.id.btn_more).performClick();
        // The third menu item reports that the call carries audio only.
        clickListItem(2);
        assertEquals(app.getString(R.string.only_audio_vc), ShadowToast.getTextOfLatestToast());

        // The camera turned on later takes a picture and the call view comes back.
        call.findViewById(R.id.hideCameraBtt).performClick();
        // The looper runs so the camera is on before the camera button is pressed.
        idle();
        call.findViewById(R.id.cameraBtt).performClick();
        assertEquals(View.VISIBLE, call.findViewById(R.id.pseudoCameraView).getVisibility());
        call.findViewById(R.id.pseudoCameraShutter).performClick();
        idle();
        // The shot hides the capture view, so the call view is back.
        assertEquals(View.GONE, call.findViewById(R.id.pseudoCameraView).getVisibility());
    }

    @Test
    public void theDoctorFinishingTheCallLeadsToTheRating() {
        VideoCallActivity call = enterCall();
        // The doctor finishes the attention, and the call's next state check within ten seconds of
        // looper time moves on to the rating.
        server.finishAttention(consultationOf(call).atentionId, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(nextActivity() instanceof VideoPollActivity);
    }

    @Test
    public void anEmptyAccessListKeepsThePatientWaiting() {
        User user = signIn();
        Consultation consultation = requestConsultation(user, 1);
        WaitingRoomActivity room = openRoom(consultation, 0);
        // Six seconds cover at least one access check. An empty answer leaves the waiting panel
        // showing and no attention set.
        idleFor(6);
        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_waiting).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.ll_calling).getVisibility());
        assertEquals(0, WaitingRoomActivity.CONSULTATION.atentionId);
    }

    @Test
    public void theDoctorEndingTheConsultationWhileWaitingEndsItForThePatient() {
        User user = signIn();
        Consultation cancelled = requestConsultation(user, 1);
        // The flag picks the cancel kind the end screen receives: false gives canceled 1, and
        // true, below, gives 2.
        server.cancelConsultation(cancelled.id, false);
        openRoom(cancelled, 0);
        Activity end = nextActivity();
        assertTrue(end instanceof EndConsultationActivity);
        assertEquals(1, end.getIntent().getIntExtra("canceled", -1));

        Consultation returned = requestConsultation(user, 1);
        server.cancelConsultation(returned.id, true);
        openRoom(returned, 0);
        assertEquals(2, nextActivity().getIntent().getIntExtra("canceled", -1));

        // Finished after calling the patient in, before the patient entered: on to the rating.
        Consultation finished = requestConsultation(user, 1);
        // Taking the consultation first means the ready room finds a doctor calling.
        JsonObject taken = server.takeNext(finished.id, 0);
        WaitingRoomActivity room = readyRoom(finished);
        // The attention is finished after the room showed the call, so the entry click finds it
        // over.
        server.finishAttention(taken.get("id_atencion").getAsInt(), null);
        room.findViewById(R.id.callEnterRoom).performClick();
        // Three seconds let the entry's request answer and the rating screen start.
        idleFor(3);
        assertTrue(nextActivity() instanceof VideoPollActivity);
    }

    @Test
    public void anExpiredCallPutsThePatientBackInTheQueue() {
        User user = signIn();
        Consultation consultation = requestConsultation(user, 1);
        JsonObject first = server.takeNext(consultation.id, 0);
        WaitingRoomActivity room = readyRoom(consultation);
        // The first doctor's call lapses and another doctor takes the consultation.
        server.returnToQueue(first.get("id_atencion").getAsInt());
        JsonObject second = server.takeNext(consultation.id, 0);

        // Entering the lapsed attention brings a dialog, and confirming it puts the room back to
        // waiting.
        room.findViewById(R.id.callEnterRoom).performClick();
        idleFor(3);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Back in the queue, the next access check brings the second doctor's call.
        idleUntil(() -> WaitingRoomActivity.ATENTION.id == second.get("id_atencion").getAsInt()
                && room.findViewById(R.id.ll_calling).getVisibility() == View.VISIBLE);
        // The consultation now carries the second doctor's attention.
        assertEquals(second.get("id_atencion").getAsInt(), WaitingRoomActivity.CONSULTATION.atentionId);
    }

    @Test
    public void aRatingNeedsStars() {
        Consultation consultation = requestConsultation(signIn(), 1);
        // ratingOf opens the rating screen directly, for an attention that was taken and finished.
        Activity poll = ratingOf(consultation).get();

        // Rating with no star picked shows a toast only: the screen stays, and nothing is posted
        // to the server.
        poll.findViewById(R.id.btnRate).performClick();
        idle();
        assertEquals(app.getString(R.string.rate_your_experience), ShadowToast.getTextOfLatestToast());
        assertFalse(poll.isFinishing());
        assertFalse(server.consultationRecord(consultation.id).has("calificacion"));
    }

    @Test
    public void theRatingScreenRecreatedStillRates() {
        Consultation consultation = requestConsultation(signIn(), 1);
        ActivityController<? extends Activity> screen = ratingOf(consultation);
        // recreate() destroys and rebuilds the screen, and the controller's get() then returns the
        // new instance, which still reads the statics ratingOf set.
        screen.recreate();
        Activity poll = screen.get();
        poll.findViewById(R.id.platformRate).findViewById(R.id.star4).performClick();
        poll.findViewById(R.id.btnRate).performClick();
        // The rating is posted on a later turn, so the test waits for the server record.
        idleUntil(() -> server.consultationRecord(consultation.id).has("calificacion"));
        assertEquals(4, server.consultationRecord(consultation.id).getAsJsonObject("calificacion").get("calificacion_plataforma").getAsInt());
    }

    @Test
    public void oneDroppedDoctorStreamIsForgiven() {
        VideoCallActivity call = enterCall();
        Session session = ReflectionHelpers.getField(call, "session");
        // The doctor's stream is dropped once, read by field name from the session.
        call.onStreamDropped(session, ReflectionHelpers.getField(session, "remoteStream"));
        // The state checks that follow answer that the attention goes on.
        idleFor(6);
        // The two six-second waits let two state checks pass, and neither ends the call.
        idleFor(6);
        // No screen started and the call is still open, so the single drop was ignored.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(call.isFinishing());
    }

    @Test
    public void anErrorEnteringTheCallLeavesTheConnectionCheck() throws Exception {
        // The intent is built first, so the room and the entry click run while the first server is
        // up.
        Intent check = callTestIntent(ConnectivityManager.TYPE_WIFI, 0);
        // The server is gone when the connection check asks for its token and enters.
        server.stop();
        // Port 0 lets the system pick a free port, and the new server starts from the seed file
        // alone.
        server = ReplacementServer.start(0, "stubs/server/seed.json");
        Activity test = startActivity(check);
        // The failure shows the generic error toast and closes the check.
        idleUntil(test::isFinishing);
        assertEquals(app.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantingCameraAndMicrophoneEntersTheRoom() {
        User user = signIn();
        Consultation consultation = requestConsultation(user, 1);
        server.takeNext(consultation.id, 0);
        WaitingRoomActivity room = openRoom(consultation, 0);
        idleUntil(() -> room.findViewById(R.id.ll_calling).getVisibility() == View.VISIBLE);

        // The click requests the permissions. The test grants them and then delivers the result
        // itself, with both entries granted, since no system dialog answers here.
        room.findViewById(R.id.callEnterRoom).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(room).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        room.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Three seconds let the entry go on to the connection check.
        idleFor(3);
        assertEquals(CallTestActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aLocationArrivingAfterTheRoomClosedIsDropped() {
        Consultation consultation = requestConsultation(signIn(), 1);
        LocationManager locations = enableLocation();
        openRoom(consultation, 1);
        // The room is taken out of screens before it is destroyed, so closeScreens does not
        // destroy it a second time.
        screens.remove(screens.size() - 1).pause().stop().destroy();
        // The fix arrives after the room was destroyed, and the server never receives a position.
        shadowOf(locations).simulateLocation(here());
        idle();
        assertFalse(server.consultationRecord(consultation.id).has("ubicacion"));
    }

    @Test
    public void offlineTheCancelDialogRetriesTheCancelAndExits() {
        User user = signIn();
        Consultation consultation = requestConsultation(user, 1);
        // Called in before, the patient comes back to the room with no connection.
        consultation.atentionId = server.takeNext(consultation.id, 0).get("id_atencion").getAsInt();
        // With no active network, the room opens with a dialog whose negative button reads close.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WaitingRoomActivity room = openRoom(consultation, 0);
        assertEquals(app.getString(R.string.close), dialogButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        clickDialog(DialogInterface.BUTTON_NEGATIVE);

        // The offline cancel fails, and its dialog offers exit as the negative button.
        room.findViewById(R.id.btn_call_cancel).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.exit), dialogButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        // Exit finishes the room and opens the screen CommonApp reports as the main one.
        assertTrue(room.isFinishing());
        assertEquals(CommonApp.getMainActivityReference().getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aSharedDocumentOpensWhenTheAppIsBackAgain() throws Exception {
        // Robolectric keeps the public directories outside its external storage; a device has them inside.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        VideoCallActivity call = enterCall();
        File pdf = new File(app.getCacheDir(), "analisis.pdf");
        // A file that starts with a PDF header is enough content for the picker's result.
        Files.write(pdf.toPath(), "%PDF-1.4\n".getBytes("US-ASCII"));
        call.findViewById(R.id.documentsBtt).performClick();
        // The documents button's picker result is fed back to the call as a picked file.
        shadowOf(call).receiveResult(shadowOf(call).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        ((EditText) call.findViewById(R.id.picDesc)).setText("Analisis");
        call.findViewById(R.id.attachBtt).performClick();
        ListView uploads = call.findViewById(R.id.attachListView);
        // As with pictures, the header plus one row means the document was attached.
        idleUntil(() -> uploads.getAdapter().getCount() == 2);

        // A tap on the header opens nothing; the document's row downloads it.
        uploads.performItemClick(uploads.getAdapter().getView(0, null, uploads), 0, 0);
        uploads.performItemClick(uploads.getAdapter().getView(1, null, uploads), 1, 1);
        ShadowDownloadManager downloads = shadowOf(app.getSystemService(DownloadManager.class));
        // The tap on row 0 queued nothing, and the tap on row 1 queued one download.
        assertEquals(1, downloads.getRequestCount());

        // The app is left and brought back twice before the download completes.
        ActivityController<? extends Activity> screen = screens.get(screens.size() - 1);
        screen.pause().stop().restart().resume();
        screen.pause().stop().restart().resume();
        // The shadow request is marked successful before the broadcast, so a status query finds
        // the download done.
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(downloads.getRequest(0));
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The completion still reaches the call after both cycles and opens a chooser for the
        // file.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    // ---- helpers

    private WaitingRoomActivity openRoom(Consultation consultation, int locationRequired) {
        // The room reads its consultation from this static when it is built, so the static is set
        // first.
        WaitingRoomActivity.CONSULTATION = consultation;
        Intent intent = new Intent(app, WaitingRoomActivity.class);
        // Only 1 adds the extra, and any other value leaves it absent.
        if (locationRequired == 1) {
            intent.putExtra("Location_required", 1);
        }
        return (WaitingRoomActivity) startActivity(intent);
    }

    /** The room with a doctor already waiting: the first access check calls the patient in. */
    private WaitingRoomActivity readyRoom(Consultation consultation) {
        // Granting camera and audio up front means the entry click has no permission request to
        // wait on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        WaitingRoomActivity room = openRoom(consultation, 0);
        // The first access check finds the doctor and shows the calling panel.
        idleUntil(() -> room.findViewById(R.id.ll_calling).getVisibility() == View.VISIBLE);
        return room;
    }

    /** From the room through the connection check (on WiFi) into a running call with the doctor. */
    private VideoCallActivity enterCall() {
        reachCallTest(ConnectivityManager.TYPE_WIFI, 0);
        return startedCall();
    }

    /** A doctor calls, the patient enters and the connection check starts on the given network. */
    private void reachCallTest(int networkType, int networkSubtype) {
        // startActivity builds the intent's class, so this also checks that the entry led to the
        // connection check.
        assertTrue(startActivity(callTestIntent(networkType, networkSubtype)) instanceof CallTestActivity);
    }

    /** A doctor calls and the patient enters, on the given network: the connection check's intent. */
    private Intent callTestIntent(int networkType, int networkSubtype) {
        User user = signIn();
        Consultation consultation = requestConsultation(user, 1);
        // The doctor takes the consultation before the room opens, so the ready room is called in
        // at once.
        server.takeNext(consultation.id, 0);
        WaitingRoomActivity room = readyRoom(consultation);
        // The type and subtype set here are what the connection check reads. TYPE_WIFI with 0
        // gives a plain call, and TYPE_MOBILE with UMTS brings the voice-only offer.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, networkType, networkSubtype, true, NetworkInfo.State.CONNECTED));

        room.findViewById(R.id.callEnterRoom).performClick();
        // Three seconds of looper time let the entry click produce the next intent, which is
        // returned without being started.
        idleFor(3);
        return nextIntent();
    }

    /** The rating screen of a consultation the doctor took and finished, as the call hands it over. */
    private ActivityController<? extends Activity> ratingOf(Consultation consultation) {
        JsonObject taken = server.takeNext(consultation.id, 0);
        // The attention is finished before the screen opens, as after a hang-up.
        server.finishAttention(taken.get("id_atencion").getAsInt(), null);
        VideoPollActivity.CONSULTATION = consultation;
        // The attention is built from JSON holding only its id, the one value the rating needs
        // here.
        VideoPollActivity.ATENTION = new Gson().fromJson("{\"id_atencion\":" + taken.get("id_atencion") + "}",
                ar.com.dorravan.doc24commons.model.Atention.class);
        startActivity(new Intent(app, VideoPollActivity.class));
        // startActivity returns the activity, so the controller is taken from the end of screens.
        return screens.get(screens.size() - 1);
    }

    /** Location allowed and on, with GPS as the provider. */
    private LocationManager enableLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        // Location is switched on and the GPS provider enabled, so the room's platform request can
        // deliver a fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locations;
    }

    /** A fresh GPS fix in Buenos Aires. */
    private static Location here() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-34.6037);
        here.setLongitude(-58.3816);
        // Both clocks are set, so the fix is current by wall time and by elapsed realtime.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return here;
    }

    private VideoCallActivity startedCall() {
        // The next activity must be the call, and the cast fails otherwise.
        VideoCallActivity call = (VideoCallActivity) nextActivity();
        // Waiting until hang-up is enabled lets the call finish connecting.
        idleUntil(() -> call.findViewById(R.id.hangupBtt).isEnabled());
        return call;
    }

    private Consultation consultationOf(VideoCallActivity call) {
        // The consultation the call holds is read by field name.
        return ReflectionHelpers.getField(call, "keptConsultation");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets main-looper delays of the given seconds pass while the server answers. */
    private void idleFor(int seconds) {
        // After the looper's clock jumps ahead, idling goes on for 300 ms of real time, so answers
        // to requests made during the jump can arrive and be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String messageText(ListView list, int position) {
        // The row is built from the adapter instead of read from the list's children, which may
        // not be laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.chatMessageText)).getText().toString();
    }

    /** Presses a button of the newest dialog on screen that has it. */
    private void clickDialog(int which) {
        dialogButton(which).performClick();
        // Idling after the click runs whatever the button posted.
        idle();
    }

    /** The button of the newest dialog on screen that has it. */
    private android.widget.Button dialogButton(int which) {
        // Idling first lets a dialog posted by the last click show.
        idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, skipping closed dialogs and those without this button, such as list
        // dialogs.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog instanceof androidx.appcompat.app.AlertDialog
                    && ((androidx.appcompat.app.AlertDialog) dialog).getButton(which) != null) {
                return ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
            }
        }
        // No showing dialog has the button, so the test fails with its id.
        throw new AssertionError("no dialog with button " + which);
    }

    /** Picks an item of the newest list dialog on screen. */
    private void clickListItem(int position) {
        idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, taking the first open alert dialog that has a list.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog instanceof androidx.appcompat.app.AlertDialog
                    && ((androidx.appcompat.app.AlertDialog) dialog).getListView() != null) {
                ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
                // performItemClick with a fresh row view for the position fires the dialog's item
                // listener as a tap would.
                list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
                idle();
                return;
            }
        }
        // No showing dialog holds a list, so the test fails here.
        throw new AssertionError("no list dialog");
    }
}
