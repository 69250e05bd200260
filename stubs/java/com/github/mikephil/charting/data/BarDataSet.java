package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served): called members only: a bar series of entries under a label;
 * setColor sets the bars' colour, setValueTextColor the colour its values are written in.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int valueTextColor;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
