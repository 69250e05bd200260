/*
 * Gson fills an id, a numeric type and the typeName; toString, getTypeName and getName all return
 * that same name.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An outlet type (or client status) offered for an outlet.
 */
public class OutletInfoTypeList {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("typeName")
    private String typeName;

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }

    /** The name the screens show and match ("All", the prompt): the type's name. */
    public String getName() {
        return typeName;
    }

    /**
     * Overwrites typeName itself, so after setName("All") toString and getTypeName also return
     * "All"; id and type are left untouched.
     */
    public void setName(String name) {
        typeName = name;
    }
}
