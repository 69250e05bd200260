/*
 * Describes the geo-tag of one outlet: coordinates, address details, remarks and a list of image
 * entries, serialized by Gson under the @SerializedName keys. Some fields are set through the
 * constructor or the setters, while venueId, stateName, cityName and pinCode are only reachable
 * through direct field assignment. Reading and writing go through the public fields, since the
 * class has no getters.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutletGeoTagModel {

    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    /**
     * addressChange is an Integer sent as a number, so a flag-style value arrives as a digit
     * rather than a JSON boolean.
     */
    @Expose
    @SerializedName("addressChange")
    public Integer addressChange;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("remarks")
    public String remarks;

    /**
     * Null until assigned. Callers must check for null before looping over the images, including
     * after Gson reads JSON that has no "outletImages" key.
     */
    @Expose
    @SerializedName("outletImages")
    public List<SubmitOutletGeoTagImagesModel> outletImages = null;

    public SubmitOutletGeoTagModel() {
    }

    /**
     * Covers the first seven fields and the image list. The four fields declared below the setters
     * are not parameters, so they stay null after this constructor.
     */
    public SubmitOutletGeoTagModel(String outletId, String agentId, Double latitude, Double longitude,
                                   Integer addressChange, String address, String remarks,
                                   List<SubmitOutletGeoTagImagesModel> outletImages) {
        this.outletId = outletId;
        this.agentId = agentId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressChange = addressChange;
        this.address = address;
        this.remarks = remarks;
        this.outletImages = outletImages;
    }

    /**
     * Setters exist only for six fields. remarks and outletImages have none and are set by
     * assignment or through the constructor.
     */
    public void setOutletId(String outletId) { this.outletId = outletId; }
    public void setAgentId(String agentId) { this.agentId = agentId; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
    public void setAddressChange(Integer addressChange) { this.addressChange = addressChange; }
    public void setAddress(String address) { this.address = address; }

    /**
     * These fields sit after the methods but are still exposed and serialized like the rest. Field
     * position in the class has no effect on the JSON keys.
     */
    @Expose
    @SerializedName("venueId")
    public Integer venueId;
    @Expose
    @SerializedName("stateName")
    public String stateName;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("pinCode")
    public Integer pinCode;
}
