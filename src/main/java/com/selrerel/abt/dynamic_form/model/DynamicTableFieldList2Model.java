/*
 * Describes one dynamic form field from the server: label, placeholder, mandatory flag, data type
 * and sub-type, length limits, sequence number, previous value, condition settings, a database id
 * and two dropdown option lists. Gson fills it from JSON, and as a Parcelable it can pass between
 * Android components. writeToParcel and the Parcel constructor share one fixed field order. Each
 * Integer goes out as a marker byte, 0 for null, or 1 followed by the int, and each String goes
 * through writeString. The two dropdown lists lie outside that layout, so an object rebuilt from a
 * parcel has both lists null.
 */
package com.selrerel.abt.dynamic_form.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * To be used as dynamicTableFieldsList model for Dynamic Forms(Reports)
 */
public class DynamicTableFieldList2Model implements Parcelable {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("mandatory")
    private Integer mandatory;

    @Expose
    @SerializedName("placeholder")
    private String placeholder;

    @Expose
    @SerializedName("dataType")
    private Integer dataType;

    @Expose
    @SerializedName("subDataType")
    private Integer subDataType;

    /**
     * Both length limits are boxed, so an absent limit is null rather than 0.
     */
    @Expose
    @SerializedName("minLength")
    private Integer minLength;

    @Expose
    @SerializedName("maxLength")
    private Integer maxLength;

    @Expose
    @SerializedName("seqNum")
    private Integer seqNum;

    @Expose
    @SerializedName("previousValue")
    private String previousValue;

    @Expose
    @SerializedName("conditionBased")
    private Integer conditionBased;

    @Expose
    @SerializedName("conditionValue")
    private String conditionValue;

    @Expose
    @SerializedName("conditionSeqNum")
    private Integer conditionSeqNum;

    @Expose
    @SerializedName("dbId")
    private Integer dbId;

    /**
     * Both lists hold the same option type under different JSON keys; Gson fills whichever keys
     * the reply contains and leaves the other null.
     */
    @Expose
    @SerializedName("dropdownDetails")
    private List<DropdownDetails2Model> dropdownDetails = null;

    @Expose
    @SerializedName("dropdownDetailsList")
    private List<DropdownDetails2Model> dropdownDetailsList = null;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one mismatch shifts every later
     * read. For each Integer, readByte returns the marker: 0 leaves the field null, anything else
     * is followed by readInt. Example: a null id then label "Qty" reads byte 0, leaves id null,
     * then readString returns "Qty".
     */
    protected DynamicTableFieldList2Model(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings carry no marker byte, because writeString records a null itself and readString
        // returns it.
        label = in.readString();
        if (in.readByte() == 0) {
            mandatory = null;
        } else {
            mandatory = in.readInt();
        }
        placeholder = in.readString();
        if (in.readByte() == 0) {
            dataType = null;
        } else {
            dataType = in.readInt();
        }
        if (in.readByte() == 0) {
            subDataType = null;
        } else {
            subDataType = in.readInt();
        }
        if (in.readByte() == 0) {
            minLength = null;
        } else {
            minLength = in.readInt();
        }
        if (in.readByte() == 0) {
            maxLength = null;
        } else {
            maxLength = in.readInt();
        }
        if (in.readByte() == 0) {
            seqNum = null;
        } else {
            seqNum = in.readInt();
        }
        previousValue = in.readString();
        if (in.readByte() == 0) {
            conditionBased = null;
        } else {
            conditionBased = in.readInt();
        }
        conditionValue = in.readString();
        if (in.readByte() == 0) {
            conditionSeqNum = null;
        } else {
            conditionSeqNum = in.readInt();
        }

        // dbId is last on both sides; a new field must take the same position in this constructor
        // and in writeToParcel.
        if (in.readByte() == 0) {
            dbId = null;
        } else {
            dbId = in.readInt();
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getConditionBased() {
        return conditionBased;
    }

    public Integer getConditionSeqNum() {
        return conditionSeqNum;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public Integer getDataType() {
        return dataType;
    }

    public Integer getDbId() {
        return dbId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it change this model; the
     * same holds for getDropdownDetailsList.
     */
    public List<DropdownDetails2Model> getDropdownDetails() {
        return dropdownDetails;
    }

    public List<DropdownDetails2Model> getDropdownDetailsList() {
        return dropdownDetailsList;
    }

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Integer getMandatory() {
        return mandatory;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public Integer getSubDataType() {
        return subDataType;
    }

    public void setConditionBased(Integer conditionBased) {
        this.conditionBased = conditionBased;
    }

    public void setConditionSeqNum(Integer conditionSeqNum) {
        this.conditionSeqNum = conditionSeqNum;
    }

    public void setConditionValue(String conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDbId(Integer dbId) {
        this.dbId = dbId;
    }

    public void setDropdownDetails(List<DropdownDetails2Model> dropdownDetails) {
        this.dropdownDetails = dropdownDetails;
    }

    public void setDropdownDetailsList(List<DropdownDetails2Model> dropdownDetailsList) {
        this.dropdownDetailsList = dropdownDetailsList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMandatory(Integer mandatory) {
        this.mandatory = mandatory;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setSubDataType(Integer subDataType) {
        this.subDataType = subDataType;
    }

    /**
     * Writes the same order the constructor reads. Example: mandatory = 1 writes byte 1 then int
     * 1; mandatory = null writes only byte 0, and the constructor, reading 0, skips readInt and
     * goes straight to placeholder.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(label);
        if (mandatory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mandatory);
        }
        dest.writeString(placeholder);
        if (dataType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dataType);
        }
        if (subDataType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subDataType);
        }
        if (minLength == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minLength);
        }
        if (maxLength == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxLength);
        }
        if (seqNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seqNum);
        }
        dest.writeString(previousValue);
        if (conditionBased == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(conditionBased);
        }
        dest.writeString(conditionValue);
        if (conditionSeqNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(conditionSeqNum);
        }

        if (dbId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dbId);
        }
    }

    /**
     * Android rebuilds parcelled objects through this public static field, which must keep the
     * name CREATOR. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<DynamicTableFieldList2Model> CREATOR = new Creator<DynamicTableFieldList2Model>() {
        @Override
        public DynamicTableFieldList2Model createFromParcel(Parcel in) {
            return new DynamicTableFieldList2Model(in);
        }

        @Override
        public DynamicTableFieldList2Model[] newArray(int size) {
            return new DynamicTableFieldList2Model[size];
        }
    };
}
