// Stand-in for the date and time picker dialog of com.github.florent37:singledateandtimepicker (not on
// Maven Central): only the builder members that the support screens call. It picks the date with the
// platform's DatePickerDialog, then the time with TimePickerDialog when hours or minutes are shown,
// inside the builder's date range, and hands the chosen Date to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    private final Builder builder;
    private Dialog current;

    private SingleDateAndTimePickerDialog(Builder builder) {
        this.builder = builder;
    }

    public boolean isDisplaying() {
        return current != null && current.isShowing();
    }

    public void display() {
        final Calendar calendar = Calendar.getInstance();
        if (builder.defaultDate != null) calendar.setTime(builder.defaultDate);
        DatePickerDialog dateDialog = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            if (builder.displayHours || builder.displayMinutes) {
                TimePickerDialog timeDialog = new TimePickerDialog(builder.context, (timeView, hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    // Unlike the library, where the minute wheel offers only multiples of the
                    // step, any minute can be picked here and is then rounded down: with a step of
                    // 15, a pick of 37 gives 30.
                    calendar.set(Calendar.MINUTE, minute - minute % Math.max(1, builder.minutesStep));
                    deliver(calendar);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                current = timeDialog;
                timeDialog.show();
            } else {
                deliver(calendar);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (builder.minDate != null) dateDialog.getDatePicker().setMinDate(builder.minDate.getTime());
        if (builder.maxDate != null) dateDialog.getDatePicker().setMaxDate(builder.maxDate.getTime());
        current = dateDialog;
        dateDialog.show();
    }

    public void dismiss() {
        if (current != null) current.dismiss();
        current = null;
    }

    private void deliver(Calendar calendar) {
        Date date = calendar.getTime();
        // The chosen moment is kept inside the range, as the wheel picker allows no other.
        if (builder.minDate != null && date.before(builder.minDate)) date = builder.minDate;
        if (builder.maxDate != null && date.after(builder.maxDate)) date = builder.maxDate;
        current = null;
        if (builder.listener != null) builder.listener.onDateSelected(date);
    }

    public static class Builder {
        private final Context context;
        private Date defaultDate;
        private Date minDate;
        private Date maxDate;
        private int minutesStep = 1;
        private boolean displayHours = true;
        private boolean displayMinutes = true;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignored in this stub, so the pickers always open as platform dialogs; the library's
         * bottomSheet() shows its wheel picker in a bottom sheet instead.
         */
        public Builder bottomSheet() { return this; }

        public Builder curved() { return this; }

        public Builder defaultDate(Date date) { this.defaultDate = date; return this; }

        public Builder minDateRange(Date date) { this.minDate = date; return this; }

        public Builder maxDateRange(Date date) { this.maxDate = date; return this; }

        public Builder minutesStep(int step) { this.minutesStep = step; return this; }

        public Builder displayMinutes(boolean display) { this.displayMinutes = display; return this; }

        public Builder displayHours(boolean display) { this.displayHours = display; return this; }

        /**
         * Ignored in this stub, as are the three display setters below it: the date dialog still
         * shows day, month and year, whereas the library hides the matching wheel when given
         * false.
         */
        public Builder displayDays(boolean display) { return this; }

        public Builder displayMonth(boolean display) { return this; }

        public Builder displayYears(boolean display) { return this; }

        public Builder displayDaysOfMonth(boolean display) { return this; }

        public Builder listener(Listener listener) { this.listener = listener; return this; }

        public SingleDateAndTimePickerDialog build() {
            return new SingleDateAndTimePickerDialog(this);
        }
    }
}
