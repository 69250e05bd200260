/*
 * Builds the concrete Room database for seven entity tables at schema version 10. createOpenHelper
 * wraps a RoomOpenHelper delegate around the configured SQLite helper factory, and Room calls back
 * into that delegate as the file is opened. A new file gets createAllTables and then onCreate, a
 * file needing migration is then passed through validateMigration, and every open runs onOpen,
 * which stores the connection and starts the invalidation tracker. The tracker watches the same
 * seven table names used by the DDL and by clearAllTables. Each DAO getter lazily builds one
 * implementation bound to this instance and caches it in a volatile field.
 */
package com.selrerel.abt.room_database;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dalnolia.ComponentDao;
import app.dalnolia.ComponentDaoImpl;
import app.dalnolia.DalnoLiaGenusDaoImpl;
import app.dalnolia.RetailerListDao;
import app.dalnolia.RetailerListDaoImpl;
import app.dalnolia.RouteMapper;
import app.dalnolia.TravelPlannerDao;
import app.dalnolia.TravelPlannerDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs, then holds that one instance for the
   * life of this database object; volatile lets other threads see the fully built object.
   */
  private volatile TravelPlannerDao travelPlannerDao;

  private volatile RetailerListDao dynamicFormDao;

  private volatile RouteMapper retailerDao;

  private volatile ComponentDao componentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 given to the Delegate is the schema version, which RoomOpenHelper compares with the
    // version stored in the file to choose between create, upgrade and a plain open. The two
    // strings after the delegate are the expected identity hash and a legacy hash; a file whose
    // room_master_table holds neither is rejected when opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // startKM, endKM and amount are REAL NOT NULL with no default, so every insert must supply
        // them, while the TEXT columns accept null; id is AUTOINCREMENT, so SQLite never reuses
        // the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TravelPlannerEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `travelId` INTEGER NOT NULL, `travelMode` TEXT, `startKM` REAL NOT NULL, `destination` TEXT, `startKMPhoto` TEXT, `endKM` REAL NOT NULL, `amount` REAL NOT NULL, `endKMPhoto` TEXT)");
        // tableId is the generated key, and id here is plain TEXT with no unique constraint, so
        // two rows may carry the same id; hasWareHouse, isDefaultDistributor and routeId may be
        // null, but isSelected must always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerDistributorListModel` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `hasWareHouse` INTEGER, `isDefaultDistributor` INTEGER, `routeId` INTEGER, `routeName` TEXT, `address` TEXT, `phoneNum` TEXT, `isSelected` INTEGER NOT NULL)");
        // taskId is the primary key without AUTOINCREMENT, so each row's key is the value the
        // caller inserts and one taskId can hold at most one row. Every other column is nullable
        // TEXT, including numeric-sounding ones such as noOfBatteries, mainsVoltage and qty, so no
        // numeric check happens at this level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DalnoLiaGenusEntity` (`taskId` INTEGER NOT NULL, `complaintNo` TEXT, `unitSerialNo` TEXT, `unitSerialNumberPhoto` TEXT, `productType` TEXT, `productSubType` TEXT, `modelNo` TEXT, `dateOfPurchase` TEXT, `warrantyFromCustomerPur` TEXT, `warrantyFromCompanyInvoice` TEXT, `unitCallCount` TEXT, `amc` TEXT, `billUploadImage` TEXT, `warrantyCardImage` TEXT, `placeOfTest` TEXT, `installationLoc` TEXT, `productSeal` TEXT, `mainsConnection` TEXT, `neutralAndPhaseWire` TEXT, `supplyFrom` TEXT, `earthing` TEXT, `pointToPointWiring` TEXT, `tTFTSwitch` TEXT, `anotherCharging` TEXT, `upsSwitch` TEXT, `bypass` TEXT, `noOfBatteries` TEXT, `battery` TEXT, `mainsVoltage` TEXT, `inverterMake` TEXT, `inverterModel` TEXT, `panelQty` TEXT, `individualPanelVoltage` TEXT, `series` TEXT, `parallel` TEXT, `panelDirection` TEXT, `tiltAngle` TEXT, `pVVOC` TEXT, `pvCurrent` TEXT, `typeOfLoad` TEXT, `totalLoadWattage` TEXT, `qty` TEXT, `noLoadOutputVoltage` TEXT, `fullLoadDischargingCurrent` TEXT, `chargingCurrentWithSolar` TEXT, `chargingCurrentWithMains` TEXT, `lcdStatus` TEXT, `powerCutHours` TEXT, `powerCutTimings` TEXT, `problemFound` TEXT, `actionTaken` TEXT, `partNotAvailable` TEXT, `partSubType` TEXT, `transformerPhoto` TEXT, `defectivePCBSerialNo` TEXT, `defectivePCBStatus` TEXT, `defectivePCBPhoto` TEXT, `newPCBUsedSerialNo` TEXT, `newPCBPhoto` TEXT, `componentUsed` TEXT, `defectiveComponentPhoto` TEXT, `defectiveComponentStatus` TEXT, `newComponentPhoto` TEXT, `revenueToBeCollected` TEXT, `additionalRemarks` TEXT, `fsrBtrNo` TEXT, `fsrBtrNoPhoto` TEXT, `anotherVisitRequired` TEXT, `signature` TEXT, PRIMARY KEY(`taskId`))");
        // Every column except the generated tableId is nullable, so a row can be stored with only
        // its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicFormListModel` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportId` INTEGER, `reportName` TEXT, `reportType` INTEGER, `staticReportId` INTEGER, `submittedReportId` INTEGER, `checkListReportId` INTEGER, `checkListReportTypeId` INTEGER)");
        // id is a nullable INTEGER separate from the generated tableId, and nothing here keeps it
        // unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerPurchaseOrderListModel` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `moduleName` TEXT, `status` INTEGER)");
        // The table holds nothing but compId, declared INTEGER PRIMARY KEY without AUTOINCREMENT,
        // so a row only records that a given compId is present, and each compId appears at most
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReplacedComponent` (`compId` INTEGER PRIMARY KEY NOT NULL)");
        // Unlike the other generated keys, tableId here lacks NOT NULL; because it is an INTEGER
        // PRIMARY KEY, inserting null still makes SQLite assign the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddServiceCaseModel` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT, `clientId` TEXT, `clientName` TEXT, `accountERPCode` TEXT, `siteAddress` TEXT, `contact1Id` INTEGER, `contact1Name` TEXT, `contact1PhoneNum` TEXT, `contact1EmailId` TEXT, `contact2Id` INTEGER, `contact2Name` TEXT, `serviceCaseAssets` TEXT)");
        // room_master_table is Room's bookkeeping table, separate from the entity tables, and
        // RoomOpenHelper reads it on every later open to check the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash is the same string passed first to the RoomOpenHelper constructor below,
        // and the fixed id 42 keeps the table at a single row; OR REPLACE avoids a key conflict
        // when that row already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"80a0e8a489e0f97099a57af13b45a3bd\")");
      }

      // Room calls this only on the destructive fallback path, when the configuration allows it
      // and no migration covers the version change; IF EXISTS lets it run against a file that
      // lacks some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the six entity tables; room_master_table is left, and createAllTables
        // rewrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `TravelPlannerEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerDistributorListModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DalnoLiaGenusEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DynamicFormListModel`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerPurchaseOrderListModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ReplacedComponent`");
        _db.execSQL("DROP TABLE IF EXISTS `AddServiceCaseModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so registered callbacks see the full schema;
        // mCallbacks is null when the builder had none, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in registration order on the same connection Room is still setting up.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection first means RoomDatabase treats itself as open before any tracker
        // setup or callback runs.
        mDatabase = _db;
        // The invalidation tracker is prepared on this connection before user callbacks, so it is
        // ready if a callback already touches the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Unlike onCreate, this loop runs on every open, not just the first.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Verifies that every table on disk matches the expected entity schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo from column name, declared type, NOT NULL flag
        // and primary-key position (1 for the key column, 0 otherwise), with empty foreign-key and
        // index sets, then reads the live table and throws on any difference. Example: startKM
        // must read back as REAL, NOT NULL, position 0; a migration that left it nullable makes
        // equals fail, and opening stops with both schemas in the message.
        final HashMap<String, TableInfo.Column> _columnsTravelPlannerEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsTravelPlannerEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTravelPlannerEntity.put("travelId", new TableInfo.Column("travelId", "INTEGER", true, 0));
        _columnsTravelPlannerEntity.put("travelMode", new TableInfo.Column("travelMode", "TEXT", false, 0));
        _columnsTravelPlannerEntity.put("startKM", new TableInfo.Column("startKM", "REAL", true, 0));
        _columnsTravelPlannerEntity.put("destination", new TableInfo.Column("destination", "TEXT", false, 0));
        _columnsTravelPlannerEntity.put("startKMPhoto", new TableInfo.Column("startKMPhoto", "TEXT", false, 0));
        _columnsTravelPlannerEntity.put("endKM", new TableInfo.Column("endKM", "REAL", true, 0));
        _columnsTravelPlannerEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTravelPlannerEntity.put("endKMPhoto", new TableInfo.Column("endKMPhoto", "TEXT", false, 0));
        // Both sets are empty because these tables declare no foreign keys or indices; a migration
        // that added either would also fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelPlannerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelPlannerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelPlannerEntity = new TableInfo("TravelPlannerEntity", _columnsTravelPlannerEntity, _foreignKeysTravelPlannerEntity, _indicesTravelPlannerEntity);
        // TableInfo.read inspects the live table in the file; a table the migration never created
        // reads back with no columns and so fails the equals check.
        final TableInfo _existingTravelPlannerEntity = TableInfo.read(_db, "TravelPlannerEntity");
        if (! _infoTravelPlannerEntity.equals(_existingTravelPlannerEntity)) {
          // The exception aborts opening the database, and the message prints the expected and
          // found schemas so the differing column can be spotted.
          throw new IllegalStateException("Migration didn't properly handle TravelPlannerEntity(com.selrerel.abt.room_database.entities.TravelPlannerEntity).\n"
                  + " Expected:\n" + _infoTravelPlannerEntity + "\n"
                  + " Found:\n" + _existingTravelPlannerEntity);
        }
        // isSelected is the one non-key column checked as NOT NULL, matching the DDL, and id is
        // expected as TEXT, not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRetailerDistributorListModel = new HashMap<String, TableInfo.Column>(10);
        _columnsRetailerDistributorListModel.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1));
        _columnsRetailerDistributorListModel.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsRetailerDistributorListModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRetailerDistributorListModel.put("hasWareHouse", new TableInfo.Column("hasWareHouse", "INTEGER", false, 0));
        _columnsRetailerDistributorListModel.put("isDefaultDistributor", new TableInfo.Column("isDefaultDistributor", "INTEGER", false, 0));
        _columnsRetailerDistributorListModel.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0));
        _columnsRetailerDistributorListModel.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0));
        _columnsRetailerDistributorListModel.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsRetailerDistributorListModel.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", false, 0));
        _columnsRetailerDistributorListModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerDistributorListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerDistributorListModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerDistributorListModel = new TableInfo("RetailerDistributorListModel", _columnsRetailerDistributorListModel, _foreignKeysRetailerDistributorListModel, _indicesRetailerDistributorListModel);
        final TableInfo _existingRetailerDistributorListModel = TableInfo.read(_db, "RetailerDistributorListModel");
        if (! _infoRetailerDistributorListModel.equals(_existingRetailerDistributorListModel)) {
          throw new IllegalStateException("Migration didn't properly handle RetailerDistributorListModel(com.selrerel.abt.retailer.model.RetailerDistributorListModel).\n"
                  + " Expected:\n" + _infoRetailerDistributorListModel + "\n"
                  + " Found:\n" + _existingRetailerDistributorListModel);
        }
        // The capacity of 69 matches the 69 columns put below; taskId is the only NOT NULL column
        // and the only key, matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsDalnoLiaGenusEntity = new HashMap<String, TableInfo.Column>(69);
        _columnsDalnoLiaGenusEntity.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1));
        _columnsDalnoLiaGenusEntity.put("complaintNo", new TableInfo.Column("complaintNo", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("unitSerialNo", new TableInfo.Column("unitSerialNo", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("unitSerialNumberPhoto", new TableInfo.Column("unitSerialNumberPhoto", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("productType", new TableInfo.Column("productType", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("productSubType", new TableInfo.Column("productSubType", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("modelNo", new TableInfo.Column("modelNo", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("dateOfPurchase", new TableInfo.Column("dateOfPurchase", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("warrantyFromCustomerPur", new TableInfo.Column("warrantyFromCustomerPur", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("warrantyFromCompanyInvoice", new TableInfo.Column("warrantyFromCompanyInvoice", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("unitCallCount", new TableInfo.Column("unitCallCount", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("amc", new TableInfo.Column("amc", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("billUploadImage", new TableInfo.Column("billUploadImage", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("warrantyCardImage", new TableInfo.Column("warrantyCardImage", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("placeOfTest", new TableInfo.Column("placeOfTest", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("installationLoc", new TableInfo.Column("installationLoc", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("productSeal", new TableInfo.Column("productSeal", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("mainsConnection", new TableInfo.Column("mainsConnection", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("neutralAndPhaseWire", new TableInfo.Column("neutralAndPhaseWire", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("supplyFrom", new TableInfo.Column("supplyFrom", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("earthing", new TableInfo.Column("earthing", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("pointToPointWiring", new TableInfo.Column("pointToPointWiring", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("tTFTSwitch", new TableInfo.Column("tTFTSwitch", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("anotherCharging", new TableInfo.Column("anotherCharging", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("upsSwitch", new TableInfo.Column("upsSwitch", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("bypass", new TableInfo.Column("bypass", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("noOfBatteries", new TableInfo.Column("noOfBatteries", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("battery", new TableInfo.Column("battery", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("mainsVoltage", new TableInfo.Column("mainsVoltage", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("inverterMake", new TableInfo.Column("inverterMake", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("inverterModel", new TableInfo.Column("inverterModel", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("panelQty", new TableInfo.Column("panelQty", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("individualPanelVoltage", new TableInfo.Column("individualPanelVoltage", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("series", new TableInfo.Column("series", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("parallel", new TableInfo.Column("parallel", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("panelDirection", new TableInfo.Column("panelDirection", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("tiltAngle", new TableInfo.Column("tiltAngle", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("pVVOC", new TableInfo.Column("pVVOC", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("pvCurrent", new TableInfo.Column("pvCurrent", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("typeOfLoad", new TableInfo.Column("typeOfLoad", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("totalLoadWattage", new TableInfo.Column("totalLoadWattage", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("qty", new TableInfo.Column("qty", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("noLoadOutputVoltage", new TableInfo.Column("noLoadOutputVoltage", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("fullLoadDischargingCurrent", new TableInfo.Column("fullLoadDischargingCurrent", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("chargingCurrentWithSolar", new TableInfo.Column("chargingCurrentWithSolar", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("chargingCurrentWithMains", new TableInfo.Column("chargingCurrentWithMains", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("lcdStatus", new TableInfo.Column("lcdStatus", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("powerCutHours", new TableInfo.Column("powerCutHours", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("powerCutTimings", new TableInfo.Column("powerCutTimings", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("problemFound", new TableInfo.Column("problemFound", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("actionTaken", new TableInfo.Column("actionTaken", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("partNotAvailable", new TableInfo.Column("partNotAvailable", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("partSubType", new TableInfo.Column("partSubType", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("transformerPhoto", new TableInfo.Column("transformerPhoto", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("defectivePCBSerialNo", new TableInfo.Column("defectivePCBSerialNo", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("defectivePCBStatus", new TableInfo.Column("defectivePCBStatus", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("defectivePCBPhoto", new TableInfo.Column("defectivePCBPhoto", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("newPCBUsedSerialNo", new TableInfo.Column("newPCBUsedSerialNo", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("newPCBPhoto", new TableInfo.Column("newPCBPhoto", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("componentUsed", new TableInfo.Column("componentUsed", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("defectiveComponentPhoto", new TableInfo.Column("defectiveComponentPhoto", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("defectiveComponentStatus", new TableInfo.Column("defectiveComponentStatus", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("newComponentPhoto", new TableInfo.Column("newComponentPhoto", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("revenueToBeCollected", new TableInfo.Column("revenueToBeCollected", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("additionalRemarks", new TableInfo.Column("additionalRemarks", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("fsrBtrNo", new TableInfo.Column("fsrBtrNo", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("fsrBtrNoPhoto", new TableInfo.Column("fsrBtrNoPhoto", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("anotherVisitRequired", new TableInfo.Column("anotherVisitRequired", "TEXT", false, 0));
        _columnsDalnoLiaGenusEntity.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDalnoLiaGenusEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDalnoLiaGenusEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDalnoLiaGenusEntity = new TableInfo("DalnoLiaGenusEntity", _columnsDalnoLiaGenusEntity, _foreignKeysDalnoLiaGenusEntity, _indicesDalnoLiaGenusEntity);
        final TableInfo _existingDalnoLiaGenusEntity = TableInfo.read(_db, "DalnoLiaGenusEntity");
        if (! _infoDalnoLiaGenusEntity.equals(_existingDalnoLiaGenusEntity)) {
          throw new IllegalStateException("Migration didn't properly handle DalnoLiaGenusEntity(com.selrerel.abt.room_database.entities.DalnoLiaGenusEntity).\n"
                  + " Expected:\n" + _infoDalnoLiaGenusEntity + "\n"
                  + " Found:\n" + _existingDalnoLiaGenusEntity);
        }
        // Every column besides tableId is expected nullable; a migration that added NOT NULL to
        // any of them would fail here.
        final HashMap<String, TableInfo.Column> _columnsDynamicFormListModel = new HashMap<String, TableInfo.Column>(8);
        _columnsDynamicFormListModel.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1));
        _columnsDynamicFormListModel.put("reportId", new TableInfo.Column("reportId", "INTEGER", false, 0));
        _columnsDynamicFormListModel.put("reportName", new TableInfo.Column("reportName", "TEXT", false, 0));
        _columnsDynamicFormListModel.put("reportType", new TableInfo.Column("reportType", "INTEGER", false, 0));
        _columnsDynamicFormListModel.put("staticReportId", new TableInfo.Column("staticReportId", "INTEGER", false, 0));
        _columnsDynamicFormListModel.put("submittedReportId", new TableInfo.Column("submittedReportId", "INTEGER", false, 0));
        _columnsDynamicFormListModel.put("checkListReportId", new TableInfo.Column("checkListReportId", "INTEGER", false, 0));
        _columnsDynamicFormListModel.put("checkListReportTypeId", new TableInfo.Column("checkListReportTypeId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicFormListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicFormListModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicFormListModel = new TableInfo("DynamicFormListModel", _columnsDynamicFormListModel, _foreignKeysDynamicFormListModel, _indicesDynamicFormListModel);
        final TableInfo _existingDynamicFormListModel = TableInfo.read(_db, "DynamicFormListModel");
        if (! _infoDynamicFormListModel.equals(_existingDynamicFormListModel)) {
          throw new IllegalStateException("Migration didn't properly handle DynamicFormListModel(com.selrerel.abt.dynamic_form.model.DynamicFormListModel).\n"
                  + " Expected:\n" + _infoDynamicFormListModel + "\n"
                  + " Found:\n" + _existingDynamicFormListModel);
        }
        // id is expected as a nullable INTEGER, unlike the TEXT id of
        // RetailerDistributorListModel.
        final HashMap<String, TableInfo.Column> _columnsRetailerPurchaseOrderListModel = new HashMap<String, TableInfo.Column>(4);
        _columnsRetailerPurchaseOrderListModel.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1));
        _columnsRetailerPurchaseOrderListModel.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsRetailerPurchaseOrderListModel.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0));
        _columnsRetailerPurchaseOrderListModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerPurchaseOrderListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerPurchaseOrderListModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerPurchaseOrderListModel = new TableInfo("RetailerPurchaseOrderListModel", _columnsRetailerPurchaseOrderListModel, _foreignKeysRetailerPurchaseOrderListModel, _indicesRetailerPurchaseOrderListModel);
        final TableInfo _existingRetailerPurchaseOrderListModel = TableInfo.read(_db, "RetailerPurchaseOrderListModel");
        if (! _infoRetailerPurchaseOrderListModel.equals(_existingRetailerPurchaseOrderListModel)) {
          throw new IllegalStateException("Migration didn't properly handle RetailerPurchaseOrderListModel(com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel).\n"
                  + " Expected:\n" + _infoRetailerPurchaseOrderListModel + "\n"
                  + " Found:\n" + _existingRetailerPurchaseOrderListModel);
        }
      }
    }, "80a0e8a489e0f97099a57af13b45a3bd", "2bdaf470aa67c3e779368ac8fd08a12d");
    // configuration.name is passed through unchanged, so a null name gives an in-memory database
    // and a non-null one names the file; the callback routes the helper's create, upgrade and open
    // events into _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom SupportSQLiteOpenHelper.Factory set on
    // the builder replaces the default framework helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable database is fetched outside the try, so a failure to open or migrate the file
    // throws here before any transaction exists to end.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction: if any execSQL throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the earlier deletes, leaving every table as it
      // was.
      super.beginTransaction();
      // DELETE keeps the tables and SQLite's AUTOINCREMENT counters, so ids issued after clearing
      // continue above the highest earlier id instead of restarting at 1.
      _db.execSQL("DELETE FROM `TravelPlannerEntity`");
      _db.execSQL("DELETE FROM `RetailerDistributorListModel`");
      _db.execSQL("DELETE FROM `DalnoLiaGenusEntity`");
      _db.execSQL("DELETE FROM `DynamicFormListModel`");
      _db.execSQL("DELETE FROM `RetailerPurchaseOrderListModel`");
      _db.execSQL("DELETE FROM `ReplacedComponent`");
      _db.execSQL("DELETE FROM `AddServiceCaseModel`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the outermost transaction also lets the invalidation tracker pick up the deletes,
      // so observers of the cleared tables are notified.
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the created tables exactly; a table left out of this list would get no
    // change notifications for queries that observe it.
    return new InvalidationTracker(this, "TravelPlannerEntity","RetailerDistributorListModel","DalnoLiaGenusEntity","DynamicFormListModel","RetailerPurchaseOrderListModel","ReplacedComponent","AddServiceCaseModel");
  }

  @Override
  public TravelPlannerDao travelPlannerDao() {
    // Double-checked locking: the unsynchronized read serves every call after the first, and the
    // second null check inside the lock stops two threads that both saw null from building two
    // instances.
    if (travelPlannerDao != null) {
      return travelPlannerDao;
    } else {
      synchronized(this) {
        if(travelPlannerDao == null) {
          // The implementation receives this database and is built at most once per database
          // object.
          travelPlannerDao = new TravelPlannerDaoImpl(this);
        }
        return travelPlannerDao;
      }
    }
  }

  @Override
  public RetailerListDao dynamicFormDao() {
    // Same lazy pattern; the getter named dynamicFormDao builds a RetailerListDaoImpl and returns
    // it as RetailerListDao.
    if (dynamicFormDao != null) {
      return dynamicFormDao;
    } else {
      synchronized(this) {
        if(dynamicFormDao == null) {
          dynamicFormDao = new RetailerListDaoImpl(this);
        }
        return dynamicFormDao;
      }
    }
  }

  @Override
  public RouteMapper retailerDao() {
    // Same lazy pattern; the RouteMapper returned here is built as DalnoLiaGenusDaoImpl.
    if (retailerDao != null) {
      return retailerDao;
    } else {
      synchronized(this) {
        if(retailerDao == null) {
          retailerDao = new DalnoLiaGenusDaoImpl(this);
        }
        return retailerDao;
      }
    }
  }

  @Override
  public ComponentDao componentDao() {
    // Same lazy pattern, locking on this database object like the other getters, so creating one
    // DAO briefly blocks the first call to another.
    if (componentDao != null) {
      return componentDao;
    } else {
      synchronized(this) {
        if(componentDao == null) {
          componentDao = new ComponentDaoImpl(this);
        }
        return componentDao;
      }
    }
  }

  /**
   * Declared after the other DAO fields but used the same way: null until serviceCaseDao first
   * runs, then fixed.
   */
  private volatile ServiceCaseDao serviceCaseDao;

  @Override
  public ServiceCaseDao serviceCaseDao() {
    // ServiceCaseDao and ServiceCaseDaoImpl are not imported, so both resolve from this package;
    // the getter otherwise follows the same double-checked pattern.
    if (serviceCaseDao != null) {
      return serviceCaseDao;
    } else {
      synchronized(this) {
        if(serviceCaseDao == null) {
          serviceCaseDao = new ServiceCaseDaoImpl(this);
        }
        return serviceCaseDao;
      }
    }
  }
}
