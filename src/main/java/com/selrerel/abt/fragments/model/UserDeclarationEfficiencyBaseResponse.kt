package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; a JSON field
 * that is absent keeps its default, for example an empty list when "data" is missing.
 */
data class UserDeclarationEfficiencyBaseResponse(
    @c_2("data")
    val `data`: List<Data> = listOf(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Each metric comes as a Dec, Com and Ach triple sharing one prefix, and every value is a
     * Double even for counts such as visitCustomerCount. A missing number reads as 0.0, so it
     * cannot be told apart from a real zero.
     */
    data class Data(
        @c_2("userId")
        val userId: String = "",
        @c_2("userName")
        val userName: String = "",
        @c_2("fdFundDec")
        val fdFundDec: Double = 0.0,
        @c_2("fdFundCom")
        val fdFundCom: Double = 0.0,
        @c_2("fdFundAch")
        val fdFundAch: Double = 0.0,
        @c_2("casaFundDec")
        val casaFundDec: Double = 0.0,
        @c_2("casaFundCom")
        val casaFundCom: Double = 0.0,
        @c_2("casaFundAch")
        val casaFundAch: Double = 0.0,
        @c_2("casaAccountDec")
        val casaAccountDec: Double = 0.0,
        @c_2("casaAccountCom")
        val casaAccountCom: Double = 0.0,
        @c_2("casaAccountAch")
        val casaAccountAch: Double = 0.0,
        @c_2("rdAccountDec")
        val rdAccountDec: Double = 0.0,
        @c_2("rdAccountCom")
        val rdAccountCom: Double = 0.0,
        @c_2("rdAccountAch")
        val rdAccountAch: Double = 0.0,
        @c_2("primaryAccountDec")
        val primaryAccountDec: Double = 0.0,
        @c_2("primaryAccountCom")
        val primaryAccountCom: Double = 0.0,
        @c_2("primaryAccountAch")
        val primaryAccountAch: Double = 0.0,
        @c_2("visitCustomerCountDec")
        val visitCustomerCountDec: Double = 0.0,
        @c_2("visitCustomerCountCom")
        val visitCustomerCountCom: Double = 0.0,
        @c_2("visitCustomerCountAch")
        val visitCustomerCountAch: Double = 0.0,
        @c_2("amountDec")
        val amountDec: Double = 0.0,
        @c_2("amountCom")
        val amountCom: Double = 0.0,
        @c_2("amountAch")
        val amountAch: Double = 0.0
    )
}
