/*
 * Fills the fragment's shared channelList from the channels response and binds the channel names
 * to the given searchable spinner, with a ChannelSelectionListener handling picks. Because the
 * list is replaced on every successful response, spinner position n always maps to channelList[n -
 * 1].
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.client_outlet.model.GetChannelsBasedOnAdminIdResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import pl.utkala.searchablespinner.SearchableSpinner

class ChannelsCallback(private val fragment: NewAddDynamicClientFragment, private val spinner: SearchableSpinner) : ApiCallback<GetChannelsBasedOnAdminIdResponse?>
{
    override fun onResponse(call: ApiCall<GetChannelsBasedOnAdminIdResponse?>, response: ApiResponse<GetChannelsBasedOnAdminIdResponse?>) {
        val channels = response.body()
        // A missing body or a false status shows the no-data message and leaves both the list and
        // the spinner untouched.
        if (channels != null && channels.status) {
            fragment.channelList.clear()
            if (channels.data != null) fragment.channelList.addAll(channels.data!!)
            // When data is null or empty, the list stays cleared but the spinner keeps whatever
            // adapter it had before.
            if (fragment.channelList.isNotEmpty()) {
                // Slot 0 holds the prompt, channels follow from index 1
                val strings = arrayOfNulls<String>(fragment.channelList.size + 1)
                strings[0] = "Select Channel"
                for (chain in fragment.channelList) strings[fragment.channelList.indexOf(chain) + 1] = chain?.chainName
                val adapter = ArrayAdapter(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, strings)
                spinner.adapter = adapter
                spinner.setDialogTitle("Select Channel")
                spinner.onItemSelectedListener = ChannelSelectionListener(fragment)
            }
        } else {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

    override fun onFailure(call: ApiCall<GetChannelsBasedOnAdminIdResponse?>, t: Throwable) {}

}
