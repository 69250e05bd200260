/*
 * A function object that returns a DropdownItem's name as a CharSequence.
 */
package com.selrerel.abt.client_outlet

import dropdown.DropdownItem

private object ItemNameMapper : (DropdownItem) -> CharSequence {
        override fun invoke(it: DropdownItem): CharSequence = it.name
    }
