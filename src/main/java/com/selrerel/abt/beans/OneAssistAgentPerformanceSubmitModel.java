/*
 * Builds the query that asks for agent performance for one user, query type, month and year. Gson
 * reads the fields directly, so the capitalized accessor names play no part in the JSON keys.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneAssistAgentPerformanceSubmitModel {

    @Expose
    @SerializedName("month")
    private int     month;
    @Expose
    @SerializedName("userId")
    private String  userId;
    @Expose
    @SerializedName("userQueryType")
    private int userQueryType;
    @Expose
    @SerializedName("year")
    private int year;

    /**
     * Arguments come in the order userId, userQueryType, month, year, which differs from the field
     * order. Swapping month and year still compiles, since both are int.
     */
    public OneAssistAgentPerformanceSubmitModel (String userId, int userQueryType, int month, int year) {
        this.userId = userId;
        this.userQueryType = userQueryType;
        this.month = month;
        this.year = year;
    }

    public OneAssistAgentPerformanceSubmitModel () {
    }

    public int GetMonth () { return month; }

    public String GetUserId () { return userId; }

    public int GetUserQueryType () { return userQueryType; }

    public int GetYear () { return year; }

    public void SetMonth (int month) { this.month = month; }

    public void SetUserId (String userId) { this.userId = userId; }

    public void SetUserQueryType (int userQueryType) { this.userQueryType = userQueryType; }

    public void SetYear (int year) { this.year = year; }
}
