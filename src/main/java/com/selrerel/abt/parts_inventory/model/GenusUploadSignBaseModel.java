/*
 * Gson binding for an upload reply that maps message and msg as two separate keys, plus the call
 * number and an integer status.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusUploadSignBaseModel {

    @SerializedName("callsrno")
    @Expose
    public String callsrno;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("status")
    @Expose
    public Integer status;
}
