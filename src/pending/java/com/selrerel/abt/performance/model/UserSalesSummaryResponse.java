package com.selrerel.abt.performance.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Response wrapper holding a status flag, a message and a list of per-user summaries. Every field
 * is a nullable reference, so callers must null-check the status before unboxing it.
 */
public class UserSalesSummaryResponse {

    @a_2
    @c_2("status")
    private Boolean status;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("data")
    private List<Datum> data = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One day's figures for one user. Counts and percentages are kept as strings exactly as
     * received, so any arithmetic on them needs parsing and must handle null or non-numeric text.
     */
    public class DateWiseSummary implements Parcelable{

        @a_2
        @c_2("plannedBeat")
        private String plannedBeat;
        @a_2
        @c_2("visitedBeats")
        private String visitedBeats;
        @a_2
        @c_2("callPlan")
        private String callPlan;
        @a_2
        @c_2("callMade")
        private String callMade;
        @a_2
        @c_2("callProductive")
        private String callProductive;
        @a_2
        @c_2("productivePer")
        private String productivePer;
        @a_2
        @c_2("orderQty")
        private String orderQty;
        /**
         * A primitive double, unlike the neighbouring string fields, so it reads as 0.0 when
         * absent and cannot signal a missing value.
         */
        @a_2
        @c_2("orderAmt")
        private double orderAmt;
        @a_2
        @c_2("ru")
        private String ru;
        @a_2
        @c_2("planTypeNum")
        private String planTypeNum;
        @a_2
        @c_2("planTypeName")
        private String planTypeName;
        @a_2
        @c_2("workingHrs")
        private String workingHrs;
        @a_2
        @c_2("atdStatus")
        private String atdStatus;
        @a_2
        @c_2("reportDate")
        private String reportDate;

        /**
         * Boxed and public, so it can be null. The parcel code below writes it with writeInt,
         * which unboxes it.
         */
        @a_2
        @c_2("caseQuantity")
        public Integer caseQuantity;
        @a_2
        @c_2("pieceQuantity")
        public Integer pieceQuantity;

        /**
         * Null until set or deserialised. The parcel constructor replaces it with whatever
         * createStringArrayList returns.
         */
        @a_2
        @c_2("visitedBeatsList")
        private List<String> visitedBeatsList = null;

        /**
         * Typed as Object, so its shape is left to whatever deserialises it. It is neither written
         * to nor read from the parcel.
         */
        @a_2
        @c_2("outletIds")
        private Object outletIds;

        public Object getOutletIds() {
            return outletIds;
        }

        public void setOutletIds(Object outletIds) {
            this.outletIds = outletIds;
        }


        public String getPlannedBeat() {
            return plannedBeat;
        }

        public void setPlannedBeat(String plannedBeat) {
            this.plannedBeat = plannedBeat;
        }

        public String getVisitedBeats() {
            return visitedBeats;
        }

        public void setVisitedBeats(String visitedBeats) {
            this.visitedBeats = visitedBeats;
        }

        public String getCallPlan() {
            return callPlan;
        }

        public void setCallPlan(String callPlan) {
            this.callPlan = callPlan;
        }

        public String getCallMade() {
            return callMade;
        }

        public void setCallMade(String callMade) {
            this.callMade = callMade;
        }

        public String getCallProductive() {
            return callProductive;
        }

        public void setCallProductive(String callProductive) {
            this.callProductive = callProductive;
        }

        public String getProductivePer() {
            return productivePer;
        }

        public void setProductivePer(String productivePer) {
            this.productivePer = productivePer;
        }

        public String getOrderQty() {
            return orderQty;
        }

        public void setOrderQty(String orderQty) {
            this.orderQty = orderQty;
        }

