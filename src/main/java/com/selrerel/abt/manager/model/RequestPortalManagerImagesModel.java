/*
 * Describes one image attached to a request, as parsed by Gson: an Integer id, a path String and a
 * Long updatedDate. Each stays null when its key is absent.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPortalManagerImagesModel {
    @SerializedName(value = "imageId")
    @Expose
    public Integer imageId;
    @SerializedName(value = "path")
    @Expose
    public String path;
    @SerializedName(value = "updatedDate")
    @Expose
    public Long updatedDate;

    public Integer getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }
}
