/*
 * One outlet as parsed by Gson: its id, name, type and contact person, and its shipping addresses
 * held both as plain strings and as structured entries. It also has an unannotated selected flag.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selrerel.abt.beans.OutletShippingAddress;
import java.util.List;

public class OutletNamesForTypesModel {

    public int tableId;

    @Expose
    @SerializedName("outletId")
    public String outletId;

    @Expose
    @SerializedName("outletName")
    public String outletName;

    @Expose
    @SerializedName("type")
    public Integer type;

  @Expose
  @SerializedName("outletTypeName")
  public String outletTypeName;

  @Expose
  @SerializedName("contactPersonName")
  public String contactPersonName;

    @Expose
    @SerializedName("shippingAddress")
    public List<String> shippingAddress;

  @Expose
  @SerializedName("isActive")
  public Integer isActive;

  @Expose
  @SerializedName("lead")
  public Integer lead;

  @Expose
  @SerializedName("ownClientId")
  public String ownClientId;

  @Expose
  @SerializedName("shippingAddressList")
  public List<OutletShippingAddress> shippingAddressList;

  /**
   * Starts as false on every newly built or parsed instance and is changed through setSelected.
   */
  public boolean selected;

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
