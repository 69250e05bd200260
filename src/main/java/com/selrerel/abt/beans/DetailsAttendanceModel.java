/*
 * Holds one attendance record mapped to and from JSON by Gson, mixing primitive and boxed fields
 * as well as public and private ones. Gson fills fields by reflection whatever their visibility.
 * That means the public punchInRemarks and punchOutRemarks and the getter-only remarks are
 * populated the same way as the rest. No field is derived from another; each holds whatever the
 * JSON carried for its key.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailsAttendanceModel {

    @Expose
    @SerializedName("attedanceType")
    private String attedanceType;

    @Expose
    @SerializedName("imagePath")
    private String imagePath;

    /**
     * langitude and latitude are primitive doubles, so a missing or null key leaves 0.0. That
     * cannot be told apart from a real 0.0 coordinate, whereas a boxed Double would read as null.
     */
    @Expose
    @SerializedName("langitude")

    private double langitude;
    @Expose
    @SerializedName("latitude")
    private double latitude;


    /**
     * punchOutType is a primitive int and reads as 0 when its key is absent or null.
     */
    @Expose
    @SerializedName("punchOutType")

    private int punchOutType;

    @Expose
    @SerializedName("remarks")

    private String remarks;

    @Expose
    @SerializedName("workingHours")

    private String workingHours;

    /**
     * workingHours is text while workingTime is a Long. Both are stored independently, and nothing
     * here derives one from the other.
     */
    @Expose
    @SerializedName("workingTime")
    private Long workingTime;



    /**
     * These two fields are public and have no getters or setters, so callers read and write them
     * directly.
     */
    @Expose
    @SerializedName("punchInRemarks")
    public String punchInRemarks;

    @Expose
    @SerializedName("punchOutRemarks")
    public String punchOutRemarks;


    @Expose
    @SerializedName("punchInTime")
    private String punchInTime;

    @Expose
    @SerializedName("punchOutTime")
    private String punchOutTime;

    @Expose
    @SerializedName("punchInLocation")
    private String punchInLocation;

    @Expose
    @SerializedName("punchOutLocation")
    private String punchOutLocation;

    /**
     * punchInDateTime is a Long while punchInTime is a String. The class keeps them separately and
     * never converts between them.
     */
    @Expose
    @SerializedName("punchInDateTime")
    private Long punchInDateTime;

    @Expose
    @SerializedName("atdCorrectionStatus")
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

    /**
     * remarks is only read here; its value comes from Gson setting the private field during
     * deserialization.
     */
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
