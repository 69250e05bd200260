/*
 * Singleton usable as a DropdownItem-to-CharSequence function; invoke delegates to toNameSummary,
 * and a null item throws at the non-null assertion.
 */
package com.selrerel.abt.client_outlet

import dropdown.DropdownItem
import kotlin.jvm.internal.Lambda

// Maps an item to its name.
internal object NameSummaryMapper : Lambda<CharSequence>(1), Function1<DropdownItem?, CharSequence> {
    fun toNameSummary(item: DropdownItem?): CharSequence {
        return item!!.name
    }

    override fun invoke(item: DropdownItem?): CharSequence {
        return toNameSummary(item)
    }
}
