package com.github.mikephil.charting.data;

import java.util.Collections;

/** Stand-in for the MPAndroidChart library (not served): called members only: a pie's one data set. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new java.util.ArrayList<>(Collections.singletonList(dataSet)));
    }

    public PieDataSet getDataSet() {
        return getDataSets().get(0);
    }
}
