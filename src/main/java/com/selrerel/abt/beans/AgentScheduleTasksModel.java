/*
 * Holds one scheduled task as Gson maps it from JSON and as Android carries it between components
 * in a Parcel. Gson fills each field from the key named in its @SerializedName. The Parcel path
 * runs through writeToParcel and the protected Parcel constructor, which CREATOR calls, and those
 * two must handle the same fields in the same order with the same kinds. Boxed numbers travel as a
 * presence byte, 0 for null and 1 for a value, followed by the value. Strings travel directly
 * because Parcel strings carry their own null, and the two list fields are not part of the parcel
 * format.
 */
package com.selrerel.abt.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleFilesEntityModel;

import java.util.Comparator;
import java.util.List;

/**
 * Most fields up to clientAddress are private and reached through accessors. From product onward,
 * apart from taskScheduleFilesEntity, fields are public and are read or written directly. Every
 * field is boxed or a reference, so any of them can be null: a JSON key the server leaves out
 * stays null after Gson parsing.
 */
public class AgentScheduleTasksModel implements Parcelable {

    // Orders tasks by descending task id
    public static Comparator<AgentScheduleTasksModel> taskIdComparator
            = (s1, s2) -> {
        // s2 is compared to s1, which reverses the natural Integer order, so tasks with ids 5, 9
        // and 7 sort as 9, 7, 5. Both tasks need a non-null taskId, because compareTo is called on
        // one id and given the other; a null raises NullPointerException. Being static, the field
        // is skipped by Gson by default.
        return  s2.getTaskId().compareTo(s1.getTaskId());
    };

    /**
     * The sort key for taskIdComparator. It is also the first entry of the parcel format: a
     * presence byte, then an int when the byte is 1.
     */
    @SerializedName("taskId")
    @Expose
    private Integer taskId;
    @SerializedName("taskType")
    @Expose
    private Integer taskType;
    /**
     * Parcelled with writeLong, so the Parcel constructor must read it with readLong rather than
     * readInt, or every entry after it would be read from the wrong position.
     */
    @SerializedName("startTime")
    @Expose
    private Long startTime;
    @SerializedName("endTime")
    @Expose
    private Long endTime;
    /**
     * Like the other Integer codes here, a missing JSON key leaves this null. The parcel keeps
     * null distinct from 0 through the presence byte.
     */
    @SerializedName("locationType")
    @Expose
    private Integer locationType;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    @SerializedName("clientType")
    @Expose
    private Integer clientType;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("taskCategory")
    @Expose
    private Integer taskCategory;
    @SerializedName("clientCategory")
    @Expose
    private Integer clientCategory;
    @SerializedName("productCategory")
    @Expose
    private Integer productCategory;
    @SerializedName("productType")
    @Expose
    private Integer productType;
    @SerializedName("taskTitle")
    @Expose
    private String taskTitle;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("addTime")
    @Expose
    private Long addTime;
    @SerializedName("reportId")
    @Expose
    private Integer reportId;
    /**
     * The first of eight display strings, declared and parcelled as one run; the parcel reads them
     * back purely by position.
     */
    @SerializedName("taskTypeDisplay")
    @Expose
    private String taskTypeDisplay;
    @SerializedName("taskLocationDisplay")
    @Expose
    private String taskLocationDisplay;
    @SerializedName("clientTypeDisplay")
    @Expose
    private String clientTypeDisplay;
    @SerializedName("taskCategoryDisplay")
    @Expose
    private String  taskCategoryDisplay;
    @SerializedName("clientCategoryDisplay")
    @Expose
    private String clientCategoryDisplay;
    @SerializedName("productCategoryDisplay")
    @Expose
    private String productCategoryDisplay;
    @SerializedName("productTypeDisplay")
    @Expose
    private String productTypeDisplay;
    @SerializedName("taskStatusDisplay")
    @Expose
    private String taskStatusDisplay;
    @SerializedName("assetSlNo")
    @Expose
    private String assetSlNo;
    @SerializedName("issueTime")
    @Expose
    private Long issueTime;
    @SerializedName("complaintNumber")
    @Expose
    private String  complaintNumber;
    @SerializedName("instructions")
    @Expose
    private String instructions;
    @SerializedName("instantTask")
    @Expose
    private Integer instantTask;
    @SerializedName("previousReportId")
    @Expose
    private Integer previousReportId;
    /**
     * The only Double among the earlier fields. It travels with writeDouble and readDouble, and it
     * has a setter, so its value can be replaced after parsing and the next writeToParcel sends
     * the new value.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("pjpTask")
    @Expose
    private Integer pjpTask;
    @SerializedName("sequence")
    @Expose
    private Integer sequence;
    @SerializedName("reportName")
    @Expose
    private String reportName;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("clientContactNum")
    @Expose
    private String clientContactNum;
    @SerializedName("assetModel")
    @Expose
    private String assetModel;
    @SerializedName("otpCheck")
    @Expose
    private Integer otpCheck;
    @SerializedName("nextVisit")
    @Expose
    private Integer nextVisit;
    @SerializedName("staticReportId")
    @Expose
    private Integer staticReportId;
    @SerializedName("quotationAndInvoice")
    @Expose
    private Integer quotationAndInvoice;
    @SerializedName("requestPortalId")
    @Expose
    private Integer requestPortalId;
    /**
     * A string kept alongside the Long startTime. The two are separate fields that Gson fills
     * independently, and nothing in this class keeps them in step.
     */
    @SerializedName("startTimeValue")
    @Expose
    private String startTimeValue;
    @SerializedName("endTimeValue")
    @Expose
    private String endTimeValue;
    @SerializedName("quotationReportId")
    @Expose
    private Integer quotationReportId;
    @SerializedName("assetCategory")
    @Expose
    private String assetCategory;
    @SerializedName("assetBrand")
    @Expose
    private String assetBrand;
    @SerializedName("warrentyStatus")
    @Expose
    private String warrentyStatus;
    @SerializedName("clientAddress")
    @Expose
    private String clientAddress;
    /**
     * Public, yet it also has a getter. In the parcel it sits between clientAddress and address.
     */
    @SerializedName("product")
    @Expose
    public String product;

