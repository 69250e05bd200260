/*
 * A singleton SQLiteOpenHelper over its own database file at schema version 1, holding at most one
 * JSON status row per task id. The DAO accessors return the singleton itself, so every caller
 * shares one helper and one Gson.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;

/**
 * The task statuses a visit screen keeps on the device (statusDao().saveStatus) until
 * EndTaskUploadWorkManager sends them (updateTaskStatusDao().getByTaskId) and deletes them
 * (deleteByTaskId): one row per task, the status model as its JSON. The screens reach it under
 * both DAO names.
 */
public class TaskStatusStore extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "abt_task_status";
    private static final String TABLE = "task_status";
    private static TaskStatusStore instance;
    private final Gson gson = new Gson();

    private TaskStatusStore(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    /**
     * Created on first call with the application context under synchronization, so concurrent
     * first calls get one helper and no activity is kept.
     */
    static synchronized TaskStatusStore getInstance(Context context) {
        if (instance == null) {
            instance = new TaskStatusStore(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. Making taskId the primary key is what
        // lets saveStatus replace an existing row.
        db.execSQL("CREATE TABLE " + TABLE + " (taskId INTEGER PRIMARY KEY, clientId TEXT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public TaskStatusStore statusDao() {
        return this;
    }

    public TaskStatusStore updateTaskStatusDao() {
        return this;
    }

    /** Keeps the status, replacing any kept for the same task. */
    public void saveStatus(UpdateTaskStatusModel model) {
        ContentValues values = new ContentValues();
        values.put("taskId", model.taskId);
        values.put("clientId", model.clientId);
        values.put("data", gson.toJson(model));
        // CONFLICT_REPLACE works on the taskId key: saving task 7 twice leaves one row holding the
        // second model's JSON.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The status kept for the task, or null. */
    public UpdateTaskStatusModel getByTaskId(Integer taskId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"data"}, "taskId = ?",
                new String[]{String.valueOf(taskId)}, null, null, null)) {
            // Only the data column is read back; clientId is stored beside it but these lookups
            // never use it.
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), UpdateTaskStatusModel.class) : null;
        }
    }

    public void deleteByTaskId(Integer taskId) {
        // Deletes zero or one row, since taskId is the primary key.
        getWritableDatabase().delete(TABLE, "taskId = ?", new String[]{String.valueOf(taskId)});
    }
}
