package com.selrerel.abt.inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Envelope around a single barcode lookup; data may be null when status is false or absent.
 */
public class BarCodeInventoryBaseResponse {

    @a_2
    @c_2("data")
    public BarCodeInventoryModel data;

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    public BarCodeInventoryModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