    @SerializedName("address")
    @Expose
    public String address;

    /**
     * Neither written by writeToParcel nor read by the Parcel constructor. A task rebuilt through
     * CREATOR therefore holds null here even when Gson had filled the list before parcelling.
     */
    @SerializedName("taskScheduleFilesEntity")
    @Expose
    private List<TaskScheduleFilesEntityModel> taskScheduleFilesEntity = null;

    /**
     * Public and without accessors. Like taskScheduleFilesEntity it stays out of the parcel
     * format, so it is null on any instance built from a Parcel.
     */
    @SerializedName("taskScheduleReports")
    @Expose
    public List<DynamicFormListModel> taskScheduleReports = null;

    /**
     * Latitude and longitude are parcelled separately, each with its own presence byte, so either
     * one can be null without the other.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("longitude")
    @Expose
    public Double longitude;

    @SerializedName("submittedReportId")
    @Expose
    public Integer submittedReportId;

    /**
     * One of four Integer hide flags taken as the server sends them. Null (key absent) and 0
     * survive a parcel round trip as different values because of the presence byte.
     */
    @SerializedName("hideCancel")
    @Expose
    public Integer hideCancel;

    @SerializedName("hideReschedule")
    @Expose
    public Integer hideReschedule;

    @SerializedName("hideLeaveForClient")
    @Expose
    public Integer hideLeaveForClient;

    @SerializedName("hideTelephonicTask")
    @Expose
    public Integer hideTelephonicTask;

    @SerializedName("modelId")
    @Expose
    public Integer modelId;

    @SerializedName("productSubType")
    @Expose
    public String productSubType;

    @SerializedName("engStateID")
    @Expose
    public Integer engStateID;

    /**
     * Long values such as invoiceDate and dop are written with writeLong. Their reads in the
     * constructor must use readLong for the same reason as startTime.
     */
    @SerializedName("invoiceDate")
    @Expose
    public Long invoiceDate;

