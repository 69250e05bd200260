/*
 * Holds one entry read by Gson from JSON: an id and a name, both strings, and an Integer taskId.
 * Fields are public with getters only, and each is null when its key is absent.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockInToStoresModel {


    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getTaskId() {
        return taskId;
    }

}
