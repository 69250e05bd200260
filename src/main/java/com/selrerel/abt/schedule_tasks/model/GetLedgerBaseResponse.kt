/*
 * Gson-mapped model for a ledger lookup response: an envelope with a status flag, a message and a
 * list of ledger entries, each of which may carry its own list of transaction documents. Gson
 * fills the nested classes recursively from the JSON keys named in @SerializedName, so Kotlin
 * property names can change without affecting parsing. Because every constructor parameter has a
 * default, Kotlin generates a no-argument constructor, and keys absent from the JSON keep those
 * defaults.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * An object parsed from a body that has none of these keys also ends up with an empty data list
 * and status false, so that case cannot be told apart from a genuine empty failure by this object
 * alone.
 */
data class GetLedgerBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * One ledger row; the key "inoviceProof" is matched exactly as spelled, so renaming the
     * property must keep that annotation string unchanged.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("lender")
        val lender: String = "",
        @SerializedName("lenderName")
        val lenderName: String = "",
        @SerializedName("borrower")
        val borrower: String = "",
        @SerializedName("borrowerName")
        val borrowerName: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("refNumber")
        val refNumber: String = "",
        @SerializedName("inoviceProof")
        val inoviceProof: String = "",
        @SerializedName("debit")
        val debit: Double = 0.0,
        @SerializedName("credit")
        val credit: Double = 0.0,
        @SerializedName("creditLimit")
        val creditLimit: Double = 0.0,
        @SerializedName("balanceLimit")
        val balanceLimit: Double = 0.0,
        @SerializedName("updateTime")
        val updateTime: Long = 0,
        @SerializedName("updateBy")
        val updateBy: String = "",
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("transactionDate")
        val transactionDate: Long = 0,
        @SerializedName("balance")
        val balance: Double = 0.0,
        @SerializedName("expense3Id")
        val expense3Id: Int = 0,
        @SerializedName("expense3AdvanceId")
        val expense3AdvanceId: Int = 0,
        @SerializedName("hasProof")
        val hasProof: Int = 0,
        @SerializedName("invoiceId")
        val invoiceId: Int = 0,
        @SerializedName("clientAssetServiceContractId")
        val clientAssetServiceContractId: Int = 0,
        @SerializedName("assetId")
        val assetId: Int = 0,
        @SerializedName("poId")
        val poId: Int = 0,
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("bankName")
        val bankName: String = "",
        @SerializedName("summary")
        val summary: String = "",
        @SerializedName("transactionDocuments")
        val transactionDocuments: List<TransactionDocument> = listOf()
    ) {
        // Type and status stay raw integers here, with no mapping to named values in this class.
        data class TransactionDocument(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("referenceNumber")
            val referenceNumber: String = "",
            @SerializedName("imagePath")
            val imagePath: String = "",
            @SerializedName("type")
            val type: Int = 0,
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("addTime")
            val addTime: Long = 0
        )
    }
}
