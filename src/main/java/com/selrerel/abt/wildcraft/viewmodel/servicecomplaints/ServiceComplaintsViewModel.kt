/*
 * Provides screens with the service complaint operations of the repository and holds each call's
 * outcome for observers. Each method except assignComplaint launches a coroutine in
 * viewModelScope, collects the repository flow it calls and writes every emission into one
 * LiveData or StateFlow. Which holder receives a result is fixed per method and does not follow
 * the holder's name, so the mapping is noted at each holder. Only uploadImage writes the four
 * StateFlows, and its target argument picks which one.
 */
package com.selrerel.abt.wildcraft.viewmodel.servicecomplaints

import bh.Resource as NetworkResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.SaveImageResponseModel
import dj.ServiceComplaintsRepository
import ej.AcknowledgementRequest
import ej.AdminCategoryRequest
import ej.AssignTicketRequest
import ej.ChangeRequest
import ej.ComplaintRequest
import ej.ComplaintTypesResponse
import ej.ComplaintUpdateRequest
import ej.DefectCatalogResponse
import ej.DefectUpdateRequest
import ej.DefectUpdateRequest2
import ej.FeedbackRequest
import ej.NameResponse
import ej.OtpRequest
import ej.RoleResponse
import ej.ServiceComplaintRequest
import ej.ServiceComplaintsResponse
import ej.StatusResponse
import ej.SubRoleResponse
import ej.SubmitResponse
import ej.TicketResponse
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
 * The repository defaults to a new ServiceComplaintsRepository when none is passed. Every call
 * below goes through that one instance.
 */
class ServiceComplaintsViewModel(private val repository: ServiceComplaintsRepository = ServiceComplaintsRepository()) : ViewModel() {
    /**
     * The public complaintList is the same object as this one, so values set through either are
     * seen by all observers. It is written by both createServiceComplaint and
     * fetchServiceComplaints, and whichever flow emitted last wins.
     */
    private var mutableComplaintList = MutableLiveData<NetworkResult<ServiceComplaintsResponse>>()
    val complaintList: MutableLiveData<NetworkResult<ServiceComplaintsResponse>> = mutableComplaintList

    /**
     * Written by both loadComplaintStatuses overloads.
     */
    private var mutableComplaintDetail = MutableLiveData<NetworkResult<SubmitResponse>>()
    val complaintDetail: MutableLiveData<NetworkResult<SubmitResponse>> = mutableComplaintDetail

    /**
     * Written only by loadAdminCategoryAgents.
     */
    private var mutableAgentList = MutableLiveData<NetworkResult<DefectCatalogResponse>>()
    val agentList: MutableLiveData<NetworkResult<DefectCatalogResponse>> = mutableAgentList

    /**
     * Written only by submitComplaintTickets.
     */
    private var mutableOutletList = MutableLiveData<NetworkResult<SubmitResponse>>()
    val outletList: MutableLiveData<NetworkResult<SubmitResponse>> = mutableOutletList

    /**
     * Written only by updateComplaintStatus.
     */
    private var mutableTeamList = MutableLiveData<NetworkResult<SubmitResponse>>()
    val teamList: MutableLiveData<NetworkResult<SubmitResponse>> = mutableTeamList

    private var mutableComplaintTypes = MutableLiveData<NetworkResult<ComplaintTypesResponse>>()
    val complaintTypes: MutableLiveData<NetworkResult<ComplaintTypesResponse>> = mutableComplaintTypes

    /**
     * Written only by generateEstimatePdf.
     */
    private var mutableStatusList = MutableLiveData<NetworkResult<StatusResponse>>()
    val statusList: MutableLiveData<NetworkResult<StatusResponse>> = mutableStatusList

    /**
     * Written only by loadAgentsByRole.
     */
    private var mutableTicketList = MutableLiveData<NetworkResult<TicketResponse>>()
    val ticketList: MutableLiveData<NetworkResult<TicketResponse>> = mutableTicketList

