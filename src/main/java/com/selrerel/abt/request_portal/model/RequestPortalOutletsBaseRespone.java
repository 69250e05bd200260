/*
 * Gson envelope for an outlets query: data holds the outlet list and assetOnOffVal, next to a
 * message and a status flag.
 */
package com.selrerel.abt.request_portal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPortalOutletsBaseRespone {
   @Expose
   @SerializedName("data")
   public RequestPortalOutletsDataModel data;
   @Expose
   @SerializedName("message")
   public String message;
   @Expose
   @SerializedName("status")
   public Boolean status;

   /**
    * The getters return fields exactly as Gson parsed them, so each may be null when its key was
    * absent.
    */
   public RequestPortalOutletsDataModel getData() {
      return data;
   }

   public String getMessage() {
      return message;
   }

   public Boolean getStatus() {
      return status;
   }
}
