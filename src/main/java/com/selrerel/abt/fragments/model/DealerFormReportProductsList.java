/*
 * Maps one JSON entry holding a "productName" string and an integer "productId"; either stays null
 * when its key is absent.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealerFormReportProductsList {
   @Expose
   @SerializedName("productName")
   public String productName;
   @Expose
   @SerializedName("productId")
   public Integer productId;

}
