/*
 * Gson fills path from the JSON key "path"; the public field and the setter both let the app
 * replace it.
 */
package com.selrerel.abt.request_portal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded image of a request: the path the server gave back for it.
 */
public class RequestImageEntityModel {

    @Expose
    @SerializedName("path")
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
