/*
 * Builds one Room AppDatabase the first time it is asked for and hands out that same instance
 * through both pairs of accessors.
 */
package database;

import android.content.Context;

import androidx.room.Room;

import com.selrerel.abt.room_database.AppDatabase;

/**
 * Holds the app's one Room database (trips, offline lists, call-closure reports), opened on first
 * use in its own file, apart from the SQLite tables of database.AppDatabase.
 */
public class ServiceFactory {

    static final String DATABASE_NAME = "abt_room_database";

    private static ServiceFactory instance;

    private final AppDatabase appDatabase;

    /**
     * Uses the application context, so the singleton never holds on to an activity. The context
     * passed on later calls is ignored.
     */
    private ServiceFactory(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
    }

    /**
     * Synchronized so that two first callers cannot build two databases over the same file.
     */
    public static synchronized ServiceFactory getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceFactory(context);
        }
        return instance;
    }

    /**
     * Not synchronized itself, but it delegates to getInstance, which is.
     */
    public static ServiceFactory getDatabase(Context context) {
        return getInstance(context);
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    public AppDatabase getDatabase() {
        return appDatabase;
    }
}
