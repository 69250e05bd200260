/*
 * Maps the reply that lists service activities as Gson fills it from JSON: a status, a message and
 * a list of Data records, each carrying its case in a nested ServiceCaseInfo and its tasks as
 * TasksData. The outer class is not Parcelable; only Data and ServiceCaseInfo are. That means a
 * single activity can go into a Bundle but the whole reply cannot, as when ReportsFragment reads
 * one under activityDetails. Both Parcelable classes write their fields in a fixed order and read
 * them back in the same order, so a new field must be written and read at the same position. All
 * numbers are boxed, so a value missing from the JSON stays null through a Parcel round trip.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service activities of an agent (or of a case): each one opens the activity screens as a
 * Parcelable argument.
 */
public class ServiceActivityResponseModel {
    /**
     * status is a boxed Boolean, so it is null when the JSON has no status key.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String message;
    /**
     * data is null, not an empty list, when the JSON has no data key.
     */
    @SerializedName("data")
    private List<Data> data;

    /**
     * Gson sets the fields directly by reflection, not through these setters.
     */
    public Boolean getStatus() { return status; }
    public void setStatus(Boolean status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }

    /** The case an activity belongs to, as the activity list returns it. */
    public static class ServiceCaseInfo implements Parcelable {
        /**
         * caseNumber, caseDescription and problem are written with writeString and read with
         * readString, which carry null through unchanged.
         */
        @SerializedName("caseNumber")
        private String caseNumber;
        @SerializedName("caseDescription")
        private String caseDescription;
        @SerializedName("problem")
        private String problem;
        /**
         * casePriority and caseResponseTime are boxed Integers. This caseResponseTime belongs to
         * the nested case object and is separate from the field of the same name on Data.
         */
        @SerializedName("casePriority")
        private Integer casePriority;
        @SerializedName("caseResponseTime")
        private Integer caseResponseTime;
        /**
         * The five times are boxed Longs kept exactly as the JSON gives them; nothing here
         * converts them or checks their unit.
         */
        @SerializedName("issueTime")
        private Long issueTime;
        @SerializedName("addTime")
        private Long addTime;
        @SerializedName("plannedStartTime")
        private Long plannedStartTime;
        @SerializedName("plannedEndTime")
        private Long plannedEndTime;
        @SerializedName("caseClosureTime")
        private Long caseClosureTime;

        /**
         * caseStatus has a getter but no setter, so apart from Gson and the Parcel constructor,
         * nothing here changes it once it is read.
         */
        @SerializedName("caseStatus")
        private Integer caseStatus;

        public String getCaseNumber() { return caseNumber; }
        public void setCaseNumber(String caseNumber) { this.caseNumber = caseNumber; }
        public String getCaseDescription() { return caseDescription; }
        public void setCaseDescription(String caseDescription) { this.caseDescription = caseDescription; }
        public String getProblem() { return problem; }
        public void setProblem(String problem) { this.problem = problem; }
        public Integer getCasePriority() { return casePriority; }
        public void setCasePriority(Integer casePriority) { this.casePriority = casePriority; }
        public Integer getCaseResponseTime() { return caseResponseTime; }
        public void setCaseResponseTime(Integer caseResponseTime) { this.caseResponseTime = caseResponseTime; }
        public Long getIssueTime() { return issueTime; }
        public void setIssueTime(Long issueTime) { this.issueTime = issueTime; }
        public Long getAddTime() { return addTime; }
        public void setAddTime(Long addTime) { this.addTime = addTime; }
        public Long getPlannedStartTime() { return plannedStartTime; }
        public void setPlannedStartTime(Long plannedStartTime) { this.plannedStartTime = plannedStartTime; }
        public Long getPlannedEndTime() { return plannedEndTime; }
        public void setPlannedEndTime(Long plannedEndTime) { this.plannedEndTime = plannedEndTime; }
        public Long getCaseClosureTime() { return caseClosureTime; }
        public void setCaseClosureTime(Long caseClosureTime) { this.caseClosureTime = caseClosureTime; }

        public Integer getCaseStatus() { return caseStatus; }

        /**
         * The no-argument constructor gives Gson a way to create the object before it fills the
         * fields.
         */
        public ServiceCaseInfo() { }

