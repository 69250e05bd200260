/*
 * Payload that Gson fills with a list of routes and a list of outlet types; each list stays null
 * when its key is absent, so check it before iterating.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RouteOutletTypesDataModel {

    @Expose
    @SerializedName("routeList")
    public List<RoutesModel> routeList = null;

    @Expose
    @SerializedName("outletTypeList")
    public List<OutletTypeListModel> outletTypeList = null;

    public List<OutletTypeListModel> getOutletTypeList() {
        return outletTypeList;
    }

    public List<RoutesModel> getRouteList() {
        return routeList;
    }

}
