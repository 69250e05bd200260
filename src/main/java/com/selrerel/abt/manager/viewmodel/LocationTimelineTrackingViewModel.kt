/*
 * Wraps repository calls for the location timeline screens and publishes their results to
 * observers. Each fetch method launches a coroutine in viewModelScope, collects a repository flow
 * and writes every emitted Resource into its own LiveData holder. The image upload builds a
 * multipart request instead, and maps the repository's result types into a StateFlow of Resource.
 * The only state is these holders: each emission replaces the previous value, and calling a method
 * again starts another collector that writes to the same holder. Running collections are cancelled
 * when the ViewModel is cleared.
 */
package com.selrerel.abt.manager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.model.UserLevelsBaseResponse
import com.selrerel.abt.fragments.model.UserMappingsResponse
import com.selrerel.abt.manager.model.LocationTimelineModel
import com.selrerel.abt.manager.model.LocationTimelineTrackerModel
import com.selrerel.abt.manager.model.LocationTrackingBaseResponse
import com.selrerel.abt.manager.model.LocationUsertimelineBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.RealTimeLocationTrackingBaseResponse
import com.selrerel.abt.manager.model.ViewRealTimeLocationTrackingDetailsRequest
import fh.Repository
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds its own Repository unless one is passed to the constructor.
 */
class LocationTimelineTrackingViewModel(
    private val repo: Repository = Repository()
) : ViewModel() {

    /**
     * Holds null until the first emission from fetchUserTimeline arrives.
     */
    private var mutableUserTimeline = MutableLiveData<Resource<LocationUsertimelineBaseResponse>>()
    val userTimeline: MutableLiveData<Resource<LocationUsertimelineBaseResponse>> = mutableUserTimeline

    private var mutableLocationTracking =
        MutableLiveData<Resource<LocationTrackingBaseResponse>>()
    val locationTracking: MutableLiveData<Resource<LocationTrackingBaseResponse>> = mutableLocationTracking

    private var mutableRealTimeLocation =
        MutableLiveData<Resource<RealTimeLocationTrackingBaseResponse>>()
    val realTimeLocation: MutableLiveData<Resource<RealTimeLocationTrackingBaseResponse>> = mutableRealTimeLocation

    private var mutableManagerAgents =
        MutableLiveData<Resource<ManagerAgentsBaseResponse>>()
    val managerAgents: MutableLiveData<Resource<ManagerAgentsBaseResponse>> = mutableManagerAgents

    /**
     * Starts at Idle, so a collector sees a defined state before any upload. As a StateFlow, it
     * keeps only the latest value and does not re-emit a value equal to the current one.
     */
    private val mutableSaveImage = MutableStateFlow<bh.Resource<SaveImageResponseModel>>(bh.Resource.Idle())
    val saveImage: StateFlow<bh.Resource<SaveImageResponseModel>> =
        mutableSaveImage.asStateFlow()
    private var mutableUserLevels = MutableLiveData<Resource<UserLevelsBaseResponse>>()
    val userLevels: MutableLiveData<Resource<UserLevelsBaseResponse>> = mutableUserLevels

    private var mutableUserMappings = MutableLiveData<Resource<UserMappingsResponse>>()
    val userMappings: MutableLiveData<Resource<UserMappingsResponse>> = mutableUserMappings


    /**
     * A null userId is passed on to the repository unchanged.
     */
    fun fetchManagerAgents(userId: String?) {
        viewModelScope.launch {
            repo.getManagerAgents(userId)
                .collect {
                    // Setting value directly requires the main thread, which holds here because
                    // viewModelScope dispatches on the main dispatcher.
                    mutableManagerAgents.value = it
                }
        }
    }

    /**
     * Every value the timeline flow emits, including intermediate Resource states, replaces the
     * previous one.
     */
    fun fetchUserTimeline(model: LocationTimelineModel) {
        viewModelScope.launch {
            repo.getUserTimeline(model)
                .collect {
                    mutableUserTimeline.value = it
                }
        }
    }

    /**
     * Follows the same collect-and-replace pattern as fetchUserTimeline, writing into
     * locationTracking.
     */
    fun fetchLocationTracking(model: LocationTimelineTrackerModel) {
        viewModelScope.launch {
            repo.getLocationTracking(model)
                .collect {
                    mutableLocationTracking.value = it
                }
        }
    }

    /**
     * The nullable request is handed to the repository as is.
     */
    fun fetchRealTimeLocation(request: ViewRealTimeLocationTrackingDetailsRequest?) {
        viewModelScope.launch {
            repo.getRealTimeLocation(request)
                .collect {
                    mutableRealTimeLocation.value = it
                }
        }
    }

    fun uploadImage(
        file: File?,
        mcId: String
    ) {
        viewModelScope.launch {
            // With a null file nothing is sent, and saveImage keeps whatever value it already had.
            file?.let {
                // Create RequestBody for the file
                val requestFile = it.asRequestBody("image/*".toMediaTypeOrNull())

                // Wrap the RequestBody in a MultipartBody.Part
                val filePart = MultipartBody.Part.createFormData(
                    "file", // Name of the file field
                    it.name, // Original file name
                    requestFile // The request body
                )

                // Pass the part and mcId to the repository
                repo.uploadImage(filePart, mcId.toRequestBody("text/plain".toMediaTypeOrNull()))
                    .onStart { mutableSaveImage.value = bh.Resource.Loading() }
                    .collect {
                        // onStart has already set Loading before the first result arrives, so
                        // observers see Loading, then exactly one mapped outcome per emitted
                        // result.
                        when (it) {
                            is bh.ApiSuccess -> {
                                // A successful call whose body has a null inner data field is
                                // reported as Error("User Not exists"). This means Success always
                                // carries non-null inner data.
                                if (it.data?.data == null) {
                                    mutableSaveImage.value = bh.Resource.Error("User Not exists")

                                } else {
                                    mutableSaveImage.value =
                                        bh.Resource.Success(it.data)

                                }
                            }

                            is bh.ApiException -> mutableSaveImage.value = (bh.Resource.Error(it.message))
                            is bh.ApiEmpty -> mutableSaveImage.value = (bh.Resource.Error("A null response has been received"))

                        }
                    }
            }
        }
    }


    /**
     * Each call starts a new collector, so overlapping calls can deliver results in either order.
     */
    fun fetchUserLevels(userId: String) {
        viewModelScope.launch {
            repo.getUserLevels(userId)
                .collect {
                    mutableUserLevels.value = it
                }
        }
    }
    /**
     * Follows the same pattern as fetchUserLevels, writing into userMappings.
     */
    fun fetchUserMappings(userId: String) {
        viewModelScope.launch {
            repo.getUserMappings(userId)
                .collect {
                    mutableUserMappings.value = it
                }
        }
    }
}
