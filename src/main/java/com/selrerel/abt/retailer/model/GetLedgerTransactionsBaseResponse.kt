package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson maps the response body onto this class by the names in JsonFieldName, an import alias of
 * SerializedName. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, and Gson uses it. Keys missing from the JSON therefore keep these
 * defaults: an empty list, an empty message and a false status.
 */
data class GetLedgerTransactionsBaseResponse(

    @JsonFieldName("data")
    val data: List<Data> = emptyList(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
) {
    /**
     * Each entry of data is one ledger row. Every JsonFieldName string must match the server key
     * exactly, so a property can be renamed freely but changing a string breaks the mapping. The
     * status here is an Int, separate from the outer Boolean status. The amounts are Double and
     * updateTime and transactionDate are Long.
     */
    data class Data(
        @JsonFieldName("id")
        val id: Int = 0,
        @JsonFieldName("lender")
        val lender: String = "",
        @JsonFieldName("lenderName")
        val lenderName:String = "",
        @JsonFieldName("borrower")
        val borrower: String = "",
        @JsonFieldName("borrowerName")
        val borrowerName: String = "",
        @JsonFieldName("description")
        val description: String = "",
        @JsonFieldName("refNumber")
        val refNumber: String = "",
        @JsonFieldName("inoviceProof")
        val inoviceProof: String = "",
        @JsonFieldName("debit")
        val debit: Double = 0.0,
        @JsonFieldName("credit")
        val credit: Double = 0.0,


        @JsonFieldName("creditLimit")
        val creditLimit: Double = 0.0,
        @JsonFieldName("balanceLimit")
        val balanceLimit: Double = 0.0,
        @JsonFieldName("balance")
        val balance: Double = 0.0,

        @JsonFieldName("expense3Id")
        val expense3Id: Int=0,
        @JsonFieldName("expense3AdvanceId")
        val expense3AdvanceId: Int=0,
        @JsonFieldName("hasProof")
        val hasProof: Int=0,
        @JsonFieldName("invoiceId")
        val invoiceId: Int = 0,
        @JsonFieldName("clientAssetServiceContractId")
        val clientAssetServiceContractId: Int = 0,
        @JsonFieldName("assetId")
        val assetId: Int = 0,
        @JsonFieldName("poId")
        val poId: Int = 0,

        @JsonFieldName("type")
        val type: Int = 0,
        @JsonFieldName("bankName")
        val bankName: String = "",
        @JsonFieldName("summary")
        val summary: String = "",
        @JsonFieldName("status")
        val status: Int = 0,
        @JsonFieldName("updateTime")
        val updateTime: Long = 0L,
        @JsonFieldName("transactionDate")
        val transactionDate: Long = 0L,
        @JsonFieldName("updateBy")
        val updateBy: String = "",
        @JsonFieldName("adminId")
        val adminId: String = "",
    )
}
