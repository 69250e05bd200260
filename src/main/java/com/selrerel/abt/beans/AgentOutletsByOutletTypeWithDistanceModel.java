/*
 * Models one outlet with contact details, a client status, a distance and coordinates. It can be
 * read from JSON through Gson and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the same fields in the same order, and each boxed number is
 * preceded by a presence byte. The lead field has no @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips it, while the Parcel code still carries it.
 */
package com.selrerel.abt.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentOutletsByOutletTypeWithDistanceModel implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays;
     * createFromParcel passes the work to the protected constructor.
     */
    public static final Creator<AgentOutletsByOutletTypeWithDistanceModel> CREATOR = new Creator<AgentOutletsByOutletTypeWithDistanceModel>() {
        @Override
        public AgentOutletsByOutletTypeWithDistanceModel createFromParcel(Parcel in) {
            return new AgentOutletsByOutletTypeWithDistanceModel(in);
        }

        @Override
        public AgentOutletsByOutletTypeWithDistanceModel[] newArray(int size) {
            return new AgentOutletsByOutletTypeWithDistanceModel[size];
        }
    };
    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("outletName")
    public String outletName;
    @Expose
    @SerializedName("contactNumber")
    public String contactNumber;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("clientStatusName")
    public String clientStatusName;
    @Expose
    @SerializedName("clientStatus")
    public Integer clientStatus;
    @Expose
    @SerializedName("distance")
    public Double distance;

    /** 1 for a lead, 0 for a customer. */
    @SerializedName("lead")
    public Integer lead;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("contactPersonName")
    public String contactPersonName;

    /**
     * Leaves every field null, and gives Gson a no-argument constructor when it builds instances
     * from JSON.
     */
    public AgentOutletsByOutletTypeWithDistanceModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then clientStatus, distance,
     * longitude and latitude each behind a presence byte, then contactPersonName, then lead. If
     * the order changes on one side only, every later read lands on the wrong bytes.
     */
    protected AgentOutletsByOutletTypeWithDistanceModel(Parcel in) {
        outletId = in.readString();
        outletName = in.readString();
        contactNumber = in.readString();
        address = in.readString();
        clientStatusName = in.readString();

        // A 0 byte means the value was null and nothing more was written for it; any other byte
        // means the number follows. For example, clientStatus 4 is written as byte 1 and then int
        // 4, and it is read back as 4.
        if (in.readByte() == 0) {
            clientStatus = null;
        } else {
            clientStatus = in.readInt();
        }

        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }

        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        contactPersonName = in.readString();
        if (in.readByte() == 0) {
            lead = null;
        } else {
            lead = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Compares each of its fields with Objects.equals, so null fields are compared safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentOutletsByOutletTypeWithDistanceModel)) return false;

        AgentOutletsByOutletTypeWithDistanceModel model =
                (AgentOutletsByOutletTypeWithDistanceModel) o;
        // Nine fields are compared. contactPersonName and lead are not, so two outlets that differ
        // only in those two fields are equal. The Doubles compare through Double.equals, so 0.0
        // and -0.0 differ and NaN equals NaN.
        return Objects.equals(outletId, model.outletId) &&
                Objects.equals(outletName, model.outletName) &&
                Objects.equals(contactNumber, model.contactNumber) &&
                Objects.equals(address, model.address) &&
                Objects.equals(clientStatusName, model.clientStatusName) &&
                Objects.equals(clientStatus, model.clientStatus) &&
                Objects.equals(distance, model.distance) &&
                Objects.equals(longitude, model.longitude) &&
                Objects.equals(latitude, model.latitude);
    }

    @Override
    public String toString() {
        // Prints the same nine fields that equals compares; contactPersonName and lead are not
        // shown.
        return "AgentOutletsByOutletTypeWithDistanceModel{" +
                "outletId='" + outletId + '\'' +
                ", outletName='" + outletName + '\'' +
                ", contactNumber=" + contactNumber +
                ", address='" + address + '\'' +
                ", clientStatusName='" + clientStatusName + '\'' +
                ", clientStatus=" + clientStatus +
                ", distance=" + distance +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

    /**
     * Objects.hash accepts nulls, so hashing works with null fields.
     */
    @Override
    public int hashCode() {
        // Hashes exactly the nine fields that equals compares, so equal models always get equal
        // hash codes.
        return Objects.hash(outletId, outletName, contactNumber, address, clientStatusName,
                clientStatus, distance, longitude, latitude);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so the string fields need no presence byte.
        dest.writeString(outletId);
        dest.writeString(outletName);
        dest.writeString(contactNumber);
        dest.writeString(address);
        dest.writeString(clientStatusName);

        // A null boxed number cannot be passed to writeInt or writeDouble without a
        // NullPointerException from unboxing. Byte 0 therefore marks null, and byte 1 comes before
        // the value, which matches the readByte checks in the constructor.
        if (clientStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientStatus);
        }

        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }

        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }

        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        // contactPersonName and lead are written last, after latitude, matching the read order; a
        // new field has to be added at the same position on both sides.
        dest.writeString(contactPersonName);
        if (lead == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lead);
        }
    }
}
