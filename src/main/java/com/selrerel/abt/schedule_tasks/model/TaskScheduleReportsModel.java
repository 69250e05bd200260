/*
 * Gson model of one report attached to a scheduled task that can also travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the six fields in the
 * same order, and CREATOR rebuilds instances from that stream.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskScheduleReportsModel implements Parcelable {

    @SerializedName("checkListReportId")
    @Expose
    public Integer checkListReportId;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("reportId")
    @Expose
    public Integer reportId;

    @SerializedName("reportName")
    @Expose
    public String reportName;

    @SerializedName("staticReportId")
    @Expose
    public Integer staticReportId;

    @SerializedName("submittedReportId")
    @Expose
    public Integer submittedReportId;

    /**
     * Used by callers that fill the public fields directly.
     */
    public TaskScheduleReportsModel() {
    }

    // The route campaigns carry their reports in a Parcel.
    protected TaskScheduleReportsModel(Parcel in) {
        // The read order must match writeToParcel exactly; readValue reads the type marker that
        // writeValue stored, so a null Integer comes back as null.
        checkListReportId = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        reportId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString returns null when writeString was given null.
        reportName = in.readString();
        staticReportId = (Integer) in.readValue(Integer.class.getClassLoader());
        submittedReportId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Writes checkListReportId, id, reportId, reportName, staticReportId, submittedReportId; add
     * any new field here and in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(checkListReportId);
        dest.writeValue(id);
        dest.writeValue(reportId);
        dest.writeString(reportName);
        dest.writeValue(staticReportId);
        dest.writeValue(submittedReportId);
    }

    /**
     * 0 signals that the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances when unparcelling.
     */
    public static final Creator<TaskScheduleReportsModel> CREATOR = new Creator<TaskScheduleReportsModel>() {
        @Override
        public TaskScheduleReportsModel createFromParcel(Parcel in) {
            return new TaskScheduleReportsModel(in);
        }

        @Override
        public TaskScheduleReportsModel[] newArray(int size) {
            // Returns an array of nulls that the framework fills afterwards.
            return new TaskScheduleReportsModel[size];
        }
    };
}
