package com.github.mikephil.charting.data;

/** Stand-in for the MPAndroidChart library (not served): called members only: one slice, its value and label. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    /** A slice with no label (the FMCG dashboard's). */
    public PieEntry(float value) {
        this(value, null);
    }
}
