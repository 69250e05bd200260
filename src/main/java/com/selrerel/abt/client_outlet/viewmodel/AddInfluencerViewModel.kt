/*
 * Holds the state for an add-or-update client and influencer screen. Most methods launch a
 * coroutine in viewModelScope, collect a repository Flow, and push each emitted Resource into a
 * matching MutableLiveData, which the UI reads through getter properties. Region results are
 * routed by the requested sub-region level into separate LiveData holders. Image upload works
 * differently: it builds a multipart request from the file and three text fields, then maps
 * repository results into a StateFlow that starts Idle, turns Loading when collection starts, and
 * ends as Success or Error.
 */
package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.GetInfluencerOutletsBaseResponse
import com.selrerel.abt.client_outlet.model.GetInfluencerTypesBaseResponse
import com.selrerel.abt.client_outlet.model.GetShyamOutletInfoDetailsBaseResponse
import com.selrerel.abt.retailer.model.AgentRouteOutletsWithTypeBaseResponse
import com.selrerel.abt.retailer.model.GetOutletNamesWithTypesRequest
import bh.Resource
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource as UiState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.AppRepository

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and the class
 * can be built without passing a repository.
 */
class AddInfluencerViewModel(private val repo: AppRepository = AppRepository()) : ViewModel() {

    private val routeOutletTypesMutable = MutableLiveData<Resource<RouteOutlteTypesBaseResponse>>()
    private val influencerTypesMutable = MutableLiveData<Resource<GetInfluencerTypesBaseResponse>>()
    private val influencerOutletsMutable = MutableLiveData<Resource<GetInfluencerOutletsBaseResponse>>()
    private val agentRouteOutletsMutable =
        MutableLiveData<Resource<AgentRouteOutletsWithTypeBaseResponse>>()

    /**
     * These getters return the MutableLiveData itself, not a read-only LiveData, so observers
     * could also write to it; loadOutletNames writes through this property.
     */
    val agentRouteOutletsLiveData: MutableLiveData<Resource<AgentRouteOutletsWithTypeBaseResponse>>
        get() = agentRouteOutletsMutable

    private val regionsMutable1 = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val regionsLiveData1: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = regionsMutable1

    private val regionsMutable2 = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()

    private val regionsMutable3 = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val regionsLiveData3: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = regionsMutable3

    private val regionsMutable4 = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val regionsLiveData4: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = regionsMutable4

    val regionsLiveData2: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = regionsMutable2


    private val stringResponseMutable = MutableLiveData<Resource<DataStringBaseResponse>>()
    /**
     * This is the same object as stringResponseMutable, not a copy, so saveClient's writes through
     * it reach observers directly.
     */
    val stringResponseLiveData = stringResponseMutable

    private val integerResponseMutable = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    /**
     * This is a private alias of integerResponseMutable; observers reach it through
     * integerResponseLiveData1.
     */
    private val integerResponseLiveData = integerResponseMutable

    private val outletInfoMutable =
        MutableLiveData<Resource<GetShyamOutletInfoDetailsBaseResponse>>()
    private val outletInfoLiveData = outletInfoMutable

    /**
     * Starting at Idle gives collectors a defined state before any upload has been attempted.
     */
    private val saveImageStateMutable =
        MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val saveImageResult = saveImageStateMutable.asStateFlow()

    fun saveClient(model: AddClientShyamModel) {
        viewModelScope.launch {
            repo.saveClient(model)
                .collect {
                    // Each emission replaces the previous value. Setting value directly works
                    // because viewModelScope runs on the main dispatcher unless the repository
                    // Flow changes context.
                    stringResponseLiveData.value = it
                }
        }
    }

    fun updateClient(model: AddClientShyamModel) {
        viewModelScope.launch {
            repo.updateClient(model)
                .collect {
                    integerResponseLiveData.value = it
                }
        }
    }

    fun loadOutletNames(model: GetOutletNamesWithTypesRequest?) {
        viewModelScope.launch {
            repo.getOutletNamesWithTypes(model)
                .collect {
                    agentRouteOutletsLiveData.value = it
                }
        }
    }

    fun loadRouteOutletTypes(userId: String) {
        viewModelScope.launch {
            repo.getRouteOutletTypes(userId)
                .collect {
                    routeOutletTypesMutable.value = it
                }
        }
    }

