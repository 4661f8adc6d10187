/*
 * Modal dialog that asks the user to choose a consultation language from a list passed at
 * creation, shown in a spinner whose first entry is a prompt. Continue passes the chosen
 * Language's tag to AddConsultationActivity; cancel asks that activity to close the consultation.
 * Both then dismiss the dialog, and other host activities only see the dismissal.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.model.Language;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class AvailableLanguagesDialogFragment extends DialogFragment {
    /**
     * Languages from the factory; the entry at index i appears at spinner position i + 1.
     */
    private ArrayList<Language> availableLanguages;
    /**
     * Context used to build the spinner adapter in setData.
     */
    private Context context;
    @BindView(R.id.spAvailableLanguage)
    Spinner spAvailableLanguage;

    /**
     * Used when the system recreates the fragment; context and list are then null.
     */
    public AvailableLanguagesDialogFragment() {}

    public AvailableLanguagesDialogFragment(Context context, ArrayList<Language> availableLanguages) {
        this.availableLanguages = availableLanguages;
        this.context = context;
    }

    public static AvailableLanguagesDialogFragment newInstance(Context context, ArrayList<Language> availableLanguages) {
        return new AvailableLanguagesDialogFragment(context, availableLanguages);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_available_languages, container, false);
        // Back presses and taps outside do not close it, so the user has to press one of the two
        // buttons.
        setCancelable(false);

        // Binds the spinner and both buttons; this must happen before onViewCreated calls setData,
        // which uses the spinner.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized to 90% of the screen on each resume; for example, a 1080 by 2160 screen gives a
        // 972 by 1944 dialog.
        Window window = getDialog().getWindow();
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels*.9F), (int) (getResources().getDisplayMetrics().heightPixels*.9F));
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Builds one display string per Language.language, puts the choose-language prompt at index 0
     * and selects it; a null or empty list leaves the spinner without an adapter.
     */
    private void setData() {
        if (this.availableLanguages != null) {
            if (this.availableLanguages.size() > 0) {
                ArrayList<String> availableLanguagesString = new ArrayList<>();
                for (Language language : this.availableLanguages){
                    availableLanguagesString.add(language.language);
                }
                availableLanguagesString.add(0, getString(R.string.choose_language));

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.element_psspinner_arrow_inside, availableLanguagesString);
                adapter.setDropDownViewResource(R.layout.element_psspinner_open);
                spAvailableLanguage.setAdapter(adapter);
                spAvailableLanguage.setSelection(0);
            }
        }
    }

    @OnClick(R.id.btnContinueConsultation)
    public void continueConsultation(View view) {
        int positionSelected = spAvailableLanguage.getSelectedItemPosition();
        // Position 0 is the prompt, so no language has been chosen yet; an empty list has no
        // position at all.
        if (positionSelected <= 0) {
            Utils.Toast(getActivity(), getString(R.string.please_select_ur_language));
        } else {
            // Shifts back past the prompt: position 2 selects availableLanguages.get(1).
            positionSelected--;
            Language language = this.availableLanguages.get(positionSelected);
            if (getActivity() instanceof AddConsultationActivity) {
                ((AddConsultationActivity) getActivity()).setLanguageConsultation(language.tag);
            }
            // Allowing state loss avoids the exception a plain dismiss throws after the activity
            // has saved its state.
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.btnCancelConsultation)
    public void cancelConsultation(View view) {
        if (getActivity() instanceof AddConsultationActivity) {
            ((AddConsultationActivity) getActivity()).closeConsultation();
        }
        dismissAllowingStateLoss();
    }
}
