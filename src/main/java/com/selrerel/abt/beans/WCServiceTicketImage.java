/*
 * Holds one imagePath, filled through the public field or the setter and written to JSON under
 * imagePath; an unset path stays null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One defect photo of a service complaint: the path the upload answered.
 */
public class WCServiceTicketImage {
    @Expose
    @SerializedName("imagePath")
    public String imagePath;

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
