/*
 * Flow collector that copies each dynamic form report Resource into the view model's
 * mutableDynamicFormReport, replacing whatever value was there before.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicFormReportCollector<T : Resource<DynamicFormReportByIdBaseResponse>>(private val model: ServiceCasesActivitiesViewModel) :
    FlowCollector<T> {

    suspend fun emitResponse(resource: Resource<DynamicFormReportByIdBaseResponse>) {
        model.mutableDynamicFormReport.setValue(resource)
    }

    /**
     * Every T is a Resource by the class bound, so emit just delegates without any conversion.
     */
    override suspend fun emit(value: T) {
        return emitResponse(value)
    }

}
