package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Lookup lists for the call closure form; each list is null when its key is missing.
 */
public class DalnoLiaGenusDataModel {

    @c_2("placeOfTestingList")
    @a_2
    public List<DalnoLiaGenusModel> placeOfTestingList = null;
    @c_2("installationLocationList")
    @a_2
    public List<DalnoLiaGenusModel> installationLocationList = null;
    @c_2("byPassSwitchList")
    @a_2
    public List<DalnoLiaGenusModel> byPassSwitchList = null;
    @c_2("loadTypeList")
    @a_2
    public List<DalnoLiaGenusModel> loadTypeList = null;
    @c_2("lcdStatusList")
    @a_2
    public List<DalnoLiaGenusModel> lcdStatusList = null;
    @c_2("powerCutTimingsList")
    @a_2
    public List<DalnoLiaGenusModel> powerCutTimingsList = null;
    @c_2("inverterMakeList")
    @a_2
    public List<DalnoLiaGenusModel> inverterMakeList = null;
    /**
     * Unlike the other lists, product types use a model that has a code and a name.
     */
    @c_2("productTypeList")
    @a_2
    public List<ProductTypeListGenusModel> productTypeList = null;
}
