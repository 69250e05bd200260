/*
 * Gives the same descending addTime order as a java.util.Comparator, and items with equal addTime
 * compare as 0.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.AddClientShyamModel

class NewestFirstTieComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o2 as AddClientShyamModel).addTime, (o1 as AddClientShyamModel).addTime)
}
