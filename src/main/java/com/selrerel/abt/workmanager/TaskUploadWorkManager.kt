/*
 * Uploads visit reports saved offline in the background, one task at a time. doWork reads the ids
 * from shared preferences, builds the API service and calls uploadPendingTasks. uploadPendingTasks
 * reloads the pending task list from the app database and passes only the first entry to
 * processTask. processTask puts that task's begin visit, purchase order and end visit into one
 * report for uploadReport. When the server answers with a true status, clearCompletedTasks deletes
 * those rows and calls uploadPendingTasks again, so the chain runs until the list is empty or a
 * call does not succeed.
 */
package com.selrerel.abt.workmanager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.ApiService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.SaveOfflinePurchaseOrderReportModel
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder
import com.selrerel.abt.retailer.model.SumbitOfflineReportsAppExceptionsModel
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel
import database.AppDatabase
import `in`.newtel.abt.onthego.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import app.util.ApiClientFactory
import util.AppUtils

class TaskUploadWorkManager(context: Context, params: WorkerParameters) : CoroutineWorker(context, params)  {

    /**
     * Set from applicationContext in doWork; every database, preference, dialog and network helper
     * below reads it, so none of them may run before doWork.
     */
    private var context: Context? = null
    /**
     * Built in doWork; while it is null the ?. calls below yield no Call and no request is sent.
     */
    private var apiService: ApiService? = null
    /**
     * Read from shared preferences under the key "mc_Id"; together with parentId it is sent only
     * inside the app exception report built in showErrorDialog.
     */
    private var mcId : String = ""
    private var parentId : String = ""
    /**
     * Worker-wide slots filled by the task-id branch of processTask. A slot is overwritten only
     * when a lookup finds a row, so within one run it can still hold the record found for an
     * earlier task.
     */
    private var beginVisit : UpdateRetailerScheduleTaskStatusModel? = null
    private var purchaseOrder : SubmitRetailerPurchaseOrder? = null
    private var endVisit : UpdateTaskStatusModel? = null
    /**
     * Refilled from the database on every uploadPendingTasks call rather than advanced by index.
     */
    private var pendingTasks = mutableListOf<UpdateTaskStatusModel>()

