/*
 * Passes each received string straight to the fragment's report URL handler.
 */
package com.selrerel.abt.retailer.fragments

internal class ResultHandlerLambda (
    private val fragment: ViewOrdersRetailOrderNewFragment
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        fragment.handleReportUrl(s)
    }
}
