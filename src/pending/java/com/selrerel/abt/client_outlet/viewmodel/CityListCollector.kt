/*
 * Each city list Resource emitted by the flow it collects is written as is into getCityList on the
 * view model it was given.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class CityListCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<CityListTemp14BaseResponse>> {
    override suspend fun emit(value: Resource<CityListTemp14BaseResponse>) {
        viewModel.getCityList.setValue(value)
    }
}
