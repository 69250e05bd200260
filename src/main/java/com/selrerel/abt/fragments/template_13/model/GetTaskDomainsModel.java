/*
 * Holds one task domain entry, an id and a domainName, each null when its key is absent from the
 * JSON.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTaskDomainsModel {

    @Expose
    @SerializedName("domainName")
    public String domainName;
    @Expose
    @SerializedName("id")
    public Integer id;

    public String getDomainName() {
        return domainName;
    }

    public Integer getId() {
        return id;
    }
}
