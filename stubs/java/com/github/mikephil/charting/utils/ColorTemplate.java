package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Stand-in for the MPAndroidChart library (not served): called members only: a set of slice colours. */
public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(193, 37, 82), Color.rgb(255, 102, 0), Color.rgb(245, 199, 0),
            Color.rgb(106, 150, 31), Color.rgb(179, 100, 53)
    };
}
