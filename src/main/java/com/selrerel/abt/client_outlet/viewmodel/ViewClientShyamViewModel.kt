/*
 * Loads and submits client, outlet, lead-note and client-status data through a ClientRepository
 * and hands each result to the screen as LiveData. Every public method launches a coroutine in
 * viewModelScope and collects one repository flow. A private FlowCollector class copies each
 * emitted Resource into one fixed MutableLiveData. Calls made again run side by side with earlier
 * ones, and whichever emission comes last stays in the live data. Coroutines still running are
 * cancelled when the ViewModel is cleared.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.AdminClientSatusByStatusAndTypeRequest
import com.selrerel.abt.beans.AdminClientStatusBaseResponse
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.OutletOtherFieldDetailsBaseResponse
import com.selrerel.abt.beans.SubmitAgentClientStatusModel
import com.selrerel.abt.beans.ViewClientStatusUpdateReasonsByAdminResponse
import com.selrerel.abt.client_outlet.model.GetLeadNotesBaseResponse
import com.selrerel.abt.client_outlet.model.GetShyamOutletInfoByUserBaseResponse
import com.selrerel.abt.client_outlet.model.GetShyamOutletInfoDetailsBaseResponse
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnSearchRequest
import com.selrerel.abt.client_outlet.model.SubmitAddLeadNotesModel
import com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel
import com.selrerel.abt.client_outlet.model.SubmitViewClientsByUserModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.ClientRepository

/**
 * The repository has a default value, so Kotlin also generates a no-argument constructor. A
 * provider without a factory can therefore build this class, and tests can still pass their own
 * repository.
 */
class ViewClientShyamViewModel(private val repo: ClientRepository = ClientRepository()) : ViewModel() {

    /**
     * Each private field and the public property below it point at the same object. The public one
     * is typed MutableLiveData, so observers can also write to it. LiveData keeps the last
     * Resource, so an observer that subscribes later gets that value at once.
     */
    private var outletInfoByUserMutable = MutableLiveData<Resource<GetShyamOutletInfoByUserBaseResponse>>()
    val outletInfoByUser : MutableLiveData<Resource<GetShyamOutletInfoByUserBaseResponse>> = outletInfoByUserMutable

    /**
     * The three outlet-by-user live data share one response type but have separate sources:
     * submitViewClient fills the first, loadOutletInfoByUserSecondary the second and
     * loadOutletInfoByUserThird the third. A screen can use all three without one request
     * overwriting another.
     */
    private var outletInfoByUserSecondaryMutable = MutableLiveData<Resource<GetShyamOutletInfoByUserBaseResponse>>()
    val outletInfoByUserSecondary : MutableLiveData<Resource<GetShyamOutletInfoByUserBaseResponse>> = outletInfoByUserSecondaryMutable

    private var outletInfoByUserThirdMutable = MutableLiveData<Resource<GetShyamOutletInfoByUserBaseResponse>>()
    val outletInfoByUserThird : MutableLiveData<Resource<GetShyamOutletInfoByUserBaseResponse>> = outletInfoByUserThirdMutable

    private var outletInfoDetailsMutable = MutableLiveData<Resource<GetShyamOutletInfoDetailsBaseResponse>>()
    val outletInfoDetails : MutableLiveData<Resource<GetShyamOutletInfoDetailsBaseResponse>> = outletInfoDetailsMutable

    private var outletFieldsMutable = MutableLiveData<Resource<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>>()
    val outletFields : MutableLiveData<Resource<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>> = outletFieldsMutable

    /**
     * Filled only by addLeadNote.
     */
    private var dataIntegerMutable = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataInteger : MutableLiveData<Resource<DataIntegerBaseResponse>> = dataIntegerMutable

    private var leadNotesMutable = MutableLiveData<Resource<GetLeadNotesBaseResponse>>()
    val leadNotes : MutableLiveData<Resource<GetLeadNotesBaseResponse>> = leadNotesMutable

    private val scheduleTaskMutable = MutableLiveData<Resource<AddScheduleTaskFormBaseResponse>>()
    private val scheduleTask : MutableLiveData<Resource<AddScheduleTaskFormBaseResponse>> = scheduleTaskMutable

    /**
     * Filled only by updateAgentClientStatus, so an observer can tell that submission apart from a
     * lead-note submission even though both return the same response type.
     */
    private val dataIntegerSecondaryMutable = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataIntegerSecondary : MutableLiveData<Resource<DataIntegerBaseResponse>> = dataIntegerSecondaryMutable

