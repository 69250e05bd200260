package com.github.mikephil.charting.formatter;

/** Stand-in for the MPAndroidChart library (not served): called members only: writes a chart value as text. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
