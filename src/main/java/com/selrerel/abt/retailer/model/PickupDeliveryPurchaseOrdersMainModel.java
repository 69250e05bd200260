/*
 * Holds one purchase order record, filled by Gson from the JSON keys in the @SerializedName
 * annotations and passed between Android components as a Parcel. writeToParcel and the protected
 * Parcel constructor, which CREATOR calls, define one byte layout together. Each item is read back
 * in exactly the order it was written, so the two methods must always change together. Each boxed
 * number travels as a one-byte presence flag, followed by the value only when the flag is 1.
 * Strings go through writeString/readString, which carry null on their own. The order lines travel
 * as a nested typed list of parcelable children, and the getters return the public fields
 * unchanged.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickupDeliveryPurchaseOrdersMainModel implements Parcelable {
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("purchaseOrderId")
    public String purchaseOrderId;
    @Expose
    @SerializedName("orderBy")
    public String orderBy;
    @Expose
    @SerializedName("orderByName")
    public String orderByName;
    @Expose
    @SerializedName("orderFrom")
    public String orderFrom;
    @Expose
    @SerializedName("orderFromName")
    public String orderFromName;
    @Expose
    @SerializedName("orderTo")
    public String orderTo;
    @Expose
    @SerializedName("orderToName")
    public String orderToName;
    /**
     * Dates and times are boxed Longs, so a value missing from the JSON stays null instead of
     * becoming 0. The parcel code keeps that difference by writing a flag byte.
     */
    @Expose
    @SerializedName("orderDate")
    public Long orderDate;
    @Expose
    @SerializedName("orderTime")
    public Long orderTime;
    @Expose
    @SerializedName("orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName("dispatchAmount")
    public Double dispatchAmount;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("driverId")
    public Integer driverId;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("imagePath")
    public String imagePath;
    @Expose
    @SerializedName("dispatchDate")
    public Long dispatchDate;
    @Expose
    @SerializedName("totalAmount")
    public Double totalAmount;
    @Expose
    @SerializedName("deliveredDate")
    public Long deliveredDate;
    @Expose
    @SerializedName("outstandingAmount")
    public Double outstandingAmount;
    /**
     * The field reads whatever arrives under the exact key payamentStatus. Changing the spelling
     * of the key here without the sender doing the same would leave the field null after parsing.
     */
    @Expose
    @SerializedName("payamentStatus")
    public Integer payamentStatus;
    @Expose
    @SerializedName("driverInfo")
    public PickUpDeliveryPurchaseOrderDriverInfoModel driverInfo;
    /**
     * Starts null and stays null when the JSON has no such key. writeTypedList and
     * createTypedArrayList carry a null list through a parcel round trip as null, not as an empty
     * list.
     */
    @Expose
    @SerializedName("purchaseOrderDetails")
    public List<PickUpDeliveryPurchaseOrderDetailModel> purchaseOrderDetails = null;
    @Expose
    @SerializedName("fromStoreAddress")
    public String fromStoreAddress;
    @Expose
    @SerializedName("toStoreAddress")
    public String toStoreAddress;
    @Expose
    @SerializedName("distance")
    public Double distance;

    /**
     * Rebuilds an instance by reading items in the same sequence writeToParcel wrote them. Each
     * read consumes the next bytes, so one read out of order shifts every later value onto the
     * wrong field. Example: when id was null, the stream starts with flag 0 and no int, so the
     * next readString correctly returns purchaseOrderId.
     */
    protected PickupDeliveryPurchaseOrdersMainModel(Parcel in) {
        // A 0 byte means the field was null and no payload follows it. Any other byte means an int
        // was written next and must be consumed.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        purchaseOrderId = in.readString();
        orderBy = in.readString();
        orderByName = in.readString();
        orderFrom = in.readString();
        orderFromName = in.readString();
        orderTo = in.readString();
        orderToName = in.readString();
        // Longs and doubles take eight bytes each after their flag. Reading one with readInt would
        // leave the remaining bytes to be misread as later fields.
        if (in.readByte() == 0) {
            orderDate = null;
        } else {
            orderDate = in.readLong();
        }
        if (in.readByte() == 0) {
            orderTime = null;
        } else {
            orderTime = in.readLong();
        }
        if (in.readByte() == 0) {
            orderAmount = null;
        } else {
            orderAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            dispatchAmount = null;
        } else {
            dispatchAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        adminId = in.readString();
        agentId = in.readString();
        if (in.readByte() == 0) {
            driverId = null;
        } else {
            driverId = in.readInt();
        }
        remarks = in.readString();
        imagePath = in.readString();
        if (in.readByte() == 0) {
            dispatchDate = null;
        } else {
            dispatchDate = in.readLong();
        }
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            deliveredDate = null;
        } else {
            deliveredDate = in.readLong();
        }
        if (in.readByte() == 0) {
            outstandingAmount = null;
        } else {
            outstandingAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            payamentStatus = null;
        } else {
            payamentStatus = in.readInt();
        }
        // The list is rebuilt with the child class's CREATOR, so each element is read with that
        // class's own parcel layout. That layout must match what its writeToParcel produced
        // through writeTypedList.
        purchaseOrderDetails = in.createTypedArrayList(PickUpDeliveryPurchaseOrderDetailModel.CREATOR);
        fromStoreAddress = in.readString();
        toStoreAddress = in.readString();
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so the name
     * must stay. newArray serves callers that unparcel typed arrays of this class.
     */
    public static final Creator<PickupDeliveryPurchaseOrdersMainModel> CREATOR = new Creator<PickupDeliveryPurchaseOrdersMainModel>() {
        @Override
        public PickupDeliveryPurchaseOrdersMainModel createFromParcel(Parcel in) {
            return new PickupDeliveryPurchaseOrdersMainModel(in);
        }

        @Override
        public PickupDeliveryPurchaseOrdersMainModel[] newArray(int size) {
            return new PickupDeliveryPurchaseOrdersMainModel[size];
        }
    };

    /**
     * Each getter returns the boxed field as it is, so any of them may return null. Assigning the
     * result straight to an int, long or double then throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrderByName() {
        return orderByName;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderFromName() {
        return orderFromName;
    }

    public String getOrderTo() {
        return orderTo;
    }

    public String getOrderToName() {
        return orderToName;
    }

    public Long getOrderDate() {
        return orderDate;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Double getDispatchAmount() {
        return dispatchAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Long getDispatchDate() {
        return dispatchDate;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Long getDeliveredDate() {
        return deliveredDate;
    }

    public Double getOutstandingAmount() {
        return outstandingAmount;
    }

    public Integer getPayamentStatus() {
        return payamentStatus;
    }

    public PickUpDeliveryPurchaseOrderDriverInfoModel getDriverInfo() {
        return driverInfo;
    }

    public List<PickUpDeliveryPurchaseOrderDetailModel> getPurchaseOrderDetails() {
        return purchaseOrderDetails;
    }

    public String getFromStoreAddress() {
        return fromStoreAddress;
    }

    public String getToStoreAddress() {
        return toStoreAddress;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes items in a fixed order that the Parcel constructor mirrors, and flags is never
     * consulted. For a boxed number it writes flag 0 alone when the field is null, or flag 1 and
     * then the value. Example: orderAmount 12.5 becomes byte 1 followed by a double, while a null
     * orderAmount writes only byte 0. Unboxing happens only inside the non-null branch, so null
     * fields do not throw here.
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
        // Writes a length prefix and then each detail element through its own writeToParcel. A
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(purchaseOrderDetails);
        dest.writeString(fromStoreAddress);
        dest.writeString(toStoreAddress);
        // Distance is the last item in the stream. A field appended after it has to be written
        // here after distance and read in the constructor after distance.
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
    }
}
