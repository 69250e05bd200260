package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for the MPAndroidChart library (not served): called members only: a bar series as the chart data lists it. */
public interface IBarDataSet {
}
