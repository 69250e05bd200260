/*
 * A bank record mapped by Gson and held as an element of the clientBankDetails lists in both
 * client models. Its keys repeat the flat bank keys of those models, but Gson fills these fields
 * only from the nested objects inside those arrays.
 */
package com.selrerel.abt.client_outlet.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientBankDetailsModel {

    @Expose
    @SerializedName("bankName")
    public String bankName;
    @Expose
    @SerializedName("ifscCode")
    public String ifscCode;
    @Expose
    @SerializedName("bankAccNo")
    public String bankAccNo;
    @Expose
    @SerializedName("licenseName")
    public String licenseName;
    @Expose
    @SerializedName("startDate")
    public String startDate;
    @Expose
    @SerializedName("bankBranch")
    public String bankBranch;
    @Expose
    @SerializedName("bankCity")
    public String bankCity;
    /**
     * An explicit null, the same as the default: if the key is missing the list stays null rather
     * than empty.
     */
    @Expose
    @SerializedName("clientAgreementDocs")
    public List<ClientAgreementDocumentsModel> clientAgreementDocs = null;

}
