/*
 * Holds one brand as Gson reads it, plus a selection flag kept only on the device.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One competitor brand of the list the server sends for an outlet type; the brand pickers mark the
 * chosen ones with {@link #setSelected(boolean)}.
 */
public class CompetitorBrandsModel {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("brand")
    public String brand;

    /**
     * False on a newly built object; only setSelected changes it.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
