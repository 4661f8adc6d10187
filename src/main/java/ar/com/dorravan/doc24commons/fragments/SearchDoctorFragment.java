/*
 * Shows a dialog that edits a shared SearchFilter in place: every widget listener writes straight
 * into the filter passed to newInstance, so the caller reads the result from that same object.
 * onCreateView builds the preferred-day spinner, the doctor code field, the from-hour and to-hour
 * spinners, the date field and the doctor autocomplete, and preselects each one from the filter's
 * current values. Choosing a from-hour rebuilds the to-hour spinner through fillToTime. The search
 * button asks the host to filter only when the host is an AppointmentDoctors, then closes the
 * dialog. The filter must be set before the view is created, because the preselection steps read
 * it directly.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.ReprogramAppointmentActivity;
import ar.com.dorravan.doc24commons.adapters.DocsAdapter;
import ar.com.dorravan.doc24commons.elements.PSAutocompleTextView;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.model.Doctor;
import ar.com.dorravan.doc24commons.model.SearchFilter;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.AppointmentDoctors;

import java.util.ArrayList;
import java.util.Calendar;

public class SearchDoctorFragment extends DialogFragment {
    /**
     * Receives filter and selectDoctor calls only when it is an AppointmentDoctors; it is also
     * handed to DocsAdapter.
     */
    private PSBindableView hostView;
    /**
     * Shared with the caller and changed in place by every listener in this dialog.
     */
    private SearchFilter filter;
    /**
     * Used here only to build the DocsAdapter for doctor suggestions.
     */
    private User user;

    public SearchDoctorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search_doctor, container, false);

        // Seeds the date field: today by default, or the filter's fromDate when one is set.
        Calendar calendar = Calendar.getInstance();
        if (filter != null) {
            if(filter.fromDate == null) {
                calendar = Calendar.getInstance();
            }else{
                calendar = filter.fromDate;
            }
        }

        ((TextView) view.findViewById(R.id.tvGotDoc24)).setTextColor(CommonApp.COLOR_SECONDARY);
        PSButton searchButton = view.findViewById(R.id.searchBtt);

        searchButton.setBackgroundColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));


        // Parallel arrays: spinner position i shows days[i] and stands for the integer parsed from
        // daysValues[i].
        String[] days = getResources().getStringArray(R.array.days);
        String[] daysValues = getResources().getStringArray(R.array.daysValues);
        Spinner preferedDay = view.findViewById(R.id.filterDay);

        final ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(getContext(), R.layout.element_psspinner, days);
        dayAdapter.setDropDownViewResource(R.layout.element_psspinner_open);

        preferedDay.setAdapter(dayAdapter);
        preferedDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filter.preferedDay = Integer.valueOf(daysValues[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The listener is already attached, so this preselection also runs through onItemSelected
        // and writes the same value back; there is no break, so if several entries match, the last
        // match is selected.
        for (int i = 0; i< daysValues.length; i++){
            if(Integer.parseInt(daysValues[i]) == this.filter.preferedDay){
                preferedDay.setSelection(i);
            }
        }


        final PSEditText docCodeEdit = view.findViewById(R.id.docCode);
        // The code field is read-only under ReprogramAppointmentActivity, but its watcher is still
        // attached.
        if (getActivity() instanceof ReprogramAppointmentActivity) {
            docCodeEdit.setEnabled(false);
        }
        docCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole text on every edit, so clearing the field stores an empty
                // string, not null.
                filter.docCode = editable.toString();
            }
        });

        // Builds 24 labels for hours 00 to 23, zero-padded and inserted into R.string.time; for
        // example, i = 7 becomes "07".
        ArrayList<String> fromTime = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            String hour = (i < 10) ? "0" + String.valueOf(i) : String.valueOf(i);
            String time = String.format(getResources().getString(R.string.time), hour);
            fromTime.add(time);
        }

        Spinner fromTimeSpinner = view.findViewById(R.id.filterFromTime);
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.element_psspinner, fromTime);
        spinnerAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        fromTimeSpinner.setAdapter(spinnerAdapter);
        final Spinner toTimeFilter = view.findViewById(R.id.filterToTime);
        fromTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the formatted label, not the hour number; later matching compares these
                // labels with equalsIgnoreCase.
                filter.fromTime = fromTime.get(position);
                // The list starts at hour 0, so position equals the hour; position 5 offers
                // to-hours from 06 onward.
                fillToTime(position, toTimeFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With no saved from-time, the filter gets the "00" label; otherwise the spinner selects
        // the entry that matches the saved label.
        if (filter.fromTime == null) {
            filter.fromTime = fromTime.get(0);
        }else{
            for (int i = 0; i < fromTime.size(); i++ ){
                if(filter.fromTime.equalsIgnoreCase(fromTime.get(i)) ){
                    fromTimeSpinner.setSelection(i);
                }

            }

        }

        PSTextView dateView = view.findViewById(R.id.date);
        // Opens the picker at filter.fromDate, which fillDate keeps updated, so the picker reopens
        // at the last chosen day.
        dateView.setOnClickListener(field -> openDateDialog(filter.fromDate, dateView));
        // Runs even if the user never touches the date, so the filter always holds a fromDate once
        // the view exists.
        fillDate(dateView,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // When the host is not an AppointmentDoctors, the button only closes the dialog, and the
        // edits remain in the filter.
        searchButton.setOnClickListener(button -> {
            if (hostView instanceof AppointmentDoctors) {
                ((AppointmentDoctors) hostView).filter(1);
            }
            dismiss();
        });

        PSAutocompleTextView doctorAutocomplete = view.findViewById(R.id.docAutocomplete);

        // Chooses between a live doctor search and a fixed, read-only doctor name.
        if (filter.isDocEditable) {
            // Suggestions appear only after four characters have been typed.
            doctorAutocomplete.setThreshold(4);

            // Passes the picked Doctor to the host and toggles the soft keyboard; this does
            // nothing for other host types.
            doctorAutocomplete.setOnItemClickListener((adapterView, textView, pos, id) -> {
                if (hostView instanceof AppointmentDoctors) {
                    ((AppointmentDoctors) hostView).selectDoctor((Doctor) adapterView.getItemAtPosition(pos));
                    ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }

            });

            doctorAutocomplete.setOnClickListener(p -> doctorAutocomplete.showDropDown());
            doctorAutocomplete.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any typing resets pId to -1, so an id chosen earlier does not survive a
                    // manual edit of the name.
                    filter.pId = -1;
                }
            });

            doctorAutocomplete.setAdapter(new DocsAdapter(getActivity(),
                    R.layout.adapter_doctor_item,
                    user,
                    hostView));
        } else {
            // Shows the filter's docName and locks the field.
            doctorAutocomplete.setText(filter.docName);
            doctorAutocomplete.setEnabled(false);
        }
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar; this must happen here, before the dialog's content is attached,
        // because window features cannot be requested after that.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Hand-built instance: hostView and user are plain fields, not arguments, so they are lost if
     * the system recreates the fragment.
     */
    public static SearchDoctorFragment newInstance(PSBindableView hostView, SearchFilter filter, User user) {
        SearchDoctorFragment frag = new SearchDoctorFragment();
        frag.setFilter(filter);
        frag.hostView = hostView;
        frag.user = user;
        return frag;
    }

    /**
     * A null date falls back to today.
     */
    private void openDateDialog(Calendar calendar, final PSTextView dateEdit) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Calendar months and DatePickerDialog months both start at 0, so they are passed through
        // unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, year, month, dayOfMonth) -> fillDate(dateEdit, year, month, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void fillDate(PSTextView date, int year, int month, int dayOfMonth) {
        // Starts from now and overwrites only year, month and day, so the stored Calendar keeps
        // the current time of day; each pick stores a new Calendar object in filter.fromDate.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        filter.fromDate = calendar;
        date.setText(Utils.DateFormatter(calendar, "dd-MM-yyyy"));
    }

    /**
     * Lists the hours after the from-hour up to 23, then adds "00" when the from-hour is at least
     * 1. For a from-hour of 22 the list is [23, 00]; for 23 it is only [00]; for 0 it is 01 to 23
     * with no 00.
     */
    private void fillToTime(int fromTime, Spinner spinner){
        ArrayList<String> toTime = new ArrayList<>();
        int hours = fromTime + 1;
        for (int i = hours; i <=23; i++) {
            String hour = (i < 10) ? "0" + String.valueOf(i) : String.valueOf(i);
            String time = String.format(getResources().getString(R.string.time), hour);
            toTime.add(time);
        }
        if (hours > 1){
            String time = String.format(getResources().getString(R.string.time), "00");
            toTime.add(time);
        }

        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.element_psspinner, toTime);
        spinnerAdapter.setDropDownViewResource(R.layout.element_psspinner_open);

        // Each call replaces both the adapter and the listener, so only the newest list feeds
        // filter.toTime.
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              filter.toTime = toTime.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With no saved to-time, the last entry is picked: 23 when the from-hour is 0, otherwise
        // "00". A saved value is reselected only if it appears in the new list.
        if(filter.toTime == null) {
            filter.toTime = toTime.get(toTime.size()-1);
            spinner.setSelection(toTime.size()-1);
        }else{
            for (int i = 0; i < toTime.size(); i++ ) {
                if(filter.toTime.equalsIgnoreCase(toTime.get(i)))
                    spinner.setSelection(i);
            }
        }

    }

    /**
     * Returns this so calls can be chained.
     */
    public SearchDoctorFragment setFilter(SearchFilter filter) {
        this.filter = filter;
        return this;
    }

    public SearchFilter getFilter() {
        return filter;
    }
}
