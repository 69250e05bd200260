/*
 * Carries one competitor report row as a mutable bean that Android can flatten into a Parcel and
 * rebuild: product and competitor ids, company and doctor names, units sold, prescription count,
 * available units and a scheme text. writeToParcel writes the eight fields in a fixed order, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that same
 * order. The two sequences must stay in step whenever a field is added, removed or moved.
 */
package com.selrerel.abt.reports.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CompetitorsReportBean implements Parcelable {
    /**
     * Part of the Parcelable contract: the platform finds this static field by its name to rebuild
     * instances, so it must stay public, static and named CREATOR.
     */
    public static final Creator<CompetitorsReportBean> CREATOR = new Creator<CompetitorsReportBean>() {
        @Override
        public CompetitorsReportBean createFromParcel(Parcel in) {
            return new CompetitorsReportBean(in);
        }

        @Override
        public CompetitorsReportBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill when it
            // reads an array of these beans.
            return new CompetitorsReportBean[size];
        }
    };
    private int competitorReportProductId;
    private int competitorReportCompetitorId;
    private String competitorReportCompanyName;
    private int competitorReportUnitsSold;
    private String competitorReportDoctorName;
    private int competitorReportPrescriptionCount;
    private int competitorReportAvailableUnits;
    private String competitorReportScheme;

    /**
     * Leaves the ids and counts at 0 and the three strings null until the setters run.
     */
    public CompetitorsReportBean() {
    }

    public CompetitorsReportBean(int competitorReportProductId, int competitorReportCompetitorId, String competitorReportCompanyName, int competitorReportUnitsSold, String competitorReportDoctorName, int competitorReportPrescriptionCount, int competitorReportAvailableUnits, String competitorReportScheme) {
        this.competitorReportProductId = competitorReportProductId;
        this.competitorReportCompetitorId = competitorReportCompetitorId;
        this.competitorReportCompanyName = competitorReportCompanyName;
        this.competitorReportUnitsSold = competitorReportUnitsSold;
        this.competitorReportDoctorName = competitorReportDoctorName;
        this.competitorReportPrescriptionCount = competitorReportPrescriptionCount;
        this.competitorReportAvailableUnits = competitorReportAvailableUnits;
        this.competitorReportScheme = competitorReportScheme;
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, int, string, int, string, int, int,
     * string. A field added, dropped or reordered on one side only shifts every later read, so
     * values land in the wrong fields or reading fails.
     */
    protected CompetitorsReportBean(Parcel in) {
        competitorReportProductId = in.readInt();
        competitorReportCompetitorId = in.readInt();
        // A null written by writeString comes back as null here, so a missing name survives the
        // round trip.
        competitorReportCompanyName = in.readString();
        competitorReportUnitsSold = in.readInt();
        competitorReportDoctorName = in.readString();
        competitorReportPrescriptionCount = in.readInt();
        competitorReportAvailableUnits = in.readInt();
        competitorReportScheme = in.readString();
    }

    public int getCompetitorReportAvailableUnits() {
        return competitorReportAvailableUnits;
    }

    public String getCompetitorReportCompanyName() {
        return competitorReportCompanyName;
    }

    public int getCompetitorReportCompetitorId() {
        return competitorReportCompetitorId;
    }

    public String getCompetitorReportDoctorName() {
        return competitorReportDoctorName;
    }

    public int getCompetitorReportPrescriptionCount() {
        return competitorReportPrescriptionCount;
    }

    public int getCompetitorReportProductId() {
        return competitorReportProductId;
    }

    public String getCompetitorReportScheme() {
        return competitorReportScheme;
    }

    public int getCompetitorReportUnitsSold() {
        return competitorReportUnitsSold;
    }

    public void setCompetitorReportAvailableUnits(int competitorReportAvailableUnits) {
        this.competitorReportAvailableUnits = competitorReportAvailableUnits;
    }

    public void setCompetitorReportCompanyName(String competitorReportCompanyName) {
        this.competitorReportCompanyName = competitorReportCompanyName;
    }

    public void setCompetitorReportCompetitorId(int competitorReportCompetitorId) {
        this.competitorReportCompetitorId = competitorReportCompetitorId;
    }

    public void setCompetitorReportDoctorName(String competitorReportDoctorName) {
        this.competitorReportDoctorName = competitorReportDoctorName;
    }

    public void setCompetitorReportPrescriptionCount(int competitorReportPrescriptionCount) {
        this.competitorReportPrescriptionCount = competitorReportPrescriptionCount;
    }

    public void setCompetitorReportProductId(int competitorReportProductId) {
        this.competitorReportProductId = competitorReportProductId;
    }

    public void setCompetitorReportScheme(String competitorReportScheme) {
        this.competitorReportScheme = competitorReportScheme;
    }

    public void setCompetitorReportUnitsSold(int competitorReportUnitsSold) {
        this.competitorReportUnitsSold = competitorReportUnitsSold;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors; every field is an int or a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back; flags is not consulted
        // because no field is itself Parcelable.
        dest.writeInt(competitorReportProductId);
        dest.writeInt(competitorReportCompetitorId);
        dest.writeString(competitorReportCompanyName);
        dest.writeInt(competitorReportUnitsSold);
        dest.writeString(competitorReportDoctorName);
        dest.writeInt(competitorReportPrescriptionCount);
        dest.writeInt(competitorReportAvailableUnits);
        dest.writeString(competitorReportScheme);
    }
}
