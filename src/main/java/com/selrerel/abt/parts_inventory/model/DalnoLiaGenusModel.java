/*
 * Gson binding for one id and name pair, used as the element of the option lists; each field is
 * null if its key is missing.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DalnoLiaGenusModel {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
}
