package com.selrerel.abt.beans;

/**
 * One sub-type row; it exposes only public fields and no accessors.
 */
public class GetOutletsSubTypeBasedOnTypeModel {
    @y9.c_2("id")
    @y9.a_2
    public Integer id;
    @y9.c_2("name")
    @y9.a_2
    public String name;
    @y9.c_2("outletId")
    @y9.a_2
    public String outletId;
    @y9.c_2("warrantyDays")
    @y9.a_2
    public Integer warrantyDays;


}
