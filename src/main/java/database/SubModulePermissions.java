/*
 * Looks up the stored permission record for a sub-module id, and serves as the way in to the other
 * SQLite-backed stores built over the same helper. The DAO-style methods return either this object
 * or a new store wrapping the helper, so every alias reaches the same tables. All four lookup
 * names run find.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.selrerel.abt.beans.UserAppSubModulePermissionsModel;

/**
 * The signed-in user's sub-module permissions kept on the device (the add, edit, ... flags of a
 * sub-module), read by the client screens under the names they use (permissionDao,
 * userAppSubModulePermissionsDao; getUserPermission, getUserSubModulePermission, getByModuleId,
 * getPermissions): one lookup by sub-module id,
 * null when none is kept, so the screen keeps its buttons.
 */
public class SubModulePermissions {
    private static final String TABLE = "userAppSubModulePermissions";

    private final SQLiteOpenHelper helper;

    SubModulePermissions(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Both DAO names return this same object, so callers can chain the lookups onto either one.
     */
    public SubModulePermissions permissionDao() {
        return this;
    }

    public SubModulePermissions userAppSubModulePermissionsDao() {
        return this;
    }

    public UserAppSubModulePermissionsModel getUserPermission(int subModuleId) {
        return find(subModuleId);
    }

    public UserAppSubModulePermissionsModel getByModuleId(int subModuleId) {
        return find(subModuleId);
    }

    /**
     * Creates the table if it is missing, then queries by its primary key, so at most one row
     * comes back. No row gives null: for example, sub-module 12 with nothing stored returns null.
     */
    private UserAppSubModulePermissionsModel find(int subModuleId) {
        SQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (subModuleId INTEGER PRIMARY KEY, permission TEXT)");
        try (Cursor cursor = database.rawQuery("SELECT permission FROM " + TABLE + " WHERE subModuleId = ?",
                new String[]{String.valueOf(subModuleId)})) {
            return cursor.moveToFirst() ? new Gson().fromJson(cursor.getString(0), UserAppSubModulePermissionsModel.class) : null;
        }
    }

    public UserAppSubModulePermissionsModel getUserSubModulePermission(int subModuleId) {
        return find(subModuleId);
    }

    public UserAppSubModulePermissionsModel getPermissions(int subModuleId) {
        return find(subModuleId);
    }

    /** The prospective and retailer report's brands, products and offline reports (ProspectiveRetailerStore). */
    public ProspectiveRetailerStore prospectiveRetailerDao() {
        // A new store on each call costs little because it keeps only the helper, and every
        // instance sees the same rows.
        return new ProspectiveRetailerStore(helper);
    }

    public ProspectiveRetailerStore submitReportDao() {
        return prospectiveRetailerDao();
    }

    /** The PJP screen's offline plans, plan types, objectives and clients (PjpStore). */
    public PjpStore pjpDao() {
        return new PjpStore(helper);
    }

    /** The visits, purchase orders, geo tags and survey reports kept offline (OfflineVisitStore). */
    public OfflineVisitStore retailerTaskDao() {
        // All the visit-related names below return a fresh OfflineVisitStore over the same helper,
        // so data written through one name can be read through any other.
        return new OfflineVisitStore(helper);
    }

    public OfflineVisitStore geoTagDao() {
        return retailerTaskDao();
    }

    public OfflineVisitStore expiryCheckDao() {
        return retailerTaskDao();
    }

    public OfflineVisitStore planogramDao() {
        return retailerTaskDao();
    }

    public OfflineVisitStore reportDao() {
        return retailerTaskDao();
    }

    public OfflineVisitStore taskDao() {
        return retailerTaskDao();
    }

    public OfflineVisitStore dynamicReportDao() {
        return retailerTaskDao();
    }

    /**
     * Another name for the same report store as prospectiveRetailerDao.
     */
    public ProspectiveRetailerStore prospectiveDao() {
        return prospectiveRetailerDao();
    }
}
