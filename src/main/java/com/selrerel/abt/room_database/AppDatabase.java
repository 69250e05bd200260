/*
 * Declares the Room database through five abstract DAO accessors; the generated subclass supplies
 * each, and their return types do not always match their names.
 */
package com.selrerel.abt.room_database;

import androidx.room.RoomDatabase;

import app.dalnolia.ComponentDao;
import app.dalnolia.RetailerListDao;
import app.dalnolia.RouteMapper;
import app.dalnolia.TravelPlannerDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TravelPlannerDao travelPlannerDao();

    public abstract RetailerListDao dynamicFormDao();

    public abstract RouteMapper retailerDao();

    public abstract ComponentDao componentDao();

    public abstract ServiceCaseDao serviceCaseDao();
}
