/*
 * Holds one detailed line of a quotation report for Gson. It carries ids and names for the part,
 * category, sub-category and brand, plus part code, unit price, quantity, total, offer and
 * discount values, a remark, hsnCode, two serial-number flags, attached files and serial-number
 * details. Callers either fill an empty instance or copy an existing line through the copy
 * constructor, which transfers only some of the fields.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrerel.abt.retailer.model.OrderFilesModel;

import java.util.List;

public class QuotationReportDetailNewModel implements Cloneable {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("quotationType")
    public String quotationType;

    @Expose
    @SerializedName("partId")
    public Integer partId;

    @Expose
    @SerializedName("part")
    public String part;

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
    @SerializedName("partCode")
    public String partCode;

    @Expose
    @SerializedName("unitPrice")
    public Double unitPrice;

    @Expose
    @SerializedName("quantity")
    public Integer quantity;

    /**
     * total, discountAmount and discountedPrice are stored as given. No method in this class
     * derives them from unitPrice, quantity or discountPer.
     */
    @Expose
    @SerializedName("total")
    public Double total;

    @Expose
    @SerializedName("offerId")
    public Integer offerId;

    @Expose
    @SerializedName("offerName")
    public String offerName;

    @Expose
    @SerializedName("discountPer")
    public Double discountPer;

    @Expose
    @SerializedName("discountAmount")
    public Double discountAmount;

    @Expose
    @SerializedName("discountedPrice")
    public Double discountedPrice;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("hsnCode")
    public String hsnCode;

    @Expose
    @SerializedName("hasSlNo")
    public Integer hasSlNo;

    @Expose
    @SerializedName("collectQuantity")
    public Integer collectQuantity;

    /**
     * This list starts null and stays null when the key is absent, and so does the list below.
     * Callers must check for null before iterating either one.
     */
    @Expose
    @SerializedName("reportDetailsFiles")
    public List<OrderFilesModel> reportDetailsFiles = null;

    @Expose
    @SerializedName("productSlNoStatusDetails")
    public List<ProductSlNoStatusInvoiceDetailsModel> productSlNoStatusDetails = null;

    /**
     * Used by Gson and by callers that set the public fields one at a time.
     */
    public QuotationReportDetailNewModel() {
    }
    /**
     * Copies id, quotationType, the part, category, sub-category and brand ids and names,
     * partCode, unitPrice, quantity, total, offerId, offerName, hsnCode and hasSlNo from the
     * source. discountPer, discountAmount, discountedPrice, remark, collectQuantity and both lists
     * are not assigned, so they stay null in the new object. A null argument throws
     * NullPointerException on the first read.
     */
    public QuotationReportDetailNewModel(QuotationReportDetailNewModel quotationReportDetailNewModel) {
        this.id = quotationReportDetailNewModel.id;
        this.quotationType = quotationReportDetailNewModel.quotationType;
        this.partId = quotationReportDetailNewModel.partId;
        this.part = quotationReportDetailNewModel.part;
        this.categoryId = quotationReportDetailNewModel.categoryId;
        this.category = quotationReportDetailNewModel.category;
        this.subCategoryId = quotationReportDetailNewModel.subCategoryId;
        this.subCategory = quotationReportDetailNewModel.subCategory;
        this.brandId = quotationReportDetailNewModel.brandId;
        this.brand = quotationReportDetailNewModel.brand;
        this.partCode = quotationReportDetailNewModel.partCode;
        this.unitPrice = quotationReportDetailNewModel.unitPrice;
        this.quantity = quotationReportDetailNewModel.quantity;
        this.total = quotationReportDetailNewModel.total;
        this.offerId = quotationReportDetailNewModel.offerId;
        this.offerName = quotationReportDetailNewModel.offerName;
        // These two assignments are the last ones. Any field added to the class must also be added
        // here, or the copy will leave it null.
        this.hsnCode = quotationReportDetailNewModel.hsnCode;
        this.hasSlNo = quotationReportDetailNewModel.hasSlNo;
    }
}
