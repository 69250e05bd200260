/*
 * Represents one outstanding-document row mapped from JSON by Gson key names, with value equality
 * over all thirteen fields. Because equals and hashCode use the same fields, equal rows hash alike
 * and can be deduplicated in hash-based collections. toString prints every field for logging.
 */
package com.selrerel.abt.fragments.model;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class CochinRetailerCollectionModel {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("retailerId")
    public String retailerId;
    @Expose
    @SerializedName("retailerName")
    public String retailerName;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("docNum")
    public Integer docNum;
    @Expose
    @SerializedName("postingDate")
    public Long postingDate;
    @Expose
    @SerializedName("originalAmout")
    public Double originalAmout;
    @Expose
    @SerializedName("balanceDue")
    public Double balanceDue;
    @Expose
    @SerializedName("addDate")
    public Long addDate;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("noOfDays")
    public Integer noOfDays;
    @Expose
    @SerializedName("ageing")
    public String ageing;

    @Override
    public boolean equals(Object obj) {
        // Returning early on the same reference skips all thirteen field comparisons.
        if (this == obj) return true;
        // The instanceof test also rejects null, so equals(null) returns false, and it accepts
        // subclasses as well.
        if(!(obj instanceof CochinRetailerCollectionModel)) return  false;
        CochinRetailerCollectionModel cochinRetailerCollectionModel=(CochinRetailerCollectionModel) obj;
        // Objects.equals treats two nulls as equal and compares the Double fields with
        // Double.equals, so NaN equals NaN while 0.0 and -0.0 differ. The negated OR chain returns
        // true only when no field differs; for example, two rows that match except for balanceDue
        // 100.0 against 90.0 give false.
        return !(!Objects.equals(id, cochinRetailerCollectionModel.id) || !Objects.equals(retailerId, cochinRetailerCollectionModel.retailerId)
                || !Objects.equals(retailerName, cochinRetailerCollectionModel.retailerName) || !Objects.equals(type, cochinRetailerCollectionModel.type)
                || !Objects.equals(docNum, cochinRetailerCollectionModel.docNum) || !Objects.equals(postingDate, cochinRetailerCollectionModel.postingDate)
                || !Objects.equals(originalAmout, cochinRetailerCollectionModel.originalAmout) || !Objects.equals(balanceDue, cochinRetailerCollectionModel.balanceDue)
                || !Objects.equals(addDate, cochinRetailerCollectionModel.addDate) || !Objects.equals(status, cochinRetailerCollectionModel.status)
                || !Objects.equals(adminId, cochinRetailerCollectionModel.adminId) || !Objects.equals(noOfDays, cochinRetailerCollectionModel.noOfDays)
                || !Objects.equals(ageing, cochinRetailerCollectionModel.ageing));
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same thirteen fields in the same order as equals, with each null
        // counting as 0, so rows that are equal always share a hash code.
        return Objects.hash(id, retailerId, retailerName, type, docNum, postingDate, originalAmout, balanceDue, addDate, status, adminId, noOfDays, ageing);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric fields are not; a null field
        // prints as null.
        return "CochinRetailerCollectionModel{" +
                "id=" + id +
                ", retailerId='" + retailerId + '\'' +
                ", retailerName='" + retailerName + '\'' +
                ", type='" + type + '\'' +
                ", docNum=" + docNum +
                ", postingDate=" + postingDate +
                ", originalAmout=" + originalAmout +
                ", balanceDue=" + balanceDue +
                ", addDate=" + addDate +
                ", status=" + status +
                ", adminId='" + adminId + '\'' +
                ", noOfDays=" + noOfDays +
                ", ageing='" + ageing + '\'' +
                '}';
    }
}
