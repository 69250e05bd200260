/*
 * Carries one purchase-order line item as two forms: a Gson-mapped JSON object and an Android
 * Parcelable. Gson reads and fills the annotated public fields. writeToParcel and the protected
 * Parcel constructor move every field through a Parcel in one fixed order, which both sides must
 * share. Each boxed number is preceded by a presence byte so that null survives the trip, strings
 * rely on Parcel's own null handling, and the two offer ints are written raw. CREATOR is the entry
 * point Android uses to rebuild instances from a Parcel.
 */
package com.selrerel.abt.retailer_module.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerPurchaseOrderDetailModel implements Parcelable
{

    @SerializedName("categoryId")
    @Expose
    public Integer categoryId;

    @SerializedName("category")
    @Expose
    public String category;

    @SerializedName("subCategoryId")
    @Expose
    public Integer subCategoryId;

    @SerializedName("subCategory")
    @Expose
    public String subCategory;

    @SerializedName("brandId")
    @Expose
    public Integer brandId;

    @SerializedName("brand")
    @Expose
    public String brand;

    @SerializedName("modelId")
    @Expose
    public Integer modelId;

    @SerializedName("model")
    @Expose
    public String model;

    @SerializedName("productId")
    @Expose
    public Integer productId;

    @SerializedName("product")
    @Expose
    public String product;

    @SerializedName("productDescription")
    @Expose
    public String productDescription;

    @SerializedName("hsnCode")
    @Expose
    public String hsnCode;

    @SerializedName("orderQty")
    @Expose
    public Integer orderQty;

    @SerializedName("uom")
    @Expose
    public Double uom;

    @SerializedName("unitPrice")
    @Expose
    public Double unitPrice;

    @SerializedName("total")
    @Expose
    public Double total;

    @SerializedName("imagePath")
    @Expose
    public String imagePath;

    public String color;
    @SerializedName("size")
    @Expose
    public String size;

    @SerializedName("isSet")
    @Expose
    public Integer isSet;

    @SerializedName("unitType")
    @Expose
    public Integer unitType;

    /**
     * These are plain ints that default to 0 and carry no Gson annotations; since they can never
     * be null, they need no presence byte in the Parcel.
     */
    public int hadOfferApplied = 0;
    public int appliedOfferId = 0;


    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * bytes. For each boxed number, a 0 byte means null and nothing else was written: a null
     * orderQty writes only 0, while orderQty 5 writes 1 and then 5.
     */
    protected SubmitRetailerPurchaseOrderDetailModel(Parcel in) {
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
        if (in.readByte() == 0) {
            orderQty = null;
        } else {
            orderQty = in.readInt();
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
        imagePath = in.readString();
        color = in.readString();
        size = in.readString();
        if (in.readByte() == 0) {
            isSet = null;
        } else {
            isSet = in.readInt();
        }

        // Unlike the other flagged fields, an absent unitType is restored as 0 rather than null,
        // so a null written by writeToParcel comes back as 0.
        if (in.readByte() == 0) {
            unitType = 0;
        } else {
            unitType = in.readInt();
        }

        // written by writeToParcel without a null flag
        hadOfferApplied = in.readInt();
        appliedOfferId = in.readInt();

    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel delegates to the
     * Parcel constructor, and newArray supplies a typed array of the requested size.
     */
    public static final Creator<SubmitRetailerPurchaseOrderDetailModel> CREATOR = new Creator<SubmitRetailerPurchaseOrderDetailModel>() {
        @Override
        public SubmitRetailerPurchaseOrderDetailModel createFromParcel(Parcel in) {
            return new SubmitRetailerPurchaseOrderDetailModel(in);
        }

        @Override
        public SubmitRetailerPurchaseOrderDetailModel[] newArray(int size) {
            return new SubmitRetailerPurchaseOrderDetailModel[size];
        }
    };

    /**
     * Used by Gson and by callers that fill fields directly; the boxed fields start null and the
     * two offer ints start 0.
     */
    public SubmitRetailerPurchaseOrderDetailModel() {

    }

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

    public String getColor() {
        return color;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getIsSet() {
        return isSet;
    }

    public String getModel() {
        return model;
    }

    public Integer getModelId() {
        return modelId;
    }

    public Integer getOrderQty() {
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

    public String getSize() {
        return size;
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

    /**
     * Only color and size have setters, so every other field is written directly through its
     * public declaration or by Gson.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * The flags argument is not consulted. A boxed field goes out as a byte 1 followed by its
     * value, or as a lone byte 0 when null. The read in the constructor must use the same type:
     * uom is a Double, so it pairs writeDouble here with readDouble there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(hsnCode);
        if (orderQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderQty);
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
        dest.writeString(imagePath);
        dest.writeString(color);
        dest.writeString(size);
        if (isSet == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isSet);
        }
        if (unitType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitType);
        }

        // Written last, after unitType, to match the final two reads in the Parcel constructor.
        dest.writeInt(hadOfferApplied);
        dest.writeInt(appliedOfferId);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
