package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/** Stand-in for the MPAndroidChart library (not served): called members only: a plain view holding the BarData given to it. */
public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The 2.x calls of SalesPerformanceFragment: zoom settings, a text description and O / P after new data; the
    // stand-in keeps the settings and redraws.
    private boolean doubleTapToZoomEnabled;
    private boolean pinchZoom;
    private String descriptionText;

    /**
     * The library turns on zoom gestures with these setters; here the flags are only stored, as
     * the view handles no touch.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDescription(String text) {
        descriptionText = text;
    }

    public void O() {
        invalidate();
    }

    public void P() {
        invalidate();
    }
}