        /**
         * Rebuilds the object from a Parcel in exactly the order writeToParcel wrote it: three
         * strings, then eight boxed numbers through readValue. readValue returns null where null
         * was written, so missing numbers survive the round trip.
         */
        protected ServiceCaseInfo(Parcel in) {
            caseNumber = in.readString();
            caseDescription = in.readString();
            problem = in.readString();
            casePriority = (Integer) in.readValue(Integer.class.getClassLoader());
            caseResponseTime = (Integer) in.readValue(Integer.class.getClassLoader());
            issueTime = (Long) in.readValue(Long.class.getClassLoader());
            addTime = (Long) in.readValue(Long.class.getClassLoader());
            plannedStartTime = (Long) in.readValue(Long.class.getClassLoader());
            plannedEndTime = (Long) in.readValue(Long.class.getClassLoader());
            caseClosureTime = (Long) in.readValue(Long.class.getClassLoader());
            caseStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Writes in the order the Parcel constructor reads: the three strings, then the eight
         * numbers with writeValue, which records a type tag with each value so nulls and their
         * types come back intact. Moving a line here without moving its read shifts every later
         * field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(caseNumber);
            dest.writeString(caseDescription);
            dest.writeString(problem);
            dest.writeValue(casePriority);
            dest.writeValue(caseResponseTime);
            dest.writeValue(issueTime);
            dest.writeValue(addTime);
            dest.writeValue(plannedStartTime);
            dest.writeValue(plannedEndTime);
            dest.writeValue(caseClosureTime);
            dest.writeValue(caseStatus);
        }

        /**
         * Returns 0 because the object holds no file descriptors.
         */
        @Override
        public int describeContents() { return 0; }

        /**
         * The Parcelable contract needs a public static CREATOR. createFromParcel calls the
         * protected Parcel constructor, and newArray supplies typed arrays of this class.
         */
        public static final Creator<ServiceCaseInfo> CREATOR = new Creator<ServiceCaseInfo>() {
            @Override
            public ServiceCaseInfo createFromParcel(Parcel in) { return new ServiceCaseInfo(in); }

            @Override
            public ServiceCaseInfo[] newArray(int size) { return new ServiceCaseInfo[size]; }
        };

    }

    /** One service activity (a visit of a case) with its tasks. */
    public static class Data implements Parcelable {
        /**
         * activityId and activityStatus are boxed Integers and may be null; ReportsFragment starts
         * no fetch when activityId is null.
         */
        @SerializedName("activityId")
        private Integer activityId;
        @SerializedName("activityNumber")
        private String activityNumber;
        @SerializedName("activityTitle")
        private String activityTitle;
        @SerializedName("activityStatus")
        private Integer activityStatus;
        @SerializedName("addTime")
        private Long addTime;
        @SerializedName("taskTypeName")
        private String taskTypeName;
        /**
         * Client and contact details are strings that may be null; clientId is a string, not a
         * number.
         */
        @SerializedName("clientId")
        private String clientId;
        @SerializedName("clientName")
        private String clientName;
        @SerializedName("caseOwnerName")
        private String caseOwnerName;
        /**
         * caseResponseTime, closureType and servicePaidType are boxed Integers, read and written
         * with readValue and writeValue.
         */
        @SerializedName("caseResponseTime")
        private Integer caseResponseTime;
        @SerializedName("closureType")
        private Integer closureType;
        @SerializedName("servicePaidType")
        private Integer servicePaidType;
        @SerializedName("subProblem")
        private String subProblem;
        @SerializedName("contact1PhoneNum")
        private String contact1PhoneNum;
        @SerializedName("contact1EmailId")
        private String contact1EmailId;
        @SerializedName("siteAddress")
        private String siteAddress;
        /**
         * The site coordinates are boxed Doubles, so a site without a location keeps null rather
         * than 0.0.
         */
        @SerializedName("siteLatitude")
        private Double siteLatitude;
        @SerializedName("siteLongitude")
        private Double siteLongitude;
        /**
         * Of the asset details, only assetCategoryId is numeric; the rest are strings.
         */
        @SerializedName("assetCategoryId")
        private Integer assetCategoryId;
        @SerializedName("assetCategory")
        private String assetCategory;
        @SerializedName("assetName")
        private String assetName;
        @SerializedName("assetBrand")
        private String assetBrand;
        @SerializedName("assetSerialNo")
        private String assetSerialNo;
        /**
         * The five asset and warranty dates are boxed Longs, kept unconverted.
         */
        @SerializedName("assetInstallDate")
        private Long assetInstallDate;
        @SerializedName("assetPurchaseDate")
        private Long assetPurchaseDate;
        @SerializedName("assetEndOfLife")
        private Long assetEndOfLife;
        @SerializedName("warrantyStartDate")
        private Long warrantyStartDate;
        @SerializedName("warrantyEndDate")
        private Long warrantyEndDate;
        /**
         * The nested case travels inside this object's Parcel through writeParcelable, so
         * ServiceCaseInfo has to stay Parcelable.
         */
        @SerializedName("serviceCaseInfo")
        private ServiceCaseInfo serviceCaseInfo;
        /**
         * tasks is a list of TasksData, which has to be Parcelable with a CREATOR for
         * createTypedArrayList to rebuild it.
         */
        @SerializedName("tasks")
        private List<TasksData> tasks;

