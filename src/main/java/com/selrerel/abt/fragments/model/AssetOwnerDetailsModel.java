/*
 * Describes one asset record: ids and names for category, brand and model, model and serial
 * numbers, rating, manufacture year, install and AMC due times, address, coordinates, visit count
 * and distance. Gson fills it from JSON by the keys in the annotations. It implements Parcelable
 * so it can be passed between Android components. All 22 fields go into the parcel in an order
 * that differs from the declaration order but is identical in writeToParcel and the Parcel
 * constructor, and that shared order is what keeps the round trip intact.
 */
package com.selrerel.abt.fragments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetOwnerDetailsModel implements Parcelable {

    @Expose
    @SerializedName(value = "address")
    public String address;

    /**
     * amcDueDate and installDate are Long values that are parcelled with writeLong and readLong.
     * This class does not convert or interpret them.
     */
    @Expose
    @SerializedName(value = "amcDueDate")
    public Long amcDueDate;

    @Expose
    @SerializedName(value = "amcType")
    public String amcType;

    @Expose
    @SerializedName(value = "assetName")
    public String assetName;

    @Expose
    @SerializedName(value = "id")
    public Integer id;

    @Expose
    @SerializedName(value = "brand")
    public Integer brand;

    @Expose
    @SerializedName(value = "brandName")
    public String brandName;

    @Expose
    @SerializedName(value = "category")
    public Integer category;

    @Expose
    @SerializedName(value = "categoryName")
    public String categoryName;

    @Expose
    @SerializedName(value = "customerId")
    public String customerId;

    @Expose
    @SerializedName(value = "installDate")
    public Long installDate;

    /**
     * latitude, longitude and distance are boxed Doubles, so each is parcelled behind a null-flag
     * byte and written with writeDouble.
     */
    @Expose
    @SerializedName(value = "latitude")
    public Double latitude;

    @Expose
    @SerializedName(value = "longitude")
    public Double longitude;

    @Expose
    @SerializedName(value = "manufactureYear")
    public Integer manufactureYear;

    @Expose
    @SerializedName(value = "model")
    public Integer model;

    @Expose
    @SerializedName(value = "modelNumber")
    public String modelNumber;

    @Expose
    @SerializedName(value = "rating")
    public String rating;

    @Expose
    @SerializedName(value = "serialNumber")
    public String serialNumber;

    @Expose
    @SerializedName(value = "visits")
    public Integer visits;

    @Expose
    @SerializedName(value = "adminId")
    public String adminId;

    @Expose
    @SerializedName(value = "distance")
    public Double distance;

    @Expose
    @SerializedName(value = "modelName")
    public String modelName;

    /**
     * The empty constructor leaves every field null. Gson and callers that set fields directly use
     * it.
     */
    public AssetOwnerDetailsModel() {

    }

    /**
     * Mirrors writeToParcel: id first, then assetName and customerId, and so on down to modelName.
     * Each boxed value starts with a flag byte, 0 for null and 1 for present. For example, an
     * asset with id 12, assetName and customerId set, and a null category produces byte 1, int 12,
     * the two strings, then byte 0 for category with no int after it. Strings carry no flag, since
     * writeString and readString handle null themselves.
     */
    protected AssetOwnerDetailsModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        assetName = in.readString();
        customerId = in.readString();
        if (in.readByte() == 0) {
            category = null;
        } else {
            category = in.readInt();
        }
        if (in.readByte() == 0) {
            brand = null;
        } else {
            brand = in.readInt();
        }
        if (in.readByte() == 0) {
            model = null;
        } else {
            model = in.readInt();
        }
        modelNumber = in.readString();
        serialNumber = in.readString();
        rating = in.readString();
        if (in.readByte() == 0) {
            manufactureYear = null;
        } else {
            manufactureYear = in.readInt();
        }
        if (in.readByte() == 0) {
            installDate = null;
        } else {
            installDate = in.readLong();
        }
        address = in.readString();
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
        if (in.readByte() == 0) {
            amcDueDate = null;
        } else {
            amcDueDate = in.readLong();
        }
        amcType = in.readString();
        if (in.readByte() == 0) {
            visits = null;
        } else {
            visits = in.readInt();
        }
        adminId = in.readString();
        categoryName = in.readString();
        brandName = in.readString();
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        // modelName is read last, matching its last place in writeToParcel.
        modelName = in.readString();
    }

    /**
     * Android finds CREATOR by name when it rebuilds this type from a Parcel. createFromParcel
     * runs the protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<AssetOwnerDetailsModel> CREATOR = new Creator<AssetOwnerDetailsModel>() {
        @Override
        public AssetOwnerDetailsModel createFromParcel(Parcel in) {
            return new AssetOwnerDetailsModel(in);
        }

        @Override
        public AssetOwnerDetailsModel[] newArray(int size) {
            return new AssetOwnerDetailsModel[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back. A field added to
     * the class must be written and read at the same position in both methods; otherwise every
     * field after it is decoded from the wrong bytes. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unboxing a null id inside writeInt would throw a NullPointerException. The flag byte
        // therefore comes first, and the int is written only when id is set.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(assetName);
        dest.writeString(customerId);
        if (category == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(category);
        }
        if (brand == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brand);
        }
        if (model == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(model);
        }
        dest.writeString(modelNumber);
        dest.writeString(serialNumber);
        dest.writeString(rating);
        if (manufactureYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(manufactureYear);
        }
        if (installDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(installDate);
        }
        dest.writeString(address);
        // Each Double takes 8 bytes with writeDouble. The flag byte before it is what lets a
        // missing coordinate come back as null instead of 0.0.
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
        if (amcDueDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(amcDueDate);
        }
        dest.writeString(amcType);
        if (visits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(visits);
        }
        dest.writeString(adminId);
        dest.writeString(categoryName);
        dest.writeString(brandName);
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        dest.writeString(modelName);
    }
}
