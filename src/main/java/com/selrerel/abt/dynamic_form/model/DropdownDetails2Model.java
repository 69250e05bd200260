/*
 * Holds one dropdown option read by Gson from JSON: a numeric id, the label shown for the option
 * and the value string recorded for it, each under the key of the same name.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropdownDetails2Model {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("optionLabel")
    private String optionLabel;

    /**
     * Kept apart from optionLabel, so the text shown and the value stored for an option can
     * differ.
     */
    @Expose
    @SerializedName("value")
    private String value;

    public Integer getId() {
        return id;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    public String getValue() {
        return value;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOptionLabel(String optionLabel) {
        this.optionLabel = optionLabel;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
