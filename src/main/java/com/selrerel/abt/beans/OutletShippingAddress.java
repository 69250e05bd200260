/*
 * Represents one shipping address of an outlet, filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and the platform calls CREATOR to rebuild the object. Only id,
 * the two address lines, geoTagAddress, latitude and langitude survive the round trip; every other
 * field comes back null after unparcelling.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class OutletShippingAddress implements Parcelable {
    @Expose
    @SerializedName("address1")
    public String address1;
    @Expose
    @SerializedName("address2")
    public String address2;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("geoTagAddress")
    public String geoTagAddress;
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * This field, not longitude, is the one written to and read from the parcel.
     */
    @Expose
    @SerializedName("langitude")
    public Double langitude;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("outletName")
    public String outletName;
    @Expose
    @SerializedName("pincode")
    public Long pincode;
    @Expose
    @SerializedName("routeName")
    public String routeName;
    @Expose
    @SerializedName("stateName")
    public String stateName;

    /**
     * Sends parcel reads to the protected constructor and builds typed arrays of the requested
     * size when the platform unmarshals in bulk.
     */
    public static final Creator<OutletShippingAddress> CREATOR = new Creator<OutletShippingAddress>() {
        @Override
        public OutletShippingAddress createFromParcel(Parcel in) {
            return new OutletShippingAddress(in);
        }

        @Override
        public OutletShippingAddress[] newArray(int size) {
            return new OutletShippingAddress[size];
        }
    };

    public String getAddress1() {
        return this.address1;
    }

    public String getId() {
        return this.id;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The four strings must be read in the exact order writeToParcel writes them; reading out of
     * order would shift every later value.
     */
    protected OutletShippingAddress(Parcel in) {
        this.id = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.geoTagAddress = in.readString();
        // A leading byte marks whether the nullable coordinate follows
        byte flag = in.readByte();
        if (flag == (byte)0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
        flag = in.readByte();
        if (flag == (byte)0) {
            this.langitude = null;
        } else {
            this.langitude = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.address1);
        parcel.writeString(this.address2);
        parcel.writeString(this.geoTagAddress);
        // For example, a null latitude is written as a single 0 byte with no double, and the
        // constructor turns it back into null; 12.5 is written as byte 1 followed by the double.
        if (this.latitude == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeDouble(this.latitude.doubleValue());
        }
        if (this.langitude == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeDouble(this.langitude.doubleValue());
        }
    }
}
