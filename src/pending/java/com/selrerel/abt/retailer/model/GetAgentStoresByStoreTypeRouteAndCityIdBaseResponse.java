package com.selrerel.abt.retailer.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

public class GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse {

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    @a_2
    @c_2("data")
    public List<GetAgentStoresByStoreTypeRouteAndCityIdModel> data = null;

    public List<GetAgentStoresByStoreTypeRouteAndCityIdModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
