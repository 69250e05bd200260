package com.selrerel.abt.beans;

/**
 * An id and name pair for one leave type.
 */
public class LeaveTypesModel {
    @y9.c_2("id")
    @y9.a_2
    public Integer id;
    @y9.c_2("name")
    @y9.a_2
    public String name;

}