        /**
         * Plain accessors over the fields that neither copy nor check values; a list passed to
         * setTasks is stored as is and stays shared with the caller.
         */
        public Integer getActivityId() { return activityId; }
        public void setActivityId(Integer activityId) { this.activityId = activityId; }
        public String getActivityNumber() { return activityNumber; }
        public void setActivityNumber(String activityNumber) { this.activityNumber = activityNumber; }
        public String getActivityTitle() { return activityTitle; }
        public void setActivityTitle(String activityTitle) { this.activityTitle = activityTitle; }
        public Integer getActivityStatus() { return activityStatus; }
        public void setActivityStatus(Integer activityStatus) { this.activityStatus = activityStatus; }
        public Long getAddTime() { return addTime; }
        public void setAddTime(Long addTime) { this.addTime = addTime; }
        public String getTaskTypeName() { return taskTypeName; }
        public void setTaskTypeName(String taskTypeName) { this.taskTypeName = taskTypeName; }
        public String getClientId() { return clientId; }
        public void setClientId(String clientId) { this.clientId = clientId; }
        public String getClientName() { return clientName; }
        public void setClientName(String clientName) { this.clientName = clientName; }
        public String getCaseOwnerName() { return caseOwnerName; }
        public void setCaseOwnerName(String caseOwnerName) { this.caseOwnerName = caseOwnerName; }
        public Integer getCaseResponseTime() { return caseResponseTime; }
        public void setCaseResponseTime(Integer caseResponseTime) { this.caseResponseTime = caseResponseTime; }
        public Integer getClosureType() { return closureType; }
        public void setClosureType(Integer closureType) { this.closureType = closureType; }
        public Integer getServicePaidType() { return servicePaidType; }
        public void setServicePaidType(Integer servicePaidType) { this.servicePaidType = servicePaidType; }
        public String getSubProblem() { return subProblem; }
        public void setSubProblem(String subProblem) { this.subProblem = subProblem; }
        public String getContact1PhoneNum() { return contact1PhoneNum; }
        public void setContact1PhoneNum(String contact1PhoneNum) { this.contact1PhoneNum = contact1PhoneNum; }
        public String getContact1EmailId() { return contact1EmailId; }
        public void setContact1EmailId(String contact1EmailId) { this.contact1EmailId = contact1EmailId; }
        public String getSiteAddress() { return siteAddress; }
        public void setSiteAddress(String siteAddress) { this.siteAddress = siteAddress; }
        public Double getSiteLatitude() { return siteLatitude; }
        public void setSiteLatitude(Double siteLatitude) { this.siteLatitude = siteLatitude; }
        public Double getSiteLongitude() { return siteLongitude; }
        public void setSiteLongitude(Double siteLongitude) { this.siteLongitude = siteLongitude; }
        public Integer getAssetCategoryId() { return assetCategoryId; }
        public void setAssetCategoryId(Integer assetCategoryId) { this.assetCategoryId = assetCategoryId; }
        public String getAssetCategory() { return assetCategory; }
        public void setAssetCategory(String assetCategory) { this.assetCategory = assetCategory; }
        public String getAssetName() { return assetName; }
        public void setAssetName(String assetName) { this.assetName = assetName; }
        public String getAssetBrand() { return assetBrand; }
        public void setAssetBrand(String assetBrand) { this.assetBrand = assetBrand; }
        public String getAssetSerialNo() { return assetSerialNo; }
        public void setAssetSerialNo(String assetSerialNo) { this.assetSerialNo = assetSerialNo; }
        public Long getAssetInstallDate() { return assetInstallDate; }
        public void setAssetInstallDate(Long assetInstallDate) { this.assetInstallDate = assetInstallDate; }
        public Long getAssetPurchaseDate() { return assetPurchaseDate; }
        public void setAssetPurchaseDate(Long assetPurchaseDate) { this.assetPurchaseDate = assetPurchaseDate; }
        public Long getAssetEndOfLife() { return assetEndOfLife; }
        public void setAssetEndOfLife(Long assetEndOfLife) { this.assetEndOfLife = assetEndOfLife; }
        public Long getWarrantyStartDate() { return warrantyStartDate; }
        public void setWarrantyStartDate(Long warrantyStartDate) { this.warrantyStartDate = warrantyStartDate; }
        public Long getWarrantyEndDate() { return warrantyEndDate; }
        public void setWarrantyEndDate(Long warrantyEndDate) { this.warrantyEndDate = warrantyEndDate; }
        public ServiceCaseInfo getServiceCaseInfo() { return serviceCaseInfo; }
        public void setServiceCaseInfo(ServiceCaseInfo serviceCaseInfo) { this.serviceCaseInfo = serviceCaseInfo; }
        public List<TasksData> getTasks() { return tasks; }
        public void setTasks(List<TasksData> tasks) { this.tasks = tasks; }

