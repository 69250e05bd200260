/*
 * Holds one competitor brand entry with an integer id, an adminId and a brand name, as listed
 * under "compitatorBrands".
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProspectiveRetailerCompetitorsBrandsModel {
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("brand")
    public String brand;
}
