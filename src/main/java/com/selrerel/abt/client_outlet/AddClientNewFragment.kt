/*
 * Collects the details of a new client or outlet on one form and sends them to the server as a
 * single AddOutletModel. Startup settings come from shared preferences and fragment arguments.
 * Those values decide which first request runs: one returns the outlet types, and another returns
 * the fields to show for one outlet type. The request callbacks reach back into this fragment
 * through its companion accessors. They fill the lists, set up the spinners and show or hide field
 * layouts by server field id. onItemSelected copies spinner choices into fields, and onClick
 * validates the form, builds the model and posts it. Photos are taken in CameraXActivity, then
 * compressed and uploaded when the result comes back.
 */
package com.selrerel.abt.client_outlet

import app.adapter5.DocumentImageAdapter
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiService
import app.client.BrandSelectDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.AddOutletModel
import com.selrerel.abt.beans.AgentClientStatusModel
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteModel
import com.selrerel.abt.beans.GetOutletsSubTypeBasedOnTypeModel
import com.selrerel.abt.beans.LeaveTypesModel
import com.selrerel.abt.beans.OutletTypeListModel
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.beans.SubmitDistributorOutletsModel
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel
import com.selrerel.abt.client_outlet.model.ClientBankDetailsModel
import com.selrerel.abt.client_outlet.model.CompetitorBrandsModel
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeModel
import com.selrerel.abt.fragments.template_14.model.CityListTemp14Model
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel
import com.selrerel.abt.retailer.model.GetChannelsBasedOnOutletTypeAndSubTypeModel
import com.selrerel.abt.retailer.model.SubmitChannelsOutletTypeAndSubTypeModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import app.databinding.FragmentAddClientBinding
import app.geo.TimeUtils
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import app.util.ApiClientFactory
import util.AppUtils
import app.util.Constants
import app.util.DateTimePickers
import app.util.InputLengthUtils
import app.util.LoaderDialogFragment
import app.util.NetworkUtils
import java.io.File
import java.util.LinkedList

/**
 * Serves as both the item-selected listener and the click listener for every widget it wires up,
 * and tells the sources apart by view id. SENSELESS_COMPARISON is suppressed because the code
 * keeps null checks on values that Kotlin types as non-null.
 */
@Suppress("SENSELESS_COMPARISON")
class AddClientNewFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {
    internal var pageData: DocumentImageAdapter? = null
    private var enquiryFromList: List<SalesAgentAllRoutesModel>? = null
    /**
     * Read from the "taskFormData" argument. When it is present, onViewCreated skips the client
     * details request and loads the fields directly. It is also forwarded to the client detail
     * screen after a save in the task flow.
     */
    private var taskFormData: AddScheduleTaskFormDataModel? = null
    private lateinit var apiService: ApiService
    /**
     * Flow marker from the "addClientFlow" argument. "retailerThroughAddClient" skips the client
     * details load. "taskThroughAddClient" and "retailerThroughAddClient" each pick their own
     * destination after a successful save. Any other value, including null, leads to the
     * dashboard.
     */
    private var addClientFlow: String? = null
    /**
     * Read from the "mc_Id" preference in onViewCreated. It goes into most requests, the camera
     * parameters and the outlet model, so nothing should call the network helpers before
     * onViewCreated has set it.
     */
    internal var mcId: String? = null
    /**
     * The one loader shared by every request on this screen. showProgressDialog reuses it while it
     * is visible, and dismissProgressDialog sets it back to null so that the next request creates
     * a new loader.
     */
    private var progressDialog: LoaderDialogFragment? = null

    /**
     * Filled once in onCreateView from the last network location, and left at 0.0 when no fix is
     * available. They reach the model only when useCurrentAddress is 1.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Read from the "parentId" preference; it is sent as adminId in the channels request.
     */
    private var parentId: String? = null

    private var template: String? = null
    /**
     * Starts from the "clientTypeId" argument and is replaced by the outlet type the user picks.
     * It is sent as the model's type and as the type id in the field and channel requests.
     */
    private var clientTypeId = 0
    /**
     * When this is 1, the lead selector is hidden and the model's lead value is forced to 1,
     * whatever leadFlag holds.
     */
    private var flowType = 0
    /**
     * When this is 1, the address is locked: the location spinner is disabled and the address
     * field is made non-focusable after the current address is filled in.
     */
    private var editAddress = 0
    /**
     * When this is 1, the verify button appears wherever the contact number field is shown.
     */
    private var uniquePhoneNumFlag = 0
    /**
     * 0 and 83 select the 10-digit contact rule. Any other value selects the 12-digit rule, both
     * for the input limit and for the check on submit.
     */
    private var countryId = 0
    private var updateClientStatus: Int? = null
    /**
     * Null or any non-zero value requests channels on each outlet type choice and selects the full
     * branch of updateFieldVisibility. Only 0 turns both off.
     */
    private var retailerModule: Int? = null
    private var addActiveClient: Int? = null
    private var gender: String? = null
    private var subTypeName: String? = null
    private var gstType = 0
    private var hasWarehouse = 0
    private var paymentTerm = 0
    /**
     * Status values come from the status spinner. The sub-status pair is reset to 0 and "" each
     * time the status changes, so a sub status from an earlier status is never sent.
     */
    private var clientStatus = 0
    private var clientSubStatus = 0
    private var clientSubStatusName = ""
    private var clientStatusName = ""
    /**
     * 0 until the location spinner reports a choice; position 0 sets it to 1 and position 1 sets
     * it to 2. Only the value 1 copies latitude and longitude into the model.
     */
    private var useCurrentAddress = 0
    private var cityId = 0
    /**
     * 0 for Customer and 1 for Lead, matching the positions in leadOptions.
     */
    private var leadFlag = 0
    /**
     * The type field of the chosen outlet type model. A value of 2 sends the choice through the
     * distributor confirmation dialog before any fields load.
     */
    private var outletType: Int? = 0
    /**
     * Stays 0 with an empty name until a non-header Enquiry From item is picked.
     */
    private var enquiryFromId = 0
    private var enquiryFromName = ""
    /**
     * Starts from the "channelName" argument and is overwritten by a channel spinner choice.
     */
    private var channel: String? = ""
    private var retailerSubTypeName = ""
    /**
     * Kept as a String by joining "" with the distributor outlet id in onItemSelected.
     */
    private var defaultDistributorId = ""
    private var pendingName = ""
    /**
     * The geocoded address of the network fix. It stays null when there is no fix, and it is
     * copied into the address field when the location spinner is at position 0.
     */
    private var currentAddress: String? = null
    /**
     * Comes from the "routeId" argument (Bundle.getInt gives 0 when the key is missing) or from
     * the routes spinner. It is sent with the outlet and used for the distributor outlet request.
     */
    private var routeId: Int? = null
    private var title: String? = null
    private var frequencyType: String? = null

    /**
     * The five capture buttons each use their own request code. onActivityResult accepts only
     * these codes and passes the matching code on to the upload.
     */
    internal val outletPhotoRequest = 1033
    internal val panRequest = 1034
    internal val gstRequest = 1035
    internal val chequeRequest = 1036
    internal val agreementRequest = 1037
    /**
     * Sent as the outlet image in the model. onActivityResult declares a local of the same name,
     * so it leaves this field unchanged.
     */
    internal var imagePath: String? = null
    private var serverUrl: String? = null
    private var extraFieldOneVisible = false
    private var extraFieldTwoVisible = false
    private lateinit var binding: FragmentAddClientBinding
    /**
     * Set to a fresh empty list each time the view is created, and sent as outletDocuments with
     * the outlet.
     */
    internal var outletDocuments: MutableList<ClientAgreementDocumentsModel>? = null

    /**
     * These lists are cleared and refilled by the request callbacks, which reach them through the
     * companion accessors. onItemSelected indexes into them, subtracting 1 wherever the spinner
     * has a header row at position 0.
     */
    private val routesList = mutableListOf<RoutesModel>()
    private val outletTypesList = mutableListOf<OutletTypeListModel>()
    private val cityList = mutableListOf<CityListTemp14Model>()
    internal val channelsList = mutableListOf<GetChannelsBasedOnOutletTypeAndSubTypeModel>()
    private val competitorBrandsList = mutableListOf<CompetitorBrandsModel>()
    private val clientStatusList = mutableListOf<AgentClientStatusModel>()
    private val subStatusList = mutableListOf<LeaveTypesModel>()
    private val outletFieldsList = mutableListOf<OutletFieldsBasedOnOutletTypeModel>()
    /**
     * The same list instance is attached to the bank details on each submit, so any document added
     * to it before the submit is sent.
     */
    internal var clientAgreementDocs =
        mutableListOf<ClientAgreementDocumentsModel>()
    private var clientBankDetails =
        mutableListOf<ClientBankDetailsModel>()