        /**
         * Gson creates Data through this constructor and then fills the fields.
         */
        public Data() { }

        /**
         * Reads the fields back in the order writeToParcel wrote them: boxed numbers through
         * readValue, strings through readString, then the nested case and the task list last.
         * Reading in a different order would put values into the wrong fields or fail on one of
         * the casts.
         */
        protected Data(Parcel in) {
            activityId = (Integer) in.readValue(Integer.class.getClassLoader());
            activityNumber = in.readString();
            activityTitle = in.readString();
            activityStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            addTime = (Long) in.readValue(Long.class.getClassLoader());
            taskTypeName = in.readString();
            clientId = in.readString();
            clientName = in.readString();
            caseOwnerName = in.readString();
            caseResponseTime = (Integer) in.readValue(Integer.class.getClassLoader());
            closureType = (Integer) in.readValue(Integer.class.getClassLoader());
            servicePaidType = (Integer) in.readValue(Integer.class.getClassLoader());
            subProblem = in.readString();
            contact1PhoneNum = in.readString();
            contact1EmailId = in.readString();
            siteAddress = in.readString();
            siteLatitude = (Double) in.readValue(Double.class.getClassLoader());
            siteLongitude = (Double) in.readValue(Double.class.getClassLoader());
            assetCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
            assetCategory = in.readString();
            assetName = in.readString();
            assetBrand = in.readString();
            assetSerialNo = in.readString();
            assetInstallDate = (Long) in.readValue(Long.class.getClassLoader());
            assetPurchaseDate = (Long) in.readValue(Long.class.getClassLoader());
            assetEndOfLife = (Long) in.readValue(Long.class.getClassLoader());
            warrantyStartDate = (Long) in.readValue(Long.class.getClassLoader());
            warrantyEndDate = (Long) in.readValue(Long.class.getClassLoader());
            // readParcelable reads the class name written by writeParcelable and loads
            // ServiceCaseInfo with the given class loader; a null case comes back as null.
            serviceCaseInfo = in.readParcelable(ServiceCaseInfo.class.getClassLoader());
            // createTypedArrayList builds each task with TasksData.CREATOR. A null list written by
            // writeTypedList comes back as null, and an empty one comes back as an empty list.
            tasks = in.createTypedArrayList(TasksData.CREATOR);
        }

        /**
         * Writes every field in the order the Parcel constructor reads them; writeValue tags each
         * boxed number with its type, so null stays null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(activityId);
            dest.writeString(activityNumber);
            dest.writeString(activityTitle);
            dest.writeValue(activityStatus);
            dest.writeValue(addTime);
            dest.writeString(taskTypeName);
            dest.writeString(clientId);
            dest.writeString(clientName);
            dest.writeString(caseOwnerName);
            dest.writeValue(caseResponseTime);
            dest.writeValue(closureType);
            dest.writeValue(servicePaidType);
            dest.writeString(subProblem);
            dest.writeString(contact1PhoneNum);
            dest.writeString(contact1EmailId);
            dest.writeString(siteAddress);
            dest.writeValue(siteLatitude);
            dest.writeValue(siteLongitude);
            dest.writeValue(assetCategoryId);
            dest.writeString(assetCategory);
            dest.writeString(assetName);
            dest.writeString(assetBrand);
            dest.writeString(assetSerialNo);
            dest.writeValue(assetInstallDate);
            dest.writeValue(assetPurchaseDate);
            dest.writeValue(assetEndOfLife);
            dest.writeValue(warrantyStartDate);
            dest.writeValue(warrantyEndDate);
            // writeParcelable records the class name before the contents, which readParcelable
            // needs to find the class.
            dest.writeParcelable(serviceCaseInfo, flags);
            // writeTypedList writes the count and then each task without its class name, so the
            // reader must already know the type, which is why it passes TasksData.CREATOR.
            dest.writeTypedList(tasks);
        }

        /**
         * Returns 0 because nothing in the object is a file descriptor.
         */
        @Override
        public int describeContents() { return 0; }

        /**
         * The framework finds this CREATOR by name when it unparcels a Data, for example the
         * activityDetails argument that ReportsFragment reads.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) { return new Data(in); }

            @Override
            public Data[] newArray(int size) { return new Data[size]; }
        };

    }
}
