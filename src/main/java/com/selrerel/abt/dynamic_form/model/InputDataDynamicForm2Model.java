/*
 * Holds the definition of one dynamic form from the server: id, admin id, report name and type, a
 * route/outlet dropdown type and the list of its fields as DynamicTableFieldList2Model entries. In
 * JSON the field list arrives under dynamicTableFieldsList, though the Java field is named
 * dynamicTableFields. As a Parcelable it writes id, adminId, reportName, reportType and
 * routeOutletDropdownType in that order and reads them back in the same order. The field list is
 * not part of the parcel, so an object rebuilt from one has it null.
 */
package com.selrerel.abt.dynamic_form.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputDataDynamicForm2Model implements Parcelable {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("adminId")
    private String adminId;

    @Expose
    @SerializedName("reportName")
    private String reportName;

    @Expose
    @SerializedName("reportType")
    private Integer reportType;

    /**
     * Gson matches on the SerializedName value, not the Java name, so only changing that string
     * alters which key is read.
     */
    @Expose
    @SerializedName("dynamicTableFieldsList")
    private List<DynamicTableFieldList2Model> dynamicTableFields = null;

    @Expose
    @SerializedName("routeOutletDropdownType")
    private Integer routeOutletDropdownType;

    /**
     * Mirrors writeToParcel: a marker byte comes before each Integer (0 means null) and strings
     * are read directly. Example: id 7, adminId "a1", reportName null, reportType null, dropdown
     * type 2 read as byte 1, int 7, string "a1", string null, byte 0, byte 1, int 2.
     */
    protected InputDataDynamicForm2Model(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        adminId = in.readString();
        reportName = in.readString();
        if (in.readByte() == 0) {
            reportType = null;
        } else {
            reportType = in.readInt();
        }
        if (in.readByte() == 0) {
            routeOutletDropdownType = null;
        } else {
            routeOutletDropdownType = in.readInt();
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdminId() {
        return adminId;
    }

    public List<DynamicTableFieldList2Model> getDynamicTableFields() {
        return dynamicTableFields;
    }

    public Integer getId() {
        return id;
    }

    public String getReportName() {
        return reportName;
    }

    public Integer getReportType() {
        return reportType;
    }

    public Integer getRouteOutletDropdownType() {
        return routeOutletDropdownType;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setDynamicTableFields(List<DynamicTableFieldList2Model> dynamicTableFields) {
        this.dynamicTableFields = dynamicTableFields;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setRouteOutletDropdownType(Integer routeOutletDropdownType) {
        this.routeOutletDropdownType = routeOutletDropdownType;
    }

    /**
     * Order and markers here must match the constructor one for one; a field added on one side
     * only shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(adminId);
        dest.writeString(reportName);
        if (reportType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportType);
        }
        if (routeOutletDropdownType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(routeOutletDropdownType);
        }
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the model from a parcel.
     */
    public static final Creator<InputDataDynamicForm2Model> CREATOR = new Creator<InputDataDynamicForm2Model>() {
        @Override
        public InputDataDynamicForm2Model createFromParcel(Parcel in) {
            return new InputDataDynamicForm2Model(in);
        }

        @Override
        public InputDataDynamicForm2Model[] newArray(int size) {
            return new InputDataDynamicForm2Model[size];
        }
    };
}
