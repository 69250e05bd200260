package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * A PCB replacement record holding the defective, new and user PCB numbers.
 */
public class GenusAddedPCBReplacedActionTakenModel {

    @c_2("amount")
    @a_2
    public Integer amount;
    /**
     * The JSON key is the lowercase "compid", not "compID" as in other models.
     */
    @c_2("compid")
    @a_2
    public Integer compid;
    @c_2("defectivePCBNo")
    @a_2
    public String defectivePCBNo;
    @c_2("id")
    @a_2
    public Integer id;
    @c_2("message")
    @a_2
    public String message;
    @c_2("newPCBNo")
    @a_2
    public String newPCBNo;
    @c_2("userPCBNo")
    @a_2
    public String userPCBNo;
}
