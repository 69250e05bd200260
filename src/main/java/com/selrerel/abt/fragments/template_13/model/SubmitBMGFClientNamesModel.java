/*
 * Carries a client id and name pair that Gson maps by the keys clientId and clientName and that
 * Android can pass between components as a Parcelable. Writing to a Parcel and rebuilding from it
 * go through writeToParcel and the protected Parcel constructor, which must handle the fields in
 * the same order.
 */
package com.selrerel.abt.fragments.template_13.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitBMGFClientNamesModel implements Parcelable {
    /**
     * Android looks up this public static final field by the exact name CREATOR to rebuild
     * instances and arrays from a Parcel.
     */
    public static final Creator<SubmitBMGFClientNamesModel> CREATOR = new Creator<SubmitBMGFClientNamesModel>() {
        @Override
        public SubmitBMGFClientNamesModel createFromParcel(Parcel in) {
            return new SubmitBMGFClientNamesModel(in);
        }

        @Override
        public SubmitBMGFClientNamesModel[] newArray(int size) {
            return new SubmitBMGFClientNamesModel[size];
        }
    };
    @Expose
    @SerializedName("clientId")
    public String clientId;
    @Expose
    @SerializedName("clientName")
    public String clientName;

    public SubmitBMGFClientNamesModel() {
    }

    /**
     * Reads must follow the write order in writeToParcel, clientId then clientName. Swapping
     * either side swaps the two values after a round trip.
     */
    protected SubmitBMGFClientNamesModel(Parcel in) {
        clientId = in.readString();
        clientName = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors travel in the Parcel.
        return 0;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientId);
        dest.writeString(clientName);
    }
}
