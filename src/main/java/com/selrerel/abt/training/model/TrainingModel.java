/*
 * Gson fills the id and name by key. toString returns the name, so widgets such as ArrayAdapter,
 * which display items through toString, show the module's name.
 */
package com.selrerel.abt.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A training module.
 */
public class TrainingModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
