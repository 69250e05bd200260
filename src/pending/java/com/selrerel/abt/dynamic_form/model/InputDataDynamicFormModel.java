/*
 * Groups a form's inputs by kind into three JSON lists: text fields under editTexts, dropdowns
 * under dropDowns and date fields under dates. Each list is null, not empty, when its key is
 * absent, and the getters return the lists themselves, so changes made through them change this
 * model.
 */
package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputDataDynamicFormModel {

    @Expose
    @SerializedName("editTexts")
    private List<InputEditTextModel> editTexts = null;

    @Expose
    @SerializedName("dropDowns")
    private List<InputDropDownModel> dropDowns = null;

    @Expose
    @SerializedName("dates")
    private List<InputDateModel> dates = null;

    public List<InputDateModel> getDates() {
        return dates;
    }

    public List<InputDropDownModel> getDropDowns() {
        return dropDowns;
    }

    public List<InputEditTextModel> getEditTexts() {
        return editTexts;
    }

    public void setDates(List<InputDateModel> dates) {
        this.dates = dates;
    }

    public void setDropDowns(List<InputDropDownModel> dropDowns) {
        this.dropDowns = dropDowns;
    }

    public void setEditTexts(List<InputEditTextModel> editTexts) {
        this.editTexts = editTexts;
    }
}
