package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Part lookup entry with type and subtype as plain strings.
 */
public class GenusPartsListModel {


    @c_2("message")
    @a_2
    public String message;
    @c_2("partCode")
    @a_2
    public String partCode;
    @c_2("partDesc")
    @a_2
    public String partDesc;
    @c_2("partID")
    @a_2
    public Integer partID;
    @c_2("partSubType")
    @a_2
    public String partSubType;
    @c_2("partType")
    @a_2
    public String partType;
}