    private var otherFieldDetailsMutable = MutableLiveData<Resource<OutletOtherFieldDetailsBaseResponse>>()
    val otherFieldDetails : MutableLiveData<Resource<OutletOtherFieldDetailsBaseResponse>> = otherFieldDetailsMutable

    /**
     * This backing field is exposed as clientStatusSecondary, and the next one is exposed as
     * clientStatus. The apiType values in AdminClientStatusCollector map to these exposed names
     * crosswise.
     */
    private var clientStatusMutable = MutableLiveData<Resource<AdminClientStatusBaseResponse>>()
    val clientStatusSecondary : MutableLiveData<Resource<AdminClientStatusBaseResponse>> = clientStatusMutable

    private var clientStatusSecondaryMutable = MutableLiveData<Resource<AdminClientStatusBaseResponse>>()
    val clientStatus : MutableLiveData<Resource<AdminClientStatusBaseResponse>> = clientStatusSecondaryMutable

    private var statusReasonsMutable = MutableLiveData<Resource<ViewClientStatusUpdateReasonsByAdminResponse>>()
    val statusReasons : MutableLiveData<Resource<ViewClientStatusUpdateReasonsByAdminResponse>> = statusReasonsMutable

    /**
     * The repository flow's results go to statusReasons, not to either client-status live data.
     */
    fun fetchClientStatusByAdmin(adminId : String, type : Int) {
        viewModelScope.launch {
            repo.fetchAdminClientStatus(adminId, type).collect(StatusReasonsCollector(this@ViewClientShyamViewModel))
        }
    }

    /**
     * Kotlin lets this nested class write the outer class's private backing field. Setting value
     * from emit is allowed because viewModelScope dispatches on the main thread, and collect runs
     * in the launching coroutine's context.
     */
    private class StatusReasonsCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<ViewClientStatusUpdateReasonsByAdminResponse>> {
        override suspend fun emit(value: Resource<ViewClientStatusUpdateReasonsByAdminResponse>) {
            model.statusReasonsMutable.value = value
        }
    }

    fun addLeadNote(model : SubmitAddLeadNotesModel) {
        viewModelScope.launch {
            repo.addLeadNote(model).collect(DataIntegerCollector(this@ViewClientShyamViewModel))
        }
    }

    /**
     * Writes every emission, for example a loading state and then the final result, into
     * dataInteger in the order the flow produces them.
     */
    private class DataIntegerCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {
        override suspend fun emit(value: Resource<DataIntegerBaseResponse>) {
            model.dataIntegerMutable.value = value
        }
    }

    /**
     * Mirrors DataIntegerCollector but targets the secondary field, so the two submission results
     * stay apart.
     */
    private class DataIntegerSecondaryCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {
        override suspend fun emit(value: Resource<DataIntegerBaseResponse>) {
            model.dataIntegerSecondaryMutable.value = value
        }
    }

    fun updateAgentClientStatus(model : SubmitAgentClientStatusModel) {
        viewModelScope.launch {
            repo.updateAgentClientStatus(model).collect(DataIntegerSecondaryCollector(this@ViewClientShyamViewModel))
        }
    }

    /**
     * apiType is not sent to the repository. It only picks which live data receives the results of
     * the request.
     */
    fun loadClientStatusByStatusAndType(adminClientSatusByStatusAndTypeRequest : AdminClientSatusByStatusAndTypeRequest, apiType : Int) {
        viewModelScope.launch {
            repo.loadClientStatusByStatusAndType(adminClientSatusByStatusAndTypeRequest).collect(AdminClientStatusCollector(apiType, this@ViewClientShyamViewModel))
        }
    }

    // The API type picks the live data to fill; other types are ignored
    private class AdminClientStatusCollector(private val type : Int, private val model: ViewClientShyamViewModel) : FlowCollector<Resource<AdminClientStatusBaseResponse>> {
        /**
         * Worked example: apiType 1 writes clientStatusMutable, which observers see as
         * clientStatusSecondary. apiType 2 writes clientStatusSecondaryMutable, which observers
         * see as clientStatus. With apiType 3 the flow is still collected, but nothing is stored.
         */
        override suspend fun emit(value: Resource<AdminClientStatusBaseResponse>) {
            if (type == 1)
                model.clientStatusMutable.value = value
            else if (type == 2)
                model.clientStatusSecondaryMutable.value = value
        }
    }

