/*
 * Builds the delete statement once and reuses it through SharedSQLiteStatement. Each deleteById
 * acquires the statement, binds the id, runs it inside a transaction, and releases it.
 */
package app.dalnolia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes a row of the Room table ReplacedComponent by its compId.
 */
public final class ComponentDaoImpl implements ComponentDao {
    private final RoomDatabase database;

    private final SharedSQLiteStatement deleteStatement;

    public ComponentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ReplacedComponent WHERE compId = ?";
            }
        };
    }

    @Override
    public void deleteById(Integer compId) {
        // acquire hands out the shared compiled statement. The release in finally returns it even
        // when the update throws.
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // A null id binds SQL NULL. Since "compId = NULL" is never true in SQL, such a call
            // deletes no rows.
            if (compId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, compId);
            }
            stmt.executeUpdateDelete();
            // Marked successful only after the update ran. If the update throws, endTransaction
            // rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }
}
