/*
 * Sign-in request body that code builds and Gson serializes, with each field written under the key
 * in its @SerializedName. The password therefore goes out under passWord with a capital W, and
 * renaming the Java field leaves the JSON key unchanged.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInBean {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("passWord")
    private String passWord;

    /**
     * imei1 and imei2 are separate Strings. Either may be null, and with Gson's default settings a
     * null field is left out of the JSON.
     */
    @Expose
    @SerializedName("imei1")
    private String imei1;

    @Expose
    @SerializedName("imei2")
    private String imei2;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    @Expose
    @SerializedName("phoneModel")
    private String phoneModel;

    /**
     * Leaves every field null, so they must be set through the setters before sending.
     */
    public SignInBean() {
    }

    /**
     * Takes all six fields in the order userId, passWord, imei1, imei2, appVersion, phoneModel.
     * Because all six are Strings, swapping two arguments still compiles and sends the wrong
     * values.
     */
    public SignInBean(String userId, String passWord, String imei1, String imei2, String appVersion, String phoneModel) {
        this.userId = userId;
        this.passWord = passWord;
        this.imei1 = imei1;
        this.imei2 = imei2;
        this.appVersion = appVersion;
        this.phoneModel = phoneModel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getImei1() {
        return imei1;
    }

    public String getImei2() {
        return imei2;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
