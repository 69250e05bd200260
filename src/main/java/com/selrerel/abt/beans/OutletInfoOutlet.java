/*
 * Holds one outlet's details parsed from JSON by Gson, and can also be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. A one-byte flag goes ahead of each boxed number
 * so that a null survives the round trip. Android rebuilds the object through CREATOR, which calls
 * that constructor.
 */
package com.selrerel.abt.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class OutletInfoOutlet implements Parcelable {
    @com.google.gson.annotations.SerializedName("outletId")
    @com.google.gson.annotations.Expose
    private String outletId;
    @com.google.gson.annotations.SerializedName("outletName")
    @com.google.gson.annotations.Expose
    private String outletName;
    @com.google.gson.annotations.SerializedName("contactPersonName")
    @com.google.gson.annotations.Expose
    private String contactPersonName;
    @com.google.gson.annotations.SerializedName("contactNumber")
    @com.google.gson.annotations.Expose
    private String contactNumber;
    /**
     * Boxed so a missing JSON key stays null; the parcel code below sends that null as a 0 flag
     * byte.
     */
    @com.google.gson.annotations.SerializedName("outletTypeId")
    @com.google.gson.annotations.Expose
    private Integer outletTypeId;
    @com.google.gson.annotations.SerializedName("outletType")
    @com.google.gson.annotations.Expose
    private String outletType;
    @com.google.gson.annotations.SerializedName("outletSubType")
    @com.google.gson.annotations.Expose
    private String outletSubType;
    @com.google.gson.annotations.SerializedName("channel")
    @com.google.gson.annotations.Expose
    private String channel;
    @com.google.gson.annotations.SerializedName("clientStatusId")
    @com.google.gson.annotations.Expose
    private Integer clientStatusId;
    @com.google.gson.annotations.SerializedName("clientStatus")
    @com.google.gson.annotations.Expose
    private String clientStatus;
    @com.google.gson.annotations.SerializedName("address")
    @com.google.gson.annotations.Expose
    private String address;
    /**
     * A Double, not a String, so a missing key gives null rather than 0.0, and code using it must
     * null-check before unboxing.
     */
    @com.google.gson.annotations.SerializedName("latitude")
    @com.google.gson.annotations.Expose
    private Double latitude;
    @com.google.gson.annotations.SerializedName("longitude")
    @com.google.gson.annotations.Expose
    private Double longitude;

    /**
     * Each read must mirror writeToParcel step for step. Adding, removing or reordering a field in
     * one method but not the other shifts every later read, so values land in the wrong fields.
     * Because the constructor is protected, code outside the package gets instances from a Parcel
     * through CREATOR.
     */
    protected OutletInfoOutlet(Parcel in) {
        outletId = in.readString();
        outletName = in.readString();
        contactPersonName = in.readString();
        contactNumber = in.readString();
        // A 0 flag byte marks null, and any other value means an int follows. For example, an
        // outletTypeId of 7 was written as byte 1 then 7, so this reads 1, sees non-zero and reads
        // 7. A null was written as byte 0 alone, so no int is read.
        if (in.readByte() == 0) {
            outletTypeId = null;
        } else {
            outletTypeId = in.readInt();
        }
        outletType = in.readString();
        outletSubType = in.readString();
        channel = in.readString();
        if (in.readByte() == 0) {
            clientStatusId = null;
        } else {
            clientStatusId = in.readInt();
        }
        clientStatus = in.readString();
        address = in.readString();
        // Uses the same flag scheme for the Double coordinates: byte 1 then the double, or byte 0
        // alone for null.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outletId);
        dest.writeString(outletName);
        dest.writeString(contactPersonName);
        dest.writeString(contactNumber);
        if (outletTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outletTypeId);
        }
        dest.writeString(outletType);
        dest.writeString(outletSubType);
        dest.writeString(channel);
        if (clientStatusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientStatusId);
        }
        dest.writeString(clientStatus);
        dest.writeString(address);
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparceling, so it must keep the name CREATOR and stay
     * public static final.
     */
    public static final Creator<OutletInfoOutlet> CREATOR = new Creator<OutletInfoOutlet>() {
        @Override
        public OutletInfoOutlet createFromParcel(Parcel in) {
            return new OutletInfoOutlet(in);
        }

        @Override
        public OutletInfoOutlet[] newArray(int size) {
            return new OutletInfoOutlet[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientStatus() {
        return clientStatus;
    }

    public Integer getClientStatusId() {
        return clientStatusId;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getOutletSubType() {
        return outletSubType;
    }

    public String getOutletType() {
        return outletType;
    }

    public Integer getOutletTypeId() {
        return outletTypeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientStatus(String clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setClientStatusId(Integer clientStatusId) {
        this.clientStatusId = clientStatusId;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setOutletSubType(String outletSubType) {
        this.outletSubType = outletSubType;
    }

    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    public void setOutletTypeId(Integer outletTypeId) {
        this.outletTypeId = outletTypeId;
    }
}
