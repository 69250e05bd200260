package com.selrerel.abt.manager.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for the employee summary call; fromDate is sent exactly as the caller formats it.
 */
public class SubmitEmployeeSummaryModel {

    @c_2(value = "roleId")
    @a_2
    public Integer roleId;
    @c_2(value = "userId")
    @a_2
    public String userId;
    @c_2(value = "fromDate")
    @a_2
    public String fromDate;

}
