/*
 * Runs a video consultation screen on the OpenTok Session SDK, reading the consultation and
 * attention from the static CONSULTATION and ATENTION fields that other activities fill before
 * starting it. onPostCreate lays out the views for the current orientation and adds a
 * VideoCallFragment for the media and an AttachFragment in the end drawer. Once the camera and
 * audio permissions are held it calls connect(), whose Session then drives this class through its
 * listener methods: publishing on connect, subscribing to each received stream, chat over signals,
 * and a state check when a stream drops. A Handler reposts consultationStatePoll, and
 * consultationStatePollSuccess decides whether to stay, go to the waiting room, the end screen or
 * the poll screen, reposting the poll only when it stays. onStop clears CONSULTATION and pending
 * polls, and onResume restores it from keptConsultation and restarts polling.
 */
package ar.com.dorravan.doc24commons.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.adapters.ChatMessageAdapter;
import ar.com.dorravan.doc24commons.audio.CustomAudioDevice;
import ar.com.dorravan.doc24commons.elements.PSAudioPick;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.exceptions.NoConnectivityException;
import ar.com.dorravan.doc24commons.fragments.AttachFragment;
import ar.com.dorravan.doc24commons.fragments.ImageFragment;
import ar.com.dorravan.doc24commons.fragments.VideoCallFragment;
import ar.com.dorravan.doc24commons.interfaces.AudioChangeListener;
import ar.com.dorravan.doc24commons.interfaces.AuthSessionClosed;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.Atention;
import ar.com.dorravan.doc24commons.model.ChatMessage;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.ConsultationState;
import ar.com.dorravan.doc24commons.model.Upload;
import ar.com.dorravan.doc24commons.utils.CircleTransform;
import ar.com.dorravan.doc24commons.utils.Connectivity;
import ar.com.dorravan.doc24commons.utils.StorageUtils;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.PseudoCameraView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.iconify.widget.IconTextView;
import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseAudioDevice;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * Implements the session and signal listeners so that the Session built in connect() reports its
 * connection, stream, error and chat events straight to this activity, and AuthSessionClosed so
 * that kickout can also tear down the call.
 */
public class VideoCallActivity extends AuthActivity implements AuthSessionClosed, Session.SessionListener, Session.SignalListener{

    /**
     * Duration of each slide in showButtons and hideButtons; each animation also waits a fixed 100
     * ms start delay first.
     */
    private static final long ANIMATION_MS = 300L;
    /**
     * Idle time before the call controls slide away, restarted by setInactiveTimer on each user
     * interaction, stream arrival or orientation change.
     */
    private static final long INACTIVE_TIMER_MS = 3000L;
    /**
     * Shorter idle delay used while typing a chat message, so the controls leave the screen almost
     * at once when the message field is clicked or focused.
     */
    private static final long INACTIVE_TIMER_CHAT_MS = 500L;
    /**
     * Set by publisherReady; until then showButtons leaves the camera and mute buttons where they
     * are and only brings back the other controls.
     */
    private boolean isPublisherReady = false;
    /**
     * True while onComplete is registered for a pending download; openFile sets it, onComplete
     * clears it, and onStop and onStart read it to unregister and register the receiver again.
     */
    private boolean receiverRegistered = false;
    /**
     * Copied from CONSULTATION.isAudioOnly; it is passed to connectPublisher, keeps the camera
     * button out of showButtons and publisherReady, and blocks the camera switch in
     * openMoreOptions.
     */
    private boolean audioOnly = false;
    /**
     * A dropped stream is forgiven once: consultationStatePollSuccess clears this on the first
     * drop whose state answer is still "A".
     */
    private boolean isFirstStreamDropped = true;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity; consultationStatePoll runs on it.
     */
    private Handler hndConsultationState = new Handler();
    /**
     * Delay before each consultationStatePoll run; run() waits another 5000 ms before asking, so a
     * poll posted at 0 s sends its request at about 10 s.
     */
    private static int GET_TIME = 5000; //<-- 5 sec
    /**
     * Set by onStreamDropped and read by the "A" branch of consultationStatePollSuccess to decide
     * whether to forgive the drop or leave for the waiting room.
     */
    private boolean streamDropped = false;


    /**
     * Stays null until connect() succeeds; disconnect, onDestroy and sendMessage all act on it.
     */
    private Session session;
    private VideoCallFragment videoCallFragment;

    /**
     * Static and public so the previous screen can set it before starting this one; this class
     * passes it on to WaitingRoomActivity, VideoPollActivity and CallTestActivity the same way.
     */
    public static Atention ATENTION;
    /**
     * Cleared in onStop and restored in onResume, so code that runs while the activity is stopped
     * finds it null.
     */
    public static Consultation CONSULTATION;

    private DownloadManager dm;
    /**
     * Id returned by DownloadManager.enqueue in openFile, used by onComplete to open the finished
     * file on newer SDK levels.
     */
    private long downloadId;

    public Bitmap imagePhoto;

    /**
     * Request codes that onRequestPermissionsResult uses to tell the call permissions apart from
     * the external storage request.
     */
    private static final int REQUEST_PERMISSIONS = 1, REQUEST_EXTERNAL_PERMISSION = 2;

    private AttachFragment attachFragment;
    private Dialog preloader;

    /**
     * Holds the session id and access token copied from ATENTION in onPostCreate; connect() builds
     * and connects the SDK Session from them.
     */
    private ar.com.dorravan.doc24commons.model.Session callSession;
    /**
     * Applies the choice made in openAudioModeDialog.
     */
    private OnAudioModeChange onAudioChange;

    @BindView(R2.id.videoBarDoc)
    TextView videoBarDoc;
    @BindView(R2.id.videoBarMN)
    TextView videoBarMN;
    @BindView(R2.id.videoCallFrame)
    FrameLayout videoCallFrame;
    @BindView(R2.id.attachFrame)
    FrameLayout attachFrame;
    @BindView(R2.id.videoBar)
    LinearLayout videoBar;
    @BindView(R2.id.btnSend)
    PSBarIcon btnSend;
    @BindView(R2.id.drawer)
    DrawerLayout drawer;
    @BindView(R2.id.listMessages)
    ListView listMessages;
    @BindView(R2.id.txtMessage)
    PSEditText txtMessage;
    @BindView(R2.id.pseudoCameraView)
    LinearLayout pseudoCameraView;
    @BindView(R2.id.hideCameraBtt)
    ImageButton hideCameraBtt;
    @BindView(R2.id.hangupBtt)
    ImageButton hangupBtt;
    @BindView(R2.id.mutePublisherBtt)
    ImageButton mutePublisherBtt;
    @BindView(R2.id.attachBttLandscape)
    ImageButton attachBttLandscape;
    @BindView(R2.id.callView)
    View callView;
    @BindView(R2.id.rlChatContainer)
    RelativeLayout rlChatContainer;
    @BindView(R2.id.rlMessageContainer)
    RelativeLayout rlMessageContainer;
    @BindView(R2.id.backBtt)
    ImageView backBtt;
    @BindView(R2.id.btnChat)
    ImageButton btnChat;
    @BindView(R2.id.btnMore)
    ImageButton btnMore;
    @BindView(R2.id.buttonsContainer)
    View buttonsContainer;

    @BindView(R2.id.chatExpand)
    IconTextView chatExpand;

