/*
 * Holds one serial number entry as Gson reads it from JSON. toString returns the name, so an
 * ArrayAdapter or spinner of these shows the names; a null name is returned as null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A serial number of a customer asset.
 */
public class CustomerAssetsSerialNumberModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * rating and description are public and have no accessors, so callers read them as fields.
     */
    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("description")
    public String description;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
