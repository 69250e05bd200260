/*
 * Holds one source store read by Gson: a string id, a name that toString returns for list display,
 * and a taskId.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store that stock can come from.
 */
public class StockInStoreNamesModel {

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

    /**
     * taskId is boxed, so it stays null when the reply omits it.
     */
    @Expose
    @SerializedName("taskId")
    private Integer taskId;

    public Integer getTaskId() {
        return taskId;
    }
}
