/*
 * Describes one entry of a distributor list, filled by Gson from JSON or built through the
 * setters, and passed between Android components as a Parcelable. Besides the JSON fields it keeps
 * two local fields, isSelected and tableId, which change only through their setters. isSelected
 * travels in the parcel but tableId does not, so a copy rebuilt from a Parcel has tableId 0.
 * writeToParcel and the Parcel constructor must keep the same field order, with a presence byte
 * before each boxed Integer.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerDistributorListModel implements Parcelable
{
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("hasWareHouse")
    @Expose
    public Integer hasWareHouse;
    @SerializedName("isDefaultDistributor")
    @Expose
    public Integer isDefaultDistributor;
    @SerializedName("routeId")
    @Expose
    public Integer routeId;
    @SerializedName("routeName")
    @Expose
    public String routeName;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("phoneNum")
    @Expose
    public String phoneNum;

    /**
     * Not a JSON key; it defaults to false and is written as the last parcel byte, 1 for true and
     * 0 for false.
     */
    private boolean isSelected;
    /**
     * Local integer with no JSON key; it defaults to 0 and is left out of the parcel.
     */
    private int tableId;

    /**
     * Allows an entry to be built without a parcel, with its fields then filled through the
     * setters.
     */
    public RetailerDistributorListModel()
    {
    }

    /**
     * Mirrors writeToParcel: two strings, then three flagged Integers, then three strings, then
     * the selection byte. Example: a hasWareHouse of 1 arrives as byte 1 then int 1, while a null
     * routeId arrives as byte 0 with no int after it, so routeName is the next read.
     */
    protected RetailerDistributorListModel(Parcel in)
    {
        id = in.readString();
        name = in.readString();
        if (in.readByte() == 0)
        {
            hasWareHouse = null;
        }
        else
        {
            hasWareHouse = in.readInt();
        }
        if (in.readByte() == 0)
        {
            isDefaultDistributor = null;
        }
        else
        {
            isDefaultDistributor = in.readInt();
        }
        if (in.readByte() == 0)
        {
            routeId = null;
        }
        else
        {
            routeId = in.readInt();
        }
        routeName = in.readString();
        address = in.readString();
        phoneNum = in.readString();
        // Any non-zero byte counts as selected, which matches the 1 written for true.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<RetailerDistributorListModel> CREATOR = new Creator<RetailerDistributorListModel>()
    {
        @Override
        public RetailerDistributorListModel createFromParcel(Parcel in)
        {
            return new RetailerDistributorListModel(in);
        }

        @Override
        public RetailerDistributorListModel[] newArray(int size)
        {
            return new RetailerDistributorListModel[size];
        }
    };

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Integer getHasWareHouse()
    {
        return hasWareHouse;
    }

    public void setHasWareHouse(Integer hasWareHouse)
    {
        this.hasWareHouse = hasWareHouse;
    }

    public Integer getIsDefaultDistributor()
    {
        return isDefaultDistributor;
    }

    public void setIsDefaultDistributor(Integer isDefaultDistributor)
    {
        this.isDefaultDistributor = isDefaultDistributor;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean selected)
    {
        isSelected = selected;
    }

    public int getTableId()
    {
        return tableId;
    }

    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor; a new field needs its write and its
     * read inserted at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        if (hasWareHouse == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hasWareHouse);
        }
        if (isDefaultDistributor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDefaultDistributor);
        }
        if (routeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(routeId);
        }
        dest.writeString(routeName);
        dest.writeString(address);
        dest.writeString(phoneNum);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
