/*
 * Holds one offer scheme for a product. Gson fills it from the JSON keys named in @SerializedName,
 * and Android passes it between components as a Parcelable. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must visit the fields in the same fixed order. CREATOR
 * is how Android rebuilds an instance through that constructor. Boxed numbers travel as a presence
 * byte followed by the value, and strings go through writeString. The productOffers list is never
 * written, so an instance rebuilt from a Parcel has it null.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductOffersListModel implements Parcelable {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("schemeName")
    public String schemeName;

    @Expose
    @SerializedName("schemeType")
    public Integer schemeType;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("productName")
    public String productName;

    /**
     * orderQty and freeQty are boxed Doubles, so a key missing from the JSON leaves them null, and
     * unboxing them into a double would throw NullPointerException.
     */
    @Expose
    @SerializedName("orderQty")
    public Double orderQty;

    @Expose
    @SerializedName("freeQty")
    public Double freeQty;

    @Expose
    @SerializedName("validFrom")
    public Long validFrom;

    @Expose
    @SerializedName("validTo")
    public Long validTo;

    @Expose
    @SerializedName("outletType")
    public Integer outletType;

    @Expose
    @SerializedName("outletSubType")
    public String outletSubType;

    @Expose
    @SerializedName("regionId")
    public Integer regionId;

    @Expose
    @SerializedName("region")
    public String region;

    @Expose
    @SerializedName("stateId")
    public Integer stateId;

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("cityId")
    public Integer cityId;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("fullOffer")
    public Integer fullOffer;

    @Expose
    @SerializedName("multiProductSchemeDetails")
    public List<RetailerMultiProductOffersListModel> productOffers = null;


    /**
     * Reads in the exact order writeToParcel writes: id, schemeName, schemeType, productId,
     * productName, orderQty, freeQty, validFrom, validTo, outletType, outletSubType, regionId,
     * region, stateId, state, cityId, city, fullOffer. Changing the order on one side only shifts
     * every later read, which yields wrong values or reads past the written data.
     */
    protected RetailerProductOffersListModel(Parcel in) {
        // Each nullable number is preceded by a presence byte (0 means null).
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings take no presence byte, because readString returns null when writeString was
        // given null.
        schemeName = in.readString();
        if (in.readByte() == 0) {
            schemeType = null;
        } else {
            schemeType = in.readInt();
        }
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        productName = in.readString();
        if (in.readByte() == 0) {
            orderQty = null;
        } else {
            orderQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            freeQty = null;
        } else {
            freeQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            validFrom = null;
        } else {
            validFrom = in.readLong();
        }
        if (in.readByte() == 0) {
            validTo = null;
        } else {
            validTo = in.readLong();
        }
        if (in.readByte() == 0) {
            outletType = null;
        } else {
            outletType = in.readInt();
        }
        outletSubType = in.readString();
        if (in.readByte() == 0) {
            regionId = null;
        } else {
            regionId = in.readInt();
        }
        region = in.readString();
        if (in.readByte() == 0) {
            stateId = null;
        } else {
            stateId = in.readInt();
        }
        state = in.readString();
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        city = in.readString();
        if (in.readByte() == 0) {
            fullOffer = null;
        } else {
            fullOffer = in.readInt();
        }
    }

    /**
     * Returns 0 because the object holds no file descriptor, and that is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints every field except productOffers. String fields are quoted, and null values print as
     * null.
     */
    @Override
    public String toString() {
        return "RetailerProductOffersListModel{" +
                "id=" + id +
                ", schemeName='" + schemeName + '\'' +
                ", schemeType=" + schemeType +
                ", productId=" + productId +
                ", productName='" + productName + '\'' +
                ", orderQty=" + orderQty +
                ", freeQty=" + freeQty +
                ", validFrom=" + validFrom +
                ", validTo=" + validTo +
                ", outletType=" + outletType +
                ", outletSubType='" + outletSubType + '\'' +
                ", regionId=" + regionId +
                ", region='" + region + '\'' +
                ", stateId=" + stateId +
                ", state='" + state + '\'' +
                ", cityId=" + cityId +
                ", city='" + city + '\'' +
                '}';
    }

    /**
     * Example: id = 7 writes byte 1 and then int 7. id = null writes only byte 0, and the
     * constructor sees that 0 and skips readInt, which keeps both sides aligned. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString accepts null, so schemeName needs no presence marker.
        dest.writeString(schemeName);
        if (schemeType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(schemeType);
        }
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        dest.writeString(productName);
        if (orderQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderQty);
        }
        if (freeQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(freeQty);
        }
        if (validFrom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(validFrom);
        }
        if (validTo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(validTo);
        }
        if (outletType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outletType);
        }
        dest.writeString(outletSubType);
        if (regionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regionId);
        }
        dest.writeString(region);
        if (stateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stateId);
        }
        dest.writeString(state);
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(city);
        if (fullOffer == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fullOffer);
        }
    }

    /**
     * Android looks this up by the exact name CREATOR on the class, so it must stay public, static
     * and named this way for unparceling to work.
     */
    public static final Creator<RetailerProductOffersListModel> CREATOR = new Creator<RetailerProductOffersListModel>() {
        @Override
        public RetailerProductOffersListModel createFromParcel(Parcel in) {
            return new RetailerProductOffersListModel(in);
        }

        @Override
        public RetailerProductOffersListModel[] newArray(int size) {
            return new RetailerProductOffersListModel[size];
        }
    };
}
