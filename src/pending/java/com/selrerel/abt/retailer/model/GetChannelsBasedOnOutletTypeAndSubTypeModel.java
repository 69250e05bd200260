package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

public class GetChannelsBasedOnOutletTypeAndSubTypeModel {

    @a_2
    @c_2("chainName")
    public String chainName;

    @a_2
    @c_2("id")
    public Integer id;

}
