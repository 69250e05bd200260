/*
 * One store entry: an id, name, address and phone number, the route it belongs to, and two integer
 * flags.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgentStoresByStoreTypeRouteAndCityIdModel {

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * hasWareHouse and isDefaultDistributor are Integers, not booleans, so Gson expects JSON
     * numbers here. A JSON true or false in either key fails to parse.
     */
    @Expose
    @SerializedName("hasWareHouse")
    public Integer hasWareHouse;

    /**
     * id is a String, while routeId is an Integer.
     */
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("isDefaultDistributor")
    public Integer isDefaultDistributor;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("phoneNum")
    public String phoneNum;

    @Expose
    @SerializedName("routeId")
    public Integer routeId;

    @Expose
    @SerializedName("routeName")
    public String routeName;

}
