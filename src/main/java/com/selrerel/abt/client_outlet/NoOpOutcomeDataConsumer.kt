/*
 * An outcome-data consumer that accepts null or data and does nothing with either.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.GetMeetingOutcomeBaseResponse

internal object NoOpOutcomeDataConsumer : (GetMeetingOutcomeBaseResponse.Data?) -> Unit {
    override fun invoke(data: GetMeetingOutcomeBaseResponse.Data?) = Unit
}
