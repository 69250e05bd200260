/*
 * Runs the end-task upload worker against a local stub server. It checks that a task status kept
 * in the local database is sent once the agent's last position lies outside the outlet's visit
 * radius, and that the status is then deleted. The row, task id, radius and both positions are set
 * up front through the database and preferences, and the worker then runs inline. The upload
 * finishes after the worker returns, so the test polls before it checks the fields that were sent.
 */
package com.selrerel.abt.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import aj.AppConstants;
import database.TaskStatusStore;
import stub.server.StubServer;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class EndTaskUploadWorkManagerTest {

    @Test
    public void sendsTheKeptStatusOnceTheAgentIsOutsideTheVisitRadiusAndDropsIt() throws Exception {
        // Port 0 lets the server take any free port. The property points the app's requests at
        // that port, and the finally block clears it so it does not outlive this test.
        StubServer server = StubServer.start(0);
        System.setProperty("onthego.server", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            TaskStatusStore store = fi.AppDatabase.getInstance(app).database();
            store.statusDao().saveStatus(new UpdateTaskStatusModel(42, "agent01", "7", 3, "MG Road", 78.25, 17.5));
            AppUtils.putPrefInt(app, AppConstants.TASK_ID_IN_TASKS, 42);
            AppUtils.putPrefInt(app, AppConstants.VISIT_RADIUS, 100);
            AppUtils.putPrefString(app, AppConstants.OUTLET_LATITUDE, "17.5");
            AppUtils.putPrefString(app, AppConstants.OUTLET_LONGITUDE, "78.25");
            // The agent and the outlet differ only by 0.1 degrees of latitude, about 11 km, which
            // the test takes to be well outside the radius of 100.
            AppUtils.putPrefString(app, "GlobalLatitude", "17.6");
            AppUtils.putPrefString(app, "GlobalLongitude", "78.25");

            // A direct executor runs the worker's background and task-executor steps on the
            // calling thread instead of a pool.
            Executor direct = Runnable::run;
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                    WorkerFactory.getDefaultWorkerFactory(), null, null);
            ListenableWorker.Result result = new EndTaskUploadWorkManager(app, params).startWork().get(10, TimeUnit.SECONDS);

            assertEquals(ListenableWorker.Result.success(), result);
            // Success comes back before the upload lands. So this polls every 20 ms, for up to
            // about 10 s, until the server holds client 7's status and visitType reads
            // EndVisit42_7, which holds task 42 and client 7.
            for (int waited = 0; server.store().find("taskStatuses", "clientId", "7") == null
                    || !"EndVisit42_7".equals(AppUtils.getPrefString(app, "visitType")); waited += 20) {
                if (waited > 10000) {
                    throw new AssertionError("timed out");
                }
                Thread.sleep(20);
            }
            JsonObject sent = server.store().find("taskStatuses", "clientId", "7");
            assertEquals(42, sent.get("taskId").getAsInt());
            assertEquals(3, sent.get("status").getAsInt());
            // The row saved through statusDao must be gone when read through updateTaskStatusDao
            // once the send succeeds.
            assertNull(store.updateTaskStatusDao().getByTaskId(42));
        } finally {
            server.stop();
            System.clearProperty("onthego.server");
        }
    }
}
