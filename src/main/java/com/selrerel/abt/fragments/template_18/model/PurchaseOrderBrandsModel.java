/*
 * Holds one brand that Gson reads from a JSON object with id and name keys. toString returns the
 * name, so a list widget that prints its items shows the brand name.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One brand offered for a purchase order.
 */
public class PurchaseOrderBrandsModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
