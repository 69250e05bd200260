/*
 * Carries one purchase order for the pickup and delivery screens: Gson fills the public fields
 * from the JSON keys named in @SerializedName, and the class implements Parcelable so an instance
 * can be passed between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order, because a Parcel is a flat stream with no field names.
 * Each nullable boxed number is written as a presence byte, 0 for null and 1 for a value, followed
 * by the value only when it is present. Strings go through writeString and readString, which carry
 * null themselves. The getters only return the fields.
 */
package com.selrerel.abt.retailer_module.model;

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

    @Expose
    @SerializedName("payamentStatus")
    public Integer payamentStatus;

    @Expose
    @SerializedName("fromStoreAddress")
    public String fromStoreAddress;

    @Expose
    @SerializedName("toStoreAddress")
    public String toStoreAddress;

    /**
     * Only Gson fills driverInfo: neither writeToParcel nor the Parcel constructor touches it, so
     * an instance rebuilt through CREATOR has driverInfo null.
     */
    @Expose
    @SerializedName("driverInfo")
    public PickUpDeliveryPurchaseOrderDriverInfoModel driverInfo;


    /**
     * Starts null and stays null if the JSON has no purchaseOrderDetails key;
     * getPurchaseOrderDetails returns this same list reference.
     */
    @Expose
    @SerializedName("purchaseOrderDetails")
    public List<PickUpDeliveryPurchaseOrderDetailModel> purchaseOrderDetails = null;

    /**
     * Reads values back in the order writeToParcel wrote them, so adding or moving a field means
     * changing both methods in step, or every later read picks up the wrong bytes. For a nullable
     * number it reads the presence byte first: an id written as 1 then 42 comes back as 42, while
     * a lone 0 gives null and no int is consumed.
     */
    protected PickupDeliveryPurchaseOrdersMainModel(Parcel in) {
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
        // Compact form of the presence-byte check; readInt() is boxed to Integer so that the null
        // branch type-checks.
        payamentStatus = in.readByte() == 0 ? null : in.readInt();
        // The details list sits between payamentStatus and the two addresses, matching where
        // writeTypedList put it; each element is rebuilt by the detail model's own CREATOR, and a
        // list written as null comes back as null.
        purchaseOrderDetails = in.createTypedArrayList(PickUpDeliveryPurchaseOrderDetailModel.CREATOR);
        fromStoreAddress = in.readString();
        toStoreAddress = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances; newArray lets the
     * framework allocate typed arrays when it unparcels an array of this class.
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

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public Long getDeliveredDate() {
        return deliveredDate;
    }

    public Double getDispatchAmount() {
        return dispatchAmount;
    }

    public Long getDispatchDate() {
        return dispatchDate;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public PickUpDeliveryPurchaseOrderDriverInfoModel getDriverInfo() {
        return driverInfo;
    }

    public String getFromStoreAddress() {
        return fromStoreAddress;
    }

    public Integer getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrderByName() {
        return orderByName;
    }

    public Long getOrderDate() {
        return orderDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderFromName() {
        return orderFromName;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public String getOrderTo() {
        return orderTo;
    }

    public String getOrderToName() {
        return orderToName;
    }

    public Double getOutstandingAmount() {
        return outstandingAmount;
    }

    public Integer getPayamentStatus() {
        return payamentStatus;
    }

    public List<PickUpDeliveryPurchaseOrderDetailModel> getPurchaseOrderDetails() {
        return purchaseOrderDetails;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToStoreAddress() {
        return toStoreAddress;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes every field except driverInfo in the fixed order that the Parcel constructor mirrors,
     * and ignores flags. Each nullable Integer, Long or Double gets a marker byte so that null
     * survives the trip: a null orderAmount writes only 0, and an orderAmount of 250.5 writes 1
     * and then the double.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // Strings need no marker byte because writeString stores null itself and readString
        // returns it.
        dest.writeString(purchaseOrderId);
        dest.writeString(orderBy);
        dest.writeString(orderByName);
        dest.writeString(orderFrom);
        dest.writeString(orderFromName);
        dest.writeString(orderTo);
        dest.writeString(orderToName);
        // The date and time fields travel as raw Long values; nothing here converts their unit.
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
        // writeTypedList records the list size, or a null marker, and then each element's own
        // writeToParcel output.
        dest.writeTypedList(purchaseOrderDetails);
        dest.writeString(fromStoreAddress);
        dest.writeString(toStoreAddress);
    }
}
