/*
 * Holds the screen state for adding a client. Each method launches a repository call in
 * viewModelScope and collects the returned flow into LiveData or StateFlow fields that the UI
 * observes. Most load and submit methods pass every emitted value straight through, with setValue
 * on the main dispatcher or postValue from Dispatchers.IO. submitDynamicRegions sends one response
 * to one of six region lists, chosen by level and mode. uploadOutletImage builds a multipart
 * request and reports Loading, Success and Error on one of six image StateFlows, chosen by a
 * target number. No call order is required; every launched coroutine is cancelled when the
 * ViewModel is cleared.
 */
package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource as BHResource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import com.selrerel.abt.beans.OutletShippingAddressBaseResponse
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.beans.RoutesBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.AgentDivisionMappingsForShyamBaseResponse
import com.selrerel.abt.client_outlet.model.GetAgentOrganizationForShyamBaseResponse
import com.selrerel.abt.client_outlet.model.GetDistributionChannelForShyamBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import wh.ClientShyamRepository

/**
 * The repository defaults to a fresh instance, so a caller or test can pass its own
 * ClientShyamRepository instead.
 */
class AddClientShyamViewModel(private val repo: ClientShyamRepository = ClientShyamRepository()) : ViewModel() {

    /**
     * Each private MutableLiveData is paired with a public getter that returns the same instance
     * on every read, so observers always attach to the object the methods below write into.
     */
    private val routeOutletTypesMutable = MutableLiveData<Resource<RouteOutlteTypesBaseResponse>>()
    val routeOutletTypes: MutableLiveData<Resource<RouteOutlteTypesBaseResponse>>
        get() = routeOutletTypesMutable

    private val retailerDistributorsMutable = MutableLiveData<Resource<RetailerDistributorListBaseResponse>>()
    val retailerDistributors: MutableLiveData<Resource<RetailerDistributorListBaseResponse>>
        get() = retailerDistributorsMutable

    private val managerAgentsMutable = MutableLiveData<Resource<ManagerAgentsBaseResponse>>()
    val managerAgents: MutableLiveData<Resource<ManagerAgentsBaseResponse>>
        get() = managerAgentsMutable

    private val agentDivisionsMutable = MutableLiveData<Resource<AgentDivisionMappingsForShyamBaseResponse>>()
    val agentDivisions: MutableLiveData<Resource<AgentDivisionMappingsForShyamBaseResponse>>
        get() = agentDivisionsMutable

    private val agentOrganizationMutable =
        MutableLiveData<Resource<GetAgentOrganizationForShyamBaseResponse>>()
    val agentOrganization: MutableLiveData<Resource<GetAgentOrganizationForShyamBaseResponse>>
        get() = agentOrganizationMutable

    private val distributionChannelMutable =
        MutableLiveData<Resource<GetDistributionChannelForShyamBaseResponse>>()
    val distributionChannel: MutableLiveData<Resource<GetDistributionChannelForShyamBaseResponse>>
        get() = distributionChannelMutable

    /**
     * These region fields start with no value, so a new observer sees nothing until a response is
     * set.
     */
    private val divisionRegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val divisionRegions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = divisionRegionsMutable

    private val zoneRegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val zoneRegions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = zoneRegionsMutable

    private val level4RegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val level4Regions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = level4RegionsMutable

    private val level4SubRegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val level4SubRegions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = level4SubRegionsMutable

    private val level2RegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val level2Regions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = level2RegionsMutable

    private val level2SubRegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val level2SubRegions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = level2SubRegionsMutable

    private val level1RegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val level1Regions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = level1RegionsMutable

    private val level1SubRegionsMutable =
        MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val level1SubRegions: MutableLiveData<Resource<DynamicRegionsBaseResponse>>
        get() = level1SubRegionsMutable

    /**
     * Receives every Resource emitted while submitClientForm collects its flow.
     */
    private val dataStringMutable = MutableLiveData<Resource<DataStringBaseResponse>>()
    val dataString: MutableLiveData<Resource<DataStringBaseResponse>>
        get() = dataStringMutable

