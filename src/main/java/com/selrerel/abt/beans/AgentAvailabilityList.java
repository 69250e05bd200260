/*
 * Carries one availability record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: id, agentId, avlbDate, cityId, cityName, remark, reqTime, resTime, status. Each
 * boxed number is preceded by a presence byte, 0 for null or 1 for a value that follows, so null
 * survives the round trip. Strings go through writeString and readString, which carry null
 * themselves. CREATOR rebuilds instances through the protected constructor.
 */
package com.selrerel.abt.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentAvailabilityList implements Parcelable {
    /**
     * Android looks up this static field by the exact name CREATOR when reading the object back
     * from a Parcel; without it unparceling fails.
     */
    public static final Creator<AgentAvailabilityList> CREATOR = new Creator<AgentAvailabilityList>() {
        @Override
        public AgentAvailabilityList createFromParcel(Parcel in) {
            return new AgentAvailabilityList(in);
        }

        @Override
        public AgentAvailabilityList[] newArray(int size) {
            return new AgentAvailabilityList[size];
        }
    };
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("avlbDate")
    private Long avlbDate;
    @Expose
    @SerializedName("cityId")
    private Integer cityId;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("reqTime")
    private Long reqTime;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("cityName")
    private String cityName;
    @Expose
    @SerializedName("resTime")
    private Long resTime;

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both methods, or every later value is read from the wrong bytes. For example, a null id was
     * written as a single 0 byte, so readInt is skipped and the next read starts at agentId's
     * string.
     */
    protected AgentAvailabilityList(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        agentId = in.readString();
        if (in.readByte() == 0) {
            avlbDate = null;
        } else {
            avlbDate = in.readLong();
        }
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        cityName = in.readString();
        remark = in.readString();
        if (in.readByte() == 0) {
            reqTime = null;
        } else {
            reqTime = in.readLong();
        }
        if (in.readByte() == 0) {
            resTime = null;
        } else {
            resTime = in.readLong();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgentId() {
        return agentId;
    }

    public Long getAvlbDate() {
        return avlbDate;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public Long getReqTime() {
        return reqTime;
    }

    public Long getResTime() {
        return resTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAvlbDate(Long avlbDate) {
        this.avlbDate = avlbDate;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReqTime(Long reqTime) {
        this.reqTime = reqTime;
    }

    public void setResTime(Long resTime) {
        this.resTime = resTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * For each Integer or Long, writes a 0 byte alone for null, or a 1 byte followed by the value.
     * For id = 7 the data starts with byte 1 and then int 7. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(agentId);
        if (avlbDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(avlbDate);
        }
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(cityName);
        dest.writeString(remark);
        if (reqTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reqTime);
        }
        if (resTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(resTime);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
    }
}
