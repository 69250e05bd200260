/*
 * Describes one order file as a path string and a numeric type code, both null if the JSON lacks
 * them.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderFilesModel {

    @Expose
    @SerializedName("filePath")
    public String filePath;

    @Expose
    @SerializedName("fileType")
    public Integer fileType;
}