    fun submitDynamicRegions(model: SubmitDynamicRegionsModel?) {
        viewModelScope.launch {
            // A null model gives a null subRegionLevel, which falls into the empty else branch, so
            // those results are dropped. For example, level 4 goes to regionsLiveData4, while
            // level 3 is discarded.
            repo.getDynamicRegions(model).collect {
                // Each requested sub-region level has its own live data
                when (model?.subRegionLevel) {
                    1 -> {
                        regionsLiveData1.value = it
                    }

                    2 -> {
                        // Level 2 results are published on regionsLiveData3. No branch writes
                        // regionsLiveData2.
                        regionsLiveData3.value = it
                    }

                    4 -> {
                        regionsLiveData4.value = it
                    }

                    else -> {

                    }
                }

            }
        }
    }

    /**
     * This calls getInfluencerOutlets and fills influencerOutletsLiveData. That property is
     * declared further down, but it is a getter, so it resolves when this runs.
     */
    fun loadSubRegions(subRegionId: String?) {
        viewModelScope.launch {
            repo.getInfluencerOutlets(subRegionId)
                .collect {
                    influencerOutletsLiveData.value = it
                }

        }
    }

    fun loadInfluencerTypes(managerId: String?) {
        viewModelScope.launch {
            repo.getInfluencerTypes(managerId)
                .collect {
                    influencerTypesMutable.value = it
                }

        }
    }


    fun loadOutletInfo(outletId: String?) {
        viewModelScope.launch {
            repo.getOutletInfoDetails(outletId).collect {
                outletInfoMutable.value = it
            }
        }
    }

    /**
     * These getters are read only after construction, so declaring them below the methods does not
     * affect initialization order.
     */
    val outletInfoLiveData1: MutableLiveData<Resource<GetShyamOutletInfoDetailsBaseResponse>>
        get() = outletInfoLiveData
    val integerResponseLiveData1: MutableLiveData<Resource<DataIntegerBaseResponse>>
        get() = integerResponseLiveData

    fun uploadImage(file: File?, mcId: String, outletID: String, imageType: String) {
        viewModelScope.launch {

            var requestFile: RequestBody? = null

            // When file is null, requestFile and part stay null, so nothing is sent and
            // saveImageResult keeps its previous state.
            if (file != null)
                requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            // The three text fields are sent as plain-text request bodies alongside the file part.
            val jcpid = mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val outletIdd = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
            val typee = imageType.toRequestBody("text/plain".toMediaTypeOrNull())

            // requestFile is non-null only when file was non-null, so the !! below follows from
            // the check above.
            val part = requestFile?.let {
                // The part is sent under the form field "file" and uses the file's own name.
                MultipartBody.Part.createFormData(
                    "file",
                    file!!.name, it
                )
            }

            if (part!=null) {
                repo.saveImage(
                    part, jcpid, outletIdd,
                    typee
                ).onStart {
                    // onStart runs before the repository's first emission, so Loading always comes
                    // before Success or Error for that call.
                    saveImageStateMutable.value = UiState.Loading()
                }.collect {
                    when (it) {
                        is ApiSuccess -> {
                            // A successful response whose inner data is null is reported as an
                            // Error with a fixed message, not as a Success.
                            if (it.data?.data == null)
                                saveImageStateMutable.value =
                                    UiState.Error("User Not exists")
                            else saveImageStateMutable.value =
                                UiState.Success(it.data)
                        }

                        is ApiException -> {
                            // The repository's error message is passed through unchanged.
                            saveImageStateMutable.value =
                                UiState.Error(it.errorMessage)
                        }

                        is ApiEmpty -> {
                            // An empty response also becomes an Error, so collectors only have to
                            // handle Success and Error after Loading.
                            saveImageStateMutable.value =
                                UiState.Error("A null response has been received")
                        }
                    }
                }

            }

        }
    }

    /**
     * Like the other getters, this exposes the mutable holder that loadSubRegions writes into.
     */
    val influencerOutletsLiveData: MutableLiveData<Resource<GetInfluencerOutletsBaseResponse>>
        get() = influencerOutletsMutable
    val influencerTypesLiveData: MutableLiveData<Resource<GetInfluencerTypesBaseResponse>>
        get() = influencerTypesMutable
    val routeOutletTypesLiveData: MutableLiveData<Resource<RouteOutlteTypesBaseResponse>>
        get() = routeOutletTypesMutable

}
