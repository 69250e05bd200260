/*
 * Holds the parsed reply that carries agenda choices: a status flag, a message and one data
 * object. Gson binds each field to the JSON key in its annotation, and the getters return the
 * fields unchanged.
 */
package com.selrerel.abt.tour_planner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MidaLorAgendaBaseResponse {
    @Expose
    @SerializedName("data")
    public MidaLorAgendaDataModel data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public MidaLorAgendaDataModel getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }
}
