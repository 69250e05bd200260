package entity;

/**
 * A service call-closure report saved offline, a row of the Room table DalnoLiaGenusEntity keyed
 * by taskId (the columns DalnoLiaGenusDaoImpl writes and reads; every other column is text).
 */
public class CallClosureGenusEntity {
    public int taskId;
    public String complaintNo;
    public String unitSerialNo;
    public String unitSerialNumberPhoto;
    public String productType;
    public String productSubType;
    public String modelNo;
    public String dateOfPurchase;
    public String warrantyFromCustomerPur;
    public String warrantyFromCompanyInvoice;
    public String unitCallCount;
    public String amc;
    public String billUploadImage;
    public String warrantyCardImage;
    public String placeOfTest;
    public String installationLoc;
    public String productSeal;
    public String mainsConnection;
    public String neutralAndPhaseWire;
    public String supplyFrom;
    public String earthing;
    public String pointToPointWiring;
    public String tTFTSwitch;
    public String anotherCharging;
    public String upsSwitch;
    public String bypass;
    public String noOfBatteries;
    public String battery;
    public String mainsVoltage;
    public String inverterMake;
    public String inverterModel;
    public String panelQty;
    public String individualPanelVoltage;
    public String series;
    public String parallel;
    public String panelDirection;
    public String tiltAngle;
    public String pVVOC;
    public String pvCurrent;
    public String typeOfLoad;
    public String totalLoadWattage;
    public String qty;
    public String noLoadOutputVoltage;
    public String fullLoadDischargingCurrent;
    public String chargingCurrentWithSolar;
    public String chargingCurrentWithMains;
    public String lcdStatus;
    public String powerCutHours;
    public String powerCutTimings;
    public String problemFound;
    public String actionTaken;
    public String partNotAvailable;
    public String partSubType;
    public String transformerPhoto;
    public String defectivePCBSerialNo;
    public String defectivePCBStatus;
    public String defectivePCBPhoto;
    public String newPCBUsedSerialNo;
    public String newPCBPhoto;
    public String componentUsed;
    public String defectiveComponentPhoto;
    public String defectiveComponentStatus;
    public String newComponentPhoto;
    public String revenueToBeCollected;
    public String additionalRemarks;
    public String fsrBtrNo;
    public String fsrBtrNoPhoto;
    public String anotherVisitRequired;
    public String signature;
}
