/*
 * A full-height dialog lets a debug user pick a backend environment and a forced location from two
 * spinners, or leave debug mode. onCreateView inflates and binds the views. onViewCreated fills
 * both spinners from string arrays and preselects the environment that matches
 * CommonApp.WS_ENDPOINT, and the spinner listeners keep the chosen positions in two int fields.
 * Both the apply button and the exit button ask for confirmation first. On accept, applyConfig
 * turns the environment index into an endpoint, stores it and the location index through
 * CommonApp.sp() and restarts the app. Exit stores the production endpoint, turns debug mode off
 * and restarts.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.services.Doc24Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

/**
 * Dialog del modo debug para elegir el entorno y la ubicación.
 */
public class DebugModeFragmentDialog extends DialogFragment {

    /**
     * Root view inflated in onCreateView; ButterKnife binds the fields below against it.
     */
    View view;

    @BindView(R2.id.btn_debug_mode)
    Button btnDebugMode;

    @BindView(R2.id.sp_environment)
    Spinner spEnviroment;

    @BindView(R2.id.btn_apply)
    Button btn_apply;

    @BindView(R2.id.sp_location)
    Spinner spLocation;

    /**
     * Optional binding: when the layout has no toolbar this stays null and onViewCreated skips its
     * brand colouring.
     */
    @BindView(R2.id.toolbar)
    @Nullable
    Toolbar toolbar;

