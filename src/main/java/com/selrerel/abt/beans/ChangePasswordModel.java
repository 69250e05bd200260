/*
 * Bundles an id with the old and new password strings, serialized under the keys mc_Id,
 * oldPassword and newPassword.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {

    @SerializedName("mc_Id")
    @Expose
    public String mcId;

    @SerializedName("oldPassword")
    @Expose
    public String oldPassword;

    @SerializedName("newPassword")
    @Expose
    public String newPassword;

    /**
     * Both password parameters are Strings taken in the order old, new, so swapping them at a call
     * site still compiles.
     */
    public ChangePasswordModel(String mcId, String oldPassword, String newPassword) {
        this.mcId = mcId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public ChangePasswordModel() {
    }


}
