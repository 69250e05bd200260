/*
 * Orders items by descending addTime by comparing the second argument against the first; every
 * item must be an AddClientShyamModel.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.AddClientShyamModel

class NewestFirstComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o2 as AddClientShyamModel).addTime, (o1 as AddClientShyamModel).addTime)
}
