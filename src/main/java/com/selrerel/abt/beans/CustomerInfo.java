/*
 * Plain mutable holder for a customer visit report. It covers identity and device fields (agentId,
 * customerId, appVersion, imei), residence and household details, document and verification
 * remarks, report values and a coordinate pair. The class declares no constructor, no annotations
 * and no logic, and every field has a getter and setter that read and write it directly. Unset int
 * and double fields read as 0 and unset String fields read as null, so callers cannot tell an
 * explicit 0 from a field that was never set.
 */
package com.selrerel.abt.beans;

public class CustomerInfo {

    /**
     * Every int field in this class stores whatever value is set, negatives included, because no
     * setter checks a range.
     */
    private int noOfYears;
    private String personMet;
    /**
     * The date is kept as a String, and nothing here parses it or checks its format.
     */
    private String nextVisitDate;
    private String houseOwner;
    private String agentId;
    private String customerId;
    private String appVersion;
    /**
     * Stored exactly as given; this class neither reads the value from the device nor checks it.
     */
    private String imei;
    private int addressType;
    private int nextVisit;
    private int familyNum;
    private int residenceType;
    private int buildingType;
    private int lifeStyle;
    private int neighborCheck;
    private int comBoard;
    private int easyAddress;
    private int houseSize;
    private int custmoerStatus;
    /**
     * docRemark, signRemark and adrVerRemark are free text and stay null until their setters are
     * called.
     */
    private String docRemark;
    private String signRemark;
    private String adrVerRemark;
    /**
     * reportType and reportDateValue are independent Strings, and nothing here keeps them
     * consistent with each other or with reportMode.
     */
    private String reportType;
    private String reportDateValue;
    /**
     * photographSubmit, kycDoc, loanAgreement, otherDocs and achCheques are plain ints, so any
     * value set here is kept without validation.
     */
    private int photographSubmit;
    private int kycDoc;
    private int loanAgreement;
    private int otherDocs;
    /**
     * langitude and latitude hold the coordinate pair. As doubles they default to 0.0, which is
     * itself a valid coordinate, so an unset location cannot be told apart from one at 0, 0.
     */
    private double langitude;
    private double latitude;
    private int reportMode;
    private int achCheques;
    /**
     * The s-prefixed fields sKycDoc, sLoanAgreement and sOtherDocs share their type with kycDoc,
     * loanAgreement and otherDocs. Their accessors are named with a lowercase s, as in getsKycDoc
     * and setsKycDoc, and callers must use that exact spelling.
     */
    private int sKycDoc;
    private int sLoanAgreement;
    private int sOtherDocs;

    public int getAchCheques() {
        return achCheques;
    }

    public int getAddressType() {
        return addressType;
    }

    public String getAdrVerRemark() {
        return adrVerRemark;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getBuildingType() {
        return buildingType;
    }

    public int getComBoard() {
        return comBoard;
    }

    /**
     * The accessor name follows the field name custmoerStatus as it stands, so callers must write
     * getCustmoerStatus and setCustmoerStatus.
     */
    public int getCustmoerStatus() {
        return custmoerStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDocRemark() {
        return docRemark;
    }

    public int getEasyAddress() {
        return easyAddress;
    }

    public int getFamilyNum() {
        return familyNum;
    }

    public String getHouseOwner() {
        return houseOwner;
    }

    public int getHouseSize() {
        return houseSize;
    }

    public String getImei() {
        return imei;
    }

    public int getKycDoc() {
        return kycDoc;
    }

    public double getLangitude() {
        return langitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLifeStyle() {
        return lifeStyle;
    }

    public int getLoanAgreement() {
        return loanAgreement;
    }

    public int getNeighborCheck() {
        return neighborCheck;
    }

    public int getNextVisit() {
        return nextVisit;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public int getNoOfYears() {
        return noOfYears;
    }

    public int getOtherDocs() {
        return otherDocs;
    }

    public String getPersonMet() {
        return personMet;
    }

    public int getPhotographSubmit() {
        return photographSubmit;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public int getReportMode() {
        return reportMode;
    }

    public String getReportType() {
        return reportType;
    }

    public int getResidenceType() {
        return residenceType;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public int getsKycDoc() {
        return sKycDoc;
    }

    public int getsLoanAgreement() {
        return sLoanAgreement;
    }

    public int getsOtherDocs() {
        return sOtherDocs;
    }

    public void setAchCheques(int achCheques) {
        this.achCheques = achCheques;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setAdrVerRemark(String adrVerRemark) {
        this.adrVerRemark = adrVerRemark;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public void setComBoard(int comBoard) {
        this.comBoard = comBoard;
    }

    public void setCustmoerStatus(int custmoerStatus) {
        this.custmoerStatus = custmoerStatus;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDocRemark(String docRemark) {
        this.docRemark = docRemark;
    }

    public void setEasyAddress(int easyAddress) {
        this.easyAddress = easyAddress;
    }

    public void setFamilyNum(int familyNum) {
        this.familyNum = familyNum;
    }

    public void setHouseOwner(String houseOwner) {
        this.houseOwner = houseOwner;
    }

    public void setHouseSize(int houseSize) {
        this.houseSize = houseSize;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setKycDoc(int kycDoc) {
        this.kycDoc = kycDoc;
    }

    public void setLangitude(double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLifeStyle(int lifeStyle) {
        this.lifeStyle = lifeStyle;
    }

    public void setLoanAgreement(int loanAgreement) {
        this.loanAgreement = loanAgreement;
    }

    public void setNeighborCheck(int neighborCheck) {
        this.neighborCheck = neighborCheck;
    }

    public void setNextVisit(int nextVisit) {
        this.nextVisit = nextVisit;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public void setNoOfYears(int noOfYears) {
        this.noOfYears = noOfYears;
    }

    public void setOtherDocs(int otherDocs) {
        this.otherDocs = otherDocs;
    }

    public void setPersonMet(String personMet) {
        this.personMet = personMet;
    }

    public void setPhotographSubmit(int photographSubmit) {
        this.photographSubmit = photographSubmit;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setResidenceType(int residenceType) {
        this.residenceType = residenceType;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark;
    }

    public void setsKycDoc(int sKycDoc) {
        this.sKycDoc = sKycDoc;
    }

    public void setsLoanAgreement(int sLoanAgreement) {
        this.sLoanAgreement = sLoanAgreement;
    }

    public void setsOtherDocs(int sOtherDocs) {
        this.sOtherDocs = sOtherDocs;
    }
}