    @SuppressLint("SuspiciousIndentation")
    override suspend fun doWork(): Result {
        // These four assignments must come first, because the upload chain that follows reads
        // context, apiService and both ids.
        context = applicationContext
        apiService = ApiClientFactory.createService(applicationContext, ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(context, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(context, "parentId")
        Timber.d("Task upload started")

        uploadPendingTasks()

        // Success is returned once the first request is queued; the uploads finish later on
        // Retrofit callbacks and do not change this result.
        return Result.success()
    }

    /**
     * Deletion helpers used after a successful upload; each opens the shared database instance and
     * removes one kind of row by its id.
     */
    private fun deleteBeginVisitById(id:Int){
        val database = AppDatabase.getInstance(context)
        database.daos().taskDao().removeBeginVisit(id)
    }

    private fun deleteEndVisitById(id:Int){
        val database = AppDatabase.getInstance(context)
        database.daos().taskDao().removeEndVisit(id)
    }

    private suspend fun deleteGeoTag(clientId: String?){
        val database = AppDatabase.getInstance(context)
        database.daos().geoTagDao().deleteGeoTag(clientId)
    }

    private fun deletePurchaseOrderById(id:Int){
        val database = AppDatabase.getInstance(context)
        database.daos().taskDao().removePurchaseOrder(id)
    }


    /**
     * The get* lookups match on task id alone and serve tasks with a non-zero taskId; the load*
     * variants match on task id and client id together and serve taskId 0.
     */
    private fun getBeginVisit(taskId: Int?): UpdateRetailerScheduleTaskStatusModel? {
        val database = AppDatabase.getInstance(context)
        return database.daos().taskDao().getBeginVisit(taskId)
    }

    private suspend fun loadBeginVisit(model: UpdateTaskStatusModel): UpdateRetailerScheduleTaskStatusModel? {
        val database = AppDatabase.getInstance(context)
        return database.daos().taskDao().getBeginVisitByTask(model.taskId,model.clientId)
    }

    private fun getEndVisit(taskId: Int?): UpdateTaskStatusModel? {
        val database = AppDatabase.getInstance(context)
        return database.daos().taskDao().getEndVisit(taskId)
    }

    private suspend fun loadEndVisit(model: UpdateTaskStatusModel): UpdateTaskStatusModel? {
        val database = AppDatabase.getInstance(context)
        return database.daos().taskDao().getEndVisitByTask(model.taskId,model.clientId)
    }

    private fun getPurchaseOrder(taskId: Int?): SubmitRetailerPurchaseOrder? {
        val database = AppDatabase.getInstance(context)
        return database.daos().taskDao().getPurchaseOrder(taskId)
    }

    private suspend fun loadPurchaseOrder(model: UpdateTaskStatusModel): SubmitRetailerPurchaseOrder? {
        val database = AppDatabase.getInstance(context)
        return database.daos().taskDao().getPurchaseOrderByTask(model.taskId,model.clientId)
    }

    /**
     * The work queue comes from getPurchaseOrderTasks; the order it returns decides which task is
     * sent next.
     */
    private fun getPendingTasks() : List<UpdateTaskStatusModel> {
        val database = AppDatabase.getInstance(context)
        return database.daos().taskDao().getPurchaseOrderTasks()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Shows a non-cancelable dialog with the server's message. Its only button, "Report Error",
     * posts an app exception that carries the report and the text "$i $title", for example "404
     * Task not found" for code 404.
     */
    private fun showErrorDialog(title : String,model : SaveOfflinePurchaseOrderReportModel,i :Int) {
        val mProgressDialog = MaterialAlertDialogBuilder(context!!, R.style.MaterialAlertDialog_rounded);
        mProgressDialog.setTitle(R.string.error)
        mProgressDialog.setMessage(title)
        mProgressDialog.setCancelable(false)
        mProgressDialog.setPositiveButton(
            "Report Error"
        ) { dialog, _ ->
            dialog.dismiss()
            // The geo-tag arguments are null, so a successful exception post only clears this
            // report's rows and restarts the queue.
            sendAppException(SumbitOfflineReportsAppExceptionsModel(parentId,"Purchase Order Report",mcId,1,model.toString(),"$i $title"),model,null,null)
        }
        mProgressDialog.show()
    }

    /**
     * Deletes only the parts present in the report, each by its own id: taskId for the two visits
     * and staticTaskId for the purchase order. A part whose id is null throws on !! before the
     * next upload starts.
     */
    private suspend fun clearCompletedTasks(model : SaveOfflinePurchaseOrderReportModel,title : String){
        model.beginVisit?.let { deleteBeginVisitById(it.taskId!!) }
        model.purchaseOrder?.let { deletePurchaseOrderById(it.staticTaskId!!) }
        model.endVisit?.let { deleteEndVisitById(it.taskId!!) }
        uploadPendingTasks()
    }

    private suspend fun uploadPendingTasks() {
        // Clearing first keeps entries from the previous pass out of the fresh database list.
        pendingTasks.clear()
        pendingTasks.addAll(getPendingTasks())
        Timber.d("purchase order listeeeee is %s", pendingTasks.size)
        // Only the head of the list is processed; the other tasks are reached one by one through
        // clearCompletedTasks after each success. An empty list ends the chain.
        if (pendingTasks.isNotEmpty() && pendingTasks.size > 0) {
            processTask(pendingTasks[0])
        }
    }


    private suspend fun processTask(model: UpdateTaskStatusModel) {
        // A non-zero taskId selects lookup by id alone; a taskId of 0 selects lookup by task id
        // and client id.
        if (model.taskId != 0) {
            // look up the saved records by task id
            val beginVisitOffline = getBeginVisit(model.taskId)
            if (beginVisitOffline != null) {
                beginVisit = beginVisitOffline
                Timber.d("get Begin visit data is %s", beginVisitOffline)
            }

            val purchaseOrderOffline = getPurchaseOrder(model.taskId)
            if (purchaseOrderOffline != null) {
                purchaseOrder = purchaseOrderOffline
                Timber.d("get purchase order data is %s", purchaseOrderOffline)
            }

            // In this branch only a found end visit triggers an upload; without one the task stays
            // in the database and nothing more is sent in this run.
            val endVisitOffline = getEndVisit(model.taskId)
            if (endVisitOffline != null) {
                endVisit = endVisitOffline
                Timber.d("get end visit data is %s", endVisitOffline)

                // Inside apply, the bare beginVisit and purchaseOrder refer to the report's own
                // properties, so each keeps its default value when the worker slot is null.
                val purchaseOrderReportModel = SaveOfflinePurchaseOrderReportModel().apply {
                    beginVisit = this@TaskUploadWorkManager.beginVisit ?: beginVisit
                    purchaseOrder = this@TaskUploadWorkManager.purchaseOrder ?: purchaseOrder
                    this.endVisit = endVisitOffline
                }

                // Upload directly
                uploadReport(purchaseOrderReportModel)
            }
        } else {
            // look up the saved records by task id and client id
            withContext(Dispatchers.IO) {
                // Each async is awaited at once, so the three lookups run one after another on the
                // IO dispatcher. The report is sent even if all three come back null.
                val beginVisitResult = async { loadBeginVisit(model) }.await()
                Timber.d("beginVisitResult $beginVisitResult")

                val purchaseOrderResult = async { loadPurchaseOrder(model) }.await()
                Timber.d("purchaseOrderResult $purchaseOrderResult")

                val endVisitResult = async { loadEndVisit(model) }.await()
                Timber.d("endVisitResult $endVisitResult")

                val purchaseOrderReportModel = SaveOfflinePurchaseOrderReportModel().apply {
                    if (beginVisitResult != null) beginVisit = beginVisitResult
                    if (purchaseOrderResult != null) purchaseOrder = purchaseOrderResult
                    if (endVisitResult != null) endVisit = endVisitResult
                }

                Timber.d("purchaseOrderReportModel $purchaseOrderReportModel")
                uploadReport(purchaseOrderReportModel)
            }
        }
    }

    /**
     * Posts an app exception report. If the response status is true, it either clears the given
     * report and continues the queue (model1) or deletes the geo tag for clientGeoTagId (model2),
     * or both when both are set.
     */
    private fun sendAppException(model: SumbitOfflineReportsAppExceptionsModel, model1 : SaveOfflinePurchaseOrderReportModel?, model2 : SubmitOutletGeoTagModel?, clientGeoTagId : String?) {
        val isOnline = AppUtils.isNetworkAvailable(context)
        if (isOnline){
            val apiCall: Call<DataIntegerBaseResponse>? = apiService?.postAppException(model)
            apiCall?.enqueue(object : Callback<DataIntegerBaseResponse> {
                override fun onFailure(
                    call: Call<DataIntegerBaseResponse>,
                    t: Throwable
                ) {
                }

                override fun onResponse(
                    call: Call<DataIntegerBaseResponse>,
                    response: Response<DataIntegerBaseResponse>
                ) {
                    var apiResponse: DataIntegerBaseResponse? = response.body()
                    val responseCode = response.code()
                    // Codes 400 through 500 inclusive take this path: 404 and 500 enter it, 503
                    // does not.
                    if (responseCode in 400..500){
                        try {
                            if (response.errorBody() != null) {
                                val message = response.errorBody()!!.string()
                                val errorMessage = JSONObject(message).getString("message")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (apiResponse != null) {
                        val status: Boolean = apiResponse.getStatus()
                        if (status) {
                            if (model1 != null) {
                                // A new scope with a SupervisorJob runs the suspend cleanup on IO,
                                // because the Retrofit callback is not a coroutine.
                                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                                    clearCompletedTasks(model1, "App Exception Sent")
                                }
                            }
                            if (model2 != null) {
                                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                                    deleteGeoTag(clientGeoTagId)
                                    Timber.d("delete geoTag completed")
                                }
                            }
                        }
                    }
                }
            })
        }else{
            // Without a network nothing is queued and no retry is scheduled; only a toast with the
            // no-internet strings appears.
            val title : String? = context?.getString(R.string.no_internet_msg_main)
            val message : String? = context?.getString(R.string.no_internet_title)
            AppUtils.showToast(context,title,message,1).show()
        }
    }

    /**
     * Sends one combined report. Its response decides whether local rows are deleted and whether
     * the queue moves on to the next task.
     */
    private fun uploadReport(purchaseOrderReportModel: SaveOfflinePurchaseOrderReportModel) {
        val isOnline = AppUtils.isNetworkAvailable(context)
        if (isOnline) {
            val apiCall: Call<DataIntegerBaseResponse>? =
                apiService?.postOfflinePurchaseOrderReport(purchaseOrderReportModel)
            // onFailure has an empty body, so a transport failure leaves the rows in place and
            // stops the chain for this run.
            apiCall?.enqueue(object : Callback<DataIntegerBaseResponse> {
                override fun onFailure(
                    call: Call<DataIntegerBaseResponse>,
                    t: Throwable
                ) {
                }

                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(
                    call: Call<DataIntegerBaseResponse>,
                    response: Response<DataIntegerBaseResponse>
                ) {
                    var apiResponse: DataIntegerBaseResponse? = response.body()
                    val responseCode = response.code()
                    if (responseCode in 400..500){
                        try {
                            if (response.errorBody() != null) {
                                // The error body is read once into message, and then the JSON
                                // field "message" is taken from that string.
                                val message = response.errorBody()!!.string()
                                val errorMessage = JSONObject(message).getString("message")
                                // The HTTP status code becomes the dialog's number, so the later
                                // exception report starts with it.
                                showErrorDialog(errorMessage,purchaseOrderReportModel,response.code())
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A true status in the body is the only signal that deletes local data; a
                    // false status or a missing body leaves the rows for a later run.
                    if (apiResponse != null) {
                        val status: Boolean = apiResponse.getStatus()

                        if (status) {
                            // Success deletes this report's rows and, through uploadPendingTasks,
                            // sends the next pending task.
                            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                                clearCompletedTasks(purchaseOrderReportModel,"Successfully uploaded")
                            }
                        }
                    }
                }

            })
        }else{
            // Same offline handling as in sendAppException: the report is not queued and the chain
            // stops until the worker runs again.
            val title : String? = context?.getString(R.string.no_internet_msg_main)
            val message : String? = context?.getString(R.string.no_internet_title)
            AppUtils.showToast(context,title,message,1).show()
        }

    }
}
