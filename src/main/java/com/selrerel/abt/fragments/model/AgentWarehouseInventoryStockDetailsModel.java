/*
 * Describes one warehouse stock record: product, quantity, storage location (zone, rack, shelf and
 * placement), category, sub-category, brand and serial-number details. Gson fills it from JSON by
 * the keys in the annotations. It implements Parcelable so it can travel inside an Android Bundle
 * or Intent. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * walk the fields in exactly the same order. CREATOR is what Android calls to rebuild an instance.
 */
package com.selrerel.abt.fragments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentWarehouseInventoryStockDetailsModel implements Parcelable {

    /**
     * The ids, stock and type are boxed Integers so an absent JSON value stays null. The parcel
     * code preserves that null through a flag byte written before each number.
     */
    @Expose
    @SerializedName(value = "stockId")
    public Integer stockId;


    @Expose
    @SerializedName(value = "storeId")
    public String storeId;

    @Expose
    @SerializedName(value = "productId")
    public Integer productId;

    @Expose
    @SerializedName(value = "productName")
    public String productName;

    @Expose
    @SerializedName(value = "stock")
    public Integer stock;

    @Expose
    @SerializedName(value = "type")
    public Integer type;

    @Expose
    @SerializedName(value = "updatedTime")
    public Long updatedTime;

    @Expose
    @SerializedName(value = "postedBy")
    public String postedBy;

    @Expose
    @SerializedName(value = "adminId")
    public String adminId;

    @Expose
    @SerializedName(value = "zoneNumber")
    public String zoneNumber;

    @Expose
    @SerializedName(value = "rackNumber")
    public String rackNumber;

    @Expose
    @SerializedName(value = "shelfNumber")
    public String shelfNumber;

    @Expose
    @SerializedName(value = "placementNumber")
    public String placementNumber;

    @Expose
    @SerializedName(value = "categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName(value = "category")
    public String category;

    @Expose
    @SerializedName(value = "subCategoryId")
    public Integer subCategoryId;

    @Expose
    @SerializedName(value = "subCategory")
    public String subCategory;

    @Expose
    @SerializedName(value = "brandId")
    public Integer brandId;

    @Expose
    @SerializedName(value = "brand")
    public String brand;

    @Expose
    @SerializedName(value = "storeName")
    public String storeName;

    @Expose
    @SerializedName(value = "productHasSlNo")
    public Integer productHasSlNo;

    @Expose
    @SerializedName(value = "productslNoStatusDetails")
    public List<AgentApprovalStockTransferProductSlNoDetailModel> productslNoStatusDetails = null;

    /**
     * Android looks up the static CREATOR field by name to unparcel this type. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an empty typed array of the
     * requested size.
     */
    public static final Creator<AgentWarehouseInventoryStockDetailsModel> CREATOR = new Creator<AgentWarehouseInventoryStockDetailsModel>() {
        @Override
        public AgentWarehouseInventoryStockDetailsModel createFromParcel(Parcel in) {
            return new AgentWarehouseInventoryStockDetailsModel(in);
        }

        @Override
        public AgentWarehouseInventoryStockDetailsModel[] newArray(int size) {
            return new AgentWarehouseInventoryStockDetailsModel[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them. Each boxed number is preceded by a
     * byte: 0 means null, and any other value means the number follows. For example, for stockId 7
     * the stream holds byte 1 and then int 7, while a null stockId is the single byte 0. Strings
     * need no flag, because readString returns null for a null written with writeString.
     */
    protected AgentWarehouseInventoryStockDetailsModel(Parcel in) {
        if (in.readByte() == 0) {
            stockId = null;
        } else {
            stockId = in.readInt();
        }
        // storeId is a String, so it follows the stockId block directly with no flag byte.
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
            type = null;
        } else {
            type = in.readInt();
        }
        // updatedTime is a Long and is read with readLong. Reading it as an int would consume 4
        // bytes too few and shift every later field.
        if (in.readByte() == 0) {
            updatedTime = null;
        } else {
            updatedTime = in.readLong();
        }
        postedBy = in.readString();
        adminId = in.readString();
        zoneNumber = in.readString();
        rackNumber = in.readString();
        shelfNumber = in.readString();
        placementNumber = in.readString();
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
        storeName = in.readString();
        // productHasSlNo is the last value in the stream. Anything appended later must be written
        // after it in writeToParcel as well.
        if (in.readByte() == 0) {
            productHasSlNo = null;
        } else {
            productHasSlNo = in.readInt();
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
     * Writes fields in a fixed order that the Parcel constructor mirrors. Adding, removing or
     * reordering a field here needs the same change there, or every later field is read from the
     * wrong position. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive, so unboxing a null stockId would throw. Null is therefore
        // recorded as byte 0 and the int is skipped, and the reader skips its readInt to match.
        if (stockId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stockId);
        }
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
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        // The timestamp goes through writeLong and takes 8 bytes, matching readLong on the reading
        // side.
        if (updatedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedTime);
        }
        dest.writeString(postedBy);
        dest.writeString(adminId);
        dest.writeString(zoneNumber);
        dest.writeString(rackNumber);
        dest.writeString(shelfNumber);
        dest.writeString(placementNumber);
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
        dest.writeString(storeName);
        if (productHasSlNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productHasSlNo);
        }
    }
}
