/*
 * Holds one report record as a mutable bean, and Gson maps each of its fields to a JSON key with
 * the same spelling. Data comes in three ways: Gson deserialization writes the fields directly,
 * the all-arguments constructor fills them in one call, or the setters fill them one at a time.
 * Data goes out through the getters or through Gson serialization. No method validates, converts
 * or derives anything: each setter overwrites one field and each getter returns it unchanged, so
 * callers must enforce any rule about allowed codes, formats or required values. Nothing is
 * synchronized, so one thread should own an instance while it is being filled.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed type, so on a new instance, or when a JSON object lacks a key, that field
 * stays null rather than zero. A caller that unboxes a getter result into int or double then
 * throws NullPointerException. The class declares no equals, hashCode or toString, so two
 * instances holding identical data compare unequal.
 */
public class NewClientDocumentationReportModel {
    @Expose
    @SerializedName("taskId")
    private Integer taskId;
    /**
     * clientId and agentId are Strings while taskId is an Integer. Gson reads a JSON number sent
     * for clientId as its text form, but a non-numeric string sent for taskId fails
     * deserialization with JsonSyntaxException.
     */
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientName")
    private String clientName;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    /**
     * clientType and productCategory are stored as bare Integer codes. The class holds no mapping
     * from code to meaning and accepts any value, negatives included.
     */
    @Expose
    @SerializedName("clientType")
    private Integer clientType;
    @Expose
    @SerializedName("productCategory")
    private Integer productCategory;
    @Expose
    @SerializedName("clientAddress")
    private String clientAddress;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    /**
     * clientPotential and clientInterest are independent Integers; nothing here relates them or
     * bounds their range.
     */
    @Expose
    @SerializedName("clientPotential")
    private Integer clientPotential;
    @Expose
    @SerializedName("clientInterest")
    private Integer clientInterest;
    @Expose
    @SerializedName("collectDocuments")
    private Integer collectDocuments;
    /**
     * Start and end times are opaque Strings that nothing here parses or compares. The class
     * therefore enforces neither that the end follows the start nor any fixed format for either
     * value.
     */
    @Expose
    @SerializedName("startTimeValue")
    private String startTimeValue;
    @Expose
    @SerializedName("endingTimeValue")
    private String endingTimeValue;
    /**
     * The entries from loanAplForm through deviationApproval are all Integer. A null in any of
     * them covers a key that was absent, a JSON null, or a value never set, and these cases cannot
     * be told apart afterwards.
     */
    @Expose
    @SerializedName("loanAplForm")
    private Integer loanAplForm;
    @Expose
    @SerializedName("regCertificate")
    private Integer regCertificate;
    @Expose
    @SerializedName("companyKycDoc")
    private Integer companyKycDoc;
    @Expose
    @SerializedName("directorsKycDoc")
    private Integer directorsKycDoc;
    @Expose
    @SerializedName("companyBrief")
    private Integer companyBrief;
    /**
     * Keys such as audite here, and marketFeeback, dasPossiblity, credibleplayer and reporttype
     * further down, must be matched character for character by the JSON peer. Editing an
     * annotation value changes the wire key and stops that field from being read from existing
     * payloads.
     */
    @Expose
    @SerializedName("audite")
    private Integer audite;
    @Expose
    @SerializedName("bankStatement")
    private Integer bankStatement;
    @Expose
    @SerializedName("facilitiesLetter")
    private Integer facilitiesLetter;
    @Expose
    @SerializedName("purchaseSales")
    private Integer purchaseSales;
    @Expose
    @SerializedName("cibilReports")
    private Integer cibilReports;
    @Expose
    @SerializedName("balanceSheet")
    private Integer balanceSheet;
    @Expose
    @SerializedName("loanStatements")
    private Integer loanStatements;
    @Expose
    @SerializedName("gstReturns")
    private Integer gstReturns;
    @Expose
    @SerializedName("stock")
    private Integer stock;
    @Expose
    @SerializedName("suppliersPurchasers")
    private Integer suppliersPurchasers;
    @Expose
    @SerializedName("feedbackCheck")
    private Integer feedbackCheck;
    @Expose
    @SerializedName("stockStatement")
    private Integer stockStatement;
    @Expose
    @SerializedName("netWorthCertificate")
    private Integer netWorthCertificate;
    @Expose
    @SerializedName("itReturn")
    private Integer itReturn;
    @Expose
    @SerializedName("creditProposal")
    private Integer creditProposal;
    @Expose
    @SerializedName("deviationApproval")
    private Integer deviationApproval;
    /**
     * The fields from promotersExperience through rmRecommendation are free-text Strings, with no
     * trimming or length limit applied here. An empty string and null stay distinct. With default
     * settings Gson omits null fields from its output but writes empty strings as "".
     */
    @Expose
    @SerializedName("promotersExperience")
    private String promotersExperience;
    @Expose
    @SerializedName("businessActivities")
    private String businessActivities;
    @Expose
    @SerializedName("productsStatus")
    private String productsStatus;
    @Expose
    @SerializedName("fundDeployment")
    private String fundDeployment;
    @Expose
    @SerializedName("gapWorkingCapital")
    private String gapWorkingCapital;
    @Expose
    @SerializedName("facilityTerms")
    private String facilityTerms;
    @Expose
    @SerializedName("benefitsSummary")
    private String benefitsSummary;
    @Expose
    @SerializedName("takenSecurity")
    private String takenSecurity;
    @Expose
    @SerializedName("marketFeeback")
    private String marketFeeback;
    @Expose
    @SerializedName("customerDiscussionSummary")
    private String customerDiscussionSummary;
    @Expose
    @SerializedName("rmRecommendation")
    private String rmRecommendation;
    /**
     * The entries from socialTradeCapital through loansApproved are Integers stored exactly as
     * supplied, with no range or consistency check against the document entries above.
     */
    @Expose
    @SerializedName("socialTradeCapital")
    private Integer socialTradeCapital;
    @Expose
    @SerializedName("buyerGuarantor")
    private Integer buyerGuarantor;
    @Expose
    @SerializedName("dasPossiblity")
    private Integer dasPossiblity;
    @Expose
    @SerializedName("riskMitigation")
    private Integer riskMitigation;
    @Expose
    @SerializedName("credibleplayer")
    private Integer credibleplayer;
    @Expose
    @SerializedName("loansApproved")
    private Integer loansApproved;
    @Expose
    @SerializedName("reporttype")
    private Integer reporttype;
    /**
     * Coordinates are boxed Doubles with no range check, so values beyond ±180 or ±90 are stored
     * as given. Longitude comes before latitude, here and in the constructor's parameters. A
     * caller who passes (latitude, longitude), for example (12.9, 77.6), therefore swaps them
     * without any compile error.
     */
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
    /**
     * appVersion and imei are stored as plain Strings with no format check.
     */
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("imei")
    private String imei;
    /**
     * address is a separate field from clientAddress. Nothing keeps the two in step, so setting
     * one leaves the other unchanged.
     */
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * averageStatus is only stored. It is not computed from the Integer document entries, so it
     * reflects whatever the sender or caller supplied.
     */
    @Expose
    @SerializedName("averageStatus")
    private Double averageStatus;

