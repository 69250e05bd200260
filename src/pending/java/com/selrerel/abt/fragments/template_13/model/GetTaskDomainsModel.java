package com.selrerel.abt.fragments.template_13.model;

import json.Expose;
import json.JsonKeyName;

/**
 * A domain record; id is the value that categories reference.
 */
public class GetTaskDomainsModel {

    @Expose
    @JsonKeyName("domainName")
    public String domainName;
    @Expose
    @JsonKeyName("id")
    public Integer id;

    public String getDomainName() {
        return domainName;
    }

    public Integer getId() {
        return id;
    }
}
