/*
 * Describes one location-tracking point sent through Gson: an identifier, a numeric type,
 * coordinates, a location text and optional remarks and outlet details. Two constructors cover the
 * common cases, one with remarks and one without. The outlet fields are set only by direct
 * assignment.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitLocationTrackModel {
    @Expose
    @SerializedName("mcId")
    public String mcId;

    @Expose
    @SerializedName("type")
    public Integer type;

    /**
     * The field and its JSON key are both spelled "langitude", so the receiving side must use that
     * exact key to get this coordinate.
     */
    @Expose
    @SerializedName("langitude")
    public Double langitude;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("location")
    public String location;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    /**
     * Neither constructor sets outletId or outletName, so they stay null unless assigned after
     * construction.
     */
    @Expose
    @SerializedName("outletId")
    public String outletId;

    @Expose
    @SerializedName("outletName")
    public String outletName;

    public SubmitLocationTrackModel() {
    }

    /**
     * Leaves remarks null, so a default Gson omits the "remarks" key entirely rather than sending
     * an empty value.
     */
    public SubmitLocationTrackModel(String mcId, Double langitude, Double latitude, String location, Integer type) {
        this.mcId = mcId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.location = location;
        this.type = type;
    }

    public SubmitLocationTrackModel(String mcId, Double langitude, Double latitude, String location, Integer type, String remarks) {
        this.mcId = mcId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.location = location;
        this.type = type;
        this.remarks = remarks;
    }
}
