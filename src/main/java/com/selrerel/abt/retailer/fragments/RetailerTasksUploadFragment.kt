/*
 * Lists the survey reports, purchase-order visits and outlet geo tags held in the local database,
 * and uploads them on demand. onViewCreated picks one of two paths by parentId. For four listed
 * ids it loads five survey report lists and reveals a submit button for each non-empty one; for
 * any other id it lists pending purchase-order tasks; geo tags are observed on both paths. A
 * button or list row starts the upload: images whose path points to local storage are sent first
 * through upload tasks, then the report is posted through mService after a connectivity check, and
 * the response goes to a callback object that receives this fragment. The internal on...Submitted
 * and on...Uploaded methods delete the matching local records and hide buttons or reload lists,
 * while the on...Failed methods offer to post an error report.
 */
package com.selrerel.abt.retailer.fragments

import adapters.GeoTagAdapter
import adapters.PurchaseOrderAdapter

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListReportModel
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.SaveOfflinePurchaseOrderReportModel
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder
import com.selrerel.abt.retailer.model.SumbitOfflineReportsAppExceptionsModel
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckReportModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyPlanogramReportModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyStockAvailabilityReportModel

import database.AppDatabase

import jl.AppLogger

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder

import app.api.ApiService

import databinding.RetailerTasksUploadBinding

import `in`.newtel.abt.onthego.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import kotlin.jvm.internal.Ref

class RetailerTasksUploadFragment : BaseFragment(), View.OnClickListener {


    //db instances
    private var beginVisit: UpdateRetailerScheduleTaskStatusModel? = null
    /**
     * endVisit, together with beginVisit above and purchaseOrder below, holds the last record
     * found by loadEndVisit, loadBeginVisit and loadPurchaseOrder. A null query result leaves the
     * field as it was. loadEndVisit's result handler reads the other two fields to build the
     * combined upload.
     */
    private var endVisit: UpdateTaskStatusModel? = null
    private var purchaseOrder: SubmitRetailerPurchaseOrder? = null

    /**
     * Inflated in onCreateView; every visibility change, adapter and snackbar anchor in this class
     * goes through it, so nothing here may touch it before the view exists.
     */
    internal lateinit var binding: RetailerTasksUploadBinding
    /**
     * Created in onCreateView; every submit method and reportError posts through it, so they
     * depend on onCreateView having run first.
     */
    internal lateinit var mService: ApiService
    /**
     * Read from shared preferences under "mc_Id" in onCreateView and sent as agentId in both error
     * reports.
     */
    internal var mcId = ""
    private var mcName = ""
    /**
     * Read in onViewCreated; it chooses between the survey report path and the purchase order
     * path, and is sent as adminId in error reports.
     */
    private var parentId = ""

    //reports lists

    internal var planogramList: MutableList<SubmitSurveyPlanogramReportModel> = ArrayList()
    /**
     * Each of these five lists is cleared and refilled by its load method and handed as is to its
     * submit method when the matching button is clicked.
     */
    private var stockAvailabilityList: MutableList<SubmitSurveyStockAvailabilityReportModel> = ArrayList()
    private var expiryCheckList: MutableList<SubmitSurveyExpiryCheckReportModel> = ArrayList()
    internal var prospectiveList: MutableList<SubmitProspectiveAndRetailerReportModel> = ArrayList()
    internal var checkListList: MutableList<SubmitCheckListReportModel> = ArrayList()

    /**
     * Calls the expiry check DAO's delete on the IO dispatcher inside CoroutineScopeHolder.run;
     * the launch returns at once without waiting for the delete.
     */
    internal fun syncJob1() {
        CoroutineScopeHolder.run {
            lifecycleScope.launch(Dispatchers.IO) {
                AppDatabase.getInstance(requireContext()).getDatabase().expiryCheckDao().deleteExpiryCheckReports()
            }
        }
    }

    /**
     * Runs ExpiryCheckCleanupAction in a child coroutine on the main dispatcher and waits for it
     * before hiding the expiry check button, so the button is hidden only after run() returns.
     */
    internal fun onExpiryCheckSubmitted() {
        lifecycleScope.launch(Dispatchers.Main) {
            val task = async {
                ExpiryCheckCleanupAction(this@RetailerTasksUploadFragment).run()
            }
            task.await()
            binding.buttonSubmitExpiryCheck.visibility = View.GONE

        }
    }

