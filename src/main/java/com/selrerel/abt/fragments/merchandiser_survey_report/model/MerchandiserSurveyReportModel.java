/*
 * Holds one per-SKU shelf-check entry of a merchandiser survey: answers on stock levels, tidiness,
 * damage, expiry, FIFO, price tags, promotion, placement and refill for a single SKU. Gson maps
 * each field to the JSON key in its @SerializedName. Instances are gathered into the reports list
 * of SubmitMerchandiserSurveyReportModel for submission. Every field is a public String or boxed
 * number with a setter that only assigns, so nothing is validated or derived here.
 */
package com.selrerel.abt.fragments.merchandiser_survey_report.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchandiserSurveyReportModel {

    /**
     * Most answers are typed String, so their content is sent exactly as given, with no range,
     * format or allowed-value check in this class.
     */
    @Expose
    @SerializedName(value = "categoryFIFO")
    public String categoryFIFO;

    @Expose
    @SerializedName(value = "categoryProduct")
    public String categoryProduct;

    @Expose
    @SerializedName(value = "cleanTidy")
    public String cleanTidy;

    @Expose
    @SerializedName(value = "comments")
    public String comments;

    /**
     * competitorPrice and skuRefill are Double, while planogram, sectionType and shelfSpace are
     * Integer. A null in any of these stays null and, under Gson's default settings, is omitted
     * from the JSON instead of being written as zero.
     */
    @Expose
    @SerializedName(value = "competitorPrice")
    public Double competitorPrice;

    @Expose
    @SerializedName(value = "damage")
    public String damage;

    @Expose
    @SerializedName(value = "expiry")
    public String expiry;

    @Expose
    @SerializedName(value = "lowStocks")
    public String lowStocks;

    @Expose
    @SerializedName(value = "neatTidy")
    public String neatTidy;

    @Expose
    @SerializedName(value = "outOfStocks")
    public String outOfStocks;

    @Expose
    @SerializedName(value = "packSizeFIFO")
    public String packSizeFIFO;

    @Expose
    @SerializedName(value = "planogram")
    public Integer planogram;

    @Expose
    @SerializedName(value = "priceTagAccuracy")
    public String priceTagAccuracy;

    @Expose
    @SerializedName(value = "promotion")
    public String promotion;

    @Expose
    @SerializedName(value = "sectionType")
    public Integer sectionType;

    @Expose
    @SerializedName(value = "shelfSpace")
    public Integer shelfSpace;

    /**
     * skuId is a String here, while SKUListBasedOnSectionIdModel exposes skuId as an Integer, so
     * copying a SKU from that list into this entry needs a conversion.
     */
    @Expose
    @SerializedName(value = "skuId")
    public String skuId;

    @Expose
    @SerializedName(value = "skuName")
    public String skuName;

    @Expose
    @SerializedName(value = "skuRefill")
    public Double skuRefill;

    /**
     * Each setter stores its argument unchanged; passing null clears the field.
     */
    public void setCategoryFIFO(String categoryFIFO) {
        this.categoryFIFO = categoryFIFO;
    }

    public void setCategoryProduct(String categoryProduct) {
        this.categoryProduct = categoryProduct;
    }

    public void setCleanTidy(String cleanTidy) {
        this.cleanTidy = cleanTidy;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCompetitorPrice(Double competitorPrice) {
        this.competitorPrice = competitorPrice;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setLowStocks(String lowStocks) {
        this.lowStocks = lowStocks;
    }

    public void setNeatTidy(String neatTidy) {
        this.neatTidy = neatTidy;
    }

    public void setOutOfStocks(String outOfStocks) {
        this.outOfStocks = outOfStocks;
    }

    public void setPackSizeFIFO(String packSizeFIFO) {
        this.packSizeFIFO = packSizeFIFO;
    }

    public void setPlanogram(Integer planogram) {
        this.planogram = planogram;
    }

    public void setPriceTagAccuracy(String priceTagAccuracy) {
        this.priceTagAccuracy = priceTagAccuracy;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setSectionType(Integer sectionType) {
        this.sectionType = sectionType;
    }

    public void setShelfSpace(Integer shelfSpace) {
        this.shelfSpace = shelfSpace;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuRefill(Double skuRefill) {
        this.skuRefill = skuRefill;
    }
}
