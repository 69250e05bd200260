/*
 * Runs a work order screen for a construction site: the user picks a site, loads that site's
 * material estimation types and sub types with their remaining balances, enters quantities checked
 * against those balances, attaches uploaded photos, and collects one report detail per entry
 * before submitting them together. Control starts in onViewCreated, which loads the sites; each
 * spinner choice in onItemSelected triggers the next step, from site to estimation fetch to type
 * to sub type. Photos come back from the camera through onActivityResult, are uploaded, and wait
 * in images until the next detail takes them. Details pile up in reportDetails, which the list
 * adapter shares, and a successful submit shows a full-screen dialog that navigates to the
 * dashboard.
 */
package com.selrerel.abt.fragments.olive_constructions.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import adapters.ImageAdapter
import adapters.SiteReportAdapter
import app.databinding.SiteWorkOrderBinding
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.olive_constructions.model.Image
import com.selrerel.abt.fragments.olive_constructions.model.MaterialEstimationDetailModel
import com.selrerel.abt.fragments.olive_constructions.model.SiteEstimationDetailsBaseResponse
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderModel
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail
import com.selrerel.abt.fragments.olive_constructions.model.TypeWiseMaterialEstimationDetail
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import `in`.newtel.abt.onthego.R
import java.io.File
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the listener for all three spinners and for every clicked button, telling them apart
 * by view id in onItemSelected and onClick.
 */
class SiteWorkOrderFragment : BaseFragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {

    companion object {
        @JvmField
        val TAG: String = SiteWorkOrderFragment::class.java.simpleName
    }

    /**
     * Read from stored app data in onViewCreated, and used as the agent id for fetching sites,
     * uploading photos and submitting; uploadImage unwraps it with !!, so a missing stored id
     * throws there.
     */
    private var userId: String? = null
    private var agentName: String? = null
    /**
     * Set together with outletName only when a real site (position above 0) is chosen in the site
     * spinner.
     */
    private var outletId: String? = null
    private var outletName: String? = null
    private var typeName: String? = null
    private var subTypeName: String? = null
    /**
     * The bal fields are the remaining quantities of the selected sub type and act as upper limits
     * in onClick; they start at 0.0, so before any sub type is chosen every positive entry is
     * rejected, e.g. 0.0 < 5.0 fails the bricks check.
     */
    private var balSand: Double = 0.0
    private var balBricks: Double = 0.0
    private var balAgg: Double = 0.0
    private var balCementBags: Double = 0.0
    private var balPSand: Double = 0.0
    private var balCoverage: Double = 0.0
    private var balGravel: Double = 0.0
    private var balSteel: Double = 0.0
    private var balSiteLeveling: Double = 0.0
    private var balExcavation: Double = 0.0
    private var balBackFilling: Double = 0.0
    /**
     * typeId drives which material sections are shown in onItemSelected and is copied into each
     * detail; subTypeId keeps its last value until another sub type is picked.
     */
    private var typeId: Int = 0
    private var subTypeId: Int = 0
    /**
     * Created in onViewCreated; every fetch and upload dereferences it with !!, so none of them
     * may run before that point.
     */
    private var apiService: ApiService? = null
    private lateinit var binding: SiteWorkOrderBinding
    private lateinit var imageAdapter: ImageAdapter
    private lateinit var siteWorkAdapter: SiteReportAdapter

    /**
     * Index 0 holds a placeholder model named "Select Site", so site spinner position i maps
     * straight to outlets[i].
     */
    private val outlets: MutableList<AgentOutletsDefaultTempModel> = arrayListOf()
    /**
     * Holds no placeholder, so Type spinner position i maps to types[i - 1].
     */
    private val types: MutableList<TypeWiseMaterialEstimationDetail> = arrayListOf()
    /**
     * Photos uploaded since the last detail was added; onClick copies them into the new detail and
     * then empties this list.
     */
    private val images: MutableList<Image> = arrayListOf()
    /**
     * Shared by reference with siteWorkAdapter and sent as-is in the submitted model; details are
     * only ever appended.
     */
    private val reportDetails: MutableList<SubmitSiteWorkOrderReportDetail> = arrayListOf()
    /**
     * The sub types of the chosen type; its size decides whether a sub type must be picked, and
     * Sub Type position i maps to subTypeList[i - 1].
     */
    private var subTypeList: List<MaterialEstimationDetailModel> = arrayListOf()

