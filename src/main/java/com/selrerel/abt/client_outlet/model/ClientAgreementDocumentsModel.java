/*
 * One document entry mapped by Gson and held in the clientAgreementDocs and outletDocuments lists;
 * every field stays null when its JSON key is absent.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientAgreementDocumentsModel {

    @Expose
    @SerializedName("type")
    public Integer type;
    @Expose
    @SerializedName("category")
    public Integer category;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("imagePath")
    public String imagePath;

}
