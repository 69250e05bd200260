/*
 * Holds one registration record that Gson maps to and from JSON using the key in each
 * @SerializedName, and that Android can pass between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order. CREATOR rebuilds an
 * instance through that constructor. Each Integer field is written as a flag byte followed, only
 * when non-null, by its int, so a null survives the round trip. outletTypeId and outletTypeNum are
 * public and have no accessors; the other fields are private and are read and written through
 * getters and setters.
 */
package com.selrerel.abt.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationModel implements Parcelable {

    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("contactPersonName")
    private String contactPersonName;

    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;

    @Expose
    @SerializedName("gstNumber")
    private String gstNumber;

    /**
     * Boxed, like cityId and clientStatus, so a reply without this key leaves it null; the parcel
     * code turns that null into a 0 flag byte with no int after it.
     */
    @Expose
    @SerializedName("stateId")
    private Integer stateId;

    @Expose
    @SerializedName("stateName")
    private String stateName;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("adminId")
    private String adminId;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("cityId")
    private Integer cityId;

    @Expose
    @SerializedName("clientStatus")
    private Integer clientStatus;

    /**
     * Public and parceled last along with outletTypeNum, so callers read and assign these two
     * directly rather than through methods.
     */
    @Expose
    @SerializedName("outletTypeId")
    public Integer outletTypeId;
    @Expose
    @SerializedName("outletTypeNum")
    public Integer outletTypeNum;

    /**
     * A Parcel carries no field names, so this constructor must read values in the order
     * writeToParcel wrote them. Reading one value early or late shifts every later field onto the
     * wrong bytes.
     */
    protected RegistrationModel(Parcel in) {
        companyName = in.readString();
        contactPersonName = in.readString();
        contactNumber = in.readString();
        gstNumber = in.readString();
        // A 0 flag means the writer saw null and wrote no int, so nothing more is read. Any other
        // byte means an int follows. Calling readInt without checking would consume the bytes of
        // stateName.
        if (in.readByte() == 0) {
            stateId = null;
        } else {
            stateId = in.readInt();
        }
        stateName = in.readString();
        address = in.readString();
        remarks = in.readString();
        userId = in.readString();
        password = in.readString();
        adminId = in.readString();
        emailId = in.readString();
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        if (in.readByte() == 0) {
            clientStatus = null;
        } else {
            clientStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            outletTypeId = null;
        } else {
            outletTypeId = in.readInt();
        }
        if (in.readByte() == 0) {
            outletTypeNum = null;
        } else {
            outletTypeNum = in.readInt();
        }
    }

    /**
     * Leaves every field null. Gson can build the object through this constructor before filling
     * fields from JSON, and code can fill it through the setters.
     */
    public RegistrationModel() {
    }

    /**
     * Android finds this static field by name when it rebuilds a RegistrationModel from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<RegistrationModel> CREATOR = new Creator<RegistrationModel>() {
        @Override
        public RegistrationModel createFromParcel(Parcel in) {
            return new RegistrationModel(in);
        }

        @Override
        public RegistrationModel[] newArray(int size) {
            return new RegistrationModel[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAdminId() {
        return adminId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getClientStatus() {
        return clientStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setClientStatus(Integer clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because only strings, bytes and ints are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings, the stateId flag and value, seven more strings, and then flag and value
     * pairs for cityId, clientStatus, outletTypeId and outletTypeNum. For example, a null stateId
     * writes byte 0 alone, while stateId 7 writes byte 1 and then 7.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(contactPersonName);
        dest.writeString(contactNumber);
        dest.writeString(gstNumber);
        if (stateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stateId);
        }
        dest.writeString(stateName);
        dest.writeString(address);
        dest.writeString(remarks);
        dest.writeString(userId);
        dest.writeString(password);
        dest.writeString(adminId);
        dest.writeString(emailId);
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        if (clientStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientStatus);
        }
        // Written after clientStatus, matching the constructor, which reads outletTypeId and
        // outletTypeNum last.
        if (outletTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outletTypeId);
        }
        if (outletTypeNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outletTypeNum);
        }
    }
}
