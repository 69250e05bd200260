/*
 * Gson target for two string lists, agendas and city names, which callers read through getters.
 * toString prints both lists and shows null for a list that is absent from the JSON.
 */
package com.selrerel.abt.tour_planner.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MidaLorAgendaDataModel {
    @Expose
    @SerializedName("agendas")
    public List<String> agendas = null;
    @Expose
    @SerializedName("cityNames")
    public List<String> cityNames = null;

    public List<String> getAgendas() {
        return this.agendas;
    }

    public List<String> getCityNames() {
        return this.cityNames;
    }

    @Override
    public String toString() {
        return "MidaLorAgendaDataModel{agendas=" + this.agendas + ", cityNames=" + this.cityNames + '}';
    }
}
