/*
 * Keeps the prospective and retailer report's lookup lists and its pending reports in three SQLite
 * tables on the shared helper, each row holding an auto-numbered id and a Gson JSON record. open
 * creates any missing table on every call. The getters read whole tables in insertion order,
 * insert appends one report, and deleteProspectiveReports empties the report table.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.selrerel.abt.fragments.model.ProspectiveRetailerCompetitorsBrandsModel;
import com.selrerel.abt.fragments.model.ProspectiveRetailerProductsModel;
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The prospective and retailer report kept on the device (survey_reports' ProspectiveAndRetailerReportFragment,
 * under the names it reads: prospectiveRetailerDao, submitReportDao): the competitor brands and products its
 * form offers offline, and the reports saved offline to be sent at the end of the visit. Each row holds a
 * record as JSON.
 */
public class ProspectiveRetailerStore {
    private static final String BRANDS = "prospectiveRetailerBrands";
    private static final String PRODUCTS = "prospectiveRetailerProducts";
    private static final String REPORTS = "prospectiveRetailerReports";

    private final SQLiteOpenHelper helper;

    ProspectiveRetailerStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Creating all three tables on each open means a read before any write returns an empty list
     * instead of failing.
     */
    private SQLiteDatabase open() {
        SQLiteDatabase database = helper.getWritableDatabase();
        for (String table : new String[]{BRANDS, PRODUCTS, REPORTS}) {
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, record TEXT)");
        }
        return database;
    }

    /**
     * Returns rows in id order, that is, in insertion order, parsing each JSON record into the
     * given type. The cursor closes when the block ends, even if parsing throws.
     */
    private <T> List<T> all(String table, Class<T> type) {
        List<T> found = new ArrayList<>();
        try (Cursor cursor = open().rawQuery("SELECT record FROM " + table + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                found.add(new Gson().fromJson(cursor.getString(0), type));
            }
        }
        return found;
    }

    public List<ProspectiveRetailerCompetitorsBrandsModel> getCompetitorBrands() {
        return all(BRANDS, ProspectiveRetailerCompetitorsBrandsModel.class);
    }

    public List<ProspectiveRetailerProductsModel> getProducts() {
        return all(PRODUCTS, ProspectiveRetailerProductsModel.class);
    }

    /**
     * Appends a new row on every call, so saving the same report twice keeps two copies.
     */
    public void insert(SubmitProspectiveAndRetailerReportModel report) {
        ContentValues values = new ContentValues();
        values.put("record", new Gson().toJson(report));
        open().insert(REPORTS, null, values);
    }

    /** The reports saved offline (insert), for the retailer upload screen to send. */
    public List<SubmitProspectiveAndRetailerReportModel> getProspectiveReports() {
        return all(REPORTS, SubmitProspectiveAndRetailerReportModel.class);
    }

    /**
     * Clears every row because there is no WHERE clause, including any report saved after the last
     * read. The table itself stays, and AUTOINCREMENT keeps counting from the last id used.
     */
    public void deleteProspectiveReports() {
        open().delete(REPORTS, null, null);
    }
}