    /**
     * Receives every Resource emitted while saveClientForm collects its flow.
     */
    private val dataIntegerMutable = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataInteger: MutableLiveData<Resource<DataIntegerBaseResponse>>
        get() = dataIntegerMutable


    /**
     * Each image state starts as Idle, and a StateFlow replays its current value, so a collector
     * that attaches before any upload sees Idle rather than nothing.
     */
    private val clientImageFlow =
        MutableStateFlow<BHResource<SaveImageResponseModel>>(BHResource.Idle())
    val clientImageState:
            StateFlow<BHResource<SaveImageResponseModel>> = clientImageFlow.asStateFlow()

    private val outletImageFlow =
        MutableStateFlow<BHResource<SaveImageResponseModel>>(BHResource.Idle())
    val outletImageState:
            StateFlow<BHResource<SaveImageResponseModel>> = outletImageFlow.asStateFlow()

    private val geoTagImageFlow =
        MutableStateFlow<BHResource<SaveImageResponseModel>>(BHResource.Idle())
    val geoTagImageState:
            StateFlow<BHResource<SaveImageResponseModel>> = geoTagImageFlow.asStateFlow()

    private val shopImageFlow =
        MutableStateFlow<BHResource<SaveImageResponseModel>>(BHResource.Idle())
    val shopImageState:
            StateFlow<BHResource<SaveImageResponseModel>> = shopImageFlow.asStateFlow()

    private val profileImageFlow =
        MutableStateFlow<BHResource<SaveImageResponseModel>>(BHResource.Idle())
    val profileImageState:
            StateFlow<BHResource<SaveImageResponseModel>> = profileImageFlow.asStateFlow()

    private val storeImageFlow =
        MutableStateFlow<BHResource<SaveImageResponseModel>>(BHResource.Idle())
    val storeImageState:
            StateFlow<BHResource<SaveImageResponseModel>> = storeImageFlow.asStateFlow()


    /**
     * Written with postValue from an IO coroutine, so if several values arrive before the main
     * thread runs, observers may see only the last one.
     */
    private val routesMutable = MutableLiveData<Resource<RoutesBaseResponse>>()
    val routes: MutableLiveData<Resource<RoutesBaseResponse>>
        get() = routesMutable

    private val outletShippingAddressMutable =
        MutableLiveData<Resource<OutletShippingAddressBaseResponse>>()
    val outletShippingAddress: MutableLiveData<Resource<OutletShippingAddressBaseResponse>>
        get() = outletShippingAddressMutable


    /**
     * Written with postValue from loadTaskScheduleOutlets on Dispatchers.IO.
     */
    private val taskScheduleOutletsMutable =
        MutableLiveData<Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>>()
    val taskScheduleOutlets: MutableLiveData<Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>>
        get() = taskScheduleOutletsMutable



    /**
     * Receives the responses of submitOutletGeoTag, which are posted from Dispatchers.IO.
     */
    private val outletCountMutable = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val outletCount: MutableLiveData<Resource<DataIntegerBaseResponse>>
        get() = outletCountMutable


    /**
     * The model is sent to the repository even when it is null. In that case subRegionLevel is
     * null, the when yields null, and every result is dropped.
     */
    fun submitDynamicRegions(model: SubmitDynamicRegionsModel?, mode: Int) {
        viewModelScope.launch {
            // The sub-region level and the mode pick which region list receives the result
            repo.submitDynamicRegions(model).collect { result ->
                (when (model?.subRegionLevel) {
                    // Example: subRegionLevel 2 with mode 1 selects level2SubRegionsMutable. Level
                    // 3, or mode 2 at any level, yields null, so that result is not stored
                    // anywhere.
                    4 -> when (mode) {
                        0 -> { level4RegionsMutable }
                        else -> when (mode) {
                            1 -> { level4SubRegionsMutable }
                            else -> null
                        }
                    }
                    2 -> when (mode) {
                        0 -> { level2RegionsMutable }
                        else -> when (mode) {
                            1 -> { level2SubRegionsMutable }
                            else -> null
                        }
                    }
                    1 -> when (mode) {
                        0 -> { level1RegionsMutable }
                        else -> when (mode) {
                            1 -> { level1SubRegionsMutable }
                            else -> null
                        }
                    }
                    else -> null
                })?.setValue(result)
            }
        }
    }

