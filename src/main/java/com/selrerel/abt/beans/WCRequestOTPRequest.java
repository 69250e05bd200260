/*
 * Holds the values sent when requesting an OTP (mobile number, OTP type and user id), which Gson
 * writes under keys equal to the field names.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCRequestOTPRequest {
    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;
    /**
     * otpType is a boxed Integer whose codes this class does not define; if it is left null,
     * Gson's defaults omit the key.
     */
    @Expose
    @SerializedName("otpType")
    public Integer otpType;
    @Expose
    @SerializedName("userId")
    public String userId;

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public Integer getOtpType() {
        return this.otpType;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtpType(Integer otpType) {
        this.otpType = otpType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