    /**
     * Callback for endConsultation when the user hangs up; it leads to cancelSuccess or
     * cancelError, which go on to VideoPollActivity.
     */
    private OnCancelConsultationCallback onCancelConsultation;
    /**
     * Receives each polled state answer; created lazily and reused by onPostCreate,
     * consultationStatePoll and activeConsultationSuccess.
     */
    private RunnableConsultationStateCallback onRunnableConsultationStateCallback;
    /**
     * Time the call screen was set up; closeConsultation and cancelConsultation subtract it from
     * the end time to get callTime.
     */
    private Calendar startCall;
    /**
     * Receives the one-off state answer requested by getConsultationState.
     */
    private OnStateConsultationCallback onStateConsultationCallback;

    /**
     * Single Timer shared by both inactivity timers; each new schedule cancels the previous one,
     * so at most one hide is pending.
     */
    private Timer timer;
    /**
     * Set by expandChat; while true, user interaction neither restarts the timer nor shows the
     * controls, and toggleCapture does nothing.
     */
    private boolean isChatInFullScreen = false;
    /**
     * Set to true when the user confirms the hangup or when a polled state ends the call.
     */
    public boolean didUserFinish = false;

    private ChatMessageAdapter chatAdapter;
    /**
     * Signal type for chat messages, used when sending and to filter received signals.
     */
    public static final String SIGNAL_TYPE_CHAT = "chat";

    /**
     * Requested together in onPostCreate; onRequestPermissionsResult connects only when every one
     * of them is granted.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    /**
     * Starts as a plain Object so the instanceof check in onResume fails until onPostCreate stores
     * a real Consultation here.
     */
    private Object keptConsultation;

    /**
     * Opens the finished download when DownloadManager broadcasts completion, by downloadId on
     * newer SDK levels or by path otherwise, then unregisters itself and clears the flag so onStop
     * and onStart leave it alone.
     */
    private BroadcastReceiver onComplete=new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            if(StorageUtils.hasSdkHigherThanAndroid9()) {
                StorageUtils.openDownloadedAttachment(ctxt, downloadId);
            } else {
                Utils.openPdfFile(ctxt, path);
            }

