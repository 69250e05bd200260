/*
 * Coroutine body that fetches outlet names for the chosen outlet type through the fragment and,
 * when a list comes back, stores it on the fragment and then refreshes the clients view.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.OutletTypesModel
import kotlinx.coroutines.CoroutineScope
import jl.AppLogger

internal class LoadOfflineClientsLambda(private val model: OutletTypesModel?, private val fragment: AddPJPNewFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null model, a null outletTypeId or a null fetch result leaves the fragment's list and
        // view as they were.
        val clients = model?.outletTypeId?.let { fragment.fetchOutletNames(it, fragment.leadValue) }
        if (clients != null) {
            fragment.clientsList = clients
            AppLogger.write("clients list is offline ${fragment.clientsList?.size}")

            fragment.updateClientsView()
            AppLogger.write("clients list  size offline ==>  ${fragment.clientsList?.size}")
        }
    }
}