    /**
     * Leaves every field null. When a class has a no-arguments constructor, Gson uses it to create
     * instances before filling fields from JSON. Without it, Gson falls back to allocating objects
     * without running any constructor.
     */
    public NewClientDocumentationReportModel() {
    }

    /**
     * Takes all 63 values in the exact order the fields are declared. Many neighbouring parameters
     * share a type, most visibly the long run of Integer document entries. An argument shifted by
     * one position still compiles and lands silently in the wrong field, so when only a few values
     * are known, the setters on a no-argument instance leave less room for that mistake.
     */
    public NewClientDocumentationReportModel(Integer taskId, String clientId, String clientName, String agentId, String agentName, Integer clientType, Integer productCategory, String clientAddress, String contactName, String designation, String phoneNum, String emailId, Integer clientPotential, Integer clientInterest, Integer collectDocuments, String startTimeValue, String endingTimeValue, Integer loanAplForm, Integer regCertificate, Integer companyKycDoc, Integer directorsKycDoc, Integer companyBrief, Integer audite, Integer bankStatement, Integer facilitiesLetter, Integer purchaseSales, Integer cibilReports, Integer balanceSheet, Integer loanStatements, Integer gstReturns, Integer stock, Integer suppliersPurchasers, Integer feedbackCheck, Integer stockStatement, Integer netWorthCertificate, Integer itReturn, Integer creditProposal, Integer deviationApproval, String promotersExperience, String businessActivities, String productsStatus, String fundDeployment, String gapWorkingCapital, String facilityTerms, String benefitsSummary, String takenSecurity, String marketFeeback, String customerDiscussionSummary, String rmRecommendation, Integer socialTradeCapital, Integer buyerGuarantor, Integer dasPossiblity, Integer riskMitigation, Integer credibleplayer, Integer loansApproved, Integer reporttype, Double longitude, Double latitude, Integer reportMode, String appVersion, String imei, String address, Double averageStatus) {
        // Each assignment stores the argument as given, with no null check or default, so a null
        // argument leaves a null field.
        this.taskId = taskId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.agentId = agentId;
        this.agentName = agentName;
        this.clientType = clientType;
        this.productCategory = productCategory;
        this.clientAddress = clientAddress;
        this.contactName = contactName;
        this.designation = designation;
        this.phoneNum = phoneNum;
        this.emailId = emailId;
        this.clientPotential = clientPotential;
        this.clientInterest = clientInterest;
        this.collectDocuments = collectDocuments;
        this.startTimeValue = startTimeValue;
        this.endingTimeValue = endingTimeValue;
        this.loanAplForm = loanAplForm;
        this.regCertificate = regCertificate;
        this.companyKycDoc = companyKycDoc;
        this.directorsKycDoc = directorsKycDoc;
        this.companyBrief = companyBrief;
        this.audite = audite;
        this.bankStatement = bankStatement;
        this.facilitiesLetter = facilitiesLetter;
        this.purchaseSales = purchaseSales;
        this.cibilReports = cibilReports;
        this.balanceSheet = balanceSheet;
        this.loanStatements = loanStatements;
        this.gstReturns = gstReturns;
        this.stock = stock;
        this.suppliersPurchasers = suppliersPurchasers;
        this.feedbackCheck = feedbackCheck;
        this.stockStatement = stockStatement;
        this.netWorthCertificate = netWorthCertificate;
        this.itReturn = itReturn;
        this.creditProposal = creditProposal;
        this.deviationApproval = deviationApproval;
        this.promotersExperience = promotersExperience;
        this.businessActivities = businessActivities;
        this.productsStatus = productsStatus;
        this.fundDeployment = fundDeployment;
        this.gapWorkingCapital = gapWorkingCapital;
        this.facilityTerms = facilityTerms;
        this.benefitsSummary = benefitsSummary;
        this.takenSecurity = takenSecurity;
        this.marketFeeback = marketFeeback;
        this.customerDiscussionSummary = customerDiscussionSummary;
        this.rmRecommendation = rmRecommendation;
        this.socialTradeCapital = socialTradeCapital;
        this.buyerGuarantor = buyerGuarantor;
        this.dasPossiblity = dasPossiblity;
        this.riskMitigation = riskMitigation;
        this.credibleplayer = credibleplayer;
        this.loansApproved = loansApproved;
        this.reporttype = reporttype;
        // Longitude is assigned before latitude, in the same order as the parameters, so the swap
        // risk noted at the fields applies here too.
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        // averageStatus is the last parameter and is taken as supplied rather than derived from
        // the values before it.
        this.averageStatus = averageStatus;
    }

