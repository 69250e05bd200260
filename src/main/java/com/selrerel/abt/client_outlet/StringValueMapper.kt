package com.selrerel.abt.client_outlet

import dropdown.DropdownItem
import kotlin.jvm.internal.Lambda

// Maps an item to the string form of its name.
internal object StringValueMapper : Lambda<CharSequence>(1), Function1<DropdownItem?, CharSequence> {
    /**
     * Throws a NullPointerException when item is null; converts the name to a String before
     * returning it.
     */
    fun toStringValue(item: DropdownItem?): CharSequence {
        return item!!.name.toString()
    }

    override fun invoke(item: DropdownItem?): CharSequence {
        return toStringValue(item)
    }
}