    /**
     * Runs on the default main dispatcher of viewModelScope, which is why setValue can be used
     * directly in the collector.
     */
    fun loadOutletShippingAddress(mcId: String?) {
        viewModelScope.launch {
            repo.loadOutletShippingAddress(mcId)
                .collect(outletShippingAddressMutable::setValue)
        }
    }


    /**
     * Target picks the state flow that reports progress: 1 client, 2 outlet, 3 geo tag, 4 shop, 5
     * profile, 6 store.
     */
    fun uploadOutletImage(
        file: File?,
        mcId: String,
        outletID: String,
        imageType: String,
        target: Int
    ) {
        viewModelScope.launch {
            // With a null file the launched coroutine does nothing, and no image state changes.
            file?.let {
                val image = it.asRequestBody("image/*".toMediaType())
                // The file goes in a form part named "file" with the file's own name. The three
                // text values travel as separate text/plain parts.
                val fileToUpload = MultipartBody.Part.createFormData(
                    "file", it.name, image
                )
                val parsedMcId = mcId.toRequestBody("text/plain".toMediaType())
                val outletId = outletID.toRequestBody("text/plain".toMediaType())
                // This local shadows the imageType parameter. The right-hand side still reads the
                // String parameter, and the call below receives the RequestBody.
                val imageType = imageType.toRequestBody("text/plain".toMediaType())
                // onStart runs before the upstream request is collected, so Loading is always set
                // before any result for this upload.
                repo.uploadImage(
                    image = fileToUpload, mcId = parsedMcId,
                    outletID = outletId, imageType = imageType
                ).onStart {
                    // Loading is emitted on the state picked by the target. Any other target
                    // shows Loading on the client image state.
                    when (target) {
                        2 -> outletImageFlow.value = BHResource.Loading()
                        3 -> geoTagImageFlow.value = BHResource.Loading()
                        4 -> shopImageFlow.value = BHResource.Loading()
                        5 -> profileImageFlow.value = BHResource.Loading()
                        6 -> storeImageFlow.value = BHResource.Loading()
                        else -> clientImageFlow.value = BHResource.Loading()
                    }
                }.collect {
                    when (it) {
                        is ApiSuccess -> {
                            // A success only counts when the nested data is present. Example: with
                            // target 4 and non-null data, shopImageFlow becomes Success holding
                            // the whole response.
                            if (it.data?.data != null) {
                                when (target) {
                                    1 -> clientImageFlow.value =
                                        BHResource.Success(it.data)
                                    2 -> outletImageFlow.value =
                                        BHResource.Success(it.data)
                                    3 -> geoTagImageFlow.value =
                                        BHResource.Success(it.data)
                                    4 -> shopImageFlow.value =
                                        BHResource.Success(it.data)
                                    5 -> profileImageFlow.value =
                                        BHResource.Success(it.data)
                                    6 -> storeImageFlow.value =
                                        BHResource.Success(it.data)
                                }

                            } else {
                                when (target) {
                                    1 -> clientImageFlow.value =
                                        BHResource.Error("User Not exists")
                                }
                            }
                        }
                        is ApiException -> {
                            // The exception's message is copied into the Error on the flow that
                            // matches the target.
                            when (target) {
                                1 -> clientImageFlow.value = BHResource.Error(it.message)
                                2 -> outletImageFlow.value = BHResource.Error(it.message)
                                3 -> geoTagImageFlow.value = BHResource.Error(it.message)
                                4 -> shopImageFlow.value = BHResource.Error(it.message)
                                5 -> profileImageFlow.value = BHResource.Error(it.message)
                                6 -> storeImageFlow.value = BHResource.Error(it.message)
                            }
                        }
                        is ApiEmpty -> {
                            // This branch writes to the client image state, whatever target was
                            // passed.
                            clientImageFlow.value =
                                BHResource.Error("A null response has been received")
                        }
                    }
                }
            }
        }
    }



