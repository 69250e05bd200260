/*
 * Stores and reads one row of text fields per task in the DalnoLiaGenusEntity table through Room,
 * and keeps a separate set of JSON-text tables for retailer data. Task writes go through an
 * insert-or-replace adapter whose bind step fills 69 positions. Task deletes use a shared
 * one-placeholder statement bound to a taskId, and reads use a pooled query that maps a cursor row
 * back onto a CallClosureGenusEntity. All three task paths work on the RoomDatabase given to the
 * constructor and pair every acquire with a release or a transaction end. The retailer methods
 * skip the entity mapping: each call first creates its six tables if needed on the writable SQLite
 * handle, then inserts Gson-serialized rows or clears a whole table.
 */
package app.dalnolia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.CallClosureGenusEntity;

/**
 * Persists, deletes and looks up DalnoLiaGenusEntity rows keyed by taskId. Column names and
 * positions in all three paths must stay in step with the entity fields and the table.
 */
public final class DalnoLiaGenusDaoImpl implements RouteMapper {
    /**
     * The constructor hands this instance to both adapters, and bindRoute, unselectRoute,
     * findRoute and retailerTables all open their transactions, queries or handles on it, so every
     * method here acts on one database.
     */
    private final RoomDatabase database;

    /**
     * Holds the insert text and the per-row binding; insert() on it takes the compiled statement
     * from createQuery(), calls bind() with the entity, executes it and hands the statement back
     * for the next insert.
     */
    private final EntityInsertionAdapter<CallClosureGenusEntity> insertAdapter;

    /**
     * A reusable compiled DELETE with one placeholder; each acquire() must be matched by a
     * release(), as unselectRoute does, so the same statement can be handed out again on the next
     * call.
     */
    private final SharedSQLiteStatement deleteAdapter;

    /**
     * Nothing is executed here; the constructor only wires the RoomDatabase into the two anonymous
     * statement holders that the public methods use later.
     */
    public DalnoLiaGenusDaoImpl(RoomDatabase database) {
        this.database = database;
        // Anonymous subclass that pairs the SQL text in createQuery() with bind(); the two must
        // agree on the same 69 positions in the same order.
        this.insertAdapter = new EntityInsertionAdapter<CallClosureGenusEntity>(database) {
            // The returned string is a constant, so every insert uses the same table, the same
            // column list and the same placeholder count.
            @Override
            public String createQuery() {
                // The column list holds 69 names and VALUES holds 69 placeholders. The bind calls
                // in bind() use positions 1 to 69 in this same order, so adding, removing or
                // reordering a column means changing the list, the placeholder count and every
                // index after it together. With OR REPLACE, a row that conflicts on a key is
                // overwritten rather than rejected, so saving the same task twice keeps a single
                // row.
                return "INSERT OR REPLACE INTO `DalnoLiaGenusEntity`(`taskId`,`complaintNo`,`unitSerialNo`,`unitSerialNumberPhoto`,`productType`,`productSubType`,`modelNo`,`dateOfPurchase`,`warrantyFromCustomerPur`,`warrantyFromCompanyInvoice`,`unitCallCount`,`amc`,`billUploadImage`,`warrantyCardImage`,`placeOfTest`,`installationLoc`,`productSeal`,`mainsConnection`,`neutralAndPhaseWire`,`supplyFrom`,`earthing`,`pointToPointWiring`,`tTFTSwitch`,`anotherCharging`,`upsSwitch`,`bypass`,`noOfBatteries`,`battery`,`mainsVoltage`,`inverterMake`,`inverterModel`,`panelQty`,`individualPanelVoltage`,`series`,`parallel`,`panelDirection`,`tiltAngle`,`pVVOC`,`pvCurrent`,`typeOfLoad`,`totalLoadWattage`,`qty`,`noLoadOutputVoltage`,`fullLoadDischargingCurrent`,`chargingCurrentWithSolar`,`chargingCurrentWithMains`,`lcdStatus`,`powerCutHours`,`powerCutTimings`,`problemFound`,`actionTaken`,`partNotAvailable`,`partSubType`,`transformerPhoto`,`defectivePCBSerialNo`,`defectivePCBStatus`,`defectivePCBPhoto`,`newPCBUsedSerialNo`,`newPCBPhoto`,`componentUsed`,`defectiveComponentPhoto`,`defectiveComponentStatus`,`newComponentPhoto`,`revenueToBeCollected`,`additionalRemarks`,`fsrBtrNo`,`fsrBtrNoPhoto`,`anotherVisitRequired`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per insert; it writes every position from 1 to 69, so no value bound for
            // an earlier row can be left behind in the reused statement.
            @Override
            public void bind(SupportSQLiteStatement stmt, CallClosureGenusEntity value) {
                // taskId goes to position 1 with no null branch, unlike every field below;
                // findRoute and unselectRoute later match rows on this same value.
                stmt.bindLong(1, value.taskId);

                // Each text field follows the same two-way branch: a null field is written as SQL
                // NULL through bindNull, any other value through bindString, which does not take
                // null on Android's statements. An empty string is stored as an empty string, not
                // as NULL, and findRoute returns it unchanged.
                if (value.complaintNo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.complaintNo);
                }

                // Position 3 is the third name in the column list, unitSerialNo; each index equals
                // the field's place in that list, counting taskId as 1.
                if (value.unitSerialNo == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.unitSerialNo);
                }

                if (value.unitSerialNumberPhoto == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.unitSerialNumberPhoto);
                }

                if (value.productType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.productType);
                }

