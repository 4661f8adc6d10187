/*
 * Hosts the OpenTok publisher (local camera) and subscriber (remote stream) views for a call
 * driven by VideoCallActivity. connectPublisher and connectSubscriber create each object once and
 * add its view to a container, while the disconnect methods remove the view, unpublish or
 * unsubscribe, and clear the field, so that connecting again builds fresh objects. The camera,
 * flash, video and audio controls act only while both publisher and videoCapturer exist. The two
 * inner listeners report back to the activity: when the first remote frame arrives, when the
 * publisher stream is created, and when the publisher stream ends without the user finishing. The
 * view fields are bound in onCreateView, so methods that touch views need the view to exist first.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.activities.VideoCallActivity;
import ar.com.dorravan.doc24commons.interfaces.ScreenshotBitmapCallback;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.video.CustomVideoCapturerCamera2;
import ar.com.dorravan.doc24commons.video.CustomVideoRenderer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseAudioDevice;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

public class VideoCallFragment extends Fragment {
    private static final String LOGTAG =
            "ar.com.dorravan.doc24commons.fragments.VideoCallFragment";

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before that.
     */
    @BindView(R2.id.subscriberView)
    RelativeLayout subscriberView;
    @BindView(R2.id.publisherView)
    RelativeLayout publisherView;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.publisherViewBorder)
    View publisherViewBorder;
    @BindView(R2.id.ll_no_video)
    LinearLayout llNoVideo;

    /**
     * Non-null from connectPublisher until disconnectPublisher; most controls check it together
     * with videoCapturer.
     */
    private Publisher publisher;
    private Subscriber subscriber;
    private CustomVideoCapturerCamera2 videoCapturer;
    private SubscriberListener subscriberListener;
    private PublishListener publishListener;

    /**
     * Layout of the preview as it was when the publisher connected; setVideoMode restores it after
     * capture mode stretched the preview.
     */
    private ViewGroup.LayoutParams publisherParams;
    private boolean isCaptureMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is not retained, so it is recreated along with its activity.
        setRetainInstance(false);
        // Created once per fragment and reused for every publisher and subscriber it builds.
        publishListener = new PublishListener();
        subscriberListener = new SubscriberListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_videocall, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscriber != null) {
            // Detaches the remote view while paused; onResume adds it back.
            subscriberView.removeView(subscriber.getView());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subscriber != null) {
            // Removing first ensures the view has no parent, because addView throws if it still
            // has one; this covers a resume that had no matching pause.
            subscriberView.removeView(subscriber.getView());
            subscriberView.addView(subscriber.getView());
        }
    }

    /**
     * Hides the preview and stops sending video, but leaves the capturer running; the border is
     * hidden only in portrait.
     */
    private void stopCapturer(){
        if (publisher != null && videoCapturer != null) {
            publisherView.setVisibility(View.INVISIBLE);
            publisher.getView().setVisibility(View.INVISIBLE);
            if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                publisherViewBorder.setVisibility(View.INVISIBLE);
            }
            publisher.setPublishVideo(false);
        }
    }

    /**
     * Stretches the preview over the whole area and hides the remote view.
     */
    public void setCaptureMode() {
        isCaptureMode = true;
        publisherViewBorder.setVisibility(View.GONE);
        subscriberView.setVisibility(View.INVISIBLE);
        publisherView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public void setVideoMode() {
        isCaptureMode = false;
        publisherViewBorder.setVisibility(View.VISIBLE);
        subscriberView.setVisibility(View.VISIBLE);
        // Restores the layout params saved in connectPublisher.
        publisherView.setLayoutParams(publisherParams);
    }

    /**
     * If a publisher already exists it is returned unchanged, so audioOnly affects only the first
     * call.
     */
    public Publisher connectPublisher(Session session, boolean audioOnly) {
        if (publisher == null) {
            videoCapturer = new CustomVideoCapturerCamera2(this.getContext(),
                    Publisher.CameraCaptureResolution.MEDIUM, Publisher.CameraCaptureFrameRate.FPS_30);
            publisher = new Publisher.Builder(getActivity())
                    .capturer(videoCapturer)
                    .renderer(new CustomVideoRenderer(getContext()))
                    .name("publisher")
                    .build();

            publisher.setPublisherListener(publishListener);
            publisher.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL);

            // Saved before any capture-mode change so that setVideoMode can restore the original
            // size.
            publisherParams = publisherView.getLayoutParams();
            if (!audioOnly){
                publisherView.setVisibility(View.VISIBLE);
                publisherViewBorder.setVisibility(View.VISIBLE);
            }

            // In audio-only mode the publisher starts with video off and the preview keeps its
            // layout visibility.
            publisher.setPublishVideo(!audioOnly);
            publisherView.addView(publisher.getRenderer().getView());
            ((GLSurfaceView) publisher.getView()).setZOrderMediaOverlay(true);
            session.publish(publisher);
        }

        return publisher;
    }

    public void disconnectPublisher(Session session) {
        if (publisher != null) {
            // The view is removed and the stream unpublished before capture stops, and capture is
            // stopped only if it had started.
            publisherView.removeView(publisher.getRenderer().getView());
            session.unpublish(publisher);
            if (videoCapturer != null && videoCapturer.isCaptureStarted()) {
                videoCapturer.stopCapture(true);
            }
            videoCapturer = null;
            publisher = null;
        }
    }

    public Subscriber connectSubscriber(Session session, Stream stream) {
        // The no-video banner is updated on every call, even when a subscriber already exists and
        // the stream is not subscribed again.
        if (!stream.hasVideo()){
            llNoVideo.setVisibility(View.VISIBLE);
        }

        if (subscriber == null) {
            subscriber = new Subscriber.Builder(getActivity(), stream)
                    .renderer(new CustomVideoRenderer(getContext()))
                    .build();
            subscriber.setSubscribeToAudio(true);
            subscriber.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL);
            subscriber.setVideoListener(subscriberListener);
            subscriberView.addView(subscriber.getView());
            session.subscribe(subscriber);
        }
        return subscriber;
    }

    /**
     * Destroys the subscriber and clears the field, so the next connectSubscriber builds a new
     * one.
     */
    public void disconnectSubscriber(Session session) {
        if (subscriber != null) {
            subscriberView.removeView(subscriber.getView());
            session.unsubscribe(subscriber);
            subscriber.destroy();
            subscriber = null;
        }
    }

    public void changeCamera() {
        if (publisher != null && videoCapturer != null) {
            videoCapturer.cycleCamera();
        }
    }

    /**
     * Returns the capturer's result; without a flash it shows a toast and returns false, and
     * without a publisher it returns false silently.
     */
    public boolean toggleFlash(boolean toggle) {
        if (publisher != null && videoCapturer != null) {
            Context context = this.getContext();
            boolean hasFlashLight =
                    context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            if (hasFlashLight) {
                return videoCapturer.toggleFlashMode(toggle);
            } else {
                Utils.Toast(getActivity(), R.string.flashlight_not_available);
                return false;
            }
        }
        return false;
    }

    public void restartCapturer(){
        if (publisher != null && videoCapturer != null) {
                publisherView.setVisibility(View.VISIBLE);
                publisher.getView().setVisibility(View.VISIBLE);
                if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    publisherViewBorder.setVisibility(View.VISIBLE);
                }
                publisher.setPublishVideo(true);
        }
    }

    /**
     * Flips video publishing and returns the new state; without a capturer it only reports the
     * current state.
     */
    public boolean toggleCapture(boolean audible){
        if (publisher != null && videoCapturer != null) {
            if(publisher.getPublishVideo()){
                if (audible){
                    Utils.Toast(getActivity(), R.string.camera_disabled);
                }
                stopCapturer();
            }else{
                if (audible){
                    Utils.Toast(getActivity(), R.string.camera_enabled);
                }
                restartCapturer();
            }
            return publisher.getPublishVideo();
        }else{
            return publisher != null && publisher.getPublishVideo();
        }
    }

    /**
     * Flips microphone publishing with a toast and returns the new state; without a capturer it
     * only reports the current state.
     */
    public boolean toggleAudioCapture(){
        if (publisher != null && videoCapturer != null) {
            if(publisher.getPublishAudio()){
                Utils.Toast(getActivity(), R.string.microphone_muted);
                publisher.setPublishAudio(false);
            }else{
                Utils.Toast(getActivity(), R.string.microphone_unmuted);
                publisher.setPublishAudio(true);
            }
            return publisher.getPublishAudio();
        }else{
            return publisher != null && publisher.getPublishAudio();
        }
    }

    public boolean isCaptureMode(){
        return isCaptureMode;
    }


    /**
     * Requires a connected publisher: publisher and videoCapturer are used here without null
     * checks.
     */
    public void takePicture(ScreenshotBitmapCallback callback) {
        CustomVideoRenderer renderer = (CustomVideoRenderer) publisher.getRenderer();
        renderer.saveScreenshot(videoCapturer.isFrontCamera(), getActivity(), callback);
    }

    public boolean isCameraEnabled() {
        if (publisher != null && videoCapturer != null){
            return publisher.getPublishVideo();
        }else{
            return false;
        }
    }

    public void setAudioMode(BaseAudioDevice.OutputMode mode){
        // Changes the shared OpenTok audio device, not anything owned by this fragment.
        AudioDeviceManager.getAudioDevice().setOutputMode(mode);
    }

    /**
     * Unlike stopCapturer and restartCapturer, this changes only visibility, never publishing, and
     * it sets the border regardless of orientation.
     */
    public void hideShowPreview(boolean hide) {
        if (publisher != null && publisherView != null) {
            if (hide) {
                publisherView.setVisibility(View.INVISIBLE);
                if (publisher.getView() != null) {
                    publisher.getView().setVisibility(View.INVISIBLE);
                }
                publisherViewBorder.setVisibility(View.INVISIBLE);
            } else {
                publisherView.setVisibility(View.VISIBLE);
                if (publisher.getView() != null) {
                    publisher.getView().setVisibility(View.VISIBLE);
                }
                publisherViewBorder.setVisibility(View.VISIBLE);
            }
        }
    }

    private class SubscriberListener implements SubscriberKit.VideoListener {

        @Override
        public void onVideoDataReceived(SubscriberKit subscriberKit) {
            // Callbacks can arrive after the fragment is detached, so a null activity is skipped;
            // the cast requires the host to be VideoCallActivity.
            if (getActivity() != null)
                ((VideoCallActivity) getActivity()).subscriberReady();
        }

        @Override
        public void onVideoDisabled(SubscriberKit subscriber, String reason) {
            llNoVideo.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVideoEnabled(SubscriberKit subscriber, String reason) {
            llNoVideo.setVisibility(View.GONE);
        }

        @Override
        public void onVideoDisableWarning(SubscriberKit subscriberKit) {
        }

        @Override
        public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
        }
    }

    private class PublishListener implements PublisherKit.PublisherListener {

        @Override
        public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
            // Reports readiness only while a capturer exists, which means the publisher was not
            // disconnected first.
            if (videoCapturer != null)
                ((VideoCallActivity) getActivity()).publisherReady();
        }

        @Override
        public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
            // Shows the lost-connection dialog only while the activity is alive and the user has
            // not ended the call.
            if (getActivity() != null
                    && !getActivity().isFinishing()
                    && !((VideoCallActivity) getActivity()).didUserFinish) {
                ((VideoCallActivity) getActivity()).showNoConnectionDialog();
            }
        }

        @Override
        public void onError(PublisherKit publisherKit, OpentokError opentokError) {}
    }
}
