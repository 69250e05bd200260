/*
 * Does nothing with the model it is given, for callers that need a detail handler but no reaction.
 */
package com.selrerel.abt.fragments

import com.selrerel.abt.beans.QuotationReportDetailNewModel

object NoOpDetailHandler : (QuotationReportDetailNewModel) -> Unit {
    override fun invoke(model: QuotationReportDetailNewModel) {
        // No operation - just a placeholder
    }
}
