/*
 * Carries one admin's feature switches and time settings, which Gson reads from or writes to JSON,
 * each field bound to its key by @SerializedName. Almost every switch is a boxed Integer, so a key
 * missing from the JSON leaves the field null rather than zero, and a caller that unboxes it to
 * int gets a NullPointerException. Every field is public, so callers can read a field directly or
 * through a getter. Only some fields have getters and only four have setters. No method checks or
 * converts a value: each accessor just reads or writes its one field.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson fills an instance through the implicit no-argument constructor,
 * and every field stays null until its key is read.
 */
public class PermissionSignInModel {
    @Expose
    @SerializedName("atdPunchRemarks")
    public Integer atdPunchRemarks;
    @Expose
    @SerializedName("locationPunchRemarks")
    public Integer locationPunchRemarks;
    @Expose
    @SerializedName("agentWebview")
    public Integer agentWebview;
    @Expose
    @SerializedName("selfiMandatory")
    public Integer selfiMandatory;
    @Expose
    @SerializedName("selfiType")
    public Integer selfiType;
    @Expose
    @SerializedName("promoterFlowFormat")
    public Integer promoterFlowFormat;
    @Expose
    @SerializedName("promoterCustomerFields")
    public Integer promoterCustomerFields;
    @Expose
    @SerializedName("approvePromoterReport")
    public Integer approvePromoterReport;

    /**
     * Assigns a field that is declared below this method. Java resolves a field by name anywhere
     * in its class, so the order still compiles.
     */
    public void setTaskMustComplete(Integer taskMustComplete) {
        this.taskMustComplete = taskMustComplete;
    }

    /**
     * The blank line between the annotations and the declaration does not detach them, so both
     * annotations still apply to taskMustComplete.
     */
    @Expose
    @SerializedName("taskMustComplete")

    public Integer taskMustComplete;

    @Expose
    @SerializedName("lateComing")
    public Integer lateComing;
    /**
     * Unlike lateComing, this value is a String. It is kept exactly as the JSON gives it, and
     * nothing in this class parses it.
     */
    @Expose
    @SerializedName("lateComingTime")
    public String lateComingTime;
    @Expose
    @SerializedName("uniquePhoneNum")
    public Integer uniquePhoneNum;

    public void setPromoterCustomerFields(Integer promoterCustomerFields) {
        this.promoterCustomerFields = promoterCustomerFields;
    }

    public void setPromoterFlowFormat(Integer promoterFlowFormat) {
        this.promoterFlowFormat = promoterFlowFormat;
    }


    /**
     * The parameter has a different name, but the value lands in approvePromoterReport and is
     * therefore written under that JSON key.
     */
    public void setApprovePromoterReport(Integer APPROVE_PROMOTER_REPORT) {
        this.approvePromoterReport = APPROVE_PROMOTER_REPORT;
    }

    /**
     * adminId is a String while id is an Integer. They sit under separate keys, and nothing here
     * converts one into the other.
     */
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("attendanceCorrection")
    public Integer attendanceCorrection;
    @Expose
    @SerializedName("punchInToAccess")
    public Integer punchInToAccess;
    @Expose
    @SerializedName("outletBasedPunchin")
    public Integer outletBasedPunchin;
    @Expose
    @SerializedName("fingerprint")
    public Integer fingerprint;
    @Expose
    @SerializedName("qrCodeBasedAttendance")
    public Integer qrCodeBasedAttendance;
    @Expose
    @SerializedName("reportFromClientLocation")
    public Integer reportFromClientLocation;
    @Expose
    @SerializedName("influencerSelectionInClient")
    public Integer influencerSelectionInClient;
    @Expose
    @SerializedName("lead")
    public Integer lead;
    @Expose
    @SerializedName("opportunity")
    public Integer opportunity;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("visitPlan")
    public Integer visitPlan;
    @Expose
    @SerializedName("otTime")
    public Integer otTime;
    @Expose
    @SerializedName("pack")
    public Integer pack;
    @Expose
    @SerializedName("orderSlot")
    public Integer orderSlot;
    @Expose
    @SerializedName("travelLogTime")
    public Integer travelLogTime;
    @Expose
    @SerializedName("storeCreation")
    public Integer storeCreation;
    @Expose
    @SerializedName("autoStoreValidation")
    public Integer autoStoreValidation;
    @Expose
    @SerializedName("retailerModule")
    public Integer retailerModule;
    @Expose
    @SerializedName("editClientAddress")
    public Integer editClientAddress;
    @Expose
    @SerializedName("pjp")
    public Integer pjp;
    @Expose
    @SerializedName("contactSelectionInTask")
    public Integer contactSelectionInTask;
    @Expose
    @SerializedName("dailySummaryReport")
    public Integer dailySummaryReport;
    @Expose
    @SerializedName("expense3ClientSelection")
    public Integer expense3ClientSelection;
    @Expose
    @SerializedName("expense3Ledger")
    public Integer expense3Ledger;
    @Expose
    @SerializedName("expenseHq")
    public Integer expenseHq;
    @Expose
    @SerializedName("taskAccept")
    public Integer taskAccept;
    @Expose
    @SerializedName("locationTrackingReport")
    public Integer locationTrackingReport;
    /**
     * Hours and minutes arrive as two separate Integers, and punchInTime below arrives as a
     * String. Nothing in this class derives one from the others or keeps them in step.
     */
    @Expose
    @SerializedName("punchInTimeHours")
    public Integer punchInTimeHours;
    @Expose
    @SerializedName("punchInTimeMins")
    public Integer punchInTimeMins;
    @Expose
    @SerializedName("addActiveClient")
    public Integer addActiveClient;
    /**
     * These three past-day values are plain Integers. There is no range check on them, and each is
     * null when its key is absent.
     */
    @Expose
    @SerializedName("attendanceCorrectionPastDays")
    public Integer attendanceCorrectionPastDays;
    @Expose
    @SerializedName("expenseApplyPastDays")
    public Integer expenseApplyPastDays;
    @Expose
    @SerializedName("leaveApplyPastDays")
    public Integer leaveApplyPastDays;
    @Expose
    @SerializedName("updateClientStatus")
    public Integer updateClientStatus;
    @Expose
    @SerializedName("issueManagement")
    public Integer issueManagement;
    @Expose
    @SerializedName("customerFeedback")
    public Integer customerFeedback;
    @Expose
    @SerializedName("amcRenewal")
    public Integer amcRenewal;
    @Expose
    @SerializedName("campaign")
    public Integer campaign;
    @Expose
    @SerializedName("routeBasedOutlets")
    public Integer routeBasedOutlets;
    @Expose
    @SerializedName("orderFormat")
    public Integer orderFormat;
    @Expose
    @SerializedName("serviceQuotationAndInvoice")
    public Integer serviceQuotationAndInvoice;
    @Expose
    @SerializedName("taskAutoVisit")
    public Integer taskAutoVisit;
    @Expose
    @SerializedName("whatsAppMessage")
    public Integer whatsAppMessage;
    @Expose
    @SerializedName("qrCodeScanAsset")
    public Integer qrCodeScanAsset;

