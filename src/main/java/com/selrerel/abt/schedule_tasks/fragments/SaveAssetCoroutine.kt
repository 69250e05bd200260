/*
 * A suspending wrapper that passes one service case asset to the fragment's
 * postServiceCaseAssetFor.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel

internal suspend fun AddCaseCustomerDetailsFragment.saveAssetCoroutine(customerAsset: AddServiceCaseModel.ServiceCaseAsset) {
    postServiceCaseAssetFor(customerAsset)
}
