package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Result of updating a call's SR number; status is numeric and msg carries the text.
 */
public class GenusUpdateCallSRNumberBaseModel {

    @c_2("callsrno")
    @a_2
    public String callsrno;
    @c_2("msg")
    @a_2
    public String msg;
    @c_2("product")
    @a_2
    public String product;
    @c_2("srnumber")
    @a_2
    public String srnumber;
    @c_2("status")
    @a_2
    public Integer status;
}
