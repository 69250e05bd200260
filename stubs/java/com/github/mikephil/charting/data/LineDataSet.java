package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for the MPAndroidChart library (not served): called members only: the points of one line and its width. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * The library clamps the width and converts it from dp; here it is stored as given.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
