/*
 * Maps a server reply that wraps one outlet record under data, next to a message and a status
 * flag. Gson builds the outer object and then the nested GetOutletCoordinatesModel from the data
 * key. Callers read status and message and take the record from getData. Most record fields are
 * private with getters and setters, some are public with no accessors and are read directly, and
 * three public fields carry no Gson annotations.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOutletCoordinatesBaseResponse {


    /**
     * data is a single object rather than a list; it is null when the key is absent or the JSON
     * value is null.
     */
    @Expose
    @SerializedName("data")
    private GetOutletCoordinatesModel data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * status is a Boolean, so it is null when the key is missing, and an if on it unboxes and
     * throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;


    public GetOutletCoordinatesModel getData() {
        return data;
    }

    public void setData(GetOutletCoordinatesModel data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    /**
     * This is an inner rather than a static nested class, so code outside it can only create one
     * through an enclosing instance, as outer.new GetOutletCoordinatesModel().
     */
    public class GetOutletCoordinatesModel {

        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("allow")
        private Integer allow;
        /**
         * The key must match the server's spelling exactly, so categeoryId, like langitude below,
         * has to stay as written.
         */
        @Expose
        @SerializedName("categeoryId")
        private String categeoryId;
        @Expose
        @SerializedName("channel")
        private String channel;
        @Expose
        @SerializedName("cityId")
        private Integer cityId;
        @Expose
        @SerializedName("cityName")
        private String cityName;
        @Expose
        @SerializedName("cluster")
        private String cluster;
        /**
         * langitude and latitude are nullable Doubles; both need a null check before use.
         */
        @Expose
        @SerializedName("langitude")
        private Double langitude;
        @Expose
        @SerializedName("latitude")
        private Double latitude;
        @Expose
        @SerializedName("mailId")
        private String mailId;
        @Expose
        @SerializedName("mcId")
        private String mcId;
        @Expose
        @SerializedName("mcName")
        private String mcName;
        @Expose
        @SerializedName("outletId")
        private String outletId;
        @Expose
        @SerializedName("outletName")
        private String outletName;
        @Expose
        @SerializedName("outletNum")
        private Integer outletNum;
        @Expose
        @SerializedName("phoneNum")
        private String phoneNum;
        /**
         * prime is a nullable Boolean, so treat null apart from false before unboxing.
         */
        @Expose
        @SerializedName("prime")
        private Boolean prime;
        /**
         * contactPersonName is public and has no getter or setter, so callers read and write it
         * directly.
         */
        @Expose
        @SerializedName("contactPersonName")
        public String contactPersonName;
        @Expose
        @SerializedName("regionId")
        private Integer regionId;
        @Expose
        @SerializedName("retailerId")
        private String retailerId;
        @Expose
        @SerializedName("stateId")
        private Integer stateId;
        @Expose
        @SerializedName("type")
        private Integer type;
        /**
         * clientStatus and clientSubStatus are each sent with a name string under its own key, and
         * nothing here keeps a number and its name in step.
         */
        @Expose
        @SerializedName("clientStatus")
        public Integer clientStatus;
        @Expose
        @SerializedName("clientStatusName")
        public String clientStatusName;
        @Expose
        @SerializedName("clientSubStatus")
        public Integer clientSubStatus;
        @Expose
        @SerializedName("clientSubStatusName")
        public String clientSubStatusName;
        /** The outlet's lead report, sub type and the radius (m) a visit is allowed in. */
        public Integer lead;
        public Integer subType;
        public Double areaDistance;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Integer getAllow() {
            return allow;
        }

        public void setAllow(Integer allow) {
            this.allow = allow;
        }

        public String getCategeoryId() {
            return categeoryId;
        }

        public void setCategeoryId(String categeoryId) {
            this.categeoryId = categeoryId;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCluster() {
            return cluster;
        }

        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * Returns the value Gson read from the langitude key, or null when that key was absent.
         */
        public Double getLangitude() {
            return langitude;
        }

        public void setLangitude(Double langitude) {
            this.langitude = langitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public String getMailId() {
            return mailId;
        }

        public void setMailId(String mailId) {
            this.mailId = mailId;
        }

        public String getMcId() {
            return mcId;
        }

        public void setMcId(String mcId) {
            this.mcId = mcId;
        }

        public String getMcName() {
            return mcName;
        }

        public void setMcName(String mcName) {
            this.mcName = mcName;
        }

        public String getOutletId() {
            return outletId;
        }

        public void setOutletId(String outletId) {
            this.outletId = outletId;
        }

        public String getOutletName() {
            return outletName;
        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
        }

        public Integer getOutletNum() {
            return outletNum;
        }

        public void setOutletNum(Integer outletNum) {
            this.outletNum = outletNum;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public Boolean getPrime() {
            return prime;
        }

        public void setPrime(Boolean prime) {
            this.prime = prime;
        }

        public Integer getRegionId() {
            return regionId;
        }

        public void setRegionId(Integer regionId) {
            this.regionId = regionId;
        }

        public String getRetailerId() {
            return retailerId;
        }

        public void setRetailerId(String retailerId) {
            this.retailerId = retailerId;
        }

        public Integer getStateId() {
            return stateId;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        /**
         * type is a nullable Integer taken as given, with no check on its value.
         */
        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
