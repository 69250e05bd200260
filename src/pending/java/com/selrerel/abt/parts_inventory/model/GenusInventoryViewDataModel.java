package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * One inventory row per part, with separate quantity fields and repairable and non-repairable
 * prices.
 */
public class GenusInventoryViewDataModel {

    @c_2("compID")
    @a_2
    public Integer compID;
    /**
     * dqty and gqty are two independent quantities; neither is derived from the other.
     */
    @c_2("dqty")
    @a_2
    public Integer dqty;
    @c_2("engrID")
    @a_2
    public Integer engrID;
    @c_2("gqty")
    @a_2
    public Integer gqty;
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
    /**
     * Prices are Integer, so fractional amounts from the server are not represented.
     */
    @c_2("nonRepairablePrice")
    @a_2
    public Integer nonRepairablePrice;
    @c_2("partCode")
    @a_2
    public String partCode;
    @c_2("partDescription")
    @a_2
    public String partDescription;
    @c_2("partSerialNumber")
    @a_2
    public String partSerialNumber;
    @c_2("partStatus")
    @a_2
    public String partStatus;
    @c_2("partType")
    @a_2
    public String partType;
    @c_2("repairablePrice")
    @a_2
    public Integer repairablePrice;
    @c_2("stateID")
    @a_2
    public Integer stateID;
    @c_2("success")
    @a_2
    public Integer success;
    @c_2("svcUserid")
    @a_2
    public Integer svcUserid;
}
