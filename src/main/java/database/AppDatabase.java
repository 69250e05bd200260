/*
 * Keeps the app's local SQLite data: table layouts are held as CREATE TABLE strings, onCreate runs
 * them all, and onUpgrade drops every table and builds them again. Callers share one helper
 * through getInstance. Typed methods read and write dynamic form JSON, queued offline reports and
 * retailer cart rows, while insertRow, queryTable and clearTable take any table name.
 * getSubmittedReport builds on getOfflineDynamicFormData by parsing each queued row as JSON. The
 * accessors near the end hand out wrappers of this helper (SubModulePermissions) or the separate
 * TaskStatusStore.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrerel.abt.dynamic_form.model.OfflineDataModel;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A SQLiteOpenHelper, so the file is opened lazily on the first getReadableDatabase or
 * getWritableDatabase call, and onCreate or onUpgrade run at that moment, not in the constructor.
 */
public class AppDatabase extends SQLiteOpenHelper {

    /**
     * File name passed to SQLiteOpenHelper; it is separate from the file that TaskStatusStore
     * keeps.
     */
    private static final String DATA_BASE_NAME = "ABT_MC_DB";
    /**
     * Raising this number makes an installed copy with a lower version run onUpgrade on next open,
     * which drops and recreates every table; for example a device at 9 opening with 10 gets
     * onUpgrade(db, 9, 10) and loses all stored rows.
     */
    private static final int DATA_BASE_VERSION = 10;

    /**
     * Each table name is used three times: in its CREATE string, in the DROP list of onUpgrade
     * and, through the CREATE string, in onCreate, so a new table needs all three.
     */
    private static final String TABLE_GPS_DEVICE_INFO = "GpsDeviceInfoTable";
    private static final String TABLE_MEETINGI_INFO = "MeetingInfoTable";
    private static final String TABLE_MEETINGI_INFO_TEMPLATE_SEVEN = "MeetingInfoTableSeven";
    private static final String TABLE_MEETINGI_INFO_TEMPLATE_NINE = "MeetingInfoTableTemplateNine";
    private static final String TABLE_MEETINGI_INFO_TEMPLATE_TEN = "MeetingInfoTableTemplateTen";
    private static final String TABLE_REPORT_INFO_TEMPLATE_FOURTEEN = "CreateReportTableTemplateFourteen";
    private static final String TABLE_CLUSTER = "cluster_table";
    private static final String TABLE_CITYLIST = "CityList";
    /**
     * "modelsTable" here and "modelTable" under TABLE_MODELS_TABLE are two different tables with
     * different layouts; the names differ by one letter.
     */
    private static final String TABLE_MODELS = "modelsTable";
    private static final String TABLE_OUTLET = "outletTable";
    private static final String TABLE_DYNAMIC_FORM_DETAILS = "dynamicFormDetailsTable";
    private static final String TABLE_DYNAMIC_FORM_OFFLINE_DATA_DETAILS = "dynamicformOfflineDetailsTable";
    private static final String TABLE_SCHEDULE_TASK_LIST = "scheduleTaskListTable";
    private static final String TABLE_MODELS_TABLE = "modelTable";
    private static final String TABLE_VISIT_REPORT = "VisitReportTable";
    private static final String TABLE_ZONE_AND_CITY= "ZoneAndCityTable";
    private static final String TABLE_CITY_AND_CLUSTER = "CityAndClusterTable";
    private static final String TABLE_CLUSTER_AND_STORE = "ClusterAndStoreTable";

    /**
     * Set once by getInstance; the constructor is public as well, so code that calls new gets its
     * own helper on the same file.
     */
    private static AppDatabase instance;
    /**
     * Stored as the application context so that the static singleton does not hold on to an
     * activity passed in by the first caller.
     */
    private final Context context;
    /**
     * Schema for this table is the string createTableRetailerCartItemsSql further down.
     */
    private static final String TABLE_RETAILER_CART_ITEMS = "TableRetailerCartItems";


    /**
     * No primary key; one row per form id and route id pair is kept only by the check in
     * saveDynamicFormData, and getDynamicFormData looks rows up by form id alone, across all
     * routes.
     */
    private final String createDynamicFormDetailsTableSql = "CREATE TABLE "
            + TABLE_DYNAMIC_FORM_DETAILS
            + "("
            + "dynamicformid INTEGER , "
            + "dynamicformRouteid INTEGER , "
            + "dynamicform_data TEXT "
            + ")";


    /**
     * No typed method in this class reads or writes this table; the generic helpers insertRow,
     * queryTable and clearTable accept its name like any other.
     */
    private final String createScheduleTaskListTableSql = "CREATE TABLE "
            + TABLE_SCHEDULE_TASK_LIST
            + "("
            + "scheduleTaskListUserID INTEGER , "
            + "scheduleTaskListTaskType INTEGER , "
            + "scheduleTaskListData TEXT "
            + ")";

    /**
     * The autoincrement id becomes OfflineDataModel's id in getOfflineDynamicFormData and is the
     * key deleteOfflineDynamicFormData removes by; the data column holds the JSON that
     * getSubmittedReport parses.
     */
    private final String createDynamicformOfflineDetailsTableSql = "CREATE TABLE "
            + TABLE_DYNAMIC_FORM_OFFLINE_DATA_DETAILS
            + "("
            + "dynamicformOfflineDetailsID INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "dynamicformOfflineDetails_name TEXT ,"
            + "dynamicformOfflineDetails_data TEXT "
            + ")";

    private final String createModelsTableSql = "CREATE TABLE "
            + TABLE_MODELS
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "model_id INTEGER , "
            + "model_name TEXT "
            + ")";

