/*
 * Gson maps the reply's status, message and responseData keys onto the outer class and the three
 * lists inside responseData onto the static nested class. Every level can be null: a missing
 * responseData makes getResponseData return null, and a missing list key leaves that getter null
 * rather than empty, so callers check each step.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpenseModel;
import com.selrerel.abt.expenses.model.HqTypeExpenseModel;

import java.util.List;

/**
 * Reply to an agent's designation expense details: the designations, the cities and the HQ types
 * an expense form offers.
 */
public class CityListResponse {
    /**
     * Boolean rather than boolean, so an absent status stays null instead of reading as false.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseData")
    private ResponseData responseData;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {
        @Expose
        @SerializedName("designations")
        private List<DesignationOfAgentExpenseModel> designations;
        @Expose
        @SerializedName("cities")
        private List<CityModel> cities;
        @Expose
        @SerializedName("hqTypes")
        private List<HqTypeExpenseModel> hqTypes;

        public List<DesignationOfAgentExpenseModel> getDesignations() {
            return designations;
        }

        public List<CityModel> getCities() {
            return cities;
        }

        public List<HqTypeExpenseModel> getHqTypes() {
            return hqTypes;
        }
    }
}
