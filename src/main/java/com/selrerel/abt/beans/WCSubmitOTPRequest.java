/*
 * Both values are Strings set through the setters or public fields and sent under the otp and
 * mobileNum keys, so the OTP keeps any leading zeros; an unset one is left out of the JSON by
 * Gson's defaults.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of an OTP check: the OTP the customer received and the mobile number it was sent to.
 */
public class WCSubmitOTPRequest {
    @Expose
    @SerializedName("otp")
    public String otp;
    @Expose
    @SerializedName("mobileNum")
    public String mobileNum;

    public String getOtp() {
        return this.otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getMobileNum() {
        return this.mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
