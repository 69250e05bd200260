/*
 * Minimal outlet reference holding only a nullable id and name.
 */
package com.selrerel.abt.retailer.model

data class PJPTaskOutletsModel
    (
    val id: String?,
    val name: String?
)
