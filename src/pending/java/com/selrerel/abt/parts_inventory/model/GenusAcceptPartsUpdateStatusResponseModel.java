package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Response to a parts status update, with a message and a numeric success flag.
 */
public class GenusAcceptPartsUpdateStatusResponseModel {

    @c_2("message")
    @a_2
    public String message;

    @c_2("success")
    @a_2
    public Integer success;
}
