/*
 * Holds one purchase order parsed by Gson from the keys named in each @SerializedName, and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two methods must always change together. Each boxed number is preceded by a presence byte
 * so that null survives the round trip, while strings and the detail list carry their own null
 * encoding. The getters return the fields unchanged.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseOrdersDataModel implements Parcelable
{
    /**
     * Every numeric field uses a boxed type, so a key missing from the JSON leaves null rather
     * than zero, and each one needs a presence byte in the parcel code below.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("purchaseOrderId")
    @Expose
    public String purchaseOrderId;
    @SerializedName("orderBy")
    @Expose
    public String orderBy;
    @SerializedName("orderByName")
    @Expose
    public String orderByName;
    @SerializedName("orderFrom")
    @Expose
    public String orderFrom;
    @SerializedName("orderFromName")
    @Expose
    public String orderFromName;
    @SerializedName("orderTo")
    @Expose
    public String orderTo;
    @SerializedName("orderToName")
    @Expose
    public String orderToName;
    @SerializedName("orderDate")
    @Expose
    public Long orderDate;
    @SerializedName("orderTime")
    @Expose
    public Long orderTime;
    @SerializedName("orderAmount")
    @Expose
    public Double orderAmount;
    @SerializedName("dispatchAmount")
    @Expose
    public Double dispatchAmount;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("agentName")
    @Expose
    public String agentName;
    @SerializedName("driverId")
    @Expose
    public Integer driverId;
    @SerializedName("remarks")
    @Expose
    public String remarks;
    @SerializedName("imagePath")
    @Expose
    public String imagePath;
    @SerializedName("dispatchDate")
    @Expose
    public Long dispatchDate;
    @SerializedName("totalAmount")
    @Expose
    public Double totalAmount;
    @SerializedName("deliveredDate")
    @Expose
    public Long deliveredDate;
    @SerializedName("outstandingAmount")
    @Expose
    public Double outstandingAmount;
    @SerializedName("payamentStatus")
    @Expose
    public Integer payamentStatus;
    /**
     * This key is also matched literally as spelled; its value is parcelled just before latitude
     * and read back in the same position.
     */
    @SerializedName("langitude")
    @Expose
    public Double langitude;
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("address")
    @Expose
    public String address;
    /**
     * Declared as ArrayList because createTypedArrayList in the Parcel constructor returns one, so
     * the result can be assigned directly.
     */
    @SerializedName("purchaseOrderDetails")
    @Expose
    public ArrayList<PurchaseOrderDetailModel> purchaseOrderDetails = null;
    @SerializedName("orderFiles")
    @Expose
    public List<OrderFilesModel> orderFiles = null;
    @SerializedName("driverInfo")
    @Expose
    public String driverInfo;
    @SerializedName("fromStoreAddress")
    @Expose
    public String fromStoreAddress;
    @SerializedName("toStoreAddress")
    @Expose
    public String toStoreAddress;
    @SerializedName("poQty")
    @Expose
    public Double poQty;
    @SerializedName("distRemarks")
    @Expose
    public String distRemarks;
    @SerializedName("invoiceNum")
    @Expose
    public String invoiceNum;

    /**
     * Android's Parcel code finds this static field by its name CREATOR; createFromParcel
     * delegates to the protected constructor, and newArray creates correctly typed arrays when
     * instances are parcelled as an array.
     */
    public static final Creator<PurchaseOrdersDataModel> CREATOR = new Creator<PurchaseOrdersDataModel>()
    {
        @Override
        public PurchaseOrdersDataModel createFromParcel(Parcel in)
        {
            return new PurchaseOrdersDataModel(in);
        }

        @Override
        public PurchaseOrdersDataModel[] newArray(int size)
        {
            return new PurchaseOrdersDataModel[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. Each boxed number starts with a flag byte: 0
     * means null and no value follows, and any other value means the number follows. Example: an
     * id of 42 was written as byte 1 then int 42, so readByte returns 1 and readInt returns 42; a
     * null id was written as byte 0 alone, so the next read is purchaseOrderId. Reading one value
     * too many or too few shifts every later field.
     */
    protected PurchaseOrdersDataModel(Parcel in)
    {
        if (in.readByte() == 0)
        {
            id = null;
        }
        else
        {
            id = in.readInt();
        }
        // Strings need no flag byte because writeString and readString encode null themselves.
        purchaseOrderId = in.readString();
        orderBy = in.readString();
        orderByName = in.readString();
        orderFrom = in.readString();
        orderFromName = in.readString();
        orderTo = in.readString();
        orderToName = in.readString();
        if (in.readByte() == 0)
        {
            orderDate = null;
        }
        else
        {
            orderDate = in.readLong();
        }
        if (in.readByte() == 0)
        {
            orderTime = null;
        }
        else
        {
            orderTime = in.readLong();
        }
        if (in.readByte() == 0)
        {
            orderAmount = null;
        }
        else
        {
            orderAmount = in.readDouble();
        }
        if (in.readByte() == 0)
        {
            dispatchAmount = null;
        }
        else
        {
            dispatchAmount = in.readDouble();
        }
        if (in.readByte() == 0)
        {
            status = null;
        }
        else
        {
            status = in.readInt();
        }
        adminId = in.readString();
        agentId = in.readString();
        agentName = in.readString();
        if (in.readByte() == 0)
        {
            driverId = null;
        }
        else
        {
            driverId = in.readInt();
        }
        remarks = in.readString();
        imagePath = in.readString();
        if (in.readByte() == 0)
        {
            dispatchDate = null;
        }
        else
        {
            dispatchDate = in.readLong();
        }
        if (in.readByte() == 0)
        {
            totalAmount = null;
        }
        else
        {
            totalAmount = in.readDouble();
        }
        if (in.readByte() == 0)
        {
            deliveredDate = null;
        }
        else
        {
            deliveredDate = in.readLong();
        }
        if (in.readByte() == 0)
        {
            outstandingAmount = null;
        }
        else
        {
            outstandingAmount = in.readDouble();
        }
        if (in.readByte() == 0)
        {
            payamentStatus = null;
        }
        else
        {
            payamentStatus = in.readInt();
        }
        if (in.readByte() == 0)
        {
            langitude = null;
        }
        else
        {
            langitude = in.readDouble();
        }
        if (in.readByte() == 0)
        {
            latitude = null;
        }
        else
        {
            latitude = in.readDouble();
        }
        address = in.readString();
        // Rebuilds the list written by writeTypedList, creating each element through the detail
        // type's CREATOR; a list written as null comes back as null.
        purchaseOrderDetails = in.createTypedArrayList(PurchaseOrderDetailModel.CREATOR);
        driverInfo = in.readString();
        fromStoreAddress = in.readString();
        toStoreAddress = in.readString();

        // Uses the same flag rule in conditional form; the expression's type is Double, so the
        // null branch is never unboxed.
        poQty = in.readByte() == 0 ? null : in.readDouble();
        distRemarks = in.readString();
        invoiceNum = in.readString();
    }

    public Integer getId()
    {
        return id;
    }

    public String getPurchaseOrderId()
    {
        return purchaseOrderId;
    }

    public String getOrderBy()
    {
        return orderBy;
    }

    public String getOrderByName()
    {
        return orderByName;
    }

    public String getOrderFrom()
    {
        return orderFrom;
    }

    public String getOrderFromName()
    {
        return orderFromName;
    }

    public String getOrderTo()
    {
        return orderTo;
    }

    public String getOrderToName()
    {
        return orderToName;
    }

    public Long getOrderDate()
    {
        return orderDate;
    }

    public Long getOrderTime()
    {
        return orderTime;
    }

    public Double getOrderAmount()
    {
        return orderAmount;
    }

    public Double getDispatchAmount()
    {
        return dispatchAmount;
    }

    public Integer getStatus()
    {
        return status;
    }

    public String getAgentName()
    {
        return agentName;
    }

    public Integer getDriverId()
    {
        return driverId;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public Long getDispatchDate()
    {
        return dispatchDate;
    }

    public Double getTotalAmount()
    {
        return totalAmount;
    }

    public Long getDeliveredDate()
    {
        return deliveredDate;
    }

    public Double getOutstandingAmount()
    {
        return outstandingAmount;
    }

    public Integer getPayamentStatus()
    {
        return payamentStatus;
    }

    public Double getLangitude()
    {
        return langitude;
    }

    public Double getLatitude()
    {
        return latitude;
    }

    public String getAddress()
    {
        return address;
    }

    public ArrayList<PurchaseOrderDetailModel> getPurchaseOrderDetails()
    {
        return purchaseOrderDetails;
    }

    public String getAgentId()
    {
        return agentId;
    }

    public String getAdminId()
    {
        return adminId;
    }

    public String getDriverInfo()
    {
        return driverInfo;
    }

    public String getFromStoreAddress()
    {
        return fromStoreAddress;
    }

    public String getToStoreAddress()
    {
        return toStoreAddress;
    }


    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Field order here is the contract with the Parcel constructor, so a new field must be written
     * and read at the same position in both. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(purchaseOrderId);
        dest.writeString(orderBy);
        dest.writeString(orderByName);
        dest.writeString(orderFrom);
        dest.writeString(orderFromName);
        dest.writeString(orderTo);
        dest.writeString(orderToName);
        if (orderDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderDate);
        }
        if (orderTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderTime);
        }
        if (orderAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderAmount);
        }
        if (dispatchAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dispatchAmount);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(adminId);
        dest.writeString(agentId);
        dest.writeString(agentName);
        if (driverId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(driverId);
        }
        dest.writeString(remarks);
        dest.writeString(imagePath);
        if (dispatchDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dispatchDate);
        }
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmount);
        }
        if (deliveredDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deliveredDate);
        }
        if (outstandingAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(outstandingAmount);
        }
        if (payamentStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(payamentStatus);
        }
        if (langitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(langitude);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        dest.writeString(address);
        // Writes an element count followed by each element's own parcel data, or -1 alone when the
        // list is null.
        dest.writeTypedList(purchaseOrderDetails);
        dest.writeString(driverInfo);
        dest.writeString(fromStoreAddress);
        dest.writeString(toStoreAddress);
        // poQty comes after toStoreAddress and before distRemarks, matching the read order in the
        // constructor.
        if (poQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poQty);
        }
        dest.writeString(distRemarks);
        dest.writeString(invoiceNum);
    }
}
