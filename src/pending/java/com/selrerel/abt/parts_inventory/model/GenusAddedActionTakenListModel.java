package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Action-taken entry already added to a call, including component and amount.
 */
public class GenusAddedActionTakenListModel {

    @c_2("actID")
    @a_2
    public Integer actID;
    /**
     * The key is spelled "actonTaken" in the payload, so the spelling must stay.
     */
    @c_2("actonTaken")
    @a_2
    public String actonTaken;
    @c_2("amount")
    @a_2
    public Integer amount;
    @c_2("compCode")
    @a_2
    public String compCode;
    @c_2("compDesc")
    @a_2
    public String compDesc;
    @c_2("compID")
    @a_2
    public Integer compID;
    @c_2("id")
    @a_2
    public Integer id;
    @c_2("message")
    @a_2
    public String message;
    @c_2("qnty")
    @a_2
    public Integer qnty;
}