        public double getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(double orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getRu() {
            return ru;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public String getPlanTypeNum() {
            return planTypeNum;
        }

        public void setPlanTypeNum(String planTypeNum) {
            this.planTypeNum = planTypeNum;
        }

        public String getPlanTypeName() {
            return planTypeName;
        }

        public void setPlanTypeName(String planTypeName) {
            this.planTypeName = planTypeName;
        }

        public String getWorkingHrs() {
            return workingHrs;
        }

        public void setWorkingHrs(String workingHrs) {
            this.workingHrs = workingHrs;
        }

        public String getAtdStatus() {
            return atdStatus;
        }

        public void setAtdStatus(String atdStatus) {
            this.atdStatus = atdStatus;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so adding, removing or reordering a field on one side without the other shifts
         * every later read onto the wrong value or type.
         */
        protected DateWiseSummary(Parcel in) {
            plannedBeat = in.readString();
            visitedBeats = in.readString();
            callPlan = in.readString();
            callMade = in.readString();
            callProductive = in.readString();
            productivePer = in.readString();
            orderQty = in.readString();
            orderAmt = in.readDouble();
            ru = in.readString();
            planTypeNum = in.readString();
            planTypeName = in.readString();
            workingHrs = in.readString();
            atdStatus = in.readString();
            reportDate = in.readString();
            // readInt yields a primitive that is boxed into the Integer field. After a round trip
            // this field is always non-null.
            caseQuantity = in.readInt();
            pieceQuantity = in.readInt();
            visitedBeatsList = in.createStringArrayList();
        }

        /**
         * The write order here is the contract for the constructor above. The double sits between
         * the seventh and eighth strings and must stay there on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(plannedBeat);
            dest.writeString(visitedBeats);
            dest.writeString(callPlan);
            dest.writeString(callMade);
            dest.writeString(callProductive);
            dest.writeString(productivePer);
            dest.writeString(orderQty);
            dest.writeDouble(orderAmt);
            dest.writeString(ru);
            dest.writeString(planTypeNum);
            dest.writeString(planTypeName);
            dest.writeString(workingHrs);
            dest.writeString(atdStatus);
            dest.writeString(reportDate);
            // Unboxes the Integer, so a null caseQuantity or pieceQuantity makes this call throw
            // before the list is written.
            dest.writeInt(caseQuantity);
            dest.writeInt(pieceQuantity);
            // Pairs with createStringArrayList in the constructor, and both must stay as the last
            // entry.
            dest.writeStringList(visitedBeatsList);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written to the parcel.
            return 0;
        }

        public List<String> getVisitedBeatsList() {
            return visitedBeatsList;
        }

        public void setVisitedBeatsList(List<String> visitedBeatsList) {
            this.visitedBeatsList = visitedBeatsList;
        }

        /**
         * Rebuilds instances through the Parcel constructor, so it depends on the same field
         * order.
         */
        public final Creator<DateWiseSummary> CREATOR = new Creator<DateWiseSummary>() {
            @Override
            public DateWiseSummary createFromParcel(Parcel source) {
                return new DateWiseSummary(source);
            }

            @Override
            public DateWiseSummary[] newArray(int size) {
                return new DateWiseSummary[size];
            }
        };


    }

    /**
     * One user's totals over the reported period, plus the per-day breakdown in
     * dateWiseSummaryList. Not Parcelable, unlike DateWiseSummary.
     */
    public class Datum {

        @a_2
        @c_2("userId")
        private String userId;
        @a_2
        @c_2("hgId")
        private String hgId;
        @a_2
        @c_2("userName")
        private String userName;
        @a_2
        @c_2("totalProductivePer")
        private String totalProductivePer;
        @a_2
        @c_2("totalCallPlan")
        private String totalCallPlan;
        @a_2
        @c_2("totalCallMade")
        private String totalCallMade;
        /**
         * A double here, while the per-day orderQty is a String, so totals and daily values need
         * different handling when compared.
         */
        @a_2
        @c_2("totalOrderQty")
        private double totalOrderQty;
        @a_2
        @c_2("totalOrderAmt")
        private double totalOrderAmt;
        @a_2
        @c_2("totalRu")
        private String totalRu;
        @a_2
        @c_2("totalDays")
        private String totalDays;
        @a_2
        @c_2("presentDaysCount")
        private String presentDaysCount;
        @a_2
        @c_2("totalCallProductive")
        private String totalCallProductive;

        /**
         * Null when the key is absent. An empty list and a missing list are therefore
         * distinguishable.
         */
        @a_2
        @c_2("dateWiseSummaryList")
        private List<DateWiseSummary> dateWiseSummaryList = null;

        /**
         * Boxed and public like the per-day quantities, so it may be null and needs a check before
         * unboxing.
         */
        @a_2
        @c_2("totalCaseQuantity")
        public Integer totalCaseQuantity;
        @a_2
        @c_2("totalPieceQuantity")
        public Integer totalPieceQuantity;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHgId() {
            return hgId;
        }

        public void setHgId(String hgId) {
            this.hgId = hgId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTotalProductivePer() {
            return totalProductivePer;
        }

        public void setTotalProductivePer(String totalProductivePer) {
            this.totalProductivePer = totalProductivePer;
        }

        public String getTotalCallPlan() {
            return totalCallPlan;
        }

        public void setTotalCallPlan(String totalCallPlan) {
            this.totalCallPlan = totalCallPlan;
        }

        public String getTotalCallMade() {
            return totalCallMade;
        }

        public void setTotalCallMade(String totalCallMade) {
            this.totalCallMade = totalCallMade;
        }

        public double getTotalOrderQty() {
            return totalOrderQty;
        }

        public void setTotalOrderQty(double totalOrderQty) {
            this.totalOrderQty = totalOrderQty;
        }

        public double getTotalOrderAmt() {
            return totalOrderAmt;
        }

        public void setTotalOrderAmt(double totalOrderAmt) {
            this.totalOrderAmt = totalOrderAmt;
        }

        public String getTotalRu() {
            return totalRu;
        }

        public void setTotalRu(String totalRu) {
            this.totalRu = totalRu;
        }

        public String getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(String totalDays) {
            this.totalDays = totalDays;
        }

        public String getPresentDaysCount() {
            return presentDaysCount;
        }

        public void setPresentDaysCount(String presentDaysCount) {
            this.presentDaysCount = presentDaysCount;
        }

        public String getTotalCallProductive() {
            return totalCallProductive;
        }

        public void setTotalCallProductive(String totalCallProductive) {
            this.totalCallProductive = totalCallProductive;
        }

        public List<DateWiseSummary> getDateWiseSummaryList() {
            return dateWiseSummaryList;
        }

        public void setDateWiseSummaryList(List<DateWiseSummary> dateWiseSummaryList) {
            this.dateWiseSummaryList = dateWiseSummaryList;
        }

    }
}
