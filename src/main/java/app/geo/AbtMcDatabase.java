/*
 * Adds nothing to database.AppDatabase: constructing it just passes the context to the parent
 * constructor, so all calls run the parent's code.
 */
package app.geo;

import android.content.Context;

/**
 * The name the retailer cart adapters and the offline work forms use for database.AppDatabase,
 * the app's SQLite store ABT_MC_DB (the cart, the offline forms, the saved meetings): every method
 * is database.AppDatabase's.
 */
public class AbtMcDatabase extends database.AppDatabase {

    public AbtMcDatabase(Context context) {
        super(context);
    }
}
