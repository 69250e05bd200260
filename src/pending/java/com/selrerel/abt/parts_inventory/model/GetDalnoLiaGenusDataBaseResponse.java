package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Wrapper whose data object is null when the payload lacks it.
 */
public class GetDalnoLiaGenusDataBaseResponse {
    @c_2("data")
    @a_2
    public DalnoLiaGenusDataModel data;
    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;

    /**
     * Returns the held object itself, so changes made through it affect this response.
     */
    public DalnoLiaGenusDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
