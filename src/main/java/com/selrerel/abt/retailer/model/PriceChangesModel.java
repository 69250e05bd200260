/*
 * One product price change line: the product name and id, a Double quantity under the key quntity,
 * and the updated unit price.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceChangesModel {

    @Expose
    @SerializedName("product")
    public String product;

    @Expose
    @SerializedName("quntity")
    public Double quntity;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("updatedUnitPrice")
    public Double updatedUnitPrice;


}
