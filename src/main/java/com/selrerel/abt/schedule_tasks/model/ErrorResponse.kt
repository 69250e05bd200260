/*
 * Error body whose JSON keys match its property names; @Keep stops code shrinking from stripping
 * it.
 */
package com.selrerel.abt.schedule_tasks.model

import androidx.annotation.Keep

@Keep
data class ErrorResponse(
    val message: String? = "",
    val status: Boolean = false
)
