/*
 * Carries adminId with an outlet type and a sub-type, each given both as a value and as a separate
 * id field. Gson writes whichever fields are set and, by default, leaves out the null ones.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitChannelsOutletTypeAndSubTypeModel {

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("outletType")
    public Integer outletType;

    @Expose
    @SerializedName("outletTypeId")
    public Integer outletTypeId;

    @Expose
    @SerializedName("subType")
    public String subType;

    @Expose
    @SerializedName("subTypeId")
    public Integer subTypeId;
}
