/*
 * Gson binding for one product type entry with id, product code and product name, used as the
 * element of productTypeList.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductTypeListGenusModel {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("productCode")
    @Expose
    public String productCode;
    @SerializedName("productName")
    @Expose
    public String productName;
}
