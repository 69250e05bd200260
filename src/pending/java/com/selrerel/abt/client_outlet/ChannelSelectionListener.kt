/*
 * Copies the chain name of the channel chosen in an AdapterView into the fragment's
 * selectedChainName.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView

class ChannelSelectionListener(private val fragment: NewAddDynamicClientFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 leaves selectedChainName unchanged; later positions are shifted by one, so
        // position 3 reads channelList[2].
        if (position > 0) {
            val data = fragment.channelList[position - 1]
            fragment.selectedChainName = data?.chainName
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

}
