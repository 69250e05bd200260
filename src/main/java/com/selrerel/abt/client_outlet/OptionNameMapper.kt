/*
 * A function object that returns a DropdownItem's name as a CharSequence.
 */
package com.selrerel.abt.client_outlet

import dropdown.DropdownItem

private object OptionNameMapper : (DropdownItem) -> CharSequence {
        override fun invoke(it: DropdownItem): CharSequence = it.name
    }
