/*
 * A notes consumer that ignores its argument, for places that need a callback but no action.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse

internal object NoOpNotesConsumer : (GetOpportunitiesBaseResponse.Data.OpportunityNotes) -> Unit {
    override fun invoke(data: GetOpportunitiesBaseResponse.Data.OpportunityNotes) = Unit
}
