package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Update request for a site's name and address, identified by siteId.
 */
public class UpdateSiteNameAndAddressModel {
    @JsonKeyName("siteId")
    @Expose
    public String siteId;
    @JsonKeyName("siteName")
    @Expose
    public String siteName;
    @JsonKeyName("siteAddress")
    @Expose
    public String siteAddress;

    public UpdateSiteNameAndAddressModel() {
    }

    /**
     * All three values are stored unchanged, including null or empty ones.
     */
    public UpdateSiteNameAndAddressModel(String siteId, String siteName, String siteAddress) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.siteAddress = siteAddress;
    }
}
