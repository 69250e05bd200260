/*
 * Describes one catalog entry in the list that WCModelsByBrandsResponse carries. It holds
 * identity, pricing, stock, packing and offer values as Gson reads them from JSON. Each field
 * carries @Expose and a @SerializedName key equal to its own name, so renaming a field in Java
 * does not change the key it binds to. The accessors only read or assign the public fields and
 * derive nothing from one another, so related values such as price and priceWithTax arrive
 * independently and are never recomputed here. toString returns the discription text, so a list of
 * these objects prints as their descriptions.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WCModelsByBrandData {
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("barCode")
    public String barCode;
    @Expose
    @SerializedName("brandId")
    public Integer brandId;
    @Expose
    @SerializedName("brandName")
    public String brandName;
    /**
     * caseCount, outerCount and the other counts here are Float, so a JSON value such as 12.5 is
     * kept as is rather than rejected, as an Integer field would reject it.
     */
    @Expose
    @SerializedName("caseCount")
    public Float caseCount;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    /**
     * categoryOffers and productOffers are plain Strings; if the JSON sends an object or array
     * under these keys instead of text, Gson fails the parse rather than converting it.
     */
    @Expose
    @SerializedName("categoryOffers")
    public String categoryOffers;
    @Expose
    @SerializedName("clientSkuCode")
    public String clientSkuCode;
    @Expose
    @SerializedName("colour")
    public String colour;
    @Expose
    @SerializedName("dimension")
    public String dimension;
    /**
     * discountPercentage is only stored; no field here is derived from it, so changing a price
     * does not update it and changing it does not update a price.
     */
    @Expose
    @SerializedName("discountPercentage")
    public Float discountPercentage;
    /**
     * The key must stay spelled discription; a JSON key named description finds no matching field
     * and is dropped. toString below reads this field.
     */
    @Expose
    @SerializedName("discription")
    public String discription;
    @Expose
    @SerializedName("distributorPrice")
    public Float distributorPrice;
    @Expose
    @SerializedName("eanCode")
    public String eanCode;
    @Expose
    @SerializedName("grossWeight")
    public Float grossWeight;
    /**
     * hasSlNo is an Integer, not a Boolean, so a JSON true or false under this key makes Gson fail
     * the parse; comparing it with == 1 unboxes it and throws NullPointerException when the key is
     * absent.
     */
    @Expose
    @SerializedName("hasSlNo")
    public Integer hasSlNo;
    /**
     * Kept as text, so leading zeros in the code survive.
     */
    @Expose
    @SerializedName("hsmNumber")
    public String hsmNumber;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("netWeight")
    public Float netWeight;
    @Expose
    @SerializedName("outerCaseDimension")
    public String outerCaseDimension;
    @Expose
    @SerializedName("outerCount")
    public Float outerCount;
    @Expose
    @SerializedName("outletPrice")
    public Float outletPrice;
    @Expose
    @SerializedName("price")
    public Float price;
    /**
     * priceWithTax is read from its own key and never computed from price or the discount, so the
     * two can disagree if the JSON says so.
     */
    @Expose
    @SerializedName("priceWithTax")
    public Float priceWithTax;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("productName")
    public String productName;
    @Expose
    @SerializedName("productOffers")
    public String productOffers;
    /**
     * Gson builds this list from a JSON array, reading each element as a WCProductImage. An empty
     * array yields an empty list, and a missing key or null leaves the field null, so loops over
     * it need a null check.
     */
    @Expose
    @SerializedName("productsImages")
    public List<WCProductImage> productsImages;
    @Expose
    @SerializedName("retailerPrice")
    public Float retailerPrice;
    @Expose
    @SerializedName("ruFactor")
    public Float ruFactor;
    @Expose
    @SerializedName("schemeQuantity")
    public Float schemeQuantity;
    @Expose
    @SerializedName("shelfLifeInDays")
    public Integer shelfLifeInDays;
    @Expose
    @SerializedName("size")
    public String size;
    @Expose
    @SerializedName("status")
    public Integer status;
    /**
     * stockCount is a Float, so whole counts above 16777216 lose exactness: 16777217 reads back as
     * 16777216.0, and adding 1.0f to 16777216.0f gives 16777216.0 again.
     */
    @Expose
    @SerializedName("stockCount")
    public Float stockCount;
    @Expose
    @SerializedName("stockistPrice")
    public Float stockistPrice;
    @Expose
    @SerializedName("subCategoryId")
    public Integer subCategoryId;
    @Expose
    @SerializedName("subCategoryName")
    public String subCategoryName;
    @Expose
    @SerializedName("superStocklistPrice")
    public Float superStocklistPrice;
    /**
     * type, unitType and status are numeric codes whose meanings this class does not define; Gson
     * stores whichever whole number arrives.
     */
    @Expose
    @SerializedName("type")
    public Integer type;
    @Expose
    @SerializedName("unitType")
    public Integer unitType;
    /**
     * uom takes a number; Gson also accepts a quoted number such as "2.5", but non-numeric text
     * under this key fails the whole parse.
     */
    @Expose
    @SerializedName("uom")
    public Float uom;
    /**
     * uploadTime is a Long, so values beyond the Integer range, such as 3000000000, fit without
     * loss.
     */
    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;
    @Expose
    @SerializedName("weightPerQty")
    public Float weightPerQty;
    @Expose
    @SerializedName("wildcraftProductsInformation")
    public String wildcraftProductsInformation;

    /**
     * Getters return the boxed value as stored; assigning getPrice() to a float unboxes it and
     * throws NullPointerException when the key was absent.
     */
    public String getAdminId() {
        return this.adminId;
    }

    public String getBarCode() {
        return this.barCode;
    }

    public Integer getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public Float getCaseCount() {
        return this.caseCount;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCategoryOffers() {
        return this.categoryOffers;
    }

    public String getClientSkuCode() {
        return this.clientSkuCode;
    }

    public String getColour() {
        return this.colour;
    }

    public String getDimension() {
        return this.dimension;
    }

    public Float getDiscountPercentage() {
        return this.discountPercentage;
    }

    public String getDiscription() {
        return this.discription;
    }

    public Float getDistributorPrice() {
        return this.distributorPrice;
    }

    public String getEanCode() {
        return this.eanCode;
    }

    public Float getGrossWeight() {
        return this.grossWeight;
    }

    public Integer getHasSlNo() {
        return this.hasSlNo;
    }

    public String getHsmNumber() {
        return this.hsmNumber;
    }

    public String getImage() {
        return this.image;
    }

    public Float getNetWeight() {
        return this.netWeight;
    }

    public String getOuterCaseDimension() {
        return this.outerCaseDimension;
    }

    public Float getOuterCount() {
        return this.outerCount;
    }

    public Float getOutletPrice() {
        return this.outletPrice;
    }

    public Float getPrice() {
        return this.price;
    }

    public Float getPriceWithTax() {
        return this.priceWithTax;
    }

    public Integer getProductId() {
        return this.productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductOffers() {
        return this.productOffers;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing images through the result changes
     * this object.
     */
    public List<WCProductImage> getProductsImages() {
        return this.productsImages;
    }

    public Float getRetailerPrice() {
        return this.retailerPrice;
    }

    public Float getRuFactor() {
        return this.ruFactor;
    }

    public Float getSchemeQuantity() {
        return this.schemeQuantity;
    }

    public Integer getShelfLifeInDays() {
        return this.shelfLifeInDays;
    }

    public String getSize() {
        return this.size;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Float getStockCount() {
        return this.stockCount;
    }

    public Float getStockistPrice() {
        return this.stockistPrice;
    }

    public Integer getSubCategoryId() {
        return this.subCategoryId;
    }

    public String getSubCategoryName() {
        return this.subCategoryName;
    }

    public Float getSuperStocklistPrice() {
        return this.superStocklistPrice;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getUnitType() {
        return this.unitType;
    }

    public Float getUom() {
        return this.uom;
    }

    public Long getUploadTime() {
        return this.uploadTime;
    }

    public Float getWeightPerQty() {
        return this.weightPerQty;
    }

    public String getWildcraftProductsInformation() {
        return this.wildcraftProductsInformation;
    }

    /**
     * Setters assign with no range or null check; with Gson's default settings a field set to null
     * is left out of serialized JSON.
     */
    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCaseCount(Float caseCount) {
        this.caseCount = caseCount;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryOffers(String categoryOffers) {
        this.categoryOffers = categoryOffers;
    }

    public void setClientSkuCode(String clientSkuCode) {
        this.clientSkuCode = clientSkuCode;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setDiscountPercentage(Float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setDistributorPrice(Float distributorPrice) {
        this.distributorPrice = distributorPrice;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setGrossWeight(Float grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setHasSlNo(Integer hasSlNo) {
        this.hasSlNo = hasSlNo;
    }

    public void setHsmNumber(String hsmNumber) {
        this.hsmNumber = hsmNumber;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNetWeight(Float netWeight) {
        this.netWeight = netWeight;
    }

    public void setOuterCaseDimension(String outerCaseDimension) {
        this.outerCaseDimension = outerCaseDimension;
    }

    public void setOuterCount(Float outerCount) {
        this.outerCount = outerCount;
    }

    public void setOutletPrice(Float outletPrice) {
        this.outletPrice = outletPrice;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setPriceWithTax(Float priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOffers(String productOffers) {
        this.productOffers = productOffers;
    }

    /**
     * Stores the caller's list reference; later changes to that list show up here and in anything
     * Gson writes from this object.
     */
    public void setProductsImages(List<WCProductImage> productsImages) {
        this.productsImages = productsImages;
    }

    public void setRetailerPrice(Float retailerPrice) {
        this.retailerPrice = retailerPrice;
    }

    public void setRuFactor(Float ruFactor) {
        this.ruFactor = ruFactor;
    }

    public void setSchemeQuantity(Float schemeQuantity) {
        this.schemeQuantity = schemeQuantity;
    }

    public void setShelfLifeInDays(Integer shelfLifeInDays) {
        this.shelfLifeInDays = shelfLifeInDays;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStockCount(Float stockCount) {
        this.stockCount = stockCount;
    }

    public void setStockistPrice(Float stockistPrice) {
        this.stockistPrice = stockistPrice;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setSuperStocklistPrice(Float superStocklistPrice) {
        this.superStocklistPrice = superStocklistPrice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public void setUom(Float uom) {
        this.uom = uom;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWeightPerQty(Float weightPerQty) {
        this.weightPerQty = weightPerQty;
    }

    public void setWildcraftProductsInformation(String wildcraftProductsInformation) {
        this.wildcraftProductsInformation = wildcraftProductsInformation;
    }

    /**
     * Returns discription unchanged, so it yields null when that key was missing; string
     * concatenation then prints the text null, and code that needs a non-null result must check
     * first.
     */
    @Override
    public String toString() {
        return this.discription;
    }
}
