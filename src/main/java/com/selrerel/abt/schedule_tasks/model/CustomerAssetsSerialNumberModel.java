package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A serial number of a customer asset.
 */
public class CustomerAssetsSerialNumberModel {

    @Expose
    @SerializedName(value = "id")
    private Integer id;

    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "rating")
    public String rating;
    @Expose
    @SerializedName(value = "description")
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
