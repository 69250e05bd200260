/*
 * Top-level competitor products response, read by Gson, with a status flag and a message around
 * the data object.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompetitorProductsModel {

  @Expose
  @SerializedName("status")
  public Boolean status;

  @SerializedName("data")
  @Expose
  public GetCompetitorProductsDataModel data;

  @Expose
  @SerializedName("message")
  public String message;




}
