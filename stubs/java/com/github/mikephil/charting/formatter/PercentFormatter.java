package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

/**
 * Stand-in for the MPAndroidChart library (not served): called members only: writes a value as a percentage with one decimal;
 * with a pie chart given, only while that chart shows percent values.
 */
public class PercentFormatter extends ValueFormatter {
    private final PieChart chart;

    public PercentFormatter() {
        this(null);
    }

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        if (chart != null && !chart.isUsePercentValuesEnabled()) {
            // Unlike the library's grouped DecimalFormat, thousands are not separated: 1234.5f
            // gives "1234.5 %", not "1,234.5 %".
            return String.format(Locale.US, "%.1f", value);
        }
        return String.format(Locale.US, "%.1f %%", value);
    }
}
