/*
 * Represents one store stock line that is read from JSON and also edited on screen through data
 * binding. The text in observableStock is the edited form of stock: getObservableStock seeds the
 * text from stock when it is null, then parses it back, so after a read with non-empty text stock
 * and quantity hold the same number. setObservableStock replaces the field and parses at once.
 * Because observableStock is transient, Gson skips it, and only stock and quantity carry the
 * edited value into request payloads.
 */
package com.selrerel.abt.inventory.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.selrerel.abt.retailer.model.RetailerProductsListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreStockInventoryModel extends BaseObservable {

    @Expose
    @SerializedName("stockId")
    public Integer stockId;

    @Expose
    @SerializedName("type")
    public Integer type;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("quantity")
    public Integer quantity;

    @Expose
    @SerializedName("updatedTime")
    public Long updatedTime;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("storeName")
    public String storeName;

    @Expose
    @SerializedName("stock")
    public Integer stock;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("postedBy")
    public String postedBy;

    @Expose
    @SerializedName("productInfo")
    public RetailerProductsListModel productInfo;

    /**
     * transient keeps this binding field out of Gson reading and writing; each instance starts
     * with its own empty ObservableField.
     */
    public transient ObservableField<String> observableStock = new ObservableField<>();

    public String getAdminId() {
        return adminId;
    }

    // Parses the entered text into stock and quantity; invalid input resets both to 0
    public ObservableField<String> getObservableStock() {
        // On the first read the text is null and is seeded from stock, which must then be non-null
        // or intValue throws.
        if (this.observableStock.get() == null) {
            this.observableStock.set(this.stock.intValue() + "");
        }
        // Empty text leaves stock and quantity untouched. For "12" both become 12; for "1a" the
        // NumberFormatException is caught, the text is reset to "0" and both become 0.
        if (this.observableStock.get().length() > 0) {
            try {
                this.quantity = this.stock = Integer.parseInt(this.observableStock.get());
            } catch (Exception ex) {
                ex.printStackTrace();
                this.observableStock.set("0");
                this.quantity = this.stock = 0;
            }
        }
        return observableStock;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getStockId() {
        return stockId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getType() {
        return type;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setObservableStock(ObservableField<String> observableStock) {
        this.observableStock = observableStock;
        // Unlike the getter, this parse has no catch: null or non-numeric text throws
        // NumberFormatException to the caller.
        this.quantity = this.stock = Integer.parseInt(observableStock.get());
    }
}
