package com.selrerel.abt.workmanager

import aj.AppConstants
import app.util.ApiClientFactory
import util.AppUtils

import android.annotation.SuppressLint
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.selrerel.abt.AddressResolver
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

import fi.AppDatabase

import jl.AppLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.api.ApiService

/**
 * Worker that uploads the status of the ended task when the user's current
 * location is farther from the outlet than the allowed radius
 *
 * @param context
 * @param params
 */
class EndTaskUploadWorkManager(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    private var context: Context? = null

    /**
     * instance for making the task status api call
     */
    private var apiService: ApiService? = null

    /**
     * id of the task whose status is uploaded
     */
    private var taskId = 0

    private var mcId: String = ""

    private var parentId: String = ""
    private var radius = 0.0
    private var distance = 0.0
    private var latitude: String = ""
    private var longitude: String = ""
    private var outletLatitude: String = ""
    private var outletLongitude: String = ""

    /**
     * function to calculate distance between users current location and the
     * outlet location and store it in [distance]
     */
    private fun calculateDistance(latitude2: Double, longitude2: Double) {
        if (latitude != "" && longitude != "") {
            val latitude1 = latitude.toDouble()
            val longitude1 = longitude.toDouble()
            // A coordinate of exactly 0.0 is treated as unset, so positions on the equator or
            // prime meridian are skipped too.
            if ((latitude1 != 0.0) && (longitude1 != 0.0) && (latitude2 != 0.0) && (longitude2 != 0.0)) distance =
                AddressResolver.distanceBetween(latitude1, longitude1, latitude2, longitude2)
        }
    }

    private suspend fun deleteGeoTagById(id: Int?) {
        val datBase = AppDatabase.getInstance(
            context
        )
        datBase.database()
            .updateTaskStatusDao()
            .deleteByTaskId(
                id
            )
    }

    /**
     * Method to delete the stored task status of the given task from Room DB
     *
     * @param id
     */
    private suspend fun deleteGeoTag(id: Int?) {
        deleteGeoTagById(
            id
        )

    }

    /**
     * function to fetch the stored task status
     */
    private suspend fun fetchTaskStatus(id: Int?): UpdateTaskStatusModel? {
        val datBase = AppDatabase.getInstance(
            context
        )
        return datBase.database()
            .updateTaskStatusDao()
            .getByTaskId(
                id
            )
    }

    /**
     * function to upload task Status
     */
    private suspend fun uploadTaskStatus() {
        val taskModel = fetchTaskStatus(
            taskId
        )
        AppLogger.log.debug(
            "taskModel status2  $taskModel")
        // A null model still reaches sendTaskStatus; only the local delete is skipped.
        sendTaskStatus(taskModel)


    }

    /**
     * function to sendTaskStatus
     * @param taskModel
     */
    private fun sendTaskStatus(taskModel: UpdateTaskStatusModel?) {
        if (AppUtils.isNetworkAvailable(
                context
            )
        ) {
            // The call is built before the null check, so a null model is still passed to
            // updateTaskStatus.
            val updateTaskStatusCall = apiService?.updateTaskStatus(
                taskModel
            )
            var deletion: Job? = null
            if (taskModel != null) {
                // Deletion runs in a detached scope with its own Job, so it is not tied to this
                // worker and may finish before or after the upload response; a failed upload
                // keeps the status again once it is done.
                deletion = CoroutineScope(
                    Job() + Dispatchers.IO
                )
                    .launch {
                        deleteGeoTag(
                            taskId
                        )
                        AppLogger.log.debug(
                            "delete geoTag completed")
                        // Marks the visit as ended with a key such as "EndVisit42_7" for task 42
                        // and client 7.
                        AppUtils.setSharedPrefStringData(
                            context,
                            "visitType",
                            "EndVisit" + taskId +"_"+ taskModel.clientId
                        )
                    }


            }

            // Enqueue is asynchronous; doWork returns before the server responds.
            updateTaskStatusCall?.enqueue(
                StatusUploadCallback(
                    taskModel,
                    context,
                    deletion
                )
            )
        }

    }

    /**
     * Upload runs only when distance exceeds radius; the worker always reports success, so
     * WorkManager never retries it.
     */
    @SuppressLint("SuspiciousIndentation")
    override suspend fun doWork(): Result {
        this.context = applicationContext
        apiService = ApiClientFactory.createService(
            context,
            ApiService::class.java
        )
        mcId = AppUtils.getSharedPrefStringData(
            context,
            "mc_Id"
        )
        parentId = AppUtils.getSharedPrefStringData(
            context,
            "parentId"
        )
        // Task id must be read before uploadTaskStatus, which fetches and deletes by this value.
        taskId = AppUtils.getSharedPrefIntData(
            context,
            AppConstants.TASK_ID_IN_TASKS
        ).toInt()
        // Radius is stored as an int preference and widened, for example 150 becomes 150.0.
        radius = AppUtils.getSharedPrefIntData(
            context,
            AppConstants.VISIT_RADIUS
        ).toDouble()
        longitude = AppUtils.getSharedPrefStringData(
            context,
            "GlobalLongitude"
        )
        latitude = AppUtils.getSharedPrefStringData(
            context,
            "GlobalLatitude"
        )
        outletLatitude = AppUtils.getSharedPrefStringData(
            context,
            AppConstants.OUTLET_LATITUDE
        )
        outletLongitude = AppUtils.getSharedPrefStringData(
            context,
            AppConstants.OUTLET_LONGITUDE
        )
        // Outlet strings are parsed before calculateDistance runs, so a non-numeric stored value
        // throws here.
        if (!outletLatitude.isNullOrEmpty() && !outletLongitude.isNullOrEmpty()) {
            calculateDistance(
                outletLatitude.toDouble(),
                outletLongitude.toDouble()
            )
        }
        // Distance stays 0.0 when either location is blank or any coordinate is exactly 0.0, so
        // with a radius of 0 or more nothing uploads in that case.
        if (distance > radius)
            uploadTaskStatus()
        return Result.success()
    }


}
