/*
 * Defines a notes callback, visible only inside this file, whose invoke ignores its argument.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse

private object NoOpNotesHandler : (GetOpportunitiesBaseResponse.Data.OpportunityNotes) -> Unit {
    override fun invoke(it: GetOpportunitiesBaseResponse.Data.OpportunityNotes) {
        // No-op
    }
}
