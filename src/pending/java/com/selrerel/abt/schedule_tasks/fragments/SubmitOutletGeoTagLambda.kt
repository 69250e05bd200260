/*
 * Captures a fragment and a geo-tag model so that the fragment's saveGeoTagFor call can run later
 * as a suspend call inside a coroutine.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.beans.SubmitOutletGeoTagModel

import kotlinx.coroutines.CoroutineScope

class SubmitOutletGeoTagLambda(fragment: PjpTaskScheduleDetailFragment, model: SubmitOutletGeoTagModel) {
    val model: SubmitOutletGeoTagModel
    public suspend operator fun invoke(scope: CoroutineScope) {
        fragment.saveGeoTagFor(model)
    }

    val fragment: PjpTaskScheduleDetailFragment

    init {
        this.fragment = fragment
        this.model = model
    }
}
