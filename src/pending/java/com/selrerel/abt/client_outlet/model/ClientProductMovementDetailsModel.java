package com.selrerel.abt.client_outlet.model;

import json.JsonExposed;
import json.JsonFieldName;

/**
 * Product movement row for a client, mapped field by field from JSON.
 */
public class ClientProductMovementDetailsModel {

    @JsonExposed
    @JsonFieldName("brandName")
    public String brandName;
    @JsonExposed
    @JsonFieldName("company")
    public String company;
    @JsonExposed
    @JsonFieldName("skuBilled")
    public Integer skuBilled;
    @JsonExposed
    @JsonFieldName("cyQty")
    public Integer cyQty;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    @JsonExposed
    @JsonFieldName("salesOrderValue")
    public String salesOrderValue;
    @JsonExposed
    @JsonFieldName("lastBillingDate")
    public Long lastBillingDate;
    @JsonExposed
    @JsonFieldName("id")
    public Integer id;

}
