/*
 * Describes one complaint entry linked to an outlet and an asset. It holds the asset's category,
 * brand and model, each as an id and name pair, along with a serial number, warranty days and a
 * status. The fields are public, and Gson fills them from the listed keys.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintNumbersExpenseModel {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("outletId")
    public String outletId;

    @Expose
    @SerializedName("outletName")
    public String outletName;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("assetId")
    public Integer assetId;

    @Expose
    @SerializedName("assetName")
    public String assetName;

    /**
     * This is a boxed Integer, so it is null when absent. Any warranty calculation must handle
     * that case.
     */
    @Expose
    @SerializedName("warrantyDays")
    public Integer warrantyDays;

    @Expose
    @SerializedName("assetSlNo")
    public String assetSlNo;

    @Expose
    @SerializedName("assetCategoryId")
    public Integer assetCategoryId;

    @Expose
    @SerializedName("assetCategoryName")
    public String assetCategoryName;

    @Expose
    @SerializedName("assetBrandId")
    public Integer assetBrandId;

    @Expose
    @SerializedName("assetBrandName")
    public String assetBrandName;

    @Expose
    @SerializedName("assetModelId")
    public Integer assetModelId;

    @Expose
    @SerializedName("assetModelName")
    public String assetModelName;
}
