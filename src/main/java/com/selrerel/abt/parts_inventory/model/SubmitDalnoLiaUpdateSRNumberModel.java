/*
 * Request body that links a call serial number to an SR number and an image, sent as strings under
 * the keys shown.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDalnoLiaUpdateSRNumberModel {


    @Expose
    @SerializedName("callsrno")
    public String callsrno;

    /**
     * The image goes as a string field of the JSON body, and its file name travels separately in
     * Imagename.
     */
    @Expose
    @SerializedName("Image")
    public String image;

    @Expose
    @SerializedName("Imagename")
    public String imagename;

    @Expose
    @SerializedName("srnumber")
    public String srnumber;

}
