/*
 * Holds a minimal store entry: a string id, a name and an Integer hasWareHouse value that is null
 * when the key is absent.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreListModel {

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("hasWareHouse")
    public Integer hasWareHouse;
    @Expose
    @SerializedName("id")
    public String id;
}