    /**
     * A LinkedList so that populateSpinners can put the header item at the front with addFirst.
     */
    private val enquiryFromItems = LinkedList<SalesAgentAllRoutesModel>()
    /**
     * Set from the display text of server field 63. When it is null, populateSpinners uses "Select
     * Enquiry From" as the header item.
     */
    private var enquiryFromLabel: String? = null
    private val outletSubTypesList =
        mutableListOf<GetOutletsSubTypeBasedOnTypeModel>()
    private val distributorOutletsList = mutableListOf<DistributorOutletsByOutletTypeAndRouteModel>()

    /**
     * Position 0 is the prompt. Position 1 ("Advance") sets paymentTerm to 1, and position 2
     * ("Credit") sets it to 0.
     */
    private val paymentTerms = arrayOf("Select Payment Term", "Advance", "Credit")
    /**
     * Position 0 is the prompt. Any other choice stores its text, for example "F2", as
     * frequencyType.
     */
    private val frequencyTypes = arrayOf("Select Frequency Type", "F1", "F2", "F3", "F4")
    /**
     * The spinner position is used directly as leadFlag: 0 for Customer and 1 for Lead.
     */
    private val leadOptions = arrayOf("Customer", "Lead")


    /**
     * All five photo request codes share one path: read the saved file name, compress it, then
     * upload it with the request code. Other request codes and cancelled results are ignored.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode in listOf(
                outletPhotoRequest,
                panRequest,
                gstRequest,
                chequeRequest,
                agreementRequest
            ) && resultCode == RESULT_OK
        ) {
            // A missing "imageFileName" extra ends the method quietly. The local name shadows the
            // imagePath field.
            val imagePath = data!!.getStringExtra("imageFileName") ?: return
            try {
                // When compression throws, the stack trace is printed and no upload starts, so no
                // loader is shown either, because uploadImage is what shows it.
                val compressedFile: File = AppUtils.compressImageToFile(imagePath)
                uploadImage(compressedFile, 1, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the binding and tries one network location lookup. The coordinates and address are
     * taken here, once, and not refreshed later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddClientBinding.inflate(inflater, container, false)
        // Each new view gets an empty document list, so documents from an earlier view are not
        // sent.
        outletDocuments = ArrayList()
        val lm = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getLastKnownLocation throws SecurityException when location permission is missing. The
        // trace is printed, and the coordinates keep their 0.0 defaults.
        try {
            val location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            AppLogger.debug("onCreateView: $location")
            // A null fix leaves latitude and longitude at 0.0 and currentAddress null. If the user
            // then picks position 0 on the location spinner, 0.0 coordinates are sent.
            if (location != null) {
                AppLogger.log("activity", "LOC by Network")
                latitude = location.latitude
                longitude = location.longitude
                // The address is looked up from the same coordinates so that the location spinner
                // can paste it into the address field.
                currentAddress = TimeUtils.getAddressFromLocation(activity, latitude, longitude)
                AppLogger.debug("getViewId: lat $latitude long $longitude address $currentAddress")
            }
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Routes clicks by view id. Submit validates and posts the form, verify checks the contact
     * number, the image buttons open the camera, and the date and brand fields open pickers.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAddClient -> {
                // Every field is read up front, whether or not its layout is visible, so hidden
                // fields are sent with whatever text they hold, which is usually empty.
                val clientName = binding.editText16.text!!.toString()
                val retailerId = binding.editText19.text!!.toString()
                val cluster = binding.editText9.text!!.toString()
                val contactPersonName = binding.editText10.text!!.toString()
                val contactNumber = binding.edContactPersonNumber.text!!.toString()
                val emailId = binding.editText6.text!!.toString()
                val address = binding.editText5.text!!.toString()
                val dob = binding.editText12.text!!.toString()
                val lastName = binding.editText7.text!!.toString()
                val pincodeText = binding.outletItem.edPincode.text!!.toString()
                val panNumber = binding.outletItem.edPanNumber.text!!.toString()
                val aadhar = binding.outletItem.edAadharNumber.text!!.toString()
                val bankName = binding.outletItem.edBankName.text!!.toString()
                val accountNo = binding.outletItem.edBankAccountNumber.text!!.toString()
                val ifscCode = binding.outletItem.edIfscCode.text!!.toString()
                val bankCity = binding.outletItem.edBankCity.text!!.toString()
                val bankBranch = binding.outletItem.edBankBranch.text!!.toString()
                val startDate = binding.outletItem.edClientStartDate.text!!.toString()
                val gstin = binding.outletItem.edGstIn.text!!.toString()
                val licenseName = binding.outletItem.edLicenseName.text!!.toString()
                val fssaiNumber = binding.outletItem.edFssaiLicenseNumber.text!!.toString()
                val subCategory = binding.outletItem.edSubCategoryId.text!!.toString()
                val landlineNo = binding.outletItem.edLandlineNumber.text!!.toString()
                val whatsAppNo = binding.outletItem.edWhatsAppNumber.text!!.toString()
                val ownerAnniversary = binding.outletItem.edOwnerAnniversary.text!!.toString()
                val keyPersonMobileNo = binding.outletItem.edKeyPersonMobileNumber.text!!.toString()
                val keyPersonDob = binding.outletItem.edKeyPersonDOB.text!!.toString()
                val keyPersonAnniversary = binding.outletItem.edKeyPersonAnniversary.text!!.toString()
                val accountsPersonName: String = binding.outletItem.edAccountPersonName.text!!.toString()
                val accountsPersonMobileNo: String = binding.outletItem.edAccountPersonMobileNumber.text!!.toString()
                val accountsPersonDob: String = binding.outletItem.edAccountPersonDOB.text!!.toString()
                val accountsPersonAnniversary: String = binding.outletItem.edAccountPersonAnniversary.text!!.toString()
                val competitorBrands: String = binding.outletItem.edCompetitorBrands.text!!.toString()
                val notes: String = binding.editText8.text!!.toString()
                val keyPersonEmailId: String = binding.editText13.text!!.toString()
                val accountsPersonEmailId: String = binding.editText1.text!!.toString()
                val alternateEmailId: String = binding.editText2.text!!.toString()
                val keyPersonName: String = binding.editText14.text!!.toString()
                val categoryId: String = binding.editText3.text!!.toString()
                // Read but not sent
                binding.editText4.text!!.toString()
                val lostRemarks: String = binding.editText15.text!!.toString()
                val ownClientId: String = binding.editText18.text!!.toString()

                // An empty pincode gives 0. A value that does not parse, such as "56a1", throws
                // NumberFormatException, which is caught, so 0 is sent as well.
                var pincode = 0
                if (pincodeText.isNotEmpty()) {
                    try {
                        pincode = pincodeText.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                // Holds the first field that fails, so that it can take focus before the method
                // returns.
                var invalidField: EditText? = null
                // Errors from the previous attempt are cleared before the checks run, so only
                // current problems are shown.
                binding.textInputLayout16.isErrorEnabled = false
                binding.textInputLayout10.isErrorEnabled = false
                binding.textInputLayout11.isErrorEnabled = false
                // The outlet type check runs only when outlet types were loaded. Position 0 on
                // searchableSpinner3 counts as no choice, so the method shows a snackbar and
                // returns.
                if (outletTypesList.isNotEmpty()) {
                    if (binding.searchableSpinner3.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.constraintLayout,
                            "Please Select Outlet Type"
                        )
                        return
                    }
                }
                // The channel check also runs only when the channel list is non-empty; otherwise
                // channels are optional.
                if (channelsList.isNotEmpty()) {
                    if (binding.searchableSpinner6.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.constraintLayout,
                            "Please Select Channel"
                        )
                        return
                    }
                }
                // An else-if chain, so only the first failing check shows an error. With an empty
                // name and an empty number, only the name error appears.
                if (clientName.isEmpty()) {
                    binding.textInputLayout16.error = "Please Enter Client Name*"
                    invalidField = binding.editText16
                } else if (contactNumber.isEmpty()) {
                    binding.textInputLayout11.error = "Please Enter Contact Number"
                    invalidField = binding.edContactPersonNumber
                } else if (countryId == 0 || countryId == 83) {
                    if (contactNumber.length < 10) {
                        binding.textInputLayout11.error = "Please Enter Valid Contact Number"
                        invalidField = binding.edContactPersonNumber
                    }
                } else if (contactNumber.length < 12) {
                    binding.textInputLayout11.error = "Please Enter Valid Contact Number"
                    invalidField = binding.edContactPersonNumber
                }
                // A failed check stops the submit here, after focusing the offending field.
                if (invalidField != null) {
                    invalidField.requestFocus()
                    return
                }
                // The bank and license values go into one ClientBankDetailsModel, which is sent
                // inside clientBankDetails.
                val clientBankDetailsModel = ClientBankDetailsModel()
                clientBankDetailsModel.bankName = bankName
                clientBankDetailsModel.bankAccNo = accountNo
                clientBankDetailsModel.ifscCode = ifscCode
                clientBankDetailsModel.bankCity = bankCity
                clientBankDetailsModel.bankBranch = bankBranch
                clientBankDetailsModel.startDate = startDate
                clientBankDetailsModel.licenseName = licenseName
                clientBankDetailsModel.clientAgreementDocs = clientAgreementDocs
                // clientBankDetails is a field, so it is cleared before each submit and only the
                // current entry is sent.
                clientBankDetails.clear()
                clientBankDetails.add(clientBankDetailsModel)

                // Builds the outlet model from the text read above and the field values set by the
                // spinners, callbacks and camera uploads.
                val addOutletModel = AddOutletModel()
                addOutletModel.outletName = clientName
                addOutletModel.title = title
                addOutletModel.retailerId = retailerId
                addOutletModel.cluster = cluster
                addOutletModel.address = address
                addOutletModel.cityId = cityId
                addOutletModel.mcId = mcId
                // allow is always set to 1 on this screen.
                addOutletModel.allow = 1
                // flowType 1 forces lead to 1. Any other flow sends whatever the lead spinner set,
                // which is 0 if it never reported.
                val lead = if (flowType == 1) 1 else leadFlag
                addOutletModel.lead = lead
                addOutletModel.phoneNum = contactNumber
                addOutletModel.mailId = emailId
                addOutletModel.pincode = pincode
                // Coordinates are sent only with the "current address" choice. Otherwise the model
                // keeps its own default values for them.
                if (useCurrentAddress == 1) {
                    addOutletModel.langitude = longitude
                    addOutletModel.latitude = latitude
                }
                addOutletModel.routeId = routeId
                addOutletModel.image = imagePath
                addOutletModel.clientStatus = clientStatus
                addOutletModel.clientStatusName = clientStatusName
                addOutletModel.clientSubStatus = clientSubStatus
                addOutletModel.clientSubStatusName = clientSubStatusName
                addOutletModel.type = clientTypeId
                addOutletModel.dob = dob
                addOutletModel.lastName = lastName
                addOutletModel.gender = gender
                addOutletModel.contactPersonName = contactPersonName
                addOutletModel.panNumber = panNumber
                addOutletModel.aadharNumer = aadhar
                addOutletModel.gstType = gstType
                addOutletModel.hasWarehouse = hasWarehouse
                addOutletModel.remarks = notes
                addOutletModel.gstIn = gstin
                // This text is normally filled by the competitor brands dialog as comma-separated
                // names, so it is sent as a single string.
                addOutletModel.compitatorBrands = competitorBrands
                addOutletModel.fssaiLicenseNo = fssaiNumber
                addOutletModel.subCategeoryId = subCategory
                addOutletModel.frequencyType = frequencyType
                // Stays "" unless a distributor outlet was picked after server field 45 loaded the
                // list.
                addOutletModel.defaultDistributorId = defaultDistributorId
                addOutletModel.paymentTerm = paymentTerm
                addOutletModel.landlineNo = landlineNo
                addOutletModel.whatsupNo = whatsAppNo
                addOutletModel.ownerAnniversary = ownerAnniversary
                addOutletModel.keyPersonMobileNo = keyPersonMobileNo
                addOutletModel.keyPersonDob = keyPersonDob
                addOutletModel.keyPersonAnniversary = keyPersonAnniversary
                addOutletModel.accountsPersonName = accountsPersonName
                addOutletModel.accountsPersonMobileNo = accountsPersonMobileNo
                addOutletModel.accountsPersonDob = accountsPersonDob
                addOutletModel.accountsPersonAnniversary = accountsPersonAnniversary
                // The last writer wins: the subTypeName argument, then the outlet type name, then
                // a sub type spinner choice.
                addOutletModel.subType = subTypeName
                addOutletModel.outletDocuments = outletDocuments
                addOutletModel.clientBankDetails = clientBankDetails
                addOutletModel.keyPersonEmailid = keyPersonEmailId
                addOutletModel.accountPersonEmailid = accountsPersonEmailId
                addOutletModel.alternateEmailid = alternateEmailId
                addOutletModel.keyPersonName = keyPersonName
                addOutletModel.enquiryFromId = enquiryFromId
                addOutletModel.enquiryFromName = enquiryFromName
                addOutletModel.channel = channel
                addOutletModel.categeoryId = categoryId
                addOutletModel.lostRemarks = lostRemarks
                addOutletModel.ownClientid = ownClientId
                // The model is posted only when every check above has passed.
                submitNewOutlet(addOutletModel)
            }

            // Checks that the number is not empty, then asks the server about it. The request
            // itself does not touch the error state.
            R.id.btnVerify -> {
                val contactNumberStr = binding.edContactPersonNumber.text!!.toString()
                binding.textInputLayout11.isErrorEnabled = false
                var invalidField: EditText? = null
                if (contactNumberStr.isEmpty()) {
                    binding.textInputLayout11.error = "Please Enter Contact Number"
                    invalidField = binding.edContactPersonNumber
                } else {
                    // Runs only for a non-empty number. In that case invalidField stays null and
                    // the requestFocus below does nothing.
                    verifyContactNumber(mcId, contactNumberStr)
                }
                invalidField?.requestFocus()
            }
            // The five capture buttons build the same CameraParams bundle and differ only in
            // request code. The result comes back through onActivityResult.
            R.id.imageOutletPhoto -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                cameraParams.putInt("DefaultCameraFacing", 1)
                cameraParams.putString("ReqUserID", mcId)
                cameraParams.putString("ReqOutletID", "")
                cameraParams.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", cameraParams)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, outletPhotoRequest)
            }
            // PAN photo: same parameters as above, returned with panRequest.
            R.id.imageCameraPanImage -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                cameraParams.putInt("DefaultCameraFacing", 1)
                cameraParams.putString("ReqUserID", mcId)
                cameraParams.putString("ReqOutletID", "")
                cameraParams.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", cameraParams)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, panRequest)
            }
            // Agreement document photo, returned with agreementRequest.
            R.id.imageCameraClientAgreementDocs -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                cameraParams.putInt("DefaultCameraFacing", 1)
                cameraParams.putString("ReqUserID", mcId)
                cameraParams.putString("ReqOutletID", "")
                cameraParams.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", cameraParams)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, agreementRequest)
            }
            // Cancelled cheque photo, returned with chequeRequest.
            R.id.imageCameraCancelledChequeImage -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                cameraParams.putInt("DefaultCameraFacing", 1)
                cameraParams.putString("ReqUserID", mcId)
                cameraParams.putString("ReqOutletID", "")
                cameraParams.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", cameraParams)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, chequeRequest)
            }
            // GST photo, returned with gstRequest.
            R.id.imageCameraGSTImage -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                cameraParams.putInt("DefaultCameraFacing", 1)
                cameraParams.putString("ReqUserID", mcId)
                cameraParams.putString("ReqOutletID", "")
                cameraParams.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", cameraParams)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, gstRequest)
            }

            // Opens the multi-select dialog over the brands that populateSpinners loaded. The list
            // field is declared non-null, so the snackbar branch is not taken.
            R.id.edCompetitorBrands -> if (competitorBrandsList != null) showCompetitorBrandsDialog(
                competitorBrandsList
            ) else AppUtils.showBoldSnackbarShort(
                binding.constraintLayout,
                "Competitor Brands are EMpty"
            )

            // The start date field uses showDatePickerNext30Days. The DOB and anniversary fields
            // below share showDatePickerUntilTodayInput. Each helper writes into the EditText it
            // is given.
            R.id.edClientStartDate -> DateTimePickers.showDatePickerNext30Days(
                binding.outletItem.edClientStartDate,
                activity
            )
            R.id.edKeyPersonDOB -> DateTimePickers.showDatePickerUntilTodayInput(
                binding.outletItem.edKeyPersonDOB,
                activity
            )
            R.id.edKeyPersonAnniversary -> DateTimePickers.showDatePickerUntilTodayInput(
                binding.outletItem.edKeyPersonAnniversary,
                activity
            )
            R.id.edOwnerAnniversary -> DateTimePickers.showDatePickerUntilTodayInput(
                binding.outletItem.edOwnerAnniversary,
                activity
            )
            R.id.edAccountPersonDOB -> DateTimePickers.showDatePickerUntilTodayInput(
                binding.outletItem.edAccountPersonDOB,
                activity
            )
            R.id.edAccountPersonAnniversary -> DateTimePickers.showDatePickerUntilTodayInput(
                binding.outletItem.edAccountPersonAnniversary,
                activity
            )
            // Writes into editText12, the same field that submit reads as dob.
            R.id.edDOB -> DateTimePickers.showDatePickerUntilTodayInput(
                binding.editText12,
                activity
            )
        }
    }

    /**
     * Saves spinner choices into fields. Most spinners have a prompt at position 0, so they guard
     * with position > 0 and index the list at position - 1. The routes, status, location and lead
     * spinners use the position directly.
     */
    @Suppress("DEPRECATION")
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            // No header offset: position 0 is the first route.
            R.id.spinnerRoutes -> {
                val routesModel = routesList[position]
                val routeName = routesModel.routeName
                routeId = routesModel.routeId
                AppLogger.debug("onItemSelected: $routeName   id $routeId")
            }

