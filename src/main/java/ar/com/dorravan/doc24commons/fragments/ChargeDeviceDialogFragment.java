/*
 * Dialog asking the user to charge the device, styled with the app's secondary color on the button
 * and its primary text color on the message. Its accept button runs an optional Callable given at
 * creation and then closes the dialog; without one, for example after the no-argument constructor,
 * accept only dismisses it.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Objects;
import java.util.concurrent.Callable;

public class ChargeDeviceDialogFragment extends DialogFragment {

    private Context context;
    /**
     * Action run on accept; it is optional and its result is ignored.
     */
    private Callable<Void> functionToCall;
    @BindView(R.id.btn_accept_charge_device)
    Button btnAcceptChargeDevice;
    @BindView(R.id.tv_charge_your_device)
    PSTextView tvChargeYourDevice;

    /**
     * Used when the system recreates the fragment; it then has no action to run.
     */
    public ChargeDeviceDialogFragment() {}

    public ChargeDeviceDialogFragment(Context context, Callable<Void> functionToCall) {
        this.context = context;
        this.functionToCall = functionToCall;
    }

    public static ChargeDeviceDialogFragment newInstance(Context context, Callable<Void> functionToCall) {
        return new ChargeDeviceDialogFragment(context, functionToCall);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_charge_device, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tints the button's existing background in place instead of replacing the drawable.
        btnAcceptChargeDevice.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        tvChargeYourDevice.setTextColor(CommonApp.COLOR_TEXT_PRIMARY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sizes the dialog to 90% of screen width and height; requireNonNull makes a
        // missing dialog fail here instead of at getWindow.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels*.9F), (int) (getResources().getDisplayMetrics().heightPixels*.9F));
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.btn_accept_charge_device)
    public void acceptChargeDevice(View view) {
        if (this.functionToCall != null) {
            try {
                this.functionToCall.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismissAllowingStateLoss();
    }
}
