/*
 * Shows a centered dialog with HTML-formatted text from an Information object and a single close
 * button. The two-argument constructor, reached through newInstance, supplies the text.
 * onCreateView inflates and binds the views and renders the text, onViewCreated tints the button,
 * and onResume sizes the window. context and information live only in fields, not in an arguments
 * Bundle, so the system does not restore them when it recreates the fragment.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.model.Information;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Objects;

public class WaitingRoomInfoDialogFragment extends DialogFragment {

    @BindView(R2.id.tv_waiting_room_info)
    PSTextView tvInfo;

    @BindView(R2.id.btn_close_dialog)
    Button btnCloseDialog;

    private Context context;
    private Information information;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog and its window are built.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog);
    }

    /**
     * Used when the system recreates the fragment; information is then null and no text is shown.
     */
    public WaitingRoomInfoDialogFragment() {}

    public WaitingRoomInfoDialogFragment(Context context, Information information) {
        this.context = context;
        this.information = information;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_waiting_room_info_dialog, container, false);
        ButterKnife.bind(this, view);

        // Needs information set by the two-argument constructor; a recreated dialog has none. A
        // null info string fails here.
        if (information != null) tvInfo.setText(Html.fromHtml(information.info));

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // SRC_IN keeps the background's shape and replaces its colors with
        // CommonApp.COLOR_SECONDARY.
        btnCloseDialog.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));

    }

    @OnClick(R2.id.btn_close_dialog)
    public void closeDialog() {
        // Allowing state loss lets the click dismiss the dialog even after the host has saved its
        // state, where a plain dismiss would throw.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws a NullPointerException if no dialog exists, rather than failing
        // later on getWindow.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        // Width is 90% of the screen width in pixels, truncated to int, and height follows the
        // content. For example, 1080 * 0.9 = 972 px.
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Passes straight to the two-argument constructor, so the fragment it returns carries no
     * arguments Bundle.
     */
    public static WaitingRoomInfoDialogFragment newInstance(Context context, Information information) {
        return new WaitingRoomInfoDialogFragment(context, information);
    }
}
