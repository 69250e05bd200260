/*
 * Stateless singleton that maps a dropdown item to its name for display.
 */
package com.selrerel.abt.client_outlet

import dropdown.DropdownItem

internal object InfluencerNameTransformAlt :
    (DropdownItem) -> CharSequence {
    override fun invoke(item: DropdownItem): CharSequence = item.name
}
