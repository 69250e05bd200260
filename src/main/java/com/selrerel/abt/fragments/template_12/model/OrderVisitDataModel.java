/*
 * Maps one visit record that joins agent, distributor and outlet details, device location and
 * identifier, order totals and dates, a list of order lines and a list of images. The inner
 * classes OrderReport and ReportImage are the element types of the "orderReports" and
 * "reportImages" arrays. Every field is private with a plain getter and setter, so the object can
 * be filled by Gson and also edited or built by hand.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderVisitDataModel {

    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("distributorId")
    private String distributorId;
    @Expose
    @SerializedName("distributorName")
    private String distributorName;
    /**
     * The device identifier is stored as sent; nothing here checks its format or length.
     */
    @Expose
    @SerializedName("imei")
    private String imei;
    /**
     * latitude and longitude are separate boxed Doubles, so one can be null while the other is
     * set; check both before building a location from them.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    /**
     * orderAmount is read as sent and is not summed from each OrderReport amount here, so it can
     * differ from the total of the lines.
     */
    @Expose
    @SerializedName("orderAmount")
    private Double orderAmount;
    /**
     * orderDate and orderDateValue are two independent Longs under different keys; setting one
     * does not update the other.
     */
    @Expose
    @SerializedName("orderDate")
    private Long orderDate;
    @Expose
    @SerializedName("orderDateValue")
    private Long orderDateValue;
    @Expose
    @SerializedName("orderId")
    private String orderId;
    /**
     * Null when the JSON has no "orderReports" key and an empty list when it sends an empty array,
     * so callers handle both.
     */
    @Expose
    @SerializedName("orderReports")
    private List<OrderReport> orderReports = null;
    @Expose
    @SerializedName("outletId")
    private String outletId;
    @Expose
    @SerializedName("outletName")
    private String outletName;
    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * reportDate and reportDateValue follow the same pairing as the order dates: two independent
     * Longs.
     */
    @Expose
    @SerializedName("reportDate")
    private Long reportDate;
    @Expose
    @SerializedName("reportDateValue")
    private Long reportDateValue;
    @Expose
    @SerializedName("reportId")
    private Integer reportId;
    /**
     * Null when "reportImages" is absent; each element is an inner ReportImage.
     */
    @Expose
    @SerializedName("reportImages")
    private List<ReportImage> reportImages = null;
    /**
     * reportMode is an Integer and reportType a Long, while OrderVisitModel holds reportType as an
     * Integer; moving a value between them goes through longValue or intValue, and intValue drops
     * the high bits of values outside the int range.
     */
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
    @Expose
    @SerializedName("reportType")
    private Long reportType;
    @Expose
    @SerializedName("updatedDate")
    private Long updatedDate;

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getImei() {
        return imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Long getOrderDate() {
        return orderDate;
    }

    public Long getOrderDateValue() {
        return orderDateValue;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * object.
     */
    public List<OrderReport> getOrderReports() {
        return orderReports;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getRemark() {
        return remark;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public Long getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReportId() {
        return reportId;
    }

    public List<ReportImage> getReportImages() {
        return reportImages;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Long getReportType() {
        return reportType;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * No range check is made on the stored value.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDate(Long orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderDateValue(Long orderDateValue) {
        this.orderDateValue = orderDateValue;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Keeps the given reference as is, so later changes to the caller's list show up here too;
     * null is accepted.
     */
    public void setOrderReports(List<OrderReport> orderReports) {
        this.orderReports = orderReports;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportDateValue(Long reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    /**
     * Same rule as setOrderReports: the list is kept by reference and may be null.
     */
    public void setReportImages(List<ReportImage> reportImages) {
        this.reportImages = reportImages;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(Long reportType) {
        this.reportType = reportType;
    }

    public void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Non-static inner class, so each OrderReport holds a reference to an enclosing
     * OrderVisitDataModel, and code outside creates one as visit.new OrderReport().
     */
    public class OrderReport {

        @Expose
        @SerializedName("amount")
        private Double amount;
        /**
         * Ids and counts here are Long, while orderId is an Integer even though the outer record's
         * orderId is a String; matching a line to its visit needs a conversion.
         */
        @Expose
        @SerializedName("brandId")
        private Long brandId;
        @Expose
        @SerializedName("brandName")
        private String brandName;
        @Expose
        @SerializedName("orderId")
        private Integer orderId;
        /**
         * orderQuantity, schemeQuantity and stock are separate Long counts; no field here combines
         * them, and nothing limits them to non-negative values.
         */
        @Expose
        @SerializedName("orderQuantity")
        private Long orderQuantity;
        @Expose
        @SerializedName("productAvailability")
        private Long productAvailability;
        @Expose
        @SerializedName("productId")
        private Long productId;
        @Expose
        @SerializedName("productName")
        private String productName;
        @Expose
        @SerializedName("productVisibility")
        private Long productVisibility;
        /**
         * rate and amount are independent Doubles; neither setter recomputes the other, so after
         * changing one the caller updates the other where they must agree.
         */
        @Expose
        @SerializedName("rate")
        private Double rate;
        /**
         * A plain String; this class does not tie it to any field of the enclosing record.
         */
        @Expose
        @SerializedName("reportEntity")
        private String reportEntity;
        @Expose
        @SerializedName("schemeQuantity")
        private Long schemeQuantity;
        @Expose
        @SerializedName("stock")
        private Long stock;

        public Double getAmount() {
            return amount;
        }

        public Long getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public Long getOrderQuantity() {
            return orderQuantity;
        }

        public Long getProductAvailability() {
            return productAvailability;
        }

        public Long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Long getProductVisibility() {
            return productVisibility;
        }

        public Double getRate() {
            return rate;
        }

        public String getReportEntity() {
            return reportEntity;
        }

        public Long getSchemeQuantity() {
            return schemeQuantity;
        }

        public Long getStock() {
            return stock;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setBrandId(Long brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public void setOrderQuantity(Long orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public void setProductAvailability(Long productAvailability) {
            this.productAvailability = productAvailability;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductVisibility(Long productVisibility) {
            this.productVisibility = productVisibility;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public void setReportEntity(String reportEntity) {
            this.reportEntity = reportEntity;
        }

        public void setSchemeQuantity(Long schemeQuantity) {
            this.schemeQuantity = schemeQuantity;
        }

        public void setStock(Long stock) {
            this.stock = stock;
        }

    }

    /**
     * Also non-static, so each ReportImage carries a reference to its enclosing
     * OrderVisitDataModel and is built outside as visit.new ReportImage().
     */
    public class ReportImage {

        @Expose
        @SerializedName("imageId")
        private Integer imageId;
        /**
         * Stored as given; nothing here checks what kind of path or location the string holds.
         */
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("reportEntity")
        private String reportEntity;
        /**
         * An Integer code with no constants in this class, so its allowed values come from the
         * data source.
         */
        @Expose
        @SerializedName("type")
        private Integer type;
        /**
         * Kept apart from the outer record's updatedDate; changing one does not touch the other.
         */
        @Expose
        @SerializedName("updatedDate")
        private Long updatedDate;

        public Integer getImageId() {
            return imageId;
        }

        public String getPath() {
            return path;
        }

        public String getReportEntity() {
            return reportEntity;
        }

        public Integer getType() {
            return type;
        }

        public Long getUpdatedDate() {
            return updatedDate;
        }

        public void setImageId(Integer imageId) {
            this.imageId = imageId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setReportEntity(String reportEntity) {
            this.reportEntity = reportEntity;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdatedDate(Long updatedDate) {
            this.updatedDate = updatedDate;
        }

    }

}
