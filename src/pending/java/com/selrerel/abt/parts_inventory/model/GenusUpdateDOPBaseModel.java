package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Result of updating the date of purchase, echoing the unit serial and its warranty.
 */
public class GenusUpdateDOPBaseModel {

    @c_2("msg")
    @a_2
    public String msg;
    @c_2("status")
    @a_2
    public Integer status;
    @c_2("unitSerialNo")
    @a_2
    public String unitSerialNo;
    @c_2("warranty")
    @a_2
    public String warranty;
}
