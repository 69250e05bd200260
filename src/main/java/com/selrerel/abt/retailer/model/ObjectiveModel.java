/*
 * Plain id and name pair for an objective, mapped by Gson from the objectiveId and objectiveName
 * keys.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectiveModel {

    @Expose
    @SerializedName("objectiveId")
    public Integer objectiveId;

    @Expose
    @SerializedName("objectiveName")
    public String objectiveName;


}
