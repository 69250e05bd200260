/*
 * One channel entry: its numeric id and the text under the JSON key chainName.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetChannelsBasedOnOutletTypeAndSubTypeModel {

    @Expose
    @SerializedName("chainName")
    public String chainName;

    @Expose
    @SerializedName("id")
    public Integer id;

}
