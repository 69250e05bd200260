/*
 * Wraps a reply made of a status flag, a message and one BarCodeInventoryModel under the key data.
 * A key missing from the JSON leaves its field null, so getStatus() can return null.
 */
package com.selrerel.abt.inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarCodeInventoryBaseResponse {

    @Expose
    @SerializedName("data")
    public BarCodeInventoryModel data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    public BarCodeInventoryModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
