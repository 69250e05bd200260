package com.github.mikephil.charting.utils;

/** Stand-in for the MPAndroidChart library (not served): called members only: a point of two floats. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
