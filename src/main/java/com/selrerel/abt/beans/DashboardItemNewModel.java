/*
 * Dashboard item whose constructor sets a sub-module id, a name and a drawable id. moduleId is not
 * set there and stays 0 until it is assigned directly.
 */
package com.selrerel.abt.beans;

public class DashboardItemNewModel {
    public int subModuleId;
    public String itemName;
    public int itemDrawableId;
    public int moduleId;

    public DashboardItemNewModel(int subModuleId, String itemName, int itemDrawableId) {
        this.subModuleId = subModuleId;
        this.itemName = itemName;
        this.itemDrawableId = itemDrawableId;
    }

}
