/*
 * Builds a birth-date picker from three spinners for day, month and year, each list starting with
 * a hint entry at position 0 that means nothing is chosen. The constructor inflates the layout,
 * fills the day list for a 31-day month, fills the years and months, then attaches one shared
 * listener to the month and year spinners. When either of them changes, the listener rebuilds the
 * day list for the chosen month and keeps the selected day if it still fits. getDate turns the
 * three selections into a Calendar, or null when any of them is the hint or the date does not
 * exist.
 */
package ar.com.dorravan.doc24lite.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ar.com.dorravan.doc24lite.R;

import java.util.ArrayList;
import java.util.Calendar;

public class PSDatePicker extends LinearLayout {

    private Spinner birthdayDate;
    private Spinner birthdayMonth;
    private Spinner birthdayYear;
    private OnDateChange dateChangeListener;
    /**
     * Last day of each month, indexed by Calendar month (0 = January). February allows 29 so that
     * leap-year birthdays can be picked.
     */
    private int[] daysOfMonth = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private Context context;
    /**
     * Year labels in spinner order, kept so setYear can find a year's position by its text.
     */
    private ArrayList<String> years;

    public PSDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_psdatepicker, this, true);

        // init date
        this.birthdayDate = findViewById(R.id.birthdayDate);
        // Month index 0 gives January's 31 days, the longest list, before any month is chosen. The
        // day spinner starts on the hint.
        final int month = 0;
        final int currentDay = 0;
        ArrayList<String> days = new ArrayList<>();
        days.add(getResources().getString(R.string.day));
        int lastDay = daysOfMonth[month];
        for (int i = 1; i <= lastDay; i++){
            days.add(String.valueOf(i));
        }
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(context, R.layout.element_psspinner_datepicker, days);
        dateAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        this.birthdayDate.setAdapter(dateAdapter);
        this.birthdayDate.setSelection(currentDay);

        // init months
        this.birthdayMonth = findViewById(R.id.birthdayMonth);
        // The year spinner has to be found before updateYearView runs, because that method sets
        // this spinner's adapter.
        this.birthdayYear = findViewById(R.id.birthdayYear);

        /// Init years, from 1900 until the actual year
        updateYearView();

        ArrayAdapter<CharSequence> monthsAdapter = ArrayAdapter.createFromResource(context,
                R.array.monthsWithHintValue, R.layout.element_psspinner_datepicker);

        monthsAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        this.birthdayMonth.setAdapter(monthsAdapter);

        // Set change listener method
        dateChangeListener = new OnDateChange();
        // Listeners go on last, after all three adapters exist. The day spinner gets no listener,
        // so replacing its adapter in updateDateView does not start another update.
        this.birthdayMonth.setOnItemSelectedListener(dateChangeListener);
        this.birthdayYear.setOnItemSelectedListener(dateChangeListener);
    }

    /**
     * Rebuilds the day list for a 0-based month and restores the previous day position. Position p
     * shows day p, so a day survives while p-1 < last day. With day 31 selected and April chosen,
     * 30 >= 30 resets the spinner to the hint; day 30 is kept.
     */
    private void updateDateView(int month) {
        int lastSelectedPosition = birthdayDate.getSelectedItemPosition();
        ArrayList<String> daysList = new ArrayList<>();
        String hint = getResources().getString(R.string.day);
        daysList.add(hint);
        int lastDay = daysOfMonth[month];

        for (int i = 1; i <= lastDay; i++){
            daysList.add(String.valueOf(i));
        }

        if((lastSelectedPosition - 1) >= lastDay)
            lastSelectedPosition = 0;

        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(context, R.layout.element_psspinner_datepicker, daysList);
        dateAdapter.setDropDownViewResource(R.layout.element_psspinner_open);

        birthdayDate.setAdapter(dateAdapter);
        birthdayDate.setSelection(lastSelectedPosition);
    }

    /**
     * Updates the year view with the fixed years, from 1900 to the actual year
     */
    private void updateYearView(){
        // Years run from the current year down to 1900, newest first, so position 1 is the current
        // year and the last position is 1900.
        int actualYear = Calendar.getInstance().get(Calendar.YEAR);
        years = new ArrayList<>();

        // first element of every list must be the hint
        String hint = getResources().getString(R.string.year);
        years.add(hint);

        for (int i = actualYear; i>=1900; i--){
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context, R.layout.element_psspinner_datepicker ,years);
        yearAdapter.setDropDownViewResource(R.layout.element_psspinner_open);
        this.birthdayYear.setAdapter(yearAdapter);

        this.birthdayYear.setSelection(0);
    }

    /**
     * Return a Calendar with the date, if its not null OR empty
     * @return Calendar
     */
    public Calendar getDate() {
        // Starts from the current date and time, so the hour and minute fields keep their present
        // values. Month position n becomes Calendar month n-1, because position 0 is the hint.
        Calendar cal = Calendar.getInstance();

        if(this.birthdayMonth.getSelectedItemPosition() == 0)
            return null;

        cal.set(Calendar.MONTH, this.birthdayMonth.getSelectedItemPosition() - 1);
        String day = (String) this.birthdayDate.getSelectedItem();
        String hint = getResources().getString(R.string.day);

        if(day == null || day.equalsIgnoreCase("") || day.equalsIgnoreCase(hint))
            return null;

        // The hint check above keeps the label text from reaching Integer.valueOf.
        cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
        String year = (String) this.birthdayYear.getSelectedItem();
        hint = getResources().getString(R.string.year);

        if(year == null || year.equalsIgnoreCase("") || year.equalsIgnoreCase(hint))
            return null;

        cal.set(Calendar.YEAR, Integer.valueOf(year));
        // Day 29 is offered for February in every year; in a common year that date does not exist.
        if (cal.get(Calendar.MONTH) != this.birthdayMonth.getSelectedItemPosition() - 1)
            return null;

        return cal;
    }

    public void clear(){
        this.birthdayDate.setSelection(0);
        this.birthdayYear.setSelection(0);
        this.birthdayMonth.setSelection(0);
    }

    /**
     * Selects the entry whose text equals year, ignoring case. When nothing matches, the selection
     * is left as it was.
     */
    public PSDatePicker setYear(String year){
        for (int i = 0; i < years.size(); i++){
            if(years.get(i).equalsIgnoreCase(year))
                this.birthdayYear.setSelection(i);
        }

        return this;
    }

    /**
     * Takes a raw spinner position, where 0 is the hint. setMonth(1) picks the first month, which
     * getDate maps to Calendar month 0, and setDate(5) shows day 5.
     */
    public PSDatePicker setMonth(int month){
        this.birthdayMonth.setSelection(month);

        return this;
    }

    public PSDatePicker setDate(int date){
        this.birthdayDate.setSelection(date);

        return this;
    }

    /**
     * Each getter returns null while its spinner shows the hint, and otherwise the shown text.
     * getMonth gives the month label from the resource array, not a number.
     */
    public String getDay(){
        if(this.birthdayDate.getSelectedItemPosition() == 0)
            return null;

        return this.birthdayDate.getSelectedItem().toString();
    }

    public String getMonth(){
        if(this.birthdayMonth.getSelectedItemPosition() == 0)
            return null;

        return this.birthdayMonth.getSelectedItem().toString();
    }

    public String getYear(){
        if(this.birthdayYear.getSelectedItemPosition() == 0)
            return null;

        return this.birthdayYear.getSelectedItem().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling or disabling the picker applies the same state to all three spinners.
        this.birthdayDate.setEnabled(enabled);
        this.birthdayMonth.setEnabled(enabled);
        this.birthdayYear.setEnabled(enabled);
    }

    private void SetNotEditableBirthday() {

    }

    private class OnDateChange implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Reads the month spinner no matter which spinner fired. With the month hint selected
            // it falls back to January, so 31 days are offered. A year change rebuilds the same
            // list, because the day count here does not depend on the year.
            int month = 0;

            if (PSDatePicker.this.birthdayMonth.getSelectedItemPosition() != 0)
                month = PSDatePicker.this.birthdayMonth.getSelectedItemPosition() - 1;

            updateDateView(month);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
