package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

import java.util.List;

/**
 * Read-only wrapper: no setters, so values come only from deserialisation.
 */
public class DataIntegerArrayBaseResponse {

    /**
     * Stays null, not empty, when the response carries no data key.
     */
    @a_2
    @c_2("data")
    public List<Integer> data = null;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("status")
    public Boolean status;

    public List<Integer> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