    @SerializedName("dop")
    @Expose
    public Long dop;

    @SerializedName("multipleReports")
    @Expose
    public Integer multipleReports;

    @SerializedName("outletsCount")
    @Expose
    public Integer outletsCount;

    @SerializedName("rescheduleTime")
    @Expose
    public Long rescheduleTime;

    @SerializedName("callInitiatedTime")
    @Expose
    public Long callInitiatedTime;

    @SerializedName("caseDelgNum")
    @Expose
    public String caseDelgNum;

    /**
     * One of six consecutive strings in the parcel, from caseDelgNum to residedPeriodOfStayFrom.
     * Since all six are strings, reading two of them in swapped order raises no error and silently
     * exchanges their values.
     */
    @SerializedName("fatherName")
    @Expose
    public String fatherName;

    @SerializedName("candidateDob")
    @Expose
    public String candidateDob;
    @SerializedName("periodOfStayFrom")
    @Expose
    public String periodOfStayFrom;
    @SerializedName("periodOfStayTo")
    @Expose
    public String periodOfStayTo;
    @SerializedName("residedPeriodOfStayFrom")
    @Expose
    public String residedPeriodOfStayFrom;

    @SerializedName("ageing")
    @Expose
    public Integer ageing;
    @SerializedName("parentTaskId")
    @Expose
    public Integer parentTaskId;
    @SerializedName("complaintStatus")
    @Expose
    public Integer complaintStatus;
    @SerializedName("serviceContractName")
    @Expose
    public String serviceContractName;
    @SerializedName("assetId")
    @Expose
    public Integer assetId;
    @SerializedName("assetInstallationDate")
    @Expose
    public Long assetInstallationDate;
    @SerializedName("assetTasksCount")
    @Expose
    public Integer assetTasksCount;
    @SerializedName("closureType")
    @Expose
    public Integer closureType;
    @SerializedName("contactId")
    @Expose
    public Integer contactId;
    @SerializedName("contactName")
    @Expose
    public String contactName;
    @SerializedName("phoneNum")
    @Expose
    public String phoneNum;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("serviceContractType")
    @Expose
    public Integer serviceContractType;
    @SerializedName("opportunityId")
    @Expose
    public Integer opportunityId;
    @SerializedName("routeId")
    @Expose
    public Integer routeId;
    @SerializedName("routeName")
    @Expose
    public String routeName;
    /**
     * The last entry of the parcel. It comes after issuesCount even though issuesCount is declared
     * at the very end of the class, because parcel order follows the read and write methods, not
     * declaration order.
     */
    @SerializedName("noOfWarrantyDaysLeft")
    @Expose
    public Integer noOfWarrantyDaysLeft;


