/*
 * Represents one product line of a pick-up or delivery purchase order. It is read from JSON
 * through Gson annotations and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two methods must change together. Each boxed number goes
 * through a one-byte presence marker so that null survives the round trip, while String fields are
 * written directly. The getters only return fields.
 */
package com.selrerel.abt.retailer_module.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickUpDeliveryPurchaseOrderDetailModel implements Parcelable {

    /**
     * Android calls CREATOR to rebuild instances from a Parcel. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<PickUpDeliveryPurchaseOrderDetailModel> CREATOR = new Creator<PickUpDeliveryPurchaseOrderDetailModel>() {
        @Override
        public PickUpDeliveryPurchaseOrderDetailModel createFromParcel(Parcel in) {
            return new PickUpDeliveryPurchaseOrderDetailModel(in);
        }

        @Override
        public PickUpDeliveryPurchaseOrderDetailModel[] newArray(int size) {
            return new PickUpDeliveryPurchaseOrderDetailModel[size];
        }
    };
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
    @Expose
    @SerializedName("orderQty")
    public Double orderQty;
    /**
     * uom is a Double, so it is parceled with writeDouble and readDouble, like orderQty.
     */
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
     * deliveredQuantity is an Integer, unlike the Double orderQty and dispatchQuantity, so it is
     * parceled with writeInt and readInt. Changing its type means changing both parcel methods.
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
     * Reads the fields in exactly the order writeToParcel wrote them. For each boxed number it
     * first reads the marker byte. A 0 means the writer saw null, so the field is set to null and
     * no value is read; anything else means a value follows. Reading one field out of order shifts
     * every later read, which yields wrong values or a failure at the end of the data.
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
        // Strings have no marker byte because Parcel.writeString and readString carry null
        // themselves.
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
        // Read with readInt to match the writeInt used for this Integer field.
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
        returnReason = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategory() {
        return category;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrand() {
        return brand;
    }

    public Integer getModelId() {
        return modelId;
    }

    public String getModel() {
        return model;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProduct() {
        return product;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public Double getUom() {
        return uom;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getTotal() {
        return total;
    }

    public Double getDispatchQuantity() {
        return dispatchQuantity;
    }

    public Double getDispatchTotal() {
        return dispatchTotal;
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

    public String getReturnReason() {
        return returnReason;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boxed number as a marker byte, followed by its value only when it is non-null.
     * For example, id = 5 writes byte 1 and then int 5, while a null categoryId writes byte 0
     * alone, and the constructor then skips its readInt. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Uses writeInt because deliveredQuantity is an Integer; the constructor mirrors this with
        // readInt.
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
        // returnReason is the last value written, and the constructor also reads it last. Any new
        // field must be added at the same position in both methods.
        dest.writeString(returnReason);
    }
}
