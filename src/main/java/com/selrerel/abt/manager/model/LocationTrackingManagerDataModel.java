/*
 * One tracked location entry, filled by Gson from JSON and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form one wire format. Strings are written
 * directly, while each boxed number is preceded by a flag byte (0 for null, 1 for a value) so that
 * null survives the round trip. CREATOR rebuilds instances through that constructor.
 */
package com.selrerel.abt.manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationTrackingManagerDataModel implements Parcelable {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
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
    @SerializedName("locationId")
    public Long locationId;
    @Expose
    @SerializedName("locationTime")
    public String locationTime;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or reordering a field on
     * one side only shifts every later read. Example: a null locationId writes byte 0 and no long,
     * so the next read here is the agentId string.
     */
    protected LocationTrackingManagerDataModel(Parcel in) {
        if (in.readByte() == 0) {
            locationId = null;
        } else {
            locationId = in.readLong();
        }
        agentId = in.readString();
        agentName = in.readString();
        if (in.readByte() == 0) {
            langitude = null;
        } else {
            langitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        location = in.readString();
        locationTime = in.readString();
    }
    /**
     * Android looks up this public static field by name to unparcel instances, and newArray lets
     * it build typed arrays.
     */
    public static final Creator<LocationTrackingManagerDataModel> CREATOR = new Creator<LocationTrackingManagerDataModel>() {
        @Override
        public LocationTrackingManagerDataModel createFromParcel(Parcel in) {
            return new LocationTrackingManagerDataModel(in);
        }

        @Override
        public LocationTrackingManagerDataModel[] newArray(int size) {
            return new LocationTrackingManagerDataModel[size];
        }
    };

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public Long getLocationId() {
        return locationId;
    }

    public String getLocationTime() {
        return locationTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte goes first so the reader knows whether a long follows; passing a null Long
        // to writeLong would throw NullPointerException on unboxing.
        if (locationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(locationId);
        }
        dest.writeString(agentId);
        dest.writeString(agentName);
        if (langitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(langitude);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        dest.writeString(location);
        dest.writeString(locationTime);
    }
}
