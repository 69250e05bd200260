/*
 * Holds a sales-summary response that Gson fills from JSON: a status flag, a message and a list of
 * Datum, one per user, each carrying that user's totals and a list of DateWiseSummary rows, one
 * per report date. Only DateWiseSummary is Parcelable, so single day rows can be passed through
 * Android intents or bundles while Datum and the envelope cannot. Each field is marked @Expose, so
 * it is still mapped when Gson is built to skip fields without that annotation. Counts and
 * percentages are mostly kept as strings and amounts as doubles, exactly as the JSON supplies
 * them; nothing here parses or totals them.
 */
package com.selrerel.abt.performance.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSalesSummaryResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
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
     * Static nested, so it can be created and unparceled without an enclosing response. Its parcel
     * layout is positional: the constructor below must read fields in the same order and with the
     * same types that writeToParcel writes them.
     */
    public static class DateWiseSummary implements Parcelable{

        @Expose
        @SerializedName("plannedBeat")
        private String plannedBeat;
        @Expose
        @SerializedName("visitedBeats")
        private String visitedBeats;
        @Expose
        @SerializedName("callPlan")
        private String callPlan;
        @Expose
        @SerializedName("callMade")
        private String callMade;
        @Expose
        @SerializedName("callProductive")
        private String callProductive;
        @Expose
        @SerializedName("productivePer")
        private String productivePer;
        @Expose
        @SerializedName("orderQty")
        private String orderQty;
        /**
         * A primitive double, unlike the string counts around it, so a missing "orderAmt" key
         * leaves it at 0.0 rather than null.
         */
        @Expose
        @SerializedName("orderAmt")
        private double orderAmt;
        @Expose
        @SerializedName("ru")
        private String ru;
        @Expose
        @SerializedName("planTypeNum")
        private String planTypeNum;
        @Expose
        @SerializedName("planTypeName")
        private String planTypeName;
        @Expose
        @SerializedName("workingHrs")
        private String workingHrs;
        @Expose
        @SerializedName("atdStatus")
        private String atdStatus;
        @Expose
        @SerializedName("reportDate")
        private String reportDate;

        /**
         * Boxed and public, so it can be null. The parcel code below writes it with writeValue,
         * which keeps a null.
         */
        @Expose
        @SerializedName("caseQuantity")
        public Integer caseQuantity;
        @Expose
        @SerializedName("pieceQuantity")
        public Integer pieceQuantity;

        /**
         * Null unless the JSON supplies "visitedBeatsList". writeStringList and
         * createStringArrayList carry that null through a parcel unchanged.
         */
        @Expose
        @SerializedName("visitedBeatsList")
        private List<String> visitedBeatsList = null;

        /**
         * Typed as Object, so Gson stores whatever JSON shape arrives: a List for an array, a map
         * for an object, or a String, Double or Boolean for a scalar. Callers must check the
         * runtime type before casting. This field is not written to the parcel, so a copy rebuilt
         * from a parcel has it null.
         */
        @Expose
        @SerializedName("outletIds")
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
         * Used only by CREATOR. Each read consumes the next value in the stream, so inserting,
         * removing or reordering a line here without the same change in writeToParcel shifts every
         * later field onto the wrong bytes.
         */
        protected DateWiseSummary(Parcel in) {
            plannedBeat = in.readString();
            visitedBeats = in.readString();
            callPlan = in.readString();
            callMade = in.readString();
            callProductive = in.readString();
            productivePer = in.readString();
            orderQty = in.readString();
            // The single double in the layout sits between orderQty and ru; reading it as a string
            // or moving it misaligns everything after it.
            orderAmt = in.readDouble();
            ru = in.readString();
            planTypeNum = in.readString();
            planTypeName = in.readString();
            workingHrs = in.readString();
            atdStatus = in.readString();
            reportDate = in.readString();
            // readValue yields the boxed value as written. After a round trip this field may
            // still be null.
            caseQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            pieceQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            // Read last because writeToParcel writes the list last; a null list written as null
            // comes back null, not empty.
            visitedBeatsList = in.createStringArrayList();
        }

        /**
         * Writes fields in a fixed sequence that the Parcel constructor mirrors; the flags
         * argument is not used.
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
            // Position must match readDouble in the constructor: after orderQty and before ru.
            dest.writeDouble(orderAmt);
            dest.writeString(ru);
            dest.writeString(planTypeNum);
            dest.writeString(planTypeName);
            dest.writeString(workingHrs);
            dest.writeString(atdStatus);
            dest.writeString(reportDate);
            // Written as boxed values, so a null caseQuantity or pieceQuantity is kept as null.
            dest.writeValue(caseQuantity);
            dest.writeValue(pieceQuantity);
            // Must remain the final write, matching createStringArrayList as the final read.
            dest.writeStringList(visitedBeatsList);
        }

        /**
         * Returns 0 because no field holds a file descriptor or other special object that needs
         * marking.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public List<String> getVisitedBeatsList() {
            return visitedBeatsList;
        }

        public void setVisitedBeatsList(List<String> visitedBeatsList) {
            this.visitedBeatsList = visitedBeatsList;
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild instances from
         * a parcel, so it must keep that exact name and modifiers.
         */
        public static final Creator<DateWiseSummary> CREATOR = new Creator<DateWiseSummary>() {
            @Override
            public DateWiseSummary createFromParcel(Parcel source) {
                return new DateWiseSummary(source);
            }

            @Override
            public DateWiseSummary[] newArray(int size) {
                // Returns an array of the requested size filled with nulls; Android fills it when
                // unparceling arrays of this type.
                return new DateWiseSummary[size];
            }
        };


    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing
     * UserSalesSummaryResponse instance, as in response.new Datum(). It is not Parcelable, unlike
     * the day rows it contains.
     */
    public class Datum {

        @Expose
        @SerializedName("userId")
        private String userId;
        @Expose
        @SerializedName("hgId")
        private String hgId;
        @Expose
        @SerializedName("userName")
        private String userName;
        @Expose
        @SerializedName("totalProductivePer")
        private String totalProductivePer;
        @Expose
        @SerializedName("totalCallPlan")
        private String totalCallPlan;
        @Expose
        @SerializedName("totalCallMade")
        private String totalCallMade;
        /**
         * Stored as a double, whereas each day row's orderQty is a String, so adding up day values
         * to compare with this total requires parsing them first.
         */
        @Expose
        @SerializedName("totalOrderQty")
        private double totalOrderQty;
        @Expose
        @SerializedName("totalOrderAmt")
        private double totalOrderAmt;
        @Expose
        @SerializedName("totalRu")
        private String totalRu;
        @Expose
        @SerializedName("totalDays")
        private String totalDays;
        @Expose
        @SerializedName("presentDaysCount")
        private String presentDaysCount;
        @Expose
        @SerializedName("totalCallProductive")
        private String totalCallProductive;

        /**
         * Null unless the JSON includes "dateWiseSummaryList"; each element is a DateWiseSummary
         * built by Gson from one JSON object.
         */
        @Expose
        @SerializedName("dateWiseSummaryList")
        private List<DateWiseSummary> dateWiseSummaryList = null;

        /**
         * Public and boxed with no accessor, read directly. It stays null when the JSON omits the
         * key, so unboxing it into an int without a null check throws a NullPointerException.
         */
        @Expose
        @SerializedName("totalCaseQuantity")
        public Integer totalCaseQuantity;
        @Expose
        @SerializedName("totalPieceQuantity")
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