    /**
     * Loads the estimation for the site id and fills the Type spinner; it is called each time a
     * real site is chosen, so a new site replaces the previous types.
     */
    private fun fetchSiteEstimation(id: String?) {

        // Each branch hides the progress indicator again, including failure and no network.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.getSiteEstimationDetails(id).enqueue(object :
                    Callback<SiteEstimationDetailsBaseResponse> {
                    override fun onFailure(
                        call: Call<SiteEstimationDetailsBaseResponse>,
                        t: Throwable,
                    ) {
                        Log.wtf(TAG, "onFailure: $t")
                        hideProgress()
                    }

                    override fun onResponse(
                        call: Call<SiteEstimationDetailsBaseResponse>,
                        response: Response<SiteEstimationDetailsBaseResponse>,
                    ) {
                        hideProgress()
                        val res = response.body()
                        // The old types are cleared before the status is checked, together with
                        // the Type spinner, so a failed or empty response leaves no stale entries
                        // behind.
                        types.clear()
                        binding.searchBar.spinner2.adapter = null
                        // A response body that fails to parse or carries a false status ends in
                        // the "no data" snackbar, while the cleared types stay empty.
                        if (res != null && res.status) {
                            val data = res.data
                            if (data != null) {
                                types.addAll(data.typeWiseMaterialEstimationDetails)
                            } else {
                                // With no data the types list stays empty, so the size check below
                                // keeps this section hidden.
                                binding.searchBar.constraintLayout.visibility = View.GONE
                            }
                            if (types.size > 0) {
                                binding.searchBar.constraintLayout.visibility = View.VISIBLE
                                Log.e(TAG, "onCreate: types list ${types.size}")
                                // One more slot than types for the placeholder; for 3 types the
                                // array is [Select Type, t0, t1, t2], with type k at position k +
                                // 1.
                                val typeArray = arrayOfNulls<String>(types.size + 1)
                                typeArray[0] = "Select Type"
                                for (detail in types) {
                                    val index = types.indexOf(detail)
                                    typeArray[index + 1] = detail.type
                                }
                                val typeAdapter = ArrayAdapter(
                                    requireContext(), android.R.layout.simple_spinner_dropdown_item,
                                    typeArray
                                )
                                binding.searchBar.spinner2.adapter = typeAdapter
                                // Spinners report a first selection when their adapter is set; the
                                // i > 0 guard in onItemSelected makes the placeholder position a
                                // no-op.
                                binding.searchBar.spinner2.onItemSelectedListener =
                                    this@SiteWorkOrderFragment
                            }
                        } else {


                            AppUtils.showBoldSnackbarShort(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }

                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()

            }
        })
    }

