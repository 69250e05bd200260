/*
 * Bundles one punch event for Gson to turn into JSON: ids, coordinates, device details, image URL,
 * date, remarks and shift. Callers either pass all fifteen values to the full constructor or start
 * from the empty constructor and use setters. The fields are private, and only nine of them have a
 * getter and a setter. As a result, phoneModel, punchDate, remarks, shiftid, beaconId and
 * nightShift can be set only through the full constructor or by Gson.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PunchInPunchOutModel {
    @Expose
    @SerializedName("appVersion") private String appVersion;
    @Expose
    @SerializedName("beaconId") private String beaconId;
    @Expose
    @SerializedName("imageURL") private String imageURL;
    @Expose
    @SerializedName("imei") private String imei;
    /**
     * The JSON key is langitude exactly as written here. Changing the annotation value changes the
     * key that the other side receives.
     */
    @Expose
    @SerializedName("langitude") private Double langitude;
    @Expose
    @SerializedName("latitude") private Double latitude;
    @Expose
    @SerializedName("location") private String location;
    @Expose
    @SerializedName("mcId") private String mcId;
    @Expose
    @SerializedName("source") private Integer source;
    @Expose
    @SerializedName("type") private Integer type;
    @Expose
    @SerializedName("phoneModel") private String phoneModel;
    @Expose
    @SerializedName("punchDate") private String punchDate;
    @Expose
    @SerializedName("remarks") private String remarks;
    @Expose
    @SerializedName("shiftid") private Integer shiftid;
    @Expose
    @SerializedName("nightShift") private Integer nightShift;

    /**
     * The parameter order differs from the field order. langitude comes before latitude and both
     * are Double, so swapped arguments still compile and are stored without any error. The
     * parameter shiftId feeds the field shiftid, which is sent under the key shiftid.
     */
    public PunchInPunchOutModel(String mcId, Double langitude, Double latitude, Integer type, String location, Integer source, String imei, String appVersion,String imageURL,String phoneModel,String punchDate,String remarks,Integer shiftId,String beaconId,Integer nightShift) {
        this.mcId = mcId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.type = type;
        this.location = location;
        this.source = source;
        this.imei = imei;
        this.appVersion = appVersion;
        this.imageURL = imageURL;
        this.phoneModel = phoneModel;
        this.punchDate = punchDate;
        this.remarks = remarks;
        this.shiftid=shiftId;
        this.beaconId = beaconId;
        this.nightShift = nightShift;
    }

    /**
     * Lets Gson, and callers that use setters, create an instance with every field null.
     */
    public PunchInPunchOutModel() {
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getImei() {
        return imei;
    }

    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getMcId() {
        return mcId;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getType() {
        return type;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
