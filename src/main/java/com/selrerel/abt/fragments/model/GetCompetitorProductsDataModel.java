/*
 * Data payload of the competitor products response: two lists that Gson fills from the JSON keys
 * named in @SerializedName.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;

import java.util.List;

public class GetCompetitorProductsDataModel {

  @Expose
  @SerializedName("prospectiveRetailerProducts")
  public List<ProductDetailsSurveyModel> prospectiveRetailerProducts = null;

  /**
   * Gson matches this exact key spelling, and the field stays null when the key is absent.
   */
  @Expose
  @SerializedName("compitatorBrands")
  public List<ProspectiveRetailerCompetitorsBrandsModel> compitatorBrands = null;


}
