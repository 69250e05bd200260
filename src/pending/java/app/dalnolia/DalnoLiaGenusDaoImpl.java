package app.dalnolia;

import android.database.Cursor;

import c2.f_2;
import se.DalnoLiaGenusEntity;
import z1.b_2;
import z1.e_2;
import z1.h_2;
import z1.i_2;

/**
 * Persists, deletes and looks up DalnoLiaGenusEntity rows keyed by taskId. Column names and
 * positions in all three paths must stay in step with the entity fields and the table.
 */
public final class DalnoLiaGenusDaoImpl implements RouteMapper {
    private final e_2 database;

    private final b_2 insertAdapter;

    private final i_2 deleteAdapter;

    public DalnoLiaGenusDaoImpl(e_2 database) {
        this.database = database;
        this.insertAdapter = new b_2<DalnoLiaGenusEntity>(database) {
            @Override
            public String d() {
                // The column list holds 69 names and VALUES holds 69 placeholders. The bind calls
                // in g() use positions 1 to 69 in this same order, so adding, removing or
                // reordering a column means changing the list, the placeholder count and every
                // index after it together. With OR REPLACE, a row that conflicts on a key is
                // overwritten rather than rejected, so saving the same task twice keeps a single
                // row.
                return "INSERT OR REPLACE INTO `DalnoLiaGenusEntity`(`taskId`,`complaintNo`,`unitSerialNo`,`unitSerialNumberPhoto`,`productType`,`productSubType`,`modelNo`,`dateOfPurchase`,`warrantyFromCustomerPur`,`warrantyFromCompanyInvoice`,`unitCallCount`,`amc`,`billUploadImage`,`warrantyCardImage`,`placeOfTest`,`installationLoc`,`productSeal`,`mainsConnection`,`neutralAndPhaseWire`,`supplyFrom`,`earthing`,`pointToPointWiring`,`tTFTSwitch`,`anotherCharging`,`upsSwitch`,`bypass`,`noOfBatteries`,`battery`,`mainsVoltage`,`inverterMake`,`inverterModel`,`panelQty`,`individualPanelVoltage`,`series`,`parallel`,`panelDirection`,`tiltAngle`,`pVVOC`,`pvCurrent`,`typeOfLoad`,`totalLoadWattage`,`qty`,`noLoadOutputVoltage`,`fullLoadDischargingCurrent`,`chargingCurrentWithSolar`,`chargingCurrentWithMains`,`lcdStatus`,`powerCutHours`,`powerCutTimings`,`problemFound`,`actionTaken`,`partNotAvailable`,`partSubType`,`transformerPhoto`,`defectivePCBSerialNo`,`defectivePCBStatus`,`defectivePCBPhoto`,`newPCBUsedSerialNo`,`newPCBPhoto`,`componentUsed`,`defectiveComponentPhoto`,`defectiveComponentStatus`,`newComponentPhoto`,`revenueToBeCollected`,`additionalRemarks`,`fsrBtrNo`,`fsrBtrNoPhoto`,`anotherVisitRequired`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f_2 stmt, DalnoLiaGenusEntity value) {
                // taskId is bound with no null check, unlike every other column. This is the value
                // later matched by the delete and select, so position 1 must stay the key column.
                stmt.i0(1, value.taskId);

                if (value.complaintNo == null) {
                    stmt.R0(2);
                } else {
                    stmt.I(2, value.complaintNo);
                }

                if (value.unitSerialNo == null) {
                    stmt.R0(3);
                } else {
                    stmt.I(3, value.unitSerialNo);
                }

                if (value.unitSerialNumberPhoto == null) {
                    stmt.R0(4);
                } else {
                    stmt.I(4, value.unitSerialNumberPhoto);
                }

                if (value.productType == null) {
                    stmt.R0(5);
                } else {
                    stmt.I(5, value.productType);
                }

                if (value.productSubType == null) {
                    stmt.R0(6);
                } else {
                    stmt.I(6, value.productSubType);
                }

                if (value.modelNo == null) {
                    stmt.R0(7);
                } else {
                    stmt.I(7, value.modelNo);
                }

                if (value.dateOfPurchase == null) {
                    stmt.R0(8);
                } else {
                    stmt.I(8, value.dateOfPurchase);
                }

                if (value.warrantyFromCustomerPur == null) {
                    stmt.R0(9);
                } else {
                    stmt.I(9, value.warrantyFromCustomerPur);
                }

                if (value.warrantyFromCompanyInvoice == null) {
                    stmt.R0(10);
                } else {
                    stmt.I(10, value.warrantyFromCompanyInvoice);
                }

                if (value.unitCallCount == null) {
                    stmt.R0(11);
                } else {
                    stmt.I(11, value.unitCallCount);
                }

                if (value.amc == null) {
                    stmt.R0(12);
                } else {
                    stmt.I(12, value.amc);
                }

                if (value.billUploadImage == null) {
                    stmt.R0(13);
                } else {
                    stmt.I(13, value.billUploadImage);
                }

                if (value.warrantyCardImage == null) {
                    stmt.R0(14);
                } else {
                    stmt.I(14, value.warrantyCardImage);
                }

                if (value.placeOfTest == null) {
                    stmt.R0(15);
                } else {
                    stmt.I(15, value.placeOfTest);
                }

                if (value.installationLoc == null) {
                    stmt.R0(16);
                } else {
                    stmt.I(16, value.installationLoc);
                }

                if (value.productSeal == null) {
                    stmt.R0(17);
                } else {
                    stmt.I(17, value.productSeal);
                }

                if (value.mainsConnection == null) {
                    stmt.R0(18);
                } else {
                    stmt.I(18, value.mainsConnection);
                }

                if (value.neutralAndPhaseWire == null) {
                    stmt.R0(19);
                } else {
                    stmt.I(19, value.neutralAndPhaseWire);
                }

                if (value.supplyFrom == null) {
                    stmt.R0(20);
                } else {
                    stmt.I(20, value.supplyFrom);
                }

                if (value.earthing == null) {
                    stmt.R0(21);
                } else {
                    stmt.I(21, value.earthing);
                }

                if (value.pointToPointWiring == null) {
                    stmt.R0(22);
                } else {
                    stmt.I(22, value.pointToPointWiring);
                }

                if (value.tTFTSwitch == null) {
                    stmt.R0(23);
                } else {
                    stmt.I(23, value.tTFTSwitch);
                }

                if (value.anotherCharging == null) {
                    stmt.R0(24);
                } else {
                    stmt.I(24, value.anotherCharging);
                }

                if (value.upsSwitch == null) {
                    stmt.R0(25);
                } else {
                    stmt.I(25, value.upsSwitch);
                }

                if (value.bypass == null) {
                    stmt.R0(26);
                } else {
                    stmt.I(26, value.bypass);
                }

                if (value.noOfBatteries == null) {
                    stmt.R0(27);
                } else {
                    stmt.I(27, value.noOfBatteries);
                }

                if (value.battery == null) {
                    stmt.R0(28);
                } else {
                    stmt.I(28, value.battery);
                }

                if (value.mainsVoltage == null) {
                    stmt.R0(29);
                } else {
                    stmt.I(29, value.mainsVoltage);
                }

                if (value.inverterMake == null) {
                    stmt.R0(30);
                } else {
                    stmt.I(30, value.inverterMake);
                }

                if (value.inverterModel == null) {
                    stmt.R0(31);
                } else {
                    stmt.I(31, value.inverterModel);
                }

                if (value.panelQty == null) {
                    stmt.R0(32);
                } else {
                    stmt.I(32, value.panelQty);
                }

                if (value.individualPanelVoltage == null) {
                    stmt.R0(33);
                } else {
                    stmt.I(33, value.individualPanelVoltage);
                }

                if (value.series == null) {
                    stmt.R0(34);
                } else {
                    stmt.I(34, value.series);
                }

                if (value.parallel == null) {
                    stmt.R0(35);
                } else {
                    stmt.I(35, value.parallel);
                }

                if (value.panelDirection == null) {
                    stmt.R0(36);
                } else {
                    stmt.I(36, value.panelDirection);
                }

                if (value.tiltAngle == null) {
                    stmt.R0(37);
                } else {
                    stmt.I(37, value.tiltAngle);
                }

                if (value.pVVOC == null) {
                    stmt.R0(38);
                } else {
                    stmt.I(38, value.pVVOC);
                }

                if (value.pvCurrent == null) {
                    stmt.R0(39);
                } else {
                    stmt.I(39, value.pvCurrent);
                }

                if (value.typeOfLoad == null) {
                    stmt.R0(40);
                } else {
                    stmt.I(40, value.typeOfLoad);
                }

                if (value.totalLoadWattage == null) {
                    stmt.R0(41);
                } else {
                    stmt.I(41, value.totalLoadWattage);
                }

                if (value.qty == null) {
                    stmt.R0(42);
                } else {
                    stmt.I(42, value.qty);
                }

                if (value.noLoadOutputVoltage == null) {
                    stmt.R0(43);
                } else {
                    stmt.I(43, value.noLoadOutputVoltage);
                }

                if (value.fullLoadDischargingCurrent == null) {
                    stmt.R0(44);
                } else {
                    stmt.I(44, value.fullLoadDischargingCurrent);
                }

                if (value.chargingCurrentWithSolar == null) {
                    stmt.R0(45);
                } else {
                    stmt.I(45, value.chargingCurrentWithSolar);
                }

                if (value.chargingCurrentWithMains == null) {
                    stmt.R0(46);
                } else {
                    stmt.I(46, value.chargingCurrentWithMains);
                }

                if (value.lcdStatus == null) {
                    stmt.R0(47);
                } else {
                    stmt.I(47, value.lcdStatus);
                }

                if (value.powerCutHours == null) {
                    stmt.R0(48);
                } else {
                    stmt.I(48, value.powerCutHours);
                }

                if (value.powerCutTimings == null) {
                    stmt.R0(49);
                } else {
                    stmt.I(49, value.powerCutTimings);
                }

                if (value.problemFound == null) {
                    stmt.R0(50);
                } else {
                    stmt.I(50, value.problemFound);
                }

                if (value.actionTaken == null) {
                    stmt.R0(51);
                } else {
                    stmt.I(51, value.actionTaken);
                }

                if (value.partNotAvailable == null) {
                    stmt.R0(52);
                } else {
                    stmt.I(52, value.partNotAvailable);
                }

                if (value.partSubType == null) {
                    stmt.R0(53);
                } else {
                    stmt.I(53, value.partSubType);
                }

                if (value.transformerPhoto == null) {
                    stmt.R0(54);
                } else {
                    stmt.I(54, value.transformerPhoto);
                }

                if (value.defectivePCBSerialNo == null) {
                    stmt.R0(55);
                } else {
                    stmt.I(55, value.defectivePCBSerialNo);
                }

                if (value.defectivePCBStatus == null) {
                    stmt.R0(56);
                } else {
                    stmt.I(56, value.defectivePCBStatus);
                }

                if (value.defectivePCBPhoto == null) {
                    stmt.R0(57);
                } else {
                    stmt.I(57, value.defectivePCBPhoto);
                }

                if (value.newPCBUsedSerialNo == null) {
                    stmt.R0(58);
                } else {
                    stmt.I(58, value.newPCBUsedSerialNo);
                }

                if (value.newPCBPhoto == null) {
                    stmt.R0(59);
                } else {
                    stmt.I(59, value.newPCBPhoto);
                }

                if (value.componentUsed == null) {
                    stmt.R0(60);
                } else {
                    stmt.I(60, value.componentUsed);
                }

                if (value.defectiveComponentPhoto == null) {
                    stmt.R0(61);
                } else {
                    stmt.I(61, value.defectiveComponentPhoto);
                }

                if (value.defectiveComponentStatus == null) {
                    stmt.R0(62);
                } else {
                    stmt.I(62, value.defectiveComponentStatus);
                }

                if (value.newComponentPhoto == null) {
                    stmt.R0(63);
                } else {
                    stmt.I(63, value.newComponentPhoto);
                }

                if (value.revenueToBeCollected == null) {
                    stmt.R0(64);
                } else {
                    stmt.I(64, value.revenueToBeCollected);
                }

                if (value.additionalRemarks == null) {
                    stmt.R0(65);
                } else {
                    stmt.I(65, value.additionalRemarks);
                }

                if (value.fsrBtrNo == null) {
                    stmt.R0(66);
                } else {
                    stmt.I(66, value.fsrBtrNo);
                }

                if (value.fsrBtrNoPhoto == null) {
                    stmt.R0(67);
                } else {
                    stmt.I(67, value.fsrBtrNoPhoto);
                }

                if (value.anotherVisitRequired == null) {
                    stmt.R0(68);
                } else {
                    stmt.I(68, value.anotherVisitRequired);
                }

                // The last placeholder is 69. A field added after signature needs index 70 and a
                // matching seventieth "?" in the statement.
                if (value.signature == null) {
                    stmt.R0(69);
                } else {
                    stmt.I(69, value.signature);
                }
            }
        };

        this.deleteAdapter = new i_2(database) {
            @Override
            public String d() {
                // The table name is written in lower case here but in mixed case in the insert and
                // select. SQLite treats table names without regard to case, so all three reach the
                // same table. Only rows whose taskId equals the bound value are removed.
                return "DELETE FROM callclosuregenusentity WHERE taskId= ?";
            }
        };
    }

