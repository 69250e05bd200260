/*
 * Maps an outlet-names model to its outletName as a CharSequence, the shape a joinToString
 * transform takes.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.OutletNamesForTypesModel

private object OutletNameMapper : kotlin.jvm.functions.Function1<OutletNamesForTypesModel, CharSequence> {
    override fun invoke(model: OutletNamesForTypesModel): CharSequence {
        return model.outletName
    }
}
