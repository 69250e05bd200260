package com.selrerel.abt.fragments.template_13.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Response wrapper: status reports success, message carries the server text, and data holds one
 * outlet record. When status is false, data may be absent and stay null.
 */
public class GetOutletCoordinatesBaseResponse {


    @Expose
    @JsonKeyName("data")
    private GetOutletCoordinatesModel data;
    @Expose
    @JsonKeyName("message")
    private String message;
    @Expose
    @JsonKeyName("status")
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

    /**
     * Returns a boxed Boolean, so unboxing it directly throws if the key was missing from the
     * response.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    /**
     * A non-static inner class, so every instance needs an enclosing
     * GetOutletCoordinatesBaseResponse. A JSON mapper that cannot supply the enclosing instance
     * will not be able to construct it on its own.
     */
    public class GetOutletCoordinatesModel {

        @Expose
        @JsonKeyName("address")
        private String address;
        @Expose
        @JsonKeyName("allow")
        private Integer allow;
        @Expose
        @JsonKeyName("categeoryId")
        private String categeoryId;
        @Expose
        @JsonKeyName("channel")
        private String channel;
        @Expose
        @JsonKeyName("cityId")
        private Integer cityId;
        @Expose
        @JsonKeyName("cityName")
        private String cityName;
        @Expose
        @JsonKeyName("cluster")
        private String cluster;
        /**
         * The key is "langitude" and holds the longitude. The spelling must match the server
         * response, so it is kept in both the key and the accessors.
         */
        @Expose
        @JsonKeyName("langitude")
        private Double langitude;
        @Expose
        @JsonKeyName("latitude")
        private Double latitude;
        @Expose
        @JsonKeyName("mailId")
        private String mailId;
        @Expose
        @JsonKeyName("mcId")
        private String mcId;
        @Expose
        @JsonKeyName("mcName")
        private String mcName;
        @Expose
        @JsonKeyName("outletId")
        private String outletId;
        @Expose
        @JsonKeyName("outletName")
        private String outletName;
        @Expose
        @JsonKeyName("outletNum")
        private Integer outletNum;
        @Expose
        @JsonKeyName("phoneNum")
        private String phoneNum;
        /**
         * Boxed, so it is null when the key is missing; check for null before using it in a
         * condition.
         */
        @Expose
        @JsonKeyName("prime")
        private Boolean prime;
        /**
         * These few fields are public and have no accessors, unlike the rest, so callers read them
         * directly.
         */
        @Expose
        @JsonKeyName("contactPersonName")
        public String contactPersonName;
        @Expose
        @JsonKeyName("regionId")
        private Integer regionId;
        @Expose
        @JsonKeyName("retailerId")
        private String retailerId;
        @Expose
        @JsonKeyName("stateId")
        private Integer stateId;
        @Expose
        @JsonKeyName("type")
        private Integer type;
        @Expose
        @JsonKeyName("clientStatus")
        public Integer clientStatus;
        @Expose
        @JsonKeyName("clientStatusName")
        public String clientStatusName;
        @Expose
        @JsonKeyName("clientSubStatus")
        public Integer clientSubStatus;
        @Expose
        @JsonKeyName("clientSubStatusName")
        public String clientSubStatusName;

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

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
