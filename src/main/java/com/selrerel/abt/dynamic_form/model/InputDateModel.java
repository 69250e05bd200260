/*
 * Describes one date input of a form: the field name it is stored under, its label, a mandatory
 * flag as an Integer and placeholder text. Gson reads the placeholder from the key placeHolder,
 * with a capital H, unlike the placeholder key of DynamicTableFieldList2Model.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputDateModel {
    @Expose
    @SerializedName("fieldName")
    private String fieldName;

    @Expose
    @SerializedName("label")
    private String label;

    /**
     * Boxed, so it is null when the JSON omits it.
     */
    @Expose
    @SerializedName("mandatory")
    private Integer mandatory;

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

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }
}
