/*
 * Holds one client record as Gson-mapped fields and lets it travel between Android components as a
 * Parcelable. Gson reads and writes each field under the key in its @SerializedName. writeToParcel
 * and the Parcel constructor flatten and rebuild the same fields in one fixed order, and the
 * framework reaches the constructor through CREATOR. The numeric fields are boxed, so they stay
 * null when their key is missing. The parcel format keeps that null by writing a presence byte
 * before each of them.
 */
package com.selrerel.abt.fragments.template_13.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndTaskCreateReportModel implements Parcelable {

    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientName")
    private String clientName;
    @Expose
    @SerializedName("contactPerson")
    private String contactPerson;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * The Integer fields clientType, productCatagory, clientCatagory, status, clientPotential and
     * clientInterest are boxed, so a missing JSON key leaves null rather than 0. The parcel code
     * is built around that null.
     */
    @Expose
    @SerializedName("clientType")
    private Integer clientType;
    @Expose
    @SerializedName("productCatagory")
    private Integer productCatagory;
    /**
     * longitude and latitude are nullable Doubles; nothing here checks their range, so any double,
     * or null, is stored as given.
     */
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("clientCatagory")
    private Integer clientCatagory;
    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;
    @Expose
    @SerializedName("mailId")
    private String mailId;
    @Expose
    @SerializedName("adminId")
    private String adminId;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * addDate is a nullable Long, carried through the parcel with writeLong and readLong when
     * present.
     */
    @Expose
    @SerializedName("addDate")
    private Long addDate;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("clientPotential")
    private Integer clientPotential;
    @Expose
    @SerializedName("clientInterest")
    private Integer clientInterest;


    /**
     * Getters and setters do plain field access with no validation; setters accept null, and
     * getters of numeric fields return null when unset, so unboxing them throws
     * NullPointerException.
     */
    public Long getAddDate() {
        return addDate;
    }

    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public Integer getClientCatagory() {
        return clientCatagory;
    }

    public void setClientCatagory(Integer clientCatagory) {
        this.clientCatagory = clientCatagory;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getClientInterest() {
        return clientInterest;
    }

    public void setClientInterest(Integer clientInterest) {
        this.clientInterest = clientInterest;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public Integer getClientPotential() {
        return clientPotential;
    }

    public void setClientPotential(Integer clientPotential) {
        this.clientPotential = clientPotential;
    }

    public Integer getClientType() {
        return clientType;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Integer getProductCatagory() {
        return productCatagory;
    }

    public void setProductCatagory(Integer productCatagory) {
        this.productCatagory = productCatagory;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. A
     * Parcel stores no field names, so a field added or moved on only one side shifts every later
     * read and gives wrong values.
     */
    protected EndTaskCreateReportModel(Parcel in) {
        clientId = in.readString();
        clientName = in.readString();
        contactPerson = in.readString();
        address = in.readString();
        // A 0 byte means the writer saw null and wrote nothing after it, so no int is read. Any
        // other byte means an int follows. For example, a null clientType is the single byte 0,
        // while clientType 5 is byte 1 followed by int 5.
        if (in.readByte() == 0) {
            clientType = null;
        } else {
            clientType = in.readInt();
        }
        if (in.readByte() == 0) {
            productCatagory = null;
        } else {
            productCatagory = in.readInt();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            // Same presence-byte pattern, but a double follows the 1 byte, and readDouble must
            // pair with the writer's writeDouble.
            longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            clientCatagory = null;
        } else {
            clientCatagory = in.readInt();
        }
        // Strings need no presence byte, since Parcel.writeString and readString carry null
        // themselves.
        phoneNum = in.readString();
        mailId = in.readString();
        adminId = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            addDate = null;
        } else {
            addDate = in.readLong();
        }
        // designation is read between addDate and clientPotential, the same slot writeToParcel
        // writes it in.
        designation = in.readString();
        if (in.readByte() == 0) {
            clientPotential = null;
        } else {
            clientPotential = in.readInt();
        }
        if (in.readByte() == 0) {
            clientInterest = null;
        } else {
            clientInterest = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientId);
        dest.writeString(clientName);
        dest.writeString(contactPerson);
        dest.writeString(address);
        // Passing a null Integer to writeInt would unbox it and throw NullPointerException. Each
        // nullable number is therefore guarded and prefixed with a 0 or 1 byte that the
        // constructor checks.
        if (clientType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientType);
        }
        if (productCatagory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productCatagory);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (clientCatagory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientCatagory);
        }
        dest.writeString(phoneNum);
        dest.writeString(mailId);
        dest.writeString(adminId);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (addDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeLong here must stay paired with readLong in the constructor; mixing int and
            // long widths would misalign every following value.
            dest.writeLong(addDate);
        }
        dest.writeString(designation);
        if (clientPotential == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientPotential);
        }
        if (clientInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientInterest);
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<EndTaskCreateReportModel> CREATOR = new Creator<EndTaskCreateReportModel>() {
        @Override
        public EndTaskCreateReportModel createFromParcel(Parcel in) {
            return new EndTaskCreateReportModel(in);
        }

        @Override
        public EndTaskCreateReportModel[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the framework to fill
            // when reading typed arrays.
            return new EndTaskCreateReportModel[size];
        }
    };
}
