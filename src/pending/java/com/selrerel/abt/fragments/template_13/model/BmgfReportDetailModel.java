package com.selrerel.abt.fragments.template_13.model;

import y9.a_2;
import y9.c_2;

/**
 * One nested entry of a report's bmgfReportDetails list.
 */
public class BmgfReportDetailModel {

    @c_2("clientId")
    @a_2
    public String clientId;
    @c_2("clientName")
    @a_2
    public String clientName;
    @c_2("id")
    @a_2
    public Integer id;

}
