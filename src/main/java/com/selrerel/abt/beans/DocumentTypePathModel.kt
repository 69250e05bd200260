/*
 * Pairs a document type number with its path for Gson, defaulting to 0 and an empty string.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DocumentTypePathModel(
        @JsonFieldName("documentType")
        val documentType: Int = 0,
        @JsonFieldName("documentPath")
        val documentPath: String = ""
)
