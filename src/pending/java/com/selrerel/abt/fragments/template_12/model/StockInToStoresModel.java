package com.selrerel.abt.fragments.template_12.model;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * One entry with an id, a name and a task id. Fields are public and there are no setters, so they
 * are assigned directly or by the serializer.
 */
public class StockInToStoresModel {


    @Expose
    @JsonKeyName("id")
    public String id;
    @Expose
    @JsonKeyName("name")
    public String name;
    @Expose
    @JsonKeyName("taskId")
    public Integer taskId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getTaskId() {
        return taskId;
    }

}
