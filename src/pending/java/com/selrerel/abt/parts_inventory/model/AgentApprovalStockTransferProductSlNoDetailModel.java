package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * One serial-numbered unit inside a stock transfer, with a selection flag for list screens.
 */
public class AgentApprovalStockTransferProductSlNoDetailModel {

    @c_2("id")
    @a_2
    public Integer id;
    @c_2("productId")
    @a_2
    public Integer productId;
    @c_2("slNo")
    @a_2
    public String slNo;
    @c_2("status")
    @a_2
    public Integer status;

    /**
     * Local selection flag with no serialization annotation, so it starts false on every parsed
     * item and is never sent back.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
