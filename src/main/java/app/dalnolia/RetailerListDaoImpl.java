/*
 * Implements RetailerListDao on a RoomDatabase, with each of the three model types kept in its own
 * table. The constructor builds one insertion adapter and one shared DELETE statement per table.
 * Each adapter holds the INSERT SQL and the bind code that copies model fields into numbered
 * placeholders. Each get method runs SELECT * through a pooled RoomSQLiteQuery, resolves the
 * column indexes by name once, then copies every cursor row into a new model. Each insert and
 * delete runs in its own transaction, so a call either commits completely or leaves the table
 * unchanged. Nothing is cached between calls; every call reads or writes the database.
 */
package app.dalnolia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel;

import java.util.ArrayList;
import java.util.List;

public final class RetailerListDaoImpl implements RetailerListDao {
  /**
   * The database every adapter and statement below is bound to; it also opens the cursors and
   * transactions used by each method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE for distributors; the same adapter instance serves every
   * insertDistributors call.
   */
  private final EntityInsertionAdapter<RetailerDistributorListModel> __insertionAdapterOfRetailerDistributorListModel;

  private final EntityInsertionAdapter<DynamicFormListModel> __insertionAdapterOfDynamicFormListModel;

  private final EntityInsertionAdapter<RetailerPurchaseOrderListModel> __insertionAdapterOfRetailerPurchaseOrderListModel;