            // An outlet type choice starts the loading that follows. Position 0 is the prompt and
            // is ignored, which also covers the reset made when the distributor dialog is
            // declined.
            R.id.spinnerOutletType -> {
                if (position > 0) {
                    // The field block stays hidden until the server returns the fields for the new
                    // type.
                    binding.linearLayout1.visibility = View.GONE
                    val outletTypeModel = outletTypesList[position - 1]
                    val outletName = outletTypeModel.typeName
                    subTypeName = outletName
                    clientTypeId = outletTypeModel.outletTypeId.toInt()
                    outletType = outletTypeModel.type
                    // For types other than 2 (including null), the fields load at once. Type 2
                    // waits for the distributor confirmation, and its fields load only if the user
                    // answers yes.
                    if (outletType == null || outletType != 2) {
                        loadOutletSubTypes(mcId, clientTypeId)
                    } else {
                        showDistributorConfirmDialog(clientTypeId)
                    }
                    // The channels request goes out whether or not the distributor dialog is later
                    // confirmed. Its loader shares progressDialog with the fields request.
                    if (retailerModule == null || retailerModule != 0) {
                        val model = SubmitChannelsOutletTypeAndSubTypeModel()
                        model.adminId = parentId
                        model.outletType = outletType
                        model.outletTypeId = clientTypeId
                        submitChannels(model)
                    }
                    AppLogger.debug("onItemSelected: outlet type $outletName   id $clientTypeId")
                }
            }

