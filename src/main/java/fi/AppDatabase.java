/*
 * Adds nothing to database.AppDatabase, and its private constructor only forwards the context.
 */
package fi;

import android.content.Context;

/**
 * The name some screens use for database.AppDatabase (getInstance, database()): every method is
 * its.
 */
public class AppDatabase extends database.AppDatabase {

    private AppDatabase(Context context) {
        super(context);
    }
}
