package com.selrerel.abt.beans;

import java.util.List;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Outlet-type list response. The fields are public and also have getters but no setters. data
 * defaults to null and stays null when the key is absent.
 */
public class GetOutletTypesBaseResponse {

    @Expose
    @JsonKeyName("message")
    public String message;

    @Expose
    @JsonKeyName("status")
    public Boolean status;

    @Expose
    @JsonKeyName("data")
    public List<GetOutletTypesModel> data = null;


    public List<GetOutletTypesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
