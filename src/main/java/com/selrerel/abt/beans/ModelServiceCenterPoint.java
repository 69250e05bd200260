/*
 * Stores one point record in which every field, including the coordinates, the distance and the
 * active flag, is a String set and read through plain getters and setters. There are no
 * SerializedName annotations, so Gson with default naming would match JSON keys to the field names
 * as spelled, such as aloowedDistance and langitude. Nothing here converts or validates the
 * numeric-looking fields, and an unset field is null.
 */
package com.selrerel.abt.beans;

public class ModelServiceCenterPoint {
    /**
     * Held as text, not a boolean, so a caller must compare the string itself rather than test it
     * as a flag.
     */
    private String active;
    /**
     * Kept as a String, so comparing it with a measured distance means parsing it first, which
     * throws NumberFormatException on non-numeric text.
     */
    private String aloowedDistance;
    private String langitude;
    private String latitude;
    private String locationId;
    private String mcId;
    private String pincode;
    private String scCode;
    private String scId;
    private String scName;

    public String getActive() {
        return active;
    }

    public String getAloowedDistance() {
        return aloowedDistance;
    }

    public String getLangitude() {
        return langitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getMcId() {
        return mcId;
    }

    public String getPincode() {
        return pincode;
    }

    public String getScCode() {
        return scCode;
    }

    public String getScId() {
        return scId;
    }

    public String getScName() {
        return scName;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAloowedDistance(String aloowedDistance) {
        this.aloowedDistance = aloowedDistance;
    }

    public void setLangitude(String langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setScCode(String scCode) {
        this.scCode = scCode;
    }

    public void setScId(String scId) {
        this.scId = scId;
    }

    public void setScName(String scName) {
        this.scName = scName;
    }
}
