/*
 * Wraps one path string so Gson can map it to an imagePath JSON key.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImagePathModel {

    @Expose
    @SerializedName("imagePath")
    public String imagePath;

}
