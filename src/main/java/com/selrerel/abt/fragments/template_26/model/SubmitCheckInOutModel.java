/*
 * A request body for a check-in or check-out punch at a store, serialised to JSON by Gson. It
 * carries the agent and store ids, punch type and id, location, address and an image path.
 * imagePath has no accessor and is set only through the eight-argument constructor, so it reaches
 * the JSON only by way of Gson's field serialisation.
 */
package com.selrerel.abt.fragments.template_26.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitCheckInOutModel {


    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    /**
     * punchType and punchId are both boxed Integers and are stored as given; nothing here checks
     * their values.
     */
    @Expose
    @SerializedName("punchType")
    private Integer punchType;
    @Expose
    @SerializedName("punchId")
    private Integer punchId;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;

    /**
     * Leaves every field null, including imagePath, which no setter can change afterwards.
     */
    public SubmitCheckInOutModel() {
    }

    /**
     * Parameters follow the field declaration order; punchType and punchId, and latitude and
     * longitude, have matching types, so swapping a pair still compiles.
     */
    public SubmitCheckInOutModel(String agentId, String storeId, Integer punchType, Integer punchId, Double latitude, Double longitude, String address, String imagePath) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.punchType = punchType;
        this.punchId = punchId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.imagePath = imagePath;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getPunchId() {
        return punchId;
    }

    public Integer getPunchType() {
        return punchType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPunchId(Integer punchId) {
        this.punchId = punchId;
    }

    public void setPunchType(Integer punchType) {
        this.punchType = punchType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