  /**
   * A compiled DELETE that is shared across calls; callers must acquire it before executing and
   * release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDistributors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDynamicForms;

  private final SharedSQLiteStatement __preparedStmtOfDeletePurchaseOrders;

  /**
   * Builds every adapter and shared statement against the given database, each supplying its SQL
   * through a createQuery override and, for inserts, its field mapping through bind.
   */
  public RetailerListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRetailerDistributorListModel = new EntityInsertionAdapter<RetailerDistributorListModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a tableId of 0 into NULL, so for an INTEGER PRIMARY KEY column SQLite
        // assigns a fresh rowid, while any nonzero tableId is written as given. OR REPLACE deletes
        // an existing row with a clashing key and inserts the new one, so inserting tableId 5
        // twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `RetailerDistributorListModel`(`tableId`,`id`,`name`,`hasWareHouse`,`isDefaultDistributor`,`routeId`,`routeName`,`address`,`phoneNum`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RetailerDistributorListModel value) {
        // tableId is bound as a primitive and can never be NULL here; 0 is the value that nullif
        // turns into NULL.
        statement.bindLong(1, value.getTableId());
        // Each nullable field binds SQL NULL when null and its value otherwise; positions 2 to 10
        // must stay in the same order as the column list in createQuery.
        if (value.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.id);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.hasWareHouse == null) {
          statement.bindNull(4);
        } else {
          // hasWareHouse, isDefaultDistributor and routeId are boxed Integers; once the null check
          // passes they are unboxed and widened for bindLong.
          statement.bindLong(4, value.hasWareHouse);
        }
        if (value.isDefaultDistributor == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.isDefaultDistributor);
        }
        if (value.routeId == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.routeId);
        }
        if (value.routeName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.routeName);
        }
        if (value.address == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.address);
        }
        if (value.phoneNum == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.phoneNum);
        }
        // The primitive boolean is stored as 1 or 0; getDistributors maps any nonzero value back
        // to true.
        statement.bindLong(10, value.isSelected() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfDynamicFormListModel = new EntityInsertionAdapter<DynamicFormListModel>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif and OR REPLACE rules as the distributor insert, over eight columns.
        return "INSERT OR REPLACE INTO `DynamicFormListModel`(`tableId`,`reportId`,`reportName`,`reportType`,`staticReportId`,`submittedReportId`,`checkListReportId`,`checkListReportTypeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DynamicFormListModel value) {
        statement.bindLong(1, value.getTableId());
        // reportId, reportName and reportType are read through getters. The four ids after them
        // are read as public fields, so a change to either kind of access must be matched here.
        if (value.getReportId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getReportId());
        }
        if (value.getReportName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getReportName());
        }
        if (value.getReportType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getReportType());
        }
        if (value.staticReportId == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.staticReportId);
        }
        if (value.submittedReportId == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.submittedReportId);
        }
        if (value.checkListReportId == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.checkListReportId);
        }
        if (value.checkListReportTypeId == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.checkListReportTypeId);
        }
      }
    };
    this.__insertionAdapterOfRetailerPurchaseOrderListModel = new EntityInsertionAdapter<RetailerPurchaseOrderListModel>(__db) {
      @Override
      public String createQuery() {
        // Four columns: tableId goes through nullif, then id, moduleName and status. This id is
        // numeric and bound with bindLong, unlike the distributor id, which is a String.
        return "INSERT OR REPLACE INTO `RetailerPurchaseOrderListModel`(`tableId`,`id`,`moduleName`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RetailerPurchaseOrderListModel value) {
        statement.bindLong(1, value.getTableId());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getId());
        }
        if (value.getModuleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getModuleName());
        }
        if (value.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteDistributors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row. The lowercase name still refers to the
        // table the insert writes to, because SQLite table names ignore case.
        final String _query = "DELETE FROM retailerdistributorlistmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDynamicForms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dynamicformlistmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePurchaseOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM retailerpurchaseorderlistmodel";
        return _query;
      }
    };
  }

  @Override
  public List<DynamicFormListModel> getDynamicForms() {
    // Reads the whole table with no ORDER BY, so the list order is whatever order SQLite returns.
    final String _sql = "SELECT * FROM dynamicformlistmodel";
    // The query takes zero bind arguments; the pooled query object goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks one of these columns.
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("tableId");
      final int _cursorIndexOfReportId = _cursor.getColumnIndexOrThrow("reportId");
      final int _cursorIndexOfReportName = _cursor.getColumnIndexOrThrow("reportName");
      final int _cursorIndexOfReportType = _cursor.getColumnIndexOrThrow("reportType");
      final int _cursorIndexOfStaticReportId = _cursor.getColumnIndexOrThrow("staticReportId");
      final int _cursorIndexOfSubmittedReportId = _cursor.getColumnIndexOrThrow("submittedReportId");
      final int _cursorIndexOfCheckListReportId = _cursor.getColumnIndexOrThrow("checkListReportId");
      final int _cursorIndexOfCheckListReportTypeId = _cursor.getColumnIndexOrThrow("checkListReportTypeId");
      // Sized to the row count so the list does not need to grow; an empty table gives an empty
      // list, not null.
      final List<DynamicFormListModel> _result = new ArrayList<DynamicFormListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DynamicFormListModel _item;
        _item = new DynamicFormListModel();
        final int _tmpTableId;
        // tableId is read with no null check, matching the primitive int in the model.
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.setTableId(_tmpTableId);
        final Integer _tmpReportId;
        // isNull is checked first because getInt returns a plain int and cannot express NULL; this
        // keeps a NULL reportId as null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getInt(_cursorIndexOfReportId);
        }
        _item.setReportId(_tmpReportId);
        final String _tmpReportName;
        // No null check is needed for strings: getString returns null for a NULL column.
        _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
        _item.setReportName(_tmpReportName);
        final Integer _tmpReportType;
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmpReportType = null;
        } else {
          _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
        }
        _item.setReportType(_tmpReportType);
        final Integer _tmpStaticReportId;
        if (_cursor.isNull(_cursorIndexOfStaticReportId)) {
          _tmpStaticReportId = null;
        } else {
          _tmpStaticReportId = _cursor.getInt(_cursorIndexOfStaticReportId);
        }
        // staticReportId and the ids after it are public fields, so they are assigned directly
        // rather than through setters.
        _item.staticReportId = _tmpStaticReportId;
        final Integer _tmpSubmittedReportId;
        if (_cursor.isNull(_cursorIndexOfSubmittedReportId)) {
          _tmpSubmittedReportId = null;
        } else {
          _tmpSubmittedReportId = _cursor.getInt(_cursorIndexOfSubmittedReportId);
        }
        _item.submittedReportId = _tmpSubmittedReportId;
        final Integer _tmpCheckListReportId;
        if (_cursor.isNull(_cursorIndexOfCheckListReportId)) {
          _tmpCheckListReportId = null;
        } else {
          _tmpCheckListReportId = _cursor.getInt(_cursorIndexOfCheckListReportId);
        }
        _item.checkListReportId = _tmpCheckListReportId;
        final Integer _tmpCheckListReportTypeId;
        if (_cursor.isNull(_cursorIndexOfCheckListReportTypeId)) {
          _tmpCheckListReportTypeId = null;
        } else {
          _tmpCheckListReportTypeId = _cursor.getInt(_cursorIndexOfCheckListReportTypeId);
        }
        _item.checkListReportTypeId = _tmpCheckListReportTypeId;
        _result.add(_item);
      }
      return _result;
    }finally {
      // Closes the cursor and releases the query even if mapping throws, so neither is left open
      // on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDistributors(List<RetailerDistributorListModel> distributorListModels) {
    // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call, including rows that OR REPLACE
    // had already overwritten. With three rows where the third fails, none of the three changes
    // remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRetailerDistributorListModel.insert(distributorListModels);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when the transaction was marked successful; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public List<RetailerDistributorListModel> getDistributors() {
    // Same single pass as getDynamicForms: resolve indexes, map every row, then close the cursor
    // and release the query in finally.
    final String _sql = "SELECT * FROM retailerdistributorlistmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("tableId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfHasWareHouse = _cursor.getColumnIndexOrThrow("hasWareHouse");
      final int _cursorIndexOfIsDefaultDistributor = _cursor.getColumnIndexOrThrow("isDefaultDistributor");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("routeId");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phoneNum");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final List<RetailerDistributorListModel> _result = new ArrayList<RetailerDistributorListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerDistributorListModel _item;
        _item = new RetailerDistributorListModel();
        final int _tmpTableId;
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.setTableId(_tmpTableId);
        // id and name are public String fields copied straight from the cursor; they are null when
        // the column is NULL.
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        // hasWareHouse, isDefaultDistributor and routeId are checked with isNull so that NULL
        // stays null rather than becoming 0.
        final Integer _tmpHasWareHouse;
        if (_cursor.isNull(_cursorIndexOfHasWareHouse)) {
          _tmpHasWareHouse = null;
        } else {
          _tmpHasWareHouse = _cursor.getInt(_cursorIndexOfHasWareHouse);
        }
        _item.hasWareHouse = _tmpHasWareHouse;
        final Integer _tmpIsDefaultDistributor;
        if (_cursor.isNull(_cursorIndexOfIsDefaultDistributor)) {
          _tmpIsDefaultDistributor = null;
        } else {
          _tmpIsDefaultDistributor = _cursor.getInt(_cursorIndexOfIsDefaultDistributor);
        }
        _item.isDefaultDistributor = _tmpIsDefaultDistributor;
        final Integer _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        }
        _item.routeId = _tmpRouteId;
        _item.routeName = _cursor.getString(_cursorIndexOfRouteName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.phoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        final boolean _tmpIsSelected;
        final int _tmp;
        // isSelected is stored as an integer, and any nonzero value maps to true: 1 gives true, 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerPurchaseOrderListModel> getPurchaseOrders() {
    // Reads every purchase order row in table order and fills each model through its setters.
    final String _sql = "SELECT * FROM retailerpurchaseorderlistmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("tableId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<RetailerPurchaseOrderListModel> _result = new ArrayList<RetailerPurchaseOrderListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerPurchaseOrderListModel _item;
        _item = new RetailerPurchaseOrderListModel();
        final int _tmpTableId;
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.setTableId(_tmpTableId);
        final Integer _tmpId;
        // id is a boxed Integer in this model, so a NULL stays null; status is handled the same
        // way below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        // moduleName comes from getString, which already yields null for a NULL column.
        _item.setModuleName(_tmpModuleName);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDynamicForms(List<DynamicFormListModel> dynamicFormListModels) {
    __db.beginTransaction();
    try {
      // Inserts the whole batch of forms in one transaction, with the same all-or-nothing rollback
      // as insertDistributors.
      __insertionAdapterOfDynamicFormListModel.insert(dynamicFormListModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDistributors() {
    // The shared statement is acquired before the transaction begins and released in finally after
    // the transaction ends, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDistributors.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded; an already empty table completes
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDistributors.release(_stmt);
    }
  }

  @Override
  public void deleteDynamicForms() {
    // Same acquire, transaction and release order as deleteDistributors, applied to the dynamic
    // form table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDynamicForms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDynamicForms.release(_stmt);
    }
  }

  @Override
  public void deletePurchaseOrders() {
    // Same acquire, transaction and release order as deleteDistributors, applied to the purchase
    // order table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurchaseOrders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePurchaseOrders.release(_stmt);
    }
  }

  @Override
  public void insertPurchaseOrders(
      List<RetailerPurchaseOrderListModel> retailerDistributorListModels) {
    __db.beginTransaction();
    try {
      // Purchase orders go through their own OR REPLACE adapter in one transaction, so a failure
      // on any row undoes the whole batch.
      __insertionAdapterOfRetailerPurchaseOrderListModel.insert(retailerDistributorListModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
