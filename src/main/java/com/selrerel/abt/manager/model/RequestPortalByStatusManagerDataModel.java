/*
 * Carries one request record as Gson reads it from JSON and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel in a fixed sequence,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Nullable Integer and Long fields travel as a presence byte followed by the value,
 * while Strings go through writeString and readString directly. The nested image list is mapped by
 * Gson but has no slot in the parcel.
 */
package com.selrerel.abt.manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPortalByStatusManagerDataModel implements Parcelable {

    @SerializedName(value = "requestId")
    @Expose
    public Integer requestId;
    @SerializedName(value = "customerId")
    @Expose
    public String customerId;
    @SerializedName(value = "customerName")
    @Expose
    public String customerName;
    @SerializedName(value = "unit")
    @Expose
    public String unit;
    @SerializedName(value = "address")
    @Expose
    public String address;
    @SerializedName(value = "cityId")
    @Expose
    public Integer cityId;
    @SerializedName(value = "phoneNum")
    @Expose
    public String phoneNum;
    @SerializedName(value = "email")
    @Expose
    public String email;
    @SerializedName(value = "categoryId")
    @Expose
    public Integer categoryId;
    @SerializedName(value = "brand")
    @Expose
    public Integer brand;
    @SerializedName(value = "model")
    @Expose
    public Integer model;
    @SerializedName(value = "assetId")
    @Expose
    public Integer assetId;
    @SerializedName(value = "serialNumber")
    @Expose
    public String serialNumber;
    @SerializedName(value = "smRating")
    @Expose
    public String smRating;
    @SerializedName(value = "userType")
    @Expose
    public Integer userType;
    @SerializedName(value = "employeeName")
    @Expose
    public String employeeName;
    @SerializedName(value = "requestDesc")
    @Expose
    public String requestDesc;
    /**
     * requestDt, startTime, endTime, taskStartTime and taskEndTime are the Long fields and go
     * through writeLong and readLong, not the int calls; changing a type on only one side would
     * shift every later read.
     */
    @SerializedName(value = "requestDt")
    @Expose
    public Long requestDt;
    @SerializedName(value = "status")
    @Expose
    public Integer status;
    @SerializedName(value = "adminId")
    @Expose
    public String adminId;
    @SerializedName(value = "requestBy")
    @Expose
    public String requestBy;
    @SerializedName(value = "categoryName")
    @Expose
    public String categoryName;
    @SerializedName(value = "brandName")
    @Expose
    public String brandName;
    @SerializedName(value = "modelName")
    @Expose
    public String modelName;
    @SerializedName(value = "employeeId")
    @Expose
    public String employeeId;
    @SerializedName(value = "cityName")
    @Expose
    public String cityName;
    @SerializedName(value = "startTime")
    @Expose
    public Long startTime;
    @SerializedName(value = "endTime")
    @Expose
    public Long endTime;
    @SerializedName(value = "agentId")
    @Expose
    public String agentId;
    @SerializedName(value = "agentName")
    @Expose
    public String agentName;
    @SerializedName(value = "taskStatus")
    @Expose
    public Integer taskStatus;
    @SerializedName(value = "taskStartTime")
    @Expose
    public Long taskStartTime;
    @SerializedName(value = "taskEndTime")
    @Expose
    public Long taskEndTime;
    @SerializedName(value = "employeeMobileNumber")
    @Expose
    public String employeeMobileNumber;
    @SerializedName(value = "agentMobileNumber")
    @Expose
    public String agentMobileNumber;

    /**
     * requestImages is never written to or read from the parcel, so an instance rebuilt through
     * CREATOR keeps the null set here even if the sent object had images.
     */
    @SerializedName(value = "requestImages")
    @Expose
    public List<RequestPortalManagerImagesModel> requestImages = null;

    /**
     * taskId is the last field in the parcel layout; any newly parcelled field must be added at
     * the same point in both writeToParcel and the Parcel constructor.
     */
    @SerializedName(value = "taskId")
    @Expose
    public Integer taskId;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. The reads must match the writes
     * one for one in order and type, because the Parcel holds no field names and one missing or
     * extra read misaligns every later field.
     */
    protected RequestPortalByStatusManagerDataModel(Parcel in) {
        // Presence byte: 0 means the sender's value was null and no int follows; any other value
        // means an int follows. For example a requestId of 42 arrives as byte 1 then int 42, and a
        // null one as byte 0 alone.
        if (in.readByte() == 0) {
            requestId = null;
        } else {
            requestId = in.readInt();
        }
        // Strings need no presence byte because readString gives back null for a string that
        // writeString wrote as null.
        customerId = in.readString();
        customerName = in.readString();
        unit = in.readString();
        address = in.readString();
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        phoneNum = in.readString();
        email = in.readString();
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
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
        if (in.readByte() == 0) {
            assetId = null;
        } else {
            assetId = in.readInt();
        }
        serialNumber = in.readString();
        smRating = in.readString();
        if (in.readByte() == 0) {
            userType = null;
        } else {
            userType = in.readInt();
        }
        employeeName = in.readString();
        requestDesc = in.readString();
        // requestDt is a Long, so its value after the presence byte is read with readLong; readInt
        // here would misread it and every field after it.
        if (in.readByte() == 0) {
            requestDt = null;
        } else {
            requestDt = in.readLong();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        adminId = in.readString();
        requestBy = in.readString();
        categoryName = in.readString();
        brandName = in.readString();
        modelName = in.readString();
        employeeId = in.readString();
        cityName = in.readString();
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        agentId = in.readString();
        agentName = in.readString();
        if (in.readByte() == 0) {
            taskStatus = null;
        } else {
            taskStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            taskStartTime = null;
        } else {
            taskStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            taskEndTime = null;
        } else {
            taskEndTime = in.readLong();
        }
        employeeMobileNumber = in.readString();
        agentMobileNumber = in.readString();
        // taskId is read last, matching its position at the end of writeToParcel.
        if (in.readByte() == 0) {
            taskId = null;
        } else {
            taskId = in.readInt();
        }
    }

    /**
     * Writes each parcelled field in the fixed sequence that the Parcel constructor replays. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer or Long cannot be handed to writeInt or writeLong, since unboxing it
        // would throw a NullPointerException; the 0 or 1 byte written first records whether a
        // value follows.
        if (requestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(requestId);
        }
        // writeString accepts null, so String fields are written as they are.
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(unit);
        dest.writeString(address);
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(phoneNum);
        dest.writeString(email);
        if (categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(categoryId);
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
        if (assetId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(assetId);
        }
        dest.writeString(serialNumber);
        dest.writeString(smRating);
        if (userType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userType);
        }
        dest.writeString(employeeName);
        dest.writeString(requestDesc);
        if (requestDt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(requestDt);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(adminId);
        dest.writeString(requestBy);
        dest.writeString(categoryName);
        dest.writeString(brandName);
        dest.writeString(modelName);
        dest.writeString(employeeId);
        dest.writeString(cityName);
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeString(agentId);
        dest.writeString(agentName);
        if (taskStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskStatus);
        }
        if (taskStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(taskStartTime);
        }
        if (taskEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(taskEndTime);
        }
        dest.writeString(employeeMobileNumber);
        dest.writeString(agentMobileNumber);
        if (taskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskId);
        }
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances.
     * createFromParcel hands the Parcel to the protected constructor, and newArray makes a typed
     * array of the requested size with null slots.
     */
    public static final Creator<RequestPortalByStatusManagerDataModel> CREATOR = new Creator<RequestPortalByStatusManagerDataModel>() {
        @Override
        public RequestPortalByStatusManagerDataModel createFromParcel(Parcel in) {
            return new RequestPortalByStatusManagerDataModel(in);
        }

        @Override
        public RequestPortalByStatusManagerDataModel[] newArray(int size) {
            return new RequestPortalByStatusManagerDataModel[size];
        }
    };

    /**
     * Getters return the stored values unchanged. Boxed results such as getCityId or getRequestDt
     * can be null when the JSON lacked the key or the presence byte was 0, so callers that unbox
     * them need a null check. Fields such as taskId and agentName have no getter and are read
     * through their public fields.
     */
    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getUnit() {
        return unit;
    }

    public String getAddress() {
        return address;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getEmail() {
        return email;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getBrand() {
        return brand;
    }

    public Integer getModel() {
        return model;
    }

    public Integer getAssetId() {
        return assetId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSmRating() {
        return smRating;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getRequestDesc() {
        return requestDesc;
    }

    public Long getRequestDt() {
        return requestDt;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getRequestBy() {
        return requestBy;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getRequestId() {
        return requestId;
    }

    /**
     * Returns the list as Gson left it: null when the key was absent, and null after a parcel
     * round trip because the list is not parcelled.
     */
    public List<RequestPortalManagerImagesModel> getRequestImages() {
        return requestImages;
    }
}
