package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

public class GetAgentStoresByStoreTypeRouteAndCityIdModel {

    @a_2
    @c_2("address")
    public String address;

    @a_2
    @c_2("hasWareHouse")
    public Integer hasWareHouse;

    @a_2
    @c_2("id")
    public String id;

    @a_2
    @c_2("isDefaultDistributor")
    public Integer isDefaultDistributor;

    @a_2
    @c_2("name")
    public String name;

    @a_2
    @c_2("phoneNum")
    public String phoneNum;

    @a_2
    @c_2("routeId")
    public Integer routeId;

    @a_2
    @c_2("routeName")
    public String routeName;

}