    /**
     * Loads the agent's sites into the site spinner and is called once from onViewCreated.
     */
    private fun fetchOutlets(id: String?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.getAgentOutlets(id).enqueue(object :
                    Callback<AgentOutletsDefaultTempBaseResponse> {
                    override fun onFailure(
                        call: Call<AgentOutletsDefaultTempBaseResponse>,
                        t: Throwable,
                    ) {
                        Log.wtf(TAG, "onFailure: $t")
                        hideProgress()
                    }

                    override fun onResponse(
                        call: Call<AgentOutletsDefaultTempBaseResponse>,
                        response: Response<AgentOutletsDefaultTempBaseResponse>,
                    ) {
                        hideProgress()
                        val res = response.body()
                        if (res != null && res.status) {
                            // The list is rebuilt only on a successful response, so a failed call
                            // keeps whatever sites were loaded before.
                            outlets.clear()
                            val agentOutletsDefaultTempModel =
                                AgentOutletsDefaultTempModel()
                            agentOutletsDefaultTempModel.setOutletName("Select Site")
                            // The placeholder is added before the real sites, which keeps
                            // positions in step with outlets indexes.
                            outlets.add(agentOutletsDefaultTempModel)
                            Log.e(TAG, "onResponse: select store size " + outlets.size)
                            if (res.data.isNotEmpty()) {
                                outlets.addAll(
                                    (res.data)
                                )
                                Log.e(TAG, "onResponse: size " + outlets.size)
                            }
                            if (outlets.size > 0) {

                                Log.e(TAG, "onCreate: route outlet list " + outlets.size)
                                // The model list itself backs the adapter, so the spinner shows
                                // whatever text each model object renders.
                                val array: ArrayAdapter<*> = ArrayAdapter<Any?>(
                                    requireContext(), android.R.layout.simple_spinner_dropdown_item,
                                    outlets as MutableList<Any?>
                                )
                                array.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                binding.spinner.adapter = array
                                binding.spinner.setTitle("Select Site")
                                binding.spinner.onItemSelectedListener =
                                    this@SiteWorkOrderFragment

                            } else {

                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        } else {

                            AppUtils.showBoldSnackbarShort(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )

                        }
                    }
                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()

            }
        })
    }

