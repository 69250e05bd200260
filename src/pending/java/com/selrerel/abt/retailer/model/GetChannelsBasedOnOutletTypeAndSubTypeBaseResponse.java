package com.selrerel.abt.retailer.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

public class GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse {

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    @a_2
    @c_2("data")
    public List<GetChannelsBasedOnOutletTypeAndSubTypeModel> data = null;

}
