/*
 * Holds an asset model id and a parent id in private fields that only the constructor sets. Having
 * no getters, the values leave the object only through Gson's field reflection.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTasksPickListModel {

    @SerializedName("assetModelId")
    @Expose
    private Integer assetModelId;

    @SerializedName("parentId")
    @Expose
    private Integer parentId;

    /**
     * Either argument may be null; it is stored unchanged.
     */
    public SubmitTasksPickListModel(Integer assetModelId, Integer parentId) {
        this.assetModelId = assetModelId;
        this.parentId = parentId;
    }

}