    /**
     * Starts in Loading and changes only when uploadImage runs with target 1. Being a StateFlow, a
     * new collector receives the current value at once.
     */
    private val mutablePdfResult =
        MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Loading<SaveImageResponseModel>())
    /**
     * A read-only view, so collectors cannot set the value that uploadImage owns.
     */
    private val pdfResultFlow: StateFlow<Resource<SaveImageResponseModel>> = mutablePdfResult.asStateFlow()
    val pdfFlow: StateFlow<Resource<SaveImageResponseModel>>
        get() = pdfResultFlow

    /**
     * Receives uploadImage results when target is 2 and stays Loading until then.
     */
    private val mutableTicketUpdateResult =
        MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Loading<SaveImageResponseModel>())
    val ticketUpdateFlow: StateFlow<Resource<SaveImageResponseModel>> =
        mutableTicketUpdateResult.asStateFlow()

    /**
     * Receives uploadImage results when target is 3.
     */
    private val mutableImageUploadResult =
        MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Loading<SaveImageResponseModel>())
    val imageUploadFlow: StateFlow<Resource<SaveImageResponseModel>> =
        mutableImageUploadResult.asStateFlow()

    /**
     * Receives uploadImage results when target is 4.
     */
    private val mutableOtpResult =
        MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Loading<SaveImageResponseModel>())
    val otpFlow: StateFlow<Resource<SaveImageResponseModel>> =
        mutableOtpResult.asStateFlow()

    /**
     * Written only by loadCategoryAgents.
     */
    private var mutableRoleList = MutableLiveData<NetworkResult<RoleResponse>>()
    val roleList: MutableLiveData<NetworkResult<RoleResponse>> = mutableRoleList

    /**
     * Written only by updateTicketStatus.
     */
    private var mutableAdminList = MutableLiveData<NetworkResult<SubmitResponse>>()
    val adminList: MutableLiveData<NetworkResult<SubmitResponse>> = mutableAdminList

    /**
     * Written only by fetchUserById.
     */
    private var mutableSubRoleList = MutableLiveData<NetworkResult<SubRoleResponse>>()
    val subRoleList: MutableLiveData<NetworkResult<SubRoleResponse>> = mutableSubRoleList

    /**
     * Written only by generateOtp.
     */
    private var mutableCategoryList = MutableLiveData<NetworkResult<SubmitResponse>>()
    val categoryList: MutableLiveData<NetworkResult<SubmitResponse>> = mutableCategoryList


    /**
     * Written only by loadServiceComplaintById.
     */
    private var mutableEstimateList = MutableLiveData<NetworkResult<StatusResponse>>()
    val estimateList: MutableLiveData<NetworkResult<StatusResponse>> = mutableEstimateList

    /**
     * Written only by loadTeamIdsByCategory.
     */
    private var mutableNameList = MutableLiveData<NetworkResult<NameResponse>>()
    val nameList: MutableLiveData<NetworkResult<NameResponse>> = mutableNameList

    // target picks the result flow (1..4) that receives the upload outcome
    fun uploadImage(file: File?, mcId: String, outletID: String, imageType: String, target: Int) {
        // The upload runs in viewModelScope, so clearing the ViewModel cancels it and stops
        // collection.
        viewModelScope.launch {
            // A null file yields a null body here, and that leads to the no-upload path below.
            val requestFile = file?.asRequestBody("image/*".toMediaTypeOrNull())
            // The ids and the image type are sent as plain-text multipart fields next to the file
            // part.
            val mc = mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val outlet = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
            val imageTypel = imageType.toRequestBody("text/plain".toMediaTypeOrNull())

            // The file goes under the form field name "file" with its own file name.
            val multipartFile = if (file != null && requestFile != null) {
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            } else null

            // With no file, nothing is sent and no flow is updated. The chosen flow keeps its
            // previous value, which is Loading if it was never set.
            if (multipartFile != null) {

                repository.uploadImage(
                    multipartFile,
                    mc,
                    outlet,
                    imageTypel

                ).onStart { }.collect { result ->
                    when (result) {
                        is ApiSuccess -> {
                            // A success is published only when the nested data is non-null. A
                            // success whose data is null leaves the target flow unchanged.
                            if (result.data?.data != null) {
                                val resultModel = Resource.Success(result.data)
                                // A target outside 1..4 matches no branch. For example, target 5
                                // makes the result get dropped silently.
                                when (target) {
                                    1 -> mutablePdfResult.value = resultModel
                                    2 -> mutableTicketUpdateResult.value = resultModel
                                    3 -> mutableImageUploadResult.value = resultModel
                                    4 -> mutableOtpResult.value = resultModel
                                }

                            }
                        }

                        is ApiException -> {
                            // The exception's message becomes the Error text on the chosen flow.
                            val errorModel = Resource.Error<SaveImageResponseModel>(result.message)
                            when (target) {
                                1 -> mutablePdfResult.value = errorModel
                                2 -> mutableTicketUpdateResult.value = errorModel
                                3 -> mutableImageUploadResult.value = errorModel
                                4 -> mutableOtpResult.value = errorModel
                            }

                        }

                        is ApiEmpty -> {
                            // An empty response is reported on the flow chosen by target.
                            val errorModel =
                                Resource.Error<SaveImageResponseModel>("A null response has been received")
                            // Uses the same target dispatch as the other branches, so an empty
                            // response reaches the same flow that a success would.
                            when (target) {
                                1 -> mutablePdfResult.value = errorModel
                                2 -> mutableTicketUpdateResult.value = errorModel
                                3 -> mutableImageUploadResult.value = errorModel
                                4 -> mutableOtpResult.value = errorModel
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Each call starts a new collector, and nothing cancels earlier ones. Repeated calls run at
     * the same time and the last emission decides nameList.
     */
    fun loadTeamIdsByCategory(pDTeamIdsByCategoryRequestModel: FeedbackRequest) {
        viewModelScope.launch {
            repository.getTeamIdsByCategory(pDTeamIdsByCategoryRequestModel).collect {
                mutableNameList.value = it
            }
        }
    }

    /**
     * The user lookup result lands in subRoleList.
     */
    fun fetchUserById(userId : String) {
        viewModelScope.launch {
            repository.getUserById(userId).collect {
                mutableSubRoleList.value = it
            }
        }
    }

    /**
     * Wraps both strings in an AdminCategoryRequest and publishes to roleList.
     * loadAdminCategoryAgents takes the same inputs but calls a different repository method and
     * fills agentList.
     */
    fun loadCategoryAgents(adminId: String, category: String) {

        viewModelScope.launch {
            repository.getAgentsByAdminCategory(AdminCategoryRequest(adminId, category)).collect {
                mutableRoleList.value = it
            }
        }
    }

    /**
     * Shares complaintList with fetchServiceComplaints, so observers cannot tell from the holder
     * which call produced a value.
     */
    fun createServiceComplaint(serviceComplaintsRequest: ComplaintRequest) {
        viewModelScope.launch {
            repository.createServiceComplaint(serviceComplaintsRequest).collect {
                mutableComplaintList.value = it
            }
        }
    }

    /**
     * Every emission of the fetch, including intermediate ones the repository flow may send,
     * replaces complaintList in turn.
     */
    fun fetchServiceComplaints(serviceComplaintsRequest: ChangeRequest) {
        viewModelScope.launch {
            repository.fetchServiceComplaints(serviceComplaintsRequest).collect {
                mutableComplaintList.value = it
            }
        }
    }

    /**
     * The result lands in ticketList.
     */
    fun loadAgentsByRole(agentListByRoleAndSubRoleIdRequestModel: AcknowledgementRequest) {
        viewModelScope.launch {
            repository.getAgentsByRole(agentListByRoleAndSubRoleIdRequestModel).collect {
                mutableTicketList.value = it
            }
        }
    }

    /**
     * The status update result lands in teamList.
     */
    fun updateComplaintStatus(updateServiceComplaintStatusModel: ComplaintUpdateRequest) {
        viewModelScope.launch {
            repository.updateComplaintStatus(updateServiceComplaintStatusModel).collect {
                mutableTeamList.value = it
            }
        }
    }

    /**
     * The ticket status result lands in adminList.
     */
    fun updateTicketStatus(updateServiceComplaintTicketStatusModel: DefectUpdateRequest) {
        viewModelScope.launch {
            repository.updateTicketStatus(updateServiceComplaintTicketStatusModel).collect {
                mutableAdminList.value = it
            }
        }
    }

    /**
     * The submission result lands in outletList.
     */
    fun submitComplaintTickets(serviceComplaintsTickets: ServiceComplaintRequest) {
        viewModelScope.launch {
            repository.submitComplaintTickets(serviceComplaintsTickets).collect {
                mutableOutletList.value = it
            }
        }
    }

    /**
     * The complaint data object itself is sent as the request, and the result goes to
     * complaintDetail.
     */
    fun loadComplaintStatuses(serviceComplaintsRequest: ServiceComplaintsResponse.ServiceComplaintData) {
        viewModelScope.launch {
            repository.getComplaintStatuses(serviceComplaintsRequest).collect {
                mutableComplaintDetail.value = it
            }
        }
    }

    /**
     * The PDF request result lands in statusList, not in pdfFlow. pdfFlow is fed only by
     * uploadImage.
     */
    fun generateEstimatePdf(wildCraftEstimatePdfModel: DefectUpdateRequest2) {
        viewModelScope.launch {
            repository.generateEstimatePdf(wildCraftEstimatePdfModel).collect {
                mutableStatusList.value = it
            }
        }
    }

    /**
     * The lookup by id lands in estimateList.
     */
    fun loadServiceComplaintById(serviceComplaintId: Int) {
        viewModelScope.launch {
            repository.getServiceComplaintById(serviceComplaintId).collect {
                mutableEstimateList.value = it
            }
        }
    }

    /**
     * The OTP request result lands in categoryList, not in otpFlow.
     */
    fun generateOtp(generateOtpRequestModel: OtpRequest) {
        viewModelScope.launch {
            repository.generateOtp(generateOtpRequestModel).collect {
                mutableCategoryList.value = it
            }
        }
    }

    /**
     * The two strings go to the repository separately, without being wrapped in a request object.
     */
    fun loadAdminCategoryAgents(adminId: String, category: String) {

        viewModelScope.launch {
            repository.getAdminCategoryAgents(adminId, category).collect {
                mutableAgentList.value = it
            }
        }
    }

    /** A defect's update from the ticket details screen: its repair type, status and part, sent with the complaint. */
    fun loadComplaintStatuses(complaint: ServiceComplaintsResponse.ServiceComplaintData, repairType: Int, status: Int, part: String) {
        // The passed complaint is changed in place before it is sent, so the caller's object keeps
        // these values afterwards. For example, calling with repairType 2, status 5 and part "A"
        // leaves complaint.repairType at 2, statusId at 5 and note at "A". The single-argument
        // overload then publishes to complaintDetail.
        complaint.repairType = repairType
        complaint.statusId = status
        complaint.note = part
        loadComplaintStatuses(complaint)
    }

    /**
     * Returns whatever repository.assignComplaint returns, without launching a coroutine or
     * touching any holder here. The caller must consume the result itself.
     */
    fun assignComplaint(request: AssignTicketRequest) = repository.assignComplaint(request)
}
