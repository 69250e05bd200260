/*
 * Wraps one image string so Gson can map it to and from an image JSON key.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryCheckImagesModel {

    @Expose
    @SerializedName("image")
    public String image;

}