    /**
     * Rebuilds a task from a Parcel that writeToParcel filled. Each boxed field starts with a
     * byte: 0 means null, any other value means the number follows. Reads must match the writer
     * entry for entry. Swapping two reads, or reading an int where a long was written, shifts
     * every later value. The two list fields are not read and keep their null initializers.
     */
    protected AgentScheduleTasksModel(Parcel in) {
        // Example: a taskId of 42 was written as byte 1 then int 42, so this reads 1, takes the
        // else branch and reads 42. A null taskId was written as a lone byte 0, so no int is read
        // and the next byte belongs to taskType.
        if (in.readByte() == 0) {
            taskId = null;
        } else {
            taskId = in.readInt();
        }
        if (in.readByte() == 0) {
            taskType = null;
        } else {
            taskType = in.readInt();
        }
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        if (in.readByte() == 0) {
            locationType = null;
        } else {
            locationType = in.readInt();
        }
        // Strings have no presence byte: readString returns null for a string written as null, so
        // agentId and agentName come back exactly as written.
        agentId = in.readString();
        agentName = in.readString();
        if (in.readByte() == 0) {
            clientType = null;
        } else {
            clientType = in.readInt();
        }
        clientId = in.readString();
        clientName = in.readString();
        if (in.readByte() == 0) {
            taskCategory = null;
        } else {
            taskCategory = in.readInt();
        }
        if (in.readByte() == 0) {
            clientCategory = null;
        } else {
            clientCategory = in.readInt();
        }
        if (in.readByte() == 0) {
            productCategory = null;
        } else {
            productCategory = in.readInt();
        }
        if (in.readByte() == 0) {
            productType = null;
        } else {
            productType = in.readInt();
        }
        taskTitle = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        adminId = in.readString();
        if (in.readByte() == 0) {
            addTime = null;
        } else {
            addTime = in.readLong();
        }
        if (in.readByte() == 0) {
            reportId = null;
        } else {
            reportId = in.readInt();
        }
        // Eight display strings read in the same sequence writeToParcel writes them. The Parcel
        // holds no field names, so only this order ties each value to its field.
        taskTypeDisplay = in.readString();
        taskLocationDisplay = in.readString();
        clientTypeDisplay = in.readString();
        taskCategoryDisplay = in.readString();
        clientCategoryDisplay = in.readString();
        productCategoryDisplay = in.readString();
        productTypeDisplay = in.readString();
        taskStatusDisplay = in.readString();
        assetSlNo = in.readString();
        if (in.readByte() == 0) {
            issueTime = null;
        } else {
            issueTime = in.readLong();
        }
        complaintNumber = in.readString();
        instructions = in.readString();
        if (in.readByte() == 0) {
            instantTask = null;
        } else {
            instantTask = in.readInt();
        }
        if (in.readByte() == 0) {
            previousReportId = null;
        } else {
            previousReportId = in.readInt();
        }
        // distance was written with writeDouble, so it must be read with readDouble; any other
        // read would misalign everything after it.
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        if (in.readByte() == 0) {
            pjpTask = null;
        } else {
            pjpTask = in.readInt();
        }
        if (in.readByte() == 0) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
        // reportName, remark, clientContactNum and assetModel follow sequence here, matching the
        // four writeString calls after sequence in writeToParcel.
        reportName = in.readString();
        remark = in.readString();
        clientContactNum = in.readString();
        assetModel = in.readString();
        if (in.readByte() == 0) {
            otpCheck = null;
        } else {
            otpCheck = in.readInt();
        }
        if (in.readByte() == 0) {
            nextVisit = null;
        } else {
            nextVisit = in.readInt();
        }
        if (in.readByte() == 0) {
            staticReportId = null;
        } else {
            staticReportId = in.readInt();
        }
        if (in.readByte() == 0) {
            quotationAndInvoice = null;
        } else {
            quotationAndInvoice = in.readInt();
        }
        if (in.readByte() == 0) {
            requestPortalId = null;
        } else {
            requestPortalId = in.readInt();
        }
        // startTimeValue and endTimeValue are strings read right after requestPortalId. Their
        // order between the two must match the writer, or the start and end values trade places.
        startTimeValue = in.readString();
        endTimeValue = in.readString();
        if (in.readByte() == 0) {
            quotationReportId = null;
        } else {
            quotationReportId = in.readInt();
        }
        assetCategory = in.readString();
        assetBrand = in.readString();
        warrentyStatus = in.readString();
        clientAddress = in.readString();
        // product and address are public fields, but they travel like the private strings, with no
        // presence byte.
        product = in.readString();
        address = in.readString();
        // Both coordinates use readDouble after their own flag, mirroring the separate blocks for
        // latitude and longitude in writeToParcel.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            submittedReportId = null;
        } else {
            submittedReportId = in.readInt();
        }
        if (in.readByte() == 0) {
            hideCancel = null;
        } else {
            hideCancel = in.readInt();
        }
        if (in.readByte() == 0) {
            hideReschedule = null;
        } else {
            hideReschedule = in.readInt();
        }
        if (in.readByte() == 0) {
            hideLeaveForClient = null;
        } else {
            hideLeaveForClient = in.readInt();
        }
        if (in.readByte() == 0) {
            hideTelephonicTask = null;
        } else {
            hideTelephonicTask = in.readInt();
        }
        if (in.readByte() == 0) {
            modelId = null;
        } else {
            modelId = in.readInt();
        }
        // productSubType is the only string between modelId and engStateID, matching its single
        // writeString in the same spot on the writing side.
        productSubType = in.readString();

