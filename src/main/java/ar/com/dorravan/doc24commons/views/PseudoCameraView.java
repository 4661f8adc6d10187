package ar.com.dorravan.doc24commons.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.VideoCallActivity;

/**
 * Camera controls laid over the full-screen preview while the call is in capture mode: the shutter
 * takes the picture from the preview and the other button switches cameras.
 */
public class PseudoCameraView {

    private final VideoCallActivity activity;
    private View view;

    public PseudoCameraView(VideoCallActivity activity) {
        this.activity = activity;
    }

    public void init() {
        // Must run before view(). Each call builds a new view and drops the previous one.
        view = LayoutInflater.from(activity).inflate(R.layout.view_pseudo_camera, null);
        // Inflated without a parent, so it is told to fill whichever container it is added to.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Both buttons only forward to the activity; this class keeps no camera state.
        view.findViewById(R.id.pseudoCameraShutter).setOnClickListener(v -> activity.takeCameraPicture());
        view.findViewById(R.id.pseudoCameraSwitch).setOnClickListener(v -> activity.changeCamera());
    }

    /**
     * The controls built by init; null before it.
     */
    public View view() {
        return view;
    }
}
