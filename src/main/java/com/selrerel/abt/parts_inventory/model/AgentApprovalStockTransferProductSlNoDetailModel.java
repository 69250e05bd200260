/*
 * Gson binding for one product serial-number row in a stock transfer, plus a local selection flag
 * that the screen can toggle.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentApprovalStockTransferProductSlNoDetailModel {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("productId")
    @Expose
    public Integer productId;
    @SerializedName("slNo")
    @Expose
    public String slNo;
    @SerializedName("status")
    @Expose
    public Integer status;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
