/*
 * Pairs an aging label with an amount, both filled by Gson by key; a missing amount stays null.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CochinRetailerCollectionAgewiseAmountModel {

    @Expose
    @SerializedName(value = "aging")
    public String aging;

    @Expose
    @SerializedName(value = "amount")
    public Double amount;
}