    /**
     * The expression body returns the launched Job, so a caller can cancel or join the load. Work
     * runs on Dispatchers.IO, so the LiveData must be fed with postValue; setValue off the main
     * thread would throw.
     */
    fun loadTaskScheduleOutlets(
        mcId: String?,
        typeId: Int?,
        subTypeId: Int?
    ) = viewModelScope.launch(Dispatchers.IO) {
        repo.loadTaskScheduleOutlets(
            mcId = mcId,
            typeId = typeId,
            subTypeId = subTypeId
        ).collect(taskScheduleOutletsMutable::postValue)
    }

    /**
     * Also returns its Job. A second call starts a separate collection, so the value posted last
     * reaches observers.
     */
    fun loadRoutes(mcId: String?) = viewModelScope.launch(Dispatchers.IO) {
        repo.loadRoutes(mcId).collect(routesMutable::postValue)
    }


    /**
     * The collection stays active until the repository flow completes, and every emitted Resource
     * replaces the previous value of dataString.
     */
    fun submitClientForm(model: AddClientShyamModel) {
        viewModelScope.launch {
            repo.submitClientForm(model)
                .collect(dataStringMutable::setValue)
        }
    }

    /**
     * Runs on Dispatchers.IO and returns the Job. The geo tag response is posted into outletCount.
     */
    fun submitOutletGeoTag(
        submitOutletGeoTagModel: SubmitOutletGeoTagModel
    ) = viewModelScope.launch(Dispatchers.IO) {
        repo.submitOutletGeoTag(submitOutletGeoTagModel).collect(outletCountMutable::postValue)
    }


    /**
     * Every emission of the save flow is set into dataInteger on the main thread.
     */
    fun saveClientForm(model: AddClientShyamModel) {
        viewModelScope.launch {
            repo.saveClientForm(model)
                .collect(dataIntegerMutable::setValue)
        }
    }

    /**
     * Takes no parameters. Each call launches a new collection into distributionChannel.
     */
    fun loadDistributionChannels() {
        viewModelScope.launch {
            repo.loadDistributionChannels()
                .collect(distributionChannelMutable::setValue)
        }
    }

    /**
     * Uses the same request model type as loadAgentOrganization, but the two write to separate
     * LiveData.
     */
    fun loadAgentDivisions(model: SubmitViewClientForShyamModel) {
        viewModelScope.launch {
            repo.loadAgentDivisions(model).collect(agentDivisionsMutable::setValue)
        }
    }

    /**
     * Every emission of the organization flow is set into agentOrganization on the main thread.
     */
    fun loadAgentOrganization(model: SubmitViewClientForShyamModel) {
        viewModelScope.launch {
            repo.loadAgentOrganization(model).collect(agentOrganizationMutable::setValue)
        }
    }

    /**
     * The mcId is passed to the repository unchanged, even when it is null.
     */
    fun loadManagerAgents(mcId: String?) {
        viewModelScope.launch {
            repo.loadManagerAgents(mcId).collect(managerAgentsMutable::setValue)
        }
    }

    /**
     * Collects on the main dispatcher and uses setValue for each emitted Resource.
     */
    fun loadRetailerDistributors(userId: String) {
        viewModelScope.launch {
            repo.loadRetailerDistributors(userId).collect(routeOutletTypesMutable::setValue)
        }
    }

    /**
     * Both arguments may be null and are passed to the repository as named arguments. The
     * collector uses setValue on the main dispatcher.
     */
    fun loadDynamicRegions(mcId: String?, typeId: Int?) {
        viewModelScope.launch {
            repo.loadDynamicRegions(mcId = mcId, typeId = typeId)
                .collect(retailerDistributorsMutable::setValue)
        }
    }
}
