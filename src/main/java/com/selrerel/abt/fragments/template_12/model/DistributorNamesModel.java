/*
 * Holds one id and name pair, both Gson-mapped strings, with getters only.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorNamesModel {

    @Expose
    @SerializedName("id")
    public String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Declared after the getters; field order has no effect on Gson key matching.
     */
    @Expose
    @SerializedName("name")
    public String name;

}
