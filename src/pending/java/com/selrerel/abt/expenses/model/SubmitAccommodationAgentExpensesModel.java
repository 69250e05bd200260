/*
 * Holds one accommodation expense claim as a Gson-mapped object: agent, tour and cost details,
 * check-in and check-out dates, location, travel mode, hotel details, the amount and a list of
 * uploaded images. Its JSON keys are all lowercase, such as tournumber and costcenter, unlike the
 * camelCase keys of SubmitAgentExpensesMainModel. Also, tournumber is an Integer here, whereas
 * tourNumber there is a String.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAccommodationAgentExpensesModel {
    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("tournumber")
    @Expose
    public Integer tournumber;

    @SerializedName("customerplacesvisited")
    @Expose
    public String customerplacesvisited;

    @SerializedName("costcenter")
    @Expose
    public String costcenter;

    @SerializedName("designation")
    @Expose
    public String designation;

    @SerializedName("typeofcatagory")
    @Expose
    public String typeofcatagory;

    /**
     * Check-in and check-out dates are strings; nothing parses them or checks that check-out comes
     * after check-in.
     */
    @SerializedName("checkInDate")
    @Expose
    public String checkInDate;

    @SerializedName("checkOutDate")
    @Expose
    public String checkOutDate;

    @SerializedName("location")
    @Expose
    public String location;

    @SerializedName("modeoftravel")
    @Expose
    public String modeoftravel;

    @SerializedName("hoteldetails")
    @Expose
    public String hoteldetails;

    @SerializedName("amount")
    @Expose
    public Double amount;

    /**
     * Stays null unless passed to the constructor or assigned, and a default Gson then leaves the
     * key out.
     */
    @SerializedName("agentImageUpload")
    @Expose
    public List<SubmitTravelImageExpensesModel> agentImageUpload = null;

    /**
     * Copies each argument into the field of the same name, keeping the image list by reference.
     */
    public SubmitAccommodationAgentExpensesModel(String agentId, Integer tournumber, String customerplacesvisited, String costcenter, String designation, String typeofcatagory, String checkInDate, String checkOutDate, String location, String modeoftravel, String hoteldetails, Double amount, List<SubmitTravelImageExpensesModel> agentImageUpload) {
        this.agentId = agentId;
        this.tournumber = tournumber;
        this.customerplacesvisited = customerplacesvisited;
        this.costcenter = costcenter;
        this.designation = designation;
        this.typeofcatagory = typeofcatagory;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.location = location;
        this.modeoftravel = modeoftravel;
        this.hoteldetails = hoteldetails;
        this.amount = amount;
        this.agentImageUpload = agentImageUpload;
    }

    /**
     * Leaves all fields null for callers that fill them one by one.
     */
    public SubmitAccommodationAgentExpensesModel() {
    }
}
