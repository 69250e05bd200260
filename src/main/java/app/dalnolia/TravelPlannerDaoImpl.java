/*
 * Stores and edits trip records in a single table. insert adds one TravelPlannerEntity,
 * updateEndKm writes the closing cost, reading and photo for a trip, getAll reads every row back,
 * and delete empties the table. Inserts use an adapter that aborts on a key conflict instead of
 * replacing the row, unlike the retailer lists. The update and the delete reuse shared compiled
 * statements, which are acquired and released around a transaction on the same RoomDatabase.
 */
package app.dalnolia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.TravelPlannerEntity;

import java.util.ArrayList;
import java.util.List;

public final class TravelPlannerDaoImpl implements TravelPlannerDao {
  private final RoomDatabase __db;

  /**
   * A single-row insert adapter, reused by every insert call.
   */
  private final EntityInsertionAdapter<TravelPlannerEntity> __insertionAdapterOfTravelPlannerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A shared compiled UPDATE; each call binds four parameters before executing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndKm;

  public TravelPlannerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelPlannerEntity = new EntityInsertionAdapter<TravelPlannerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose key already exists throw a constraint exception, and the
        // transaction in insert then rolls back, leaving the existing row unchanged. id goes
        // through nullif, so 0 becomes NULL and an INTEGER PRIMARY KEY gets a fresh value;
        // travelId has no such wrapping, so 0 is stored as 0.
        return "INSERT OR ABORT INTO `TravelPlannerEntity`(`id`,`travelId`,`travelMode`,`startKM`,`destination`,`startKMPhoto`,`endKM`,`amount`,`endKMPhoto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TravelPlannerEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTravelId());
        if (value.getTravelMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTravelMode());
        }
        // startKM, endKM and amount are primitive doubles bound with bindDouble, so they are never
        // NULL on insert; they are written with whatever values the entity holds, 0.0 included.
        statement.bindDouble(4, value.getStartKM());
        if (value.getDestination() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDestination());
        }
        if (value.getStartKMPhoto() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStartKMPhoto());
        }
        statement.bindDouble(7, value.getEndKM());
        statement.bindDouble(8, value.getAmount());
        if (value.getEndKMPhoto() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEndKMPhoto());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM travelPlannerEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndKm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on travelId, not on the id key, so every row sharing that travelId is updated.
        // Parameter 1 sets amount, 2 sets endKM, 3 sets endKMPhoto and 4 selects the travelId.
        final String _query = "UPDATE travelPlannerEntity SET amount = ?,endKM= ?,endKMPhoto=? WHERE travelId =?";
        return _query;
      }
    };
  }

  @Override
  public List<TravelPlannerEntity> getAll() {
    final String _sql = "SELECT * FROM travelPlannerEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTravelId = _cursor.getColumnIndexOrThrow("travelId");
      final int _cursorIndexOfTravelMode = _cursor.getColumnIndexOrThrow("travelMode");
      final int _cursorIndexOfStartKM = _cursor.getColumnIndexOrThrow("startKM");
      final int _cursorIndexOfDestination = _cursor.getColumnIndexOrThrow("destination");
      final int _cursorIndexOfStartKMPhoto = _cursor.getColumnIndexOrThrow("startKMPhoto");
      final int _cursorIndexOfEndKM = _cursor.getColumnIndexOrThrow("endKM");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfEndKMPhoto = _cursor.getColumnIndexOrThrow("endKMPhoto");
      // The list is sized to the row count; an empty table gives an empty list.
      final List<TravelPlannerEntity> _result = new ArrayList<TravelPlannerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TravelPlannerEntity _item;
        _item = new TravelPlannerEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTravelId;
        _tmpTravelId = _cursor.getInt(_cursorIndexOfTravelId);
        _item.setTravelId(_tmpTravelId);
        final String _tmpTravelMode;
        _tmpTravelMode = _cursor.getString(_cursorIndexOfTravelMode);
        _item.setTravelMode(_tmpTravelMode);
        final double _tmpStartKM;
        // The numeric columns are read with getDouble into primitives, so an amount or endKM that
        // updateEndKm set to NULL does not come back as null.
        _tmpStartKM = _cursor.getDouble(_cursorIndexOfStartKM);
        _item.setStartKM(_tmpStartKM);
        final String _tmpDestination;
        _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        _item.setDestination(_tmpDestination);
        final String _tmpStartKMPhoto;
        _tmpStartKMPhoto = _cursor.getString(_cursorIndexOfStartKMPhoto);
        _item.setStartKMPhoto(_tmpStartKMPhoto);
        final double _tmpEndKM;
        _tmpEndKM = _cursor.getDouble(_cursorIndexOfEndKM);
        _item.setEndKM(_tmpEndKM);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpEndKMPhoto;
        _tmpEndKMPhoto = _cursor.getString(_cursorIndexOfEndKMPhoto);
        _item.setEndKMPhoto(_tmpEndKMPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateEndKm(Double totalTripCost, Double endKm, String endkmPhoto, int travelID) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned for reuse even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndKm.acquire();
    __db.beginTransaction();
    try {
      // A null Double binds SQL NULL. For example, updateEndKm(250.0, 1340.5, null, 7) sets amount
      // to 250.0 and endKM to 1340.5, and clears endKMPhoto on every row whose travelId is 7.
      if (totalTripCost == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindDouble(1, totalTripCost);
      }
      if (endKm == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindDouble(2, endKm);
      }
      if (endkmPhoto == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, endkmPhoto);
      }
      _stmt.bindLong(4, travelID);
      // The affected row count is ignored, so a travelID that matches no row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndKm.release(_stmt);
    }
  }

  @Override
  public void insert(TravelPlannerEntity travelPlannerEntity) {
    // Inserts the single row in its own transaction; an OR ABORT conflict rolls back and the
    // exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTravelPlannerEntity.insert(travelPlannerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Uses the same acquire, transaction and release order as updateEndKm; it removes every trip
    // row, and an empty table is not an error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
