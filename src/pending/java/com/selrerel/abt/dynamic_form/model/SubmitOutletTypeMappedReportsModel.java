package com.selrerel.abt.dynamic_form.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for reports mapped to an outlet type; fields are public and set directly.
 */
public class SubmitOutletTypeMappedReportsModel {

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("outletType")
    public Integer outletType;

    @a_2
    @c_2("opportunityId")
    public Integer opportunityId;

    @a_2
    @c_2("outletId")
    public String outletId;

}
