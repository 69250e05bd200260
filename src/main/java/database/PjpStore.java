/*
 * Stores the PJP screen's offline data in four SQLite tables on the shared helper, each row
 * holding an auto-numbered id and one Gson JSON record. Every read and write goes through open,
 * which first creates any missing table, so no call order is needed. An empty table gives an empty
 * list. Reads turn a whole table into objects in id order and filter it in memory. Submitted day
 * plans skip these tables and go to OfflineVisitStore.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.retailer.model.AgentDayPlanObjectiveModel;
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit;
import com.selrerel.abt.retailer.model.AgentTourPlanModel;
import com.selrerel.abt.retailer.model.OutletNamesForTypesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The PJP screen's data kept on the device (AddPJPNewFragment, under the name it reads: pjpDao): the plans
 * it saves offline go to OfflineVisitStore; here its scheduled tasks, and the plan types, objectives and clients by outlet type it
 * offers offline. Each row holds a record as JSON.
 */
public class PjpStore {
    private static final String TASKS = "pjpScheduleTasks";
    private static final String TOUR_PLANS = "pjpTourPlans";
    private static final String OBJECTIVES = "pjpObjectives";
    private static final String OUTLETS = "pjpOutletNames";

    private final SQLiteOpenHelper helper;

    PjpStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Runs CREATE TABLE IF NOT EXISTS for all four tables on every call, so the helper needs no
     * schema of its own for them and a fresh install reads empty lists instead of failing.
     */
    private SQLiteDatabase open() {
        SQLiteDatabase database = helper.getWritableDatabase();
        for (String table : new String[]{TASKS, TOUR_PLANS, OBJECTIVES, OUTLETS}) {
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, record TEXT)");
        }
        return database;
    }

    /**
     * Reads every row of the table and parses each JSON record into the given type. ORDER BY id
     * returns rows in insertion order because AUTOINCREMENT ids only grow. The try block closes
     * the cursor even when parsing throws.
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

    private void insert(String table, Object record) {
        ContentValues values = new ContentValues();
        values.put("record", new Gson().toJson(record));
        open().insert(table, null, values);
    }

    /** The plans go to the offline day plans that the task upload screen sends (OfflineVisitStore). */
    public void insertSubmitPlans(List<AgentDayPlanSubmit> plans) {
        OfflineVisitStore visits = new OfflineVisitStore(helper);
        // Each plan is written on its own with no transaction, so a failure partway keeps the
        // plans already written. An empty list writes nothing, and a null list throws.
        for (AgentDayPlanSubmit plan : plans) {
            visits.insertDayPlan(plan);
        }
    }

    public void insertScheduleTask(AgentScheduleTasksModel task) {
        insert(TASKS, task);
    }

    public List<AgentTourPlanModel> getTourPlans() {
        return all(TOUR_PLANS, AgentTourPlanModel.class);
    }

    /** The objective with the given objective id, or null. */
    public AgentDayPlanObjectiveModel getObjective(Integer objectiveId) {
        // Scans all objectives in id order and returns the first equal one. With a null
        // objectiveId, only a record whose id is also null matches.
        for (AgentDayPlanObjectiveModel objective : all(OBJECTIVES, AgentDayPlanObjectiveModel.class)) {
            if (Objects.equals(objective.objectiveId, objectiveId)) {
                return objective;
            }
        }
        return null;
    }

    /** The clients of the outlet type; with a lead value, only those of it. */
    public List<OutletNamesForTypesModel> getOutletNames(int outletTypeId, Integer lead) {
        List<OutletNamesForTypesModel> found = new ArrayList<>();
        for (OutletNamesForTypesModel outlet : all(OUTLETS, OutletNamesForTypesModel.class)) {
            // A null lead turns off the lead filter. Otherwise type and lead must both be equal:
            // for example, type 3 with lead 1 keeps only rows of type 3 whose lead is 1.
            if (Objects.equals(outlet.type, outletTypeId) && (lead == null || Objects.equals(outlet.lead, lead))) {
                found.add(outlet);
            }
        }
        return found;
    }
}
