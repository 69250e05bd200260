/*
 * Describes one dropdown input: field name, label, mandatory flag, placeholder and the list of
 * option values, all read by Gson from JSON. It also keeps dropDownValue, a string set only in
 * code.
 */
package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputDropDownModel {
    private String dropDownValue;

    /**
     * Null, not empty, when the JSON has no dropdownValues key.
     */
    @Expose
    @SerializedName("dropdownValues")
    private List<InputDropdownValueModel> dropdownValues = null;

    @Expose
    @SerializedName("fieldName")
    private String fieldName;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("mandatory")
    private Integer mandatory;

    /**
     * Read from the key placeHolder with a capital H, as in InputDateModel.
     */
    @Expose
    @SerializedName("placeHolder")
    private String placeHolder;

    public String getDropDownValue() {
        return dropDownValue;
    }

    public List<InputDropdownValueModel> getDropdownValues() {
        return dropdownValues;
    }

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

    public void setDropDownValue(String dropDownValue) {
        this.dropDownValue = dropDownValue;
    }

    public void setDropdownValues(List<InputDropdownValueModel> dropdownValues) {
        this.dropdownValues = dropdownValues;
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
