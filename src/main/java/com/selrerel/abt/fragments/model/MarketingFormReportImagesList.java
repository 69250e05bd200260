/*
 * Maps one JSON entry that holds an image "path" string.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketingFormReportImagesList {
    @Expose
    @SerializedName("path")
    public String path;
}
