/*
 * Date picker built from three spinners for day, month and year. Choosing a month or year fires a
 * listener that rebuilds the day list to that month's length, keeping the chosen day when it still
 * fits. By default the years run from 1901 to the current year; setOnlyLastYears replaces this
 * with a recent window, and setYear searches whichever list is current. getDate turns the three
 * selections into a Calendar, or returns null.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ar.com.dorravan.doc24commons.R;

import java.util.ArrayList;
import java.util.Calendar;

public class PSDatePicker extends LinearLayout {

    private ArrayList<String> years;
    /**
     * Day counts indexed by zero-based month, matching Calendar.MONTH and the month spinner's
     * positions. February's leap day is added in updateDateView.
     */
    private int[] daysOfMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private Spinner birthdayDate;
    private Spinner birthdayMonth;
    private Spinner birthdayYear;
    private Context context;
    private OnDateChange dateChangeListener;

    public PSDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_psdatepicker, this,true);

        birthdayDate = findViewById(R.id.birthdayDate);

        ArrayList<String> dates = new ArrayList<>();
        // The first list has 31 days and stays until the first month or year selection rebuilds
        // it.
        for(int i = 1; i <= daysOfMonth[0]; i++) {
            dates.add(String.valueOf(i));
        }
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(context, R.layout.element_psspinner_datepicker, dates);
        dateAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        birthdayDate.setAdapter(dateAdapter);
        birthdayDate.setSelection(0);

        birthdayMonth = findViewById(R.id.birthdayMonth);
        birthdayYear = findViewById(R.id.birthdayYear);

        updateYearView();

        ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource (context, R.array.months, R.layout.element_psspinner_datepicker);
        monthAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        birthdayMonth.setAdapter(monthAdapter);

        dateChangeListener = new OnDateChange();
        // The day spinner gets no listener, since only the month and year change how many days
        // exist.
        birthdayMonth.setOnItemSelectedListener(dateChangeListener);
        birthdayYear.setOnItemSelectedListener(dateChangeListener);
    }

    private void updateDateView(int month,  int year) {
        int currentDate = birthdayDate.getSelectedItemPosition();

        ArrayList<String> dates = new ArrayList<>();
        int days = daysOfMonth[month];
        // Any year divisible by 4 counts as a leap year. For example, month 1 with such a year
        // gives 29 entries, otherwise 28.
        if(month == 1 && year % 4 == 0) { // Is February and a leap year
            days = 29;
        }
        for(int i = 1; i <= days; i++) {
            dates.add(String.valueOf(i));
        }

        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(context, R.layout.element_psspinner_datepicker, dates);
        dateAdapter.setDropDownViewResource(R.layout.element_psspinner_open);

        birthdayDate.setAdapter(dateAdapter);

        // A position past the new list's end falls back to the first day, not the last. With day
        // 31 (position 30) selected and April chosen, 30 >= 30, so day 1 is selected.
        if(currentDate >= days) {
            currentDate = 0;
        }
        birthdayDate.setSelection(currentDate);
    }

    private void updateYearView() {
        Calendar rightNow = Calendar.getInstance();
        int currentYear = rightNow.get(Calendar.YEAR);

        years = new ArrayList<>();
        // For a current year Y the list holds Y − 1900 entries, and the last one (the current
        // year) is preselected.
        for(int i = 1901; i <= currentYear; i++){
            years.add(String.valueOf(i));
        }
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context, R.layout.element_psspinner_datepicker, years);
        yearAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        birthdayYear.setAdapter(yearAdapter);
        birthdayYear.setSelection(birthdayYear.getCount() - 1);
    }

    public void setOnlyLastYears(final int range) {
        Calendar rightNow = Calendar.getInstance();
        int currentYear = rightNow.get(Calendar.YEAR);

        years = new ArrayList<>();
        // The window holds range + 3 years and preselects the last one, two years ahead. For
        // example, range 5 gives 8 entries.
        for(int i = currentYear - range; i <= currentYear + 2; i++){ // Include two years beyond the current one
            years.add(String.valueOf(i));
        }
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context, R.layout.element_psspinner_datepicker, years);
        yearAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        birthdayYear.setAdapter(yearAdapter);
        birthdayYear.setSelection(birthdayYear.getCount() - 1);
    }

    public Calendar getDate() {
        // Fields not set below, such as the time of day, keep the values of the current moment.
        Calendar mydate = Calendar.getInstance();
        mydate.set(Calendar.MONTH, birthdayMonth.getSelectedItemPosition());

        String date = (String) birthdayDate.getSelectedItem();
        String dayPlaceholder = getResources().getString(R.string.day);
        // Null is returned unless both the day and the year hold a value other than empty text or
        // the localized placeholder. The month is always taken from its position.
        if(date != null && !date.equalsIgnoreCase("") && !date.equalsIgnoreCase(dayPlaceholder)) {
            mydate.set(Calendar.DAY_OF_MONTH, Integer.valueOf(date));
            String year = (String) birthdayYear.getSelectedItem();
            String yearPlaceholder = getResources().getString(R.string.year);
            if(year != null && !year.equalsIgnoreCase("") && !year.equalsIgnoreCase(yearPlaceholder)) {
                mydate.set(Calendar.YEAR, Integer.valueOf(year));
                return mydate;
            }
        }
        return null;
    }

    public void clear() {
        // Position 0 means day 1, the first month and the earliest year of whichever year list is
        // active.
        birthdayDate.setSelection(0);
        birthdayYear.setSelection(0);
        birthdayMonth.setSelection(0);
    }


    public PSDatePicker setYear(int year) {
        // A year that is not in the list leaves the selection unchanged. Each entry is parsed as
        // an int, so the list must hold only numbers.
        for(int i = 0; i < years.size(); i++) {
            if(Integer.parseInt(years.get(i)) == year) {
                birthdayYear.setSelection(i);
            }
        }
        return this;
    }

    public PSDatePicker setMonth(int month) {
        birthdayMonth.setSelection(month);
        return this;
    }

    public PSDatePicker setDate(int date) {
        // Takes a 1-based day of the month. If setMonth later picks a month that is too short for
        // it, the listener resets the selection to day 1.
        birthdayDate.setSelection(date - 1);
        return this;
    }

    private class OnDateChange implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The month and year are read from their spinners whichever one fired, so a single
            // listener serves both.
            int monthPosition = birthdayMonth.getSelectedItemPosition();
            try {
                // parseInt throws NumberFormatException for a non-numeric or null year item. The
                // catch then skips the rebuild and keeps the current day list.
                int year = Integer.parseInt((String) birthdayYear.getSelectedItem());
                updateDateView(monthPosition, year);
            } catch (NumberFormatException ex) {
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
