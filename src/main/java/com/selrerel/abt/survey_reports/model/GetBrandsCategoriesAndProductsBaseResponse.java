/*
 * Wraps a brands, categories and products response, with status and message beside the data
 * object. The getters return the fields just as Gson set them.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBrandsCategoriesAndProductsBaseResponse {

    @Expose
    @SerializedName("data")
    public GetBrandsCategoriesAndProductsDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * This is a boxed Boolean, so getStatus can return null if the key is missing, and unboxing it
     * in a condition would then throw.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    public GetBrandsCategoriesAndProductsBaseResponse() {
    }

    public GetBrandsCategoriesAndProductsDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
