package com.selrerel.abt.retailer.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Offer product entry from JSON.
 */
public class RetailerMultiProductOffersListModel
{
    @JsonKeyName("id")
    @Expose
    public Integer id;
    @JsonKeyName("productId")
    @Expose
    public Integer productId;
    @JsonKeyName("productName")
    @Expose
    public String productName;
    @JsonKeyName("type")
    @Expose
    public Integer type;

    /**
     * productofferid has no JSON annotation, so it is not bound from the reply and is set only by
     * code.
     */
    public Integer productofferid;
}
