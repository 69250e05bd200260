package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Serial number of a PCB part together with its type and result fields.
 */
public class GenusPartsSerialNumbersDataModel {
    @c_2("message")
    @a_2
    public String message;
    @c_2("pcbSrNo")
    @a_2
    public String pcbSrNo;
    @c_2("pcbType")
    @a_2
    public String pcbType;
    @c_2("success")
    @a_2
    public Integer success;
}
