/*
 * Plain data carrier mapped to JSON by Gson, with each public field written under the key in its
 * @SerializedName. No constructor is declared, so callers assign fields directly. With Gson's
 * default settings, a field left null is omitted from the output.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAddAssetModel {


    @SerializedName(value = "address")
    @Expose
    public String address;

    @SerializedName(value = "adminId")
    @Expose
    public String adminId;

    /**
     * amcDueDate, installDate and manufactureYear are plain strings, so no date format is checked
     * here and whatever text is set is written unchanged.
     */
    @SerializedName(value = "amcDueDate")
    @Expose
    public String amcDueDate;

    @SerializedName(value = "amcType")
    @Expose
    public String amcType;

    @SerializedName(value = "assetName")
    @Expose
    public String assetName;

    /**
     * brand, category, model, type and status are Integer, while modelNumber and serialNumber are
     * strings; a non-numeric JSON string under an Integer key makes Gson's parse fail.
     */
    @SerializedName(value = "brand")
    @Expose
    public Integer brand;

    @SerializedName(value = "category")
    @Expose
    public Integer category;

    @SerializedName(value = "customerId")
    @Expose
    public String customerId;

    @SerializedName(value = "customerName")
    @Expose
    public String customerName;

    @SerializedName(value = "description")
    @Expose
    public String description;

    @SerializedName(value = "grid")
    @Expose
    public Integer grid;

    @SerializedName(value = "installDate")
    @Expose
    public String installDate;

    /**
     * There are two coordinate pairs, latitude/longitude and latitude2/longitude2, each under its
     * own key; with Gson's defaults, a NaN or infinite value in any of them makes serialization
     * throw.
     */
    @SerializedName(value = "latitude")
    @Expose
    public Double latitude;

    @SerializedName(value = "latitude2")
    @Expose
    public Double latitude2;

    @SerializedName(value = "longitude")
    @Expose
    public Double longitude;

    @SerializedName(value = "longitude2")
    @Expose
    public Double longitude2;

    @SerializedName(value = "manufactureYear")
    @Expose
    public String manufactureYear;

    @SerializedName(value = "model")
    @Expose
    public Integer model;

    @SerializedName(value = "modelNumber")
    @Expose
    public String modelNumber;

    @SerializedName(value = "qrCode")
    @Expose
    public String qrCode;

    @SerializedName(value = "radiusInMtrs")
    @Expose
    public Integer radiusInMtrs;

    @SerializedName(value = "rating")
    @Expose
    public String rating;

    @SerializedName(value = "routeId")
    @Expose
    public Integer routeId;

    @SerializedName(value = "routeName")
    @Expose
    public String routeName;

    @SerializedName(value = "serialNumber")
    @Expose
    public String serialNumber;

    @SerializedName(value = "status")
    @Expose
    public Integer status;

    @SerializedName(value = "type")
    @Expose
    public Integer type;

    @SerializedName(value = "visits")
    @Expose
    public String visits;

    @SerializedName(value = "warrantyDays")
    @Expose
    public Integer warrantyDays;
}
