/*
 * Lets code build the shared database.AppDatabase under this name. The constructor only passes the
 * context on.
 */
package db;

import android.content.Context;

/**
 * The name some retailer cart adapters use for database.AppDatabase, the app's SQLite store
 * ABT_MC_DB (its retailer cart): every method is database.AppDatabase's.
 */
public class CartDatabase extends database.AppDatabase {

    public CartDatabase(Context context) {
        super(context);
    }
}
