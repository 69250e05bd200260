/*
 * Carries one promotion entry as JSON through Gson, holding the promotion text, a remark and two
 * int codes. Setters store values and getters return them unchanged.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductPromotionInfoModel {

    /**
     * Primitive int, so a missing key reads as 0; the class gives this and type no range.
     */
    @Expose
    @SerializedName("interestLevel")
    private int interestLevel;
    @Expose
    @SerializedName("promotion")
    private String promotion;
    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * A plain int code, defaulting to 0 like interestLevel.
     */
    @Expose
    @SerializedName("type")
    private int type;

    public int getInterestLevel() {
        return interestLevel;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setInterestLevel(int interestLevel) {
        this.interestLevel = interestLevel;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }
}