    /**
     * Outlet rows carry their cluster by name, as text, with no link enforced to the cluster
     * tables.
     */
    private final String createOutletTableSql = "CREATE TABLE "
            + TABLE_OUTLET
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "outletid TEXT , "
            + "outlet_name TEXT ,"
            + "cluster_name TEXT "
            + ")";

    /**
     * Same columns as the outlet table plus prime_status, stored as an integer.
     */
    private final String createClusterTableSql = "CREATE TABLE "
            + TABLE_CLUSTER
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "outletid TEXT , "
            + "outlet_name TEXT ,"
            + "cluster_name TEXT ,"
            + "prime_status INTEGER "
            + ")";

    /**
     * Every reading is kept as TEXT except the battery level, so numeric comparisons on these
     * columns would compare strings.
     */
    private final String createGpsDeviceInfoTableSql = "CREATE TABLE "
            + TABLE_GPS_DEVICE_INFO
            + "("
            + "gdi_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "gdi_mc_id TEXT , "
            + "gdi_lat TEXT ,"
            + "gdi_long TEXT ,"
            + "gdi_nettype TEXT ,"
            + "gdi_strength TEXT ,"
            + "gdi_gpsaccu TEXT ,"
            + "gdi_gpsstatus TEXT ,"
            + "gdi_speed TEXT ,"
            + "gdi_time TEXT ,"
            + "gdi_location TEXT ,"
            + "gdi_battery INTEGER "
            + ")";

    /**
     * Rows are removed one at a time by deleteMeetingInfo, matching on the autoincrement mi_id.
     */
    private final String createMeetingInfoTableSql = "CREATE TABLE "
            + TABLE_MEETINGI_INFO
            + "("
            + "mi_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mi_mc_id TEXT , "
            + "mi_store_id TEXT ,"
            + "mi_lat TEXT ,"
            + "mi_long TEXT ,"
            + "mi_reportdate TEXT ,"
            + "mi_waitingtime TEXT ,"
            + "mi_clientstatus TEXT ,"
            + "mi_mom TEXT ,"
            + "mi_starttime TEXT ,"
            + "mi_endtime TEXT ,"
            + "mi_filename TEXT ,"
            + "mi_sales_amount TEXT ,"
            + "mi_sales_quantity TEXT "
            + ")";

    /**
     * Like the other report tables it uses mi_id as key, which lets queryMeetingInfoById and
     * deleteMeetingInfoSeven address it.
     */
    private final String createMeetingInfoTableSevenSql = "CREATE TABLE "
            + TABLE_MEETINGI_INFO_TEMPLATE_SEVEN
            + "("
            + "mi_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mi_mc_id TEXT , "
            + "mi_store_id TEXT ,"
            + "mi_starttime TEXT ,"
            + "mi_clientstatus TEXT ,"
            + "mi_productive_meeting TEXT ,"
            + "mi_pob_amount TEXT ,"
            + "mi_lat TEXT ,"
            + "mi_long TEXT ,"
            + "mi_filename TEXT "
            + ")";

    /**
     * Deleted row by row through deleteMeetingInfoTemplateNine on mi_id.
     */
    private final String createMeetingInfoTableTemplateNineSql = "CREATE TABLE "
            + TABLE_MEETINGI_INFO_TEMPLATE_NINE
            + "("
            + "mi_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mi_mc_id TEXT , "
            + "mi_client_id TEXT ,"
            + "mi_report_type TEXT ,"
            + "mi_lat TEXT ,"
            + "mi_long TEXT ,"
            + "mi_actual_manpower TEXT ,"
            + "mi_present_manpower TEXT ,"
            + "mi_shortage_manpower TEXT ,"
            + "mi_reliever_arranged TEXT ,"
            + "mi_remarks_manpower TEXT ,"
            + "mi_joineeName TEXT ,"
            + "mi_reference_name TEXT "
            + ")";

    /**
     * Deleted row by row through deleteMeetingInfoTemplateTen on mi_id.
     */
    private final String createMeetingInfoTableTemplateTenSql = "CREATE TABLE "
            + TABLE_MEETINGI_INFO_TEMPLATE_TEN
            + "("
            + "mi_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mi_mc_id TEXT , "
            + "mi_client_name TEXT ,"
            + "mi_address TEXT ,"
            + "mi_lat TEXT ,"
            + "mi_long TEXT ,"
            + "mi_meeting_time TEXT ,"
            + "mi_meeting_officer_name TEXT ,"
            + "mi_meeting_whom TEXT ,"
            + "mi_quantity TEXT ,"
            + "mi_order_clicked TEXT ,"
            + "mi_cold_hot_call TEXT ,"
            + "mi_resons TEXT ,"
            + "mi_remarks TEXT ,"
            + "mi_report_address TEXT "
            + " )";

    /**
     * Has mi_id like the meeting tables, so queryMeetingInfoById works on it, but no typed delete
     * method targets it; clearTable empties it as a whole.
     */
    private final String createReportTableTemplateFourteenSql = "CREATE TABLE "
            + TABLE_REPORT_INFO_TEMPLATE_FOURTEEN
            + "("
            + "mi_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mi_mc_id TEXT , "
            + "mi_agent_name TEXT ,"
            + "mi_dealer_name TEXT ,"
            + "mi_contact_num TEXT ,"
            + "mi_partner_category TEXT ,"
            + "mi_store_name TEXT ,"
            + "mi_store_address TEXT ,"
            + "mi_city_id TEXT ,"
            + "mi_city_name TEXT ,"
            + "mi_interest_status TEXT ,"
            + "mi_final_status TEXT ,"
            + "mi_dsa_id TEXT ,"
            + "mi_remarks TEXT ,"
            + "mi_escalated TEXT ,"
            + "mi_resolved TEXT ,"
            + "mi_sticker_deployment TEXT ,"
            + "mi_dangler_deployment TEXT ,"
            + "mi_technical_issues TEXT ,"
            + "mi_certificate_deployment TEXT ,"
            + "mi_long TEXT ,"
            + "mi_lat TEXT ,"
            + "mi_report_address TEXT ,"
            + "mi_file_name TEXT "
            + " )";

