/*
 * Lists stored tasks that still have to be sent and, when one is tapped, sends its saved records
 * to the server, removing them from the local database once the server accepts them. A tap goes to
 * updateTaskStatus, which either sends each stored status record of the task through
 * refreshTaskStatusRecord or, for a task id of 0, bundles the day plan, visit and dynamic report
 * into one PJP submission. Before a report is submitted, uploadPendingReportImages uploads each
 * value that still names a local file and swaps in the server URL, and the upload that finishes
 * last triggers the submit. Each request shows the shared progress bar and hides it on reply,
 * failure or missing network.
 */
package com.selrerel.abt.schedule_tasks.fragments

import adapters.PurchaseOrderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.dynamic_form.model.DynamicFormBaseResponse
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportInfoModel
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit
import com.selrerel.abt.schedule_tasks.model.SubmitShyamPJPOfflineModel
import database.AppDatabase
import databinding.FragmentTasksUploadBinding
import `in`.newtel.abt.onthego.R
import java.io.File
import kotlinx.coroutines.launch
import jl.AppLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import utils.DateUtils
import aj.NetworkHelper

/**
 * The binding and the service are lateinit and are set in onCreateView and onViewCreated. Every
 * request and view helper below reads them, so none of these helpers can run before the view
 * exists.
 */
class TasksUploadFragment : Fragment() {

