package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * One complaint entry with its outlet and asset details, flattened into a single record.
 */
public class ComplaintNumbersExpenseModel {

    @Expose
    @JsonKeyName("id")
    public Integer id;

    @Expose
    @JsonKeyName("outletId")
    public String outletId;

    @Expose
    @JsonKeyName("outletName")
    public String outletName;

    @Expose
    @JsonKeyName("name")
    public String name;

    @Expose
    @JsonKeyName("status")
    public Integer status;

    @Expose
    @JsonKeyName("assetId")
    public Integer assetId;

    @Expose
    @JsonKeyName("assetName")
    public String assetName;

    /**
     * Boxed, so unknown warranty days are null and need a check before arithmetic.
     */
    @Expose
    @JsonKeyName("warrantyDays")
    public Integer warrantyDays;

    @Expose
    @JsonKeyName("assetSlNo")
    public String assetSlNo;

    @Expose
    @JsonKeyName("assetCategoryId")
    public Integer assetCategoryId;

    @Expose
    @JsonKeyName("assetCategoryName")
    public String assetCategoryName;

    @Expose
    @JsonKeyName("assetBrandId")
    public Integer assetBrandId;

    @Expose
    @JsonKeyName("assetBrandName")
    public String assetBrandName;

    @Expose
    @JsonKeyName("assetModelId")
    public Integer assetModelId;

    @Expose
    @JsonKeyName("assetModelName")
    public String assetModelName;
}
