/*
 * An id and name pair that Gson fills through fields, with setters and a no-argument constructor
 * for building one in code.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An approved advance the expense can be set against.
 */
public class ApprovedAdvanceModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public ApprovedAdvanceModel() {
    }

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

    /**
     * Adapters show this name as the row text; a null name gives null here.
     */
    @Override
    public String toString() {
        return name;
    }
}
