package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Product type option carrying both a code and a display name.
 */
public class ProductTypeListGenusModel {

    @c_2("id")
    @a_2
    public Integer id;
    @c_2("productCode")
    @a_2
    public String productCode;
    @c_2("productName")
    @a_2
    public String productName;
}
