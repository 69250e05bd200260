/*
 * Singleton two-argument callback taking a shipping address and an index. Invoke forwards both to
 * onAddressSelected, whose empty body discards them, so any call has no effect.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import kotlin.jvm.internal.Lambda

// Shipping address selection callback that ignores the selection.
internal object ShippingAddressListener : Lambda<Unit>(2), Function2<AddClientShyamModel.ShippingAddress?, Int, Unit> {
    fun onAddressSelected(address: AddClientShyamModel.ShippingAddress?, index: Int) {
    }

    override fun invoke(address: AddClientShyamModel.ShippingAddress?, index: Int) {
        onAddressSelected(address, index)
    }
}
