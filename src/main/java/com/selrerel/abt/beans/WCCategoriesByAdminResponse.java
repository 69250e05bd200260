package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * status, message and data are each null when the JSON omits them, so callers test status before
 * reading data.
 */
public class WCCategoriesByAdminResponse {

    @Expose
    @SerializedName("data")
    public List<WCCategoriesByAdminData> data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    public WCCategoriesByAdminResponse () {
    }

    /**
     * Getter for data
     * @return List<WCCategoriesByAdminData>
     */

    public List<WCCategoriesByAdminData> getData () { return data; }

    /**
     * Getter for message
     * @return String
     */

    public String getMessage () { return message; }

    /**
     * Getter for status
     * @return Boolean
     */

    public Boolean getStatus () { return status; }

    /**
     * Setter for data
     * @param data List<WCCategoriesByAdminData>
     */

    public void setData (List<WCCategoriesByAdminData> data) { this.data = data; }

    /**
     * Setter for message
     * @param message String
     */

    public void setMessage (String message) { this.message = message; }

    /**
     * Setter for status
     * @param status Boolean
     */

    public void setStatus (Boolean status) { this.status = status; }
}
