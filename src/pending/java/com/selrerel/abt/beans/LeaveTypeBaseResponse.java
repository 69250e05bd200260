package com.selrerel.abt.beans;

import java.util.List;

/**
 * Leave type response; it has public fields and no accessors.
 */
public class LeaveTypeBaseResponse {

    @y9.c_2("message")
    @y9.a_2
    public String message;

    @y9.c_2("status")
    @y9.a_2
    public Boolean status;

    /**
     * Null when the response has no "data" key.
     */
    @y9.c_2("data")
    @y9.a_2
    public List<LeaveTypesModel> data = null;

}
