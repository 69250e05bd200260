/*
 * Holds observable results for an outlet classification screen in four LiveData holders: outlet
 * counts, outlets by route, classification info and routes. Only submitClassification writes to
 * any of them. It collects the repository Flow in viewModelScope and pushes every emitted Resource
 * into classificationInfo, in order. The collection is cancelled when the ViewModel is cleared.
 */
package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.RoutesBaseResponse
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse
import com.selrerel.abt.client_outlet.model.GetOutletInfoByUserAndRouteBaseResponse
import com.selrerel.abt.client_outlet.model.OutletInfoCountByUserAndTypeBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitOutletClassificationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import bh.Resource
import repository.OutletRepository

@HiltViewModel
class OutletClassificationViewModel @Inject constructor(private val repo: OutletRepository = OutletRepository()) : ViewModel() {

    private var outletCountMutable =
        MutableLiveData<Resource<OutletInfoCountByUserAndTypeBaseResponse>>()
    val outletCount: MutableLiveData<Resource<OutletInfoCountByUserAndTypeBaseResponse>> =
        outletCountMutable

    private var outletsByRouteMutable =
        MutableLiveData<Resource<GetOutletInfoByUserAndRouteBaseResponse>>()
    val outletsByRoute: MutableLiveData<Resource<GetOutletInfoByUserAndRouteBaseResponse>> =
        outletsByRouteMutable

    private var classificationInfoMutable =
        MutableLiveData<Resource<GetOutletClassificationInfoResponse>>()
    val classificationInfo: MutableLiveData<Resource<GetOutletClassificationInfoResponse>> =
        classificationInfoMutable

    private var routesMutable =
        MutableLiveData<Resource<RoutesBaseResponse>>()
    val routes: MutableLiveData<Resource<RoutesBaseResponse>> =
        routesMutable

    /**
     * Each call starts its own collection, so two submissions in flight both write
     * classificationInfo and the later emission decides the value.
     */
    fun submitClassification(model : SubmitOutletClassificationModel){
        viewModelScope.launch {
            repo.submitOutletClassification(model)
                .collect{ result ->
                    classificationInfoMutable.value = result
                }
        }
    }
}
