/*
 * Carries one outlet on-boarding submission: agent and location identifiers, outlet and owner
 * details, four stick counts, six image entries each with a longitude, a latitude and a time
 * string, and wholesaler details. Gson reads or writes the fields under their serialized names.
 * The Parcel constructor and writeToParcel let Android pass the object between components. Both
 * walk the fields in one fixed order, and every boxed Integer or Double is preceded by a presence
 * byte so that null survives the round trip. Any field added, removed or moved must be changed in
 * both methods at the same position.
 */
package com.selrerel.abt.leoburnett.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is public and mutable, so callers fill it directly, and nothing checks values before
 * they are parcelled or serialized.
 */
public class SubmitLeoburnettOnBoardingDetailsModel implements Parcelable {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    /**
     * This is a boxed Integer rather than an int, so an absent cityId stays null instead of 0, and
     * the parcel code writes a presence byte ahead of it for that reason.
     */
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("areaId")
    public String areaId;
    @Expose
    @SerializedName("areaName")
    public String areaName;
    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("outletName")
    public String outletName;
    @Expose
    @SerializedName("ownerName")
    public String ownerName;
    @Expose
    @SerializedName("contactNumber")
    public String contactNumber;
    /**
     * The outlet coordinates are boxed Doubles and may each be null on its own, so each gets its
     * own presence byte in the parcel.
     */
    @Expose
    @SerializedName("outletLongitude")
    public Double outletLongitude;
    @Expose
    @SerializedName("outletLatitude")
    public Double outletLatitude;
    @Expose
    @SerializedName("outletAddress")
    public String outletAddress;
    /**
     * outletResponse and the four stick counts after it are nullable Integers, parcelled one after
     * another, each with its own presence byte.
     */
    @Expose
    @SerializedName("outletResponse")
    public Integer outletResponse;
    @Expose
    @SerializedName("gfpSticks")
    public Integer gfpSticks;
    @Expose
    @SerializedName("brandSticks")
    public Integer brandSticks;
    @Expose
    @SerializedName("rfSticks")
    public Integer rfSticks;
    @Expose
    @SerializedName("cigarettesSticks")
    public Integer cigarettesSticks;
    @Expose
    @SerializedName("buyFrom")
    public String buyFrom;
    /**
     * fsImage starts the first of six groups with the same shape: an image string, its longitude,
     * its latitude and a time string. The groups for hsImage, soImage, ownerWithPacketsImage,
     * shopNameImage and otherImage repeat it. In the parcel, each group's strings are written
     * plainly while its coordinates get presence bytes.
     */
    @Expose
    @SerializedName("fsImage")
    public String fsImage;
    @Expose
    @SerializedName("fsLongitude")
    public Double fsLongitude;
    @Expose
    @SerializedName("fsLatitude")
    public Double fsLatitude;
    @Expose
    @SerializedName("fsTimeVal")
    public String fsTimeVal;
    @Expose
    @SerializedName("hsImage")
    public String hsImage;
    @Expose
    @SerializedName("hsLongitude")
    public Double hsLongitude;
    @Expose
    @SerializedName("hsLatitude")
    public Double hsLatitude;
    @Expose
    @SerializedName("hsTimeVal")
    public String hsTimeVal;
    @Expose
    @SerializedName("soImage")
    public String soImage;
    @Expose
    @SerializedName("soLongitude")
    public Double soLongitude;
    @Expose
    @SerializedName("soLatitude")
    public Double soLatitude;
    @Expose
    @SerializedName("soTimeVal")
    public String soTimeVal;
    @Expose
    @SerializedName("ownerWithPacketsImage")
    public String ownerWithPacketsImage;
    @Expose
    @SerializedName("owpLongitude")
    public Double owpLongitude;
    @Expose
    @SerializedName("owpLatitude")
    public Double owpLatitude;
    @Expose
    @SerializedName("owpTimeVal")
    public String owpTimeVal;
    @Expose
    @SerializedName("shopNameImage")
    public String shopNameImage;
    @Expose
    @SerializedName("snLongitude")
    public Double snLongitude;
    @Expose
    @SerializedName("snLatitude")
    public Double snLatitude;
    @Expose
    @SerializedName("snTimeVal")
    public String snTimeVal;
    @Expose
    @SerializedName("otherImage")
    public String otherImage;
    @Expose
    @SerializedName("oiLongitude")
    public Double oiLongitude;
    @Expose
    @SerializedName("oiLatitude")
    public Double oiLatitude;
    @Expose
    @SerializedName("oiTimeVal")
    public String oiTimeVal;
    /**
     * The three wholesaler strings are the last values in the parcel in both directions.
     */
    @Expose
    @SerializedName("wholesalerName")
    public String wholesalerName;
    @Expose
    @SerializedName("wholesalerContactNum")
    public String wholesalerContactNum;
    @Expose
    @SerializedName("wholesalerAddress")
    public String wholesalerAddress;

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel written by
     * writeToParcel, and newArray to allocate a typed array of the given size with every slot
     * null.
     */
    public static final Creator<SubmitLeoburnettOnBoardingDetailsModel> CREATOR = new Creator<SubmitLeoburnettOnBoardingDetailsModel>() {
        @Override
        public SubmitLeoburnettOnBoardingDetailsModel createFromParcel(Parcel in) {
            return new SubmitLeoburnettOnBoardingDetailsModel(in);
        }

        @Override
        public SubmitLeoburnettOnBoardingDetailsModel[] newArray(int size) {
            return new SubmitLeoburnettOnBoardingDetailsModel[size];
        }
    };

