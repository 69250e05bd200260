/*
 * Gson body carrying a site id together with a new name and address for that site.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSiteNameAndAddressModel {
    @SerializedName("siteId")
    @Expose
    public String siteId;
    @SerializedName("siteName")
    @Expose
    public String siteName;
    @SerializedName("siteAddress")
    @Expose
    public String siteAddress;

    public UpdateSiteNameAndAddressModel() {
    }

    /**
     * All three values are stored as given; nulls are kept, not rejected.
     */
    public UpdateSiteNameAndAddressModel(String siteId, String siteName, String siteAddress) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.siteAddress = siteAddress;
    }
}
