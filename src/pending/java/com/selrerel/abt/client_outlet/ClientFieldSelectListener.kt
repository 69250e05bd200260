/*
 * Records the chosen spinner entry's text as the fragment's clientPincode and skips the leading
 * entry at position 0; nothing happens when the selection is cleared.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView

class ClientFieldSelectListener(private val fragment: EditDynamicClientFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position 0 is the prompt entry
        if (position > 0) {
            fragment.clientPincode = parent?.selectedItem.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
