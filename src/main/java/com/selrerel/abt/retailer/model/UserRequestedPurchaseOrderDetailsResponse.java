/*
 * Gson response wrapper pairing a list of order lines with a message and a status flag, exposed
 * through getters only.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*class to handle the user requested purchase order response*/
@SuppressWarnings("CanBeFinal")
public class UserRequestedPurchaseOrderDetailsResponse {
    @SerializedName("data")
    @Expose
    public List<UserRequestedPurchaseOrderDataModel> data = null;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public List<UserRequestedPurchaseOrderDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