    /**
     * The submitted model's results arrive in outletInfoByUser. The flow has the same response
     * type as the two other outlet-by-user loads.
     */
    fun submitViewClient(model : SubmitViewClientForShyamModel) {
        viewModelScope.launch {
            repo.submitViewClient(model).collect(OutletInfoByUserCollector(this@ViewClientShyamViewModel))
        }
    }

    private class OutletInfoByUserCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<GetShyamOutletInfoByUserBaseResponse>> {
        override suspend fun emit(value: Resource<GetShyamOutletInfoByUserBaseResponse>) {
           model.outletInfoByUserMutable.value = value
        }
    }

    /**
     * The id may be null and is passed to the repository unchanged. This class does no check of
     * its own.
     */
    fun loadOutletInfoDetails(outletUserId : String?) {
        viewModelScope.launch {
            repo.fetchOutletInfoDetails(outletUserId).collect(OutletInfoDetailsCollector(this@ViewClientShyamViewModel))
        }
    }

    private class OutletInfoDetailsCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<GetShyamOutletInfoDetailsBaseResponse>> {
        override suspend fun emit(value: Resource<GetShyamOutletInfoDetailsBaseResponse>) {
            model.outletInfoDetailsMutable.value = value
        }
    }

    fun loadOutletInfoByUserSecondary(userId : String) {
        viewModelScope.launch {
            repo.fetchOutletInfoByUserSecondary(userId).collect(OutletInfoByUserSecondaryCollector(this@ViewClientShyamViewModel))
        }
    }

    private class OutletInfoByUserSecondaryCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<GetShyamOutletInfoByUserBaseResponse>> {
        override suspend fun emit(value: Resource<GetShyamOutletInfoByUserBaseResponse>) {
            model.outletInfoByUserSecondaryMutable.value = value
        }
    }

    /**
     * Takes a full request model instead of an id. Its results go only to outletInfoByUserThird.
     */
    fun loadOutletInfoByUserThird(model : SubmitViewClientsByUserModel) {
        viewModelScope.launch {
            repo.fetchOutletInfoByUserThird(model).collect(OutletInfoByUserThirdCollector(this@ViewClientShyamViewModel))
        }
    }

    private class OutletInfoByUserThirdCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<GetShyamOutletInfoByUserBaseResponse>> {
        override suspend fun emit(value: Resource<GetShyamOutletInfoByUserBaseResponse>) {
            model.outletInfoByUserThirdMutable.value = value
        }
    }

    /**
     * Each call starts a new collection without cancelling the last one. If notes are loaded for
     * two leads quickly, leadNotes ends with whichever response is emitted last.
     */
    fun loadLeadNotes(leadId : String) {
        viewModelScope.launch {
            repo.fetchLeadNotes(leadId).collect(LeadNotesCollector(this@ViewClientShyamViewModel))
        }
    }

    private class LeadNotesCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<GetLeadNotesBaseResponse>> {
        override suspend fun emit(value: Resource<GetLeadNotesBaseResponse>) {
            model.leadNotesMutable.value = value
        }
    }

    /**
     * The search request's results replace whatever outletFields held before, including the
     * results of an earlier search.
     */
    fun searchOutletFields(outletFieldsBasedOnSearchRequest : OutletFieldsBasedOnSearchRequest) {
        viewModelScope.launch {
            repo.searchOutletFields(outletFieldsBasedOnSearchRequest).collect(OutletFieldsCollector(this@ViewClientShyamViewModel))
        }
    }

    private class OutletFieldsCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>> {
        override suspend fun emit(value: Resource<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>) {
            model.outletFieldsMutable.value = value
        }
    }

    /**
     * Results are stored in otherFieldDetails. This field is separate from outletInfoDetails, so
     * loading one does not clear the other.
     */
    fun loadOtherFieldDetails(userId : String) {
        viewModelScope.launch {
            repo.fetchOtherFieldDetails(userId).collect(OtherFieldDetailsCollector(this@ViewClientShyamViewModel))
        }
    }

    private class OtherFieldDetailsCollector(private val model: ViewClientShyamViewModel) : FlowCollector<Resource<OutletOtherFieldDetailsBaseResponse>> {
        override suspend fun emit(value: Resource<OutletOtherFieldDetailsBaseResponse>) {
            model.otherFieldDetailsMutable.value = value
        }
    }
}
