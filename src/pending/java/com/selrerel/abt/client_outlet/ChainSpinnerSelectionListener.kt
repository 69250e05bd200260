/*
 * Copies the chain name of the chosen channel into the fragment's customerName.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView

class ChainSpinnerSelectionListener(private val fragment: EditDynamicClientFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // Position 0 is the prompt entry, so the channel index is position minus one; e.g.
        // position 3 reads channels[2].
        if (i > 0) {
            fragment.customerName = fragment.channels[i - 1]?.chainName
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
