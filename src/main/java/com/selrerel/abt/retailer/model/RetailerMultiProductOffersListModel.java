/*
 * Gson-mapped product offer row with id, productId, productName and type taken from the JSON.
 * productofferid has no JSON annotation, unlike the other fields.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerMultiProductOffersListModel
{
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("productId")
    @Expose
    public Integer productId;
    @SerializedName("productName")
    @Expose
    public String productName;
    @SerializedName("type")
    @Expose
    public Integer type;

    public Integer productofferid;
}
