/*
 * Request body for one training entry, holding four values that Gson writes under their annotated
 * keys; it has no getters or setters.
 */
package com.selrerel.abt.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTrainingModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("comments")
    public String comments;
    /**
     * Boxed, so with Gson's default settings a null status is left out of the JSON rather than
     * sent as zero.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    public SubmitTrainingModel() {
    }

    public SubmitTrainingModel(String agentId, Integer productId, String comments, Integer status) {
        this.agentId = agentId;
        this.productId = productId;
        this.comments = comments;
        this.status = status;
    }
}
