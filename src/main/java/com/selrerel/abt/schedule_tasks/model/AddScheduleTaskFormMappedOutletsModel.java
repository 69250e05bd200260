/*
 * Represents one outlet a schedule task can be mapped to. Gson fills the exposed fields from JSON,
 * the screen flips isSelected, and the object crosses Android components as a Parcelable. The
 * parcel carries outletId, outletName, contactNumber, address, lead and isSelected in that fixed
 * order, and the Parcel constructor must read them back in the same order. routeName, latitude and
 * longitude come only from JSON, so they are null or 0.0 on an instance rebuilt from a parcel.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScheduleTaskFormMappedOutletsModel implements Parcelable {
    @Expose
    @SerializedName(value = "outletId")
    private String outletId;
    @Expose
    @SerializedName(value = "outletName")
    private String outletName;

    @Expose
    @SerializedName(value = "contactNumber")
    private String contactNumber;
    /**
     * Nullable lead value. It is public and has no accessor, so callers read and write the field
     * directly.
     */
    @Expose
    @SerializedName(value = "lead")
    public Integer lead;
    @Expose
    @SerializedName(value = "address")
    private String address;

    private boolean isSelected;

    public AddScheduleTaskFormMappedOutletsModel() {}

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAddress() {
        return address;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    // <editor-fold defaultstate="collapsed" desc="Implements Parcelable, do not modify">
    public static final Creator<AddScheduleTaskFormMappedOutletsModel> CREATOR = new Creator<AddScheduleTaskFormMappedOutletsModel>() {
        @Override
        public AddScheduleTaskFormMappedOutletsModel createFromParcel(Parcel in) {
            return new AddScheduleTaskFormMappedOutletsModel(in);
        }

        @Override
        public AddScheduleTaskFormMappedOutletsModel[] newArray(int size) {
            return new AddScheduleTaskFormMappedOutletsModel[size];
        }
    };

    protected AddScheduleTaskFormMappedOutletsModel(Parcel in) {
        outletId = in.readString();
        outletName = in.readString();
        contactNumber = in.readString();
        address = in.readString();
        if (in.readByte() == 0) {
            lead = null;
        } else {
            lead = in.readInt();
        }
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel emits.
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outletId);
        dest.writeString(outletName);
        dest.writeString(contactNumber);
        dest.writeString(address);
        if (lead == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lead);
        }
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
    // </editor-fold>

    /** Read by the geo-tag screen only; not parcelled. */
    @Expose
    @SerializedName(value = "routeName")
    public String routeName;
    /**
     * A primitive double, so a JSON response without this key leaves it at 0.0 instead of null.
     * Callers therefore cannot tell a missing value from zero.
     */
    @Expose
    @SerializedName(value = "latitude")
    public double latitude;
    @Expose
    @SerializedName(value = "longitude")
    public double longitude;
}
