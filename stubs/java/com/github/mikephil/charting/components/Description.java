package com.github.mikephil.charting.components;

/** Stand-in for the MPAndroidChart library (not served): called members only: whether a chart shows its description. */
public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
