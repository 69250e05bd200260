/*
 * Builds a form for adding a client outlet, filling its pickers from server lists and uploading
 * photos and documents before the outlet is submitted. Nested Retrofit callbacks each hold the
 * fragment, write results into its lists and views, and report problems through a snackbar on
 * formLayout. The route, outlet-type and city lists are shown in three spinners, and the fragment
 * itself is the selection listener for all of them. Upload results are stored in imagePath,
 * outletDocuments and agreementDocs. addClientBinding must be set before any callback fires,
 * because each one reaches the layout through it.
 */
package app.client

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.databinding.FullFormBinding
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.AddOutletModel
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.beans.OutletTypeListModel
import com.selrerel.abt.beans.RouteOutletTypesDataModel
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.client_outlet.model.CompetitorBrandsBaseResponse
import com.selrerel.abt.client_outlet.model.CompetitorBrandsModel
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse
import com.selrerel.abt.fragments.template_14.model.CityListTemp14Model
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.adapter5.DocumentImageAdapter
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import com.bumptech.glide.Glide

/**
 * Is both the host of the form and the item-selected listener. The route, outlet-type and city
 * callbacks each attach it to their spinner once an adapter is in place.
 */
class AddClientFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Is lateinit, so a callback that runs before it is assigned throws when it touches formLayout
     * or a spinner.
     */
    lateinit var addClientBinding : FullFormBinding

    /**
     * Backs typeSpinner: city index i appears at spinner position i + 1, because position 0 is the
     * "Select City" placeholder.
     */
    var cityList : MutableList<CityListTemp14Model> = arrayListOf()

    /**
     * Backs yearSpinner with no placeholder, so spinner position and list index are the same.
     */
    var routes : MutableList<RoutesModel> = arrayListOf()

    /**
     * Backs branchSpinner with a placeholder at position 0: outlet type i is shown at position i +
     * 1.
     */
    var outletTypes : MutableList<OutletTypeListModel> = arrayListOf()

    /**
     * Is filled only by CompetitorBrandsCallback and passed as a whole to openCompetitorBrands.
     */
    var competitorBrands : MutableList<CompetitorBrandsModel> = arrayListOf()

    /**
     * Replaces the brand list on a successful response and opens the brand picker only when the
     * list is non-empty.
     */
    internal class CompetitorBrandsCallback(private val fragment: AddClientFragment) :
        Callback<CompetitorBrandsBaseResponse> {
        override fun onResponse(
            call: Call<CompetitorBrandsBaseResponse>,
            response: Response<CompetitorBrandsBaseResponse>
        ) {
            // onRequestFailed is called first on every path, success included, so whatever it does
            // happens before the body is read.
            onRequestFailed(fragment)

            val apiResponse = response.body()

            if (apiResponse != null) {
                val status = apiResponse.status
                if (status) {
                    Log.d(TAG, "onRequestSuccess: competitor name $apiResponse")
                    // Is cleared only once status is true, so a failed or null response leaves the
                    // previous brands in place.
                    fragment.competitorBrands.clear()

                    if (!apiResponse.data.isEmpty()) fragment.competitorBrands.addAll(apiResponse.data)


                    // If status is true but the list is empty, the method returns silently: no
                    // picker opens and no snackbar appears.
                    if (fragment.competitorBrands.size > 0) {
                        openCompetitorBrands(fragment, fragment.competitorBrands)
                    }

                    return
                }
            }
            // Is reached when the body is null, which includes any non-2xx response, or when
            // status is false.
            AppUtils.showBoldSnackbarShort(
                fragment.addClientBinding.formLayout,
                fragment.getString(R.string.noDataError)
            )
        }

        override fun onFailure(
            call: Call<CompetitorBrandsBaseResponse>,
            t: Throwable
        ) {
            onRequestFailed(fragment)
        }

    }



    /**
     * Loads routes and outlet types in one response and builds both spinners from it.
     */
    internal class RouteListCallback(private val fragment: AddClientFragment) :
        Callback<RouteOutlteTypesBaseResponse> {
        override fun onResponse(
            call: Call<RouteOutlteTypesBaseResponse>,
            response: Response<RouteOutlteTypesBaseResponse>
        ) {
            onRequestFailed(fragment)
            val apiResponse = response.body()

            // Both lists are emptied before the body is checked. After a null or failed response
            // they stay empty, and the snackbar below is shown.
            fragment.routes.clear()
            fragment.outletTypes.clear()

            if (apiResponse != null) {
                val code = apiResponse.status
                if (code) {
                    Log.d(TAG, "onRequestSuccess: " + apiResponse)
                    if (apiResponse.data != null) {
                        val outletTypesDataModel: RouteOutletTypesDataModel? = apiResponse.data
                        if (outletTypesDataModel != null) {
                            if (outletTypesDataModel.routeList.isNotEmpty()) {
                                fragment.routes.addAll(outletTypesDataModel.routeList)
                            }
                            // The outlet-type row is made visible only when the server returns at
                            // least one type. Otherwise rowEleven keeps whatever visibility it
                            // had.
                            if (outletTypesDataModel.outletTypeList != null && !outletTypesDataModel.outletTypeList.isEmpty()) {
                                fragment.outletTypes.addAll(outletTypesDataModel.outletTypeList)
                                fragment.addClientBinding.rowEleven.visibility = View.VISIBLE
                            }
                        }
                    }


                    // Routes get no placeholder entry, so an array of size n maps route i to
                    // spinner position i.
                    if (fragment.routes.size > 0) {
                        Log.d(TAG, "onCreate: routes list " + fragment.routes.size)
                        val temp = arrayOfNulls<String>(fragment.routes.size)

                        for (datum in fragment.routes) {
                            temp[fragment.routes.indexOf(datum)] = datum.routeName
                        }
                        // If the fragment is no longer attached to an activity, the whole method
                        // returns here. Neither spinner is set up and no snackbar is shown.
                        val adapter = ArrayAdapter(
                            fragment.activity ?: return,
                            android.R.layout.simple_spinner_dropdown_item,
                            temp
                        )
                        fragment.addClientBinding.yearSpinner.adapter = adapter
                        fragment.addClientBinding.yearSpinner.onItemSelectedListener = fragment
                    }

                    // Example with outlet types [A, B]: the array is ["Select Outlet Type",
                    // A.typeName, B.typeName], so selecting position 2 means outletTypes[1].
                    if (fragment.outletTypes.size > 0) {
                        Log.d(TAG, "onCreate: routes outlet types list " + fragment.outletTypes.size)
                        // slot 0 holds the placeholder entry
                        val temp = arrayOfNulls<String>(fragment.outletTypes.size + 1)
                        temp[0] = "Select Outlet Type"
                        for (datum in fragment.outletTypes) {
                            temp[fragment.outletTypes.indexOf(datum) + 1] = datum.typeName
                        }
                        val adapter = ArrayAdapter(
                            fragment.activity ?: return,
                            android.R.layout.simple_spinner_dropdown_item,
                            temp
                        )
                        fragment.addClientBinding.branchSpinner.adapter = adapter
                        fragment.addClientBinding.branchSpinner.onItemSelectedListener = fragment
                    }

                    return
                }
            }
            // Shared fallback for a null body or false status. A successful response always
            // returns before reaching it.
            AppUtils.showBoldSnackbarShort(
                fragment.addClientBinding.formLayout,
                fragment.getString(R.string.noDataError)
            )
        }

        override fun onFailure(call: Call<RouteOutlteTypesBaseResponse>, t: Throwable) {
            Log.d(TAG, "onFailure: " + t)
            onRequestFailed(fragment)
        }

    }



    /**
     * Fills the city list and the typeSpinner, putting a "Select City" placeholder at position 0.
     */
    internal class CityListCallback(private val fragment: AddClientFragment) :
        Callback<CityListTemp14BaseResponse> {
        override fun onResponse(
            call: Call<CityListTemp14BaseResponse>,
            response: Response<CityListTemp14BaseResponse>
        ) {
            // Called before the body is inspected, matching the other callbacks.
            onRequestFailed(fragment)
            val apiResponse = response.body()
            if (apiResponse != null) {
                val code = apiResponse.status
                if (code) {
                    Log.d(TAG, "onRequestSuccess: Distrubutor name $apiResponse")
                    // Clearing happens only inside the status-true branch, so an error response
                    // keeps the previous city list and spinner.
                    fragment.cityList.clear()
                    if (!apiResponse.data.isEmpty()) fragment.cityList.addAll(apiResponse.data)


                    if (fragment.cityList.size > 0) {
                        Log.d(TAG, "onCreate: city list " + fragment.cityList.size)
                        // slot 0 holds the placeholder entry
                        val temp = arrayOfNulls<String>(fragment.cityList.size + 1)
                        temp[0] = "Select City"
                        for (city in fragment.cityList) {
                            // Example with three cities: the array has four slots, the placeholder
                            // sits at 0 and cities fill slots 1 to 3.
                            temp[fragment.cityList.indexOf(city) + 1] = city.cityName
                        }
                        val adapter = ArrayAdapter(
                            fragment.activity ?: return,
                            android.R.layout.simple_spinner_dropdown_item,
                            temp
                        )
                        fragment.addClientBinding.typeSpinner.adapter = adapter
                        fragment.addClientBinding.typeSpinner.onItemSelectedListener = fragment
                    }

                    return
                }
            }
            // Is shown for a null body or false status. An empty but successful city list returns
            // above without any message.
            AppUtils.showBoldSnackbarShort(
                fragment.addClientBinding.formLayout,
                fragment.getString(R.string.noDataError)
            )
        }

        override fun onFailure(call: Call<CityListTemp14BaseResponse>, t: Throwable) {
            Log.d(TAG, "onFailure: $t")
            onRequestFailed(fragment)
        }

    }

    /**
     * Carries every outlet field until the network check succeeds, then builds AddOutletModel and
     * submits it.
     */
    internal class AddOutletTask(
        private val value1: String,
        private val userType: String,
        private val value3: String,
        private val value4: String,
        private val value5: String,
        private val month: Int,
        private val day: Int,
        private val year: Int,
        private val value9: String,
        private val value10: Int,
        private val value11: String,
        private val routeName: String,
        private val value13: Double,
        private val value14: Double,
        private val cityType: Int,
        private val routeID: Int?,
        private val startDate: String,
        private val userID: Int,
        private val customerTypeInt: Int?,
        private val rangeStart: String,
        private val rangeEnd: String,
        private val onTime: String,
        private val onTimeSpend: String,
        private val fragment: AddClientFragment
    ): NetworkUtils.NetworkCallback(){
        override fun onNetworkAvailable() {
            // The arguments follow the constructor order of AddOutletModel. An empty string is
            // passed between cityType and routeID, and none of the task's own values are used for
            // it.
            val addOutletModel = AddOutletModel(
                value1,
                userType,
                value3,
                value4,
                value5,
                month,
                day,
                year,
                value9,
                value10,
                value11,
                routeName,
                value13,
                value14,
                cityType,
                "",
                routeID,
                startDate,
                userID, customerTypeInt, rangeStart, rangeEnd, onTime, onTimeSpend
            )

            Log.d(TAG, "onNetworkAvailable: route id $routeID")
            // getClientViewModel() must return non-null here; otherwise the !! throws before any
            // request is sent.
            val call = fragment.getClientViewModel()!!.addOutlet(
                addOutletModel
            )

            // The response is handled by AddOutletCallback, which shows the success dialog or the
            // duplicate-client message.
            call.enqueue(AddOutletCallback(fragment))
        }

        /**
         * Without a connection nothing is sent: the user sees the no-network snackbar and
         * onRequestFailed runs.
         */
        override fun onDisconnected() {
            AppUtils.showBoldSnackbarShort(
                fragment.addClientBinding.formLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            onRequestFailed(fragment)
        }

        /**
         * Handles the add-outlet result. A 401 is treated as the client already existing.
         */
        internal class AddOutletCallback(private val fragment: AddClientFragment) :
            Callback<DataStringBaseResponse> {
            override fun onResponse(
                call: Call<DataStringBaseResponse>,
                response: Response<DataStringBaseResponse>
            ) {
                onRequestFailed(fragment)
                Log.d(TAG, "onResponse: $response\ncode ${response.code()}")
                val apiResponse : DataStringBaseResponse? = response.body()
                // For a 401, Retrofit's body() is null, so only this branch can react, and the
                // status check below is skipped.
                if (response.code()==401) {
                    try {
                        val resp = response.errorBody()?.string()
                        // The fixed message is shown before the error body is parsed. A missing or
                        // malformed JSON body still leaves the user informed, and the parse error
                        // is only printed.
                        AppUtils.showBoldSnackbarShort(
                            fragment.addClientBinding.formLayout,
                            "Client Already Exists"
                        )
                        // The parsed "message" is used only for logging here, unlike
                        // AddClientCallback, which shows it to the user.
                        val jObjError = JSONObject(resp)
                        val mesDesc = jObjError.getString("message")
                        Log.d(
                            TAG,
                            "onResponse: resp " + response.code() + " " + resp + "\nmess desc " + mesDesc
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The success dialog needs both a 2xx body and status true. Any other response
                // ends with only log output.
                if (apiResponse != null) {
                    val code = apiResponse.status
                    if (code) {

                        showSuccessDialogStatic(fragment, "Client Added Successfully")
                        Log.d(TAG, "onRequestSuccess: apiResponse $apiResponse")
                    }
                }
            }

            override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
                onRequestFailed(fragment)
                Log.d(TAG, "onFailure: " + t.message)
            }

        }

    }


    /**
     * Handles a submission result in the same way as AddOutletCallback, except that a 401 shows
     * the server's own message.
     */
    internal class AddClientCallback(private val fragment: AddClientFragment) :
        Callback<DataStringBaseResponse> {
        override fun onResponse(
            call: Call<DataStringBaseResponse>,
            response: Response<DataStringBaseResponse>
        ) {
            onRequestFailed(fragment)
            Log.d(TAG, "onResponse: $response\ncode ${response.code()}")
            val apiResponse : DataStringBaseResponse? = response.body()
            // The error body is read once with string(), since an OkHttp response body cannot be
            // read a second time.
            if (response.code()==401) {
                try {
                    val resp = response.errorBody()?.string()
                    // A null or non-JSON error body throws here. The catch below swallows it, so
                    // in that case no snackbar is shown.
                    val jObjError = JSONObject(resp)
                    val mesDesc = jObjError.getString("message")
                    Log.d(
                        TAG,
                        "onResponse: resp " + response.code() + " " + resp + "\nmess desc " + mesDesc
                    )
                    // Shows the server-supplied "message" text, and only after it was parsed
                    // successfully.
                    AppUtils.showBoldSnackbarShort(fragment.addClientBinding.formLayout, mesDesc)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Non-2xx responses have a null body and never reach the success dialog. A 2xx
            // response with status false shows nothing.
            if (apiResponse != null) {
                val code = apiResponse.status
                if (code) {
                    showSuccessDialogStatic(fragment, "Client Added Successfully")
                    Log.d(TAG, "onRequestSuccess: apiResponse $apiResponse")
                }
            }
        }

        override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
            onRequestFailed(fragment)
            Log.d(TAG, "onFailure: " + t.message)
        }

    }


/**
 * Uploads one local image file once connected. requestType tells ImageUploadCallback where the
 * returned path should be stored.
 */
class NetworkUploadTask(private val file:File, addClientFragment: AddClientFragment, private val category:Int,
    private val requestType:Int):NetworkUtils.NetworkCallback(){
    private val fragment = addClientFragment


        /**
         * Sends a multipart request: the image under the "file" part, mcId and an empty outlet
         * value as plain text, and an optional category.
         */
        override fun onConnected() {
            val requestFile: RequestBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            // The server-side file name is taken from the local file's name.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val mcId = fragment.mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            // The outlet part is always sent as an empty text body.
            val outletBody = "".toRequestBody("text/plain".toMediaTypeOrNull())
            // Only categories 1 and 3 send a category part
            val imageCategory = if (category == 1) {
                "1".toRequestBody("text/plain".toMediaTypeOrNull())
            } else if( category == 3){
                "3".toRequestBody("text/plain".toMediaTypeOrNull())
            }
            else null

           // clientViewModel must be non-null here, or the !! throws before the upload starts.
           fragment.clientViewModel!!.uploadImage(body, mcId, outletBody, imageCategory)
               .enqueue(ImageUploadCallback(fragment,requestType,file))
        }

        /**
         * With no connection, nothing is uploaded and the local file is kept.
         */
        override fun onDisconnected() {
          AppUtils.showBoldSnackbarShort(
              fragment.addClientBinding.formLayout,
              fragment.getString(R.string.noNetworkMessage)
          )
            fragment.onRequestFailed()
        }


    /**
     * Routes a successful upload to the matching slot by comparing requestType with the fragment's
     * request codes.
     */
    class ImageUploadCallback(
        private val fragment:AddClientFragment, private val requestType:Int, private val file:File
    ) :
        Callback<SaveImageResponseModel> {
        override fun onResponse(
            call: Call<SaveImageResponseModel>,
            response: Response<SaveImageResponseModel>
        ) {
            // Runs on every response before the body is checked, as in the other callbacks.
            fragment.onRequestFailed()
            val data = response.body()
            // Requires a 2xx body with status true. Otherwise the noDataError snackbar is shown
            // and the file is not deleted.
            if (data != null && data.status) {

                // Branches are tested in order, so if two request codes were equal, only the first
                // matching branch would run.
                when {
                    requestType == fragment.outletPhotoRequest -> {
                        // The returned server path replaces any earlier outlet photo path, and it
                        // is also the source that Glide loads.
                        fragment.imagePath = data.data
                        Glide.with(fragment.activity!!)
                            .load(fragment.imagePath)
                            .into(fragment.addClientBinding.photoView)

                    }
                    requestType == fragment.panRequest -> {
                        val path = data.data
                        // PAN and GST images are both added to outletDocuments, with category 1
                        // and 2 respectively. Type and status are 1 in both cases.
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 1
                        model.type = 1
                        model.status = 1
                        fragment.outletDocuments!!.add(model)
                        Glide.with(fragment.activity!!)
                            .load(path)
                            .into(fragment.addClientBinding.imageSlot.panImage)
                    }
                    requestType == fragment.gstRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 2
                        model.type = 1
                        model.status = 1
                        fragment.outletDocuments!!.add(model)
                        Glide.with(fragment.activity!!)
                            .load(path)
                            .into(fragment.addClientBinding.imageSlot.gstImage)
                    }
                    requestType == fragment.chequeRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 1
                        model.type = 1
                        model.status = 1
                        // Cheque images go to agreementDocs with category 1, while agreement pages
                        // below use category 2 in the same list.
                        fragment.agreementDocs!!.add(model)
                        Glide.with(fragment.activity!!)
                            .load(path)
                            .into(fragment.addClientBinding.imageSlot.chequeImage)
                    }
                    // Agreement pages can build up, so the list is shown through an adapter rather
                    // than a single image view.
                    requestType == fragment.agreementRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 2
                        model.type = 1
                        model.status = 1
                        fragment.agreementDocs!!.add(model)
                        // A new adapter over the full agreementDocs list is set on each upload, so
                        // every accepted page is shown, including cheque entries.
                        val adapter = DocumentImageAdapter(fragment.activity, fragment.agreementDocs)
                        fragment.addClientBinding.imageSlot.documentList.adapter = adapter
                    }
                    else -> {
                    }
                }

                // The local file is removed only after a successful upload, even when requestType
                // matched no branch. The success snackbar is shown in that case too.
                if (file.exists()) file.delete()
                AppUtils.showBoldSnackbarShort(
                    fragment.addClientBinding.formLayout,
                    fragment.getString(R.string.image_upload_success)
                )
            } else AppUtils.showBoldSnackbarShort(
                fragment.addClientBinding.formLayout,
                fragment.getString(R.string.noDataError)
            )
        }

        /**
         * On a transport failure, only onRequestFailed runs. No message is shown and the file is
         * kept.
         */
        override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
            fragment.onRequestFailed()
        }
    }
}
}
