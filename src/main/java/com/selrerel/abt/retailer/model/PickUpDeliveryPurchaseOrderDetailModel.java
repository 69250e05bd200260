/*
 * Holds one line of a purchase order, filled by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order with the same types, because a Parcel carries no field names; a reader one value
 * out of step reads every later field wrong. Each boxed number goes out as a presence byte, 0 for
 * null or 1 followed by the value, while Strings pass straight through writeString. CREATOR
 * rebuilds instances through that constructor.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickUpDeliveryPurchaseOrderDetailModel implements Parcelable {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("subCategoryId")
    public Integer subCategoryId;

    @Expose
    @SerializedName("subCategory")
    public String subCategory;

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("brand")
    public String brand;

    @Expose
    @SerializedName("modelId")
    public Integer modelId;

    @Expose
    @SerializedName("model")
    public String model;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("product")
    public String product;

    @Expose
    @SerializedName("productDescription")
    public String productDescription;

    @Expose
    @SerializedName("hsnCode")
    public String hsnCode;

    /**
     * orderQty, uom, unitPrice, total and the dispatch and delivered figures are stored as sent;
     * no method here multiplies them or checks them against each other.
     */
    @Expose
    @SerializedName("orderQty")
    public Double orderQty;

    @Expose
    @SerializedName("uom")
    public Double uom;

    @Expose
    @SerializedName("unitPrice")
    public Double unitPrice;

    @Expose
    @SerializedName("total")
    public Double total;

    @Expose
    @SerializedName("dispatchQuantity")
    public Double dispatchQuantity;

    @Expose
    @SerializedName("dispatchTotal")
    public Double dispatchTotal;

    /**
     * deliveredQuantity is the only quantity held as an Integer, so it is parceled with writeInt
     * and readInt, unlike the Double quantities around it.
     */
    @Expose
    @SerializedName("deliveredQuantity")
    public Integer deliveredQuantity;

    @Expose
    @SerializedName("deliveredTotal")
    public Double deliveredTotal;

    @Expose
    @SerializedName("difference")
    public Double difference;

    @Expose
    @SerializedName("returnReason")
    public String returnReason;

    /**
     * Reads in the order writeToParcel writes. For id 5 the parcel holds byte 1 then int 5, so
     * readByte gives 1 and readInt gives 5. For a null id only byte 0 was written, so readInt is
     * skipped and the next read lands on categoryId's flag.
     */
    protected PickUpDeliveryPurchaseOrderDetailModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        // Strings have no presence byte; readString gives back null where writeString wrote null.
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
            modelId = null;
        } else {
            modelId = in.readInt();
        }
        model = in.readString();
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        product = in.readString();
        productDescription = in.readString();
        hsnCode = in.readString();
        // From here the numbers are Doubles read with readDouble; reading one with readInt would
        // shift every later read.
        if (in.readByte() == 0) {
            orderQty = null;
        } else {
            orderQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            uom = null;
        } else {
            uom = in.readDouble();
        }
        if (in.readByte() == 0) {
            unitPrice = null;
        } else {
            unitPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readDouble();
        }
        if (in.readByte() == 0) {
            dispatchQuantity = null;
        } else {
            dispatchQuantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            dispatchTotal = null;
        } else {
            dispatchTotal = in.readDouble();
        }
        // Integer, matching writeInt in writeToParcel.
        if (in.readByte() == 0) {
            deliveredQuantity = null;
        } else {
            deliveredQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            deliveredTotal = null;
        } else {
            deliveredTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            difference = null;
        } else {
            difference = in.readDouble();
        }
        // returnReason is last in both methods, and a new field must go at the same position in
        // both.
        returnReason = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel the class, so
     * renaming it breaks unparceling.
     */
    public static final Creator<PickUpDeliveryPurchaseOrderDetailModel> CREATOR = new Creator<PickUpDeliveryPurchaseOrderDetailModel>() {
        @Override
        public PickUpDeliveryPurchaseOrderDetailModel createFromParcel(Parcel in) {
            return new PickUpDeliveryPurchaseOrderDetailModel(in);
        }

        @Override
        public PickUpDeliveryPurchaseOrderDetailModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new PickUpDeliveryPurchaseOrderDetailModel[size];
        }
    };

    /**
     * The getters return fields unchanged, and numeric ones are null wherever the JSON or parcel
     * had no value.
     */
    public String getBrand() {
        return brand;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public Double getDeliveredTotal() {
        return deliveredTotal;
    }

    public Double getDifference() {
        return difference;
    }

    public Double getDispatchQuantity() {
        return dispatchQuantity;
    }

    public Double getDispatchTotal() {
        return dispatchTotal;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Integer getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public Integer getModelId() {
        return modelId;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public String getProduct() {
        return product;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public Double getTotal() {
        return total;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getUom() {
        return uom;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets the reader tell null from 0, which writeInt alone could not, and
        // it keeps a null id from being unboxed.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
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
        if (modelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(modelId);
        }
        dest.writeString(model);
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        dest.writeString(product);
        dest.writeString(productDescription);
        // hsnCode follows product and productDescription with no flag bytes between them, matching
        // the three readString calls in the constructor.
        dest.writeString(hsnCode);
        if (orderQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderQty);
        }
        if (uom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(uom);
        }
        if (unitPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(unitPrice);
        }
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(total);
        }
        if (dispatchQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dispatchQuantity);
        }
        if (dispatchTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dispatchTotal);
        }
        // This writeInt pairs with readInt in the constructor; if the field's type changes, both
        // must change together.
        if (deliveredQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveredQuantity);
        }
        if (deliveredTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(deliveredTotal);
        }
        if (difference == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(difference);
        }
        // Last value written, mirrored by the final readString in the constructor.
        dest.writeString(returnReason);
    }
}