    /**
     * Getters and setters are listed alphabetically rather than in field order. Gson reads and
     * writes the fields directly by reflection, so these accessors play no part in JSON
     * conversion, and renaming one does not change the wire format.
     */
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

    public Integer getAudite() {
        return audite;
    }

    /**
     * Returns the stored Double unchanged. A null result means no value was supplied, and unboxing
     * it into a primitive double throws NullPointerException.
     */
    public Double getAverageStatus() {
        return averageStatus;
    }

    public Integer getBalanceSheet() {
        return balanceSheet;
    }

    public Integer getBankStatement() {
        return bankStatement;
    }

    public String getBenefitsSummary() {
        return benefitsSummary;
    }

    public String getBusinessActivities() {
        return businessActivities;
    }

    public Integer getBuyerGuarantor() {
        return buyerGuarantor;
    }

    public Integer getCibilReports() {
        return cibilReports;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public Integer getClientInterest() {
        return clientInterest;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientPotential() {
        return clientPotential;
    }

    public Integer getClientType() {
        return clientType;
    }

    /**
     * collectDocuments is separate from the individual document entries such as loanAplForm; its
     * value is not checked against them.
     */
    public Integer getCollectDocuments() {
        return collectDocuments;
    }

    public Integer getCompanyBrief() {
        return companyBrief;
    }

    public Integer getCompanyKycDoc() {
        return companyKycDoc;
    }

    public String getContactName() {
        return contactName;
    }

    public Integer getCredibleplayer() {
        return credibleplayer;
    }

    public Integer getCreditProposal() {
        return creditProposal;
    }

    public String getCustomerDiscussionSummary() {
        return customerDiscussionSummary;
    }

    public Integer getDasPossiblity() {
        return dasPossiblity;
    }

    public String getDesignation() {
        return designation;
    }

    public Integer getDeviationApproval() {
        return deviationApproval;
    }

    public Integer getDirectorsKycDoc() {
        return directorsKycDoc;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEndingTimeValue() {
        return endingTimeValue;
    }

    public Integer getFacilitiesLetter() {
        return facilitiesLetter;
    }

    public String getFacilityTerms() {
        return facilityTerms;
    }

    public Integer getFeedbackCheck() {
        return feedbackCheck;
    }

    public String getFundDeployment() {
        return fundDeployment;
    }

    public String getGapWorkingCapital() {
        return gapWorkingCapital;
    }

    public Integer getGstReturns() {
        return gstReturns;
    }

    public String getImei() {
        return imei;
    }

    public Integer getItReturn() {
        return itReturn;
    }

    /**
     * Returns null until a value is set or deserialized. A caller building a location should check
     * this and getLongitude separately, because one can be present without the other.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Integer getLoanAplForm() {
        return loanAplForm;
    }

    public Integer getLoanStatements() {
        return loanStatements;
    }

    public Integer getLoansApproved() {
        return loansApproved;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMarketFeeback() {
        return marketFeeback;
    }

    public Integer getNetWorthCertificate() {
        return netWorthCertificate;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public String getProductsStatus() {
        return productsStatus;
    }

    public String getPromotersExperience() {
        return promotersExperience;
    }

    public Integer getPurchaseSales() {
        return purchaseSales;
    }

    public Integer getRegCertificate() {
        return regCertificate;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getReporttype() {
        return reporttype;
    }

    public Integer getRiskMitigation() {
        return riskMitigation;
    }

    public String getRmRecommendation() {
        return rmRecommendation;
    }

    public Integer getSocialTradeCapital() {
        return socialTradeCapital;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getStockStatement() {
        return stockStatement;
    }

    public Integer getSuppliersPurchasers() {
        return suppliersPurchasers;
    }

    public String getTakenSecurity() {
        return takenSecurity;
    }

    /**
     * Returns a boxed Integer. Comparing two task ids with == compares references, which matches
     * only inside the small-value Integer cache. For example, two ids of 100 compare equal with
     * ==, but two ids of 1000 may not, so use equals.
     */
    public Integer getTaskId() {
        return taskId;
    }

    /**
     * Each setter replaces exactly one field, with no validation and no effect on any other field.
     * Setters return void, so calls cannot be chained.
     */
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

    public void setAudite(Integer audite) {
        this.audite = audite;
    }

    /**
     * Accepts any Double, including NaN and the infinities. With default settings Gson throws
     * IllegalArgumentException when serializing such a value unless
     * serializeSpecialFloatingPointValues is enabled on the builder.
     */
    public void setAverageStatus(Double averageStatus) {
        this.averageStatus = averageStatus;
    }

    public void setBalanceSheet(Integer balanceSheet) {
        this.balanceSheet = balanceSheet;
    }

    public void setBankStatement(Integer bankStatement) {
        this.bankStatement = bankStatement;
    }

    public void setBenefitsSummary(String benefitsSummary) {
        this.benefitsSummary = benefitsSummary;
    }

    public void setBusinessActivities(String businessActivities) {
        this.businessActivities = businessActivities;
    }

    public void setBuyerGuarantor(Integer buyerGuarantor) {
        this.buyerGuarantor = buyerGuarantor;
    }

    public void setCibilReports(Integer cibilReports) {
        this.cibilReports = cibilReports;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientInterest(Integer clientInterest) {
        this.clientInterest = clientInterest;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientPotential(Integer clientPotential) {
        this.clientPotential = clientPotential;
    }

    /**
     * Any Integer is accepted as the client type code, including null, which clears it.
     */
    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    /**
     * Setting collectDocuments does not update any individual document entry, and setting those
     * entries does not update this field.
     */
    public void setCollectDocuments(Integer collectDocuments) {
        this.collectDocuments = collectDocuments;
    }

    public void setCompanyBrief(Integer companyBrief) {
        this.companyBrief = companyBrief;
    }

    public void setCompanyKycDoc(Integer companyKycDoc) {
        this.companyKycDoc = companyKycDoc;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCredibleplayer(Integer credibleplayer) {
        this.credibleplayer = credibleplayer;
    }

    public void setCreditProposal(Integer creditProposal) {
        this.creditProposal = creditProposal;
    }

    public void setCustomerDiscussionSummary(String customerDiscussionSummary) {
        this.customerDiscussionSummary = customerDiscussionSummary;
    }

    public void setDasPossiblity(Integer dasPossiblity) {
        this.dasPossiblity = dasPossiblity;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDeviationApproval(Integer deviationApproval) {
        this.deviationApproval = deviationApproval;
    }

    public void setDirectorsKycDoc(Integer directorsKycDoc) {
        this.directorsKycDoc = directorsKycDoc;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * Not checked against startTimeValue, so the two times may be set in either order and hold any
     * text.
     */
    public void setEndingTimeValue(String endingTimeValue) {
        this.endingTimeValue = endingTimeValue;
    }

    public void setFacilitiesLetter(Integer facilitiesLetter) {
        this.facilitiesLetter = facilitiesLetter;
    }

    public void setFacilityTerms(String facilityTerms) {
        this.facilityTerms = facilityTerms;
    }

    public void setFeedbackCheck(Integer feedbackCheck) {
        this.feedbackCheck = feedbackCheck;
    }

    public void setFundDeployment(String fundDeployment) {
        this.fundDeployment = fundDeployment;
    }

    public void setGapWorkingCapital(String gapWorkingCapital) {
        this.gapWorkingCapital = gapWorkingCapital;
    }

    public void setGstReturns(Integer gstReturns) {
        this.gstReturns = gstReturns;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setItReturn(Integer itReturn) {
        this.itReturn = itReturn;
    }

    /**
     * Stored without a range check; the special floating-point rule noted for setAverageStatus
     * also applies to this value during serialization.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLoanAplForm(Integer loanAplForm) {
        this.loanAplForm = loanAplForm;
    }

    public void setLoanStatements(Integer loanStatements) {
        this.loanStatements = loanStatements;
    }

    public void setLoansApproved(Integer loansApproved) {
        this.loansApproved = loansApproved;
    }

    /**
     * The same lack of a range check and the same special floating-point rule apply to longitude.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMarketFeeback(String marketFeeback) {
        this.marketFeeback = marketFeeback;
    }

    public void setNetWorthCertificate(Integer netWorthCertificate) {
        this.netWorthCertificate = netWorthCertificate;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Accepts any Integer code; nothing here checks it against clientType or any other field.
     */
    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductsStatus(String productsStatus) {
        this.productsStatus = productsStatus;
    }

    public void setPromotersExperience(String promotersExperience) {
        this.promotersExperience = promotersExperience;
    }

    public void setPurchaseSales(Integer purchaseSales) {
        this.purchaseSales = purchaseSales;
    }

    public void setRegCertificate(Integer regCertificate) {
        this.regCertificate = regCertificate;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public void setRiskMitigation(Integer riskMitigation) {
        this.riskMitigation = riskMitigation;
    }

    public void setRmRecommendation(String rmRecommendation) {
        this.rmRecommendation = rmRecommendation;
    }

    public void setSocialTradeCapital(Integer socialTradeCapital) {
        this.socialTradeCapital = socialTradeCapital;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setStockStatement(Integer stockStatement) {
        this.stockStatement = stockStatement;
    }

    public void setSuppliersPurchasers(Integer suppliersPurchasers) {
        this.suppliersPurchasers = suppliersPurchasers;
    }

    public void setTakenSecurity(String takenSecurity) {
        this.takenSecurity = takenSecurity;
    }

    /**
     * Passing null clears the id. Under default Gson settings taskId is then left out of
     * serialized output, so the receiving side sees the key missing rather than a null value.
     */
    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
