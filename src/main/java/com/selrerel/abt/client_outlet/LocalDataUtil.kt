/*
 * Supplies hard-coded spinner choice lists, plus a per-state city list looked up by resource name
 * at run time.
 */
package com.selrerel.abt.client_outlet

import android.content.Context

/** The fixed choices of the view-client form's spinners (ViewClientNewFragment). */
object LocalDataUtil {

    /**
     * Position 0 holds the placeholder, so a real state sits at index 1 or later.
     */
    fun getIndianStates(): Array<String> = arrayOf(
        "Select", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattisgarh", "Delhi", "Goa",
        "Gujarat", "Haryana", "Himachal Pradesh", "Jharkhand", "Karnataka", "Kerala", "Madhya Pradesh",
        "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Punjab", "Rajasthan",
        "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal"
    )

    /** The cities of [state] from the string array named after it (e.g. "Tamil Nadu" -> cities_tamil_nadu); null when there is none. */
    fun getIndianSCities(context: Context, state: String): Array<String>? {
        // lowercase() uses the invariant locale, so the resource name does not change with the
        // device language.
        val name = "cities_" + state.lowercase().replace(' ', '_')
        // getIdentifier yields 0 when no array of that name exists, and the next line turns that
        // into null.
        val id = context.resources.getIdentifier(name, "array", context.packageName)
        return if (id == 0) null else context.resources.getStringArray(id)
    }

    /**
     * Unlike the other lists it has no placeholder row, so index 0 is a real choice.
     */
    fun getBranchNameList(): List<String> = listOf("Head Office", "Regional Office", "Branch Office")

    fun getFirmTypes(): Array<String> =
        arrayOf("Select Firm Type", "Proprietorship", "Partnership", "Private Limited", "Public Limited", "LLP")

    fun getTDSTypes(): Array<String> = arrayOf("Select TIN Type", "PAN", "GST")

    fun getDocumentTypes(): Array<String> =
        arrayOf("Select Document Type", "PAN", "GST", "Cancelled Cheque", "Agreement")
}