            unregisterReceiver(onComplete);
            receiverRegistered = false;
        }
    };
    /**
     * Destination file path set by openFile; onComplete opens it on older SDK levels.
     */
    private String path;
    /**
     * MIME type of the last picked document; onDocumentsReturned replaces a null type with
     * "application/pdf".
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        keptConsultation = new Object();

        keepScreenAwake();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The call controls start disabled; onStreamReceived enables them once the remote stream
        // arrives.
        chatAdapter = new ChatMessageAdapter(this);
        listMessages.setAdapter(chatAdapter);
        hideCameraBtt.setEnabled(false);
        mutePublisherBtt.setEnabled(false);
        hangupBtt.setEnabled(false);
        btnChat.setEnabled(false);
        btnMore.setEnabled(false);

        // In this path no session, fragment or poll is set up; activeConsultationSuccess fills
        // CONSULTATION and asks for its state.
        if(CONSULTATION == null){
            CommonApp.controller().getActiveConsultations(user, new OnActiveConsultationCallback());
        } else if(ATENTION == null){
            Utils.Toast(this, R.string.error_getting_consultation_virtual_id);
            Intent main = new Intent(this, CommonApp.getMainActivityReference());
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(main);
            finish();
            return;
        } else {
            if (Utils.isValid(ATENTION.professionalPic)) {
                // The 2 px padding leaves a small border around the professional's picture, which
                // CircleTransform crops to a circle.
                backBtt.setPadding(2, 2, 2, 2);
                Picasso.with(this).load(ATENTION.professionalPic).transform(new CircleTransform()).into(backBtt);
            }else if(CommonApp.URL_TOOLBAR_LOGO!=null) {
                Picasso.with(this).load(Uri.parse(CommonApp.URL_TOOLBAR_LOGO)).into(backBtt);
            }

            setColorsOfViews();

            // Landscape hides the bar with the professional's data, goes full screen and shows the
            // separate attach button instead.
            if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoBar.setVisibility(View.GONE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                attachBttLandscape.setVisibility(View.VISIBLE);

                // The drawer spans the screen less 56 pixels; landscape uses heightPixels and
                // portrait widthPixels, so a portrait screen 1080 px wide gives a 1024 px drawer.
                int drawerWidth = getResources().getDisplayMetrics().heightPixels - 56;
                DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) attachFrame.getLayoutParams();
                params.width = drawerWidth;
                attachFrame.setLayoutParams(params);
                RelativeLayout.LayoutParams callParams = (RelativeLayout.LayoutParams) videoCallFrame.getLayoutParams();
                // The margins are changed on the existing LayoutParams object, so the video frame
                // takes them at its next layout.
                callParams.setMargins(0, 0, 0, 0);
            } else {
                int drawerWidth = getResources().getDisplayMetrics().widthPixels - 56;
                DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) attachFrame.getLayoutParams();
                params.width = drawerWidth;
                attachFrame.setLayoutParams(params);

                // The top margin equals the theme's action bar height so the video starts below
                // the bar; it stays 0 when the attribute does not resolve.
                int actionBarSize = 0;
                TypedValue tv = new TypedValue();
                if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                }

                RelativeLayout.LayoutParams callParams = (RelativeLayout.LayoutParams) videoCallFrame.getLayoutParams();
                callParams.setMargins(0, actionBarSize, 0, 0);
            }

            // Any exception while reading the flag falls back to a full video call.
            try {
                audioOnly = CONSULTATION.isAudioOnly;
            } catch (Exception e) {
                audioOnly = false;
            }

            onCancelConsultation = new OnCancelConsultationCallback();

            // Built only once so the poll and activeConsultationSuccess share the same callback.
            if(onRunnableConsultationStateCallback == null){
                onRunnableConsultationStateCallback = new RunnableConsultationStateCallback();
            }

            startCall = Calendar.getInstance();

            callSession = new ar.com.dorravan.doc24commons.model.Session();
            callSession.session = ATENTION.sessionToken;
            callSession.token = ATENTION.accessToken;

            // The camera preview view is built here and added to pseudoCameraView below;
            // selectCameraPic shows that container in capture mode.
            PseudoCameraView target = new PseudoCameraView(this);
            target.init();

            onAudioChange = new OnAudioModeChange();

            videoCallFragment = new VideoCallFragment();
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.videoCallFrame, videoCallFragment).commit();

            // Null names become empty strings because String.format would otherwise print the word
            // "null" in the bar.
            if (ATENTION.profressionalName == null) {
                ATENTION.profressionalName = "";
            }

            if (ATENTION.professionalLastname == null) {
                ATENTION.professionalLastname = "";
            }

            String fullName = String.format(getResources().getString(R.string.name_lastname), ATENTION.profressionalName, ATENTION.professionalLastname);
            String titulo = getResources().getString(R.string.dr);

            // A sex of "F", in any case, switches the title string from R.string.dr to
            // R.string.dra.
            if (Utils.isValid(ATENTION.professsionalSex) && ATENTION.professsionalSex.equalsIgnoreCase("F")) {
                titulo = getResources().getString(R.string.dra);
            }

            videoBarDoc.setText(String.format(getResources().getString(R.string.video_bar_doc), titulo, fullName));
            videoBarMN.setText(String.format(getResources().getString(R.string.video_bar_mn), ATENTION.professionalMatType, ATENTION.professionalMatId));

            attachFragment = new AttachFragment();
            fm.beginTransaction().replace(R.id.attachFrame, attachFragment).commit();

            // When the drawer gains focus the soft keyboard is hidden so it does not cover the
            // attachments.
            drawer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            });

            pseudoCameraView.addView(target.view());

            // Any missing permission asks for all of them again; the early return then skips
            // connecting, storing keptConsultation and starting the poll, and
            // onRequestPermissionsResult calls connect() once all are granted.
            boolean allPermissionsGranted = true;
            for (final String p : permissions) {
                if (!Utils.PermissionGranted(p, this))
                    allPermissionsGranted = false;
            }

            if (!allPermissionsGranted) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
                return;
            } else {
                connect();
                hideCameraBtt.setVisibility(View.VISIBLE);
                mutePublisherBtt.setVisibility(View.VISIBLE);
                hangupBtt.setVisibility(View.VISIBLE);
                btnChat.setVisibility(View.VISIBLE);
                btnMore.setVisibility(View.VISIBLE);

                showButtons();
            }
            // Keeps a copy so onResume can put it back after onStop clears the static field.
            keptConsultation = CONSULTATION;
            hndConsultationState.postDelayed(consultationStatePoll, GET_TIME);

            // Clicking the message field switches to the short chat timer so the controls get out
            // of the way while typing.
            txtMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setInactiveTimerChat();
                }
            });
        }
    }

    ////////////// Rutina de consulta de estado de la consulta ////////////////
    private Runnable consultationStatePoll = new Runnable() {
        // Each run either fetches the active consultations again when CONSULTATION is null, or
        // waits another 5000 ms and then asks for the consultation state; the answer goes through
        // RunnableConsultationStateCallback, and only consultationStatePollSuccess posts this
        // runnable again.
        @Override
        public void run() {
            // Once finish() has been called the chain of polls stops here.
            if(isFinishing()){
                return;
            }

            if (CONSULTATION == null){
                CommonApp.controller().getActiveConsultations(user, new OnActiveConsultationCallback());
            } else {
                Handler mainHandler = new Handler();
                mainHandler.postDelayed(() -> {
                    // Checked again because onStop may clear CONSULTATION during the 5 second
                    // wait, and this inner post is not removed there.
                    if (CONSULTATION != null) {
                        if (onRunnableConsultationStateCallback == null) {
                            onRunnableConsultationStateCallback = new RunnableConsultationStateCallback();
                        }

                        CommonApp.controller().getConsultationState(user, CONSULTATION.id, onRunnableConsultationStateCallback);
                    }
                }, 5000); //  <-- 5 sec
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Notify the CommonApp that this is the current activity.
        CommonApp.setCurrentActivity(this);

        CommonApp.sendScreenToAnalytics(getApplication(), "Video Call");
        // onStop removes pending polls, so coming back to the foreground starts the chain again.
        hndConsultationState.postDelayed(consultationStatePoll, GET_TIME);

        // onStop nulls CONSULTATION, so coming back to the foreground puts the copy kept in
        // keptConsultation back into the static field. keptConsultation only holds a Consultation
        // once onPostCreate has reached the polling step.
        if(keptConsultation instanceof Consultation) {
            VideoCallActivity.CONSULTATION = (Consultation) keptConsultation;
        }
    }

    @Override
    protected void onPhotosReturned(MediaFile[] returnedPhotos) {
        File file = returnedPhotos[0].getFile();
        Uri uri = Uri.fromFile(file);

        if (uri == null) {
            Utils.Toast(this, R.string.error_attach_file);
            return;
        } else if (Utils.getMemorySize(this) < 1014091776L && file.length() > 2097152L) {
            Utils.Toast(this, String.format(getResources().getString(R.string.msg_file_size), 2));
            return;
        } else if (file.length() > 10485760L) {
            Utils.Toast(this, String.format(getResources().getString(R.string.msg_file_size), 10));
            return;
        }

        attachImage(uri);
    }

    @Override
    protected void onDocumentsReturned(Uri uri) {
        if (uri == null) {
            Utils.Toast(this, R.string.error_attach_file);
            return;
        }

        long memorySize = Utils.getMemorySize(this);

        type = StorageUtils.getMimeType(uri, this);
        type = type == null ? "application/pdf" : type;

        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();

        File file = Utils.getFile(this, uri, mime.getExtensionFromMimeType(contentResolver.getType(uri)) == null ? "pdf" : mime.getExtensionFromMimeType(contentResolver.getType(uri)), type);
        if (file != null) {
            attachFile(file, type);
        } else {
            if (memorySize < 1014091776L)
                Utils.Toast(this, String.format(getResources().getString(R.string.msg_file_size), 2));
            else
                Utils.Toast(this, String.format(getResources().getString(R.string.msg_file_size), 10));
        }
    }

    @Override
    public void kickout() {
        super.kickout();
        Utils.Toast(this, R.string.loggedout);
        disconnect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A download still pending when onStop unregistered the receiver is listened for again.
        if (receiverRegistered) {
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The flag stays set while the download is pending, so onStart registers the receiver again.
        if (receiverRegistered) {
            unregisterReceiver(onComplete);
        }
        // A preloader still showing is dismissed so it does not outlive the stopped screen.
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        // This removes only polls waiting on hndConsultationState; a state request already waiting
        // inside consultationStatePoll still fires, but finds CONSULTATION null.
        if(hndConsultationState != null && consultationStatePoll != null) {
            hndConsultationState.removeCallbacks(consultationStatePoll);
        }

        // Clearing the shared static here is undone in onResume, which restores it from
        // keptConsultation.
        CONSULTATION = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (session != null) {
            disconnect();
        }

        destroyLock();

        if (attachFragment != null && attachFragment.getmCall() != null) {
            attachFragment.getmCall().cancel();
            Utils.CancelProgressNotification(this, attachFragment.getNotificationId());
        }

        // Failures here, for example when no SDK audio device was ever set and getAudioDevice
        // returns null, are printed and ignored so the destroy completes.
        try {
            AudioDeviceManager.getAudioDevice().setOutputMode(BaseAudioDevice.OutputMode.SpeakerPhone);
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            am.setMode(AudioManager.MODE_NORMAL);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSIONS) {
            for (final String p : perms) {
                if (!Utils.PermissionGranted(p, this)) {
                    permissionDenied(p);
                    return;
                }
            }

            connect();
        } else if (requestCode == REQUEST_EXTERNAL_PERMISSION) {
            if (!Utils.PermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                Utils.Toast(this, R.string.read_external_permission_denied);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoBar.setVisibility(View.GONE);

            // An open attachment drawer is closed when turning to landscape.
            if (drawer.isDrawerOpen(Gravity.END))
                drawer.closeDrawer(attachFrame);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            CommonApp.sendScreenToAnalytics(getApplication(), "Video Call Landscape");

            // Setting the translation to 0 undoes the 2500 px offset that hideButtons may have
            // left on the controls.
            hideCameraBtt.setTranslationY(0);
            mutePublisherBtt.setTranslationY(0);
            hangupBtt.setTranslationY(0);
            btnChat.setTranslationY(0);
            btnMore.setTranslationY(0);

            hideCameraBtt.setVisibility(View.VISIBLE);
            mutePublisherBtt.setVisibility(View.VISIBLE);
            hangupBtt.setVisibility(View.VISIBLE);
            btnChat.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams callParams = (RelativeLayout.LayoutParams) videoCallFrame.getLayoutParams();
            callParams.setMargins(0, 0, 0, 0);

            setInactiveTimer();
        } else {
            videoBar.setVisibility(View.VISIBLE);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            CommonApp.sendScreenToAnalytics(getApplication(), "Video Call Portrait");

            hideCameraBtt.setTranslationY(0);
            mutePublisherBtt.setTranslationY(0);
            hangupBtt.setTranslationY(0);
            btnChat.setTranslationY(0);
            btnMore.setTranslationY(0);

            hideCameraBtt.setVisibility(View.VISIBLE);
            mutePublisherBtt.setVisibility(View.VISIBLE);
            hangupBtt.setVisibility(View.VISIBLE);
            btnChat.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.VISIBLE);

            int actionBarSize = 0;
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }

            RelativeLayout.LayoutParams callParams = (RelativeLayout.LayoutParams) videoCallFrame.getLayoutParams();
            callParams.setMargins(0, actionBarSize, 0, 0);

            setInactiveTimer();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onConnected(Session session) {
        if (session != null) {
            videoCallFragment.connectPublisher(session, audioOnly);
        }

        enableDisableMessageViews(true);
    }

    @Override
    public void onDisconnected(Session session) {
        if (session != null) {
            disconnect();
        }
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        Utils.Toast(this, R.string.connecting_stream);
        videoCallFragment.connectSubscriber(session, stream);
        setInactiveTimer();
        hideCameraBtt.setEnabled(true);
        mutePublisherBtt.setEnabled(true);
        hangupBtt.setEnabled(true);
        btnChat.setEnabled(true);
        btnMore.setEnabled(true);

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null){
            am.setSpeakerphoneOn(!isHeadphonesPlugged(am));
        }
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        if(!stream.getName().equalsIgnoreCase("translator")) {
            // An earlier preloader is dismissed first so only one waiting dialog is on screen.
            if (preloader != null && preloader.isShowing()) {
                preloader.dismiss();
            }

            streamDropped = true;
            preloader = Utils.Preloader(this, R.string.get_consultation_state);
            hndConsultationState.postDelayed(consultationStatePoll, GET_TIME);
        }
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        if (opentokError.getMessage() != null) {
            Log.e("VideoCallActivity ", opentokError.getMessage());
        }

        if(!Utils.isOnline()) {
            showNoConnectionDialog();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        if(!isChatInFullScreen) {
            setInactiveTimer();
            showButtons();
        }
    }

    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        if(connection != null) {
            boolean remote = !connection.equals(session.getConnection());

            if(type.equals(SIGNAL_TYPE_CHAT)) {
                if(rlChatContainer.getVisibility() == View.GONE){
                    openChat(null);
                }
                showMessage(data, remote);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled during the call
    }

    // **** ONCLICKS
    @OnClick(R2.id.hangupBtt)
    public void hangup(View v) {
        // Acts as a step-by-step back: leaves camera capture mode, else closes the drawer, else
        // shrinks a full-screen chat, else closes the chat, and only then asks to end the call;
        // confirming disconnects and closes the consultation on the server.
        if (videoCallFragment.isCaptureMode()) {
            setVideoMode();
        } else {
            if (drawer.isDrawerOpen(Gravity.END))
                drawer.closeDrawer(Gravity.END);
            else{
                // A MATCH_PARENT height is how expandChat marks the full-screen chat; expandChat
                // toggles it back to 250 dp.
                if(rlChatContainer.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT){
                    expandChat();
                } else if(rlChatContainer.getVisibility() == View.VISIBLE){
                    openChat(null);
                } else {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                didUserFinish = true;
                                disconnect();
                                closeConsultation();
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.r_u_sure_want_2_exit);
                    builder.setPositiveButton(R.string.yes, dialogClickListener);
                    builder.setNegativeButton(R.string.no, dialogClickListener);
                    builder.create().show();
                }
            }
        }
    }

    @OnClick(R2.id.attachBttLandscape)
    public void showAttachLandscape(View v) {
        // The landscape attach button opens the same end drawer that the more-options menu opens
        // in portrait.
        drawer.openDrawer(Gravity.END);
    }

    @OnClick(R2.id.hideCameraBtt)
    public void toggleCapture(View v) {
        // The icon follows the boolean returned by the fragment's toggle, videoon when true and
        // videoff when false.
        if (videoCallFragment != null && !isChatInFullScreen) {
            int resId = videoCallFragment.toggleCapture(true) ? R.drawable.videoon : R.drawable.videoff;
            hideCameraBtt.setImageResource(resId);
        }
    }

    @OnClick(R2.id.mutePublisherBtt)
    public void toogleAudioCapture(View v) {
        // The icon follows the fragment's returned state, micon when true and micoff when false.
        if (videoCallFragment != null) {
            int resId = videoCallFragment.toggleAudioCapture() ? R.drawable.micon : R.drawable.micoff;
            mutePublisherBtt.setImageResource(resId);
        }
    }

    @OnClick(R2.id.btnSend)
    public void sendMessage(View view) {
        // Input is disabled around the send and the trimmed text goes out as a chat signal; the
        // message list is filled only from onSignalReceived, so the sender's own message appears
        // there when its signal comes back.
        enableDisableMessageViews(false);
        String msg = txtMessage.getText()
                .toString()
                .trim();
        session.sendSignal(SIGNAL_TYPE_CHAT, msg);
        txtMessage.setText("");
        enableDisableMessageViews(true);
        txtMessage.clearFocus();
    }

    @OnClick(R2.id.btnChat)
    public void openChat(View v){
        if(videoCallFragment != null) {
            // Focusing the message field switches to the short chat timer; the listener is set
            // again on each call.
            txtMessage.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                @Override
                public void onFocusChange(View arg0,boolean hasfocus){
                    if(hasfocus)
                        setInactiveTimerChat();
                }
            });

            // The sensor orientation is set first, and the opening branch overrides it with
            // portrait, so portrait stays locked only while the chat is open.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            if(rlChatContainer.getVisibility() == View.VISIBLE) {
                videoCallFragment.hideShowPreview(false);
                reorderConferenceButtons(false);
                btnChat.setImageResource(R.drawable.ic_vc_chat_on);
                rlChatContainer.setVisibility(View.GONE);
                rlMessageContainer.setVisibility(View.GONE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                videoCallFragment.hideShowPreview(true);
                reorderConferenceButtons(true);
                btnChat.setImageResource(R.drawable.ic_vc_chat_off);
                rlChatContainer.setVisibility(View.VISIBLE);
                rlMessageContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R2.id.btnMore)
    public void openMoreOptions() {
        final CharSequence[] items = {getResources().getString(R.string.sound_modes), getResources().getString(R.string.attach_files), getResources().getString(R.string.change_camera)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item){
                    case 0:
                        openAudioModeDialog();
                        break;
                    case 1:
                        // These steps match the closing branch of openChat so the drawer does not
                        // open over the chat panel.
                        if(rlChatContainer.getVisibility() == View.VISIBLE) {
                            videoCallFragment.hideShowPreview(false);
                            reorderConferenceButtons(false);
                            btnChat.setImageResource(R.drawable.ic_vc_chat_on);
                            rlChatContainer.setVisibility(View.GONE);
                            rlMessageContainer.setVisibility(View.GONE);
                        }

                        drawer.openDrawer(Gravity.END);
                        break;
                    case 2:
                        if (videoCallFragment != null) {
                            if(!audioOnly) {
                                videoCallFragment.changeCamera();
                            } else {
                                Utils.Toast(VideoCallActivity.this, R.string.only_audio_vc);
                            }
                        }
                        break;
                }
            }
        });

        builder.show();
    }

    @OnClick(R2.id.chatExpand)
    public void expandChat(){
        hideButtons();
        RelativeLayout.LayoutParams chatParams = (RelativeLayout.LayoutParams) rlChatContainer.getLayoutParams();

        if(chatParams.height == ViewGroup.LayoutParams.MATCH_PARENT){
            chatParams.height = (int) Utils.dpToPx(this,250f);
            rlChatContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.blackTransparent));
            isChatInFullScreen = false;
            chatExpand.setText("{fa-expand}");
        } else{
            chatParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rlChatContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSecondaryDark));
            isChatInFullScreen = true;
            chatExpand.setText("{fa-compress}");
        }

        rlChatContainer.setLayoutParams(chatParams);
    }

    private void setColorsOfViews() {
        videoBar.setBackgroundColor(CommonApp.COLOR_PRIMARY);
        videoBarDoc.setTextColor(CommonApp.COLOR_SECONDARY);
        videoBarMN.setTextColor(CommonApp.COLOR_SECONDARY);
    }

    private void setVideoMode() {
        // Reverses selectCameraPic: shows the call view again, hides the camera preview and gives
        // the drawer back.
        callView.setVisibility(View.VISIBLE);
        pseudoCameraView.setVisibility(View.GONE);
        videoCallFragment.setVideoMode();
        drawer.setEnabled(true);
    }

    private boolean isHeadphonesPlugged(AudioManager am) {
        // On API 23 and up it scans all audio devices for wired headphones or a wired headset;
        // older versions use AudioManager.isWiredHeadsetOn. Bluetooth devices do not count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (AudioDeviceInfo ai : am.getDevices(AudioManager.GET_DEVICES_ALL)) {
                if(ai.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || ai.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET)
                    return true;
            }
            return false;
        }else {
            return am.isWiredHeadsetOn();
        }
    }

    private void screenshotError() {
        Utils.Toast(this, R.string.error_trying_2_get_screenshot);
    }

    private void screenshotSuccess(Bitmap bmp) {
        // The drawer is opened so the user sees the captured picture in the attachment preview.
        drawer.openDrawer(Gravity.END);
        attachFile(bmp);
    }

    private void attachImage(Uri uri) {
        // The real file path is resolved and decoded by StorageUtils on newer SDK levels or by
        // Utils otherwise; any exception becomes an error toast instead of an attachment.
        try {
            String path = Utils.getRealPathFromURI(this, uri);
            attachFile(StorageUtils.hasSdkHigherThanAndroid9() ?
                    StorageUtils.decodeFile(path, this) :
                    Utils.decodeFile(path));
        }catch(Exception ex) {
            Utils.Toast(this, R.string.error_attach_image_gallery);
        }
    }

    //**** GENERAL METHODS
    private Session connect() {
        // Builds and connects the Session only once; with a session already present it is returned
        // unchanged, and with no network it shows a toast and returns null without retrying.
        Utils.Toast(this, R.string.trying_2_login);

        if (session == null) {
            boolean connected = Utils.isConnected(this);

            if (!connected) {
                Utils.Toast(this, R.string.no_connection);
                return null;
            } else {
                // The audio device is global to the SDK and can only be replaced while unset, so a
                // device is built, with its headset receiver, only when none is set yet.
                if(AudioDeviceManager.getAudioDevice() == null){
                    CustomAudioDevice customAudioDevice = new CustomAudioDevice(this);
                    customAudioDevice.setRendererMute(false);
                    customAudioDevice.registerHeadsetReceiver();
                    AudioDeviceManager.setAudioDevice(customAudioDevice);
                }

                // Both listeners are set before connect() so onConnected and any early signals
                // reach this activity.
                session = new Session.Builder(this, ATENTION.tokboxApiKey, callSession.session).build();
                session.setSessionListener(this);
                session.setSignalListener(this);
                session.connect(callSession.token);
            }
        }

        return session;
    }

    private void consultationStatePollSuccess(ConsultationState state){
        // A state of 1 is handled by atentionState, and any value not listed falls through to the
        // repost at the end; any other state shows a dialog that leads back to the main screen and
        // stops polling.
        if(isFinishing()){
            return;
        }

        if(state.state == 1) {
            switch(state.atentionState){
                case "A":
                    // A dropped remote stream is forgiven once. The first answer of "A" after a
                    // drop clears isFirstStreamDropped and the drop. A later drop that also comes
                    // back as "A" sends the user to the waiting room with atentionId reset to 0.
                    if(streamDropped){
                        if (preloader != null && preloader.isShowing()) {
                            preloader.dismiss();
                        }

                        if(isFirstStreamDropped){
                            isFirstStreamDropped = false;
                            streamDropped = false;
                        } else {
                            streamDropped = false;
                            disconnect();
                            Intent waitingroom = new Intent(VideoCallActivity.this, WaitingRoomActivity.class);
                            CONSULTATION.atentionId = 0;
                            WaitingRoomActivity.CONSULTATION = CONSULTATION;
                            startActivity(waitingroom);
                            finish();
                            return;
                        }
                    }

                    break;
                // "C" ends the call. A consultationState of "A" sends the user to the waiting room
                // with atentionId 0 and retries 2, and "C" opens the end screen with the extra
                // canceled set to 2.
                case "C":
                    if (preloader != null && preloader.isShowing()) {
                        preloader.dismiss();
                    }

                    // Set before the inner switch, so it is true even when consultationState
                    // matches neither case and the screen stays.
                    didUserFinish = true;

                    switch(state.consultationState){
                        case "A":
                            Utils.Toast(this, R.string.go_to_waiting_room);
                            disconnect();
                            Intent waitingroom = new Intent(VideoCallActivity.this, WaitingRoomActivity.class);
                            CONSULTATION.atentionId = 0;
                            CONSULTATION.retries = 2;
                            WaitingRoomActivity.CONSULTATION = CONSULTATION;
                            startActivity(waitingroom);
                            finish();
                            break;
                        case "C":
                            disconnect();
                            Intent canceled = new Intent(VideoCallActivity.this, EndConsultationActivity.class);
                            canceled.putExtra("canceled", 2);
                            startActivity(canceled);
                            finish();
                            break;
                    }

                    break;

                // "F" disconnects and hands both static objects to VideoPollActivity.
                case "F":
                    if (preloader != null && preloader.isShowing()) {
                        preloader.dismiss();
                    }

                    didUserFinish = true;
                    disconnect();
                    Intent videoPoll = new Intent(VideoCallActivity.this, VideoPollActivity.class);
                    VideoPollActivity.CONSULTATION = CONSULTATION;
                    VideoPollActivity.ATENTION = ATENTION;
                    startActivity(videoPoll);
                    finish();

                    break;

            }

        } else {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        disconnect();
                        Intent main = new Intent(VideoCallActivity.this, CommonApp.getMainActivityReference());
                        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        VideoCallActivity.this.startActivity(main);
                        finish();
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.error_on_waitingroom);
            builder.setPositiveButton(R.string.ok, dialogClickListener);
            builder.create().show();
            // Polling stops while this dialog waits for its only button, so no other one stacks.
            return;
        }

        // Also reached after the "C" and "F" branches have called finish(); the next run then
        // stops at its isFinishing check.
        hndConsultationState.postDelayed(consultationStatePoll, GET_TIME);
    }

    private void consultationStateSuccess(ConsultationState state) {
        // Answer to the one-off request from getConsultationState, made when the user picks exit
        // in the no-connection dialog; state 1 asks whether to cancel the consultation, any other
        // state leads to the main screen. It never reposts the poll.
        if(isFinishing()){
            return;
        }

        if(state.state == 1) {
            showCancelConsultationDialog();
        } else {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        disconnect();
                        Intent main = new Intent(VideoCallActivity.this, CommonApp.getMainActivityReference());
                        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        VideoCallActivity.this.startActivity(main);
                        finish();
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.error_on_waitingroom);
            builder.setPositiveButton(R.string.ok, dialogClickListener);
            builder.create().show();
        }
    }

    private void consultationStateError(Exception ex) {
        // Failure of a polled state request. Lost connectivity shows the retry dialog; an auth
        // failure opens the main screen with CHANGE_DEVICE set, logs out and finishes; any other
        // error is logged, or shown as a generic toast when it has no message. Polling is not
        // reposted in any of these cases.
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        if(ex instanceof NoConnectivityException || !Utils.isOnline()){
            showNoConnectionDialog();
        } else if(ex instanceof MethodAuthException){
            Intent intent = new Intent(this, CommonApp.getMainActivityReference());
            intent.putExtra("CHANGE_DEVICE", true);
            startActivity(intent);
            kickout();
            finish();
        } else{
            String message = ex.getMessage();
            if (message != null) {
                Log.e("VideoCallActivity ", message);
            } else {
                Utils.Toast(this, R.string.error_generic);
            }
        }
    }

    private void consultationStateErrorConnection(Exception ex){
        // Failure of the one-off state request: when the device is still online and the error is
        // not a connectivity one the retry dialog is shown again; otherwise the screen goes back
        // to main, finishes and disconnects.
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        if(!(ex instanceof NoConnectivityException) && Utils.isOnline()) {
            showNoConnectionDialog();
        } else {
            startActivity(new Intent(this, CommonApp.getMainActivityReference()));
            finish();
            disconnect();
        }
    }

    private class RunnableConsultationStateCallback implements ObjectCallback{
        /**
         * The preloader, such as the one shown by onStreamDropped, is dismissed before the answer
         * is routed.
         */
        @Override
        public void done(Exception e, Object data) {
            if (preloader != null && preloader.isShowing()) {
                preloader.dismiss();
            }

            if (e != null) {
                consultationStateError(e);
            } else {
                consultationStatePollSuccess((ConsultationState) data);
            }
        }
    }

    private void showCancelConsultationDialog() {
        // Yes cancels the consultation; no goes back to the no-connection dialog, so the user
        // moves between these two dialogs until picking retry or cancel.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    cancelConsultation();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    showNoConnectionDialog();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_consultation_form);
        builder.setPositiveButton(R.string.yes, dialogClickListener);
        builder.setNegativeButton(R.string.no, dialogClickListener);
        builder.create().show();
    }

    private void setInactiveTimer() {
        // The Timer runs hideButtons on its own thread, which is why hideButtons posts to the main
        // looper. Cancelling the old timer pushes the hide back: touches at 0 s and 2 s leave one
        // hide, at 5 s.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hideButtons();
            }
        }, INACTIVE_TIMER_MS);
    }

    private void setInactiveTimerChat() {
        // Shares the timer field with setInactiveTimer, so starting either one replaces whichever
        // was pending.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hideButtons();
            }
        }, INACTIVE_TIMER_CHAT_MS);
    }

    private void showButtons() {
        // Posted to the main looper because it is called from Timer and listener paths as well as
        // the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = () -> {
            // Camera and mute return only after publisherReady, and camera never returns for an
            // audio-only call.
            if(isPublisherReady) {
                if(!audioOnly) {
                    hideCameraBtt.animate().translationY(0).setStartDelay(100).setDuration(ANIMATION_MS);
                }
                mutePublisherBtt.animate().translationY(0).setStartDelay(100).setDuration(ANIMATION_MS);
            }
            hangupBtt.animate().translationY(0).setStartDelay(100).setDuration(ANIMATION_MS);
            attachBttLandscape.animate().translationY(0).setStartDelay(100).setDuration(ANIMATION_MS);
            btnChat.animate().translationY(0).setStartDelay(100).setDuration(ANIMATION_MS);
            btnMore.animate().translationY(0).setStartDelay(100).setDuration(ANIMATION_MS);
        };
        mainHandler.post(myRunnable);
    }

    private void hideButtons() {
        // Slides each control 2500 px down with the same delay and duration; showButtons and the
        // translation resets set them back to 0.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = () -> {
            hideCameraBtt.animate().translationY(2500).setStartDelay(100).setDuration(ANIMATION_MS);
            mutePublisherBtt.animate().translationY(2500).setStartDelay(100).setDuration(ANIMATION_MS);
            hangupBtt.animate().translationY(2500).setStartDelay(100).setDuration(ANIMATION_MS);
            attachBttLandscape.animate().translationY(2500).setStartDelay(100).setDuration(ANIMATION_MS);
            btnChat.animate().translationY(2500).setStartDelay(100).setDuration(ANIMATION_MS);
            btnMore.animate().translationY(2500).setStartDelay(100).setDuration(ANIMATION_MS);
        };
        mainHandler.post(myRunnable);
    }

    /* Permission denied for video or audio, show message detailing that require permissions and finish call */
    private void permissionDenied(String p) {
        Utils.Toast(this, String.format(getResources().getString(R.string.permission_denied), getResources().getString(Utils.ReadablePermission(p))));
        closeSession();
    }

    private void attachFile(Bitmap picture) {
        // Each overload only hands the item to AttachFragment's matching preview.
        attachFragment.previewCamera(picture);
    }

    private void attachFile(Uri uri) {
        attachFragment.previewGallery(uri);
    }

    private void attachFile(File file, String type) {
        attachFragment.previewFile(file, type);
    }

    private void closeConsultation() {
        // Hangup path: the preloader replaces any earlier one, the session is torn down, callTime
        // and finishDate are filled, and endConsultation answers through onCancelConsultation,
        // leading to the poll screen. Without both static objects it shows an error and finishes.
        if (CONSULTATION != null && ATENTION != null) {
            if(preloader != null) preloader.dismiss();
            preloader = Utils.Preloader(this, R.string.closing_consultation);
            disconnect();

            Calendar endCall = Calendar.getInstance();
            // This is a span in milliseconds. Integer division by 1000
            // truncates, so for example 125400 ms becomes a callTime of 125 seconds.
            long elapsedMs = endCall.getTime().getTime() - startCall.getTime().getTime();
            CONSULTATION.callTime = (int) (elapsedMs / 1000L);
            // The finish date is sent as a day only, in yyyy-MM-dd form.
            ATENTION.finishDate = Utils.DateFormatter(endCall, "yyyy-MM-dd");

            CommonApp.controller().endConsultation(user, CONSULTATION, ATENTION, onCancelConsultation);
        } else {
            Utils.Toast(this, R.string.error_getting_consultation_virtual_id);
            finish();
        }
    }

    private void cancelError(Exception ex) {
        // Lost connectivity shows the retry dialog; an auth failure logs out and finishes; any
        // other error still shows a toast and then continues as a success to the poll screen.
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        if(ex instanceof NoConnectivityException || !Utils.isOnline()) {
            showNoConnectionDialog();
        } else {
            if (ex.getMessage() != null) {
                Log.e("VideoCallActivity ", ex.getMessage());
            }

            Utils.Toast(this, R.string.error_generic);
            if(ex instanceof MethodAuthException){
                kickout();
                finish();
            } else {
                cancelSuccess();
            }
        }
    }

    private void cancelSuccess() {
        // The static objects are copied to VideoPollActivity before starting it, because that
        // screen reads them there.
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        Intent videoPoll = new Intent(this, VideoPollActivity.class);
        VideoPollActivity.CONSULTATION = CONSULTATION;
        VideoPollActivity.ATENTION = ATENTION;
        startActivity(videoPoll);
        finish();
    }

    private void enableDisableMessageViews(boolean isEnabled) {
        // Chat input and its send button are switched together.
        btnSend.setEnabled(isEnabled);
        txtMessage.setEnabled(isEnabled);
    }

    private void showMessage(String data, boolean isRemote) {
        // The received data is parsed into a ChatMessage and added to the adapter with its remote
        // flag.
        ChatMessage msg = ChatMessage.fromData(data);
        msg.setRemote(isRemote);
        chatAdapter.add(msg);
    }

    private void reorderConferenceButtons(boolean showChat){
        // New params replace the old ones, so the previous rule is dropped; with the chat open the
        // controls go under the bar with a 16 dp top margin, otherwise to the bottom of the
        // parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if(showChat){
            params.addRule(RelativeLayout.BELOW, R.id.videoBar);
            params.topMargin = (int) Utils.dpToPx(this,16f);
            buttonsContainer.setLayoutParams(params);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            buttonsContainer.setLayoutParams(params);
        }
    }

    private void cancelConsultation() {
        // Same timing and teardown as closeConsultation, reached from the cancel dialog;
        // endConsultation answers through OnCloseConsultationCallback, which goes back to the main
        // screen instead of the poll screen.
        if (CONSULTATION != null && ATENTION != null) {
            if(preloader != null) preloader.dismiss();
            preloader = Utils.Preloader(this, R.string.closing_consultation);
            disconnect();

            Calendar endCall = Calendar.getInstance();
            long elapsedMs = endCall.getTime().getTime() - startCall.getTime().getTime();
            CONSULTATION.callTime = (int) (elapsedMs / 1000L);
            ATENTION.finishDate = Utils.DateFormatter(endCall, "yyyy-MM-dd");

            CommonApp.controller().endConsultation(user, CONSULTATION, ATENTION, new OnCloseConsultationCallback());
        } else {
            Utils.Toast(this, R.string.error_getting_consultation_virtual_id);
            finish();
        }
    }

    private void openAudioModeDialog() {
        // Index 2 only exists when getAudioDevicesOptions included the Bluetooth item, so the
        // indexes always match the shown list.
        CharSequence[] items = getAudioDevicesOptions();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item){
                    case 0:
                        onAudioChange.select(PSAudioPick.AudioMode.SPEAKER);
                        break;
                    case 1:
                        onAudioChange.select(PSAudioPick.AudioMode.IN_COMUNICATION);
                        break;
                    case 2:
                        onAudioChange.select(PSAudioPick.AudioMode.BLUETOOTH);
                        break;
                }

                dialog.dismiss();
            }
        });

        builder.show();
    }

    // Bluetooth is only offered when a headset profile is connected
    private CharSequence[] getAudioDevicesOptions() {
        // The && only queries the default adapter when the device reports the Bluetooth feature.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
                && BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
            return new CharSequence[]{getResources().getString(R.string.speaker), getResources().getString(R.string.headset), getResources().getString(R.string.bluetooth)};
        }
        return new CharSequence[]{getResources().getString(R.string.speaker), getResources().getString(R.string.headset)};
    }

    private void closeConsultationSuccess() {
        // Ends at the main screen after dismissing the preloader.
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        startActivity(new Intent(this, CommonApp.getMainActivityReference()));
        finish();
    }

    private void closeConsultationError(Exception ex) {
        // An auth failure logs out and finishes; any other error still continues as a success to
        // the main screen.
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        if (ex.getMessage() != null) {
            Log.e("VideoCallActivity ", ex.getMessage());
        }

        Utils.Toast(this, R.string.error_generic);
        if(ex instanceof MethodAuthException){
            kickout();
            finish();
        } else {
            closeConsultationSuccess();
        }
    }

    /**
     * Reached only through getActiveConsultations. The state answer then goes through
     * consultationStatePollSuccess, which also keeps the polling going.
     */
    private void activeConsultationSuccess(ArrayList<?> data) {
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        // An empty list stops here, with no state request, so nothing reposts the poll.
        if(data.size() == 0){
            return;
        }

        // Only the first active consultation is used.
        CONSULTATION = (Consultation) data.get(0);

        if(onRunnableConsultationStateCallback == null){
            onRunnableConsultationStateCallback = new RunnableConsultationStateCallback();
        }

        CommonApp.controller().getConsultationState(user, CONSULTATION.id, onRunnableConsultationStateCallback);
    }

    private void activeConsultationError(Exception ex) {
        // Lost connectivity shows the retry dialog; any other error opens the main screen in a new
        // task without finishing this one.
        if(isFinishing()){
            return;
        }

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        if(ex instanceof NoConnectivityException || !Utils.isOnline()) {
            showNoConnectionDialog();
        } else {
            if (ex.getMessage() != null) {
                Log.e("MainActivity", ex.getMessage());
            }

            Intent main = new Intent(this, CommonApp.getMainActivityReference());
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(main);
        }
    }

    public void selectCameraPic() {
        // Checks run in order and each failure returns: the camera must be enabled in the call,
        // the CAMERA permission held, and the legacy storage permission either not needed or
        // already granted. Then the fragment enters capture mode and the drawer is closed and
        // locked.
        if (!videoCallFragment.isCameraEnabled()) {
            Utils.Toast(this, R.string.must_enable_camera);
            return;
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionCamera();
            return;
        } else if (isLegacyExternalStoragePermissionRequired()) {
            requestLegacyWriteExternalStoragePermission();
            return;
        }

        Utils.hideKeyboard(this);

        callView.setVisibility(View.GONE);
        pseudoCameraView.setVisibility(View.VISIBLE);

        videoCallFragment.setCaptureMode();

        drawer.closeDrawer(Gravity.END);
        drawer.setEnabled(false);
    }

    public void changeCamera(){
        videoCallFragment.changeCamera();
    }

    public void takeCameraPicture(){
        // Returns to video mode before capturing; the result of takePicture is moved onto the UI
        // thread before it opens the drawer or shows an error.
        setVideoMode();
        drawer.setEnabled(true);

        Utils.Toast(this, R.string.taking_picture);
        videoCallFragment.takePicture((e, screenShoot) -> runOnUiThread(() -> {
            if (e != null) {
                screenshotError();
            } else {
                screenshotSuccess(screenShoot);
            }
        }));
    }

    public void disconnect() {
        // Does nothing without a session; the subscriber and publisher are removed before the
        // session disconnects. The cast expects the CustomAudioDevice installed by connect(), and
        // the session field is not cleared afterwards.
        if (session != null) {
            videoCallFragment.disconnectSubscriber(session);
            videoCallFragment.disconnectPublisher(session);

            ((CustomAudioDevice) AudioDeviceManager.getAudioDevice()).unregisterHeadsetReceiver();

            session.disconnect();
        }
    }

    public void reconnect() {
        // Retry choice of the no-connection dialog: the statics are handed to CallTestActivity,
        // which is started to set the call up again.
        Intent confirmation = new Intent(VideoCallActivity.this, CallTestActivity.class);
        CallTestActivity.ATENTION = ATENTION;
        CallTestActivity.CONSULTATION = CONSULTATION;
        finish();
        startActivity(confirmation);
    }

    public void subscriberReady(){

    }

    public void publisherReady(){
        // Marks the publisher ready, so showButtons brings camera and mute back, shows those
        // buttons and restarts the inactivity timer; in landscape the attach button is shown too.
        isPublisherReady = true;
        if(!audioOnly) {
            hideCameraBtt.setVisibility(View.VISIBLE);
        }
        mutePublisherBtt.setVisibility(View.VISIBLE);
        setInactiveTimer();
        hideCameraBtt.setTranslationY(0);
        mutePublisherBtt.setTranslationY(0);
        hangupBtt.setTranslationY(0);
        btnMore.setTranslationY(0);
        btnChat.setTranslationY(0);

        if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            attachBttLandscape.setVisibility(View.VISIBLE);
            attachBttLandscape.setTranslationY(0);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (videoCallFragment != null && !isChatInFullScreen) {
                videoCallFragment.toggleCapture(false);
                videoCallFragment.toggleCapture(false);
            }
        }
    }

    public void openFile(Upload file) {
        // A TYPEFILE upload is downloaded as a PDF, and any other type is shown in an image
        // dialog.
        String name;
        if (file.fileType.equalsIgnoreCase(Upload.TYPEFILE)) {
            // Spaces are removed from the description and a timestamp added, so "Lab results"
            // becomes "upload_Labresults" followed by the timestamp and ".pdf".
            name = "upload_" + file.description.replace(" ", "") + StorageUtils.getTimestampString() + ".pdf";

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(file.fileUrl));

            // On older SDK levels the file goes to the public Downloads folder, and a file already
            // there with this name is opened instead of downloaded again.
            if(!StorageUtils.hasSdkHigherThanAndroid9()) {
                path = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + name;
                File existingPdf = new File(path);
                if (existingPdf.exists()) {
                    Utils.openPdfFile(this, path);
                    return;
                }
                request.allowScanningByMediaScanner();
            }

            if(!StorageUtils.hasAndroid10()) {
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            } else {
                // On Android 10 and up the file goes under the app's external files folder, again
                // opening an existing copy instead of downloading.
                path = getExternalFilesDir(null).getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + name;
                File existingPdf = new File(path);
                if (existingPdf.exists()){
                    StorageUtils.openDownloadedAttachment(this, Uri.fromFile(existingPdf), "application/pdf");
                    return;
                }
                request.setDestinationUri(Uri.fromFile(new File(path)));
            }
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(name);
            request.setMimeType("application/pdf");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            // The receiver is registered before enqueue so the completion broadcast for this
            // download cannot arrive before it listens.
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;
            downloadId = dm.enqueue(request);

        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // A previous image dialog with the same tag is removed in the same transaction, so
            // only one is shown.
            Fragment prev = fm.findFragmentByTag("image_dialog");
            if (prev != null) {
                ft.remove(prev);
            }

            DialogFragment newFragment = ImageFragment.newInstance(file);
            newFragment.show(ft, "image_dialog");
        }
    }

    public void hideDrawer(){
        drawer.closeDrawer(Gravity.END);
    }

    public void getConsultationState() {
        // Does nothing while CONSULTATION is null, for example between onStop and onResume; the
        // answer goes to consultationStateSuccess or consultationStateErrorConnection.
        if(CONSULTATION != null) {
            if (onStateConsultationCallback == null) {
                onStateConsultationCallback = new OnStateConsultationCallback();
            }

            CommonApp.controller().getConsultationState(user, CONSULTATION.id, onStateConsultationCallback);
        }
    }

    /**
     * Non-null while the no-connection dialog is on screen; showNoConnectionDialog does nothing
     * while it is set, and the dialog's click handler clears it.
     */
    private AlertDialog.Builder builder;

    /**
     * Only one dialog is built while builder is set. Its message depends on the current network:
     * WiFi, mobile data (suggesting WiFi) or neither. Retry restarts the call through reconnect
     * and exit asks for the consultation state.
     */
    public void showNoConnectionDialog() {
        // Crear el el cuadro de de dialogo y configurarlo

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder = null;
                dialog.dismiss();

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    reconnect();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    getConsultationState();
                }
            }
        };
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            // Actualizar la referencia
            builder.setCancelable(false);

            if (Connectivity.isConnectedWifi(this)) {
                builder.setMessage(String.format(getString(R.string.connection_destroyed2), "WiFi", "" ));
            } else if (Connectivity.isConnectedMobile(this)) {
                builder.setMessage(String.format(getString(R.string.connection_destroyed2), "3G/4G", "WiFi"));
            } else {
                builder.setMessage(R.string.connection_destroyed2_generic);
            }

            builder.setPositiveButton(R.string.try_again, dialogClickListener);
            builder.setNegativeButton(R.string.exit, dialogClickListener);

            builder.create().show();
        }
    }

    /**
     * Routes the hangup's endConsultation answer to cancelError or cancelSuccess.
     */
    private class OnCancelConsultationCallback implements Callback {
        @Override
        public void done(Exception e) {
            if (e != null) {
                cancelError(e);
            } else {
                cancelSuccess();
            }
        }
    }

    /**
     * Routes the cancel dialog's endConsultation answer to closeConsultationError or
     * closeConsultationSuccess.
     */
    private class OnCloseConsultationCallback implements Callback {
        @Override
        public void done(Exception e) {
            if (e != null) {
                closeConsultationError(e);
            } else {
                closeConsultationSuccess();
            }
        }
    }

    /**
     * Routes the one-off state answer from getConsultationState.
     */
    private class OnStateConsultationCallback implements ObjectCallback{
        @Override
        public void done(Exception e, Object data) {
            if (e != null) {
                consultationStateErrorConnection(e);
            } else {
                consultationStateSuccess((ConsultationState)data);
            }
        }
    }

    /**
     * Speaker turns on the speakerphone with SDK SpeakerPhone output; headset uses Handset output.
     * Bluetooth uses Handset only when a headset profile is connected, and otherwise, or on
     * devices without Bluetooth, shows an error and falls back to the speaker.
     */
    private class OnAudioModeChange implements AudioChangeListener{
        @Override
        public void select(PSAudioPick.AudioMode audioMode) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Before the mode is applied, the music stream volume is set to index 100 with the
            // flag that suppresses sound and vibration.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            if(audioMode == PSAudioPick.AudioMode.SPEAKER){
                audioManager.setSpeakerphoneOn(true);
                videoCallFragment.setAudioMode(BaseAudioDevice.OutputMode.SpeakerPhone);
            } else if(audioMode == PSAudioPick.AudioMode.IN_COMUNICATION){
                audioManager.setSpeakerphoneOn(false);
                videoCallFragment.setAudioMode(BaseAudioDevice.OutputMode.Handset);
            } else if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)){
                Utils.Toast(VideoCallActivity.this,R.string.error_connecting_bluetooth);
                audioManager.setSpeakerphoneOn(true);
                videoCallFragment.setAudioMode(BaseAudioDevice.OutputMode.SpeakerPhone);
            } else {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                int headsetState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                if(headsetState == BluetoothProfile.STATE_CONNECTED){
                    audioManager.setSpeakerphoneOn(false);
                    videoCallFragment.setAudioMode(BaseAudioDevice.OutputMode.Handset);
                } else {
                    Utils.Toast(VideoCallActivity.this,R.string.error_connecting_bluetooth);
                    audioManager.setSpeakerphoneOn(true);
                    videoCallFragment.setAudioMode(BaseAudioDevice.OutputMode.SpeakerPhone);
                }
            }

        }
    }

    /**
     * Routes the active-consultations answer to activeConsultationError or
     * activeConsultationSuccess.
     */
    private class OnActiveConsultationCallback implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> data) {
            if (e != null) {
                activeConsultationError(e);
            } else {
                activeConsultationSuccess(data);
            }
        }
    }
}
