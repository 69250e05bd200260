/*
 * Maps a PJP task outlet to the text form of its name, so it can be passed wherever a function
 * from item to CharSequence is needed.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.PJPTaskOutletsModel

internal object PjpOutletNameSelector : Function1<PJPTaskOutletsModel, CharSequence> {
    override fun invoke(model: PJPTaskOutletsModel): CharSequence {
        return nameOf(model)
    }

    private fun nameOf(model: PJPTaskOutletsModel): CharSequence {
        return model.name.toString()
    }
}
