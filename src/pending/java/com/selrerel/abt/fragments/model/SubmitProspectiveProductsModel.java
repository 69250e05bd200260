package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One product line in a prospective report, keyed by productId.
 */
public class SubmitProspectiveProductsModel {
    @JsonKeyName("productAvailability")
    @Expose
    public Integer productAvailability;
    @JsonKeyName("productId")
    @Expose
    public Integer productId;
    @JsonKeyName("productName")
    @Expose
    public String productName;
}
