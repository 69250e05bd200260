package com.github.mikephil.charting.data;

/**
 * Stand-in for the MPAndroidChart library (not served): called members only: a bar entry, its value and the index of
 * its x label (2.x's BarEntry(value, xIndex)).
 */
public class BarEntry extends Entry {
    public BarEntry(float value, int xIndex) {
        super(xIndex, value);
    }
}
