/*
 * Gson request body that narrows a product list for one distributor, retailer and agent. It
 * filters by brand, category and sub-category ids, colours, sizes, an asset id and an integer
 * filter type. Each constructor sets only a subset of the fields and leaves the rest null.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitQuotationProductMultiFilterModel {
    @SerializedName("assetId")
    @Expose
    public Integer assetId;
    @SerializedName("filterType")
    @Expose
    public Integer filterType;
    @SerializedName("brandIds")
    @Expose
    public List<Integer> brandIds = null;
    @SerializedName("categoryIds")
    @Expose
    public List<Integer> categoryIds = null;
    @SerializedName("subCategoryIds")
    @Expose
    public List<Integer> subCategoryIds = null;
    @SerializedName("colours")
    @Expose
    public List<String> colours = null;
    @SerializedName("sizes")
    @Expose
    public List<String> sizes = null;
    @SerializedName("distributorId")
    @Expose
    public String distributorId;
    @SerializedName("retailerId")
    @Expose
    public String retailerId;
    @SerializedName("agentId")
    @Expose
    public String agentId;

    /**
     * Empty constructor for Gson and for callers who assign the public fields directly.
     */
    public SubmitQuotationProductMultiFilterModel() {
    }

    /**
     * Sets only the three ids; every list, assetId and filterType stay null.
     */
    public SubmitQuotationProductMultiFilterModel(String distributorId, String retailerId, String agentId) {
        this.distributorId = distributorId;
        this.retailerId = retailerId;
        this.agentId = agentId;
    }

    /**
     * Stores the three id lists by reference, so later changes to a caller's list show up in this
     * object.
     */
    public SubmitQuotationProductMultiFilterModel(List<Integer> brandIds, List<Integer> categoryIds, List<Integer> subCategoryIds, String distributorId, String retailerId, String agentId) {
        this.brandIds = brandIds;
        this.categoryIds = categoryIds;
        this.subCategoryIds = subCategoryIds;
        this.distributorId = distributorId;
        this.retailerId = retailerId;
        this.agentId = agentId;
    }


}
