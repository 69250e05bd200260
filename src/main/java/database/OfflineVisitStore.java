/*
 * Keeps offline records in eleven SQLite tables that share one shape: an autoincrement id, a
 * taskId, a clientId, a status and the record as Gson JSON. Every public method is a thin call on
 * put, rows, first or remove with a table and a where clause. Rows are never updated: put always
 * inserts, first returns the oldest match by id, and remove deletes every match. Each put or
 * remove then calls changed, which reloads the observed Watched lists of that table from any store
 * instance.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel;
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListReportModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyPlanogramReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyStockAvailabilityReportModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The visits, purchase orders, geo tags and survey reports a field agent keeps on the device until
 * RetailerTasksUploadFragment sends them, under the names it calls (retailerTaskDao, geoTagDao,
 * expiryCheckDao, planogramDao, reportDao), and the task statuses, PJP day plans and dynamic reports
 * TasksUploadFragment sends (taskDao, dynamicReportDao). Each row holds its record as JSON with the task and
 * client (or outlet) it is looked up by; a purchase order's task is its staticTaskId. The lists
 * the screen observes are reloaded after each change of their table.
 */
public class OfflineVisitStore {
    private static final String BEGIN_VISITS = "offlineBeginVisits";
    private static final String END_VISITS = "offlineEndVisits";
    private static final String PURCHASE_ORDERS = "offlinePurchaseOrders";
    private static final String GEO_TAGS = "offlineGeoTags";
    private static final String EXPIRY_CHECKS = "offlineExpiryCheckReports";
    private static final String PLANOGRAMS = "offlinePlanogramReports";
    private static final String STOCK_REPORTS = "offlineStockAvailabilityReports";
    private static final String CHECK_LISTS = "offlineCheckListReports";
    private static final String TASKS = "offlineTaskStatuses";
    private static final String DAY_PLANS = "offlineDayPlans";
    private static final String DYNAMIC_REPORTS = "offlineDynamicReports";
    /**
     * Static, so changed finds lists made by any instance. Copy-on-write lets changed iterate
     * while observers join or leave on the main thread, without a ConcurrentModificationException.
     */
    private static final List<Watched<?>> WATCHED = new CopyOnWriteArrayList<>();

    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();

