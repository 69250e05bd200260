/*
 * Read-only Gson model of a store with an id, a name and a phone number, all kept as strings.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store a dynamic report can be filed for.
 */
public class DynamicReportStoresModel {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * ArrayAdapter shows an item's toString, so a spinner or list built from these shows the store
     * name.
     */
    @Override
    public String toString() {
        return name;
    }
}
