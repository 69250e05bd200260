package com.selrerel.abt.retailer.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder

/**
 *  Action to submit the retailer purchase order for the given task.
 *
 */
internal class SubmitPurchaseOrderAction(
    private val fragment: RetailerTasksUploadFragment,
    private val model: UpdateTaskStatusModel
) {

    /**
     * Suspends until the order is submitted; exceptions from the fragment reach the caller.
     */
    suspend fun run(): SubmitRetailerPurchaseOrder? = fragment.fetchPurchaseOrder(model)
}
