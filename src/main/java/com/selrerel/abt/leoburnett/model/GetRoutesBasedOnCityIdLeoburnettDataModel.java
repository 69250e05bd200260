/*
 * Groups the managers list and the routes list from the routes lookup reply. Both start null, so
 * getManagers and getRoutes return null, not an empty list, when the JSON omits them.
 */
package com.selrerel.abt.leoburnett.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRoutesBasedOnCityIdLeoburnettDataModel {
    @Expose
    @SerializedName("managers")
    public List<GetManagersBasedOnCityIdLeoburnettModel> managers = null;
    @Expose
    @SerializedName("routes")
    public List<GetRoutesBasedOnCityIdLeoburnettModel> routes = null;

    public List<GetManagersBasedOnCityIdLeoburnettModel> getManagers() {
        return managers;
    }

    public List<GetRoutesBasedOnCityIdLeoburnettModel> getRoutes() {
        return routes;
    }

}