                if (value.productSubType == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.productSubType);
                }

                if (value.modelNo == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.modelNo);
                }

                // Stored as plain text like every other field here; no date parsing or formatting
                // happens on the way in or out, so whatever string the entity holds is what
                // findRoute returns.
                if (value.dateOfPurchase == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.dateOfPurchase);
                }

                // If a new column were added right after dateOfPurchase at position 8, this call
                // would need index 10 instead of 9, and every later index would shift by one, up
                // to signature moving from 69 to 70, with a seventieth placeholder added to
                // VALUES.
                if (value.warrantyFromCustomerPur == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.warrantyFromCustomerPur);
                }

                if (value.warrantyFromCompanyInvoice == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.warrantyFromCompanyInvoice);
                }

                // unitCallCount is bound as a string, not as a number, so its text is stored as it
                // is, and findRoute reads it back with getString.
                if (value.unitCallCount == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.unitCallCount);
                }

                if (value.amc == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.amc);
                }

                if (value.billUploadImage == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.billUploadImage);
                }

                if (value.warrantyCardImage == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.warrantyCardImage);
                }

                if (value.placeOfTest == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.placeOfTest);
                }

                if (value.installationLoc == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.installationLoc);
                }

                if (value.productSeal == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.productSeal);
                }

                if (value.mainsConnection == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.mainsConnection);
                }

                if (value.neutralAndPhaseWire == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.neutralAndPhaseWire);
                }

                if (value.supplyFrom == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.supplyFrom);
                }

                if (value.earthing == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.earthing);
                }

                if (value.pointToPointWiring == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.pointToPointWiring);
                }

                // The field, the column name in createQuery and the name that findRoute looks up
                // are all written tTFTSwitch; findRoute finds columns by name, so all three must
                // stay the same.
                if (value.tTFTSwitch == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.tTFTSwitch);
                }

                if (value.anotherCharging == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.anotherCharging);
                }

                if (value.upsSwitch == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.upsSwitch);
                }

                if (value.bypass == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.bypass);
                }

                if (value.noOfBatteries == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.noOfBatteries);
                }

                // battery at 28 and noOfBatteries at 27 are separate columns; swapping their two
                // index numbers would raise no error, because both are strings, but each value
                // would be stored in the other's column.
                if (value.battery == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.battery);
                }

                if (value.mainsVoltage == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.mainsVoltage);
                }

                if (value.inverterMake == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.inverterMake);
                }

                if (value.inverterModel == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.inverterModel);
                }

                if (value.panelQty == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.panelQty);
                }

                if (value.individualPanelVoltage == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.individualPanelVoltage);
                }

                if (value.series == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.series);
                }

                if (value.parallel == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.parallel);
                }

                if (value.panelDirection == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.panelDirection);
                }

                if (value.tiltAngle == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.tiltAngle);
                }

                // pVVOC at 38 keeps the same mixed-case spelling here, in the column list and in
                // findRoute's lookup.
                if (value.pVVOC == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.pVVOC);
                }

                if (value.pvCurrent == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.pvCurrent);
                }

                if (value.typeOfLoad == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.typeOfLoad);
                }

                if (value.totalLoadWattage == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.totalLoadWattage);
                }

                // qty at 42 is a separate field from panelQty at 32, and both are stored as text.
                if (value.qty == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.qty);
                }

                if (value.noLoadOutputVoltage == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.noLoadOutputVoltage);
                }

                if (value.fullLoadDischargingCurrent == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.fullLoadDischargingCurrent);
                }

                if (value.chargingCurrentWithSolar == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.chargingCurrentWithSolar);
                }

                if (value.chargingCurrentWithMains == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.chargingCurrentWithMains);
                }

                if (value.lcdStatus == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.lcdStatus);
                }

                if (value.powerCutHours == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.powerCutHours);
                }

                if (value.powerCutTimings == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.powerCutTimings);
                }

                // problemFound and actionTaken, at 50 and 51, are passed to bindString exactly as
                // the entity holds them, with no trimming or truncation in this method.
                if (value.problemFound == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.problemFound);
                }

                if (value.actionTaken == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.actionTaken);
                }

                if (value.partNotAvailable == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.partNotAvailable);
                }

                if (value.partSubType == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.partSubType);
                }

                // Photo fields such as transformerPhoto at 54 are bound with bindString, so the
                // row holds text for them, not binary data; bind() never binds a blob.
                if (value.transformerPhoto == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.transformerPhoto);
                }

                if (value.defectivePCBSerialNo == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.defectivePCBSerialNo);
                }

                if (value.defectivePCBStatus == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.defectivePCBStatus);
                }

                if (value.defectivePCBPhoto == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.defectivePCBPhoto);
                }

                if (value.newPCBUsedSerialNo == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.newPCBUsedSerialNo);
                }

                if (value.newPCBPhoto == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindString(59, value.newPCBPhoto);
                }

                if (value.componentUsed == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindString(60, value.componentUsed);
                }

                if (value.defectiveComponentPhoto == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.defectiveComponentPhoto);
                }

                if (value.defectiveComponentStatus == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.defectiveComponentStatus);
                }

                if (value.newComponentPhoto == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindString(63, value.newComponentPhoto);
                }

                // revenueToBeCollected at 64 is text as well, so saving it involves no numeric
                // conversion or rounding.
                if (value.revenueToBeCollected == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.revenueToBeCollected);
                }

                if (value.additionalRemarks == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindString(65, value.additionalRemarks);
                }

                if (value.fsrBtrNo == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindString(66, value.fsrBtrNo);
                }

                if (value.fsrBtrNoPhoto == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.fsrBtrNoPhoto);
                }

                if (value.anotherVisitRequired == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindString(68, value.anotherVisitRequired);
                }

                // signature fills the last of the 69 placeholders; binding any position past 69
                // would throw, because the statement has only 69 parameters.
                if (value.signature == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindString(69, value.signature);
                }
            }
        };

        // Targets the same table as the insert and the query; unselectRoute gets this compiled
        // DELETE from acquire(), and release() makes it available to the next call.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only rows whose taskId equals the bound value are removed.
                return "DELETE FROM DalnoLiaGenusEntity WHERE taskId= ?";
            }
        };
    }

    /**
     * Runs the single insert inside a transaction: if insert() throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back, so no partial row remains. Passing an
     * entity whose taskId is already stored replaces the stored row.
     */
    @Override
    public void bindRoute(CallClosureGenusEntity routeEntity) {
        database.beginTransaction();
        try {
            // Delegates to bind() for binding, so this call carries the 69-column ordering rule
            // stated above.
            insertAdapter.insert(routeEntity);
            // This must follow insert(); if it ran first and the insert then threw, endTransaction
            // would commit instead of rolling back.
            database.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is closed on both the success path and the
            // exception path.
            database.endTransaction();
        }
    }

    /**
     * Removes the stored row whose taskId equals routeId; if no row has that id, nothing is
     * deleted and no exception is thrown.
     */
    @Override
    public void unselectRoute(Integer routeId) {
        // The statement is taken before the guarded block, so it exists when the finally block
        // hands it back through release(stmt), even if binding or execution throws.
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // A null routeId binds NULL, and taskId = NULL is never true in SQL, so the call
            // deletes no rows rather than failing.
            if (routeId == null) {
                stmt.bindNull(1);
            } else {
                // The Integer is unboxed and widened to long for bindLong; every int value fits,
                // so the conversion needs no range check.
                stmt.bindLong(1, routeId);
            }
            // The count of deleted rows returned by executeUpdateDelete is discarded, so a caller
            // cannot tell from this method whether a row existed.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Runs before the statement is returned. Both calls are in finally, so they also run
            // when executeUpdateDelete() throws.
            database.endTransaction();
            this.deleteAdapter.release(stmt);
        }
    }

    /**
     * Returns the row for routeId as a new entity, or null when no row matches; unlike the two
     * writes, it opens no transaction and reads straight from a cursor.
     */
    @Override
    public CallClosureGenusEntity findRoute(Integer routeId) {
        final String _sql = "SELECT * FROM DalnoLiaGenusEntity WHERE taskId= ?";
        // Takes a pooled query sized for one argument; it goes back to the pool in the finally
        // block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Same null rule as unselectRoute: a null routeId binds NULL, matches no row, and the
        // method returns null.
        if (routeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, routeId);
        }
        // Opened before the try block so that the finally block always has a cursor to close.
        final Cursor _cursor = database.query(_statement);
        try {
            // Each column position is found by name, so the column order that SELECT * returns
            // does not matter; a column missing from the table makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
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
            // All 69 lookups run before moveToFirst, even when no row matches, so a renamed or
            // missing column fails on every call, not only when data exists.
            final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
            final CallClosureGenusEntity _result;
            // Only the first row is read; moveToFirst returns false on an empty result, which
            // leads to the else branch.
            if (_cursor.moveToFirst()) {
                // A new entity is built on each call, so two lookups never return the same
                // instance.
                _result = new CallClosureGenusEntity();
                // Only taskId is read as an int. Every other column is read with getString, which
                // returns null for SQL NULL, so null fields written by bind() come back as null.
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
                // Read back with the index found for the same name that bind() wrote at position
                // 23.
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
                // Photo fields come back as the same text bind() stored; no file or image is
                // loaded here.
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
                // Last field; together with taskId, all 69 stored columns are mapped back onto the
                // entity, in the reverse direction of bind().
                _result.signature = _cursor.getString(_cursorIndexOfSignature);
            } else {
                // No match gives null, not an empty entity, so callers must check the result for
                // null before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps also run when an
            // exception is thrown inside the try block; the released query goes back to the pool
            // and must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    /** The retailer visit's rows: one JSON text each, in tables made on first use beside the entity tables. */
    private androidx.sqlite.db.SupportSQLiteDatabase retailerTables() {
        // Each call gets the writable handle from Room's open helper and runs the six CREATE
        // statements, so the tables exist before any insert or delete reaches them.
        androidx.sqlite.db.SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // These six names must match the literals passed by the insert and delete methods below; a
        // name used there but missing here would meet a no-such-table error.
        for (String table : new String[] {"RetailerDistributors", "RetailerReports", "RetailerPurchaseOrders",
                "RetailerStoredLocations", "RetailerCachedLocations", "RetailerVisitLocations"}) {
            // IF NOT EXISTS makes repeat calls harmless: a later call finds each table already
            // present and leaves it and its rows untouched. AUTOINCREMENT keeps id values from
            // being reused after rows are deleted.
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT)");
        }
        // Returned so that callers run their statement on the same handle the tables were just
        // created on.
        return db;
    }

    /**
     * Serializes each list element to JSON with Gson and inserts it as one row in the named table.
     * An empty list still creates the tables but inserts nothing, and a null list throws
     * NullPointerException at the loop.
     */
    private void insertRows(String table, java.util.List<?> rows) {
        androidx.sqlite.db.SupportSQLiteDatabase db = retailerTables();
        // One Gson instance serves the whole list; it is built on each call and not kept in a
        // field.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Rows are inserted one at a time in list order, so their id values rise in that order; no
        // transaction is opened here, so outside a caller's transaction each row is written on its
        // own.
        for (Object row : rows) {
            // The table name is joined into the SQL text, while the JSON is bound through the ?
            // placeholder, so quotes inside the JSON cannot break the statement; every caller
            // passes a fixed literal name.
            db.execSQL("INSERT INTO `" + table + "` (`data`) VALUES (?)", new Object[] {gson.toJson(row)});
        }
    }

    /**
     * Appends each distributor as a JSON row; existing rows stay, so calling this twice with the
     * same list stores every item twice.
     */
    @Override
    public void insertDistributors(java.util.List<?> distributors) {
        insertRows("RetailerDistributors", distributors);
    }

    /**
     * Same append-only path as the distributors, into RetailerReports.
     */
    @Override
    public void insertReports(java.util.List<?> reports) {
        insertRows("RetailerReports", reports);
    }

    /**
     * Purchase orders go into RetailerPurchaseOrders the same way; nothing here updates or
     * replaces earlier rows.
     */
    @Override
    public void insertPurchaseOrders(java.util.List<?> purchaseOrders) {
        insertRows("RetailerPurchaseOrders", purchaseOrders);
    }

    /**
     * Empties RetailerStoredLocations; retailerTables() runs first, so on a fresh database the
     * table is created and the DELETE removes nothing instead of failing.
     */
    @Override
    public void deleteStoredLocations() {
        retailerTables().execSQL("DELETE FROM `RetailerStoredLocations`");
    }

    /**
     * Clears only RetailerCachedLocations; the other five retailer tables keep their rows.
     */
    @Override
    public void deleteCachedLocations() {
        retailerTables().execSQL("DELETE FROM `RetailerCachedLocations`");
    }

    /**
     * Clears RetailerVisitLocations; because the table uses AUTOINCREMENT, rows inserted later get
     * ids above the deleted ones instead of starting again at 1.
     */
    @Override
    public void deleteVisitLocations() {
        retailerTables().execSQL("DELETE FROM `RetailerVisitLocations`");
    }
}
