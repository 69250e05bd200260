/*
 * Gson fills the outlet's string id and name from the id and name keys; toString returns the name,
 * so lists that show items by toString display it.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An outlet that can be geo-tagged.
 */
public class ClientGeoTagOutletsModel {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
