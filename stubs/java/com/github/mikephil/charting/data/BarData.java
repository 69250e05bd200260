package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served): called members only: the bar series of a bar chart, built from
 * the x labels (2.x's BarData(xVals)), to which series are added with addDataSet.
 */
public class BarData extends ChartData<IBarDataSet> {
    private final List<String> xVals;

    public BarData(List<String> xVals) {
        super(new ArrayList<>());
        this.xVals = xVals;
    }

    public List<String> getXVals() {
        return xVals;
    }
}
