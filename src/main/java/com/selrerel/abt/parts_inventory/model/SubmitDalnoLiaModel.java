/*
 * Flat request body of a Dalno Lia service call record that Gson turns into JSON. Each public
 * field is sent under the exact key in its @SerializedName, so renaming a Java field keeps the
 * wire format, but editing an annotation string changes it. Readings and yes/no answers are held
 * as String and sent as given, without parsing; boxed Integer fields may be left null.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The keys mix case styles, such as Calldate, Callsrno, EngrID and engrMobile, and JSON keys are
 * case-sensitive, so each string must match the receiving side exactly.
 */
public class SubmitDalnoLiaModel {

    @Expose
    @SerializedName("AnotherVisitRequired")
    public String AnotherVisitRequired;

    @Expose
    @SerializedName("BatteryAh")
    public String BatteryAh;

    @Expose
    @SerializedName("BothNeutralandPhaseWireTaken")
    public String BothNeutralandPhaseWireTaken;

    @Expose
    @SerializedName("BypassPositionSwitch")
    public String BypassPositionSwitch;

    @Expose
    @SerializedName("CallCloserRemark")
    public String CallCloserRemark;

    @Expose
    @SerializedName("Calldate")
    public String Calldate;

    /**
     * The key here is Callsrno with a capital C, while the sign upload and SR number models send
     * callsrno in lower case.
     */
    @Expose
    @SerializedName("Callsrno")
    public String Callsrno;

    @Expose
    @SerializedName("ChargingCurrentwithMains")
    public String ChargingCurrentwithMains;

    @Expose
    @SerializedName("ChargingCurrentwithSolar")
    public String ChargingCurrentwithSolar;

    @Expose
    @SerializedName("ChargingSwitch")
    public String ChargingSwitch;

    @Expose
    @SerializedName("Ct")
    public String Ct;

    /**
     * Dop travels here as free text under the key Dop, while SubmitDalnoLiaUpdateDOPModel sends it
     * under the key DOP.
     */
    @Expose
    @SerializedName("Dop")
    public String Dop;

    @Expose
    @SerializedName("Earthing")
    public String Earthing;

    /**
     * Integer identifiers such as this one and Userid can stay null; a default Gson instance
     * leaves null fields out of the JSON instead of sending zero.
     */
    @Expose
    @SerializedName("EngrID")
    public Integer EngrID;

    @Expose
    @SerializedName("Flag")
    public Integer Flag;

    @Expose
    @SerializedName("Fsr")
    public Integer Fsr;

    @Expose
    @SerializedName("FullLoadDischargingCurrent")
    public String FullLoadDischargingCurrent;

    @Expose
    @SerializedName("IndividualPanelWattage")
    public String IndividualPanelWattage;

    /**
     * InstallationLocation, InverterMake, LCDStatus, PlaceofTesting and the two panel
     * configuration fields are Integer, so they carry numeric codes rather than text; a string
     * from a form must be parsed before it is set here.
     */
    @Expose
    @SerializedName("InstallationLocation")
    public Integer InstallationLocation;

    @Expose
    @SerializedName("InverterMake")
    public Integer InverterMake;

    @Expose
    @SerializedName("InverterModel")
    public String InverterModel;

    @Expose
    @SerializedName("Ip")
    public String Ip;

    @Expose
    @SerializedName("LCDStatus")
    public Integer LCDStatus;

    @Expose
    @SerializedName("LoadQuantity")
    public String LoadQuantity;

    @Expose
    @SerializedName("MainsConnectionAvailable")
    public String MainsConnectionAvailable;

    @Expose
    @SerializedName("MainsVoltage")
    public String MainsVoltage;

    @Expose
    @SerializedName("NoLoadOutputVoltage")
    public String NoLoadOutputVoltage;

    /**
     * Counts such as this one and PanelQuantity are strings, so a value like 4 goes out as "4"
     * rather than as a JSON number.
     */
    @Expose
    @SerializedName("NumberofBatteries")
    public String NumberofBatteries;

    @Expose
    @SerializedName("PVCurrent")
    public String PVCurrent;

    @Expose
    @SerializedName("PVVOC")
    public String PVVOC;

    @Expose
    @SerializedName("PanelAvailable")
    public String PanelAvailable;

    @Expose
    @SerializedName("PanelConfigurationParallel")
    public Integer PanelConfigurationParallel;

    @Expose
    @SerializedName("PanelConfigurationSeries")
    public Integer PanelConfigurationSeries;

    @Expose
    @SerializedName("PanelDirectionTrueSouth")
    public String PanelDirectionTrueSouth;

    @Expose
    @SerializedName("PanelQuantity")
    public String PanelQuantity;

    @Expose
    @SerializedName("PlaceofTesting")
    public Integer PlaceofTesting;

    @Expose
    @SerializedName("PowerCutHours")
    public String PowerCutHours;

    @Expose
    @SerializedName("PowerCutTimings")
    public String PowerCutTimings;

    @Expose
    @SerializedName("ProblemFounds")
    public String ProblemFounds;

    @Expose
    @SerializedName("ProductSealOK")
    public String ProductSealOK;

    @Expose
    @SerializedName("Srno")
    public String Srno;

    @Expose
    @SerializedName("SupplyFrom")
    public String SupplyFrom;

    @Expose
    @SerializedName("TTFTSwitch")
    public String TTFTSwitch;

    @Expose
    @SerializedName("TiltAngle")
    public String TiltAngle;

    @Expose
    @SerializedName("TotalLoadWattage")
    public String TotalLoadWattage;

    @Expose
    @SerializedName("TypeofLoad")
    public String TypeofLoad;

    @Expose
    @SerializedName("UPSNORSwitch")
    public String UPSNORSwitch;

    /**
     * Userid is an Integer here, whereas SubmitDalnoLiaUpdateDOPModel sends its user id as a
     * String.
     */
    @Expose
    @SerializedName("Userid")
    public Integer Userid;

    @Expose
    @SerializedName("Wiring")
    public String Wiring;

    /**
     * The only key in this class that starts with a lower-case letter.
     */
    @Expose
    @SerializedName("engrMobile")
    public String engrMobile;

}
