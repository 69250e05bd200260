package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for the MPAndroidChart library (not served): called members only: the slices of a pie, with the space between them. */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * The library clamps the space to 0–20 dp and converts it to pixels; here it is stored as
     * given.
     */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
