/*
 * Parsed reply listing training items: a status flag, a message and a list of TrainingModel
 * objects, each bound by Gson to its annotated key. Unlike the other wrappers, its fields are
 * private, so code outside the class uses the getters and setters.
 */
package com.selrerel.abt.training.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainingModelsBaseResponse {
    @Expose
    @SerializedName("data")
    private List<TrainingModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<TrainingModel> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setData(List<TrainingModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
