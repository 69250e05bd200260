/*
 * One pick-list entry: description, id, a parentId that links to another entry's id, and an
 * isFinal flag held as an Integer.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TasksPickListDataModel {

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("id")
    @Expose
    public Integer id;

    /**
     * Integer rather than Boolean, so the JSON must carry a number; its values are not checked
     * here.
     */
    @SerializedName("isFinal")
    @Expose
    public Integer isFinal;

    @SerializedName("parentId")
    @Expose
    public Integer parentId;
}