    /**
     * The no-argument constructor leaves every field null; Gson uses it when deserializing, and
     * callers use it before filling fields by hand.
     */
    public SubmitLeoburnettOnBoardingDetailsModel() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; a Parcel has no field
     * names, so a single out-of-step read shifts every later value and can yield garbage or an
     * exception.
     */
    protected SubmitLeoburnettOnBoardingDetailsModel(Parcel in) {
        agentId = in.readString();
        // Presence byte: 0 means the writer had null and no int follows, so nothing more is read;
        // any other value means an int follows and is read next.
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        // readString returns null for a string that was written as null, so plain string fields
        // need no presence byte.
        cityName = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        outletId = in.readString();
        outletName = in.readString();
        ownerName = in.readString();
        contactNumber = in.readString();
        if (in.readByte() == 0) {
            outletLongitude = null;
        } else {
            outletLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            outletLatitude = null;
        } else {
            outletLatitude = in.readDouble();
        }
        outletAddress = in.readString();
        if (in.readByte() == 0) {
            outletResponse = null;
        } else {
            outletResponse = in.readInt();
        }
        if (in.readByte() == 0) {
            gfpSticks = null;
        } else {
            gfpSticks = in.readInt();
        }
        if (in.readByte() == 0) {
            brandSticks = null;
        } else {
            brandSticks = in.readInt();
        }
        if (in.readByte() == 0) {
            rfSticks = null;
        } else {
            rfSticks = in.readInt();
        }
        if (in.readByte() == 0) {
            cigarettesSticks = null;
        } else {
            cigarettesSticks = in.readInt();
        }
        // buyFrom sits between the stick counts and the first image group, matching its place in
        // writeToParcel.
        buyFrom = in.readString();
        fsImage = in.readString();
        if (in.readByte() == 0) {
            fsLongitude = null;
        } else {
            fsLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            fsLatitude = null;
        } else {
            fsLatitude = in.readDouble();
        }
        fsTimeVal = in.readString();
        hsImage = in.readString();
        if (in.readByte() == 0) {
            hsLongitude = null;
        } else {
            hsLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            hsLatitude = null;
        } else {
            hsLatitude = in.readDouble();
        }
        hsTimeVal = in.readString();
        soImage = in.readString();
        if (in.readByte() == 0) {
            soLongitude = null;
        } else {
            soLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            soLatitude = null;
        } else {
            soLatitude = in.readDouble();
        }
        soTimeVal = in.readString();
        ownerWithPacketsImage = in.readString();
        if (in.readByte() == 0) {
            owpLongitude = null;
        } else {
            owpLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            owpLatitude = null;
        } else {
            owpLatitude = in.readDouble();
        }
        owpTimeVal = in.readString();
        shopNameImage = in.readString();
        if (in.readByte() == 0) {
            snLongitude = null;
        } else {
            snLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            snLatitude = null;
        } else {
            snLatitude = in.readDouble();
        }
        snTimeVal = in.readString();
        otherImage = in.readString();
        if (in.readByte() == 0) {
            oiLongitude = null;
        } else {
            oiLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            oiLatitude = null;
        } else {
            oiLatitude = in.readDouble();
        }
        oiTimeVal = in.readString();
        wholesalerName = in.readString();
        wholesalerContactNum = in.readString();
        // wholesalerAddress is the last value read, so the constructor consumes exactly what
        // writeToParcel produced.
        wholesalerAddress = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeInt takes a primitive, so cityId is unboxed here; the null check above keeps
            // that from throwing a NullPointerException.
            dest.writeInt(cityId);
        }
        dest.writeString(cityName);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(outletId);
        dest.writeString(outletName);
        dest.writeString(ownerName);
        dest.writeString(contactNumber);
        // Each Double follows the same pattern: a coordinate of 0.0 is written as byte 1 plus 0.0,
        // so it stays distinct from null on the other side.
        if (outletLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(outletLongitude);
        }
        if (outletLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(outletLatitude);
        }
        dest.writeString(outletAddress);
        if (outletResponse == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outletResponse);
        }
        if (gfpSticks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(gfpSticks);
        }
        if (brandSticks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brandSticks);
        }
        if (rfSticks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rfSticks);
        }
        if (cigarettesSticks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cigarettesSticks);
        }
        // buyFrom and fsImage go out as plain strings, matching the reads in the constructor.
        dest.writeString(buyFrom);
        dest.writeString(fsImage);
        if (fsLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(fsLongitude);
        }
        if (fsLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(fsLatitude);
        }
        dest.writeString(fsTimeVal);
        dest.writeString(hsImage);
        if (hsLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(hsLongitude);
        }
        if (hsLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(hsLatitude);
        }
        dest.writeString(hsTimeVal);
        dest.writeString(soImage);
        if (soLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(soLongitude);
        }
        if (soLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(soLatitude);
        }
        dest.writeString(soTimeVal);
        dest.writeString(ownerWithPacketsImage);
        if (owpLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(owpLongitude);
        }
        if (owpLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(owpLatitude);
        }
        dest.writeString(owpTimeVal);
        dest.writeString(shopNameImage);
        if (snLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(snLongitude);
        }
        if (snLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(snLatitude);
        }
        dest.writeString(snTimeVal);
        dest.writeString(otherImage);
        if (oiLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oiLongitude);
        }
        if (oiLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oiLatitude);
        }
        dest.writeString(oiTimeVal);
        dest.writeString(wholesalerName);
        dest.writeString(wholesalerContactNum);
        // This is the last write; a field appended to the class must be written after this line
        // and read after wholesalerAddress in the constructor to stay aligned.
        dest.writeString(wholesalerAddress);
    }
}
