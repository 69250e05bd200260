/*
 * Turns an influencer spinner choice into the fragment's accountName and a one-entry shippingAreas
 * list that holds the current shipping address text.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView

class InfluencerSpinnerSelectListener(private val fragment: EditDynamicClientFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Cleared on every selection, so choosing the prompt leaves shippingAreas empty.
        fragment.shippingAreas.clear()
        // position 0 is the prompt entry
        if (position > 0) {
            fragment.accountName = fragment.influencerDetails[position - 1].mcId
            fragment.shippingAreas.add((fragment.shippingAddressText))

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
