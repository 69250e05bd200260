/*
 * Gson binding for a bundle of option lists. Seven of them hold id and name pairs, and
 * productTypeList holds entries with code and name fields. Any list whose key is missing stays
 * null, not empty.
 */
package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DalnoLiaGenusDataModel {

    @SerializedName("placeOfTestingList")
    @Expose
    public List<DalnoLiaGenusModel> placeOfTestingList = null;
    @SerializedName("installationLocationList")
    @Expose
    public List<DalnoLiaGenusModel> installationLocationList = null;
    @SerializedName("byPassSwitchList")
    @Expose
    public List<DalnoLiaGenusModel> byPassSwitchList = null;
    @SerializedName("loadTypeList")
    @Expose
    public List<DalnoLiaGenusModel> loadTypeList = null;
    @SerializedName("lcdStatusList")
    @Expose
    public List<DalnoLiaGenusModel> lcdStatusList = null;
    @SerializedName("powerCutTimingsList")
    @Expose
    public List<DalnoLiaGenusModel> powerCutTimingsList = null;
    @SerializedName("inverterMakeList")
    @Expose
    public List<DalnoLiaGenusModel> inverterMakeList = null;
    /**
     * This list uses a different element type from the others because each entry carries
     * productCode and productName instead of a single name.
     */
    @SerializedName("productTypeList")
    @Expose
    public List<ProductTypeListGenusModel> productTypeList = null;
}
