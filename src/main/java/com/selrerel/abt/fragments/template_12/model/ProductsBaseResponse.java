/*
 * Wraps a server reply that lists products: a message, a Boolean status, and the products, which
 * Gson reads from the JSON key data into the field productData.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductsBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * The field name differs from its key, data. Keep the SerializedName value if the field is
     * renamed, and expect null when the reply omits the key.
     */
    @Expose
    @SerializedName("data")
    private List<ProductsModel> productData = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ProductsModel> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductsModel> productData) {
        this.productData = productData;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


}
