/*
 * Records visibility, depth and availability values for one product, mapped by Gson.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InStockProductModel {

    /**
     * It is a primitive int with no annotations, so it defaults to zero, and a Gson limited to
     * exposed fields leaves it out.
     */
    public int tableId;

    @Expose
    @SerializedName("visibility")
    public Integer visibility;

    @Expose
    @SerializedName("depth")
    public Integer depth;

    @Expose
    @SerializedName("availability")
    public Integer availability;

    @Expose
    @SerializedName("productId")
    public Integer productId;
}
