/*
 * Holds duration settings in seven private fields behind getters and setters, each bound to a JSON
 * key through Gson's @SerializedName. The no-argument constructor goes through the mask
 * constructor with every default bit set, and that constructor calls the full one. An instance
 * built without arguments therefore starts with empty strings and an empty list instead of nulls.
 * Gson uses that constructor, so keys absent from the JSON keep those defaults.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceContractTaskDuration {

    @SerializedName(value = "contractEndDate")
    @NotNull
    private String contractEndDate;

    @SerializedName(value = "contractStartDate")
    @NotNull
    private String contractStartDate;

    @SerializedName(value = "date")
    @Nullable
    private String date;

    @SerializedName(value = "days")
    @NotNull
    private List<String> days;

    @SerializedName(value = "durationType")
    @NotNull
    private String durationType;

    @SerializedName(value = "noOfDays")
    @NotNull
    private String noOfDays;

    @SerializedName(value = "startDate")
    @NotNull
    private String startDate;

    public ServiceContractTaskDuration() {
        // 127 is 1+2+4+8+16+32+64, one bit per parameter, so every null passed here is replaced:
        // the strings become "" and days becomes an empty list. date, although marked @Nullable,
        // also starts as "".
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Stores each argument as given, with no null check and no copy of days, so later changes to
     * the caller's list show through getDays.
     */
    public ServiceContractTaskDuration(@NotNull String durationType, @Nullable String date, @NotNull String startDate, @NotNull List<String> days, @NotNull String noOfDays, @NotNull String contractStartDate, @NotNull String contractEndDate) {
        this.durationType = durationType;
        this.date = date;
        this.startDate = startDate;
        this.days = days;
        this.noOfDays = noOfDays;
        this.contractStartDate = contractStartDate;
        this.contractEndDate = contractEndDate;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ServiceContractTaskDuration(String durationType, String date, String startDate, List days, String noOfDays, String contractStartDate, String contractEndDate, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 5 (1+4) replaces only durationType and startDate with "" and
        // keeps the other passed values; bits above 64 have no effect. The default for days is
        // Kotlin's read-only empty list, so give it entries through setDays rather than by
        // changing that list.
        this((defaultsMask & 1) != 0 ? "" : durationType, (defaultsMask & 2) != 0 ? "" : date, (defaultsMask & 4) != 0 ? "" : startDate, (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : days, (defaultsMask & 16) != 0 ? "" : noOfDays, (defaultsMask & 32) != 0 ? "" : contractStartDate, (defaultsMask & 64) != 0 ? "" : contractEndDate);
    }

    @NotNull
    public final String getContractEndDate() {
        return this.contractEndDate;
    }

    @NotNull
    public final String getContractStartDate() {
        return this.contractStartDate;
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @NotNull
    public final List<String> getDays() {
        return this.days;
    }

    @NotNull
    public final String getDurationType() {
        return this.durationType;
    }

    @NotNull
    public final String getNoOfDays() {
        return this.noOfDays;
    }

    @NotNull
    public final String getStartDate() {
        return this.startDate;
    }

    public final void setContractEndDate(@NotNull String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public final void setContractStartDate(@NotNull String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public final void setDate(@Nullable String date) {
        this.date = date;
    }

    public final void setDays(@NotNull List<String> days) {
        this.days = days;
    }

    public final void setDurationType(@NotNull String durationType) {
        this.durationType = durationType;
    }

    public final void setNoOfDays(@NotNull String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public final void setStartDate(@NotNull String startDate) {
        this.startDate = startDate;
    }
}
