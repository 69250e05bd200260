package com.selrerel.abt.request_portal.model;

import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Outlet list plus the assetOnOffVal flag from the outlet lookup; outletList stays null unless the
 * reply includes it.
 */
public class RequestPortalOutletsDataModel {

    @a_2
    @c_2("assetOnOffVal")
    public Integer assetOnOffVal;
    @a_2
    @c_2("outletList")
    public List<AgentOutletsDefaultTempModel> outletList = null;

    public Integer getAssetOnOffVal() {
        return assetOnOffVal;
    }

    public List<AgentOutletsDefaultTempModel> getOutletList() {
        return outletList;
    }
}
