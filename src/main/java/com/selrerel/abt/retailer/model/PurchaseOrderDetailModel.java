/*
 * Represents one purchase order line, mapped from JSON by Gson annotations and passed between
 * components as a Parcel. Its fields cover the product and its catalogue position, ordered,
 * dispatched, delivered and returned quantities with their totals, and scheme and discount data.
 * writeToParcel and the Parcel constructor share one fixed item order, and that order differs from
 * the declaration order. productHasSlNo and unitType are declared first but travel last, after
 * discountPercentage. Boxed numbers use a presence byte before the value, and strings pass through
 * directly. A public no-argument constructor lets code build a line and fill it through setters or
 * the public fields.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseOrderDetailModel implements Parcelable {

    /**
     * Declared first but written and read last. Where a field sits in the declarations has no
     * effect on the parcel format; only the order of calls in the two parcel methods counts.
     */
    @Expose
    @SerializedName("productHasSlNo")
    public Integer productHasSlNo;
    @Expose
    @SerializedName("unitType")
    public Integer unitType;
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
     * orderQty is a Double while the dispatch, delivered and return quantities are Integers. The
     * parcel code therefore uses readDouble/writeDouble here and readInt/writeInt for those
     * fields. Changing a field's type means changing both of its calls.
     */
    @Expose
    @SerializedName("orderQty")
    public Double orderQty;
    @Expose
    @SerializedName("uom")
    public Integer uom;
    @Expose
    @SerializedName("unitPrice")
    public Double unitPrice;
    /**
     * Total is kept as received or as set. Nothing in this class works it out from orderQty and
     * unitPrice, so setting either of those leaves total unchanged.
     */
    @Expose
    @SerializedName("total")
    public Double total;
    @Expose
    @SerializedName("dispatchQuantity")
    public Integer dispatchQuantity;
    @Expose
    @SerializedName("dispatchTotal")
    public Double dispatchTotal;
    @Expose
    @SerializedName("deliveredQuantity")
    public Integer deliveredQuantity;
    @Expose
    @SerializedName("deliveredTotal")
    public Double deliveredTotal;
    /**
     * Difference is an Integer passed through unchanged. It is not derived here from the
     * dispatched and delivered quantities.
     */
    @Expose
    @SerializedName("difference")
    public Integer difference;
    @Expose
    @SerializedName("returnReason")
    public String returnReason;
    @Expose
    @SerializedName("isSet")
    public Integer isSet;
    @Expose
    @SerializedName("returnQty")
    public Integer returnQty;
    @Expose
    @SerializedName("returnTotal")
    public Double returnTotal;
    @Expose
    @SerializedName("schemeId")
    public Integer schemeId;
    @Expose
    @SerializedName("schemeName")
    public String schemeName;
    @Expose
    @SerializedName("skuCode")
    public String skuCode;

    /**
     * Case and piece quantities are held as Strings, not numbers. They are parceled with
     * writeString and may be null or any text, so callers that parse them need to handle both
     * cases.
     */
    @Expose
    @SerializedName("caseQuantity")
    public String caseQuantity;

    @Expose
    @SerializedName("peaceQuantity")
    public String peaceQuantity;

    /**
     * A boxed Integer, so a missing JSON value stays null. In the parcel it follows peaceQuantity
     * and comes before productHasSlNo.
     */
    @Expose
    @SerializedName("discountPercentage")
    public Integer discountPercentage;



    /**
     * Reads items in the order writeToParcel wrote them. It starts with id and the category fields
     * rather than the first declared field, and it must consume every flag byte even when the
     * value is null. Example: categoryId null gives flag 0 and no int, so the next readString
     * returns category.
     */
    protected PurchaseOrderDetailModel(Parcel in) {
        // A 0 byte means null with no payload. Anything else means an int follows and must be
        // read.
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
        // orderQty is read with readDouble, which takes eight bytes. Reading it as an int would
        // misalign uom and every field after it.
        if (in.readByte() == 0) {
            orderQty = null;
        } else {
            orderQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            uom = null;
        } else {
            uom = in.readInt();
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
            dispatchQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            dispatchTotal = null;
        } else {
            dispatchTotal = in.readDouble();
        }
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
            difference = in.readInt();
        }
        // returnReason sits between the difference flag/value and the isSet flag. Moving this read
        // without moving the matching writeString would mix up string and number data.
        returnReason = in.readString();
        if (in.readByte() == 0) {
            isSet = null;
        } else {
            isSet = in.readInt();
        }
        if (in.readByte() == 0) {
            returnQty = null;
        } else {
            returnQty = in.readInt();
        }
        if (in.readByte() == 0) {
            returnTotal = null;
        } else {
            returnTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            schemeId = null;
        } else {
            schemeId = in.readInt();
        }
        schemeName = in.readString();
        skuCode = in.readString();
        caseQuantity = in.readString();
        peaceQuantity = in.readString();
        // Discount percentage follows the quantity strings. New fields appended after it in both methods
        // leave the existing reads unchanged.
        if (in.readByte() == 0) {
            discountPercentage = null;
        } else {
            discountPercentage = in.readInt();
        }
        // productHasSlNo and unitType are read after discountPercentage, matching their position
        // at the end of writeToParcel.
        if (in.readByte() == 0) {
            productHasSlNo = null;
        } else {
            productHasSlNo = in.readInt();
        }
        if (in.readByte() == 0) {
            unitType = null;
        } else {
            unitType = in.readInt();
        }
    }

    /**
     * Gives Gson and callers a way to build an empty line in which every field starts null.
     * Nothing is defaulted to zero, so any field left unset is parceled as flag 0.
     */
    public PurchaseOrderDetailModel() {

    }

    /**
     * Android looks up this public static field by the name CREATOR. createFromParcel hands the
     * Parcel to the constructor above, and newArray serves typed-array unparceling.
     */
    public static final Creator<PurchaseOrderDetailModel> CREATOR = new Creator<PurchaseOrderDetailModel>() {
        @Override
        public PurchaseOrderDetailModel createFromParcel(Parcel in) {
            return new PurchaseOrderDetailModel(in);
        }

        @Override
        public PurchaseOrderDetailModel[] newArray(int size) {
            return new PurchaseOrderDetailModel[size];
        }
    };

    /**
     * Getters return the boxed fields unchanged, so any of them may return null. Unboxing a null
     * result into int or double throws NullPointerException.
     */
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

    public Integer getUom() {
        return uom;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getTotal() {
        return total;
    }

    public Integer getDispatchQuantity() {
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

    public Integer getDifference() {
        return difference;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public Integer getIsSet() {
        return isSet;
    }

    public Integer getReturnQty() {
        return returnQty;
    }

    public Double getReturnTotal() {
        return returnTotal;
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

    public String getCaseQuantity() {
        return caseQuantity;
    }

    public String getPeaceQuantity() {
        return peaceQuantity;
    }

    /**
     * Setters assign without checks and without recomputing other fields, and they accept null.
     * For example, setOrderQty(3.0) leaves total and dispatchTotal as they were, and a null passed
     * in is later parceled as a lone 0 byte.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setDispatchQuantity(Integer dispatchQuantity) {
        this.dispatchQuantity = dispatchQuantity;
    }

    public void setDispatchTotal(Double dispatchTotal) {
        this.dispatchTotal = dispatchTotal;
    }

    public void setDeliveredQuantity(Integer deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public void setDeliveredTotal(Double deliveredTotal) {
        this.deliveredTotal = deliveredTotal;
    }

    public void setDifference(Integer difference) {
        this.difference = difference;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setIsSet(Integer isSet) {
        this.isSet = isSet;
    }

    public void setReturnQty(Integer returnQty) {
        this.returnQty = returnQty;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes items in the order the Parcel constructor reads them, and the flags argument is
     * ignored. Example: id 7 writes byte 1 and then int 7; categoryId null writes only byte 0;
     * then category goes out as a string. Each boxed value is unboxed only in its non-null branch,
     * so null fields never throw here.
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
        // orderQty goes out as a double while uom, next, goes out as an int. The reader must use
        // the same types in the same order.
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
            dest.writeInt(uom);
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
            dest.writeInt(dispatchQuantity);
        }
        if (dispatchTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dispatchTotal);
        }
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
            dest.writeInt(difference);
        }
        dest.writeString(returnReason);
        if (isSet == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isSet);
        }
        if (returnQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(returnQty);
        }
        if (returnTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(returnTotal);
        }
        if (schemeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(schemeId);
        }
        // Four strings in a row. Parcel strings carry their own length and null marker, so no
        // presence byte is written for them.
        dest.writeString(schemeName);
        dest.writeString(skuCode);
        dest.writeString(caseQuantity);
        dest.writeString(peaceQuantity);
        // discountPercentage is written after the quantity strings, the same place the constructor
        // reads it.
        if (discountPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(discountPercentage);
        }
        // productHasSlNo and then unitType close the stream. Any field added later should be
        // written after unitType here and read after unitType in the constructor.
        if (productHasSlNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productHasSlNo);
        }
        if (unitType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitType);
        }
    }
}