    /**
     * Starts the planogram DAO's delete on the IO dispatcher; the launch returns immediately to
     * its caller, onPlanogramSubmitted.
     */
    private fun syncJob3() {
        lifecycleScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(requireContext()).getDatabase().planogramDao().deletePlanogramReports()
        }
    }

    /**
     * After the planogram delete has been started, hides the planogram submit button, which
     * loadPlanogramList only makes visible again on its next non-empty load.
     */
    internal fun onPlanogramSubmitted() {
        lifecycleScope.launch(Dispatchers.Main) {
            val task = async {
                syncJob3()
            }

            task.await()
            binding.buttonSubmitPlanogram.visibility = View.GONE

        }
    }

    /**
     * Starts the prospective report DAO's delete on the IO dispatcher for onReportSubmitted.
     */
    private fun syncJob5() {
        lifecycleScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(requireContext()).getDatabase().prospectiveDao().deleteProspectiveReports()
        }
    }

    /**
     * After starting the prospective report delete, hides that report's submit button on the main
     * dispatcher.
     */
    internal fun onReportSubmitted() {
        lifecycleScope.launch(Dispatchers.Main) {
            val task = async {
                syncJob5()
            }

            task.await()
            binding.buttonSubmitProspectiveRetailerReport.visibility = View.GONE

        }
    }

    /**
     * Removes the purchase order row with this id on AsyncTask's background thread, showing the
     * progress dialog before and hiding it after. onPurchaseOrderUploaded calls it with the
     * order's staticTaskId.
     */
    private fun deletePurchaseOrderRecord(id: Int) {
        @SuppressLint("StaticFieldLeak")
        val deleteTaskAsyncTask = object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                AppDatabase.getInstance(requireActivity()).getDatabase().retailerTaskDao().removePurchaseOrder(id)
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                AppLogger.debug("purchase order record deleted")
                hideProgressDialog()
            }

            override fun onPreExecute() {
                super.onPreExecute()
                showProgressDialog()

            }

        }
        deleteTaskAsyncTask.execute()
    }

    /**
     * Starts the stock availability DAO's delete on the IO dispatcher for onStockReportSubmitted.
     */
    private fun syncJob7() {
        lifecycleScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(requireContext()).getDatabase().reportDao().deleteStockAvailabilityReports()
        }
    }

    /**
     * After starting the stock availability delete, hides that button.
     */
    internal fun onStockReportSubmitted() {
        lifecycleScope.launch(Dispatchers.Main) {
            val task = async {
                syncJob7()
            }
            task.await()
            binding.buttonSubmitStockAvailability.setVisibility(View.GONE)

        }
    }


    /**
     * Builds a new adapter for the pending purchase order tasks; a row click hands that row's task
     * to submitTaskStatus, which loads or builds the visit data and posts it.
     */
    private fun setupPurchaseOrderAdapter(list: List<UpdateTaskStatusModel>) {
        val adapter = PurchaseOrderAdapter(list) {
            submitTaskStatus(it)
        }
        binding.recyclerPurchaseOrders.adapter = adapter
    }


    /**
     * Shows a dialog that cannot be cancelled, with the error text as its message. Its only button
     * posts an exception record through reportError carrying the geo tag and outletId, with the
     * purchase order argument left null.
     */
    internal fun onGeoTagFailed(title: String, geoTagModel: SubmitOutletGeoTagModel, id: Int, outletId: String) {
        AlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
            .apply {
                setTitle(R.string.error)
                setMessage(title)
                setCancelable(false)
                setPositiveButton("Report Error") { it, _ ->
                    it.dismiss()
                    // inputJson is the model's toString, and exception joins id and title with a
                    // space: id 7 with title "Timeout" gives "7 Timeout".
                    val obj = SumbitOfflineReportsAppExceptionsModel(
                        adminId = parentId,
                        source = "Geo Tag",
                        agentId = mcId,
                        androidOrIos = 1,
                        inputJson = geoTagModel.toString(),
                        exception = "$id $title"
                    )
                    reportError(obj, null, geoTagModel, outletId)


                }
            }.show()
    }


    /**
     * Type 3 lets uploadGeoTagImages post the geo tag itself when no image needs uploading; when
     * there are images it only starts their compression tasks.
     */
    private fun uploadOutletGeoTag(model: SubmitOutletGeoTagModel) {
        /**
         * upload images first
         */
        uploadGeoTagImages(model, 3)


    }

    /**
     * Unlike the other fetch methods, this one does not switch to Dispatchers.IO, so the DAO call
     * runs on the caller's dispatcher, here the main one from loadCheckListReports.
     */
    private suspend fun fetchCheckListReports(): List<SubmitCheckListReportModel> {

        AppLogger.info("get check list report process")
        return AppDatabase.getInstance(requireContext()).getDatabase().reportDao().getCheckListReports()
    }


    /**
     * Returns the geo tag DAO's LiveData; observeGeoTags subscribes to it for the list on screen.
     */
    private fun liveGeoTags(): LiveData<List<SubmitOutletGeoTagModel>> {
        return AppDatabase.getInstance(requireContext()).getDatabase().geoTagDao().getGeoTags()
    }


    //check and load begin/end visit|purchase order data

    private fun submitTaskStatus(updateTaskModel: UpdateTaskStatusModel) {
        // A non-zero taskId reads the three records by id through AsyncTasks. execute() uses
        // AsyncTask's default serial executor, so begin visit, purchase order and end visit load
        // in that order. loadEndVisit's result handler, which sends them, therefore runs after the
        // other two have stored their fields.
        if (updateTaskModel.taskId != 0) {
            val taskId = updateTaskModel.taskId!!
            loadBeginVisit(taskId)
            loadPurchaseOrder(taskId)
            loadEndVisit(taskId)
        } else {
            //proceed to sync
            lifecycleScope.launch {
                // With taskId 0 the three actions run one after another, each awaited before the
                // next starts, so each later action begins only after the earlier one has returned
                // its result or null.
                val beginVisitResult = async {
                    UpdateScheduleStatusAction(this@RetailerTasksUploadFragment, updateTaskModel).run()
                }.await()
                AppLogger.debug("beginVisitResult $beginVisitResult")
                val purchaseOrderResult = async {
                    SubmitPurchaseOrderAction(this@RetailerTasksUploadFragment, updateTaskModel).run()
                }.await()
                AppLogger.debug("purchaseOrderResult $purchaseOrderResult")
                val endVisitResult = async {
                    UpdateTaskStatusAction(this@RetailerTasksUploadFragment, updateTaskModel).run()
                }.await()
                AppLogger.debug("endVisitResult $endVisitResult")

                // Only non-null results are set. Example: a begin visit result and an end visit
                // result with a null purchase order give a model holding just beginVisit and
                // endVisit, which submitDrabeVan then posts.
                val purchaseOrderReportModel = SaveOfflinePurchaseOrderReportModel()
                if (beginVisitResult != null) {
                    purchaseOrderReportModel.beginVisit = beginVisitResult

                }
                if (purchaseOrderResult != null) {
                    purchaseOrderReportModel.purchaseOrder = purchaseOrderResult

                }
                if (endVisitResult != null) {
                    purchaseOrderReportModel.endVisit = endVisitResult

                }
                AppLogger.debug("purchaseOrderReportModel $purchaseOrderReportModel")
                submitDrabeVan(purchaseOrderReportModel)


            }
        }


    }

    //load begin/end visit|purchase order data
    private fun loadBeginVisit(id: Int) {
        // Shows the progress dialog, reads the begin visit for this id off the main thread, and
        // keeps a non-null result in beginVisit; nothing is sent from here.
        @SuppressLint("StaticFieldLeak") val getBeginVisit =
            object : AsyncTask<Void?, Void?, UpdateRetailerScheduleTaskStatusModel?>() {
                override fun doInBackground(vararg voids: Void?): UpdateRetailerScheduleTaskStatusModel? {
                    return AppDatabase.getInstance(
                        requireActivity()
                    ).getDatabase().retailerTaskDao().getBeginVisit(id)
                }

                override fun onPostExecute(beginVisitModel: UpdateRetailerScheduleTaskStatusModel?) {
                    super.onPostExecute(beginVisitModel)
                    hideProgressDialog()
                    beginVisitModel?.let {
                        beginVisit = it
                        AppLogger.debug("get Begin visit data is %s", beginVisitModel)


                    }

                }

                override fun onPreExecute() {
                    super.onPreExecute()
                    showProgressDialog()

                }

            }
        getBeginVisit.execute()
    }

    /**
     * Only a non-null end visit leads to an upload. When none is found, the begin visit and
     * purchase order loaded for the task stay in their fields and nothing is posted.
     */
    private fun loadEndVisit(id: Int) {
        @SuppressLint("StaticFieldLeak") val getEndVisit =
            object : AsyncTask<Void?, Void?, UpdateTaskStatusModel?>() {
                override fun doInBackground(vararg voids: Void?): UpdateTaskStatusModel? {
                    return AppDatabase.getInstance(
                        requireActivity()
                    ).getDatabase().retailerTaskDao().getEndVisit(id)
                }

                override fun onPostExecute(endVisitModel: UpdateTaskStatusModel?) {
                    super.onPostExecute(endVisitModel)
                    hideProgressDialog()
                    endVisitModel?.let {
                        endVisit = it
                        AppLogger.debug("get end visit data is %s", it)
                        // send the loaded begin visit, purchase order and end visit together
                        val purchaseOrderReportModel = SaveOfflinePurchaseOrderReportModel()
                        if (beginVisit != null) {
                            purchaseOrderReportModel.beginVisit = beginVisit
                        }
                        if (purchaseOrder != null) {
                            purchaseOrderReportModel.purchaseOrder = purchaseOrder
                        }
                        purchaseOrderReportModel.endVisit = it
                        submitDrabeVan(purchaseOrderReportModel)
                    }
                }

                override fun onPreExecute() {
                    super.onPreExecute()
                    showProgressDialog()

                }

            }
        getEndVisit.execute()
    }

    /**
     * Reads the pending purchase order tasks off the main thread, shows the recycler and attaches
     * a fresh adapter. Unlike the single-record loads, it shows no progress dialog.
     */
    private fun loadPurchaseOrderList() {
        @SuppressLint("StaticFieldLeak") val getPurchaseOrderListAsyncTask =
            object : AsyncTask<Void?, Void?, List<UpdateTaskStatusModel>>() {
                override fun doInBackground(vararg voids: Void?): List<UpdateTaskStatusModel> {
                    return AppDatabase.getInstance(
                        requireActivity()
                    ).getDatabase().retailerTaskDao().getPurchaseOrderTasks()


                }

                override fun onPostExecute(purchaseOrderList: List<UpdateTaskStatusModel>) {
                    super.onPostExecute(purchaseOrderList)
                    AppLogger.debug("purchase order list %s", purchaseOrderList.size)
                    binding.recyclerPurchaseOrders.visibility = View.VISIBLE
                    binding.recyclerPurchaseOrders.adapter = null
                    setupPurchaseOrderAdapter(purchaseOrderList)

                }

            }
        getPurchaseOrderListAsyncTask.execute()
    }

    /**
     * Clears the list at once, then refills it in a coroutine on the main dispatcher. The button
     * is made visible only for a non-empty result and is never hidden here; until the fetch ends,
     * a click finds the list empty.
     */
    private fun loadCheckListReports() {
        checkListList.clear()
        lifecycleScope.launch {
            val data: List<SubmitCheckListReportModel> = fetchCheckListReports()
            checkListList.addAll(data)
            if (checkListList.isNotEmpty())
                binding.buttonSubmitCheckListReport.visibility = View.VISIBLE

        }

    }

    /**
     * Looks up the begin visit by both taskId and clientId, unlike loadBeginVisit, which matches
     * the id alone; the result may be null.
     */
    internal suspend fun fetchBeginVisitSchedule(updateTaskModel: UpdateTaskStatusModel): UpdateRetailerScheduleTaskStatusModel? {
        return AppDatabase.getInstance(requireActivity()).getDatabase().retailerTaskDao()
            .getBeginVisitByTask(updateTaskModel.taskId, updateTaskModel.clientId)


    }

    /**
     * The end visit lookup, keyed the same way by taskId and clientId, may also return null.
     */
    internal suspend fun fetchEndVisitSchedule(updateTaskModel: UpdateTaskStatusModel): UpdateTaskStatusModel? {
        return AppDatabase.getInstance(requireActivity()).getDatabase().retailerTaskDao()
            .getEndVisitByTask(updateTaskModel.taskId, updateTaskModel.clientId)

    }

    //checkList reports ready

    internal fun submitCheckListReports(list: List<SubmitCheckListReportModel>) {
        // Counts the images that start an upload, where a path containing "storage" is taken as a
        // local file to send. Example: two reports, each with one section whose image is local and
        // whose image2 is not, give total 2 and two uploads of type 3.
        var total = 0
        list.forEachIndexed reportList@{ reportIndex, report ->

            val listOfSections = report.sectionReports
            listOfSections?.let {
                if (listOfSections.isNotEmpty()) {
                    listOfSections.forEachIndexed { sectionIndex, reportImageEntity ->

                        if (reportImageEntity.image.contains("storage")) {
                            total += 1
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Each upload is launched separately on the main dispatcher, so
                                // this loop does not wait for any of them; the report and section
                                // positions go along with the file.
                                val url = uploadCheckListImage(File(reportImageEntity.image), 3, reportIndex, sectionIndex)
                                AppLogger.debug(" image is $url")
                            }

                        }
                        if (reportImageEntity.image2.contains("storage")) {
                            total += 1
                            lifecycleScope.launch(Dispatchers.Main) {
                                val url = uploadCheckListImage(File(reportImageEntity.image2), 4, reportIndex, sectionIndex)
                                AppLogger.debug(" image is $url")
                            }

                        }


                    }
                }
            }


        }

        // Only when no image needed uploading is the list handed on here. Otherwise this method
        // just starts the uploads and submits nothing itself.
        if (total == 0) {
            println("nothing to upload ready to submit")
            onCheckListReady(list)
        }

    }

    //expiry reports

    private fun loadExpiryCheckReports() {
        // Same clear-then-refill pattern as the other loads; the expiry check button appears only
        // when the fetch returns rows.
        expiryCheckList.clear()
        lifecycleScope.launch {
            val data: List<SubmitSurveyExpiryCheckReportModel> = fetchExpiryCheckReports()
            expiryCheckList.addAll(data)
            if (expiryCheckList.isNotEmpty())
                binding.buttonSubmitExpiryCheck.visibility = View.VISIBLE

        }


    }

    /**
     * Moves the DAO read to Dispatchers.IO, so the calling coroutine on the main dispatcher is
     * suspended rather than blocked.
     */
    private suspend fun fetchExpiryCheckReports(): List<SubmitSurveyExpiryCheckReportModel> {
        return withContext(Dispatchers.IO) {
            AppDatabase.getInstance(requireContext()).getDatabase().expiryCheckDao().getExpiryCheckReports()
        }
    }

    /**
     * Counts images the same way as submitCheckListReports, but with one image per product and
     * upload type 1. Example: three products with one local image give total 1, so
     * submitPlanogramList is not called here.
     */
    internal fun submitPlanogramReports(list: List<SubmitSurveyPlanogramReportModel>) {
        var total = 0
        list.forEachIndexed reportList@{ reportIndex, item ->
            val listOfProducts = item.planogramReportEntity

            if (listOfProducts.isNotEmpty()) {
                listOfProducts.forEachIndexed { productIndex, reportImageEntity ->


                    if (reportImageEntity.image.contains("storage")) {
                        total += 1
                        lifecycleScope.launch(Dispatchers.Main) {
                            val url = uploadCheckListImage(File(reportImageEntity.image), 1, reportIndex, productIndex)
                            AppLogger.debug(" image is $url")
                        }

                    }


                }

            }

        }

        if (total == 0) {
            println("nothing to upload ready to submit")
            submitPlanogramList(list)
        }
    }

    /**
     * Reads the planogram reports on Dispatchers.IO for loadPlanogramList.
     */
    private suspend fun fetchPlanogramReports(): List<SubmitSurveyPlanogramReportModel> {
        return withContext(Dispatchers.IO) {
            AppDatabase.getInstance(requireContext()).getDatabase().planogramDao().getPlanogramReports()
        }


    }

    /**
     * Clears planogramList before the fetch, so reloading never duplicates entries; the button
     * shows only for a non-empty result.
     */
    private fun loadPlanogramList() {
        planogramList.clear()
        lifecycleScope.launch {
            val data: List<SubmitSurveyPlanogramReportModel> = fetchPlanogramReports()
            planogramList.addAll(data)
            if (planogramList.isNotEmpty())
                binding.buttonSubmitPlanogram.visibility = View.VISIBLE

        }


    }

    /**
     * Counts local competitor brand images, uploaded as type 2. When none is local, the list is
     * posted directly through submitProspectiveList.
     */
    internal fun submitProspectiveReports(list: List<SubmitProspectiveAndRetailerReportModel>) {
        var total = 0
        list.forEachIndexed reportList@{ reportIndex, item ->
            val listOfSections = item.competitorBrands
            if (listOfSections.isNotEmpty()) {
                listOfSections.forEachIndexed { sectionIndex, reportImageEntity ->


                    if (reportImageEntity.image.contains("storage")) {
                        total += 1
                        lifecycleScope.launch(Dispatchers.Main) {
                            val url = uploadCheckListImage(File(reportImageEntity.image), 2, reportIndex, sectionIndex)
                            AppLogger.debug(" image is $url")
                        }

                    }
                }
            }


        }

        if (total == 0) {
            println("nothing to upload ready to submit")
            submitProspectiveList(list)
        }
    }

    /**
     * Reads the prospective reports on Dispatchers.IO for loadProspectiveList.
     */
    private suspend fun fetchProspectiveReports(): List<SubmitProspectiveAndRetailerReportModel> {
        return withContext(Dispatchers.IO) {
            AppDatabase.getInstance(requireContext()).getDatabase().prospectiveDao().getProspectiveReports()
        }

    }

    /**
     * Refills prospectiveList and reveals its submit button only when rows were found.
     */
    private fun loadProspectiveList() {
        prospectiveList.clear()
        lifecycleScope.launch {
            val data: List<SubmitProspectiveAndRetailerReportModel> = fetchProspectiveReports()
            prospectiveList.addAll(data)
            if (prospectiveList.isNotEmpty())
                binding.buttonSubmitProspectiveRetailerReport.visibility = View.VISIBLE

        }

    }

    /**
     * Shows the progress dialog, reads the purchase order for this id off the main thread and
     * keeps a non-null result in purchaseOrder for loadEndVisit to send.
     */
    private fun loadPurchaseOrder(id: Int) {
        @SuppressLint("StaticFieldLeak") val getPurchaseOrderAsyncTask =
            object : AsyncTask<Void?, Void?, SubmitRetailerPurchaseOrder?>() {
                override fun doInBackground(vararg voids: Void?): SubmitRetailerPurchaseOrder? {
                    return AppDatabase.getInstance(
                        requireActivity()
                    ).getDatabase().retailerTaskDao().getPurchaseOrder(id)
                }

                override fun onPostExecute(purchaseOrdersModel: SubmitRetailerPurchaseOrder?) {
                    super.onPostExecute(purchaseOrdersModel)
                    hideProgressDialog()
                    purchaseOrdersModel?.let {
                        purchaseOrder = it
                        AppLogger.debug("get purchase order data is %s", it)


                    }
                }

                override fun onPreExecute() {
                    super.onPreExecute()
                    showProgressDialog()

                }

            }
        getPurchaseOrderAsyncTask.execute()
    }

    /**
     * Purchase order lookup keyed by taskId and clientId; the result may be null.
     */
    internal suspend fun fetchPurchaseOrder(updateTaskModel: UpdateTaskStatusModel): SubmitRetailerPurchaseOrder? {
        return AppDatabase.getInstance(requireActivity()).getDatabase().retailerTaskDao()
            .getPurchaseOrderByTask(updateTaskModel.taskId, updateTaskModel.clientId)


    }

    //load stock availability list
    private fun loadStockList() {
        // Refills the stock availability list the same way as the other loads and reveals its
        // button only for a non-empty result.
        stockAvailabilityList.clear()
        lifecycleScope.launch {
            val data: List<SubmitSurveyStockAvailabilityReportModel> = fetchStockReports()
            stockAvailabilityList.addAll(data)
            if (stockAvailabilityList.isNotEmpty())
                binding.buttonSubmitStockAvailability.visibility = View.VISIBLE

        }

    }

    /**
     * Reads the stock availability reports on Dispatchers.IO.
     */
    private suspend fun fetchStockReports(): List<SubmitSurveyStockAvailabilityReportModel> {
        return withContext(Dispatchers.IO) {
            AppDatabase.getInstance(requireContext()).getDatabase().reportDao().getStockAvailabilityReports()
        }
    }


    /**
     * Same dialog as onGeoTagFailed, but labelled as a purchase order report. It passes the
     * purchase order model to reportError and leaves the geo tag and outletId null.
     */
    internal fun onPurchaseOrderFailed(title: String, purchaseOrderModel: SaveOfflinePurchaseOrderReportModel, id: Int) {
        AlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
            .apply {
                setTitle(R.string.error)
                setMessage(title)
                setCancelable(false)
                setPositiveButton("Report Error") { it, _ ->
                    it.dismiss()
                    val obj = SumbitOfflineReportsAppExceptionsModel(
                        adminId = parentId,
                        source = "Purchase Order Report",
                        agentId = mcId,
                        androidOrIos = 1,
                        inputJson = purchaseOrderModel.toString(),
                        exception = "$id $title"
                    )
                    reportError(obj, purchaseOrderModel, null, null)


                }
            }.show()
    }


    /**
     * Deletes each part that was sent: begin and end visits by taskId and the purchase order by
     * staticTaskId, then shows s. Each delete is an AsyncTask on the default serial executor, as
     * is the reload in loadPurchaseOrderList, so the list is read after the deletes have run.
     */
    internal fun onPurchaseOrderUploaded(purchaseOrderModel: SaveOfflinePurchaseOrderReportModel, s: String) {
        if (purchaseOrderModel.beginVisit != null) {
            deleteBeginVisit(purchaseOrderModel.beginVisit!!.taskId)
        }
        if (purchaseOrderModel.purchaseOrder != null) {
            deletePurchaseOrderRecord(purchaseOrderModel.purchaseOrder?.staticTaskId!!)
        }
        if (purchaseOrderModel.endVisit != null) {

            deleteEndVisit(purchaseOrderModel.endVisit!!.taskId)

        }


        AppUtils.showSnackbar(binding.rootLayout, s)


        //load updated tasks
        loadPurchaseOrderList()

    }

    //geo tag section
    internal fun onGeoTagSubmitted(id: String) {

        // Deletes the geo tag with this id in a coroutine on the main dispatcher, then calls
        // observeGeoTags so the title and list follow the database's current geo tags.
        lifecycleScope.launch {
            AppDatabase.getInstance(requireContext()).getDatabase().geoTagDao().deleteGeoTag(id)
            AppLogger.debug("delete geoTag completed")
            observeGeoTags()


        }
    }

    /**
     * Shows the progress dialog and, after the connection check, hands the image to
     * ImageUploadTask with its list, position, type and owning geo tag. As with
     * uploadCheckListImage, the string returned is the value returnedUrl holds when the check is
     * started.
     */
    internal fun uploadOutletImage(file: File, type: Int, imagesList: List<SubmitOutletGeoTagImagesModel>, index: Int, report: SubmitOutletGeoTagModel): String {

        var returnedUrl = ""
        showProgressDialog()
        NetworkHelper.checkConnection(activity, ImageUploadTask(file, this, Ref.ObjectRef<String>().apply { element = returnedUrl }, imagesList, type, report, index))
        return returnedUrl
    }

    // type: 1 planogram image, 2 competitor brand image, 3 checklist image, 4 checklist second image
    private fun uploadCheckListImage(file: File, type: Int, reportId: Int, sectionId: Int): String {

        // The returned value is the empty string assigned here. The upload runs through
        // UploadNetworkCallback after the connection check, and the uploaded address reaches the report
        // through that task rather than through this return value.
        var returnedUrl = ""
        showProgressDialog()
        NetworkHelper.checkConnection(activity, UploadNetworkCallback(file, this, Ref.ObjectRef<String>().apply { element = returnedUrl }, type, reportId, sectionId))

        return returnedUrl
    }

    /**
     * Posts the exception record. DrabeVanCallback receives whichever of purchaseOrderModel or
     * geoTagModel the caller set, and a null outletId is passed on as an empty string.
     */
    private fun reportError(b: SumbitOfflineReportsAppExceptionsModel, purchaseOrderModel: SaveOfflinePurchaseOrderReportModel?, geoTagModel: SubmitOutletGeoTagModel?, outletId: String?) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                mService.postAppException(b).enqueue(DrabeVanCallback(this@RetailerTasksUploadFragment, purchaseOrderModel, geoTagModel, outletId.orEmpty()))

            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, this@RetailerTasksUploadFragment.getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }

        })
    }

    private fun onCheckListReady(list: List<SubmitCheckListReportModel>) {
    }

    /**
     * Like every submit method below, it shows the progress dialog and then checks the connection.
     * When connected, it posts the list and leaves the response to its callback object. When
     * disconnected, it shows the no-network snackbar and hides the dialog again so the screen is
     * not left blocked.
     */
    private fun submitExpiryChecks(b: List<SubmitSurveyExpiryCheckReportModel>) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                mService.postExpiryCheckReports(b).enqueue(ExpiryCheckResponseCallback(this@RetailerTasksUploadFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, this@RetailerTasksUploadFragment.getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }

        })
    }

    /**
     * Posts the planogram reports. PlanogramResponseCallback receives this fragment and handles
     * the outcome.
     */
    private fun submitPlanogramList(b: List<SubmitSurveyPlanogramReportModel>) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                mService.postPlanogramReports(b).enqueue(PlanogramResponseCallback(this@RetailerTasksUploadFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, this@RetailerTasksUploadFragment.getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }

        })
    }

    /**
     * Posts the combined begin visit, purchase order and end visit. OfflinePurchaseOrderCallback
     * also receives the model b, so the parts it holds are known once the response arrives.
     */
    private fun submitDrabeVan(b: SaveOfflinePurchaseOrderReportModel) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                mService.postOfflinePurchaseOrderReport(b).enqueue(OfflinePurchaseOrderCallback(this@RetailerTasksUploadFragment, b))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, this@RetailerTasksUploadFragment.getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }

        })
    }

    /**
     * Posts the prospective and retailer reports. ReportResponseCallback receives this fragment
     * and handles the outcome.
     */
    private fun submitProspectiveList(b: List<SubmitProspectiveAndRetailerReportModel>) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                mService.postProspectiveReports(b).enqueue(ReportResponseCallback(this@RetailerTasksUploadFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, this@RetailerTasksUploadFragment.getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }

        })
    }

    /**
     * Posts one geo tag. OutletGeoTagCallback receives the same tag together with this fragment.
     */
    internal fun submitGeoTag(b: SubmitOutletGeoTagModel?) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                mService.postOutletGeoTag(b).enqueue(OutletGeoTagCallback(this@RetailerTasksUploadFragment, b!!))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, this@RetailerTasksUploadFragment.getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }

        })
    }

    /**
     * The type argument decides only whether the tag is posted directly when no image upload is
     * started; with images, each one goes through CompressImageCoroutine with the same type.
     */
    private fun uploadGeoTagImages(geoTagModel: SubmitOutletGeoTagModel?, type: Int) {
        // get the list of images
        val images = geoTagModel?.outletImages
        // A null model and a tag without images both take this branch. Only type 3 posts the tag;
        // any other type simply returns.
        if (images.isNullOrEmpty()){
            println("nothing to upload ready to submit")
            if (type==3) {
                lifecycleScope.launch {
                    submitGeoTag(geoTagModel)
                }
            }
            return
        }

        var total = 0
        images.forEachIndexed { index, image ->


            if (image.path.contains("storage") || image.path.contains("data")) {

                total += 1
                lifecycleScope.launch(Dispatchers.Main) {
                    // images can only be non-empty when geoTagModel is non-null, since they are
                    // read from it. Each image runs in its own coroutine, so the loop does not
                    // wait for them.
                    CompressImageCoroutine(image, this@RetailerTasksUploadFragment, type, images, index, geoTagModel!!).invokeSuspend()
                }


            }

        }

        // Example: two images whose paths contain neither "storage" nor "data" give total 0, so a
        // type 3 call posts the tag without any upload.
        if (total == 0) {
            println("nothing to upload ready to submit")

            if (type==3) {
                lifecycleScope.launch {
                    submitGeoTag(geoTagModel)
                }
            }
        }
    }

    /**
     * Posts the stock availability reports. StockReportCallback receives this fragment and handles
     * the outcome.
     */
    private fun submitStockAvailability(b: List<SubmitSurveyStockAvailabilityReportModel>) {

        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                mService.postStockAvailabilityReports(b).enqueue(StockReportCallback(this@RetailerTasksUploadFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, this@RetailerTasksUploadFragment.getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }

        })
    }

    /**
     * Removes the begin visit with this task id off the main thread, with the progress dialog
     * shown during the delete.
     */
    private fun deleteBeginVisit(id: Int) {
        @SuppressLint("StaticFieldLeak")
        val deleteBeginVisitAsyncTask = object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                AppDatabase.getInstance(requireActivity()).getDatabase().retailerTaskDao().removeBeginVisit(id)
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                AppLogger.debug("Begin visit record deleted")
                hideProgressDialog()
            }

            override fun onPreExecute() {
                super.onPreExecute()
                showProgressDialog()
            }

        }
        deleteBeginVisitAsyncTask.execute()
    }

    /**
     * Removes the end visit with this task id off the main thread, with the progress dialog shown
     * during the delete.
     */
    private fun deleteEndVisit(id: Int) {
        @SuppressLint("StaticFieldLeak")
        val deleteEndVisitAsyncTask = object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                AppDatabase.getInstance(requireActivity()).getDatabase().retailerTaskDao().removeEndVisit(id)
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                AppLogger.debug("End visit record deleted")
                hideProgressDialog()
            }

            override fun onPreExecute() {
                super.onPreExecute()
                showProgressDialog()
            }

        }
        deleteEndVisitAsyncTask.execute()
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop once the view is destroyed. A non-empty
     * list shows the title and list with a new adapter; an empty one hides both.
     */
    private fun observeGeoTags() {
        liveGeoTags().observe(viewLifecycleOwner) { geoTagList ->
            AppLogger.debug("geoTag List is " + geoTagList.size)
            if (geoTagList.isNotEmpty()) {
                binding.textGeoTagTitle.visibility = View.VISIBLE
                binding.recyclerGeoTags.visibility = View.VISIBLE

                showGeoTagList(geoTagList)

            } else {
                binding.textGeoTagTitle.visibility = View.GONE
                binding.recyclerGeoTags.visibility = View.GONE
            }

        }

    }

    /**
     * Each row click passes its geo tag to uploadOutletGeoTag, which starts the image uploads or
     * posts the tag.
     */
    private fun showGeoTagList(list: List<SubmitOutletGeoTagModel>) {
        val adapter = GeoTagAdapter(list) {
            uploadOutletGeoTag(it)
        }
        binding.recyclerGeoTags.adapter = adapter
    }

    /**
     * Inflates with no parent and attachToRoot false, as a Fragment's own view must be, since the
     * fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_tasks_upload, null, false)
        //get title name from pass arguments
        arguments?.run {
            // Sets the action bar title from the "titleName" argument; with no arguments, the
            // title is left as it is.
            val titleName = getString("titleName")
            (requireActivity() as AppCompatActivity).supportActionBar?.title = titleName
        }
        // The API service and the agent id and name are set here, before onViewCreated wires any
        // button that could post through mService.
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java) as ApiService
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // parentId is read before the branch below, which depends on it.
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")

        binding.buttonSubmitProspectiveRetailerReport.setOnClickListener(this)
        binding.buttonSubmitStockAvailability.setOnClickListener(this)
        binding.buttonSubmitExpiryCheck.setOnClickListener(this)
        binding.buttonSubmitPlanogram.setOnClickListener(this)
        binding.buttonSubmitCheckListReport.setOnClickListener(this)
        // These four parent ids get the survey report screen with the purchase order list hidden;
        // any other id gets only the purchase order list.
        if (parentId == "lubankc" || parentId == "lubanom" || parentId == "lubanqa" || parentId == "lubanksa") {
            binding.recyclerPurchaseOrders.visibility = View.GONE

            //load records
            loadPlanogramList()
            loadStockList()
            loadExpiryCheckReports()
            loadProspectiveList()
            loadCheckListReports()


        } else {

            loadPurchaseOrderList()

        }
        // The geo tags kept offline, listed for upload (their deletion observes them again)
        observeGeoTags()
    }

    /**
     * Routes each submit button by view id. The prospective, stock, expiry and checklist branches
     * submit their list only when it is non-empty.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.buttonSubmitProspectiveRetailerReport -> {

                if (prospectiveList.isNotEmpty()) {
                    submitProspectiveReports(prospectiveList)
                }
            }
            R.id.buttonSubmitStockAvailability -> {

                if (stockAvailabilityList.isNotEmpty()) {
                    submitStockAvailability(stockAvailabilityList)
                }
            }
            R.id.buttonSubmitExpiryCheck -> {

                if (expiryCheckList.isNotEmpty()) {
                    submitExpiryChecks(expiryCheckList)
                }
            }
            R.id.buttonSubmitPlanogram -> {
                if (!planogramList.isEmpty()) {

                }
                submitPlanogramReports(planogramList)

            }
            R.id.buttonSubmitCheckListReport -> {
                if (checkListList.isNotEmpty()) {
                    submitCheckListReports(checkListList)
                }
            }
        }
    }
}
