package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Response keys here start with a capital letter, so the annotation names must keep that case.
 */
public class EngineerPCBListBaseModel {

    @c_2("DefQnty")
    @a_2
    public Integer defQnty;
    @c_2("EngrId")
    @a_2
    public Integer engrId;
    @c_2("gdQnty")
    @a_2
    public Integer gdQnty;
    @c_2("Id")
    @a_2
    public Integer id;
    @c_2("Message")
    @a_2
    public String message;
    @c_2("Success")
    @a_2
    public Integer success;
    /**
     * Lowercase key, unlike its sibling keys; stays null when absent.
     */
    @c_2("gdpcb")
    @a_2
    public List<EngineerPCBListModel> gdpcb = null;
}
