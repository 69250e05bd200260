package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Component held by an engineer, with separate quantity fields.
 */
public class EngineerComponentDetailsModel {

    @c_2("compCode")
    @a_2
    public String compCode;
    @c_2("compDesc")
    @a_2
    public String compDesc;
    @c_2("compId")
    @a_2
    public Integer compId;
    /**
     * Quantity kept apart from engqnty; the two are read as separate values.
     */
    @c_2("engDfQnty")
    @a_2
    public Integer engDfQnty;
    @c_2("engqnty")
    @a_2
    public Integer engqnty;
    @c_2("message")
    @a_2
    public String message;
    @c_2("partSubType")
    @a_2
    public String partSubType;
    @c_2("partType")
    @a_2
    public String partType;
}
