/*
 * Gson-mapped holder for one text-input field's settings: its name, label, mandatory value,
 * maximum length and placeholder. Each getter and setter passes its value through unchanged, with
 * no checks.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputEditTextModel {

    @Expose
    @SerializedName("fieldName")
    private String fieldName;

    @Expose
    @SerializedName("label")
    private String label;

    /**
     * This is a boxed Integer rather than an int, so it stays null when the JSON omits the key.
     * Callers must null-check it before unboxing or comparing it with a number.
     */
    @Expose
    @SerializedName("mandatory")
    private Integer mandatory;

    @Expose
    @SerializedName("maxLength")
    private Integer maxLength;

    @Expose
    @SerializedName("placeHolder")
    private String placeHolder;


    public String getFieldName() {
        return fieldName;
    }

    public String getLabel() {
        return label;
    }

    public Integer getMandatory() {
        return mandatory;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMandatory(Integer mandatory) {
        this.mandatory = mandatory;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }
}