    @Expose
    @SerializedName("punchInNotification")
    public Integer punchInNotification;
    @Expose
    @SerializedName("punchOutNotification")
    public Integer punchOutNotification;
    /**
     * Kept as the raw JSON string, with no parsing or format check.
     */
    @Expose
    @SerializedName("punchInTime")
    public String punchInTime;

    /**
     * Each getter returns the boxed Integer as stored, null included. Compare results with equals
     * or intValue, because == on Integer compares references and is reliable only inside the
     * cached range of -128 to 127.
     */
    public Integer getAtdPunchRemarks() {
        return atdPunchRemarks;
    }

    public Integer getLocationPunchRemarks() {
        return locationPunchRemarks;
    }

    public String getPunchInTime() {
        return punchInTime;
    }

    /**
     * Returns the punchOutTime field declared further down. Like the other getters, it passes null
     * through when the key was absent.
     */
    public String getPunchOutTime() {
        return punchOutTime;
    }

    public Integer getAgentWebview() {
        return agentWebview;
    }

    public Integer getSelfiMandatory() {
        return selfiMandatory;
    }

    public Integer getSelfiType() {
        return selfiType;
    }

    public Integer getPromoterFlowFormat() {
        return promoterFlowFormat;
    }

    public Integer getPromoterCustomerFields() {
        return promoterCustomerFields;
    }

    public Integer getApprovePromoterReport() {
        return approvePromoterReport;
    }

    public Integer getTaskMustComplete() {
        return taskMustComplete;
    }

    public Integer getLateComing() {
        return lateComing;
    }

    public String getLateComingTime() {
        return lateComingTime;
    }

    public Integer getUniquePhoneNum() {
        return uniquePhoneNum;
    }
    public Integer getUpdateClientStatus() {
        return updateClientStatus;
    }

    public Integer getLocationTrackingReport() {
        return locationTrackingReport;
    }

    /**
     * Declared after its getter, which Java allows. Gson binds this field by the annotation name
     * punchOutTime, not by its position in the class.
     */
    @Expose
    @SerializedName("punchOutTime")
    public String punchOutTime;

    public Integer getPunchInNotification() {
        return punchInNotification;
    }

    public String getAdminId() {
        return adminId;
    }

    public Integer getAttendanceCorrection() {
        return attendanceCorrection;
    }

    public Integer getOutletBasedPunchin() {
        return outletBasedPunchin;
    }

    public Integer getReportFromClientLocation() {
        return reportFromClientLocation;
    }

    /**
     * Returns the value read from JSON key id, or null if that key was missing.
     */
    public Integer getId() {
        return id;
    }

    public Integer getVisitPlan() {
        return visitPlan;
    }

    public Integer getOtTime() {
        return otTime;
    }

    public Integer getStoreCreation() {
        return storeCreation;
    }

    public Integer getAutoStoreValidation() {
        return autoStoreValidation;
    }

    public Integer getRetailerModule() {
        return retailerModule;
    }

    public Integer getEditClientAddress() {
        return editClientAddress;
    }

    public Integer getPjp() {
        return pjp;
    }

    public Integer getExpense3ClientSelection() {
        return expense3ClientSelection;
    }

    public Integer getExpense3Ledger() {
        return expense3Ledger;
    }

    public Integer getExpenseHq() {
        return expenseHq;
    }

    public Integer getPunchInTimeHours() {
        return punchInTimeHours;
    }

    public Integer getPunchInTimeMins() {
        return punchInTimeMins;
    }

    public Integer getAddActiveClient() {
        return addActiveClient;
    }

    public Integer getLeaveApplyPastDays() {
        return leaveApplyPastDays;
    }

    public Integer getRouteBasedOutlets() {
        return routeBasedOutlets;
    }

    public Integer getServiceQuotationAndInvoice() {
        return serviceQuotationAndInvoice;
    }


    public Integer getPunchOutNotification() {
        return punchOutNotification;
    }

}
