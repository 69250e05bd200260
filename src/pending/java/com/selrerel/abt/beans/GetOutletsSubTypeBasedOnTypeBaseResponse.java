package com.selrerel.abt.beans;

import java.util.List;

/**
 * Wrapper for the sub-type lookup; status and message describe the call, data carries the rows.
 */
public class GetOutletsSubTypeBasedOnTypeBaseResponse {
    @y9.c_2("message")
    @y9.a_2
    public String message;
    @y9.c_2("status")
    @y9.a_2
    public Boolean status;
    /**
     * Stays null unless the response carries a "data" key, so callers must check before iterating.
     */
    @y9.c_2("data")
    @y9.a_2
    public List<GetOutletsSubTypeBasedOnTypeModel> data = null;

    public List<GetOutletsSubTypeBasedOnTypeModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
