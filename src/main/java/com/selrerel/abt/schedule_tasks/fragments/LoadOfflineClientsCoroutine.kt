/*
 * Loads outlet names for the model's outlet type and the fragment's lead value, stores them on the
 * fragment and refreshes its client view.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.OutletTypesModel
import jl.AppLogger

internal class LoadOfflineClientsCoroutine(private val model: OutletTypesModel?, private val fragment: AddPJPNewFragment) {
    suspend operator fun invoke() {
        val clientsList = model?.outletTypeId?.let { fragment.fetchOutletNames(it, fragment.leadValue) }
        // A null model, outlet type id or result leaves the fragment's list and view untouched.
        if (clientsList != null) {
            fragment.clientsList = clientsList
            AppLogger.Log.debug("clients list is offline ${fragment.clientsList?.size}")
            fragment.updateClientsView()
            AppLogger.Log.debug("clients list  size offline ==>  ${fragment.clientsList?.size}")
        }
    }
}
