/*
 * One district entry parsed by Gson, with private fields reached only through plain getters and
 * setters.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LGADistrict {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("district")
    private String  district;

    /**
     * This is a boxed Integer, so an absent key leaves it null, and unboxing that null to int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("lgaId")
    private Integer lgaId;

    public String getDistrict() {
        return district;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLgaId() {
        return lgaId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLgaId(Integer lgaId) {
        this.lgaId = lgaId;
    }

}
