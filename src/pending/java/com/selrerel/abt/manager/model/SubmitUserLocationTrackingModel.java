package com.selrerel.abt.manager.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for location tracking; reportType is boxed and stays null if unset.
 */
public class SubmitUserLocationTrackingModel {
    @c_2(value = "userId")
    @a_2
    public String userId;
    @c_2(value = "reportType")
    @a_2
    public Integer reportType;
    @c_2(value = "fromDate")
    @a_2
    public String fromDate;
}