    /**
     * Package-private, so only code in the database package creates a store and chooses the
     * SQLiteOpenHelper whose database it writes.
     */
    OfflineVisitStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    private SQLiteDatabase open() {
        SQLiteDatabase database = helper.getWritableDatabase();
        for (String table : new String[]{BEGIN_VISITS, END_VISITS, PURCHASE_ORDERS, GEO_TAGS, EXPIRY_CHECKS,
                PLANOGRAMS, STOCK_REPORTS, CHECK_LISTS, TASKS, DAY_PLANS, DYNAMIC_REPORTS}) {
            // Runs on every open, so each table exists before use whatever schema the helper
            // created, and IF NOT EXISTS makes repeats do nothing. The id column gives the
            // insertion order that rows sorts by.
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, taskId INTEGER, clientId TEXT, status INTEGER, record TEXT)");
        }
        return database;
    }

    private void put(String table, Integer taskId, String clientId, Object record) {
        // Rows stored through this overload get a NULL status, so only TASKS, written with a
        // status, can be found by one.
        put(table, taskId, clientId, null, record);
    }

    private void put(String table, Integer taskId, String clientId, Integer status, Object record) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("taskId", taskId);
        values.put("clientId", clientId);
        // The whole object goes into record; taskId and clientId are copied beside it only so
        // where clauses can find the row.
        values.put("record", gson.toJson(record));
        // A plain insert with no unique key: putting the same task twice keeps two rows, and first
        // then returns the earlier one.
        open().insert(table, null, values);
        changed(table);
    }

    private <T> List<T> rows(String table, Class<T> type, String where, String... args) {
        List<T> found = new ArrayList<>();
        // Reads only the record column, oldest row first; a null where returns every row.
        // try-with-resources closes the cursor even when parsing throws.
        try (Cursor cursor = open().query(table, new String[]{"record"}, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                found.add(gson.fromJson(cursor.getString(0), type));
            }
        }
        return found;
    }

    private <T> T first(String table, Class<T> type, String where, String... args) {
        List<T> found = rows(table, type, where, args);
        return found.isEmpty() ? null : found.get(0);
    }

    private void remove(String table, String where, String... args) {
        // A null where deletes every row of the table.
        open().delete(table, where, args);
        changed(table);
    }

    private static String text(Object value) {
        // Selection arguments are strings. SQLite applies numeric affinity when comparing one with
        // the INTEGER taskId column, so text(5) gives "5", which matches 5. A null id gives
        // "null", which matches no row, so lookups return null and removes delete nothing.
        return String.valueOf(value);
    }

    // begin visits, end visits and purchase orders of a retailer visit

    public void insertBeginVisit(UpdateRetailerScheduleTaskStatusModel visit) {
        put(BEGIN_VISITS, visit.taskId, visit.clientId, visit);
    }

    public void insertEndVisit(UpdateTaskStatusModel visit) {
        put(END_VISITS, visit.taskId, visit.clientId, visit);
    }

    public void insertPurchaseOrder(SubmitRetailerPurchaseOrder order, String clientId) {
        // Because the taskId column holds staticTaskId here, getPurchaseOrderByTask's taskId
        // argument must also be the order's staticTaskId.
        put(PURCHASE_ORDERS, order.staticTaskId, clientId, order);
    }

    public UpdateRetailerScheduleTaskStatusModel getBeginVisit(Integer taskId) {
        // Matches the task under any client and returns its oldest row.
        return first(BEGIN_VISITS, UpdateRetailerScheduleTaskStatusModel.class, "taskId = ?", text(taskId));
    }

    public UpdateRetailerScheduleTaskStatusModel getBeginVisitByTask(Integer taskId, String clientId) {
        return first(BEGIN_VISITS, UpdateRetailerScheduleTaskStatusModel.class, "taskId = ? AND clientId = ?", text(taskId), clientId);
    }

    public UpdateTaskStatusModel getEndVisit(Integer taskId) {
        return first(END_VISITS, UpdateTaskStatusModel.class, "taskId = ?", text(taskId));
    }

    public UpdateTaskStatusModel getEndVisitByTask(Integer taskId, String clientId) {
        return first(END_VISITS, UpdateTaskStatusModel.class, "taskId = ? AND clientId = ?", text(taskId), clientId);
    }

    public SubmitRetailerPurchaseOrder getPurchaseOrder(Integer staticTaskId) {
        return first(PURCHASE_ORDERS, SubmitRetailerPurchaseOrder.class, "taskId = ?", text(staticTaskId));
    }

    public SubmitRetailerPurchaseOrder getPurchaseOrderByTask(Integer taskId, String clientId) {
        return first(PURCHASE_ORDERS, SubmitRetailerPurchaseOrder.class, "taskId = ? AND clientId = ?", text(taskId), clientId);
    }

    /** The visits ended offline, each the task whose begin visit, purchase order and end visit go up together. */
    public List<UpdateTaskStatusModel> getPurchaseOrderTasks() {
        return rows(END_VISITS, UpdateTaskStatusModel.class, null);
    }

    public void removeBeginVisit(Integer taskId) {
        // Deletes every begin visit of the task, whatever its client.
        remove(BEGIN_VISITS, "taskId = ?", text(taskId));
    }

    public void removeEndVisit(Integer taskId) {
        remove(END_VISITS, "taskId = ?", text(taskId));
    }

    public void removePurchaseOrder(Integer staticTaskId) {
        remove(PURCHASE_ORDERS, "taskId = ?", text(staticTaskId));
    }

    // outlet geo tags, by outlet

    public void insertGeoTag(SubmitOutletGeoTagModel geoTag) {
        // Geo tags carry no task: taskId is stored as NULL, and clientId holds the outletId.
        put(GEO_TAGS, null, geoTag.outletId, geoTag);
    }

    public LiveData<List<SubmitOutletGeoTagModel>> getGeoTags() {
        // Each call makes a new Watched, which reads the table when first observed and again after
        // every geo-tag put or delete.
        return new Watched<>(GEO_TAGS, () -> rows(GEO_TAGS, SubmitOutletGeoTagModel.class, null));
    }

    public void deleteGeoTag(String outletId) {
        // Removes every tag of the outlet, however many were put.
        remove(GEO_TAGS, "clientId = ?", outletId);
    }

    // survey reports saved offline

    public List<SubmitSurveyExpiryCheckReportModel> getExpiryCheckReports() {
        return rows(EXPIRY_CHECKS, SubmitSurveyExpiryCheckReportModel.class, null);
    }

    public void deleteExpiryCheckReports() {
        // No where clause, so the whole table is emptied; the planogram and stock deletes below
        // work the same way.
        remove(EXPIRY_CHECKS, null);
    }

    public List<SubmitSurveyPlanogramReportModel> getPlanogramReports() {
        return rows(PLANOGRAMS, SubmitSurveyPlanogramReportModel.class, null);
    }

    public void deletePlanogramReports() {
        remove(PLANOGRAMS, null);
    }

    public List<SubmitSurveyStockAvailabilityReportModel> getStockAvailabilityReports() {
        return rows(STOCK_REPORTS, SubmitSurveyStockAvailabilityReportModel.class, null);
    }

    public void deleteStockAvailabilityReports() {
        remove(STOCK_REPORTS, null);
    }

    public List<SubmitCheckListReportModel> getCheckListReports() {
        return rows(CHECK_LISTS, SubmitCheckListReportModel.class, null);
    }

    // task statuses (one row a status of a task), PJP day plans (by outlet) and dynamic reports (by task and outlet)

    public void insertTask(UpdateTaskStatusModel task) {
        // task.status goes into its own column, which getTasksByStatus, getTaskByStatus and
        // deleteTaskByStatus match on.
        put(TASKS, task.taskId, task.clientId, task.status, task);
    }

    /** The tasks with either status, read again while observed. */
    public LiveData<List<UpdateTaskStatusModel>> getTasksByStatus(int status, int otherStatus) {
        // Passing the same status twice selects just that status.
        return new Watched<>(TASKS, () -> rows(TASKS, UpdateTaskStatusModel.class, "status = ? OR status = ?",
                text(status), text(otherStatus)));
    }

    public UpdateTaskStatusModel getTaskByStatus(Integer taskId, int status) {
        return first(TASKS, UpdateTaskStatusModel.class, "taskId = ? AND status = ?", text(taskId), text(status));
    }

    public void deleteTaskByStatus(Integer taskId, int status) {
        remove(TASKS, "taskId = ? AND status = ?", text(taskId), text(status));
    }

    public void deleteVisitByTaskId(Integer taskId) {
        // Removes the task's rows of every status and every client.
        remove(TASKS, "taskId = ?", text(taskId));
    }

    public UpdateTaskStatusModel getTaskStatus(String clientId, Integer taskId) {
        // Any status: the oldest row of that client and task wins.
        return first(TASKS, UpdateTaskStatusModel.class, "clientId = ? AND taskId = ?", clientId, text(taskId));
    }

    public void deleteClientTask(String clientId, Integer taskId) {
        remove(TASKS, "clientId = ? AND taskId = ?", clientId, text(taskId));
    }

    public void insertDayPlan(AgentDayPlanSubmit plan) {
        // Stores one row per selected outlet, each holding the whole plan: outlets [A, B] give two
        // rows with clientId A and B and the same record. A null list stores one row with a NULL
        // clientId, which no clientId lookup matches, and an empty list stores nothing.
        for (String outlet : plan.selectOutlets == null ? java.util.Collections.<String>singletonList(null) : plan.selectOutlets) {
            put(DAY_PLANS, null, outlet, plan);
        }
    }

    public AgentDayPlanSubmit getAgentDayPlan(String clientId) {
        return first(DAY_PLANS, AgentDayPlanSubmit.class, "clientId = ?", clientId);
    }

    public void deleteAgentDayPlan(List<String> selectOutlets) {
        for (String outlet : selectOutlets) {
            // Each outlet is a separate delete, and each one calls changed.
            remove(DAY_PLANS, "clientId = ?", outlet);
        }
    }

    public void insertDynamicReport(SubmitDynamicReportMainModel report) {
        // Dynamic reports keep their outletId in the clientId column.
        put(DYNAMIC_REPORTS, report.taskId, report.outletId, report);
    }

    public SubmitDynamicReportMainModel getDynamicReport(String clientId, Integer taskId) {
        return first(DYNAMIC_REPORTS, SubmitDynamicReportMainModel.class, "clientId = ? AND taskId = ?", clientId, text(taskId));
    }

    public void deleteOutletReport(String outletId, Integer taskId) {
        remove(DYNAMIC_REPORTS, "clientId = ? AND taskId = ?", outletId, text(taskId));
    }

    public SubmitDynamicReportMainModel getByTaskId(Integer taskId) {
        // Ignores the outlet and returns the task's oldest report from any outlet.
        return first(DYNAMIC_REPORTS, SubmitDynamicReportMainModel.class, "taskId = ?", text(taskId));
    }

    public void deleteByTaskId(Integer taskId) {
        // Removes the task's reports for every outlet.
        remove(DYNAMIC_REPORTS, "taskId = ?", text(taskId));
    }

    private static void changed(String table) {
        // Each reload queries on the thread that made the change, once per watched list of the
        // table; a table with no observer costs no query.
        for (Watched<?> watched : WATCHED) {
            if (watched.table.equals(table)) {
                watched.reload();
            }
        }
    }

    /** A list of a table, read again while it is observed and its table changes. */
    private static final class Watched<T> extends LiveData<T> {
        final String table;
        /**
         * The lambda captures the store that made it, so reloads read through that store's helper.
         */
        private final Supplier<T> query;

        Watched(String table, Supplier<T> query) {
            this.table = table;
            this.query = query;
        }

        void reload() {
            // postValue hands the list to the main thread; if several reloads post before it runs,
            // observers see only the last list.
            postValue(query.get());
        }

        @Override
        protected void onActive() {
            // Registered only while observed, so changes to an unobserved table run no query. This
            // reload gives a new observer the current rows and runs on the main thread, where
            // onActive is called.
            WATCHED.add(this);
            reload();
        }

        @Override
        protected void onInactive() {
            // After the last observer leaves, later changes no longer reach this list until it is
            // observed again.
            WATCHED.remove(this);
        }
    }
}
