/*
 * Holds one SKU's entry in a store report as a Gson-mapped object, one of the rows carried in
 * ReportSubmitModel's reportDetails list. Most checks come as a pair, an Integer for the check and
 * a String for its comment or reason (planogram, out of stock, low stock, price tag), while grv
 * has a type as well as a reason. Nothing here links a check to its text, so a reason can be set
 * while its check is null, or the other way round. Every field is boxed or a string, so any of
 * them can be null after deserialization.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportModel {
    @SerializedName("skuId")
    @Expose
    private Integer skuId;
    @SerializedName("skuName")
    @Expose
    private String skuName;
    /**
     * section, planogram, properlyArranged, outOfStock, lowStock, priceTag and grv are Integers
     * whose allowed values are not enforced here; any integer or null is accepted.
     */
    @SerializedName("section")
    @Expose
    private Integer section;
    @SerializedName("planogram")
    @Expose
    private Integer planogram;
    @SerializedName("planogramComments")
    @Expose
    private String planogramComments;
    @SerializedName("properlyArranged")
    @Expose
    private Integer properlyArranged;
    @SerializedName("outOfStock")
    @Expose
    private Integer outOfStock;
    @SerializedName("outOfStockReason")
    @Expose
    private String outOfStockReason;
    @SerializedName("lowStock")
    @Expose
    private Integer lowStock;
    @SerializedName("lowStockReason")
    @Expose
    private String lowStockReason;
    @SerializedName("priceTag")
    @Expose
    private Integer priceTag;
    @SerializedName("priceTagComments")
    @Expose
    private String priceTagComments;
    /**
     * Neither price is given a currency or rounding, and a missing key leaves it null rather than
     * 0.0, so unboxing without a check throws NullPointerException.
     */
    @SerializedName("competitorPrice")
    @Expose
    private Double competitorPrice;
    @SerializedName("promotionPrice")
    @Expose
    private Double promotionPrice;
    /**
     * grv is the only check with two text fields, grvType and grvReason.
     */
    @SerializedName("grv")
    @Expose
    private Integer grv;
    @SerializedName("grvType")
    @Expose
    private String grvType;
    @SerializedName("grvReason")
    @Expose
    private String grvReason;
    /**
     * newProductsComments has no Integer partner, unlike the other comment fields.
     */
    @SerializedName("newProductsComments")
    @Expose
    private String newProductsComments;

    /**
     * The getters and setters only read and write fields, with no validation or conversion; Gson
     * bypasses them and works on the fields directly.
     */
    public Double getCompetitorPrice() {
        return competitorPrice;
    }

    public Integer getGrv() {
        return grv;
    }

    public String getGrvReason() {
        return grvReason;
    }

    public String getGrvType() {
        return grvType;
    }

    public Integer getLowStock() {
        return lowStock;
    }

    public String getLowStockReason() {
        return lowStockReason;
    }

    public String getNewProductsComments() {
        return newProductsComments;
    }

    public Integer getOutOfStock() {
        return outOfStock;
    }

    public String getOutOfStockReason() {
        return outOfStockReason;
    }

    public Integer getPlanogram() {
        return planogram;
    }

    public String getPlanogramComments() {
        return planogramComments;
    }

    public Integer getPriceTag() {
        return priceTag;
    }

    public String getPriceTagComments() {
        return priceTagComments;
    }

    public Double getPromotionPrice() {
        return promotionPrice;
    }

    public Integer getProperlyArranged() {
        return properlyArranged;
    }

    public Integer getSection() {
        return section;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setCompetitorPrice(Double competitorPrice) {
        this.competitorPrice = competitorPrice;
    }

    public void setGrv(Integer grv) {
        this.grv = grv;
    }

    public void setGrvReason(String grvReason) {
        this.grvReason = grvReason;
    }

    public void setGrvType(String grvType) {
        this.grvType = grvType;
    }

    public void setLowStock(Integer lowStock) {
        this.lowStock = lowStock;
    }

    public void setLowStockReason(String lowStockReason) {
        this.lowStockReason = lowStockReason;
    }

    public void setNewProductsComments(String newProductsComments) {
        this.newProductsComments = newProductsComments;
    }

    public void setOutOfStock(Integer outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setOutOfStockReason(String outOfStockReason) {
        this.outOfStockReason = outOfStockReason;
    }

    public void setPlanogram(Integer planogram) {
        this.planogram = planogram;
    }

    public void setPlanogramComments(String planogramComments) {
        this.planogramComments = planogramComments;
    }

    public void setPriceTag(Integer priceTag) {
        this.priceTag = priceTag;
    }

    public void setPriceTagComments(String priceTagComments) {
        this.priceTagComments = priceTagComments;
    }

    public void setPromotionPrice(Double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setProperlyArranged(Integer properlyArranged) {
        this.properlyArranged = properlyArranged;
    }

    public void setSection(Integer section) {
        this.section = section;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
