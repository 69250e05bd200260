/*
 * Represents one product line of a retailer purchase order: catalog ids and names, quantities,
 * prices, and scheme and offer data. Gson maps the @Expose fields to JSON, while Parcelable lets
 * the same object pass between Android components. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. Each nullable number is preceded by a presence byte, so null survives the round trip; the
 * two offer fields are plain ints and have setters, while the other fields are public and assigned
 * directly.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerPurchaseOrderDetailModel  implements Parcelable {

    /**
     * Numeric fields are boxed so they can be null; in a parcel that null is carried by a 0 marker
     * byte before the value.
     */
    @Expose
    @SerializedName(value = "id")
    public Integer id;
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
    @SerializedName(value = "modelId")
    public Integer modelId;
    @Expose
    @SerializedName(value = "model")
    public String model;
    @Expose
    @SerializedName(value = "productId")
    public Integer productId;
    @Expose
    @SerializedName(value = "product")
    public String product;
    @Expose
    @SerializedName(value = "productDescription")
    public String productDescription;
    @Expose
    @SerializedName(value = "hsnCode")
    public String hsnCode;
    /**
     * Stored independently of caseQuantity, peaceQuantity and actualorderquantity; this class
     * keeps no relation between them.
     */
    @Expose
    @SerializedName(value = "orderQty")
    public Integer orderQty;
    @Expose
    @SerializedName(value = "uom")
    public Double uom;
    @Expose
    @SerializedName(value = "unitPrice")
    public Double unitPrice;
    /**
     * Stored as given; nothing in this class works it out from orderQty and unitPrice.
     */
    @Expose
    @SerializedName(value = "total")
    public Double total;
    @Expose
    @SerializedName(value = "imagePath")
    public String imagePath;
    @Expose
    @SerializedName(value = "isSet")
    public Integer isSet;
    @Expose
    @SerializedName(value = "unitType")
    public Integer unitType;
    @Expose
    @SerializedName(value = "productHasSlNo")
    public Integer productHasSlNo;

    public int  hadOfferApplied=0;
    public int appliedOfferId=0;

    @Expose
    @SerializedName(value = "schemeId")
    public Integer schemeId;
    @Expose
    @SerializedName(value = "schemeName")
    public String schemeName;



    @Expose
    @SerializedName(value = "skuCode")
    public String skuCode;
    @Expose
    @SerializedName(value = "caseQuantity")
    public Integer caseQuantity;
    @Expose
    @SerializedName(value = "peaceQuantity")
    public Integer peaceQuantity;
    @Expose
    @SerializedName(value = "caseCount")
    public Double caseCount;

    /**
     * Key and field name are both all lowercase; Gson matches only this exact key.
     */
    @Expose
    @SerializedName(value = "actualorderquantity")
    public Integer actualorderquantity;

    @Expose
    @SerializedName(value = "discountPercentage")
    public Double discountPercentage;

    @Expose
    @SerializedName(value = "stockAvailability")
    public Double stockAvailability;

    /**
     * Leaves boxed fields null and the two offer ints at 0, for Gson or for direct assignment.
     */
    public SubmitRetailerPurchaseOrderDetailModel() {
    }

    /**
     * A Parcel has no field names, so the reads must follow writeToParcel's order exactly; one
     * skipped or reordered read shifts every later value. Example: for id = 7 the stream begins
     * with byte 1 then int 7, and the first branch reads both; for id = null only byte 0 was
     * written, so no int is read.
     */
    protected SubmitRetailerPurchaseOrderDetailModel(Parcel in) {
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
        // Strings need no marker byte because writeString and readString carry null themselves.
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
        if (in.readByte() == 0) {
            isSet = null;
        } else {
            isSet = in.readInt();
        }
        if (in.readByte() == 0) {
            unitType = null;
        } else {
            unitType = in.readInt();
        }

        if (in.readByte() == 0) {
            productHasSlNo = null;
        } else {
            productHasSlNo = in.readInt();
        }

        // Primitives were written without a marker byte, so they are read straight, with no
        // presence check.
        hadOfferApplied = in.readInt();
        appliedOfferId = in.readInt();
        if (in.readByte() == 0) {
            schemeId = null;
        } else {
            schemeId = in.readInt();
        }
        schemeName = in.readString();
        skuCode=in.readString();
        if (in.readByte() == 0) {
            caseQuantity = null;
        } else {
            caseQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            peaceQuantity = null;
        } else {
            peaceQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            caseCount = null;
        } else {
            caseCount = in.readDouble();
        }
        if (in.readByte() == 0) {
            actualorderquantity = null;
        } else {
            actualorderquantity = in.readInt();
        }
        // stockAvailability comes before discountPercentage here, the reverse of their declaration
        // order, because writeToParcel writes them in this order.
        if (in.readByte() == 0) {
            stockAvailability = null;
        } else {
            stockAvailability = in.readDouble();
        }
        if (in.readByte() == 0) {
            discountPercentage = null;
        } else {
            discountPercentage = in.readDouble();
        }
    }

    /**
     * Parcelable requires this public static CREATOR; Android calls createFromParcel to rebuild an
     * instance and newArray to make typed arrays.
     */
    public static final Creator<SubmitRetailerPurchaseOrderDetailModel> CREATOR = new Creator<SubmitRetailerPurchaseOrderDetailModel>() {
        @Override
        public SubmitRetailerPurchaseOrderDetailModel createFromParcel(Parcel in) {
            return new SubmitRetailerPurchaseOrderDetailModel(in);
        }

        @Override
        public SubmitRetailerPurchaseOrderDetailModel[] newArray(int size) {
            // Every element of the returned array starts null.
            return new SubmitRetailerPurchaseOrderDetailModel[size];
        }
    };

    /**
     * Getters return the raw stored values; a boxed result may be null, and unboxing it into a
     * primitive then throws NullPointerException.
     */
    public int getAppliedOfferId() {
        return appliedOfferId;
    }

    public String getBrand() {
        return brand;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public Double getCaseCount() {
        return caseCount;
    }

    public Integer getCaseQuantity() {
        return caseQuantity;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public int getHadOfferApplied() {
        return hadOfferApplied;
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

    public Integer getPeaceQuantity() {
        return peaceQuantity;
    }

    public String getProduct() {
        return product;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public Integer getProductHasSlNo() {
        return productHasSlNo;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getSchemeId() {
        return schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSkuCode() {
        return skuCode;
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

    public Integer getUnitType() {
        return unitType;
    }

    public Double getUom() {
        return uom;
    }

    /**
     * The accessor name has a lowercase letter after "get" and must be called exactly so; id,
     * actualorderquantity and discountPercentage have no getter and are read through their public
     * fields.
     */
    public Double getstockAvailability() {
        return stockAvailability;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the special content this value would
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The offer setters store the value without checks.
     */
    public void setAppliedOfferId(int appliedOfferId) {
        this.appliedOfferId = appliedOfferId;
    }

    public void setHadOfferApplied(int hadOfferApplied) {
        this.hadOfferApplied = hadOfferApplied;
    }

    /**
     * flags is not used. Each boxed field writes byte 0 when null, or byte 1 and then the value;
     * strings and the two offer ints are written directly. This order is the parcel layout, so a
     * new field must go in at the same spot here and in the Parcel constructor.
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

        if (productHasSlNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productHasSlNo);
        }


        // Written without a marker byte, as the constructor reads them.
        dest.writeInt(hadOfferApplied);
        dest.writeInt(appliedOfferId);

        if (schemeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(schemeId);
        }
        dest.writeString(schemeName);
        dest.writeString(skuCode);
        if (caseQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(caseQuantity);
        }
        if (peaceQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(peaceQuantity);
        }
        if (caseCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(caseCount);
        }
        if (actualorderquantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(actualorderquantity);
        }
        if (stockAvailability == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(stockAvailability);
        }
        // Written last, so the constructor reads it last.
        if (discountPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountPercentage);
        }
    }
}
