/*
 * Gson model for a JSON response that holds a status flag, a message and a list of per-user
 * records. Each record carries a user id and name plus seven metric groups, each group made of
 * three Double values with the suffixes Dec, Com and Ach. Every SerializedName key matches its
 * property name, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, so keys absent from the JSON keep these defaults: an empty list, an empty
 * message and status false.
 */
data class UserDeclarationEfficiencyBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Count-like values such as visitCustomerCount are typed Double like the amounts, so both JSON
     * integers and decimals parse. Callers must convert them before using them as whole numbers.
     * Numeric keys missing from a record default to 0.0.
     */
    data class Data(
        @SerializedName("userId")
        val userId: String = "",
        @SerializedName("userName")
        val userName: String = "",
        @SerializedName("fdFundDec")
        val fdFundDec: Double = 0.0,
        @SerializedName("fdFundCom")
        val fdFundCom: Double = 0.0,
        @SerializedName("fdFundAch")
        val fdFundAch: Double = 0.0,
        @SerializedName("casaFundDec")
        val casaFundDec: Double = 0.0,
        @SerializedName("casaFundCom")
        val casaFundCom: Double = 0.0,
        @SerializedName("casaFundAch")
        val casaFundAch: Double = 0.0,
        @SerializedName("casaAccountDec")
        val casaAccountDec: Double = 0.0,
        @SerializedName("casaAccountCom")
        val casaAccountCom: Double = 0.0,
        @SerializedName("casaAccountAch")
        val casaAccountAch: Double = 0.0,
        @SerializedName("rdAccountDec")
        val rdAccountDec: Double = 0.0,
        @SerializedName("rdAccountCom")
        val rdAccountCom: Double = 0.0,
        @SerializedName("rdAccountAch")
        val rdAccountAch: Double = 0.0,
        @SerializedName("primaryAccountDec")
        val primaryAccountDec: Double = 0.0,
        @SerializedName("primaryAccountCom")
        val primaryAccountCom: Double = 0.0,
        @SerializedName("primaryAccountAch")
        val primaryAccountAch: Double = 0.0,
        @SerializedName("visitCustomerCountDec")
        val visitCustomerCountDec: Double = 0.0,
        @SerializedName("visitCustomerCountCom")
        val visitCustomerCountCom: Double = 0.0,
        @SerializedName("visitCustomerCountAch")
        val visitCustomerCountAch: Double = 0.0,
        @SerializedName("amountDec")
        val amountDec: Double = 0.0,
        @SerializedName("amountCom")
        val amountCom: Double = 0.0,
        @SerializedName("amountAch")
        val amountAch: Double = 0.0
    )
}
