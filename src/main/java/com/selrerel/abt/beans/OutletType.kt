package com.selrerel.abt.beans

/**
 * Equality and hashing use all five fields, but toString returns only typeName, so anything that
 * renders this object as text shows just the name.
 */
data class OutletType(val id: Int, val adminId: String, val typeName: String, val type: Int, val subType: String) {
    /** 1 for a type in use; set from the reply (ManageCustomerMappingFragment offers only those). */
    val isActive: Int? = null

    override fun toString(): String {
        return typeName
    }
}
