/*
 * Drives a screen where an agent records completed site work against a work order and then submits
 * it. Loading runs as a chain of Retrofit callbacks. The agent's sites are fetched first. Choosing
 * a site fetches its work order and fills the type spinner. Choosing a type shows its input groups
 * and fills the sub-type spinner, and choosing a sub-type copies planned quantities and balances
 * into fields. Each tap of the work-order button checks the typed quantities against those
 * balances, adds the photos uploaded so far, and appends one line to reportDetails. The report
 * button sends all collected lines in one request, and the success dialog leads to the dashboard.
 */
package com.selrerel.abt.fragments.olive_constructions.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import adapters.ImageAdapter
import adapters.WorkOrderReportAdapter
import app.api.ApiService
import app.databinding.SiteWorkOrderBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.olive_constructions.model.GetWorkCompletionWorkOrderModel
import com.selrerel.abt.fragments.olive_constructions.model.Image
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderModel
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail
import com.selrerel.abt.fragments.olive_constructions.model.SubmitWorkPlanCompletionModel
import com.selrerel.abt.fragments.olive_constructions.model.TypeWiseOliveWorkCompletionReportDetail
import com.selrerel.abt.fragments.olive_constructions.model.WorkCompletionReportDetailModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import `in`.newtel.abt.onthego.R
import java.io.File
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own listener for the spinners and clickable views it wires up, so onItemSelected and
 * onClick dispatch on the view id. The Retrofit callbacks are nested rather than inner classes.
 * They reach the fragment's private state through an explicit fragment reference.
 */
class SiteWorkCompletionFragment : BaseFragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {

    companion object {
        val TAG: String = SiteWorkCompletionFragment::class.java.simpleName

    }

    /**
     * Set in onCreateView. All UI access goes through it, including access from the nested
     * callbacks.
     */
    private lateinit var binding: SiteWorkOrderBinding
    /**
     * Created in onViewCreated before any request is started. Every network path dereferences it
     * with !!, so it must be set before loadOutlets, uploads or submits run.
     */
    private var apiService: ApiService? = null
    /**
     * agentId and agentName are read from shared preferences in onViewCreated. agentId is sent
     * with the outlet, work-order and image requests, and the image upload requires it to be
     * non-null.
     */
    private var agentId: String? = null
    private var agentName: String? = null
    /**
     * siteId and siteName come from the chosen entry of outlets and are copied into the submitted
     * model.
     */
    private var siteId: String? = null
    private var siteName: String? = null
    /**
     * Names of the current type and sub-type choices, copied into each report line. subTypeName is
     * cleared when the type changes.
     */
    private var typeName: String? = null
    private var subTypeName: String? = null
    /**
     * Position 0 holds a placeholder entry, so site spinner position i maps directly to
     * outlets[i].
     */
    private val outlets = ArrayList<AgentOutletsDefaultTempModel>()
    /**
     * Holds no placeholder, but the type spinner shows one extra leading label, so spinner
     * position i maps to typeList[i - 1].
     */
    private val typeList = ArrayList<TypeWiseOliveWorkCompletionReportDetail>()
    /**
     * Photos uploaded since the last report line was added. Each new line takes a copy, and this
     * list is then cleared.
     */
    private val images = ArrayList<Image>()
    /**
     * Lines appended by the work-order button and sent together by the report button.
     * siteWorkAdapter is built over this same list, and nothing in this class removes entries from
     * it.
     */
    private val reportDetails = ArrayList<SubmitSiteWorkOrderReportDetail>()
    /**
     * Sub-types of the chosen type, where spinner position i maps to subTypeList[i - 1]. When it
     * is empty, the work-order button does not require a sub-type choice.
     */
    private var subTypeList: List<WorkCompletionReportDetailModel> = ArrayList()
    private lateinit var imageAdapter: ImageAdapter
    private lateinit var siteWorkAdapter: WorkOrderReportAdapter
    /**
     * Decides which input groups are visible and is stored on each report line.
     */
    private var selectedTypeId = 0
    /**
     * Taken from the work-order response and sent as the submitted model's id.
     */
    private var workOrderId = 0
    /**
     * subTypeId, subTypeRecordId and addTime are copied from the chosen sub-type and reset to 0
     * when the type changes.
     */
    private var subTypeId = 0
    private var subTypeRecordId = 0
    private var addTime: Long = 0

    //work order
    private var pSand = 0.0
    /**
     * Planned quantities of the chosen sub-type. They go into each report line unchanged, next to
     * the used amounts the user types.
     */
    private var agg = 0.0
    private var sand = 0.0
    private var bricks = 0
    private var coverage = 0.0
    private var steel = 0.0
    private var gravel = 0.0
    private var cementBags = 0.0