        if (in.readByte() == 0) {
            engStateID = null;
        } else {
            engStateID = in.readInt();
        }
        // invoiceDate and dop are Longs and must be read with readLong after their flags.
        if (in.readByte() == 0) {
            invoiceDate = null;
        } else {
            invoiceDate = in.readLong();
        }
        if (in.readByte() == 0) {
            dop = null;
        } else {
            dop = in.readLong();
        }

        if (in.readByte() == 0) {
            multipleReports = null;
        } else {
            multipleReports = in.readInt();
        }
        if (in.readByte() == 0) {
            outletsCount = null;
        } else {
            outletsCount = in.readInt();
        }
        // rescheduleTime and callInitiatedTime are Longs read with readLong; reading either as an
        // int would leave part of the stored value for the following string reads.
        if (in.readByte() == 0) {
            rescheduleTime = null;
        } else {
            rescheduleTime = in.readLong();
        }

        if (in.readByte() == 0) {
            callInitiatedTime = null;
        } else {
            callInitiatedTime = in.readLong();
        }

        // Start of six back-to-back string reads. Any reordering here goes unnoticed at runtime
        // and swaps data between fields.
        caseDelgNum = in.readString();
        fatherName = in.readString();

        candidateDob = in.readString();
        periodOfStayFrom = in.readString();
        periodOfStayTo = in.readString();
        residedPeriodOfStayFrom = in.readString();

        if (in.readByte() == 0) {
            ageing = null;
        } else {
            ageing = in.readInt();
        }

        if (in.readByte() == 0) {
            parentTaskId = null;
        } else {
            parentTaskId = in.readInt();
        }

        if (in.readByte() == 0) {
            complaintStatus = null;
        } else {
            complaintStatus = in.readInt();
        }

        // serviceContractName is a plain string read between complaintStatus and assetId, just as
        // it is written.
        serviceContractName = in.readString();

        if (in.readByte() == 0) {
            assetId = null;
        } else {
            assetId = in.readInt();
        }

        // assetInstallationDate is a Long among Integer fields, so this block uses readLong while
        // its neighbours use readInt.
        if (in.readByte() == 0) {
            assetInstallationDate = null;
        } else {
            assetInstallationDate = in.readLong();
        }

        if (in.readByte() == 0) {
            assetTasksCount = null;
        } else {
            assetTasksCount = in.readInt();
        }

        if (in.readByte() == 0) {
            closureType = null;
        } else {
            closureType = in.readInt();
        }

        if (in.readByte() == 0) {
            contactId = null;
        } else {
            contactId = in.readInt();
        }
        // contactName, phoneNum and email are three strings in a row. Like the earlier string
        // runs, their order must stay identical to the writer's, or values land in the wrong field
        // without any error.
        contactName = in.readString();
        phoneNum = in.readString();
        email = in.readString();

        if (in.readByte() == 0) {
            serviceContractType = null;
        } else {
            serviceContractType = in.readInt();
        }

        if (in.readByte() == 0) {
            opportunityId = null;
        } else {
            opportunityId = in.readInt();
        }

        if (in.readByte() == 0) {
            routeId = null;
        } else {
            routeId = in.readInt();
        }

        routeName = in.readString();

        // issuesCount is declared after the no-arg constructor but is read here, between routeName
        // and noOfWarrantyDaysLeft, because that is where writeToParcel places it.
        if (in.readByte() == 0) {
            issuesCount = null;
        } else {
            issuesCount = in.readInt();
        }

