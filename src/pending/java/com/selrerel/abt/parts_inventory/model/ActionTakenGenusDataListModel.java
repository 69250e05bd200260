package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Plain data holder for one action-taken entry; each field maps to the JSON key named in its
 * annotation.
 */
public class ActionTakenGenusDataListModel {

    @c_2("actionId")
    @a_2
    public Integer actionId;

    @c_2("actionName")
    @a_2
    public String actionName;

    @c_2("compRequired")
    @a_2
    public String compRequired;


    @c_2("message")
    @a_2
    public String message;
}