    @Override
    public void bindRoute(DalnoLiaGenusEntity routeEntity) {
        database.b();
        try {
            // Delegates to g() for binding, so this call carries the 69-column ordering rule
            // stated above.
            insertAdapter.i(routeEntity);
            database.q();
        } finally {
            database.f();
        }
    }

    @Override
    public void unselectRoute(Integer routeId) {
        // The statement is taken before the guarded block, so it exists when the finally block
        // hands it back through f(stmt), even if binding or execution throws.
        f_2 stmt = this.deleteAdapter.a();
        database.b();
        try {
            if (routeId == null) {
                stmt.R0(1);
            } else {
                stmt.i0(1, routeId);
            }
            // Executes the delete. If no row has that taskId, nothing changes and no error is
            // raised here.
            stmt.Q();
            database.q();
        } finally {
            // Runs before the statement is returned. Both calls are in finally, so they also run
            // when Q() throws.
            database.f();
            this.deleteAdapter.f(stmt);
        }
    }

    @Override
    public DalnoLiaGenusEntity findRoute(Integer routeId) {
        final String _sql = "SELECT * FROM DalnoLiaGenusEntity WHERE taskId= ?";
        // The second argument, 1, is the number of placeholders in _sql. It must change if more
        // "?" markers are added.
        final h_2 _statement = h_2.c(_sql, 1);
        int _argIndex = 1;
        if (routeId == null) {
            _statement.R0(_argIndex);
        } else {
            _statement.i0(_argIndex, routeId);
        }
        final Cursor _cursor = database.o(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from
            // the result, so a renamed or dropped column fails here before any row is read, not
            // later with a wrong value.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("taskId");
            final int _cursorIndexOfComplaintno = _cursor.getColumnIndexOrThrow("complaintNo");
            final int _cursorIndexOfUnitserialno = _cursor.getColumnIndexOrThrow("unitSerialNo");
            final int _cursorIndexOfUnitserialnumberphoto = _cursor.getColumnIndexOrThrow("unitSerialNumberPhoto");
            final int _cursorIndexOfProducttype = _cursor.getColumnIndexOrThrow("productType");
            final int _cursorIndexOfProductsubtype = _cursor.getColumnIndexOrThrow("productSubType");
            final int _cursorIndexOfModelno = _cursor.getColumnIndexOrThrow("modelNo");
            final int _cursorIndexOfDateofpurchase = _cursor.getColumnIndexOrThrow("dateOfPurchase");
            final int _cursorIndexOfWarrantyfromcustomerpur = _cursor.getColumnIndexOrThrow("warrantyFromCustomerPur");
            final int _cursorIndexOfWarrantyfromcompanyinvoice = _cursor.getColumnIndexOrThrow("warrantyFromCompanyInvoice");
            final int _cursorIndexOfUnitcallcount = _cursor.getColumnIndexOrThrow("unitCallCount");
            final int _cursorIndexOfAmc = _cursor.getColumnIndexOrThrow("amc");
            final int _cursorIndexOfBilluploadimage = _cursor.getColumnIndexOrThrow("billUploadImage");
            final int _cursorIndexOfWarrantycardimage = _cursor.getColumnIndexOrThrow("warrantyCardImage");
            final int _cursorIndexOfPlaceoftest = _cursor.getColumnIndexOrThrow("placeOfTest");
            final int _cursorIndexOfInstallationloc = _cursor.getColumnIndexOrThrow("installationLoc");
            final int _cursorIndexOfProductseal = _cursor.getColumnIndexOrThrow("productSeal");
            final int _cursorIndexOfMainsconnection = _cursor.getColumnIndexOrThrow("mainsConnection");
            final int _cursorIndexOfNeutralandphasewire = _cursor.getColumnIndexOrThrow("neutralAndPhaseWire");
            final int _cursorIndexOfSupplyfrom = _cursor.getColumnIndexOrThrow("supplyFrom");
            final int _cursorIndexOfEarthing = _cursor.getColumnIndexOrThrow("earthing");
            final int _cursorIndexOfPointtopointwiring = _cursor.getColumnIndexOrThrow("pointToPointWiring");
            final int _cursorIndexOfTTFTSwitch = _cursor.getColumnIndexOrThrow("tTFTSwitch");
            final int _cursorIndexOfAnothercharging = _cursor.getColumnIndexOrThrow("anotherCharging");
            final int _cursorIndexOfUpsswitch = _cursor.getColumnIndexOrThrow("upsSwitch");
            final int _cursorIndexOfBypass = _cursor.getColumnIndexOrThrow("bypass");
            final int _cursorIndexOfNoofbatteries = _cursor.getColumnIndexOrThrow("noOfBatteries");
            final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
            final int _cursorIndexOfMainsvoltage = _cursor.getColumnIndexOrThrow("mainsVoltage");
            final int _cursorIndexOfInvertermake = _cursor.getColumnIndexOrThrow("inverterMake");
            final int _cursorIndexOfInvertermodel = _cursor.getColumnIndexOrThrow("inverterModel");
            final int _cursorIndexOfPanelqty = _cursor.getColumnIndexOrThrow("panelQty");
            final int _cursorIndexOfIndividualpanelvoltage = _cursor.getColumnIndexOrThrow("individualPanelVoltage");
            final int _cursorIndexOfSeries = _cursor.getColumnIndexOrThrow("series");
            final int _cursorIndexOfParallel = _cursor.getColumnIndexOrThrow("parallel");
            final int _cursorIndexOfPaneldirection = _cursor.getColumnIndexOrThrow("panelDirection");
            final int _cursorIndexOfTiltangle = _cursor.getColumnIndexOrThrow("tiltAngle");
            final int _cursorIndexOfPVVOC = _cursor.getColumnIndexOrThrow("pVVOC");
            final int _cursorIndexOfPvcurrent = _cursor.getColumnIndexOrThrow("pvCurrent");
            final int _cursorIndexOfTypeofload = _cursor.getColumnIndexOrThrow("typeOfLoad");
            final int _cursorIndexOfTotalloadwattage = _cursor.getColumnIndexOrThrow("totalLoadWattage");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfNoloadoutputvoltage = _cursor.getColumnIndexOrThrow("noLoadOutputVoltage");
            final int _cursorIndexOfFullloaddischargingcurrent = _cursor.getColumnIndexOrThrow("fullLoadDischargingCurrent");
            final int _cursorIndexOfChargingcurrentwithsolar = _cursor.getColumnIndexOrThrow("chargingCurrentWithSolar");
            final int _cursorIndexOfChargingcurrentwithmains = _cursor.getColumnIndexOrThrow("chargingCurrentWithMains");
            final int _cursorIndexOfLcdstatus = _cursor.getColumnIndexOrThrow("lcdStatus");
            final int _cursorIndexOfPowercuthours = _cursor.getColumnIndexOrThrow("powerCutHours");
            final int _cursorIndexOfPowercuttimings = _cursor.getColumnIndexOrThrow("powerCutTimings");
            final int _cursorIndexOfProblemfound = _cursor.getColumnIndexOrThrow("problemFound");
            final int _cursorIndexOfActiontaken = _cursor.getColumnIndexOrThrow("actionTaken");
            final int _cursorIndexOfPartnotavailable = _cursor.getColumnIndexOrThrow("partNotAvailable");
            final int _cursorIndexOfPartsubtype = _cursor.getColumnIndexOrThrow("partSubType");
            final int _cursorIndexOfTransformerphoto = _cursor.getColumnIndexOrThrow("transformerPhoto");
            final int _cursorIndexOfDefectivepcbserialno = _cursor.getColumnIndexOrThrow("defectivePCBSerialNo");
            final int _cursorIndexOfDefectivepcbstatus = _cursor.getColumnIndexOrThrow("defectivePCBStatus");
            final int _cursorIndexOfDefectivepcbphoto = _cursor.getColumnIndexOrThrow("defectivePCBPhoto");
            final int _cursorIndexOfNewpcbusedserialno = _cursor.getColumnIndexOrThrow("newPCBUsedSerialNo");
            final int _cursorIndexOfNewpcbphoto = _cursor.getColumnIndexOrThrow("newPCBPhoto");
            final int _cursorIndexOfComponentused = _cursor.getColumnIndexOrThrow("componentUsed");
            final int _cursorIndexOfDefectivecomponentphoto = _cursor.getColumnIndexOrThrow("defectiveComponentPhoto");
            final int _cursorIndexOfDefectivecomponentstatus = _cursor.getColumnIndexOrThrow("defectiveComponentStatus");
            final int _cursorIndexOfNewcomponentphoto = _cursor.getColumnIndexOrThrow("newComponentPhoto");
            final int _cursorIndexOfRevenuetobecollected = _cursor.getColumnIndexOrThrow("revenueToBeCollected");
            final int _cursorIndexOfAdditionalremarks = _cursor.getColumnIndexOrThrow("additionalRemarks");
            final int _cursorIndexOfFsrbtrno = _cursor.getColumnIndexOrThrow("fsrBtrNo");
            final int _cursorIndexOfFsrbtrnophoto = _cursor.getColumnIndexOrThrow("fsrBtrNoPhoto");
            final int _cursorIndexOfAnothervisitrequired = _cursor.getColumnIndexOrThrow("anotherVisitRequired");
            final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
            final DalnoLiaGenusEntity _result;
            // moveToFirst returns false on an empty result, which is the only path that yields
            // null.
            if (_cursor.moveToFirst()) {
                _result = new DalnoLiaGenusEntity();
                // Only taskId is read as an int. Every other column is read with getString, which
                // returns null for SQL NULL, so null fields written by g() come back as null.
                _result.taskId = _cursor.getInt(_cursorIndexOfId);
                _result.complaintNo = _cursor.getString(_cursorIndexOfComplaintno);
                _result.unitSerialNo = _cursor.getString(_cursorIndexOfUnitserialno);
                _result.unitSerialNumberPhoto = _cursor.getString(_cursorIndexOfUnitserialnumberphoto);
                _result.productType = _cursor.getString(_cursorIndexOfProducttype);
                _result.productSubType = _cursor.getString(_cursorIndexOfProductsubtype);
                _result.modelNo = _cursor.getString(_cursorIndexOfModelno);
                _result.dateOfPurchase = _cursor.getString(_cursorIndexOfDateofpurchase);
                _result.warrantyFromCustomerPur = _cursor.getString(_cursorIndexOfWarrantyfromcustomerpur);
                _result.warrantyFromCompanyInvoice = _cursor.getString(_cursorIndexOfWarrantyfromcompanyinvoice);
                _result.unitCallCount = _cursor.getString(_cursorIndexOfUnitcallcount);
                _result.amc = _cursor.getString(_cursorIndexOfAmc);
                _result.billUploadImage = _cursor.getString(_cursorIndexOfBilluploadimage);
                _result.warrantyCardImage = _cursor.getString(_cursorIndexOfWarrantycardimage);
                _result.placeOfTest = _cursor.getString(_cursorIndexOfPlaceoftest);
                _result.installationLoc = _cursor.getString(_cursorIndexOfInstallationloc);
                _result.productSeal = _cursor.getString(_cursorIndexOfProductseal);
                _result.mainsConnection = _cursor.getString(_cursorIndexOfMainsconnection);
                _result.neutralAndPhaseWire = _cursor.getString(_cursorIndexOfNeutralandphasewire);
                _result.supplyFrom = _cursor.getString(_cursorIndexOfSupplyfrom);
                _result.earthing = _cursor.getString(_cursorIndexOfEarthing);
                _result.pointToPointWiring = _cursor.getString(_cursorIndexOfPointtopointwiring);
                _result.tTFTSwitch = _cursor.getString(_cursorIndexOfTTFTSwitch);
                _result.anotherCharging = _cursor.getString(_cursorIndexOfAnothercharging);
                _result.upsSwitch = _cursor.getString(_cursorIndexOfUpsswitch);
                _result.bypass = _cursor.getString(_cursorIndexOfBypass);
                _result.noOfBatteries = _cursor.getString(_cursorIndexOfNoofbatteries);
                _result.battery = _cursor.getString(_cursorIndexOfBattery);
                _result.mainsVoltage = _cursor.getString(_cursorIndexOfMainsvoltage);
                _result.inverterMake = _cursor.getString(_cursorIndexOfInvertermake);
                _result.inverterModel = _cursor.getString(_cursorIndexOfInvertermodel);
                _result.panelQty = _cursor.getString(_cursorIndexOfPanelqty);
                _result.individualPanelVoltage = _cursor.getString(_cursorIndexOfIndividualpanelvoltage);
                _result.series = _cursor.getString(_cursorIndexOfSeries);
                _result.parallel = _cursor.getString(_cursorIndexOfParallel);
                _result.panelDirection = _cursor.getString(_cursorIndexOfPaneldirection);
                _result.tiltAngle = _cursor.getString(_cursorIndexOfTiltangle);
                _result.pVVOC = _cursor.getString(_cursorIndexOfPVVOC);
                _result.pvCurrent = _cursor.getString(_cursorIndexOfPvcurrent);
                _result.typeOfLoad = _cursor.getString(_cursorIndexOfTypeofload);
                _result.totalLoadWattage = _cursor.getString(_cursorIndexOfTotalloadwattage);
                _result.qty = _cursor.getString(_cursorIndexOfQty);
                _result.noLoadOutputVoltage = _cursor.getString(_cursorIndexOfNoloadoutputvoltage);
                _result.fullLoadDischargingCurrent = _cursor.getString(_cursorIndexOfFullloaddischargingcurrent);
                _result.chargingCurrentWithSolar = _cursor.getString(_cursorIndexOfChargingcurrentwithsolar);
                _result.chargingCurrentWithMains = _cursor.getString(_cursorIndexOfChargingcurrentwithmains);
                _result.lcdStatus = _cursor.getString(_cursorIndexOfLcdstatus);
                _result.powerCutHours = _cursor.getString(_cursorIndexOfPowercuthours);
                _result.powerCutTimings = _cursor.getString(_cursorIndexOfPowercuttimings);
                _result.problemFound = _cursor.getString(_cursorIndexOfProblemfound);
                _result.actionTaken = _cursor.getString(_cursorIndexOfActiontaken);
                _result.partNotAvailable = _cursor.getString(_cursorIndexOfPartnotavailable);
                _result.partSubType = _cursor.getString(_cursorIndexOfPartsubtype);
                _result.transformerPhoto = _cursor.getString(_cursorIndexOfTransformerphoto);
                _result.defectivePCBSerialNo = _cursor.getString(_cursorIndexOfDefectivepcbserialno);
                _result.defectivePCBStatus = _cursor.getString(_cursorIndexOfDefectivepcbstatus);
                _result.defectivePCBPhoto = _cursor.getString(_cursorIndexOfDefectivepcbphoto);
                _result.newPCBUsedSerialNo = _cursor.getString(_cursorIndexOfNewpcbusedserialno);
                _result.newPCBPhoto = _cursor.getString(_cursorIndexOfNewpcbphoto);
                _result.componentUsed = _cursor.getString(_cursorIndexOfComponentused);
                _result.defectiveComponentPhoto = _cursor.getString(_cursorIndexOfDefectivecomponentphoto);
                _result.defectiveComponentStatus = _cursor.getString(_cursorIndexOfDefectivecomponentstatus);
                _result.newComponentPhoto = _cursor.getString(_cursorIndexOfNewcomponentphoto);
                _result.revenueToBeCollected = _cursor.getString(_cursorIndexOfRevenuetobecollected);
                _result.additionalRemarks = _cursor.getString(_cursorIndexOfAdditionalremarks);
                _result.fsrBtrNo = _cursor.getString(_cursorIndexOfFsrbtrno);
                _result.fsrBtrNoPhoto = _cursor.getString(_cursorIndexOfFsrbtrnophoto);
                _result.anotherVisitRequired = _cursor.getString(_cursorIndexOfAnothervisitrequired);
                _result.signature = _cursor.getString(_cursorIndexOfSignature);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the statement are released in finally. This happens on the
            // normal return and also when a missing column throws above.
            _cursor.close();
            _statement.f();
        }
    }
}
