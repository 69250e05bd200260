/*
 * Checks two DAOs of AppDatabase on an in-memory Room database that is built before and closed
 * after every test, so no rows carry over. One test stores a trip and closes it through
 * updateEndKm; the other keeps a closure report per taskId through retailerDao's bindRoute,
 * findRoute and unselectRoute.
 */
package com.selrerel.abt.room_database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import entity.CallClosureGenusEntity;
import entity.TravelPlannerEntity;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase database;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the DAO calls run straight on the test thread,
        // where Room otherwise refuses queries.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void tripIsStoredThenClosedWithItsEndKmAndAmount() {
        TravelPlannerEntity trip = new TravelPlannerEntity();
        trip.setType(1);
        trip.setStartKm(1200.0);
        trip.setMode("Bike");
        trip.setToLocation("Depot");
        database.travelPlannerDao().insert(trip);

        // Going by the assertions below, 151.5 lands as the amount, 1250.5 as the end km and
        // "end.jpg" as the end image path, while the start km of 1200.0 stays.
        database.travelPlannerDao().updateEndKm(151.5, 1250.5, "end.jpg", 1);

        List<TravelPlannerEntity> trips = database.travelPlannerDao().getAll();
        assertEquals(1, trips.size());
        assertEquals(1200.0, trips.get(0).getStartKm(), 0);
        assertEquals(1250.5, trips.get(0).getEndKm(), 0);
        assertEquals(151.5, trips.get(0).getAmount(), 0);
        assertEquals("Depot", trips.get(0).getToLocation());
        assertEquals("end.jpg", trips.get(0).getEndImagePath());
    }

    @Test
    public void closureReportIsKeptOncePerTaskAndDeleted() {
        CallClosureGenusEntity report = new CallClosureGenusEntity();
        report.taskId = 7;
        report.complaintNo = "C-1";
        database.retailerDao().bindRoute(report);
        report.complaintNo = "C-2";
        // A second bindRoute for the same taskId 7 is expected to replace the first row, so
        // findRoute returns "C-2" and not a second record.
        database.retailerDao().bindRoute(report);

        assertEquals("C-2", database.retailerDao().findRoute(7).complaintNo);
        // A taskId with no row gives null rather than throwing.
        assertNull(database.retailerDao().findRoute(8));

        database.retailerDao().unselectRoute(7);
        // After unselectRoute(7) the row for that task is gone.
        assertNull(database.retailerDao().findRoute(7));
    }
}