    /**
     * The key here is mi_main_id and there is no mi_id column, so queryMeetingInfoById cannot be
     * pointed at this table.
     */
    private final String createCityListSql = "CREATE TABLE "
            + TABLE_CITYLIST
            + "("
            + "mi_main_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mi_city_id INTEGER , "
            + "mi_city_name TEXT ,"
            + "mi_state_id INTEGER "
            + " )";

    /**
     * For each display material there are four columns (yes/no, quantity, image, remarks), all
     * TEXT, so a quantity of 3 is stored as the string "3".
     */
    private final String createModelTableSql = "CREATE TABLE "
            + TABLE_MODELS_TABLE
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "model_id INTEGER , "
            + "model_name TEXT ,"
            + "psom_id INTEGER ,"
            + "danglers_yesno TEXT,"
            + "danglers_quantity TEXT ,"
            + "danglers_image TEXT,"
            + "danglers_remarks TEXT,"
            + "posters_yesno TEXT,"
            + "posters_quantity TEXT ,"
            + "posters_image TEXT,"
            + "posters_remarks TEXT,"
            + "shelf_talker_yesno TEXT,"
            + "shelf_talker_quantity TEXT ,"
            + "shelf_talker_image TEXT,"
            + "shelf_talker_remarks TEXT,"
            + "tent_card_yesno TEXT,"
            + "tent_card_quantity TEXT ,"
            + "tent_card_image TEXT,"
            + "tent_card_remarks TEXT,"
            + "leaflet_yesno TEXT,"
            + "leaflet_quantity TEXT ,"
            + "leaflet_image TEXT,"
            + "leaflet_remarks TEXT,"
            + "standees_yesno TEXT,"
            + "standees_quantity TEXT ,"
            + "standees_image TEXT,"
            + "standees_remarks TEXT,"
            + "cube_boxes_yesno TEXT,"
            + "cube_boxes_quantity TEXT ,"
            + "cube_boxes_image TEXT,"
            + "cube_boxes_remarks TEXT,"
            + "htc_tapes_yesno TEXT,"
            + "htc_tapes_quantity TEXT ,"
            + "htc_tapes_image TEXT,"
            + "htc_tapes_remarks TEXT,"
            + "wobbler_yesno TEXT,"
            + "wobbler_quantity TEXT ,"
            + "wobbler_image TEXT,"
            + "wobbler_remarks TEXT)";

    /**
     * Column names, including langitude and latitude, must be written exactly as declared in any
     * ContentValues used with insertRow, or the insert fails and returns -1.
     */
    private final String createVisitReportTableSql = "CREATE TABLE "
            + TABLE_VISIT_REPORT
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "userid TEXT ,"
            + "zone TEXT ,"
            + "city TEXT,"
            + "cluster TEXT,"
            + "store TEXT,"
            + "store_id TEXT,"
            + "front_yesno TEXT ,"
            + "front_image TEXT,"
            + "front_remarks TEXT,"
            + "inside_yesno TEXT,"
            + "inside_image TEXT ,"
            + "inside_remarks TEXT,"
            + "fixtures_yesno TEXT,"
            + "fixtures_image TEXT,"
            + "fixtures_remarks TEXT ,"
            + "live_yesno TEXT,"
            + "live_image TEXT,"
            + "live_remarks TEXT,"
            + "isd_yesno TEXT,"
            + "isd_image TEXT,"
            + "isd_remarks TEXT,"
            + "creativity_yesno TEXT ,"
            + "creativity_image TEXT,"
            + "creativity_remarks TEXT,"
            + "deployment_image TEXT , "
            + "deployment_remarks TEXT,"
            + "report_type INTEGER ,"
            + "langitude TEXT ,"
            + "latitude TEXT ,"
            + "psom_id INTEGER ,"
            + "fixtures_condition TEXT "
            + ")";

    /**
     * These three tables form a zone, city, cluster and store chain joined only by equal text
     * values: zoneId to cityId here, cityId to clusterName in the next, and cityId plus
     * clusterName to outletId in the last.
     */
    private final String createZoneAndCityTableSql = "CREATE TABLE "
            + TABLE_ZONE_AND_CITY
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "zoneId TEXT ,"
            + "cityId TEXT ,"
            + "cityName TEXT "
            + ")";

    private final String createCityAndClusterTableSql = "CREATE TABLE "
            + TABLE_CITY_AND_CLUSTER
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "cityId TEXT ,"
            + "clusterName TEXT "
            + ")";

    private final String createClusterAndStoreTableSql = "CREATE TABLE "
            + TABLE_CLUSTER_AND_STORE
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "cityId TEXT ,"
            + "clusterName TEXT ,"
            + "outletId TEXT ,"
            + "outletName TEXT "
            + ")";

