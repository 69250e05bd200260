package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.AddClientShyamModel

// Orders by add time, newest first.
class AddTimeComparator : Comparator<AddClientShyamModel> {
    /**
     * compareValues sorts a null add time before any non-null one; with the arguments swapped,
     * nulls come last.
     */
    override fun compare(a: AddClientShyamModel, b: AddClientShyamModel): Int =
        compareValues(b.addTime, a.addTime)
}
