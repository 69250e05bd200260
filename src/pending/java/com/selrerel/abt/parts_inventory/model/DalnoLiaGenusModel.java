package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Generic id and name pair shared by several closure dropdown lists.
 */
public class DalnoLiaGenusModel {

    @c_2("id")
    @a_2
    public Integer id;
    @c_2("name")
    @a_2
    public String name;
}
