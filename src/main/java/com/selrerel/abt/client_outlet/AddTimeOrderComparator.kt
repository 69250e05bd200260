package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.AddClientShyamModel

// Orders by add time, newest first.
class AddTimeOrderComparator : Comparator<AddClientShyamModel> {
    /**
     * Swapped arguments make the larger add time sort first; a null add time sorts after every
     * non-null one.
     */
    override fun compare(a: AddClientShyamModel, b: AddClientShyamModel): Int =
        compareValues(b.addTime, a.addTime)
}
