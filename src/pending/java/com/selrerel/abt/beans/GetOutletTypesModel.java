package com.selrerel.abt.beans;

/**
 * Response bean; each field is bound to the JSON key named in its annotation, so renaming a Java
 * field does not change the key it reads.
 */
public class GetOutletTypesModel {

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
     * Any of these getters may return null when the key is absent from the response.
     */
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