    private lateinit var binding: FragmentTasksUploadBinding
    private lateinit var mService: ApiService
    /**
     * Both values are read from shared preferences when the view is created and stay empty strings
     * until then. mcId is sent as a text part with every image upload.
     */
    private var mcId = ""
    private var mcName = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTasksUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        // The service is built before the task list is loaded because the adapter's click handler
        // leads straight into network calls on mService.
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)

        // The title comes from the titleName argument, and a missing argument leaves a null title.
        // The cast throws if the hosting activity is not an AppCompatActivity.
        arguments?.let {
            val name = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar?.setTitle(name)
        }

        lifecycleScope.launch {
            val mainChemistList = loadTaskList()
            // The list is LiveData observed with the view's lifecycle. Each change to the stored
            // tasks, including rows deleted after a successful upload, rebuilds the adapter.
            mainChemistList.observe(viewLifecycleOwner, { tasksList ->
                AppLogger.log("tasks List is " + tasksList.size)
                setupTaskAdapter(tasksList);
            })
        }


    }

    /**
     * A value counts as a pending image only when it contains storage or data and also names an
     * existing file. The upload loop and the completion check in uploadImageFile use this same
     * test, so they agree on what is still left.
     */
    private fun isPendingImage(value: String): Boolean =
        (value.contains("storage") || value.contains("data")) && File(value).isFile

    /**
     * Step selects what is submitted once the images are done. A step of 1 sends the report form
     * itself, and a step of 2 sends the PJP bundle, doing nothing when pjpModel is null. Any other
     * step uploads images but submits nothing.
     */
    private fun uploadPendingReportImages(
        reportModel: SubmitDynamicReportMainModel,
        pjpModel: SubmitShyamPJPOfflineModel?,
        step: Int
    ) {
        // Each report value that still points at a local file gets its own upload, and the
        // upload in uploadImageFile that leaves no local file behind submits the form. The count below only
        // decides whether the form is submitted straight away because there is nothing to upload.
        if (reportModel.reportInfo != null && reportModel.reportInfo!!.isNotEmpty()) {
            var uploadImageCount = 0
            // The index is passed along so the upload callback can overwrite exactly this entry in
            // the same list.
            for ((index, reportInfo) in reportModel.reportInfo!!.withIndex()) {
                // Values pointing to local storage are images that still have to be uploaded
                if (isPendingImage(reportInfo.stringValue)) {
                    uploadImageCount++

                    lifecycleScope.launch {
                        // The network request itself finishes later through its callback, so this
                        // loop does not wait for any upload to complete.
                        val imageURL = uploadImageFile(
                            File(reportInfo.stringValue),
                            step,
                            reportModel.reportInfo!!,
                            index,
                            reportModel,
                            pjpModel
                        )
                        AppLogger.log(" image is $imageURL")
                    }
                }
            }
            // For example, a report whose values are a text answer, a number and a remote URL
            // counts zero pending images and is submitted right here.
            if (uploadImageCount == 0) {
                println("nothing to upload ready to submit")
                if (step == 1)
                    submitDynamicReportForm(reportModel)
                else if (step == 2) {
                    if (pjpModel != null)
                        submitPjpOfflineModel(pjpModel)
                }
            }
        } else {
            // This branch handles a report whose info list is null or empty: there are no values
            // to check, so it is submitted at once.
            println("nothing to upload ready to submit")
            if (step == 1)
                submitDynamicReportForm(reportModel)
            else if (step == 2) {
                if (pjpModel != null)
                    submitPjpOfflineModel(pjpModel)
            }
        }
    }

    private suspend fun deleteDynamicReport(taskId: Int?) {
        // Removes the locally saved dynamic report of the task. It runs only after the server
        // accepted a record with status 2, 3 or 4.
        AppDatabase.getInstance(requireContext()!!).getDatabase().dynamicReportDao().deleteByTaskId(taskId)
    }

    private suspend fun deleteBeginVisit(taskId: Int?) {
        // Removes the stored visit row of the task as the last of the three deletions.
        AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
            .deleteVisitByTaskId(taskId)
    }

    private suspend fun updateAgentOutlets(agent: AgentDayPlanSubmit) {
        // Deletes the stored day plan rows for the plan's selected outlets. It runs only after the
        // PJP submission succeeds.
        AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
            .deleteAgentDayPlan(agent.selectOutlets)
    }

    private suspend fun updateClientTaskStatus(model: UpdateTaskStatusModel) {
        // Deletes the stored task row keyed by both client id and task id.
        AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
            .deleteClientTask(model.clientId, model.taskId)
    }
    private suspend fun updateOutletTaskStatus(model: SubmitDynamicReportMainModel) {
        // Deletes the stored outlet report keyed by both outlet id and task id.
        AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
            .deleteOutletReport(model.outletId, model.taskId)
    }

    private suspend fun updateTaskStatusById(taskId: Int?,status:Int) {
        // Deletes only the row matching both the task id and the given status, so the task's other
        // status records stay.
        AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
            .deleteTaskByStatus(taskId,status)
    }

    private suspend fun loadDynamicReport(taskId: Int?): SubmitDynamicReportMainModel {
        // The returned report may still hold local file paths in its values, which
        // uploadPendingReportImages replaces before the submit.
        val model =
            AppDatabase.getInstance(requireContext()!!).getDatabase().dynamicReportDao()
                .getByTaskId(taskId)
        return model
    }

    private suspend fun fetchDynamicReportForTask(runningTask: UpdateTaskStatusModel): SubmitDynamicReportMainModel {
        // Looks up by the tapped task's client id and task id. It is used only in the PJP branch,
        // where the task id is 0.
        val dynamicReportModel =
            AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
                .getDynamicReport(
                    runningTask.clientId,
                    runningTask.taskId
                )
        return dynamicReportModel
    }

    private suspend fun fetchTaskStatus(runningTask: UpdateTaskStatusModel): UpdateTaskStatusModel {
        // Uses the same client id and task id lookup as fetchDynamicReportForTask, and also serves
        // only the PJP branch.
        val taskModel =
            AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
                .getTaskStatus(
                    runningTask.clientId,
                    runningTask.taskId
                )
        return taskModel
    }

    private suspend fun fetchTaskStatusRecord(taskId: Int?, priority: Int): UpdateTaskStatusModel {
        // Passes the second number to getTaskByStatus. updateTaskStatus asks for 1 to 4 in turn,
        // and submitDynamicReportForm asks for 2 again.
        val taskModel =
            AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
                .getTaskByStatus(
                    taskId, priority
                )
        return taskModel
    }

    private fun loadTaskList(): LiveData<List<UpdateTaskStatusModel>> {
        // This function is not suspend: it returns the LiveData at once, and the rows arrive later
        // through the observer in onViewCreated.
        val list = AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
            .getTasksByStatus(2, 3)
        return list
    }

    private suspend fun fetchAgentDayPlanByClient(runningTask: UpdateTaskStatusModel): AgentDayPlanSubmit {
        // Keyed by client id only, because PJP tasks all carry a task id of 0.
        val model =
            AppDatabase.getInstance(requireContext()!!).getDatabase().taskDao()
                .getAgentDayPlan(runningTask.clientId)
        return model
    }

    /**
     * Uploads one file and, on success, writes the returned URL into reportInfoList at index, then
     * submits once no entry is still pending. A failed upload, a false status or missing network
     * leaves the local path in place, so that entry stays pending and this path never submits the
     * form.
     */
    private fun uploadImageFile(
        file: File,
        step: Int,
        reportInfoList: MutableList<SubmitDynamicReportInfoModel>,
        index: Int,
        submitDynamicReportModel: SubmitDynamicReportMainModel,
        pjpModel: SubmitShyamPJPOfflineModel?
    ): String {
        var imageURl = ""
        // The progress bar is shared by all requests, so while several uploads are in flight the
        // first one to finish hides it.
        DateUtils.showView(binding.progressBar)

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                // The file goes in the part named file under its own file name. mcId, an empty
                // channel id and the fixed text 1 go along as plain text parts.
                val reqFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
                val requestmcid: RequestBody =
                    mcId.toRequestBody("text/plain".toMediaTypeOrNull())
                val requestchannelId: RequestBody =
                    "".toRequestBody("text/plain".toMediaTypeOrNull())
                val requestcatId: RequestBody =
                    "1".toRequestBody("text/plain".toMediaTypeOrNull())
                val call =
                    mService.uploadImage(body, requestmcid, requestchannelId, requestcatId)
                call.enqueue(object : Callback<SaveImageResponseModel> {
                    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
                        AppLogger.log("onFailure: $t")
                        DateUtils.hideView(binding.progressBar)
                    }

                    override fun onResponse(
                        call: Call<SaveImageResponseModel>,
                        response: Response<SaveImageResponseModel>
                    ) {
                        DateUtils.hideView(binding.progressBar)
                        val body = response.body()
                        // A null body or a false status ends here and leaves the local path in the
                        // list.
                        if (body != null) {
                            if (body.status) {
                                imageURl = body.data
                                AppLogger.log("onRequestSuccess: image is $imageURl")
                                // Only the entry at index changes. Both branches write the same
                                // URL, so the value is replaced whether it held storage or data.
                                val reportInfo = reportInfoList[index]
                                if (reportInfo.stringValue.contains("storage"))
                                    reportInfo.stringValue = body.data
                                else if (reportInfo.stringValue.contains("data")) {
                                    reportInfo.stringValue = body.data
                                }

                                // The form is submitted once, after the last pending image has
                                // been replaced with its server URL.
                                if (reportInfoList.none { isPendingImage(it.stringValue) }) {
                                    // For example, with three pending images whose uploads finish
                                    // in any order, the first two callbacks still find one pending
                                    // file and skip. The third finds none and submits exactly
                                    // once.
                                    if (step == 1)
                                        submitDynamicReportForm(submitDynamicReportModel)
                                    else if (step == 2) {
                                        if (pjpModel != null)
                                            submitPjpOfflineModel(pjpModel)
                                    }
                                }
                            }
                        }
                    }
                })
            }

            override fun onUnavailable() {
                // Without a network the request is never made and the file path stays in the
                // report.
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                DateUtils.hideView(binding.progressBar)
            }
        })

        return imageURl
    }

    private fun setupTaskAdapter(mainChemistList: List<UpdateTaskStatusModel>) {
        // Every tap on a row passes that row's task to updateTaskStatus.
        val taskAdapter = PurchaseOrderAdapter(mainChemistList, clickListener = {
            updateTaskStatus(it)
        })

        binding.recyclerView.setAdapter(taskAdapter)
    }

    private fun submitDynamicReportForm(formCreateModel: SubmitDynamicReportMainModel) {
        DateUtils.showView(binding.progressBar)

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                val call = mService.submitDynamicReport(formCreateModel)
                call.enqueue(object : Callback<DynamicFormBaseResponse> {
                    override fun onFailure(call: Call<DynamicFormBaseResponse>, t: Throwable) {
                        DateUtils.hideView(binding.progressBar)
                        AppUtils.showSnackBar(binding.rootLayout, t.localizedMessage)
                        getString(R.string.plz_try_again)
                    }

                    override fun onResponse(
                        call: Call<DynamicFormBaseResponse>,
                        response: Response<DynamicFormBaseResponse>
                    ) {
                        DateUtils.hideView(binding.progressBar)
                        val body = response.body()

                        val code = response.code()
                        // Only codes 401 through 500 show the server's message from the JSON error
                        // body, for example a 404 carrying a message field. A 400 or a 503 shows
                        // nothing, and an error body that is not JSON or lacks message is caught
                        // and printed.
                        if (code in 401..500) {
                            try {
                                if (response.errorBody() != null) {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    AppUtils.showSnackBar(binding.rootLayout, jObjError.getString("message"))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // On success the task's record fetched with 2 is read again from the
                        // database and sent. Its stored status then decides which branch
                        // refreshTaskStatusRecord takes.
                        if (body != null && body.status != null && body.status!!) {
                            val dataValue = body.data
                            AppLogger.log(" dataValue is $dataValue")
                            lifecycleScope.launch {
                                val taskModel = fetchTaskStatusRecord(
                                    formCreateModel.taskId,
                                    2
                                )
                                AppLogger.log("taskModel status2  $taskModel")
                                refreshTaskStatusRecord(taskModel)
                            }
                        }
                    }
                })
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                DateUtils.hideView(binding.progressBar)
            }
        })
    }

    private fun submitPjpOfflineModel(submitPjpModel: SubmitShyamPJPOfflineModel) {
        DateUtils.showView(binding.progressBar)

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                AppLogger.log("Submit PJP Model $submitPjpModel")
                val call = mService.submitPjpOffline(submitPjpModel)
                call.enqueue(object : Callback<DataIntegerBaseResponse> {
                    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
                        DateUtils.hideView(binding.progressBar)
                        AppUtils.showSnackBar(binding.rootLayout, t.localizedMessage)
                        getString(R.string.plz_try_again)
                    }

                    override fun onResponse(
                        call: Call<DataIntegerBaseResponse>,
                        response: Response<DataIntegerBaseResponse>
                    ) {
                        DateUtils.hideView(binding.progressBar)
                        val body = response.body()

                        val code = response.code()
                        // Error replies are handled the same way as for the report form: only
                        // codes 401 through 500 show the server message.
                        if (code in 401..500) {
                            try {
                                if (response.errorBody() != null) {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    AppUtils.showSnackBar(binding.rootLayout, jObjError.getString("message"))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (body != null && body.status != null) {
                            val status = body.status!!
                            if (status) {
                                val dataValue = body.data
                                AppLogger.log(" dataValue is $dataValue")
                                // The three deletions run in order inside one coroutine, and each
                                // is skipped when its part is null. The screen is popped only
                                // after all three have finished.
                                lifecycleScope.launch {
                                    submitPjpModel.agentDayPlan?.let {
                                        updateAgentOutlets(
                                            it
                                        )
                                    }
                                    AppLogger.log("agent tourPlan deleted")
                                    submitPjpModel.dynamicReportBean?.let {
                                        updateOutletTaskStatus(
                                            it
                                        )
                                    }
                                    AppLogger.log("pjp dynamic form deleted")
                                    submitPjpModel.taskInfo?.let {
                                        updateClientTaskStatus(
                                            it
                                        )
                                    }
                                    AppLogger.log("begin and end visit deleted")
                                    findNavController().popBackStack()
                                }
                            }
                        }
                    }
                })
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                DateUtils.hideView(binding.progressBar)
            }
        })
    }

    /**
     * Runs for each tap on a row of the task list.
     */
    private fun updateTaskStatus(mainTask: UpdateTaskStatusModel) {
        AppLogger.log("Task id is ${mainTask.taskId} status is ${mainTask.status}")
        lifecycleScope.launch {
            // A task id of 0 is sent through the PJP offline submission
            if (mainTask.taskId != 0) {
                // The four records are fetched one after another, but each send is only enqueued,
                // so their replies can arrive in any order.
                val taskModel1 = fetchTaskStatusRecord(mainTask.taskId, 1)
                AppLogger.log("taskModel $taskModel1")
                refreshTaskStatusRecord(taskModel1)

                val taskModel2 = fetchTaskStatusRecord(mainTask.taskId, 2)
                AppLogger.log("taskModel status2  $taskModel2")
                // Record 2 is sent with status 1, so its successful reply makes
                // refreshTaskStatusRecord upload the task's report images and then submit its
                // report form.
                taskModel2.status = 1
                refreshTaskStatusRecord(taskModel2)

                val taskModel3 = fetchTaskStatusRecord(mainTask.taskId, 3)
                AppLogger.log("taskModel status3  $taskModel3")
                // Records 3 and 4 are sent with their stored status, so a successful reply leads
                // to the deletion branch only when that status is 2, 3 or 4.
                refreshTaskStatusRecord(taskModel3)

                val taskModel4 = fetchTaskStatusRecord(mainTask.taskId, 4)
                AppLogger.log("taskModel status4  $taskModel4")
                refreshTaskStatusRecord(taskModel4)
            } else {
                AppLogger.log("PJP clientId ${mainTask.clientId}")
                // The three stored records are fetched by client id and task id, combined into one
                // model and passed on with step 2.
                val tourPlan = fetchAgentDayPlanByClient(mainTask)
                AppLogger.log("PJP tourPlan $tourPlan")
                val beginAndEndVisit = fetchTaskStatus(mainTask)
                AppLogger.log("PJP beginAndEndVisit $beginAndEndVisit")
                val dynamicForm = fetchDynamicReportForTask(mainTask)
                val pjpModel = SubmitShyamPJPOfflineModel(tourPlan, beginAndEndVisit, dynamicForm)
                uploadPendingReportImages(dynamicForm, pjpModel, 2)
                // This log runs before the uploads finish, because they are only started here.
                AppLogger.log("PJP dynamicForm $dynamicForm")
            }
        }
    }

    /**
     * Sends one status record. After a successful reply, status 1 starts the report image upload
     * and form submission, while 2, 3 or 4 deletes the task's local rows and leaves the screen.
     * Any other status, a failed call or a missing network changes nothing locally.
     */
    private fun refreshTaskStatusRecord(runningTaskStatus: UpdateTaskStatusModel) {
        DateUtils.showView(binding.progressBar)

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                val call = mService.submitTaskStatus(runningTaskStatus)
                call.enqueue(object : Callback<DataIntegerBaseResponse> {
                    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
                        DateUtils.hideView(binding.progressBar)
                        getString(R.string.plz_try_again)
                    }

                    override fun onResponse(
                        call: Call<DataIntegerBaseResponse>,
                        response: Response<DataIntegerBaseResponse>
                    ) {
                        DateUtils.hideView(binding.progressBar)
                        val body = response.body()

                        val code = response.code()
                        // Error replies are handled the same way as in the two submit methods:
                        // only codes 401 through 500 show the server message.
                        if (code in 401..500) {
                            try {
                                if (response.errorBody() != null) {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    AppUtils.showSnackBar(binding.rootLayout, jObjError.getString("message"))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (body != null) {
                            val status = body.status!!
                            if (status) {
                                val dataValue = body.data
                                val statusVal = runningTaskStatus.status
                                AppLogger.log("status is $statusVal dataValue is $dataValue")
                                // The status checked is the one on the sent model, so record 2,
                                // set to 1 by updateTaskStatus, lands in this branch.
                                if (statusVal == 1) {
                                    lifecycleScope.launch {
                                        // The report is loaded by task id and uploaded with no PJP
                                        // model, so step 1 submits the report form once its images
                                        // are done.
                                        val model = loadDynamicReport(runningTaskStatus.taskId)
                                        uploadPendingReportImages(model, null, 1)
                                    }
                                } else if (statusVal == 2 || statusVal == 3 || statusVal == 4) {
                                    lifecycleScope.launch {
                                        // The deletions run in order: first the report, then the
                                        // task row with this exact status, then the visit row. The
                                        // screen is popped only after all three.
                                        deleteDynamicReport(runningTaskStatus.taskId)
                                        updateTaskStatusById(
                                            runningTaskStatus.taskId,
                                            runningTaskStatus.status!!
                                        )
                                        AppLogger.log("UpdateTask deleted")
                                        deleteBeginVisit(runningTaskStatus.taskId)
                                        AppLogger.log("mainTask deleted")
                                        // The back stack is popped only after the deletions
                                        // complete, returning to the previous screen.
                                        findNavController().popBackStack()
                                    }
                                }
                            }
                        }
                    }
                })
            }

            override fun onUnavailable() {
                // Without a network nothing is sent and the stored rows stay, so the task can be
                // tapped again later.
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                DateUtils.hideView(binding.progressBar)
            }
        })
    }
}
