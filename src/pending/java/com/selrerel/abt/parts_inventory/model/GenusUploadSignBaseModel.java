package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Has both "message" and "msg" keys, parsed as two separate fields.
 */
public class GenusUploadSignBaseModel {

    @c_2("callsrno")
    @a_2
    public String callsrno;
    @c_2("message")
    @a_2
    public String message;
    @c_2("msg")
    @a_2
    public String msg;
    @c_2("status")
    @a_2
    public Integer status;
}
