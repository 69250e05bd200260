/*
 * Gson binding for a reply that carries a message and an integer success code, which is null if
 * its key is missing.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddReplacedPCBBaseResponseModel {

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("success")
    @Expose
    public Integer success;
}