            // The status list has no header, so position 0 is a real status. The Spinner reports
            // its initial selection, so the first status is applied without the user touching it.
            R.id.spinnerUpdateStatus -> {
                subStatusList.clear()
                clientSubStatus = 0
                clientSubStatusName = ""
                // Example: the statuses [A, B] with position 1 give B's status id, after the
                // sub-status pair has been reset to 0 and "".
                clientStatus = clientStatusList[position].status.toInt()
                clientStatusName = clientStatusList[position].statusName
                val leaveTypesModelList = clientStatusList[position].subStatuses
                subStatusList.addAll(leaveTypesModelList)
                // The sub-status row is shown only when the chosen status has sub statuses, and it
                // is rebuilt with a header each time.
                if (subStatusList.size > 0) {
                    binding.textView3.visibility = View.VISIBLE
                    binding.linearLayout9.visibility = View.VISIBLE
                    populateSubStatusSpinner(subStatusList)
                } else {
                    binding.textView3.visibility = View.GONE
                    binding.linearLayout9.visibility = View.GONE
                }
            }

            // Offset by 1 for the header row. Example: position 2 picks subStatusList[1].
            R.id.spinnerUpdateSubStatus -> if (position > 0) {
                clientSubStatus = subStatusList[position - 1].id.toInt()
                clientSubStatusName = subStatusList[position - 1].name
            }

            // Offset by 1. The city list is filled by the response to loadOutletTypes.
            R.id.spinnerCity -> if (position > 0) {
                cityId = cityList[position - 1].cityId.toInt()
                val cityName = cityList[position - 1].cityName
                AppLogger.debug("onItemSelected: city id $cityId city name $cityName")
            }

            // Position 0 uses the current location: it pastes the geocoded address, which may be
            // null, and sends coordinates. Position 1 clears the address field so that the user
            // can type one.
            R.id.spinnerAddOutletClientLocation -> {
                AppLogger.debug("onItemSelected: address $currentAddress")
                when (position) {
                    0 -> {
                        useCurrentAddress = 1
                        AppLogger.debug("onItemSelected: yes ")
                        binding.editText5.setText(currentAddress)
                        // When editAddress is 1, the pasted address cannot be focused for editing.
                        binding.editText5.isFocusable = editAddress != 1
                    }
                    1 -> {
                        AppLogger.debug("onItemSelected: No ")
                        binding.editText5.setText("")
                        useCurrentAddress = 2
                    }
                }
            }

            // Stores the selected text. Choosing the prompt again later keeps the earlier gender.
            R.id.spinnerAddOutletClientGender -> if (position > 0) {
                gender = binding.outletItem.spinnerAddOutletClientGender.selectedItem.toString()
            }

            // The position maps directly to leadFlag.
            R.id.spinnerLead -> when (position) {
                0 -> leadFlag = 0
                1 -> leadFlag = 1
            }

            // Position 1 sets gstType to 1 and shows fieldLayout40. Position 2 sets it to 0 and
            // hides that layout. Position 0 leaves both alone.
            R.id.spinnerAddOutletClientGSTType -> when (position) {
                1 -> {
                    gstType = 1
                    binding.outletItem.fieldLayout40.visibility = View.VISIBLE
                }

                2 -> {
                    gstType = 0
                    binding.outletItem.fieldLayout40.visibility = View.GONE
                }
            }

            // Position 1 maps to 1 and position 2 maps to 0. The prompt leaves hasWarehouse at its
            // last value.
            R.id.spinnerAddOutletClientHasWarehouse -> {
                if (position > 0) {
                    when (position) {
                        1 -> hasWarehouse = 1
                        2 -> hasWarehouse = 0
                    }
                }
            }

            // Position 1 ("Advance") gives 1 and position 2 ("Credit") gives 0, as the
            // paymentTerms array orders them.
            R.id.spinnerPaymentTerm -> {
                if (position > 0) {
                    when (position) {
                        1 -> paymentTerm = 1
                        2 -> paymentTerm = 0
                    }
                }
            }

            // Stores the title text as shown in the spinner, and only for positions past the
            // prompt.
            R.id.spinnerClientTitle -> if (position > 0) {
                title = binding.spinner2.selectedItem.toString()
            }

            R.id.spinnerFrequencyType -> if (position > 0) {
                frequencyType = binding.outletItem.spinnerFrequencyType.selectedItem.toString()
            }

            // The list starts with the header item, so no offset is applied here
            R.id.spinnerSiteEnquiryFrom -> if (position > 0) {
                enquiryFromId = enquiryFromList!![position].id
                enquiryFromName = enquiryFromList!![position].name
            }

            // Also overwrites subTypeName, so the chosen sub type name is sent instead of the
            // outlet type name.
            R.id.spinnerRetailerSubType -> if (position > 0) {
                retailerSubTypeName = outletSubTypesList[position - 1].name
                subTypeName = retailerSubTypeName
            }

            // Offset by 1. The channel list is filled by the response to submitChannels.
            R.id.spnChannel -> if (position > 0) {
                channel = channelsList[position - 1].chainName
            }

