/*
 * Pairs a display name with an int drawable resource id for one dashboard item. The no-arg
 * constructor leaves the name null and the id 0, which is not a valid resource id, until the
 * setters are called.
 */
package com.selrerel.abt.beans;

public class DashboardItemModel {
    private String itemName;
    private int itemDrawableId;

    public DashboardItemModel() {
    }

    public DashboardItemModel(String itemName, int itemDrawableId) {
        this.itemName = itemName;
        this.itemDrawableId = itemDrawableId;
    }

    public int getItemDrawableId() {
        return itemDrawableId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemDrawableId(int itemDrawableId) {
        this.itemDrawableId = itemDrawableId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
