/*
 * Stores the spinner's shown text as the fragment's distributor name when a real entry is picked,
 * ignores the prompt at position 0, and sends no request.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener(
    private val fragment: NewAddDynamicClientFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the prompt entry
        if (position > 0) {
            NewAddDynamicClientFragment.setDistributorName(fragment, parent?.selectedItem.toString())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
