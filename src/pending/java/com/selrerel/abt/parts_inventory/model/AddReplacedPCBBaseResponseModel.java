package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Response holder carrying a message and a numeric success value from the server.
 */
public class AddReplacedPCBBaseResponseModel {

    @c_2("message")
    @a_2
    public String message;

    @c_2("success")
    @a_2
    public Integer success;
}
