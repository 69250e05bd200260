/*
 * Request body sending a signature, a call serial number and a position as strings.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDalnoLiaUploadSignModel {

    @Expose
    @SerializedName("Sign")
    public String sign;

    @Expose
    @SerializedName("callsrno")
    public String callsrno;

    /**
     * Latitude and longitude are strings, so they are sent exactly as they were formatted, not as
     * JSON numbers.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;


}
