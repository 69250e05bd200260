package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the MPAndroidChart library (not served): called members only: the entries of one series, its label and colours. */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    /**
     * Starts empty, unlike MPAndroidChart, whose data sets start with one default colour.
     */
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int color : colors) {
            list.add(color);
        }
        this.colors = list;
    }

    public void setColor(int color) {
        setColors(color);
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    /**
     * Keeps the given point itself; the library copies its x and y into its own.
     */
    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }
}
