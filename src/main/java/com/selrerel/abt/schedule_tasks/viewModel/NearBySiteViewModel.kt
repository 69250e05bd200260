/*
 * Sends a nearby-store request and exposes each Resource that the repository flow emits through
 * the result LiveData, which holds null until the first emission.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.NearByOutletsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitNearByStoreModel
import kotlinx.coroutines.launch
import repository.AppRepository

class NearBySiteViewModel(private val repo: AppRepository = AppRepository()) : ViewModel() {

    private var _result = MutableLiveData<Resource<NearByOutletsBaseResponse>>()
    val result: MutableLiveData<Resource<NearByOutletsBaseResponse>> = _result

    /**
     * Each call launches a new collection that is not cancelled by later calls, so the last
     * emission from any call is what result holds.
     */
    fun submitNearByStore(model: SubmitNearByStoreModel) {
        viewModelScope.launch {
            repo.submitNearByStore(model).collect {
                _result.value = it
            }
        }
    }

}