    /**
     * Spinner positions last reported by the listeners; both start at 0 until a selection event
     * arrives. applyConfig reads selectedEnviroment as 0 debug, 1 test, 2 production, 3 demo.
     */
    private int selectedEnviroment,
            selectedLocation;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; the fullHeightDialog style supplies the rest of the window look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fullHeightDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_dialog_debug_mode, container, false);
        getDialog().setCancelable(false);
        // Binding must follow inflation and come before onViewCreated, which uses the bound
        // spinners and button.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedState) {
        super.onViewCreated(root, savedState);

        // For every brand other than BRAND_DOC24_PATIENT, and only when the layout has a toolbar,
        // the toolbar takes the primary colour and the apply button is tinted with the secondary
        // colour. SRC_IN keeps the drawable's shape and replaces its colour.
        if (CommonApp.BRAND != Doc24Constants.Brand.BRAND_DOC24_PATIENT) {
            if (toolbar != null) {
                toolbar.setBackgroundColor(CommonApp.COLOR_PRIMARY);

                btn_apply.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
            }
        }

        // Adapter positions follow the array order, so the environments array must list debug,
        // test, production and demo in that order, as applyConfig and the preselection switch
        // expect.
        List<String> enviromentsList = Arrays.asList(getActivity().getResources().getStringArray(R.array.environments));
        ArrayAdapter<String> enviromentsAdapter = new ArrayAdapter<>(getActivity(), R.layout.element_psspinner, enviromentsList);
        enviromentsAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        spEnviroment.setAdapter(enviromentsAdapter);

        spEnviroment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Only the position is kept; nothing is applied until the user confirms.
                selectedEnviroment = pos;
            }

            public void onNothingSelected(AdapterView<?> arg0) {    }
        });

        // saveForceLocation stores the location index as it is, so the order of the locations
        // array gives each index its meaning.
        List<String> locationsList = Arrays.asList(getActivity().getResources().getStringArray(R.array.locations));
        ArrayAdapter<String> locationsAdapter = new ArrayAdapter<>(getActivity(), R.layout.element_psspinner, locationsList);
        locationsAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        spLocation.setAdapter(locationsAdapter);

        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                selectedLocation = pos;
            }

            public void onNothingSelected(AdapterView<?> arg0) {    }
        });

        // Preselects the entry for the current endpoint, and the listener then records it. For
        // example, the production endpoint selects index 2. An empty or unrecognized endpoint
        // leaves the spinner on its first entry.
        String ws = CommonApp.WS_ENDPOINT;
        if (!ws.isEmpty()) {

            // A string switch matches exactly and is case-sensitive, unlike the equalsIgnoreCase
            // checks in applyConfig.
            switch (ws) {
                case "https://api.doc24.com.ar":
                    spEnviroment.setSelection(2);
                    break;

                case "https://demoapi.doc24.com.ar":
                    spEnviroment.setSelection(3);
                    break;

                case "https://dapi.doc24.com.ar":
                    spEnviroment.setSelection(0);
                    break;

                case "https://tapi.doc24.com.ar":
                    spEnviroment.setSelection(1);
                    break;
            }
        }
    }

    /**
     * Asks for confirmation. On accept it switches to the production endpoint in memory and in
     * preferences, clears the debug flag and restarts the app. Cancel only closes the
     * confirmation.
     */
    @OnClick(R2.id.btn_debug_mode) public void exitDebugMode() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The confirmation is closed before either branch runs.
                dialog.dismiss();
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // Setting both the static field and the stored preference makes the new
                        // endpoint current now and also on later launches.
                        CommonApp.WS_ENDPOINT = "https://api.doc24.com.ar";
                        CommonApp.sp().saveWsEndpoint("https://api.doc24.com.ar");

                        CommonApp.sp().saveDebugMode(false);
                        getDialog().dismiss();
                        CommonApp.restartApp();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //did not confirm
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The confirmation cannot be dismissed without choosing one of its buttons.
        builder.setCancelable(false);
        builder.setMessage(R.string.msg_exit_debug_mode).setPositiveButton(R.string.accept, dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same confirmation pattern as exitDebugMode. Only an accept reaches applyConfig, which reads
     * the spinner positions recorded so far.
     */
    @OnClick(R2.id.btn_apply) public void apply() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        applyConfig();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //did not confirm
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setMessage(R.string.msg_apply_debug_config).setPositiveButton(R.string.accept, dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Takes no arguments, because the dialog reads all its state from CommonApp.
     */
    public static DebugModeFragmentDialog newInstance() {
        return new DebugModeFragmentDialog();
    }

    /**
     * Maps selectedEnviroment to an endpoint. It compares that endpoint, ignoring case, with the
     * stored one to set needToRestart, then writes it to CommonApp.WS_ENDPOINT and to preferences.
     * For example, index 1 with the debug endpoint stored writes the test endpoint and sets
     * needToRestart. An index outside 0 to 3 changes no endpoint.
     */
    private void applyConfig () {
        boolean needToRestart = false;

        switch (selectedEnviroment) {
            case 0: // debug
                if (!"https://dapi.doc24.com.ar".equalsIgnoreCase(CommonApp.sp().getWsEndpoint()))
                    needToRestart = true;

                CommonApp.WS_ENDPOINT = "https://dapi.doc24.com.ar";
                CommonApp.sp().saveWsEndpoint("https://dapi.doc24.com.ar");
                break;

            case 1: // test
                if (!"https://tapi.doc24.com.ar".equalsIgnoreCase(CommonApp.sp().getWsEndpoint()))
                    needToRestart = true;

                CommonApp.WS_ENDPOINT = "https://tapi.doc24.com.ar";
                CommonApp.sp().saveWsEndpoint("https://tapi.doc24.com.ar");
                break;

            case 2: // production
                if (!"https://api.doc24.com.ar".equalsIgnoreCase(CommonApp.sp().getWsEndpoint()))
                    needToRestart = true;

                CommonApp.WS_ENDPOINT = "https://api.doc24.com.ar";
                CommonApp.sp().saveWsEndpoint("https://api.doc24.com.ar");
                break;

            case 3: // demo
                if (!"https://demoapi.doc24.com.ar".equalsIgnoreCase(CommonApp.sp().getWsEndpoint()))
                    needToRestart = true;

                CommonApp.WS_ENDPOINT = "https://demoapi.doc24.com.ar";
                CommonApp.sp().saveWsEndpoint("https://demoapi.doc24.com.ar");
                break;
        }

        // The location is saved whichever branch ran, before the dialog closes and the app
        // restarts.
        CommonApp.sp().saveForceLocation(selectedLocation);
        dismiss();
        CommonApp.restartApp();
        if (needToRestart)
            CommonApp.restartApp();
    }
}
