/*
 * Holds an inventory stock record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Parcel handling is written by hand. writeToParcel emits the fields
 * in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Each boxed number is preceded by a presence byte so that null survives the round
 * trip. Strings are written directly, since Parcel string calls carry null themselves.
 */
package com.selrerel.abt.parts_inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentWarehouseUsedInventoryStockDetailsModel implements Parcelable {
    @SerializedName("brand")
    @Expose
    public String brand;
    @SerializedName("brandId")
    @Expose
    public Integer brandId;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("categoryId")
    @Expose
    public Integer categoryId;
    /**
     * An Integer rather than a boolean, so it matches a numeric JSON value; it is parcelled with a
     * presence byte like the other boxed fields.
     */
    @SerializedName("productHasSlNo")
    @Expose
    public Integer productHasSlNo;
    @SerializedName("productId")
    @Expose
    public Integer productId;
    @SerializedName("productName")
    @Expose
    public String productName;
    @SerializedName("stock")
    @Expose
    public Integer stock;
    @SerializedName("subCategory")
    @Expose
    public String subCategory;
    @SerializedName("subCategoryId")
    @Expose
    public Integer subCategoryId;
    @SerializedName("updatedTime")
    @Expose
    public Long updatedTime;

    /**
     * This list is neither written nor read by the Parcel code, so a copy rebuilt through CREATOR
     * has it null even if the original held entries.
     */
    @SerializedName("productSlNoStatusDetails")
    @Expose
    public List<AgentApprovalStockTransferProductSlNoDetailModel> productSlNoStatusDetails = null;

    @SerializedName("stockId")
    @Expose
    public Integer stockId;
    @SerializedName("storeId")
    @Expose
    public String storeId;

    @SerializedName("postedBy")
    @Expose
    public String postedBy;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("transferStatus")
    @Expose
    public Integer transferStatus;
    @SerializedName("warehouseId")
    @Expose
    public String warehouseId;

    @SerializedName("source")
    @Expose
    public Integer source;
    @SerializedName("mode")
    @Expose
    public String mode;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("transferStock")
    @Expose
    public Integer transferStock;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * empty one restores it for Gson and for callers building an instance field by field.
     */
    public AgentWarehouseUsedInventoryStockDetailsModel() {
    }

    /**
     * Reads exactly the sequence writeToParcel wrote, so adding, removing or reordering a field on
     * only one side shifts every later read and corrupts the object. For each boxed field, a byte
     * of 0 means null and no number follows; any other byte means an int follows.
     */
    protected AgentWarehouseUsedInventoryStockDetailsModel(Parcel in) {
        if (in.readByte() == 0) {
            stockId = null;
        } else {
            stockId = in.readInt();
        }
        storeId = in.readString();
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        productName = in.readString();
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        category = in.readString();
        if (in.readByte() == 0) {
            subCategoryId = null;
        } else {
            subCategoryId = in.readInt();
        }
        subCategory = in.readString();
        if (in.readByte() == 0) {
            brandId = null;
        } else {
            brandId = in.readInt();
        }
        brand = in.readString();
        if (in.readByte() == 0) {
            productHasSlNo = null;
        } else {
            productHasSlNo = in.readInt();
        }
        if (in.readByte() == 0) {
            // updatedTime is the only field read with readLong, which matches writeLong on the
            // write side; reading an int here would misalign every field after it.
            updatedTime = null;
        } else {
            updatedTime = in.readLong();
        }
        postedBy = in.readString();
        adminId = in.readString();
        if (in.readByte() == 0) {
            transferStatus = null;
        } else {
            transferStatus = in.readInt();
        }
        warehouseId = in.readString();
        if (in.readByte() == 0) {
            source = null;
        } else {
            source = in.readInt();
        }
        mode = in.readString();
        description = in.readString();
        if (in.readByte() == 0) {
            transferStock = null;
        } else {
            transferStock = in.readInt();
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor expects. Example: if stockId is 5,
     * this writes byte 1 and then int 5. If stockId is null, it writes only byte 0, and the reader
     * sets null without reading a number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check keeps writeInt from unboxing a null Integer, which would throw
        // NullPointerException.
        if (stockId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stockId);
        }
        // Strings need no flag byte, because writeString records null itself and readString
        // returns it.
        dest.writeString(storeId);
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        dest.writeString(productName);
        if (stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stock);
        }
        if (categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(categoryId);
        }
        dest.writeString(category);
        if (subCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subCategoryId);
        }
        dest.writeString(subCategory);
        if (brandId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brandId);
        }
        dest.writeString(brand);
        if (productHasSlNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productHasSlNo);
        }
        if (updatedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxed into a long, so both sides use 8 bytes for this field.
            dest.writeLong(updatedTime);
        }
        dest.writeString(postedBy);
        dest.writeString(adminId);
        if (transferStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(transferStatus);
        }
        dest.writeString(warehouseId);
        if (source == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(source);
        }
        dest.writeString(mode);
        dest.writeString(description);
        if (transferStock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(transferStock);
        }
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Creator<AgentWarehouseUsedInventoryStockDetailsModel> CREATOR = new Creator<AgentWarehouseUsedInventoryStockDetailsModel>() {
        @Override
        public AgentWarehouseUsedInventoryStockDetailsModel createFromParcel(Parcel in) {
            return new AgentWarehouseUsedInventoryStockDetailsModel(in);
        }

        @Override
        public AgentWarehouseUsedInventoryStockDetailsModel[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null.
            return new AgentWarehouseUsedInventoryStockDetailsModel[size];
        }
    };
}
