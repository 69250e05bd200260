package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Keys Id, EngrId, Message and Type are capitalized in the payload, while pcbno is lowercase.
 */
public class EngineerPCBListModel {

    @c_2("EngrId")
    @a_2
    public Integer engrId;
    @c_2("Id")
    @a_2
    public Integer id;
    @c_2("Message")
    @a_2
    public String message;
    @c_2("pcbno")
    @a_2
    public String pcbno;
    @c_2("Type")
    @a_2
    public String type;
}
