/*
 * Runs EndTaskUploadWorkManager once, in-line, against a task status kept in the app's database,
 * then checks what reached the StubServer and what stayed on the device. runWithAKeptStatus writes
 * the status and the location preferences that put the agent outside the visit radius, builds
 * WorkerParameters whose executors run tasks on the calling thread, and waits for the worker's
 * result. One test lets the upload succeed and expects the status sent and removed from the
 * device; the other stops the server first and expects the status still kept.
 */
package com.selrerel.abt.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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

    /** Keeps task taskId's status (3) for client clientId on the device, the agent outside the visit radius, and runs the worker once. */
    private static ListenableWorker.Result runWithAKeptStatus(Application app, TaskStatusStore store, int taskId, String clientId)
            throws Exception {
        // The last two numbers equal the outlet longitude and latitude written to the preferences
        // below.
        store.statusDao().saveStatus(new UpdateTaskStatusModel(taskId, "agent01", clientId, 3, "MG Road", 78.25, 17.5));
        // The visitType the tests wait for is EndVisit, the task id, an underscore and the client
        // id, e.g. EndVisit42_7 for task 42 and client 7.
        AppUtils.putPrefInt(app, AppConstants.TASK_ID_IN_TASKS, taskId);
        AppUtils.putPrefInt(app, AppConstants.VISIT_RADIUS, 100);
        AppUtils.putPrefString(app, AppConstants.OUTLET_LATITUDE, "17.5");
        AppUtils.putPrefString(app, AppConstants.OUTLET_LONGITUDE, "78.25");
        // The agent is a tenth of a degree of latitude, about 11 km, north of the outlet at the
        // same longitude, far beyond a radius of 100.
        AppUtils.putPrefString(app, "GlobalLatitude", "17.6");
        AppUtils.putPrefString(app, "GlobalLongitude", "78.25");

        // A direct executor runs each task on the calling thread, so no thread pool is involved in
        // running the worker.
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The future is awaited for at most 10 seconds; a slower worker fails the test with a
        // TimeoutException.
        return new EndTaskUploadWorkManager(app, params).startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void sendsTheKeptStatusOnceTheAgentIsOutsideTheVisitRadiusAndDropsIt() throws Exception {
        StubServer server = StubServer.start(0);
        // The property is cleared in finally so later tests don't see this server's address.
        System.setProperty("onthego.server", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            TaskStatusStore store = fi.AppDatabase.getInstance(app).database();
            ListenableWorker.Result result = runWithAKeptStatus(app, store, 42, "7");

            assertEquals(ListenableWorker.Result.success(), result);
            // The upload and the visitType write finish after the worker's result, so both are
            // polled 20 ms apart for up to about 10 seconds before the test fails.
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
            // Once sent, the status is gone from the device's store.
            assertNull(store.updateTaskStatusDao().getByTaskId(42));
        } finally {
            server.stop();
            System.clearProperty("onthego.server");
        }
    }

    @Test
    public void keepsTheStatusOnTheDeviceWhenItsUploadFails() throws Exception {
        StubServer server = StubServer.start(0);
        String url = server.url();
        // Nothing answers at the server's address once it has stopped.
        server.stop();
        System.setProperty("onthego.server", url);
        try {
            Application app = RuntimeEnvironment.getApplication();
            TaskStatusStore store = fi.AppDatabase.getInstance(app).database();
            // The worker's result is not checked here, only what stays on the device.
            runWithAKeptStatus(app, store, 43, "8");

            // The visit is marked ended once the kept status has been taken for sending;
            for (int waited = 0; !"EndVisit43_8".equals(AppUtils.getPrefString(app, "visitType")); waited += 20) {
                if (waited > 10000) {
                    throw new AssertionError("timed out");
                }
                Thread.sleep(20);
            }
            // the failed upload's answer arrives on the main thread.
            for (int waited = 0; waited < 5000 && store.updateTaskStatusDao().getByTaskId(43) == null; waited += 20) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            UpdateTaskStatusModel kept = store.updateTaskStatusDao().getByTaskId(43);
            assertNotNull(kept);
            // The kept status is still the original 3.
            assertEquals(3, kept.status.intValue());
        } finally {
            // There is no server.stop here, since the server was stopped before the worker ran.
            System.clearProperty("onthego.server");
        }
    }
}
