package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Parts issue record; issuedOn is kept as the raw string the server sends.
 */
public class GenusTaldaVelDataModel {

    @c_2("compID")
    @a_2
    public Integer compID;
    @c_2("engrID")
    @a_2
    public Integer engrID;
    @c_2("issuedOn")
    @a_2
    public String issuedOn;
    @c_2("message")
    @a_2
    public String message;
    @c_2("modelCode")
    @a_2
    public String modelCode;
    @c_2("modelDescription")
    @a_2
    public String modelDescription;
    @c_2("modelID")
    @a_2
    public Integer modelID;
    @c_2("partCode")
    @a_2
    public String partCode;
    @c_2("partDescription")
    @a_2
    public String partDescription;
    @c_2("partType")
    @a_2
    public String partType;
    @c_2("qty")
    @a_2
    public Integer qty;
    @c_2("stateID")
    @a_2
    public Integer stateID;
    @c_2("success")
    @a_2
    public Integer success;
    @c_2("svcUserid")
    @a_2
    public Integer svcUserid;
    @c_2("transID")
    @a_2
    public Integer transID;
}
