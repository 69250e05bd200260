package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for the MPAndroidChart library (not served): called members only: the bar series of a bar chart. */
public class BarData extends ChartData<Object> {
    public BarData(List<Object> dataSets) {
        super(dataSets);
    }
}
