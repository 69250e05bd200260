/*
 * Holds the object that OutletInfoByAgentIdResponse carries under data: the outlets themselves,
 * plus lookup lists for types, client statuses, sub-types and channels. typeList and
 * clientStatusList share the OutletInfoTypeList element type, while the sub-type and channel lists
 * are plain strings. Each list starts null and stays null when its key is missing from the JSON,
 * so callers must null-check before iterating.
 */
package com.selrerel.abt.beans;

import java.util.List;

public class OutletsInfoData {
    @com.google.gson.annotations.SerializedName("outlets")
    @com.google.gson.annotations.Expose
    private List<OutletInfoOutlet> outlets = null;
    @com.google.gson.annotations.SerializedName("typeList")
    @com.google.gson.annotations.Expose
    private List<OutletInfoTypeList> typeList = null;
    @com.google.gson.annotations.SerializedName("clientStatusList")
    @com.google.gson.annotations.Expose
    private List<OutletInfoTypeList> clientStatusList = null;
    @com.google.gson.annotations.SerializedName("subTypeList")
    @com.google.gson.annotations.Expose
    private List<String> subTypeList = null;
    @com.google.gson.annotations.SerializedName("channelList")
    @com.google.gson.annotations.Expose
    private List<String> channelList = null;

    public List<String> getChannelList() {
        return channelList;
    }

    public List<OutletInfoTypeList> getClientStatusList() {
        return clientStatusList;
    }

    public List<OutletInfoOutlet> getOutlets() {
        return outlets;
    }

    public List<String> getSubTypeList() {
        return subTypeList;
    }

    public List<OutletInfoTypeList> getTypeList() {
        return typeList;
    }

    /**
     * Each setter stores the list reference it is given, and each getter returns that stored
     * reference, so changes made through one are seen through the other.
     */
    public void setChannelList(List<String> channelList) {
        this.channelList = channelList;
    }

    public void setClientStatusList(List<OutletInfoTypeList> clientStatusList) {
        this.clientStatusList = clientStatusList;
    }

    public void setOutlets(List<OutletInfoOutlet> outlets) {
        this.outlets = outlets;
    }

    public void setSubTypeList(List<String> subTypeList) {
        this.subTypeList = subTypeList;
    }

    public void setTypeList(List<OutletInfoTypeList> typeList) {
        this.typeList = typeList;
    }
}
