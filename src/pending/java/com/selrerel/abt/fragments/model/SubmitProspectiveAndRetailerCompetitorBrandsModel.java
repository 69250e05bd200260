package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Competitor brand row. quantity is a Double, so fractional amounts are allowed.
 */
public class SubmitProspectiveAndRetailerCompetitorBrandsModel {

    @Expose
    @JsonKeyName("brandId")
    public Integer brandId;

    @Expose
    @JsonKeyName("brandName")
    public String brandName;

    @Expose
    @JsonKeyName("quantity")
    public Double quantity;
}
