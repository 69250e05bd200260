/*
 * Holds a report fragment and a submission model together so a suspend call can later pass that
 * model to the fragment.
 */
package com.selrerel.abt.survey_reports.fragments

import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel
import kotlinx.coroutines.CoroutineScope

internal class SubmitReportCoroutine(private val fragment: ProspectiveAndRetailerReportFragment, private val model: SubmitProspectiveAndRetailerReportModel) {

    suspend fun invoke(scope: CoroutineScope) {
        // Uses the model fixed at construction, so each invoke passes the same model.
        fragment.submitViaApi(model)
    }

}
