package com.selrerel.abt.fragments.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Filter request for quotation products. The lists hold the selected ids or values, and filterType
 * and assetId stay null unless set directly.
 */
public class SubmitQuotationProductMultiFilterModel {
    @JsonKeyName("assetId")
    @Expose
    public Integer assetId;
    @JsonKeyName("filterType")
    @Expose
    public Integer filterType;
    @JsonKeyName("brandIds")
    @Expose
    public List<Integer> brandIds = null;
    @JsonKeyName("categoryIds")
    @Expose
    public List<Integer> categoryIds = null;
    @JsonKeyName("subCategoryIds")
    @Expose
    public List<Integer> subCategoryIds = null;
    @JsonKeyName("colours")
    @Expose
    public List<String> colours = null;
    @JsonKeyName("sizes")
    @Expose
    public List<String> sizes = null;
    @JsonKeyName("distributorId")
    @Expose
    public String distributorId;
    @JsonKeyName("retailerId")
    @Expose
    public String retailerId;
    @JsonKeyName("agentId")
    @Expose
    public String agentId;

    /**
     * No-argument constructor leaves every field null.
     */
    public SubmitQuotationProductMultiFilterModel() {
    }

    /**
     * Sets only the three party ids. All filter lists stay null.
     */
    public SubmitQuotationProductMultiFilterModel(String distributorId, String retailerId, String agentId) {
        this.distributorId = distributorId;
        this.retailerId = retailerId;
        this.agentId = agentId;
    }

    /**
     * The caller's lists are stored as given, not copied, so later changes to them show up in this
     * request.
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
