package com.selrerel.abt.beans;

/**
 * Like GetOutletTypesModel but with an extra outletTypeId field.
 */
public class OutletTypeListModel {
    @y9.c_2("adminId")
    @y9.a_2
    public String adminId;

    @y9.c_2("id")
    @y9.a_2
    public Integer id;

    @y9.c_2("type")
    @y9.a_2
    public Integer type;

    @y9.c_2("typeName")
    @y9.a_2
    public String typeName;

    /**
     * No getter exists for this field; read it directly.
     */
    @y9.c_2("outletTypeId")
    @y9.a_2
    public Integer outletTypeId;

    public String getAdminId() {
        return adminId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