            // Offset by 1. The id is turned into a String by joining it with "".
            R.id.spinnerDefaultDistributorId -> if (position > 0) {
                defaultDistributorId = "" + distributorOutletsList[position - 1].id
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Loads preferences and arguments, chooses which first request to run, sets the contact number
     * limits and wires every adapter and listener. The service is created first because the loads
     * below use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        template = AppUtils.getSharedPrefStringData(activity, "template")
        // editAddress, uniquePhoneNumFlag and countryId are converted with toInt. retailerModule
        // and addActiveClient are kept as nullable values.
        editAddress = AppUtils.getSharedPrefIntData(activity, Constants.editClientAddressKey).toInt()
        updateClientStatus = AppUtils.getSharedPrefIntData(activity, "updateClientStatus")
        retailerModule = AppUtils.getSharedPrefIntData(activity, "retailerModule")
        val leadStatus = AppUtils.getSharedPrefIntData(activity, "lead")
        addActiveClient = AppUtils.getSharedPrefIntData(activity, "addActiveClient")
        uniquePhoneNumFlag = AppUtils.getSharedPrefIntData(activity, "uniquePhoneNum").toInt()
        serverUrl = AppUtils.getSharedPrefStringData(activity, "ServerURL")
        countryId = AppUtils.getSharedPrefIntData(activity, "countryId").toInt()
        AppLogger.debug("onViewCreated: isRetailer order $retailerModule")
        // Without arguments, neither first request runs, and the form shows only what the layout
        // shows by default.
        val bundle = this.arguments
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            val actionBar = (activity as AppCompatActivity).supportActionBar
            // Assumes the host is an AppCompatActivity that has a support action bar.
            actionBar!!.title = titleName
            clientTypeId = bundle.getInt("clientTypeId")
            flowType = bundle.getInt("flowType")
            // getInt returns 0 when "routeId" is missing, so the field becomes 0 rather than null.
            routeId = bundle.getInt("routeId")
            subTypeName = bundle.getString("subTypeName")
            channel = bundle.getString("channelName")
            taskFormData = bundle.getParcelable("taskFormData")
            addClientFlow = bundle.getString("addClientFlow")
            // The normal flow asks for the outlet types first. The task flow and the retailer flow
            // already know the type, so they hide the type row and load that type's fields
            // straight away.
            if (taskFormData == null && !addClientFlow.equals("retailerThroughAddClient")) {
                loadClientDetails(mcId)
            } else {
                binding.textView5.visibility = View.GONE
                binding.linearLayout14.visibility = View.GONE
                loadOutletSubTypes(mcId, clientTypeId)
            }
        }
        // Sets the host activity's fragment_title view to the add-client title.
        if (activity != null) {
            val mTitle = requireActivity().findViewById<View>(R.id.fragment_title) as TextView
            mTitle.setText(R.string.add_client_title_temp13)
        }
        // Example: countryId 83 keeps the limit at 10 and countryId 5 raises it to 12. The same
        // rule governs the check on submit.
        var maxLength = 10
        if (countryId != 0 && countryId != 83) maxLength = 12
        InputLengthUtils.setMaxLength(binding.edContactPersonNumber, maxLength)
        InputLengthUtils.setMaxLength(binding.outletItem.edWhatsAppNumber, maxLength)
        InputLengthUtils.setMaxLength(binding.outletItem.edKeyPersonMobileNumber, maxLength)
        binding.textInputLayout11.setCounterMaxLength(maxLength)
        binding.outletItem.fieldLayout50.setCounterMaxLength(maxLength)
        binding.outletItem.fieldLayout48.setCounterMaxLength(maxLength)
        // Click routing in onClick depends on these registrations. A view that is never registered
        // here never reaches its branch.
        binding.button1.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.editText12.setOnClickListener(this)
        binding.outletItem.imageCameraPanImage.setOnClickListener(this)
        binding.outletItem.imageCameraGSTImage.setOnClickListener(this)
        binding.outletItem.imageCameraCancelledChequeImage.setOnClickListener(this)
        binding.outletItem.imageCameraClientAgreementDocs.setOnClickListener(this)
        // The lead row is hidden for flowType 1, and shown with its options only when the "lead"
        // preference is 1 and flowType is 0.
        if (flowType == 1) binding.linearLayout11.visibility = View.GONE
        if (leadStatus != null && leadStatus == 1 && flowType == 0) {
            binding.linearLayout11.visibility = View.VISIBLE
            val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, leadOptions)
            binding.searchableSpinner1.adapter = adapter
            binding.searchableSpinner1.onItemSelectedListener = this
        }
        // Fixed-choice spinners get their adapters here. The server-driven ones get theirs in
        // populateSpinners and in the request callbacks.
        val adapterTitle = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.addClientTitle))
        binding.spinner2.adapter = adapterTitle
        binding.spinner2.onItemSelectedListener = this
        val adapterGender = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.clientBankDetailsGender))
        binding.outletItem.spinnerAddOutletClientGender.adapter = adapterGender
        binding.outletItem.spinnerAddOutletClientGender.onItemSelectedListener = this
        val adapterGstType = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.clientBankDetailsGSTType))
        binding.outletItem.spinnerAddOutletClientGSTType.adapter = adapterGstType
        binding.outletItem.spinnerAddOutletClientGSTType.onItemSelectedListener = this
        val adapterWarehouse = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.clientBankDetailsHasWarehouse))
        binding.outletItem.spinnerAddOutletClientHasWarehouse.adapter = adapterWarehouse
        binding.outletItem.spinnerAddOutletClientHasWarehouse.onItemSelectedListener = this
        val adapterFrequency = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, frequencyTypes)
        binding.outletItem.spinnerFrequencyType.adapter = adapterFrequency
        binding.outletItem.spinnerFrequencyType.onItemSelectedListener = this
        val adapterPaymentTerm = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, paymentTerms)
        binding.outletItem.spinnerPaymentTerm.adapter = adapterPaymentTerm
        binding.outletItem.spinnerPaymentTerm.onItemSelectedListener = this
        // Horizontal layout manager for the agreement document thumbnails. No adapter is set in
        // this method.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.outletItem.rvAgreementDocuments.layoutManager = layoutManager
        binding.button2.setOnClickListener(this)
        binding.outletItem.edClientStartDate.setOnClickListener(this)
        binding.outletItem.edCompetitorBrands.setOnClickListener(this)
        binding.outletItem.edOwnerAnniversary.setOnClickListener(this)
        binding.outletItem.edKeyPersonDOB.setOnClickListener(this)
        binding.outletItem.edKeyPersonAnniversary.setOnClickListener(this)
        binding.outletItem.edAccountPersonDOB.setOnClickListener(this)
        binding.outletItem.edAccountPersonAnniversary.setOnClickListener(this)
        // The Spinner reports its initial position 0, so the current address is filled in and
        // useCurrentAddress becomes 1 without any user action.
        val adapterYesNo = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.sp_yesno))
        binding.spinner1.adapter = adapterYesNo
        binding.spinner1.onItemSelectedListener = this
        // Locks the location choice when editAddress is 1, so it stays on the current address.
        binding.spinner1.isEnabled = editAddress != 1
    }

    /**
     * Posts the finished model. The loader is shown first; the connected path leaves it up, and
     * the disconnected path takes it down.
     */
    private fun submitNewOutlet(b: AddOutletModel) {
        showProgressDialog()
        // Each request helper follows the same pattern: show the loader, check the connection,
        // then either start the call or show the no-network snackbar and dismiss the loader.
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // The callback receives both this fragment and the submitted model, so it can use
                // them once the response arrives.
                val callback = AddOutletCallback(this@AddClientNewFragment, b)
                apiService.addOutlet(b)
                    .enqueue(callback)
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.constraintLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissProgressDialog()
            }
        })
    }

    /**
     * Shows the brand multi-select over the loaded brands and writes the chosen names back into
     * the competitor brands field.
     */
    @Suppress("DEPRECATION")
    private fun showCompetitorBrandsDialog(competitorBrandsModel: List<CompetitorBrandsModel>) {
        // setItems casts the list to ArrayList. That cast works only while competitorBrandsList is
        // backed by an ArrayList.
        val dialog = BrandSelectDialog()
            .setTitle("Select Competitor Brands")
            .setTitleSize(20f)
            .setDoneText("Done")
            .setCancelText("Cancel")
            .setMaxSelection(0)
            .setItems(competitorBrandsModel as ArrayList<CompetitorBrandsModel>)
            .setListener(object : BrandSelectDialog.SelectionListener {
                override fun onCancel() {}

                // The comma-separated names become the field text, which onClick later sends as
                // compitatorBrands.
                override fun onSelectionDone(
                    selectedIds: ArrayList<Int>?,
                    selectedNames: ArrayList<String>?,
                    commaSeperatedNames: String?,
                    selectedItems: ArrayList<CompetitorBrandsModel>?
                ) {
                    AppLogger.debug("onSelected: coma separated data $commaSeperatedNames")
                    binding.outletItem.edCompetitorBrands.setText(commaSeperatedNames)
                }
            })
        // The dialog is shown with parentFragmentManager, but only when the deprecated
        // fragmentManager is non-null.
        if (fragmentManager != null) {
            dialog.show(parentFragmentManager, "multiSelectDialog")
        }
    }

    /**
     * Calls getCityList and hands the response to CityListCallback. It runs when server field 6 is
     * among the outlet fields.
     */
    private fun loadOutletTypes(b: String?) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val callback = CityListCallback(this@AddClientNewFragment)
                apiService.getCityList(b)
                    .enqueue(callback)
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.constraintLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissProgressDialog()
            }
        })
    }

    /**
     * Calls getDepartmentOutletTypes with the agent id. This is the first request in the normal
     * flow, and RouteOutletTypesCallback handles its response.
     */
    private fun loadClientDetails(b: String?) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val callback = RouteOutletTypesCallback(this@AddClientNewFragment)
                apiService.getDepartmentOutletTypes(b)
                    .enqueue(callback)
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.constraintLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissProgressDialog()
            }
        })
    }

    /**
     * Asks for outlets by outlet type and route; DistributorOutletsCallback handles the response.
     * It is started by server field 45.
     */
    private fun submitDistributorOutlets(b: SubmitDistributorOutletsModel) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val callback = DistributorOutletsCallback(this@AddClientNewFragment)
                apiService.getOutletsByOutletTypeAndRouteId(b)
                    .enqueue(callback)
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.constraintLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissProgressDialog()
            }
        })
    }

    /**
     * Despite its name, this calls getDynamicOutletInfo for the agent and outlet type id, and
     * OutletFieldsCallback handles the response.
     */
    private fun loadOutletSubTypes(b: String?, c: Int) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val callback = OutletFieldsCallback(this@AddClientNewFragment)
                apiService.getDynamicOutletInfo(b, c)
                    .enqueue(callback)
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.constraintLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissProgressDialog()
            }
        })
    }

    /**
     * Sends the admin id, outlet type and type id to get the channels; ChannelsLoadCallback
     * handles the response.
     */
    private fun submitChannels(b: SubmitChannelsOutletTypeAndSubTypeModel) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val callback = ChannelsLoadCallback(this@AddClientNewFragment)
                apiService.getOutletChannelsByFilter(b)
                    .enqueue(callback)
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.constraintLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissProgressDialog()
            }
        })
    }

    /**
     * Takes the loader down only while the activity is not finishing and the loader is not hidden.
     * Exceptions from dismiss are ignored.
     */
    @Suppress("DEPRECATION")
    private fun dismissProgressDialog() {
        if (activity?.isFinishing == false) {
            if (progressDialog?.isHidden == false) {
                try {
                    progressDialog!!.dismiss()
                    // Clearing the reference lets the next showProgressDialog create a new loader.
                    // Two requests in flight share one loader, so the first dismiss closes it for
                    // both.
                    progressDialog = null
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Shows the loader, then checks the number against the server; DataStringCallback handles the
     * answer.
     */
    private fun verifyContactNumber(b: String?, c: String): Unit =
        showProgressDialog().also {
            NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    val callback = DataStringCallback(this@AddClientNewFragment)
                    apiService.validateOutletPhoneNumber(b, c)
                        .enqueue(callback)
                }
                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.constraintLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    dismissProgressDialog()
                }
            })
        }

    /**
     * The run block shows the loader and then returns activity for the connection check.
     * FileUploadTask is the network callback and carries the file, the flag 1 and the request
     * code.
     */
    private fun uploadImage(file: File, i: Int, req: Int) =
        NetworkUtils.checkConnection(
            showProgressDialog().run { activity },
            FileUploadTask(file, this, i, req)
        )

    /**
     * Builds the sub-status items with a prompt at index 0. Example: three sub statuses give a
     * four-slot array, with names in slots 1 to 3.
     */
    private fun populateSubStatusSpinner(subStatusList: List<LeaveTypesModel>) {
        val names = arrayOfNulls<String>(subStatusList.size + 1)
        names[0] = "Select Client Sub Status"
        for (leaveTypesModel in subStatusList) {
            // The slot comes from indexOf plus 1. For distinct entries this is the loop position
            // plus 1, matching the position - 1 lookup in onItemSelected.
            names[subStatusList.indexOf(leaveTypesModel) + 1] = leaveTypesModel.name
        }
        val statusAdapter = ArrayAdapter(
            (requireActivity()), android.R.layout.simple_spinner_dropdown_item, names
        )
        binding.spinner5.adapter = statusAdapter
        // Setting the adapter makes the Spinner report its initial position 0, which
        // onItemSelected ignores as the prompt.
        binding.spinner5.onItemSelectedListener = this
    }

    /**
     * Shows the layouts for each server field id in the list, and ids with no case are skipped.
     * This method only ever sets VISIBLE, so layouts shown by an earlier call stay shown.
     */
    private fun applyOutletFields(outletFieldsBasedOnOutletTypeModels: List<OutletFieldsBasedOnOutletTypeModel>) {
        // Shows the outer block again, which the outlet type choice had hidden.
        binding.linearLayout1.visibility = View.VISIBLE
        for (outletFieldsBasedOnOutletTypeModel in outletFieldsBasedOnOutletTypeModels) {
            // Each id maps to one layout. When fielddisplay is non-empty, it replaces the layout's
            // hint; when it is empty, the hint from the layout file stays.
            when (outletFieldsBasedOnOutletTypeModel.outletfieldId) {
                5 -> {
                    binding.textInputLayout5.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout5.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                39 -> {
                    binding.textInputLayout8.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout8.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                59 -> {
                    binding.textInputLayout1.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout1.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                60 -> {
                    binding.textInputLayout2.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout2.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                61 -> {
                    binding.textInputLayout14.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout14.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                66 -> {
                    binding.outletItem.fieldLayout66.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout66.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                58 -> {
                    binding.textInputLayout13.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout13.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                57 -> {
                    binding.outletItem.fieldLayout57.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout57.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                55 -> {
                    binding.outletItem.fieldLayout55.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout55.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                4 -> {
                    binding.textInputLayout9.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout9.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                54 -> {
                    binding.outletItem.fieldLayout54.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout54.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                3 -> {
                    binding.textInputLayout19.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout19.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                53 -> {
                    binding.outletItem.fieldLayout53.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout53.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                52 -> {
                    binding.outletItem.fieldLayout52.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout52.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                51 -> {
                    binding.outletItem.fieldLayout51.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout51.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                // Field 69 also shows its separate label view.
                69 -> {
                    binding.outletItem.fieldLabel69.visibility = View.VISIBLE
                    binding.outletItem.fieldLayout69.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout69.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                50 -> {
                    binding.outletItem.fieldLayout50.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout50.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                49 -> {
                    binding.outletItem.fieldLayout49.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout49.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                48 -> {
                    binding.outletItem.fieldLayout48.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout48.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                47 -> {
                    binding.outletItem.fieldLayout47.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout47.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                // Some ids (46, 38, 35, 34, 44, 30, 27, 10, 9, 64) show a whole section and set no
                // hint.
                46 -> binding.outletItem.fieldSection46.visibility = View.VISIBLE
                // Ids 12 and 11 only set the extra-field flags and change no view here.
                12 -> {
                    extraFieldTwoVisible = true
                }

                11 -> {
                    extraFieldOneVisible = true
                }

                10 -> {
                    binding.linearLayout16.visibility = View.VISIBLE
                }

                9 -> {
                    binding.linearLayout15.visibility = View.VISIBLE
                }

                29 -> {
                    binding.textInputLayout7.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout7.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                // Field 6 starts a request as well as showing its row, so the row's spinner is
                // filled only after that response arrives.
                6 -> {
                    loadOutletTypes(mcId)
                    binding.linearLayout7.visibility = View.VISIBLE
                }

                38 -> binding.linearLayout10.visibility = View.VISIBLE
                28 -> {
                    binding.outletItem.fieldLayout28.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout28.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                24 -> {
                    binding.textInputLayout12.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout12.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                16 -> {
                    binding.textInputLayout6.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout6.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                75 -> {
                    binding.outletItem.fieldLayout75.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout75.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                // Field 21 puts its display text on a TextView rather than in a hint, then shows
                // the row below it.
                21 -> {
                    binding.textView4.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textView4.text =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                    binding.linearLayout2.visibility = View.VISIBLE
                }

                // The contact field carries the verify button, which appears only when
                // uniquePhoneNumFlag is 1.
                15 -> {
                    binding.textInputLayout11.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout11.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                    if (uniquePhoneNumFlag == 1) binding.button2.visibility = View.VISIBLE
                }

                41 -> {
                    binding.outletItem.fieldLayout41.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout41.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                42 -> {
                    binding.outletItem.fieldLayout42.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout42.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                43 -> {
                    binding.outletItem.fieldLayout43.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout43.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                40 -> {
                    binding.outletItem.fieldLayout40.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout40.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                35 -> binding.outletItem.fieldSection35.visibility = View.VISIBLE
                74 -> {
                    binding.outletItem.fieldLayout74.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout74.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                34 -> binding.outletItem.fieldSection34.visibility = View.VISIBLE
                33 -> {
                    binding.outletItem.fieldLayout33.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout33.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                32 -> {
                    binding.outletItem.fieldLayout32.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout32.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                2 -> {
                    binding.textInputLayout16.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout16.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                27 -> binding.linearLayout18.visibility = View.VISIBLE
                31 -> {
                    binding.textInputLayout10.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textInputLayout10.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                // Enquiry From section; its label becomes the spinner's first item
                63 -> {
                    binding.linearLayout5.visibility = View.VISIBLE
                    // Only the label is stored here. It becomes the spinner's header only if
                    // populateSpinners runs after this method.
                    enquiryFromLabel = outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                65 -> {
                    binding.textView2.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.textView2.text =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                    binding.linearLayout8.visibility = View.VISIBLE
                }

                64 -> {
                    binding.linearLayout17.visibility = View.VISIBLE
                }

                30 -> {
                    binding.outletItem.fieldSection30.visibility = View.VISIBLE
                }

                67 -> {
                    binding.outletItem.fieldLayout67.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout67.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                68 -> {
                    binding.outletItem.fieldLayout68.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout68.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                }

                72 -> {
                    binding.outletItem.fieldLayout72.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout72.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                    binding.outletItem.fieldSection72.visibility = View.VISIBLE
                }

                44 -> binding.outletItem.fieldSection44.visibility = View.VISIBLE
                71 -> {
                    binding.outletItem.fieldLayout71.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout71.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                    binding.outletItem.fieldSection71.visibility = View.VISIBLE
                }

                70 -> {
                    binding.outletItem.fieldLayout70.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout70.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                    binding.outletItem.fieldSection70.visibility = View.VISIBLE
                }

                76 -> {
                    binding.outletItem.fieldLayout76.visibility = View.VISIBLE
                    if (outletFieldsBasedOnOutletTypeModel.fielddisplay.length > 0) binding.outletItem.fieldLayout76.hint =
                        outletFieldsBasedOnOutletTypeModel.fielddisplay
                    binding.outletItem.fieldSection76.visibility = View.VISIBLE
                }

                // Field 45 shows the distributor section and requests its outlets for the current
                // route, so routeId should be set before this point.
                45 -> {
                    binding.outletItem.fieldSection45.visibility = View.VISIBLE
                    val model = SubmitDistributorOutletsModel()
                    model.agentId = mcId
                    model.routeId = routeId
                    // storeType is always 2 in this request.
                    model.storeType = 2
                    submitDistributorOutlets(model)
                }
            }
        }
    }

    /**
     * Asks whether to add a distributor. The field load for type id i waits for the answer.
     */
    private fun showDistributorConfirmDialog(i: Int) {
        var dialog: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        dialog.setTitle(getString(R.string.alert_title))
        dialog.setMessage(R.string.are_u_sure_add_distributor)

        // "No" resets the outlet type choice and hides the fields, and "Yes" loads the fields for
        // the chosen type.
        dialog.setNegativeButton(R.string.no_btn) { dialog, which ->
            onDistributorCancel(dialog, which)
        }
        dialog.setPositiveButton(R.string.yes_btn) { dialog, which ->
            onDistributorConfirm(
                i,
                dialog,
                which
            )
        }
        dialog.show()
    }

    /**
     * Setting the selection to 0 sends the prompt position, which onItemSelected ignores, so no
     * new load starts.
     */
    private fun onDistributorCancel(dialog: DialogInterface, which: Int) {
        binding.searchableSpinner3.setSelection(0)
        binding.linearLayout1.visibility = View.GONE
    }


    /**
     * Loads the fields for the type the dialog was opened with, not for whatever clientTypeId
     * holds by then.
     */
    private fun onDistributorConfirm(i: Int, dialog: DialogInterface, which: Int) {
        loadOutletSubTypes(mcId, i)
    }

    /**
     * Shows fields by a fixed list instead of the server's list. In the shown code it is reached
     * only through updateFieldVisibilityAccess.
     */
    private fun updateFieldVisibility() {
        binding.linearLayout1.visibility = View.VISIBLE
        // A null or non-zero retailerModule takes the first inner block, which shows the core
        // contact, address and document layouts.
        if (retailerModule == null || retailerModule != 0) {
            if (retailerModule == null || retailerModule != 0) {
                AppLogger.debug("showAllFields: isRetailer module $retailerModule")
                binding.linearLayout10.visibility = View.VISIBLE
                binding.textInputLayout16.visibility = View.VISIBLE
                binding.textInputLayout10.visibility = View.VISIBLE
                binding.textInputLayout11.visibility = View.VISIBLE
                // The verify button follows the same uniquePhoneNumFlag rule here as in
                // applyOutletFields.
                if (uniquePhoneNumFlag == 1) binding.button2.visibility = View.VISIBLE
                binding.textInputLayout5.visibility = View.VISIBLE
                binding.textInputLayout12.visibility = View.VISIBLE
                binding.textInputLayout6.visibility = View.VISIBLE
                binding.textInputLayout17.visibility = View.VISIBLE
                binding.linearLayout2.visibility = View.VISIBLE
                binding.outletItem.fieldLayout32.visibility = View.VISIBLE
                binding.outletItem.fieldLayout33.visibility = View.VISIBLE
                binding.outletItem.fieldSection34.visibility = View.VISIBLE
                binding.outletItem.fieldLayout40.visibility = View.VISIBLE
                binding.outletItem.fieldSection35.visibility = View.VISIBLE
                binding.outletItem.fieldLayout69.visibility = View.VISIBLE
                binding.outletItem.fieldLayout68.visibility = View.VISIBLE
                binding.outletItem.fieldLayout67.visibility = View.VISIBLE
                binding.outletItem.fieldLayout66.visibility = View.VISIBLE
                binding.outletItem.fieldLayoutExtra.visibility = View.VISIBLE
                binding.outletItem.fieldLayout74.visibility = View.VISIBLE
                binding.outletItem.fieldLayout75.visibility = View.VISIBLE
                binding.outletItem.fieldLayout76.visibility = View.VISIBLE
                binding.outletItem.fieldSection76.visibility = View.VISIBLE
            } else {
                // Repeats the outer check, so this branch is never reached
                loadOutletTypes(mcId)
                binding.linearLayout15.visibility = View.VISIBLE
                binding.linearLayout16.visibility = View.VISIBLE
                binding.linearLayout18.visibility = View.VISIBLE
                binding.linearLayout17.visibility = View.VISIBLE
                binding.textView2.visibility = View.VISIBLE
                if (clientStatusList.isNotEmpty()) binding.linearLayout8.visibility = View.VISIBLE
                binding.linearLayout10.visibility = View.VISIBLE
                binding.textInputLayout16.visibility = View.VISIBLE
                binding.textInputLayout19.visibility = View.VISIBLE
                binding.textInputLayout9.visibility = View.VISIBLE
                binding.textInputLayout10.visibility = View.VISIBLE
                binding.textInputLayout7.visibility = View.VISIBLE
                binding.textInputLayout11.visibility = View.VISIBLE
                if (uniquePhoneNumFlag == 1) binding.button2.visibility = View.VISIBLE
                binding.textInputLayout12.visibility = View.VISIBLE
                binding.textInputLayout6.visibility = View.VISIBLE
                binding.linearLayout7.visibility = View.VISIBLE
                binding.textInputLayout5.visibility = View.VISIBLE
                binding.textInputLayout8.visibility = View.VISIBLE
                binding.textView4.visibility = View.VISIBLE
                binding.linearLayout2.visibility = View.VISIBLE
                binding.textInputLayout17.visibility = View.VISIBLE
                binding.textInputLayout13.visibility = View.VISIBLE
                binding.textInputLayout1.visibility = View.VISIBLE
                binding.textInputLayout2.visibility = View.VISIBLE
                binding.textInputLayout14.visibility = View.VISIBLE
                if (enquiryFromItems.isNotEmpty()) binding.linearLayout5.visibility = View.VISIBLE
                binding.outletItem.fieldLayout28.visibility = View.VISIBLE
                binding.outletItem.fieldSection30.visibility = View.VISIBLE
                binding.outletItem.fieldLayout32.visibility = View.VISIBLE
                binding.outletItem.fieldLayout33.visibility = View.VISIBLE
                binding.outletItem.fieldSection34.visibility = View.VISIBLE
                binding.outletItem.fieldLayout40.visibility = View.VISIBLE
                binding.outletItem.fieldSection35.visibility = View.VISIBLE
                binding.outletItem.fieldLayout42.visibility = View.VISIBLE
                binding.outletItem.fieldLayout43.visibility = View.VISIBLE
                binding.outletItem.fieldSection44.visibility = View.VISIBLE
                binding.outletItem.fieldSection45.visibility = View.VISIBLE
                binding.outletItem.fieldSection46.visibility = View.VISIBLE
                binding.outletItem.fieldLayout47.visibility = View.VISIBLE
                binding.outletItem.fieldLayout48.visibility = View.VISIBLE
                binding.outletItem.fieldLayout49.visibility = View.VISIBLE
                binding.outletItem.fieldLayout50.visibility = View.VISIBLE
                binding.outletItem.fieldLayout51.visibility = View.VISIBLE
                binding.outletItem.fieldLayout52.visibility = View.VISIBLE
                binding.outletItem.fieldLayout53.visibility = View.VISIBLE
                binding.outletItem.fieldLayout54.visibility = View.VISIBLE
                binding.outletItem.fieldLayout55.visibility = View.VISIBLE
                binding.outletItem.fieldLayout57.visibility = View.VISIBLE
                binding.outletItem.fieldLabel69.visibility = View.VISIBLE
                binding.outletItem.fieldLayout69.visibility = View.VISIBLE
                binding.outletItem.fieldLayout68.visibility = View.VISIBLE
                binding.outletItem.fieldLayout67.visibility = View.VISIBLE
                binding.outletItem.fieldLayout66.visibility = View.VISIBLE
                binding.outletItem.fieldLayoutExtra.visibility = View.VISIBLE
                binding.outletItem.fieldLayout74.visibility = View.VISIBLE
                binding.outletItem.fieldLayout75.visibility = View.VISIBLE
                binding.outletItem.fieldLayout70.visibility = View.VISIBLE
                binding.outletItem.fieldSection70.visibility = View.VISIBLE
                binding.outletItem.fieldLayout71.visibility = View.VISIBLE
                binding.outletItem.fieldSection71.visibility = View.VISIBLE
                binding.outletItem.fieldLayout72.visibility = View.VISIBLE
                binding.outletItem.fieldSection72.visibility = View.VISIBLE
                binding.outletItem.fieldLayout76.visibility = View.VISIBLE
                binding.outletItem.fieldSection76.visibility = View.VISIBLE
                binding.outletItem.fieldLayout41.visibility = View.VISIBLE
            }
        } else {
            // With retailerModule 0, only the name, contact and textInputLayout5 layouts are
            // shown, and textView1 and linearLayout4 are hidden.
            binding.textInputLayout16.visibility = View.VISIBLE
            binding.textInputLayout11.visibility = View.VISIBLE
            if (uniquePhoneNumFlag == 1) binding.button2.visibility = View.VISIBLE
            binding.textInputLayout5.visibility = View.VISIBLE
            binding.textView1.visibility = View.GONE
            binding.linearLayout4.visibility = View.GONE
        }
    }

    /**
     * Full-screen confirmation after a save. Its OK button dismisses it and then navigates,
     * choosing the destination by addClientFlow.
     */
    private fun showSuccessDialog(
        clientResponseModel: AgentOutletsByOutletTypeWithDistanceModel,
        scheduleTaskModel: AddScheduleTaskFormMappedOutletsModel,
        message: String
    ) {
        val dialog = Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        // The dialog cannot be closed with Back, so the OK button is the way to leave it.
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The current window attributes are copied and widened to full size. They are applied just
        // before show.
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val dmessage = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        dmessage.text = message
        val tv_mSuccessOkay = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
        // The task flow carries the created client and the task form to the detail screen. The
        // retailer flow carries the schedule model to the order tasks screen.
        tv_mSuccessOkay.setOnClickListener(View.OnClickListener { v ->
            dialog.dismiss()
            val bundle: Bundle
            val navController: NavController
            // Kotlin's equals on a null String returns false, so a null addClientFlow reaches the
            // dashboard branch.
            if (addClientFlow.equals("taskThroughAddClient")) {
                bundle = Bundle()
                bundle.putParcelable("clientData", clientResponseModel)
                bundle.putParcelable("taskFormData", taskFormData)
                navController = findNavController()
                navController.navigate(R.id.action_addClientNewFragment_to_viewClientDetailFragment, bundle)
            } else if (addClientFlow.equals("retailerThroughAddClient")) {
                bundle = Bundle()
                bundle.putParcelable("taskScheduleStoreData", scheduleTaskModel)
                bundle.putString("titleName", getString(R.string.add_client_title_temp13))
                navController = findNavController()
                navController.navigate(R.id.action_addClientNewFragment_to_retailerOrderTasksDetailsFragment, bundle)
            } else {
                navController = findNavController()
                navController.navigate(R.id.action_addClientNewFragment_to_dashboardFragment)
            }
        })
        // The full-size attributes must be set before show for the dialog to open at that size.
        dialog.window!!.attributes = wlp
        dialog.show()
    }

    /**
     * Creates the loader only when there is none or the current one is hidden, so overlapping
     * requests show a single loader.
     */
    @Suppress("DEPRECATION")
    private fun showProgressDialog() {
        if (progressDialog != null && !progressDialog!!.isHidden) return
        progressDialog = LoaderDialogFragment()
        // Uses the activity's framework fragment manager under the tag "BaseFragment".
        progressDialog!!.show(requireActivity().fragmentManager, "BaseFragment")
    }

    /**
     * Refills the brand, sub-type, enquiry and status lists from one server model and rebuilds
     * their spinners. Each list is cleared first, so an empty or null section leaves its list
     * empty.
     */
    private fun populateSpinners(model: OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel) {
        competitorBrandsList.clear()
        outletSubTypesList.clear()
        enquiryFromItems.clear()
        clientStatusList.clear()
        if (model.competitorBrandList != null && !model.competitorBrandList.isEmpty()) {
            competitorBrandsList.addAll(model.competitorBrandList)
        }
        if (model.outletSubTypeList != null && !model.outletSubTypeList.isEmpty()) {
            outletSubTypesList.addAll(model.outletSubTypeList)
        }
        
        // With no sub types, the sub-type row is hidden and any adapter set before is left on its
        // spinner.
        if (outletSubTypesList.size > 0) {
            val subTypes = arrayOfNulls<String>(outletSubTypesList.size + 1)
            subTypes[0] = "Select SubType"
            for (getOutletsSubTypeBasedOnTypeModel in outletSubTypesList) {
                val index = outletSubTypesList.indexOf(getOutletsSubTypeBasedOnTypeModel) + 1
                subTypes[index] = getOutletsSubTypeBasedOnTypeModel.name
            }
            val subTypesAdapter = ArrayAdapter(
                (requireActivity()),
                android.R.layout.simple_spinner_dropdown_item,
                subTypes
            )
            binding.searchableSpinner4.adapter = subTypesAdapter
            binding.searchableSpinner4.onItemSelectedListener = this
        } else {
            binding.linearLayout13.visibility = View.GONE
        }
        if (model.enquiryFromList != null && !model.enquiryFromList.isEmpty()) {
            enquiryFromItems.addAll(model.enquiryFromList)
        }
        // A header with id 0 is put at the front, so the spinner's positions match the list
        // indexes. Example: [A, B] becomes [header, A, B], and position 2 picks B.
        if (enquiryFromItems.size > 0) {
            val enquiryFromModel = SalesAgentAllRoutesModel()
            enquiryFromModel.id = 0
            // The label from server field 63 is used when applyOutletFields has already stored it.
            enquiryFromModel.name = enquiryFromLabel ?: "Select Enquiry From"
            enquiryFromItems.addFirst(enquiryFromModel)
            // The ArrayList copy is what onItemSelected reads, so later changes to
            // enquiryFromItems do not shift the positions.
            enquiryFromList = ArrayList(enquiryFromItems)
            val sourceAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, enquiryFromList as ArrayList<SalesAgentAllRoutesModel>)
            binding.spinner3.adapter = sourceAdapter
            binding.spinner3.onItemSelectedListener = this
        } else if (serverUrl == "http://field-api.example/fftapi/") {
            binding.linearLayout5.visibility = View.GONE
        }
        if (model.dynamiClientStatusList != null && !model.dynamiClientStatusList.isEmpty()) {
            clientStatusList.addAll(model.dynamiClientStatusList)
        }
        // Statuses have no header, so the array index equals the list index, which onItemSelected
        // uses directly.
        if (clientStatusList.size > 0) {
            val statusList = arrayOfNulls<String>(clientStatusList.size)
            for (clientStatusModel in clientStatusList) {
                statusList[clientStatusList.indexOf(clientStatusModel)] = clientStatusModel.statusName
            }
            val statusAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, statusList)
            binding.spinner4.adapter = statusAdapter
            binding.spinner4.onItemSelectedListener = this
        } else if (serverUrl == "http://field-api.example/fftapi/") {
            binding.linearLayout8.visibility = View.GONE
        }
    }


    /** The names the request callbacks of this screen read it by. */
    internal val addClientBinding get() = binding
    /**
     * mService and dismissProgress expose the service and the loader to code outside the class.
     */
    internal val mService get() = apiService
    internal fun dismissProgress() = dismissProgressDialog()

    /**
     * Static accessors let the request callback classes read the binding and lists, and call the
     * private update methods, for a given fragment instance.
     */
    companion object {
        @JvmField
        val TAG: String = AddClientNewFragment::class.java.simpleName

        internal fun dismissProgress(f: AddClientNewFragment) = f.dismissProgressDialog()
        internal fun getBinding(f: AddClientNewFragment) = f.binding
        internal fun getCityList(f: AddClientNewFragment) = f.cityList
        internal fun getRoutesList(f: AddClientNewFragment) = f.routesList
        internal fun getOutletTypesList(f: AddClientNewFragment) = f.outletTypesList
        internal fun getOutletFieldsList(f: AddClientNewFragment) = f.outletFieldsList
        internal fun getDistributorOutletsList(f: AddClientNewFragment) = f.distributorOutletsList
        // The callbacks use these to pass their response data into the private methods that update
        // the form.
        internal fun applyOutletFieldsAccess(f: AddClientNewFragment, fields: List<OutletFieldsBasedOnOutletTypeModel>) = f.applyOutletFields(fields)
        internal fun updateFieldVisibilityAccess(f: AddClientNewFragment) = f.updateFieldVisibility()
        internal fun populateSpinnersAccess(f: AddClientNewFragment, model: OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel) = f.populateSpinners(model)
        internal fun showSuccess(f: AddClientNewFragment, client: AgentOutletsByOutletTypeWithDistanceModel, task: AddScheduleTaskFormMappedOutletsModel, message: String) =
            f.showSuccessDialog(client, task, message)
    }
}
