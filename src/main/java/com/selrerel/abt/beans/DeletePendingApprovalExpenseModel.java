/*
 * Pairs a user id with a list of integer ids that Gson writes under "userId" and "idList". The
 * list is held by reference. A null list stays null and is omitted under default Gson settings.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletePendingApprovalExpenseModel {


    @Expose
    @SerializedName("idList")
    private List<Integer> idList = null;

    @Expose
    @SerializedName("userId")
    private String userId;


    public DeletePendingApprovalExpenseModel() {
    }

    /**
     * Arguments come in the order userId then idList, the reverse of the field declarations.
     */
    public DeletePendingApprovalExpenseModel(String userId, List<Integer> idList) {
        this.userId = userId;
        this.idList = idList;
    }

    public List<Integer> getIdList() {
        return idList;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