    /**
     * Fills the Sub Type spinner for the chosen type, with the same placeholder-plus-offset layout
     * as the Type spinner: sub type k sits at position k + 1.
     */
    private fun populateSubTypes(list: List<MaterialEstimationDetailModel>) {
        Log.e(TAG, "getSubTypesList: sub type list " + list.size)
        // An empty list hides the sub type row, and onClick then skips the sub type requirement
        // because subTypeList.size is 0.
        if (list.size > 0) {
            binding.searchBar.linearLayout13.visibility = View.VISIBLE
            val subTypeArray = arrayOfNulls<String>(list.size + 1)
            subTypeArray[0] = "Select Sub Type"
            for (detail in list) {
                val index = list.indexOf(detail)
                subTypeArray[index + 1] = detail.subType
            }
            val typeAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item,
                subTypeArray
            )
            binding.searchBar.spinner1.adapter = typeAdapter
            binding.searchBar.spinner1.onItemSelectedListener = this
        } else {
            binding.searchBar.linearLayout13.visibility = View.GONE
        }
    }

    /**
     * Uploads one compressed photo. On success, the server's returned image value is added to
     * images, which later goes into the next report detail added.
     */
    private fun uploadImage(file: File) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // Sends the photo as the multipart part "file" next to three text parts: the user
                // id, an empty outlet id and an image type of "1", the same values handed to the
                // camera screen in onClick.
                val requestFile = RequestBody.create(
                    "image/*".toMediaTypeOrNull(),
                    file
                )
                val body =
                    MultipartBody.Part.createFormData("file", file.name, requestFile)
                val userIdRequestBody =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), userId!!
                    )
                val outletIdRequestBody = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    ""
                )
                val imageTypeRequestBody = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "1"
                )
                apiService!!.uploadImage(
                    body,
                    userIdRequestBody, outletIdRequestBody, imageTypeRequestBody
                ).enqueue(object : Callback<SaveImageResponseModel> {
                    override fun onFailure(
                        call: Call<SaveImageResponseModel>,
                        t: Throwable,
                    ) {
                        Log.wtf(TAG, "onFailure: $t")
                        hideProgress()
                    }

                    override fun onResponse(
                        call: Call<SaveImageResponseModel>,
                        response: Response<SaveImageResponseModel>,
                    ) {
                        hideProgress()
                        Log.e(TAG, "onRequestSuccess: $response")
                        val saveImageResponseModel = response.body()
                        if (saveImageResponseModel != null && saveImageResponseModel.status) {
                            val image = Image()
                            image.image = saveImageResponseModel.data
                            image.type = 1
                            // The stored value is what the server returned as data, not the local
                            // file path.
                            images.add(image)
                            // The adapter is rebuilt over the whole images list, so every image
                            // uploaded since the last detail was added is shown.
                            imageAdapter = ImageAdapter(
                                activity, images
                            )
                            binding.searchBar.recyclerView.adapter =
                                imageAdapter
                            // The compressed local file is removed only after a successful upload;
                            // on failure it stays on disk.
                            if (file.exists()) {
                                file.delete()
                            }

                            AppUtils.showBoldSnackbarShort(
                                binding.rootLayout,
                                getString(R.string.image_upload_success)
                            )

                        } else {
                            AppUtils.showBoldSnackbarShort(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )

                        }
                    }

                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()

            }
        })
    }

    /**
     * Shows a full-screen success dialog whose Okay button is the only way out; it dismisses the
     * dialog and navigates to the dashboard.
     */
    private fun displaySuccessDialog(message: String) {
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        // Because it follows setCanceledOnTouchOutside(true), this leaves the dialog closable
        // neither by back press nor by an outside touch.
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // A copy of the window attributes is widened to fill the screen and assigned back before
        // show, so the dialog opens at full size.
        val wlp = WindowManager.LayoutParams()
        val window: Window = dialog.window!!
        wlp.copyFrom(window.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val txt_success = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        txt_success.text = message
        dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
            .setOnClickListener {
                dialog.dismiss()
                findNavController()
                    .navigate(R.id.action_siteWorkOrderFragment_to_dashboardFragment)
            }

        window.attributes = wlp

        dialog.show()
    }


    /**
     * Posts the whole work order; the outcome is shown as a server message, a status message, or
     * the success dialog.
     */
    private fun submitReport(model: SubmitSiteWorkOrderModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.submitOliveWorkPlanReport(model).enqueue(object :
                    Callback<DataIntegerBaseResponse> {
                    override fun onFailure(
                        call: Call<DataIntegerBaseResponse>,
                        t: Throwable,
                    ) {
                        hideProgress()
                        Log.wtf(TAG, "onFailure: " + t.message)
                    }

                    override fun onResponse(
                        call: Call<DataIntegerBaseResponse>,
                        response: Response<DataIntegerBaseResponse>,
                    ) {
                        hideProgress()
                        Log.e(TAG, "onResponse: $response\ncode ${response.code()}")
                        val res: DataIntegerBaseResponse? = response.body()
                        // For these codes the body is normally absent, so the server's "message"
                        // field is read from the JSON error body instead; if it cannot be read or
                        // parsed, the error is only printed.
                        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                            try {
                                val errorBody: ResponseBody? = response.errorBody()

                                val stringResponse = errorBody!!.string()
                                val jsonObject = JSONObject(stringResponse)
                                val message = jsonObject.getString("message")
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    message
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Any other unsuccessful code yields a null body and so shows no message
                        // here.
                        if (res != null && res.status) {
                            displaySuccessDialog("Work order submitted Successfully")
                        } else {
                            if (res != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, res.message)
                            }
                        }
                    }
                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()

            }
        })
    }

    /**
     * Receives the photo from the camera activity started in onClick with the same request code,
     * 1035.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or any other request code is ignored.
        if (requestCode == 1035 && resultCode == Activity.RESULT_OK) {
            val resultImageFileName: String? =
                data!!.getStringExtra("imageFileName")
            if (resultImageFileName != null) {
                try {
                    // The file name from the camera is compressed to a new file before upload; if
                    // compression throws, the error is printed and nothing is uploaded.
                    val ffEdited: File = AppUtils.compressImageToFile(resultImageFileName)
                    uploadImage(ffEdited)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = SiteWorkOrderBinding.inflate(inflater, container, false)

        return binding.root

    }

    /**
     * Handles three actions by view id: adding one report detail, opening the camera, and
     * submitting all collected details.
     */
    override fun onClick(v: View?) {
        // A null view ends the call with nothing done.
        val id = v?.id ?: return

        if (id == R.id.addWorkOrder) {
            // This button has no action of its own
        } else if (id == R.id.buttonSubmitWorkOrder) {
            // The nine fields are read as raw text; an empty field means no quantity and is
            // neither checked nor stored.
            val s1: String =
                binding.searchBar.editBricks.text!!.toString()
            val s2: String =
                binding.searchBar.editCementBags.text!!.toString()
            val s3: String =
                binding.searchBar.editPsand.text!!.toString()
            val s4: String =
                binding.searchBar.editSand.text!!.toString()
            val s5: String =
                binding.searchBar.editAgg.text!!.toString()
            val s6: String =
                binding.searchBar.editExtraBricks.text!!.toString()
            val s7: String =
                binding.searchBar.editSteel.text!!.toString()
            val s8: String =
                binding.searchBar.editGravel.text!!.toString()
            val s9: String =
                binding.searchBar.editCoverage.text!!.toString()

            // Earlier error marks are cleared first, so only the problem found on this press stays
            // visible.
            binding.searchBar.bricksLayout.isErrorEnabled = (false)
            binding.searchBar.sandLayout.isErrorEnabled = (false)
            binding.searchBar.cementBagsLayout.isErrorEnabled = (false)
            binding.searchBar.psandLayout.isErrorEnabled = (false)
            binding.searchBar.coverageLayout.isErrorEnabled = (false)
            binding.searchBar.aggLayout.isErrorEnabled = (false)
            binding.searchBar.extraBricksLayout.isErrorEnabled = (false)
            binding.searchBar.textInputLayout9.isErrorEnabled = (false)
            binding.searchBar.gravelLayout.isErrorEnabled = (false)
            binding.searchBar.textInputLayout10.isErrorEnabled = (false)
            // Position 0 is the "Select Type" placeholder, and a Type spinner holding no types
            // has no position at all. A sub type is required only when the chosen type has sub
            // types.
            if (binding.searchBar.spinner2.selectedItemPosition > 0) {
                if (subTypeList.size > 0) {
                    if (binding.searchBar.spinner1.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout,
                            "Please select sub type"
                        )
                        return
                    }
                }
                // The else-if chain stops at the first quantity above its balance, so at most one
                // field is marked per press; equal values pass, e.g. with balCementBags 20.0 an
                // entry of "20" is accepted but "25" shows "Can't be morethan 20.0".
                if (s1.isNotEmpty() && balBricks < s1.toDouble()) {
                    binding.searchBar.bricksLayout.error =
                        "Can't be morethan $balBricks"
                    binding.searchBar.editExtraBricks.requestFocus()
                } else if (s2.isNotEmpty() && balCementBags < s2.toDouble()) {
                    binding.searchBar.cementBagsLayout.error =
                        "Can't be morethan $balCementBags"
                    binding.searchBar.editCementBags.requestFocus()
                } else if (s4.isNotEmpty() && balSand < s4.toDouble()) {
                    binding.searchBar.sandLayout.error =
                        "Can't be morethan $balSand"
                    binding.searchBar.editSand.requestFocus()
                } else if (s5.isNotEmpty() && balAgg < s5.toDouble()) {
                    binding.searchBar.aggLayout.error = "Can't be morethan $balAgg"
                    binding.searchBar.editAgg.requestFocus()
                } else if (s6.isNotEmpty() && balBricks < s6.toDouble()) {
                    binding.searchBar.extraBricksLayout.error =
                        "Can't be morethan $balBricks"
                    binding.searchBar.editExtraBricks.requestFocus()
                } else if (s3.isNotEmpty() && balPSand < s3.toDouble()) {
                    binding.searchBar.psandLayout.error =
                        "Can't be morethan $balPSand"
                    binding.searchBar.editPsand.requestFocus()
                } else if (s9.isNotEmpty() && balCoverage < s9.toDouble()) {
                    binding.searchBar.coverageLayout.error =
                        "Can't be morethan $balCoverage"
                    binding.searchBar.editCoverage.requestFocus()
                } else if (s8.isNotEmpty() && balGravel < s8.toDouble()) {
                    binding.searchBar.gravelLayout.error =
                        "Can't be morethan $balGravel"
                    binding.searchBar.editGravel.requestFocus()
                } else {
                    // All checks passed: the detail takes the current type and sub type selection
                    // and only the quantities that were filled in.
                    val detail = SubmitSiteWorkOrderReportDetail()
                    detail.type = typeName
                    detail.subType = subTypeName
                    detail.typeId = typeId
                    detail.subTypeId = subTypeId
                    if (s2.isNotEmpty()) detail.cementBags = s2.toDouble()
                    if (s3.isNotEmpty()) detail.psand = s3.toDouble()
                    if (s5.isNotEmpty()) detail.agg = s5.toDouble()
                    if (s1.isNotEmpty()) detail.bricks = s1.toDouble()
                    if (s8.isNotEmpty()) detail.gravel = s8.toDouble()
                    if (s7.isNotEmpty()) detail.steel = s7.toDouble()
                    if (s4.isNotEmpty()) detail.sand = s4.toDouble()
                    if (s9.isNotEmpty()) detail.coverage = s9.toDouble()
                    // A copy is stored, so clearing images on the next line does not empty the
                    // detail's photo list.
                    detail.images = ArrayList(images)
                    // Clearing the list and rebuilding the adapter empties the photo preview for
                    // the next entry.
                    images.clear()
                    imageAdapter = ImageAdapter(activity, images)
                    binding.searchBar.recyclerView.adapter = imageAdapter
                    // The add time is the current epoch time in milliseconds, kept as text.
                    detail.addTime = System.currentTimeMillis().toString()
                    reportDetails.add(detail)
                    // The adapter gets the same list the submit step sends, so the shown details
                    // match what will be posted.
                    siteWorkAdapter.updateReports(reportDetails)

                    // Resetting to the placeholder does not clear typeId, subTypeList or the
                    // balances, because onItemSelected ignores position 0.
                    binding.searchBar.spinner2.setSelection(0)
                    binding.searchBar.spinner1.setSelection(0)
                    binding.searchBar.editCementBags.setText("")
                    binding.searchBar.editBricks.setText("")
                    binding.searchBar.editPsand.setText("")
                    binding.searchBar.editSand.setText("")
                    binding.searchBar.editAgg.setText("")
                    binding.searchBar.editExtraBricks.setText("")
                    binding.searchBar.editCoverage.setText("")
                    binding.searchBar.editText10.setText("")
                    binding.searchBar.editSteel.setText("")
                    binding.searchBar.editGravel.setText("")

                }

            } else {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    "Please select Type"
                )
            }

        } else if (id == R.id.imgTakePhoto) {
            // Opens the camera screen with parameters in the "CameraParams" bundle; the result
            // comes back to onActivityResult under request code 1035.
            val cameraActivityIntent = Intent(
                activity,
                CameraXActivity::class.java
            )
            val cameraBundle = Bundle()
            cameraBundle.putInt("DefaultCameraFacing", 1)
            cameraBundle.putString(
                "ReqUserID",
                userId
            )
            cameraBundle.putString(
                "ReqOutletID",
                ""
            )
            cameraBundle.putString("ReqImageType", "1")
            cameraActivityIntent.putExtra("CameraParams", cameraBundle)
            startActivityForResult(
                cameraActivityIntent,
                1035
            )
        } else if (id == R.id.buttonSubmitReport) {
            // Submission needs at least one added detail; the site fields are whatever the site
            // spinner last set.
            if (reportDetails.size != 0) {
                val submitModel =
                    SubmitSiteWorkOrderModel()
                submitModel.agentId = userId
                submitModel.agentName = agentName
                submitModel.siteId = outletId
                submitModel.siteName = outletName
                // workDate is the current epoch time in milliseconds at the moment of submitting.
                submitModel.workDate = System.currentTimeMillis()
                submitModel.reportDetails = reportDetails
                submitReport(submitModel)
            } else {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    "Please add at least one work order"
                )
            }
        }
    }

    /**
     * Handles the three spinners by id; every branch acts only for positions above 0, so choosing
     * a placeholder keeps the earlier selection's values.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

        val id = adapterView?.id

        if (id == R.id.spinnerOutlets) {

            // outlets[i] is used without an offset because index 0 of outlets is the placeholder
            // model.
            if (i > 0) {
                outletName = outlets[i].outletName
                outletId = outlets[i].outletId
                fetchSiteEstimation(outletId)
                Log.e(
                    TAG,
                    "onItemSelected: outletName " + outletName + " outletId " + outletId
                )
            }
        } else if (id == R.id.spinnerSiteType) {
            if (i > 0) {
                // The Type spinner has a placeholder that types lacks, hence i - 1, e.g. position
                // 2 reads types[1].
                typeId = types[i - 1].typeId
                typeName = types[i - 1].type
                subTypeList = types[i - 1].materialEstimationDetails

                // Each type shows only the material sections that apply to it
                when (typeId) {

                    // Each branch sets the visibility of all ten sections, so nothing from an
                    // earlier type stays shown; e.g. typeId 3 shows sections 1, 2, 3 and 6 and
                    // hides the other six.
                    2 -> {
                        binding.searchBar.layoutSection1.visibility = View.VISIBLE
                        binding.searchBar.layoutSection2.visibility = View.VISIBLE
                        binding.searchBar.layoutSection3.visibility = View.VISIBLE
                        binding.searchBar.layoutSection4.visibility = View.GONE
                        binding.searchBar.layoutSection5.visibility = View.GONE
                        binding.searchBar.layoutSection6.visibility = View.GONE
                        binding.searchBar.layoutSection8.visibility = View.GONE
                        binding.searchBar.layoutSection7.visibility = View.GONE
                        binding.searchBar.layoutSection9.visibility = View.GONE
                        binding.searchBar.layoutSection10.visibility = View.GONE
                    }
                    3, 4 -> {
                        binding.searchBar.layoutSection1.visibility = View.VISIBLE
                        binding.searchBar.layoutSection2.visibility = View.VISIBLE
                        binding.searchBar.layoutSection6.visibility = View.VISIBLE
                        binding.searchBar.layoutSection3.visibility = View.VISIBLE
                        binding.searchBar.layoutSection4.visibility = View.GONE
                        binding.searchBar.layoutSection5.visibility = View.GONE
                        binding.searchBar.layoutSection8.visibility = View.GONE
                        binding.searchBar.layoutSection7.visibility = View.GONE
                        binding.searchBar.layoutSection9.visibility = View.GONE
                        binding.searchBar.layoutSection10.visibility = View.GONE
                    }
                    5, 6 -> {
                        binding.searchBar.layoutSection7.visibility = View.VISIBLE
                        binding.searchBar.layoutSection1.visibility = View.VISIBLE
                        binding.searchBar.layoutSection2.visibility = View.VISIBLE
                        binding.searchBar.layoutSection4.visibility = View.GONE
                        binding.searchBar.layoutSection5.visibility = View.GONE
                        binding.searchBar.layoutSection6.visibility = View.GONE
                        binding.searchBar.layoutSection8.visibility = View.GONE
                        binding.searchBar.layoutSection3.visibility = View.GONE
                        binding.searchBar.layoutSection9.visibility = View.GONE
                        binding.searchBar.layoutSection10.visibility = View.GONE
                    }
                    7, 8 -> {
                        binding.searchBar.layoutSection1.visibility = View.VISIBLE
                        binding.searchBar.layoutSection4.visibility = View.VISIBLE
                        binding.searchBar.layoutSection2.visibility = View.GONE
                        binding.searchBar.layoutSection5.visibility = View.GONE
                        binding.searchBar.layoutSection6.visibility = View.GONE
                        binding.searchBar.layoutSection8.visibility = View.GONE
                        binding.searchBar.layoutSection3.visibility = View.GONE
                        binding.searchBar.layoutSection7.visibility = View.GONE
                        binding.searchBar.layoutSection9.visibility = View.GONE
                        binding.searchBar.layoutSection10.visibility = View.GONE
                    }
                    9, 10 -> {
                        binding.searchBar.layoutSection1.visibility = View.VISIBLE
                        binding.searchBar.layoutSection2.visibility = View.VISIBLE
                        binding.searchBar.layoutSection4.visibility = View.GONE
                        binding.searchBar.layoutSection5.visibility = View.GONE
                        binding.searchBar.layoutSection6.visibility = View.GONE
                        binding.searchBar.layoutSection8.visibility = View.GONE
                        binding.searchBar.layoutSection3.visibility = View.GONE
                        binding.searchBar.layoutSection7.visibility = View.GONE
                        binding.searchBar.layoutSection9.visibility = View.GONE
                        binding.searchBar.layoutSection10.visibility = View.GONE
                    }
                    11, 12 -> {
                        binding.searchBar.layoutSection9.visibility = View.VISIBLE
                        binding.searchBar.layoutSection10.visibility = View.GONE
                        binding.searchBar.layoutSection1.visibility = View.GONE
                        binding.searchBar.layoutSection2.visibility = View.GONE
                        binding.searchBar.layoutSection4.visibility = View.GONE
                        binding.searchBar.layoutSection5.visibility = View.GONE
                        binding.searchBar.layoutSection6.visibility = View.GONE
                        binding.searchBar.layoutSection8.visibility = View.GONE
                        binding.searchBar.layoutSection3.visibility = View.GONE
                        binding.searchBar.layoutSection7.visibility = View.GONE
                    }
                    else -> {
                        // Any typeId without a branch of its own hides all ten sections.
                        binding.searchBar.layoutSection1.visibility = View.GONE
                        binding.searchBar.layoutSection9.visibility = View.GONE
                        binding.searchBar.layoutSection10.visibility = View.GONE
                        binding.searchBar.layoutSection2.visibility = View.GONE
                        binding.searchBar.layoutSection4.visibility = View.GONE
                        binding.searchBar.layoutSection5.visibility = View.GONE
                        binding.searchBar.layoutSection6.visibility = View.GONE
                        binding.searchBar.layoutSection8.visibility = View.GONE
                        binding.searchBar.layoutSection3.visibility = View.GONE
                        binding.searchBar.layoutSection7.visibility = View.GONE
                    }
                }
                // Runs for every real type choice, so the Sub Type spinner is rebuilt, or hidden
                // when the type has no sub types.
                populateSubTypes(subTypeList)
                Log.e(
                    TAG,
                    "onItemSelected: selected Type " + typeName + " subType list " + subTypeList.size
                )
            }
        } else if (id == R.id.spinnerSiteSubType) {

            if (i > 0) {
                // Copies the sub type's id, name and remaining balances; onClick later compares
                // entries against these values, e.g. balSand 12.5 rejects a sand entry of 13.
                subTypeId = subTypeList[i - 1].subTypeId
                subTypeName = subTypeList[i - 1].subType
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
                Log.e(TAG, "onItemSelected: selected sub Type $subTypeName ")

            }
        }
    }

    /**
     * Nothing needs resetting when a spinner loses its selection.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    /**
     * Sets up the screen in a required order: the API service first, because fetchOutlets below
     * dereferences it, then the stored user data, then the click listeners, and finally the site
     * fetch and report list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)

        // Both values come from stored app data under fixed keys; userId is then passed to
        // fetchOutlets, so its value chooses which sites load.
        userId = AppUtils.getHtcmcString(activity, "mc_Id")
        agentName = AppUtils.getHtcmcString(activity, "mc_Name")

        // The action bar title comes from the "titleName" argument when arguments are present.
        val args = arguments
        if (args != null) {
            val title = args.getString("titleName")

            (activity as AppCompatActivity).supportActionBar!!
                .setTitle(title)
        }
        binding.fab.setOnClickListener(this)
        binding.searchBar.actionButton.setOnClickListener(this)
        binding.searchBar.imageView.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        // The site list loads at once, and everything else follows from the user's spinner
        // choices.
        fetchOutlets(userId)
        // The adapter wraps the same reportDetails list that onClick appends to; its callback does
        // nothing.
        siteWorkAdapter = SiteReportAdapter(reportDetails) {

        }
        binding.recyclerView.adapter = siteWorkAdapter
    }
}