    //balance site work order
    private var balSand = 0.0
    /**
     * All balances are reset to 0.0 when the type changes. Until a sub-type is chosen, any checked
     * quantity above zero fails validation; for example, balSand 0.0 against a typed 3 gives 0.0 <
     * 3.0.
     */
    private var balBricks = 0.0
    private var balAgg = 0.0
    private var balCementBags = 0.0
    private var balPSand = 0.0
    private var balCoverage = 0.0
    private var balGravel = 0.0
    private var balSteel = 0.0
    private var balSiteLeveling = 0.0
    private var balExcavation = 0.0
    private var balBackFilling = 0.0


    /**
     * Shows progress and, only when connected, sends the agent, the given site and
     * AppUtils.getCurrentDate() through submitWorkPlanCompletion. WorkOrderCallback handles the
     * reply and hides progress. When disconnected, a snackbar appears and progress is hidden here,
     * so each path hides it once.
     */
    private fun loadWorkOrder(siteId: String?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val model =
                    SubmitWorkPlanCompletionModel(agentId, siteId, AppUtils.getCurrentDate())
                val call = apiService!!.submitWorkPlanCompletion(model)
                call.enqueue(WorkOrderCallback(this@SiteWorkCompletionFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Uses the same connection-check pattern as loadWorkOrder. The site list reply goes to
     * SiteOutletsCallback, which builds the site spinner.
     */
    private fun loadOutlets(agentId: String?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = apiService!!.getAgentOutlets(agentId)
                call.enqueue(SiteOutletsCallback(this@SiteWorkCompletionFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Builds the sub-type spinner from the given list with a leading prompt label, or hides its
     * container when the list is empty. For example, two sub-types give a three-entry array with
     * the prompt at 0 and names at 1 and 2, so picking position 2 reads subTypeList[1].
     */
    private fun populateSubTypes(subTypeList: List<WorkCompletionReportDetailModel>) {
        if (subTypeList.isNotEmpty()) {
            binding.searchBar.linearLayout13.visibility = View.VISIBLE
            val subType = arrayOfNulls<String>(subTypeList.size + 1)
            subType[0] = "Select Sub Type"
            // indexOf supplies each item's list position, and adding one leaves slot 0 for the
            // prompt.
            subTypeList.forEach { i -> subType[subTypeList.indexOf(i) + 1] = i.subType }
            val subAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, subType
            )
            binding.searchBar.spinner1.adapter = subAdapter
            // Routes later picks to onItemSelected, whose branches ignore position 0, so the
            // prompt itself changes nothing.
            binding.searchBar.spinner1.onItemSelectedListener = this
        } else {
            binding.searchBar.linearLayout13.visibility = View.GONE
        }
    }

    /**
     * Starts the progress indicator and hands the file to ImageUploadTask. The upload is attempted
     * only when the connection check succeeds.
     */
    private fun uploadImage(file: File) {
        showProgress()
        NetworkUtils.checkConnection(activity, ImageUploadTask(file, this))
    }

    /**
     * Connection callback that builds a multipart upload. The file goes in form part "file", and
     * agentId, an empty outlet id and the image type go as plain-text parts. These are the same
     * values that onClick passes to the camera.
     */
    class ImageUploadTask(private var file: File, private val fragment: SiteWorkCompletionFragment) :
        NetworkUtils.NetworkCallback {
        override fun onConnected() {
            val mediaType: MediaType? = "image/*".toMediaTypeOrNull()
            val requestFile: RequestBody = RequestBody.create(mediaType, file)
            val fileToUpload: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            val userId: RequestBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), fragment.agentId!!)
            val outletId: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val imageType: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
            val uploadFile: Call<SaveImageResponseModel> = fragment.apiService!!.uploadImage(
                fileToUpload,
                userId,
                outletId,
                imageType
            )
            // The callback also receives the file so it can delete the local copy once the server
            // confirms.
            uploadFile.enqueue(ImageUploadCallback(fragment, file))
        }

        /**
         * With no connection nothing is sent, and the compressed file stays on disk.
         */
        override fun onDisconnected() {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.hideProgress()
        }

    }

    /**
     * Shows a full-screen dialog with a transparent background and the given message. Its OK text
     * dismisses it and navigates to the dashboard, and setCancelable(false) keeps the back key
     * from closing it. The fragment must be attached, because the !! after activity?.let throws
     * otherwise.
     */
    private fun showSuccessDialog(message: String?) {
        val dialog: Dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        // The animation is set on the window's own attributes first, so copyFrom below carries it
        // into lp before lp is applied.
        val wmlp: WindowManager.LayoutParams = dialog.getWindow()!!.getAttributes()
        wmlp.windowAnimations = R.style.dialog_animation
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        // MATCH_PARENT in both directions stretches the dialog window over the screen. It takes
        // effect only through setAttributes further down.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val tv_mSuccess = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        tv_mSuccess.text = message
        val tv_mSuccessOkay = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
        // The OK text is the handler that dismisses the dialog and moves on.
        tv_mSuccessOkay.setOnClickListener { view: View? ->
            navigateToDashboard(dialog)
        }
        dialog.window!!.setAttributes(lp)
        dialog.show()
    }

    /**
     * Dismisses the dialog, then follows the navigation action from this fragment to the
     * dashboard. findNavController(this) needs the fragment to be hosted in a navigation graph.
     */
    private fun navigateToDashboard(dialog: Dialog) {
        dialog.dismiss()
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_siteWorkCompletionFragment_to_dashboardFragment)
    }

    /**
     * Uses the same connection pattern as the loaders. The whole model, with every accumulated
     * line, is sent in one request, and SubmitReportCallback handles the reply.
     */
    private fun submitSiteWorkOrder(submitModel: SubmitSiteWorkOrderModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = apiService!!.submitSiteWorkCompletionReport(submitModel)
                call.enqueue(SubmitReportCallback(this@SiteWorkCompletionFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * On a true status, it records the server's returned file name as a new Image of type 1,
     * appends it to the fragment's images and rebinds the thumbnail row. Any other reply shows a
     * no-data snackbar. A transport failure only hides progress, and in both cases the local file
     * is kept.
     */
    class ImageUploadCallback(private val fragment: SiteWorkCompletionFragment, private var file: File) : Callback<SaveImageResponseModel> {
        override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(call: Call<SaveImageResponseModel>, response: Response<SaveImageResponseModel>) {
            fragment.hideProgress()
            val responseModel = response.body()
            if (responseModel != null && responseModel.status) {
                val image = Image()
                val fileName = responseModel.data
                image.image = fileName
                image.type = 1
                fragment.images.add(image)
                // A fresh adapter is built over the same images list on each success instead of
                // notifying the existing one.
                fragment.imageAdapter = ImageAdapter(fragment.activity, fragment.images)
                fragment.binding.searchBar.recyclerView.adapter = fragment.imageAdapter
                // The local compressed copy is deleted only after the server has accepted the
                // upload.
                if (file.exists()) {
                    file.delete()
                }
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.image_upload_success))
            } else {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }
    }

    /**
     * Handles only request code 1036, which the camera branch of onClick uses, and only RESULT_OK.
     * The returned path is compressed into a new file by AppUtils and uploaded. Any exception from
     * compressing or starting the upload is printed and swallowed, so that photo is dropped
     * without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1036 &&  resultCode == Activity.RESULT_OK) {
            val imageFile =
                intent!!.getStringExtra("imageFileName")
            // A result without the "imageFileName" extra is skipped here.
            if (imageFile != null) {
                try {
                    val file = AppUtils.compressImageToFile(imageFile)
                    uploadImage(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only inflates the binding. Listeners, adapters and the first request are set up in
     * onViewCreated, which runs after the binding exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SiteWorkOrderBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Records the work order id and fills typeList from the order's type details, then rebuilds
     * the type spinner with a leading prompt. typeList is cleared before the reply is checked, so
     * a reply without data or with a false status leaves it empty. A null data object also hides
     * the form container.
     */
    class WorkOrderCallback(private val fragment: SiteWorkCompletionFragment) : Callback<GetWorkCompletionWorkOrderModel> {
        override fun onFailure(call: Call<GetWorkCompletionWorkOrderModel>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(call: Call<GetWorkCompletionWorkOrderModel>, response: Response<GetWorkCompletionWorkOrderModel>) {
            fragment.hideProgress()
            val getAgentWorkOrderModel = response.body()
            fragment.typeList.clear()
            if (getAgentWorkOrderModel != null) {
                if (getAgentWorkOrderModel.status) {
                    val data = getAgentWorkOrderModel.data
                    if (data != null) {
                        fragment.workOrderId = data.id
                        fragment.typeList.addAll(data.typeWiseOliveWorkCompletionReportDetails)
                    } else {
                        fragment.binding.searchBar.constraintLayout.visibility = View.GONE
                    }
                    if (fragment.typeList.isNotEmpty()) {
                        fragment.binding.searchBar.constraintLayout.visibility = View.VISIBLE
                        // For example, three types give a four-slot array with the prompt at 0, so
                        // onItemSelected position 3 reads typeList[2].
                        val type = arrayOfNulls<String>(fragment.typeList.size + 1)
                        type[0] = "Select Type"
                        fragment.typeList.forEach { i -> type[fragment.typeList.indexOf(i) + 1] = i.type }
                        val typeAdapter: ArrayAdapter<String> = ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, type)
                        fragment.binding.searchBar.spinner2.adapter = typeAdapter
                        // Routes type choices to the fragment's onItemSelected.
                        fragment.binding.searchBar.spinner2.onItemSelectedListener = fragment
                    }
                } else {
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }
    }


    /**
     * Dispatches on the clicked view's id. The camera branch launches CameraXActivity for a
     * result, and the report branch submits everything collected so far. The work-order branch
     * validates the form and appends one report line.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTakePhoto -> {
                val cameraIntent =
                    Intent(activity, CameraXActivity::class.java)
                // The camera receives the same user id, empty outlet id and image type that
                // ImageUploadTask later sends with the file.
                val capturePhotoParams = Bundle()
                capturePhotoParams.putInt(
                    "DefaultCameraFacing",
                    1
                )
                capturePhotoParams.putString("ReqUserID", agentId)
                capturePhotoParams.putString("ReqOutletID", "")
                capturePhotoParams.putString("ReqImageType", "1")
                cameraIntent.putExtra("CameraParams", capturePhotoParams)
                // onActivityResult matches request code 1036 to pick up the captured file.
                startActivityForResult(
                    cameraIntent,
                    1036
                )
            }
            R.id.buttonSubmitReport -> {
                // Passes reportDetails itself, so the model carries every line added since the
                // screen was opened.
                val module = SubmitSiteWorkOrderModel()
                module.id = workOrderId
                module.agentId = agentId
                module.agentName = agentName
                module.siteId = siteId
                module.siteName = siteName
                module.reportDetails = reportDetails
                submitSiteWorkOrder(module)
            }

            R.id.addWorkOrder -> {
            }

        R.id.buttonSubmitWorkOrder -> {
            // Every field is read as text up front. The !! requires each field's text to be
            // non-null.
            val cementBagsInput = binding.searchBar.inputField12.text!!.toString()
            val inputOtherCementBags  = binding.searchBar.usedCementBagsInput.text!!.toString()
            val inputPsand = binding.searchBar.inputField20.text!!.toString()
            val inputSand = binding.searchBar.inputField22.text!!.toString()
            val inputAgg = binding.searchBar.inputField2.text!!.toString()
            val inputBricks = binding.searchBar.inputField4.text!!.toString()
            val inputUsedSteel = binding.searchBar.inputField28.text!!.toString()

            val inputGravel = binding.searchBar.inputField14.text!!.toString()
            val inputLabourCost = binding.searchBar.inputField16.text!!.toString()

            val inputCoverage = binding.searchBar.inputField10.text!!.toString()
            val inputConcreteLabourCost = binding.searchBar.inputField8.text!!.toString()
            val inputSteelLabourCost = binding.searchBar.inputField27.text!!.toString()
            val inputNmrLabourCost = binding.searchBar.inputField18.text!!.toString()
            val inputShutteringLabourCost = binding.searchBar.inputField24.text!!.toString()


            // Error state is cleared on all layouts first, so only the field that fails this
            // attempt shows a message.
            binding.searchBar.inputLayout12.isErrorEnabled = false
            binding.searchBar.inputLayout22.isErrorEnabled = false
            binding.searchBar.inputLayout6.isErrorEnabled = false
            binding.searchBar.inputLayout20.isErrorEnabled = false
            binding.searchBar.inputLayout2.isErrorEnabled = false
            binding.searchBar.inputLayout4.isErrorEnabled = false
            binding.searchBar.inputLayout28.isErrorEnabled = false
            binding.searchBar.inputLayout14.isErrorEnabled = false
            binding.searchBar.inputLayout30.isErrorEnabled = false
            binding.searchBar.inputLayout16.isErrorEnabled = false

            binding.searchBar.inputLayout10.isErrorEnabled = false
            binding.searchBar.inputLayout8.isErrorEnabled = false
            binding.searchBar.inputLayout27.isErrorEnabled = false
            binding.searchBar.inputLayout18.isErrorEnabled = false
            binding.searchBar.inputLayout24.isErrorEnabled = false

            // Position 0 of the type spinner is the prompt, so a type must be chosen before any
            // quantity is checked.
            if (binding.searchBar.spinner2.selectedItemPosition == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Type")
                return
            }

            // A sub-type is required only when the chosen type has sub-types. Otherwise the line
            // is built with subTypeId 0 and no sub-type name.
            if (subTypeList.size > 0) {
                if (binding.searchBar.spinner1.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select sub type")
                    return
                }
            }
            // Each check from here on applies only to non-empty input. Checking stops at the first
            // failure, which marks that field's layout, focuses the field and adds nothing.
            if (cementBagsInput.isNotEmpty() && (balBricks < cementBagsInput.toDouble())) {
                binding.searchBar.inputLayout12.error = "Can't be morethan $balBricks"
                binding.searchBar.inputField12.requestFocus()
                return
            }

            if (inputOtherCementBags.isNotEmpty() && balCementBags < inputOtherCementBags.toDouble()) {
                binding.searchBar.inputLayout6.error = "Can't be morethan $balCementBags"
                binding.searchBar.usedCementBagsInput.requestFocus()
                return
            }
            // For example, with balSand 10.0 and 12 typed as sand, 10.0 < 12.0, so the layout
            // shows "Can't be morethan 10.0". An entry equal to the balance passes.
            if (inputSand.isNotEmpty() && balSand < inputSand.toDouble()) {
                binding.searchBar.inputLayout22.error = "Can't be morethan $balSand"
                binding.searchBar.inputField22.requestFocus()
                return
            }
            if (inputAgg.isNotEmpty() && balAgg < inputAgg.toDouble()) {
                binding.searchBar.inputLayout2.error = "Can't be morethan $balAgg"
                binding.searchBar.inputField2.requestFocus()
                return
            }
            if (inputBricks.isNotEmpty() && balBricks < inputBricks.toDouble()) {
                binding.searchBar.inputLayout4.error = "Can't be morethan $balBricks"
                binding.searchBar.inputField4.requestFocus()
                return
            }
            if (inputPsand.isNotEmpty() && balPSand < inputPsand.toDouble()) {
                binding.searchBar.inputLayout20.error = "Can't be morethan $balPSand"
                binding.searchBar.inputField20.requestFocus()
                return
            }
            if (inputCoverage.isNotEmpty() && balCoverage < inputCoverage.toDouble()) {
                binding.searchBar.inputLayout10.error = "Can't be morethan $balCoverage"
                binding.searchBar.inputField10.requestFocus()
                return
            }
            if (inputGravel.isNotEmpty() && balGravel < inputGravel.toDouble()) {
                binding.searchBar.inputLayout14.error = "Can't be morethan $balGravel"
                binding.searchBar.inputField14.requestFocus()
                return
            }
            // The sub-type's planned quantities go into the line unchanged. The typed used amounts
            // and labour costs follow, and any left empty keep the model's defaults.
            val report = SubmitSiteWorkOrderReportDetail()
            report.id = subTypeRecordId
            report.type = typeName
            report.typeId = selectedTypeId
            report.subTypeId = subTypeId
            report.subType = subTypeName
            report.agg = agg
            report.bricks = bricks.toDouble()
            report.cementBags = cementBags
            report.sand = sand
            report.psand = pSand
            report.steel = steel
            report.gravel = gravel
            report.coverage = coverage
            // Sent as a decimal string, so a type without a chosen sub-type gives "0".
            report.addTime = addTime.toString()

            if (inputOtherCementBags.isNotEmpty()){
                report.usedCementBags = inputOtherCementBags.toDouble()
            }
            if (inputPsand.isNotEmpty()){
                report.usedPSand = inputPsand.toDouble()
            }
            if (inputAgg.isNotEmpty()){
                report.usedAgg = inputAgg.toDouble()
            }
            if (cementBagsInput.isNotEmpty()){
                report.usedBricks = cementBagsInput.toDouble()
            }
            if (inputGravel.isNotEmpty()){
                report.usedGravel = inputGravel.toDouble()
            }
            if (inputUsedSteel.isNotEmpty()){
                report.usedSteel = inputUsedSteel.toDouble()
            }
            if (inputSand.isNotEmpty()){
                report.usedSand = inputSand.toDouble()
            }
            if (inputLabourCost.isNotEmpty()){
                report.labourCost = inputLabourCost.toDouble()
            }
            if (inputShutteringLabourCost.isNotEmpty()){
                report.shutteringLabourCost = inputShutteringLabourCost.toDouble()
            }
            if (inputSteelLabourCost.isNotEmpty()){
                report.steelLabourCost = inputSteelLabourCost.toDouble()
            }
            if (inputConcreteLabourCost.isNotEmpty()){
                report.concreteLabourCost = inputConcreteLabourCost.toDouble()
            }
            if (inputNmrLabourCost.isNotEmpty()){
                report.nmrLabourCost = inputNmrLabourCost.toDouble()
            }
            if (inputCoverage.isNotEmpty()){
                report.usedCoverage = inputCoverage.toDouble()
            }
            // The line gets its own copy of the photos. Clearing images next therefore starts an
            // empty set for the following line without emptying this one.
            report.images = ArrayList(images)
            images.clear()
            // Rebuilding the adapter over the now-empty list clears the thumbnail row.
            imageAdapter = ImageAdapter(activity, images)
            binding.searchBar.recyclerView.adapter = imageAdapter
            reportDetails.add(report)
            // updateReports receives the shared list after the new line has been appended.
            siteWorkAdapter.updateReports(reportDetails)

            //reset input
            val compatSpinner = binding.searchBar
            // Position 0 is the prompt in both spinners, and onItemSelected ignores it, so this
            // reset leaves the type and sub-type fields as they were.
            compatSpinner.spinner2.setSelection(0)
            compatSpinner.spinner1.setSelection(0)
            compatSpinner.usedCementBagsInput.setText("")
            compatSpinner.inputField20.setText("")
            compatSpinner.inputField22.setText("")
            compatSpinner.inputField2.setText("")
            compatSpinner.inputField4.setText("")
            compatSpinner.inputField28.setText("")
            compatSpinner.inputField14.setText("")
            compatSpinner.inputField16.setText("")
            compatSpinner.inputField24.setText("")
            compatSpinner.inputField8.setText("")
            compatSpinner.inputField18.setText("")
            compatSpinner.inputField30.setText("")
            compatSpinner.inputField10.setText("")
            compatSpinner.inputField27.setText("")
        }
        }
    }

    /**
     * For codes 401, 403 and 500, it reads the "message" field from the JSON error body and shows
     * it; parse errors are only printed. Retrofit's body() is null for non-2xx codes, so the
     * status branch runs only for successful replies. A true status opens the success dialog, and
     * a false one shows the server's message.
     */
    class SubmitReportCallback(private val fragment: SiteWorkCompletionFragment) : Callback<DataIntegerBaseResponse> {
        override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
            fragment.hideProgress()
            val responseModel = response.body()
            val code = response.code()
            if (code == 401 || code == 403 || code == 500) {
                try {
                    val errorJsonString = response.errorBody()!!.string()
                    val result = JSONObject(errorJsonString).getString("message")
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (responseModel != null) {
                if (responseModel.status) {
                    fragment.showSuccessDialog("Work order submitted Successfully")
                } else {
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, responseModel.message)
                }
            }

        }
    }


    /**
     * Dispatches on the spinner's id, and every branch ignores position 0, which is a prompt entry
     * in all three lists. The site branch indexes outlets directly because that list carries its
     * own placeholder. The type and sub-type branches subtract one.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        when (adapterView?.id) {
            R.id.spinnerOutlets -> {
                if (i > 0) {
                    siteName = outlets[i].outletName
                    siteId = outlets[i].outletId
                    // Choosing a site loads its work order, which replaces typeList and the type
                    // spinner.
                    loadWorkOrder(siteId)
                }
            }

            R.id.spinnerSiteType -> {
                if (i > 0) {
                    // Picking a type clears everything copied from a previous sub-type and zeroes
                    // the balances, so no limit from an earlier type carries over.
                    selectedTypeId = typeList[(i - 1)].typeId
                    typeName = typeList[(i - 1)].type
                    subTypeList = typeList[(i - 1)].reportDetails
                    subTypeRecordId = 0
                    subTypeName = null
                    subTypeId = 0
                    cementBags = 0.0
                    sand = 0.0
                    pSand = 0.0
                    agg = 0.0
                    bricks = 0
                    coverage = 0.0
                    gravel = 0.0
                    steel = 0.0
                    addTime = 0
                    balSand = 0.0
                    balBricks = 0.0
                    balAgg = 0.0
                    balCementBags = 0.0
                    balPSand = 0.0
                    balCoverage = 0.0
                    balGravel = 0.0
                    balSteel = 0.0
                    balSiteLeveling = 0.0
                    balExcavation = 0.0
                    balBackFilling = 0.0

                    // show only the input groups that belong to the selected type
                    when (selectedTypeId) {
                        // Each case sets the visibility of the groups it lists. A group that a
                        // case does not mention keeps whatever visibility the previous type left
                        // it with.
                        2 -> {
                            binding.searchBar.compatLayout1.visibility = View.VISIBLE
                            binding.searchBar.linearLayout11.visibility = View.VISIBLE
                            binding.searchBar.linearLayout1.visibility = View.VISIBLE
                            binding.searchBar.linearLayout8.visibility = View.VISIBLE

                            binding.searchBar.linearLayout10.visibility = View.GONE
                            binding.searchBar.linearLayout3.visibility = View.GONE
                            binding.searchBar.linearLayout15.visibility = View.GONE
                            binding.searchBar.linearLayout6.visibility = View.GONE
                            binding.searchBar.linearLayout12.visibility = View.GONE
                            binding.searchBar.linearLayout16.visibility = View.GONE
                            binding.searchBar.linearLayout4.visibility = View.GONE
                            binding.searchBar.linearLayout9.visibility = View.GONE
                            binding.searchBar.compatLayout2.visibility = View.GONE
                            binding.searchBar.linearLayout5.visibility = View.GONE
                            binding.searchBar.linearLayout17.visibility = View.GONE
                        }
                        3, 4 -> {
                            binding.searchBar.compatLayout1.visibility = View.VISIBLE
                            binding.searchBar.linearLayout11.visibility = View.VISIBLE
                            binding.searchBar.linearLayout15.visibility = View.VISIBLE
                            binding.searchBar.linearLayout1.visibility = View.VISIBLE
                            binding.searchBar.linearLayout12.visibility = View.VISIBLE
                            binding.searchBar.linearLayout16.visibility = View.VISIBLE
                            binding.searchBar.linearLayout4.visibility = View.VISIBLE
                            binding.searchBar.linearLayout9.visibility = View.VISIBLE

                            binding.searchBar.linearLayout8.visibility = View.GONE
                            binding.searchBar.linearLayout10.visibility = View.GONE
                            binding.searchBar.linearLayout3.visibility = View.GONE
                            binding.searchBar.linearLayout6.visibility = View.GONE

                            binding.searchBar.compatLayout2.visibility = View.GONE
                            binding.searchBar.linearLayout5.visibility = View.GONE
                            binding.searchBar.linearLayout17.visibility = View.GONE
                        }
                        5, 6 -> {
                            binding.searchBar.compatLayout1.visibility = View.VISIBLE
                            binding.searchBar.compatLayout2.visibility = View.VISIBLE
                            binding.searchBar.linearLayout11.visibility = View.VISIBLE
                            binding.searchBar.linearLayout8.visibility = View.VISIBLE

                            binding.searchBar.linearLayout10.visibility = View.GONE
                            binding.searchBar.linearLayout3.visibility = View.GONE
                            binding.searchBar.linearLayout15.visibility = View.GONE
                            binding.searchBar.linearLayout6.visibility = View.GONE
                            binding.searchBar.linearLayout1.visibility = View.GONE
                            binding.searchBar.linearLayout12.visibility = View.GONE
                            binding.searchBar.linearLayout16.visibility = View.GONE
                            binding.searchBar.linearLayout4.visibility = View.GONE
                            binding.searchBar.linearLayout9.visibility = View.GONE
                            binding.searchBar.linearLayout5.visibility = View.GONE
                            binding.searchBar.linearLayout17.visibility = View.GONE
                        }
                        7, 8 -> {
                            binding.searchBar.compatLayout1.visibility = View.VISIBLE
                            binding.searchBar.linearLayout10.visibility = View.VISIBLE
                            binding.searchBar.linearLayout8.visibility = View.VISIBLE
                            binding.searchBar.linearLayout11.visibility = View.GONE

                            binding.searchBar.linearLayout3.visibility = View.GONE
                            binding.searchBar.linearLayout15.visibility = View.GONE
                            binding.searchBar.linearLayout6.visibility = View.GONE
                            binding.searchBar.linearLayout1.visibility = View.GONE
                            binding.searchBar.linearLayout12.visibility = View.GONE
                            binding.searchBar.linearLayout16.visibility = View.GONE
                            binding.searchBar.linearLayout4.visibility = View.GONE
                            binding.searchBar.linearLayout9.visibility = View.GONE

                            binding.searchBar.compatLayout2.visibility = View.GONE
                            binding.searchBar.linearLayout5.visibility = View.GONE
                            binding.searchBar.linearLayout17.visibility = View.GONE

                        }
                        9, 10 -> {
                            binding.searchBar.compatLayout1.visibility = View.VISIBLE
                            binding.searchBar.linearLayout11.visibility = View.VISIBLE
                            binding.searchBar.linearLayout8.visibility = View.VISIBLE
                            binding.searchBar.linearLayout10.visibility = View.GONE
                            binding.searchBar.linearLayout3.visibility = View.GONE
                            binding.searchBar.linearLayout15.visibility = View.GONE
                            binding.searchBar.linearLayout6.visibility = View.GONE
                            binding.searchBar.linearLayout1.visibility = View.GONE
                            binding.searchBar.linearLayout12.visibility = View.GONE
                            binding.searchBar.linearLayout16.visibility = View.GONE
                            binding.searchBar.linearLayout4.visibility = View.GONE
                            binding.searchBar.linearLayout9.visibility = View.GONE

                            binding.searchBar.compatLayout2.visibility = View.GONE
                            binding.searchBar.linearLayout5.visibility = View.GONE
                            binding.searchBar.linearLayout17.visibility = View.GONE
                        }
                        11, 12 -> {
                            binding.searchBar.compatLayout1.visibility = View.GONE
                            binding.searchBar.linearLayout8.visibility = View.VISIBLE
                            binding.searchBar.linearLayout5.visibility = View.VISIBLE
                            binding.searchBar.linearLayout17.visibility = View.GONE
                            binding.searchBar.linearLayout11.visibility = View.GONE
                            binding.searchBar.linearLayout10.visibility = View.GONE
                            binding.searchBar.linearLayout3.visibility = View.GONE
                            binding.searchBar.linearLayout15.visibility = View.GONE
                            binding.searchBar.linearLayout6.visibility = View.GONE
                            binding.searchBar.linearLayout1.visibility = View.GONE
                            binding.searchBar.linearLayout12.visibility = View.GONE
                            binding.searchBar.linearLayout16.visibility = View.GONE
                            binding.searchBar.linearLayout4.visibility = View.GONE
                            binding.searchBar.linearLayout9.visibility = View.GONE
                        }
                        else -> {
                            binding.searchBar.compatLayout1.visibility = View.GONE
                            binding.searchBar.linearLayout11.visibility = View.GONE
                            binding.searchBar.linearLayout10.visibility = View.GONE
                            binding.searchBar.linearLayout3.visibility = View.GONE
                            binding.searchBar.linearLayout15.visibility = View.GONE
                            binding.searchBar.linearLayout6.visibility = View.GONE
                            binding.searchBar.linearLayout1.visibility = View.GONE
                            binding.searchBar.linearLayout12.visibility = View.GONE
                            binding.searchBar.linearLayout16.visibility = View.GONE
                            binding.searchBar.linearLayout4.visibility = View.GONE
                            binding.searchBar.linearLayout9.visibility = View.GONE
                            binding.searchBar.compatLayout2.visibility = View.GONE
                            binding.searchBar.linearLayout5.visibility = View.GONE
                            binding.searchBar.linearLayout17.visibility = View.GONE
                        }
                    }

                    // Runs after the reset, so the sub-type spinner is rebuilt for the new type
                    // and starts at its prompt.
                    populateSubTypes(subTypeList)
                }
            }

            R.id.spinnerSiteSubType ->
                if (i > 0) {
                // For example, with sub-types [A, B], position 2 copies B's record id, names,
                // planned quantities and add time.
                subTypeRecordId = subTypeList[i - 1].id
                subTypeName = subTypeList[i - 1].subType
                subTypeId = subTypeList[i - 1].subTypeId
                cementBags = subTypeList[i - 1].cementBags
                sand = subTypeList[i - 1].sand
                pSand = subTypeList[i - 1].psand
                agg = subTypeList[i - 1].agg
                bricks = subTypeList[i - 1].bricks
                coverage = subTypeList[i - 1].coverage
                gravel = subTypeList[i - 1].gravel
                steel = subTypeList[i - 1].steel
                addTime = subTypeList[i - 1].addTime

                // These balances are the upper limits that the Submit Work Order button checks the
                // typed quantities against. They stay at their last values until another sub-type
                // is picked or the type changes.
                balSand = subTypeList[i - 1].balSand
                balBricks = subTypeList[i - 1].balBricks
                balAgg = subTypeList[i - 1].balAgg
                balCementBags = subTypeList[i - 1].balCementBags
                balPSand = subTypeList[i - 1].balPSand
                balCoverage = subTypeList[i - 1].balCoverage
                balGravel = subTypeList[i - 1].balGravel
                balSteel = subTypeList[i - 1].balSteel
                balSiteLeveling = subTypeList[i - 1].balSiteLeveling
                balExcavation = subTypeList[i - 1].balExcavation
                balBackFilling = subTypeList[i - 1].balBackFilling
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    /**
     * Order matters here. The API service and agent id must be in place before loadOutlets starts
     * the request chain, because the callbacks and later uploads dereference both. The action bar
     * title comes from the "titleName" argument when arguments are present.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        agentId = AppUtils.getSharedPrefString(activity, "mc_Id")
        agentName = AppUtils.getSharedPrefString(activity, "mc_Name")
        val bundle = arguments
        if (bundle != null) {
            val title: String? = bundle.getString("titleName")
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = title
        }
        // Clicks on these views reach onClick, which dispatches by view id.
        binding.fab.setOnClickListener(this)
        binding.searchBar.actionButton.setOnClickListener(this)
        binding.searchBar.imageView.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        loadOutlets(agentId)

        // The adapter shares reportDetails with this fragment. The trailing lambda passed here
        // does nothing.
        siteWorkAdapter = WorkOrderReportAdapter(reportDetails){}
        binding.recyclerView.adapter = siteWorkAdapter

    }

    /**
     * On a true status, it rebuilds outlets with a "Select Site" placeholder first and the
     * returned sites after it, then binds them to the site spinner. ArrayAdapter shows each outlet
     * through its toString(). Any other reply shows a no-data snackbar and leaves the earlier list
     * in place.
     */
    class SiteOutletsCallback(private val fragment: SiteWorkCompletionFragment) : Callback<AgentOutletsDefaultTempBaseResponse> {
        override fun onFailure(call: Call<AgentOutletsDefaultTempBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(call: Call<AgentOutletsDefaultTempBaseResponse>, response: Response<AgentOutletsDefaultTempBaseResponse>) {
            fragment.hideProgress()
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.status) {
                // Cleared only on a successful reply, so the placeholder stays at index 0 after
                // every rebuild.
                fragment.outlets.clear()
                val outlet = AgentOutletsDefaultTempModel()
                outlet.outletName = "Select Site"
                fragment.outlets.add(outlet)
                if (baseResponse.data.isNotEmpty()) {
                    fragment.outlets.addAll(baseResponse.data)
                }
                if (fragment.outlets.size > 0) {
                    val routeAdapter: ArrayAdapter<AgentOutletsDefaultTempModel> =
                        ArrayAdapter(
                            fragment.requireContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            fragment.outlets
                        )
                    routeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.binding.spinner.adapter = routeAdapter
                    fragment.binding.spinner.setTitle("Select Site")
                    // Site choices reach onItemSelected, which starts loadWorkOrder.
                    fragment.binding.spinner.onItemSelectedListener = fragment
                } else {
                    fragment.binding.searchBar.constraintLayout.visibility = View.GONE
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }
    }
}
