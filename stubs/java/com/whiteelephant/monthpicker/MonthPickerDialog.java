package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Stand-in for the month picker library (not served by the registries): a dialog with a month and a
 * year wheel that hands the chosen zero-based month and the year to the listener on OK. Only the
 * members the app calls.
 */
public class MonthPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        /** Builds the dialog. */
        public AlertDialog build() {
            NumberPicker monthPicker = new NumberPicker(context);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setDisplayedValues(new java.text.DateFormatSymbols().getShortMonths().length >= 12
                    ? java.util.Arrays.copyOf(new java.text.DateFormatSymbols().getShortMonths(), 12) : null);
            monthPicker.setValue(month);
            NumberPicker yearPicker = new NumberPicker(context);
            // The year wheel always spans ten years either side of the start year; this stub has
            // none of the library builder's setMinYear or setMaxYear setters.
            yearPicker.setMinValue(year - 10);
            yearPicker.setMaxValue(year + 10);
            yearPicker.setValue(year);
            LinearLayout layout = new LinearLayout(context);
            layout.addView(monthPicker);
            layout.addView(yearPicker);
            return new AlertDialog.Builder(context)
                    .setView(layout)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
