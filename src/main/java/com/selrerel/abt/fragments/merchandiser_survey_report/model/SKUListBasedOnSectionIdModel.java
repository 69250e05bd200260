/*
 * Read-only entry of a SKU list that Gson fills from the JSON keys in its annotations. The fields
 * are private and the class offers only getters, so nothing here sets them after parsing.
 */
package com.selrerel.abt.fragments.merchandiser_survey_report.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SKUListBasedOnSectionIdModel {

    @Expose
    @SerializedName(value = "id")
    private Integer id;

    @Expose
    @SerializedName(value = "sectionId")
    private Integer sectionId;

    /**
     * skuId is an Integer here, unlike the String skuId of the survey report and order models.
     */
    @Expose
    @SerializedName(value = "skuId")
    private Integer skuId;

    @Expose
    @SerializedName(value = "skuName")
    private String skuName;

    @Expose
    @SerializedName(value = "status")
    private Integer status;

    public Integer getId() {
        return id;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public Integer getStatus() {
        return status;
    }
}
