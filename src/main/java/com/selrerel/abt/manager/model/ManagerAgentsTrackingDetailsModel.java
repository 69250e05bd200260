/*
 * Detailed tracking record for one agent, filled by Gson from JSON keys and carried between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must agree on one
 * field order, which differs from the declaration order here, so any added field has to be written
 * and read at the same position in both. Strings go straight into the parcel and boxed numbers get
 * a leading flag byte. The two Boolean fields use a three-state byte so that null, true and false
 * all survive.
 */
package com.selrerel.abt.manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAgentsTrackingDetailsModel implements Parcelable {

    @Expose
    @SerializedName("battery")
    public Integer battery;
    @Expose
    @SerializedName("breach")
    public Integer breach;
    @Expose
    @SerializedName("distanceFromCentre")
    public Double distanceFromCentre;
    @Expose
    @SerializedName("downloadSpeed")
    public String downloadSpeed;
    @Expose
    @SerializedName("gpsAccuracy")
    public String gpsAccuracy;
    @Expose
    @SerializedName("gpsStatus")
    public String gpsStatus;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("jobId")
    public Integer jobId;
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
    @SerializedName("mcId")
    public String mcId;
    /**
     * The Java name differs from the JSON key mc_Name, so only this annotation links them;
     * changing the annotation breaks deserialization of this field.
     */
    @Expose
    @SerializedName("mc_Name")
    public String mcName;
    @Expose
    @SerializedName("networkType")
    public String networkType;
    @Expose
    @SerializedName("offline")
    public Boolean offline;
    @Expose
    @SerializedName("outlet")
    public Boolean outlet;
    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("outletName")
    public String outletName;
    @Expose
    @SerializedName("pincode")
    public Integer pincode;
    @Expose
    @SerializedName("reportDate")
    public String reportDate;
    @Expose
    @SerializedName("signal")
    public String signal;
    @Expose
    @SerializedName("signalStrength")
    public String signalStrength;
    @Expose
    @SerializedName("speed")
    public Integer speed;
    @Expose
    @SerializedName("travelDistance")
    public Double travelDistance;
    @Expose
    @SerializedName("type")
    public Integer type;
    @Expose
    @SerializedName("updatedDate")
    public Long updatedDate;
    @Expose
    @SerializedName("uploadSpeed")
    public String uploadSpeed;


    /**
     * Mirrors writeToParcel step by step: for each boxed number it reads the flag byte and reads
     * the value only when the flag is nonzero, so a 0 flag consumes no further bytes. Example:
     * with id null and mcId set, the reads are byte 0 and then the mcId string.
     */
    protected ManagerAgentsTrackingDetailsModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        mcId = in.readString();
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
        // outletId and outletName are strings and carry no flag byte, since writeString and
        // readString handle null themselves.
        outletId = in.readString();
        outletName = in.readString();
        if (in.readByte() == 0) {
            updatedDate = null;
        } else {
            updatedDate = in.readLong();
        }
        if (in.readByte() == 0) {
            travelDistance = null;
        } else {
            travelDistance = in.readDouble();
        }
        location = in.readString();
        if (in.readByte() == 0) {
            battery = null;
        } else {
            battery = in.readInt();
        }
        signalStrength = in.readString();
        gpsAccuracy = in.readString();
        gpsStatus = in.readString();
        if (in.readByte() == 0) {
            pincode = null;
        } else {
            pincode = in.readInt();
        }
        networkType = in.readString();
        uploadSpeed = in.readString();
        downloadSpeed = in.readString();
        if (in.readByte() == 0) {
            speed = null;
        } else {
            speed = in.readInt();
        }
        if (in.readByte() == 0) {
            distanceFromCentre = null;
        } else {
            distanceFromCentre = in.readDouble();
        }
        // breach and type are both flagged ints, so reading them in swapped order would raise no
        // error; it would silently exchange their values.
        if (in.readByte() == 0) {
            breach = null;
        } else {
            breach = in.readInt();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        reportDate = in.readString();
        if (in.readByte() == 0) {
            jobId = null;
        } else {
            jobId = in.readInt();
        }
        signal = in.readString();
        mcName = in.readString();
        // Decodes the three-state byte from writeToParcel: 0 gives null, 1 gives true, and 2 or
        // any other nonzero value gives false.
        byte tmpOffline = in.readByte();
        offline = tmpOffline == 0 ? null : tmpOffline == 1;
        byte tmpOutlet = in.readByte();
        outlet = tmpOutlet == 0 ? null : tmpOutlet == 1;
    }
    /**
     * Creator that Android uses to unparcel this type; it delegates to the Parcel constructor, so
     * the read order lives there.
     */
    public static final Creator<ManagerAgentsTrackingDetailsModel> CREATOR = new Creator<ManagerAgentsTrackingDetailsModel>() {
        @Override
        public ManagerAgentsTrackingDetailsModel createFromParcel(Parcel in) {
            return new ManagerAgentsTrackingDetailsModel(in);
        }

        @Override
        public ManagerAgentsTrackingDetailsModel[] newArray(int size) {
            return new ManagerAgentsTrackingDetailsModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them, not in declaration
     * order; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag byte 1 means an int follows and 0 means null with nothing following, which avoids
        // unboxing a null Integer.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(mcId);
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
        dest.writeString(outletId);
        dest.writeString(outletName);
        if (updatedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedDate);
        }
        if (travelDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(travelDistance);
        }
        dest.writeString(location);
        if (battery == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(battery);
        }
        dest.writeString(signalStrength);
        dest.writeString(gpsAccuracy);
        dest.writeString(gpsStatus);
        if (pincode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pincode);
        }
        dest.writeString(networkType);
        dest.writeString(uploadSpeed);
        dest.writeString(downloadSpeed);
        if (speed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(speed);
        }
        if (distanceFromCentre == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distanceFromCentre);
        }
        if (breach == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(breach);
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(reportDate);
        if (jobId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(jobId);
        }
        dest.writeString(signal);
        dest.writeString(mcName);
        // Encodes the Boolean in one byte: null as 0, true as 1 and false as 2. Example: offline
        // false writes 2, which the reader maps back to false because it is nonzero and not 1.
        dest.writeByte((byte) (offline == null ? 0 : offline ? 1 : 2));
        // Same three-state encoding for outlet; it is the last byte written, matching the
        // constructor, which reads it last.
        dest.writeByte((byte) (outlet == null ? 0 : outlet ? 1 : 2));
    }
}
