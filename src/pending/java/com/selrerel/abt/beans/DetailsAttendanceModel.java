package com.selrerel.abt.beans;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Attendance detail as received. The primitive fields (langitude, latitude, punchOutType) default
 * to 0 when their key is absent, so 0 cannot be told apart from a missing value. The boxed fields
 * stay null instead.
 */
public class DetailsAttendanceModel {

    /**
     * The key "attedanceType" is spelled this way on the wire. Renaming the key would stop the
     * value being read.
     */
    @Expose
    @JsonKeyName("attedanceType")
    private String attedanceType;

    @Expose
    @JsonKeyName("imagePath")
    private String imagePath;

    /**
     * The key is spelled "langitude" and must match the payload.
     */
    @Expose
    @JsonKeyName("langitude")

    private double langitude;
    @Expose
    @JsonKeyName("latitude")
    private double latitude;


    @Expose
    @JsonKeyName("punchOutType")

    private int punchOutType;

    @Expose
    @JsonKeyName("remarks")

    private String remarks;

    @Expose
    @JsonKeyName("workingHours")

    private String workingHours;

    /**
     * workingTime is a Long and workingHours a String. Both are stored as received, and the class
     * never checks that they agree.
     */
    @Expose
    @JsonKeyName("workingTime")
    private Long workingTime;



    /**
     * punchInRemarks and punchOutRemarks are public and have no accessors, so callers read them
     * directly. remarks has a getter but no setter.
     */
    @Expose
    @JsonKeyName("punchInRemarks")
    public String punchInRemarks;

    @Expose
    @JsonKeyName("punchOutRemarks")
    public String punchOutRemarks;


    @Expose
    @JsonKeyName("punchInTime")
    private String punchInTime;

    @Expose
    @JsonKeyName("punchOutTime")
    private String punchOutTime;

    @Expose
    @JsonKeyName("punchInLocation")
    private String punchInLocation;

    @Expose
    @JsonKeyName("punchOutLocation")
    private String punchOutLocation;

    @Expose
    @JsonKeyName("punchInDateTime")
    private Long punchInDateTime;

    @Expose
    @JsonKeyName("atdCorrectionStatus")
    private Integer atdCorrectionStatus;


    public Integer getAtdCorrectionStatus() {
        return atdCorrectionStatus;
    }

    public void setAtdCorrectionStatus(Integer atdCorrectionStatus) {
        this.atdCorrectionStatus = atdCorrectionStatus;
    }

    public Long getPunchInDateTime() {
        return punchInDateTime;
    }

    public void setPunchInDateTime(Long punchInDateTime) {
        this.punchInDateTime = punchInDateTime;
    }

    public String getPunchInLocation() {
        return punchInLocation;
    }

    public void setPunchInLocation(String punchInLocation) {
        this.punchInLocation = punchInLocation;
    }

    public String getPunchOutLocation() {
        return punchOutLocation;
    }

    public void setPunchOutLocation(String punchOutLocation) {
        this.punchOutLocation = punchOutLocation;
    }

    public String getPunchInTime() {
        return punchInTime;
    }

    public void setPunchInTime(String punchInTime) {
        this.punchInTime = punchInTime;
    }

    public String getPunchOutTime() {
        return punchOutTime;
    }

    public void setPunchOutTime(String punchOutTime) {
        this.punchOutTime = punchOutTime;
    }



    public String getAttedanceType() {
        return attedanceType;
    }

    public void setAttedanceType(String attedanceType) {
        this.attedanceType = attedanceType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public double getLangitude() {
        return langitude;
    }

    public void setLangitude(double langitude) {
        this.langitude = langitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getPunchOutType() {
        return punchOutType;
    }

    public void setPunchOutType(int punchOutType) {
        this.punchOutType = punchOutType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public Long getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(Long workingTime) {
        this.workingTime = workingTime;
    }
}
