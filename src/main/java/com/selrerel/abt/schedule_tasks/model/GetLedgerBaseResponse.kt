package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

data class GetLedgerBaseResponse(
    @c_2("data")
    val `data`: List<Data> = listOf(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * One ledger entry. Amounts are Double, so sums over many entries can carry binary rounding
     * error. Numeric ids default to 0, so an absent link reads as 0.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("lender")
        val lender: String = "",
        @c_2("lenderName")
        val lenderName: String = "",
        @c_2("borrower")
        val borrower: String = "",
        @c_2("borrowerName")
        val borrowerName: String = "",
        @c_2("description")
        val description: String = "",
        @c_2("refNumber")
        val refNumber: String = "",
        @c_2("inoviceProof")
        val inoviceProof: String = "",
        @c_2("debit")
        val debit: Double = 0.0,
        @c_2("credit")
        val credit: Double = 0.0,
        @c_2("creditLimit")
        val creditLimit: Double = 0.0,
        @c_2("balanceLimit")
        val balanceLimit: Double = 0.0,
        @c_2("updateTime")
        val updateTime: Long = 0,
        @c_2("updateBy")
        val updateBy: String = "",
        @c_2("adminId")
        val adminId: String = "",
        @c_2("transactionDate")
        val transactionDate: Long = 0,
        @c_2("balance")
        val balance: Double = 0.0,
        @c_2("expense3Id")
        val expense3Id: Int = 0,
        @c_2("expense3AdvanceId")
        val expense3AdvanceId: Int = 0,
        @c_2("hasProof")
        val hasProof: Int = 0,
        @c_2("invoiceId")
        val invoiceId: Int = 0,
        @c_2("clientAssetServiceContractId")
        val clientAssetServiceContractId: Int = 0,
        @c_2("assetId")
        val assetId: Int = 0,
        @c_2("poId")
        val poId: Int = 0,
        @c_2("type")
        val type: Int = 0,
        @c_2("bankName")
        val bankName: String = "",
        @c_2("summary")
        val summary: String = "",
        @c_2("transactionDocuments")
        val transactionDocuments: List<TransactionDocument> = listOf()
    ) {
        // A document attached to a ledger entry. The key "inoviceProof" in the parent keeps its
        // spelling because it must match the payload key exactly.
        data class TransactionDocument(
            @c_2("id")
            val id: Int = 0,
            @c_2("referenceNumber")
            val referenceNumber: String = "",
            @c_2("imagePath")
            val imagePath: String = "",
            @c_2("type")
            val type: Int = 0,
            @c_2("status")
            val status: Int = 0,
            @c_2("addTime")
            val addTime: Long = 0
        )
    }
}
