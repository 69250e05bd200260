package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Capitalized keys; serviceCharge entries are untyped, so callers must cast each element.
 */
public class GenusRevenueDetailsBaseModel {

    @c_2("Message")
    @a_2
    public String message;
    @c_2("Success")
    @a_2
    public Integer success;
    /**
     * Elements are parsed without a target type, so each one needs a runtime check before use.
     */
    @c_2("ServiceCharge")
    @a_2
    public List<Object> serviceCharge = null;
}
