/*
 * Request body pairing a unit serial number and a user id with a Dop value, all sent as strings
 * under the keys UnitSerialNo, UserId and DOP.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDalnoLiaUpdateDOPModel {


    @Expose
    @SerializedName("UnitSerialNo")
    public String unitSerialNo;

    @Expose
    @SerializedName("UserId")
    public String userId;

    @Expose
    @SerializedName("DOP")
    public String dOP;

}
