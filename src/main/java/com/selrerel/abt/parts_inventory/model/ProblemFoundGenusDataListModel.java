/*
 * Gson binding for one problem-found entry: problem id and name, plus a message, each null if its
 * key is missing.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProblemFoundGenusDataListModel {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("probId")
    @Expose
    public Integer probId;
    @SerializedName("probName")
    @Expose
    public String probName;
}
