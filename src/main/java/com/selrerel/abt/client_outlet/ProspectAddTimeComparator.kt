/*
 * Compares two models by addTime with the arguments swapped.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.AddClientShyamModel

// Orders by add time, newest first.
class ProspectAddTimeComparator<T> : Comparator<AddClientShyamModel> {
    /**
     * For add times 5 and 9, compareValues(9, 5) is positive, so 9 sorts first.
     */
    override fun compare(a: AddClientShyamModel, b: AddClientShyamModel): Int =
        compareValues(b.addTime, a.addTime)
}
