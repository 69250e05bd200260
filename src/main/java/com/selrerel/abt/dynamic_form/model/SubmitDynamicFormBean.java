/*
 * Plain holder for a field's name, mandatory value and maximum length, with unchecked getters and
 * setters. Unlike its neighbours it has no Gson annotations, so any JSON mapping relies on the
 * Java field names.
 */
package com.selrerel.abt.dynamic_form.model;

public class   SubmitDynamicFormBean {

    private String fieldName;
    private Integer mandatory;
    private Integer maxLength;


    public String getFieldName() {
        return fieldName;
    }
    public Integer getMandatory() {
        return mandatory;
    }

    public Integer getMaxLength() {
        return maxLength;
    }
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
    public void setMandatory(Integer mandatory) {
        this.mandatory = mandatory;
    }
    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

}
