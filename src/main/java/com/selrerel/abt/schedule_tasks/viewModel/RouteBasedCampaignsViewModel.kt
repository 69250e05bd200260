/*
 * Requests route campaigns for a user and date model, and copies every Resource the repository
 * flow emits into the result LiveData, which holds null until the first emission.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.GetRouteCampaignsByUserIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitUserIdFromDateModel
import kotlinx.coroutines.launch
import repository.AppRepository

class RouteBasedCampaignsViewModel(private val repo: AppRepository = AppRepository()) : ViewModel() {

    private var _result = MutableLiveData<Resource<GetRouteCampaignsByUserIdBaseResponse>>()
    val result: MutableLiveData<Resource<GetRouteCampaignsByUserIdBaseResponse>> = _result

    /**
     * Calls are not deduplicated or cancelled; each launches its own collection in viewModelScope,
     * and whichever emits last sets result.
     */
    fun fetchCampaigns(model: SubmitUserIdFromDateModel){
        viewModelScope.launch {
            repo.fetchCampaigns(model).collect{
                _result.value = it
            }
        }
    }

}
