/*
 * Gson fills image from the JSON key "image". The parcel carries that one string, written by
 * writeToParcel and read back in the Parcel constructor, so the image path survives being passed
 * between screens. A null image is written and read back as null.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a retailer product.
 */
public class RetailerProductImagesModel implements Parcelable {

    @Expose
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    public RetailerProductImagesModel() {
    }

    /**
     * Reads the one value writeToParcel wrote; the two must stay in step.
     */
    protected RetailerProductImagesModel(Parcel in) {
        image = in.readString();
    }

    public static final Creator<RetailerProductImagesModel> CREATOR = new Creator<RetailerProductImagesModel>() {
        @Override
        public RetailerProductImagesModel createFromParcel(Parcel in) {
            return new RetailerProductImagesModel(in);
        }

        @Override
        public RetailerProductImagesModel[] newArray(int size) {
            return new RetailerProductImagesModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }
}
