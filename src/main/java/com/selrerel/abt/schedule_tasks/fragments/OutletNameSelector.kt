/*
 * Maps an outlet-name item to its outletName, so it can be passed wherever a function from item to
 * CharSequence is needed.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.OutletNamesForTypesModel

internal object OutletNameSelector : Function1<OutletNamesForTypesModel, CharSequence> {
    override fun invoke(item: OutletNamesForTypesModel): CharSequence {
        return outletNameOf(item)
    }

    private fun outletNameOf(item: OutletNamesForTypesModel): CharSequence {
        return item.outletName
    }
}