    /**
     * Only records the file name and version; a null cursor factory means plain SQLite cursors are
     * used.
     */
    public AppDatabase(Context context) {
        super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);
        this.context = context.getApplicationContext();
    }

    /** The offline task statuses (their own database file, TaskStatusStore). */
    public TaskStatusStore database() {
        return TaskStatusStore.getInstance(context);
    }

    /**
     * Synchronized so that two threads arriving first at once cannot each build a helper; the
     * first caller's context is the one kept, and later context arguments are ignored.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    /**
     * Returns the stored JSON for the form, or null when no row matches or any step throws; the id
     * is an int, so it is written straight into the query text.
     */
    public String getDynamicFormData(int formId) {
        String json = null;
        // Opened outside the try, so a failure to open the file reaches the caller instead of
        // turning into a null result.
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            String selectQuery = "select * from "
                    + TABLE_DYNAMIC_FORM_DETAILS + " where dynamicformid="
                    + formId;

            Cursor cursor = database.rawQuery(selectQuery, null);

            // The last matching row wins
            if (cursor.moveToFirst()) {
                do {
                    // With two routes saved for form 5, both rows match and json ends as the data
                    // of whichever row the cursor yields last.
                    json = cursor.getString(cursor
                            .getColumnIndex("dynamicform_data"));
                } while (cursor.moveToNext());
                cursor.close();
            }
            // Closing here shuts the shared connection; the next call on this helper reopens it
            // through getReadableDatabase.
            database.close();
        } catch (Exception e) {
            // Errors are swallowed; json keeps whatever the loop had read before the failure, null
            // if nothing.
            if (database != null)
                database.close();

        }
        return json;
    }

    /**
     * Returns every queued offline report in cursor order, or an empty list when the table is
     * empty or reading fails.
     */
    public List<OfflineDataModel> getOfflineDynamicFormData() {
        List<OfflineDataModel> dynamicFormModels = new ArrayList<>();
        OfflineDataModel model;
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            String selectQuery = "select * from "
                    + TABLE_DYNAMIC_FORM_OFFLINE_DATA_DETAILS;
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    // A new model per row, so each list entry is a separate object.
                    model = new OfflineDataModel();
                    model.setId(cursor.getInt(cursor
                            .getColumnIndex("dynamicformOfflineDetailsID")));
                    model.setReportName(cursor.getString(cursor
                            .getColumnIndex("dynamicformOfflineDetails_name")));
                    model.setOfflineData(cursor.getString(cursor
                            .getColumnIndex("dynamicformOfflineDetails_data")));
                    dynamicFormModels.add(model);
                } while (cursor.moveToNext());
                cursor.close();
            }
            database.close();
        } catch (Exception e) {
            if (database != null)
                database.close();

        }
        return dynamicFormModels;
    }

    // Inserts the form data, or updates it when the form and route already have a row
    public void saveDynamicFormData(int dynamicformid, int dynamicformRouteId,
                                    String data) {
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.clear();
            cv.put("dynamicformid", dynamicformid);
            cv.put("dynamicformRouteid", dynamicformRouteId);
            cv.put("dynamicform_data", data);
            String query = "select * from " + TABLE_DYNAMIC_FORM_DETAILS
                    + " where dynamicformid=" + dynamicformid
                    + " and dynamicformRouteid = " + dynamicformRouteId;
            Cursor cursor = database.rawQuery(query, null);
            // A zero count means no row for this pair yet, so a new row is inserted; otherwise
            // every matching row is overwritten.
            if (cursor != null && cursor.getCount() == 0) {
                database.insert(TABLE_DYNAMIC_FORM_DETAILS,
                        null, cv);
            } else {
                database.update(
                        TABLE_DYNAMIC_FORM_DETAILS,
                        cv,
                        "dynamicformid =  ? and dynamicformRouteid = ? ",
                        new String[]{Integer.toString(dynamicformid),
                                Integer.toString(dynamicformRouteId)});
            }
            if (cursor != null)
                cursor.close();
            // Any failure in opening, reading or writing is swallowed, so callers cannot tell
            // whether the data was saved.
            database.close();
        } catch (Exception e) {
        }
    }

    /**
     * Always inserts a new row, so saving the same report twice leaves two rows with different
     * ids; failures are printed and swallowed.
     */
    public void saveOfflineDynamicFormData(String reportName, String data) {
        SQLiteDatabase database;
        try {
            ContentValues cv = new ContentValues();
            database = this.getWritableDatabase();
            cv.clear();

            cv.put("dynamicformOfflineDetails_name", reportName);
            cv.put("dynamicformOfflineDetails_data", data);

            database.insert(TABLE_DYNAMIC_FORM_OFFLINE_DATA_DETAILS,
                    null, cv);
            database.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Inserts the cart item, or updates it when the product is already in the cart
    public void saveRetailerCartItemFromRetailer(com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel detailModel) {
        try {
            ContentValues cv = new ContentValues();
            SQLiteDatabase database = getWritableDatabase();
            cv.clear();
            cv.put("retailer_cart_item_category_id", detailModel.getCategoryId());
            cv.put("retailer_cart_item_category", detailModel.getCategory());
            cv.put("retailer_cart_item_sub_category_id", detailModel.getCategoryId());
            cv.put("retailer_cart_item_sub_category", detailModel.getCategory());
            cv.put("retailer_cart_item_brand_id", detailModel.getBrandId());
            cv.put("retailer_cart_item_brand", detailModel.getBrand());
            cv.put("retailer_cart_item_model_id", detailModel.getModelId());
            cv.put("retailer_cart_item_model", detailModel.getModel());
            cv.put("retailer_cart_item_product_id", detailModel.getProductId());
            cv.put("retailer_cart_item_product", detailModel.getProduct());
            cv.put("retailer_cart_item_product_desc", detailModel.getProductDescription());
            cv.put("retailer_cart_item_hsn_code", detailModel.getHsnCode());
            cv.put("retailer_cart_item_actual_order_qty", detailModel.actualorderquantity);
            cv.put("retailer_cart_item_order_qty", detailModel.getOrderQty());
            cv.put("retailer_cart_item_uom", detailModel.getUom());
            cv.put("retailer_cart_unit_price", detailModel.getUnitPrice());
            cv.put("retailer_cart_item_total", detailModel.getTotal());
            cv.put("retailer_cart_item_is_set", detailModel.getIsSet());
            cv.put("retailer_cart_item_image_path", detailModel.getImagePath());
            cv.put("retailer_cart_item_had_offer_applied", detailModel.getHadOfferApplied());
            cv.put("retailer_cart_item_offer_id", detailModel.getAppliedOfferId());
            cv.put("retailer_cart_item_unit_type", detailModel.getUnitType());
            cv.put("retailer_cart_item_product_si_number", detailModel.getProductHasSlNo());
            cv.put("retailer_cart_item_scheme_id", detailModel.getSchemeId());
            cv.put("retailer_cart_item_scheme_name", detailModel.getSchemeName());
            cv.put("retailer_cart_item_sku_code", detailModel.getSkuCode());
            cv.put("retailer_cart_item_case_qty", detailModel.getCaseQuantity());
            cv.put("retailer_cart_item_discount_percentage", detailModel.discountPercentage);
            cv.put("retailer_cart_item_case_count", detailModel.getCaseCount());
            cv.put("retailer_cart_item_stock_avilability", detailModel.getstockAvailability());
            cv.put("retailer_cart_item_updated_id", detailModel.id);
            cv.put("retailer_cart_item_peace_qty", detailModel.getPeaceQuantity());

            // The product id is an int, so it goes into the query text directly; more than zero
            // rows for it means the update path replaces every column given above in all of them.
            String query = "select * from " + TABLE_RETAILER_CART_ITEMS + " where retailer_cart_item_product_id=" + detailModel.getProductId();
            Cursor cursor = database.rawQuery(query, null);
            if (cursor != null && cursor.getCount() == 0) {
                database.insert(TABLE_RETAILER_CART_ITEMS, null, cv);
            } else {
                database.update(TABLE_RETAILER_CART_ITEMS, cv, "retailer_cart_item_product_id =  ? ",
                        new String[]{Integer.toString(detailModel.getProductId())
                        });
            }
            if (cursor != null)
                cursor.close();
            database.close();

        } catch (Exception e) {
        }
    }

    // Inserts the cart item, or updates it when the product is already in the cart
    public void saveRetailerCartItem(SubmitRetailerPurchaseOrderDetailModel detailModel) {
        try {
            ContentValues cv = new ContentValues();
            SQLiteDatabase database = getWritableDatabase();
            cv.clear();
            cv.put("retailer_cart_item_category_id", detailModel.getCategoryId());
            cv.put("retailer_cart_item_category", detailModel.getCategory());
            cv.put("retailer_cart_item_sub_category_id", detailModel.getCategoryId());
            cv.put("retailer_cart_item_sub_category", detailModel.getCategory());
            cv.put("retailer_cart_item_brand_id", detailModel.getBrandId());
            cv.put("retailer_cart_item_brand", detailModel.getBrand());
            cv.put("retailer_cart_item_model_id", detailModel.getModelId());
            cv.put("retailer_cart_item_model", detailModel.getModel());
            cv.put("retailer_cart_item_product_id", detailModel.getProductId());
            cv.put("retailer_cart_item_product", detailModel.getProduct());
            cv.put("retailer_cart_item_product_desc", detailModel.getProductDescription());
            cv.put("retailer_cart_item_hsn_code", detailModel.getHsnCode());
            cv.put("retailer_cart_item_order_qty", detailModel.getOrderQty());
            cv.put("retailer_cart_item_uom", detailModel.getUom());
            cv.put("retailer_cart_unit_price", detailModel.getUnitPrice());
            cv.put("retailer_cart_item_total", detailModel.getTotal());
            cv.put("retailer_cart_item_is_set", detailModel.getIsSet());
            cv.put("retailer_cart_item_image_path", detailModel.getImagePath());
            cv.put("retailer_cart_item_had_offer_applied", detailModel.hadOfferApplied);
            cv.put("retailer_cart_item_offer_id", detailModel.appliedOfferId);
            cv.put("retailer_cart_item_image_path", detailModel.getImagePath());
            cv.put("retailer_cart_item_color", detailModel.getColor());
            // Same product-keyed check as the other save method, so both methods write into one
            // cart where product id picks the row.
            String query = "select * from " + TABLE_RETAILER_CART_ITEMS + " where retailer_cart_item_product_id=" + detailModel.getProductId();
            Cursor cursor = database.rawQuery(query, null);
            if (cursor != null && cursor.getCount() == 0) {
                database.insert(TABLE_RETAILER_CART_ITEMS, null, cv);
            } else {
                database.update(TABLE_RETAILER_CART_ITEMS, cv, "retailer_cart_item_product_id =  ? ",
                        new String[]{Integer.toString(detailModel.getProductId())
                        });
            }
            if (cursor != null)
                cursor.close();
            database.close();

        } catch (Exception e) {
        }
    }



    /**
     * Reads every cart row, including the scheme, case and stock columns, into the retailer model
     * class; an empty cart gives an empty list.
     */
    public  ArrayList<com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel> getRetailerCartItemsFull()
    {
        SQLiteDatabase database = getReadableDatabase();
        ArrayList<com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel> list = new ArrayList<>();
        try
        {
            String sql = "select * from " + TABLE_RETAILER_CART_ITEMS;
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor.moveToFirst())
            {
                do
                {
                    com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel orderDetailModel = new com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel();
                    // NULL columns, such as scheme fields on rows saved by saveRetailerCartItem,
                    // read back as 0 through getInt or getDouble and as null through getString.
                    orderDetailModel.categoryId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_category_id"));
                    orderDetailModel.category = cursor.getString(cursor.getColumnIndex("retailer_cart_item_category"));
                    orderDetailModel.subCategoryId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_sub_category_id"));
                    orderDetailModel.subCategory = cursor.getString(cursor.getColumnIndex("retailer_cart_item_sub_category"));
                    orderDetailModel.brandId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_brand_id"));
                    orderDetailModel.brand = cursor.getString(cursor.getColumnIndex("retailer_cart_item_brand"));
                    orderDetailModel.modelId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_model_id"));
                    orderDetailModel.model = cursor.getString(cursor.getColumnIndex("retailer_cart_item_model"));
                    orderDetailModel.productId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_product_id"));
                    orderDetailModel.product = cursor.getString(cursor.getColumnIndex("retailer_cart_item_product"));
                    orderDetailModel.productDescription = cursor.getString(cursor.getColumnIndex("retailer_cart_item_product_desc"));
                    orderDetailModel.hsnCode = cursor.getString(cursor.getColumnIndex("retailer_cart_item_hsn_code"));
                    orderDetailModel.orderQty = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_order_qty"));
                    orderDetailModel.actualorderquantity = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_actual_order_qty"));
                    orderDetailModel.uom = cursor.getDouble(cursor.getColumnIndex("retailer_cart_item_uom"));
                    orderDetailModel.unitPrice = cursor.getDouble(cursor.getColumnIndex("retailer_cart_unit_price"));
                    orderDetailModel.total = cursor.getDouble(cursor.getColumnIndex("retailer_cart_item_total"));
                    orderDetailModel.isSet = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_is_set"));
                    orderDetailModel.imagePath = (cursor.getString(cursor.getColumnIndex("retailer_cart_item_image_path")));
                    orderDetailModel.hadOfferApplied = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_had_offer_applied")));
                    orderDetailModel.appliedOfferId = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_offer_id")));
                    orderDetailModel.unitType = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_unit_type")));
                    orderDetailModel.productHasSlNo = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_product_si_number")));
                    orderDetailModel.schemeId = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_scheme_id")));
                    orderDetailModel.schemeName = (cursor.getString(cursor.getColumnIndex("retailer_cart_item_scheme_name")));
                    orderDetailModel.skuCode = (cursor.getString(cursor.getColumnIndex("retailer_cart_item_sku_code")));
                    orderDetailModel.caseQuantity = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_case_qty")));
                    orderDetailModel.discountPercentage = (cursor.getDouble(cursor.getColumnIndex("retailer_cart_item_discount_percentage")));
                    orderDetailModel.caseCount = (cursor.getDouble(cursor.getColumnIndex("retailer_cart_item_case_count")));
                    orderDetailModel.stockAvailability = (cursor.getDouble(cursor.getColumnIndex("retailer_cart_item_stock_avilability")));
                    orderDetailModel.id = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_updated_id"));
                    orderDetailModel.peaceQuantity = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_peace_qty")));
                    // If a read throws partway, the catch below returns the rows already added, so
                    // the list can be shorter than the table.
                    list.add(orderDetailModel);
                }
                while (cursor.moveToNext());
                cursor.close();
            }
            database.close();
        }
        catch (Exception e)
        {
            if (database != null) {
                database.close();
            }
        }
        return list;
    }


    /**
     * Reads the column subset that saveRetailerCartItem writes, plus color, into the other model
     * class; scheme, case and stock columns are not read here.
     */
    public ArrayList<SubmitRetailerPurchaseOrderDetailModel> getRetailerCartItems() {
        SQLiteDatabase database = getReadableDatabase();
        ArrayList<SubmitRetailerPurchaseOrderDetailModel> list = new ArrayList<>();

        try {
            String sql = "select * from " + TABLE_RETAILER_CART_ITEMS;

            Cursor cursor = database.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                do {
                    SubmitRetailerPurchaseOrderDetailModel detailModel = new SubmitRetailerPurchaseOrderDetailModel();
                    detailModel.categoryId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_category_id"));
                    detailModel.category = cursor.getString(cursor.getColumnIndex("retailer_cart_item_category"));
                    detailModel.subCategoryId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_sub_category_id"));
                    detailModel.subCategory = cursor.getString(cursor.getColumnIndex("retailer_cart_item_sub_category"));
                    detailModel.brandId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_brand_id"));
                    detailModel.brand = cursor.getString(cursor.getColumnIndex("retailer_cart_item_brand"));
                    detailModel.modelId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_model_id"));
                    detailModel.model = cursor.getString(cursor.getColumnIndex("retailer_cart_item_model"));
                    detailModel.productId = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_product_id"));
                    detailModel.product = cursor.getString(cursor.getColumnIndex("retailer_cart_item_product"));
                    detailModel.productDescription = cursor.getString(cursor.getColumnIndex("retailer_cart_item_product_desc"));
                    detailModel.hsnCode = cursor.getString(cursor.getColumnIndex("retailer_cart_item_hsn_code"));
                    detailModel.orderQty = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_order_qty"));
                    detailModel.uom = cursor.getDouble(cursor.getColumnIndex("retailer_cart_item_uom"));
                    detailModel.unitPrice = cursor.getDouble(cursor.getColumnIndex("retailer_cart_unit_price"));
                    detailModel.total = cursor.getDouble(cursor.getColumnIndex("retailer_cart_item_total"));
                    detailModel.isSet = cursor.getInt(cursor.getColumnIndex("retailer_cart_item_is_set"));
                    detailModel.imagePath = (cursor.getString(cursor.getColumnIndex("retailer_cart_item_image_path")));
                    detailModel.hadOfferApplied = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_had_offer_applied")));
                    detailModel.appliedOfferId = (cursor.getInt(cursor.getColumnIndex("retailer_cart_item_offer_id")));
                    detailModel.imagePath = (cursor.getString(cursor.getColumnIndex("retailer_cart_item_image_path")));
                    detailModel.color = (cursor.getString(cursor.getColumnIndex("retailer_cart_item_color")));

                    list.add(detailModel);
                } while (cursor.moveToNext());
                cursor.close();
            }
            database.close();
        } catch (Exception e) {
            if (database != null)
                database.close();
        }

        return list;
    }

    /**
     * Returns the number of rows removed for the product, 0 when it is not in the cart; the
     * connection is left open.
     */
    public int deleteRetailerCartItem(int productId) {
        int status;
        SQLiteDatabase database = getWritableDatabase();

        status = database.delete(TABLE_RETAILER_CART_ITEMS,
                "retailer_cart_item_product_id =  ?",
                new String[]{Integer.toString(productId)});

        return status;
    }

    /**
     * A null where clause removes every row of the cart.
     */
    public int deleteAllRetailerCartItems() {
        int status;
        SQLiteDatabase database = getWritableDatabase();

        status = database.delete(TABLE_RETAILER_CART_ITEMS,
                null,
                null);

        return status;
    }

    /**
     * SQLiteDatabase.insert returns the new row id, or -1 on failure, and the cast keeps -1 as -1.
     * The values must use the column names of the named table.
     */
    public int insertRow(String tableName, ContentValues values) {
        SQLiteDatabase database = getWritableDatabase();
        int status = (int) database.insert(tableName, null, values);
        return status;
    }

    /**
     * Returns a live cursor that the caller must close; the table name is placed into the SQL as
     * given, so it must be one of the table names above.
     */
    public Cursor queryTable(String tableName) {
        String selectQuery = "select * from " + tableName;
        SQLiteDatabase database = this.getWritableDatabase();
        return database.rawQuery(selectQuery, null);
    }

    /**
     * Works on any table that has an mi_id column: the four meeting tables and the template
     * fourteen report table.
     */
    public Cursor queryMeetingInfoById(String tableName, int id) {
        String selectQuery = "select * from " + tableName + " where mi_id = " + id;
        SQLiteDatabase database = this.getWritableDatabase();
        return database.rawQuery(selectQuery, null);
    }

    /**
     * Empties the named table through execSQL, which, unlike the delete methods, returns no row
     * count.
     */
    public void clearTable(String tableName) {
        String deleteQuery = "delete" + " from " + tableName;
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL(deleteQuery);
    }

    /**
     * Returns the number of rows removed, 0 when no row has that mi_id; the same holds for the
     * template delete methods below.
     */
    public int deleteMeetingInfo(int id) {
        int status;
        SQLiteDatabase database = getWritableDatabase();

        status = database.delete(TABLE_MEETINGI_INFO,
                "mi_id =  ?",
                new String[]{Integer.toString(id)});

        return status;
    }

    /**
     * The id is boxed, so Integer.toString(id) unboxes it and a null id throws
     * NullPointerException before any delete runs.
     */
    public int deleteOfflineDynamicFormData(Integer id) {
        int status;
        SQLiteDatabase database = getWritableDatabase();

        status = database.delete(TABLE_DYNAMIC_FORM_OFFLINE_DATA_DETAILS,
                "dynamicformOfflineDetailsID =  ?",
                new String[]{Integer.toString(id)});

        return status;
    }

    /**
     * Same shape as deleteMeetingInfo, aimed at the template nine table.
     */
    public int deleteMeetingInfoTemplateNine(int id) {
        int status;
        SQLiteDatabase database = getWritableDatabase();

        status = database.delete(TABLE_MEETINGI_INFO_TEMPLATE_NINE,
                "mi_id =  ?",
                new String[]{Integer.toString(id)});

        return status;
    }

    /**
     * Same shape as deleteMeetingInfo, aimed at the template seven table.
     */
    public int deleteMeetingInfoSeven(int id) {
        int status;
        SQLiteDatabase database = getWritableDatabase();

        status = database.delete(TABLE_MEETINGI_INFO_TEMPLATE_SEVEN,
                "mi_id =  ?",
                new String[]{Integer.toString(id)});

        return status;
    }

    /**
     * Same shape as deleteMeetingInfo, aimed at the template ten table.
     */
    public int deleteMeetingInfoTemplateTen(int id) {
        int status;
        SQLiteDatabase database = getWritableDatabase();

        status = database.delete(TABLE_MEETINGI_INFO_TEMPLATE_TEN,
                "mi_id =  ?",
                new String[]{Integer.toString(id)});

        return status;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createZoneAndCityTableSql);
        db.execSQL(createVisitReportTableSql);
        db.execSQL(createCityAndClusterTableSql);
        db.execSQL(createClusterAndStoreTableSql);
        db.execSQL(createModelTableSql);
        db.execSQL(createOutletTableSql);
        db.execSQL(createDynamicFormDetailsTableSql);
        db.execSQL(createScheduleTaskListTableSql);
        db.execSQL(createDynamicformOfflineDetailsTableSql);
        db.execSQL(createModelsTableSql);
        db.execSQL(createClusterTableSql);
        db.execSQL(createGpsDeviceInfoTableSql);
        db.execSQL(createMeetingInfoTableSql);
        db.execSQL(createMeetingInfoTableSevenSql);
        db.execSQL(createMeetingInfoTableTemplateNineSql);
        db.execSQL(createMeetingInfoTableTemplateTenSql);
        db.execSQL(createReportTableTemplateFourteenSql);
        db.execSQL(createCityListSql);
        db.execSQL(createTableRetailerCartItemsSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop run even for a table that the older version never created.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ZONE_AND_CITY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VISIT_REPORT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CITY_AND_CLUSTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLUSTER_AND_STORE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MODELS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OUTLET);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DYNAMIC_FORM_DETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULE_TASK_LIST);
        db.execSQL("DROP TABLE IF EXISTS "
                + TABLE_DYNAMIC_FORM_OFFLINE_DATA_DETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MODELS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLUSTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GPS_DEVICE_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MEETINGI_INFO);
        db.execSQL("DROP TABLE IF EXISTS "
                + TABLE_MEETINGI_INFO_TEMPLATE_SEVEN);
        db.execSQL("DROP TABLE IF EXISTS "
                + TABLE_MEETINGI_INFO_TEMPLATE_NINE);
        db.execSQL("DROP TABLE IF EXISTS "
                + TABLE_MEETINGI_INFO_TEMPLATE_TEN);
        db.execSQL("DROP TABLE IF EXISTS "
                + TABLE_REPORT_INFO_TEMPLATE_FOURTEEN);
        db.execSQL("DROP TABLE IF EXISTS "
                + TABLE_CITYLIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RETAILER_CART_ITEMS);

        // Recreating through onCreate keeps the upgraded layout identical to a fresh install.
        onCreate(db);
    }

    /**
     * Declared after onCreate, but as an instance field it is set during construction, before any
     * getWritableDatabase call can trigger onCreate. Product id carries no unique constraint; one
     * row per product is kept only by the check in the save methods.
     */
    private final String createTableRetailerCartItemsSql = "CREATE TABLE "
            + TABLE_RETAILER_CART_ITEMS
            + "("
            + "retailer_cart_item_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "retailer_cart_item_category_id INTEGER , "
            + "retailer_cart_item_category TEXT , "
            + "retailer_cart_item_sub_category_id INTEGER , "
            + "retailer_cart_item_sub_category TEXT , "
            + "retailer_cart_item_brand_id INTEGER , "
            + "retailer_cart_item_brand TEXT , "
            + "retailer_cart_item_model_id INTEGER , "
            + "retailer_cart_item_model TEXT , "
            + "retailer_cart_item_product_id INTEGER , "
            + "retailer_cart_item_product TEXT , "
            + "retailer_cart_item_product_desc TEXT , "
            + "retailer_cart_item_hsn_code TEXT , "
            + "retailer_cart_item_actual_order_qty INTEGER , "
            + "retailer_cart_item_order_qty INTEGER , "
            + "retailer_cart_item_uom REAL , "
            + "retailer_cart_unit_price REAL , "
            + "retailer_cart_item_total REAL , "
            + "retailer_cart_item_is_set INTEGER , "
            + "retailer_cart_item_color TEXT , "
            + "retailer_cart_item_had_offer_applied INTEGER , "
            + "retailer_cart_item_offer_id INTEGER , "
            + "retailer_cart_item_image_path TEXT , "
            + "retailer_cart_item_unit_type INTEGER , "
            + "retailer_cart_item_product_si_number INTEGER , "
            + "retailer_cart_item_scheme_id INTEGER , "
            + "retailer_cart_item_scheme_name TEXT , "
            + "retailer_cart_item_sku_code TEXT , "
            + "retailer_cart_item_case_qty INTEGER , "
            + "retailer_cart_item_discount_percentage REAL , "
            + "retailer_cart_item_case_count REAL , "
            + "retailer_cart_item_stock_avilability REAL , "
            + "retailer_cart_item_updated_id INTEGET , "
            + "retailer_cart_item_peace_qty INTEGER "
            + ")";

    /** The sub-module permissions kept on the device, under the names the client screens read them. */
    public SubModulePermissions userDao() {
        // Each call builds a new wrapper around this helper, so no state is shared between
        // wrappers except the database itself.
        return new SubModulePermissions(this);
    }

    /**
     * Same result as userDao: a fresh wrapper on each call.
     */
    public SubModulePermissions getDatabase() {
        return userDao();
    }

    /**
     * Same result as userDao: a fresh wrapper on each call.
     */
    public SubModulePermissions appDao() {
        return userDao();
    }

    /**
     * The report of the given type kept offline for the task (saveOfflineDynamicFormData), or null
     * when none is kept.
     */
    public com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel getSubmittedReport(int reportId, Integer taskId) {
        for (OfflineDataModel row : getOfflineDynamicFormData()) {
            try {
                // The stored text is parsed into the report model; a row holding other JSON may
                // still parse, with the fields it lacks left null, which the checks below reject.
                com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel report = new com.google.gson.Gson()
                        .fromJson(row.getOfflineData(), com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel.class);
                // reportType is checked for null before the == with an int, because unboxing a
                // null would throw.
                if (report != null && java.util.Objects.equals(report.taskId, taskId)
                        && report.reportType != null && report.reportType == reportId) {
                    return report;
                }
            } catch (com.google.gson.JsonSyntaxException e) {
                // a row of another form: not this report
            }
        }
        // Reached when the queue is empty, reading failed, or no row matched both the task and the
        // type.
        return null;
    }

    /** The stores kept on the device, under the name TaskUploadWorkManager reads them. */
    public SubModulePermissions daos() {
        // Returns the same kind of wrapper as userDao, built anew on each call.
        return userDao();
    }
}
