/*
 * Gson binding for a parts status update reply: a message and an integer success code, which is
 * null when its key is missing.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusAcceptPartsUpdateStatusResponseModel {

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("success")
    @Expose
    public Integer success;
}
