/*
 * Holds two lists read from one JSON object, outstanding rows under "outStandings" and age-wise
 * amounts under "agewiseAmount", each returned by a plain getter; a list stays null when its key
 * is missing, so callers get null rather than an empty list.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class CochinRetailerCollectionDataModel {

    @Expose
    @SerializedName("outStandings")
    public List<CochinRetailerCollectionModel> outStandings = null;
    @Expose
    @SerializedName("agewiseAmount")
    public List<CochinRetailerCollectionAgewiseAmountModel> agewiseAmount = null;

    public List<CochinRetailerCollectionAgewiseAmountModel> getAgewiseAmount() {
        return agewiseAmount;
    }

    public List<CochinRetailerCollectionModel> getOutStandings() {
        return outStandings;
    }
}