        // Final read. After it the Parcel position should sit exactly where writeToParcel stopped,
        // which holds only while both methods list the same entries.
        if (in.readByte() == 0) {
            noOfWarrantyDaysLeft = null;
        } else {
            noOfWarrantyDaysLeft = in.readInt();
        }
    }

    public String getWarrentyStatus() {
        return warrentyStatus;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    /**
     * Returns null when the JSON had no taskId or the parcel flag was 0. Callers such as
     * taskIdComparator call compareTo on it and need a value.
     */
    public Integer getTaskId() {
        return taskId;
    }

    public Integer getTaskType() {
        return taskType;
    }


    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getLocationType() {
        return locationType;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getTaskCategory() {
        return taskCategory;
    }

    public Integer getClientCategory() {
        return clientCategory;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public Integer getProductType() {
        return productType;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAdminId() {
        return adminId;
    }

    public Long getAddTime() {
        return addTime;
    }

    public Integer getReportId() {
        return reportId;
    }

    public String getTaskTypeDisplay() {
        return taskTypeDisplay;
    }

    public String getTaskLocationDisplay() {
        return taskLocationDisplay;
    }

    public String getClientTypeDisplay() {
        return clientTypeDisplay;
    }

    public String getTaskCategoryDisplay() {
        return taskCategoryDisplay;
    }

    public String getClientCategoryDisplay() {
        return clientCategoryDisplay;
    }

    public String getProductCategoryDisplay() {
        return productCategoryDisplay;
    }

    public String getProductTypeDisplay() {
        return productTypeDisplay;
    }

    public String getTaskStatusDisplay() {
        return taskStatusDisplay;
    }

    public String getAssetSlNo() {
        return assetSlNo;
    }

    public Long getIssueTime() {
        return issueTime;
    }

    public String getComplaintNumber() {
        return complaintNumber;
    }

    public String getInstructions() {
        return instructions;
    }

    public Integer getInstantTask() {
        return instantTask;
    }


    public Integer getPreviousReportId() {
        return previousReportId;
    }

    /**
     * Null when the server sent no distance or a caller set null. A null is preserved across a
     * parcel round trip rather than becoming 0.0.
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * Replaces the parsed distance. Since the field is parcelled, the new value is what
     * writeToParcel sends next.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Setting a new id also changes where this task falls under taskIdComparator. Setting null
     * makes the task unsortable by it.
     */
    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setTaskCategory(Integer taskCategory) {
        this.taskCategory = taskCategory;
    }

    public void setClientCategory(Integer clientCategory) {
        this.clientCategory = clientCategory;
    }

    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public void setTaskTypeDisplay(String taskTypeDisplay) {
        this.taskTypeDisplay = taskTypeDisplay;
    }

    public void setTaskLocationDisplay(String taskLocationDisplay) {
        this.taskLocationDisplay = taskLocationDisplay;
    }

    public void setClientTypeDisplay(String clientTypeDisplay) {
        this.clientTypeDisplay = clientTypeDisplay;
    }

    public void setTaskCategoryDisplay(String taskCategoryDisplay) {
        this.taskCategoryDisplay = taskCategoryDisplay;
    }

    public void setClientCategoryDisplay(String clientCategoryDisplay) {
        this.clientCategoryDisplay = clientCategoryDisplay;
    }

    public void setProductCategoryDisplay(String productCategoryDisplay) {
        this.productCategoryDisplay = productCategoryDisplay;
    }

    public void setProductTypeDisplay(String productTypeDisplay) {
        this.productTypeDisplay = productTypeDisplay;
    }

    public void setTaskStatusDisplay(String taskStatusDisplay) {
        this.taskStatusDisplay = taskStatusDisplay;
    }

    public void setAssetSlNo(String assetSlNo) {
        this.assetSlNo = assetSlNo;
    }

    public void setIssueTime(Long issueTime) {
        this.issueTime = issueTime;
    }

    public void setComplaintNumber(String complaintNumber) {
        this.complaintNumber = complaintNumber;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setInstantTask(Integer instantTask) {
        this.instantTask = instantTask;
    }

    public void setPreviousReportId(Integer previousReportId) {
        this.previousReportId = previousReportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClientContactNum() {
        return clientContactNum;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getPjpTask() {
        return pjpTask;
    }

    public void setPjpTask(Integer pjpTask) {
        this.pjpTask = pjpTask;
    }

    public String getAssetModel() {
        return assetModel;
    }

    public String getProduct() {
        return product;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes this task.
     * It is null when JSON lacked the key or after a parcel round trip.
     */
    public List<TaskScheduleFilesEntityModel > getTaskScheduleFilesEntity() {
        return taskScheduleFilesEntity;
    }

    /**
     * Stores the given reference as is. Later changes to the caller's list show through
     * getTaskScheduleFilesEntity.
     */
    public void setTaskScheduleFilesEntity(List<TaskScheduleFilesEntityModel > taskScheduleFilesEntity) {
        this.taskScheduleFilesEntity = taskScheduleFilesEntity;
    }

    public Integer getOtpCheck() {
        return otpCheck;
    }

    public Integer getNextVisit() {
        return nextVisit;
    }

    public Integer getStaticReportId() {
        return staticReportId;
    }

    public Integer getQuotationAndInvoice() {
        return quotationAndInvoice;
    }

    public Integer getRequestPortalId() {
        return requestPortalId;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    public Integer getQuotationReportId() {
        return quotationReportId;
    }

    public String getAssetCategory() {
        return assetCategory;
    }

    public String getAssetBrand() {
        return assetBrand;
    }

    public Integer getSubmittedReportId() {
        return submittedReportId;
    }

    public void setSubmittedReportId(Integer submittedReportId) {
        this.submittedReportId = submittedReportId;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    /**
     * Android reads this public static field by name when unparcelling. createFromParcel passes
     * the Parcel to the protected constructor. newArray returns an array of the requested size
     * whose slots all start as null, used when typed arrays are read.
     */
    public static final Parcelable.Creator<AgentScheduleTasksModel> CREATOR = new Parcelable.Creator<AgentScheduleTasksModel>() {
        @Override
        public AgentScheduleTasksModel createFromParcel(Parcel in) {
            return new AgentScheduleTasksModel(in);
        }

        @Override
        public AgentScheduleTasksModel[] newArray(int size) {
            return new AgentScheduleTasksModel[size];
        }
    };

    /**
     * Returns 0 because only primitives and strings go into the Parcel; no field is a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the task in a fixed order that the Parcel constructor reads back; flags is not
     * consulted. A new field needs a write here and a read at the same position there, using the
     * same kind (int, long, double or string) and, for boxed numbers, the same 0 or 1 presence
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a taskId of 42 produces byte 1 followed by int 42, two entries; a null taskId
        // produces a single byte 0. The reader tells the cases apart by that byte alone.
        if (taskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskId);
        }
        if (taskType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskType);
        }
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        if (locationType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(locationType);
        }
        // Strings go out without a flag, since writeString records null itself and readString
        // restores it.
        dest.writeString(agentId);
        dest.writeString(agentName);
        if (clientType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientType);
        }
        dest.writeString(clientId);
        dest.writeString(clientName);
        if (taskCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskCategory);
        }
        if (clientCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientCategory);
        }
        if (productCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productCategory);
        }
        if (productType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productType);
        }
        dest.writeString(taskTitle);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(adminId);
        if (addTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(addTime);
        }
        if (reportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportId);
        }
        // The eight display strings, in the order the constructor reads them; the Parcel stores no
        // names to recover from a reordering.
        dest.writeString(taskTypeDisplay);
        dest.writeString(taskLocationDisplay);
        dest.writeString(clientTypeDisplay);
        dest.writeString(taskCategoryDisplay);
        dest.writeString(clientCategoryDisplay);
        dest.writeString(productCategoryDisplay);
        dest.writeString(productTypeDisplay);
        dest.writeString(taskStatusDisplay);
        dest.writeString(assetSlNo);
        if (issueTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(issueTime);
        }
        dest.writeString(complaintNumber);
        dest.writeString(instructions);
        if (instantTask == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(instantTask);
        }
        if (previousReportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(previousReportId);
        }
        // distance is the first value written with writeDouble, matched by readDouble at the same
        // position on the reading side.
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        if (pjpTask == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pjpTask);
        }
        if (sequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequence);
        }
        dest.writeString(reportName);
        dest.writeString(remark);
        dest.writeString(clientContactNum);
        dest.writeString(assetModel);

        // A run of five Integer blocks, from otpCheck to requestPortalId, each a flag byte plus an
        // int. They mirror five identical blocks in the constructor.
        if (otpCheck == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(otpCheck);
        }
        if (nextVisit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nextVisit);
        }
        if (staticReportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(staticReportId);
        }
        if (quotationAndInvoice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quotationAndInvoice);
        }
        if (requestPortalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(requestPortalId);
        }
        // startTimeValue then endTimeValue, as strings, between requestPortalId and
        // quotationReportId.
        dest.writeString(startTimeValue);
        dest.writeString(endTimeValue);
        if (quotationReportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quotationReportId);
        }
        dest.writeString(assetCategory);
        dest.writeString(assetBrand);
        dest.writeString(warrentyStatus);
        dest.writeString(clientAddress);
        // Public fields product and address are written here in the same string run as the private
        // clientAddress.
        dest.writeString(product);
        dest.writeString(address);

        // Coordinates are written with writeDouble, each behind its own flag, so one can be null
        // while the other holds a value.
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }

        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }

        if (submittedReportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(submittedReportId);
        }

        if (hideCancel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideCancel);
        }

        if (hideReschedule == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideReschedule);
        }

        if (hideLeaveForClient == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideLeaveForClient);
        }

        if (hideTelephonicTask == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideTelephonicTask);
        }

        if (modelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(modelId);
        }

        // productSubType is written between modelId and engStateID, the position the constructor
        // reads it from.
        dest.writeString(productSubType);

        if (engStateID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(engStateID);
        }

        if (invoiceDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(invoiceDate);
        }

        if (dop == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dop);
        }

        if (multipleReports == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(multipleReports);
        }

        if (outletsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outletsCount);
        }

        // rescheduleTime and callInitiatedTime are Longs and use writeLong, matching the two
        // readLong blocks at the same point in the constructor.
        if (rescheduleTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(rescheduleTime);
        }

        if (callInitiatedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(callInitiatedTime);
        }

        // Start of the six-string run ending at residedPeriodOfStayFrom. Its order must equal the
        // constructor's, since equal types hide a swap.
        dest.writeString(caseDelgNum);

        dest.writeString(fatherName);

        dest.writeString(candidateDob);
        dest.writeString(periodOfStayFrom);
        dest.writeString(periodOfStayTo);
        dest.writeString(residedPeriodOfStayFrom);

        if (ageing == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ageing);
        }

        if (parentTaskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parentTaskId);
        }

        if (complaintStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(complaintStatus);
        }

        dest.writeString(serviceContractName);

        if (assetId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(assetId);
        }

        // The one Long in this stretch of Integers; the constructor must answer it with readLong.
        if (assetInstallationDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(assetInstallationDate);
        }

        if (assetTasksCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(assetTasksCount);
        }

        if (closureType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(closureType);
        }

        if (contactId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(contactId);
        }
        // contactName, phoneNum and email, written in the order the constructor reads them.
        dest.writeString(contactName);
        dest.writeString(phoneNum);
        dest.writeString(email);

        if (serviceContractType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(serviceContractType);
        }

        if (opportunityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(opportunityId);
        }

        if (routeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(routeId);
        }

        dest.writeString(routeName);

        // issuesCount is written second to last even though it is declared after the constructors;
        // the constructor reads it at this same position.
        if (issuesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(issuesCount);
        }

        // Last entry written. Any field added after it must be read after noOfWarrantyDaysLeft in
        // the constructor too.
        if (noOfWarrantyDaysLeft == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfWarrantyDaysLeft);
        }

    }

    /** A task the PJP screen builds for a plan it saves offline (SaveOfflinePjpLambda). */
    public AgentScheduleTasksModel() {
    }

    /**
     * Declared after the constructors, yet Gson maps it by its key like any other field, and the
     * parcel carries it just before noOfWarrantyDaysLeft.
     */
    @SerializedName("issuesCount")
    @Expose
    public Integer issuesCount;

    /**
     * The stored value is parcelled with the other Integer fields, so a value set here survives
     * the next writeToParcel and Parcel rebuild.
     */
    public void setStaticReportId(Integer staticReportId) {
        this.staticReportId = staticReportId;
    }
}
