package com.selrerel.abt.fragments.template_21.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One outlet row within a route. The selection flag is kept on the row itself.
 */
public class OutletsInSelectedRouteTemp21Model {
    @Expose
    @JsonKeyName("isSelected")
    private boolean isSelected;
    @Expose
    @JsonKeyName("outletId")
    private String outletId;
    @Expose
    @JsonKeyName("outletName")
    private String outletName;
    @Expose
    @JsonKeyName("routeId")
    private int routeId;

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public int getRouteId() {
        return routeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    /**
     * The setter is named setSelected while the JSON key is "isSelected". Mapping works by field
     * through the annotation, not by the accessor name.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
