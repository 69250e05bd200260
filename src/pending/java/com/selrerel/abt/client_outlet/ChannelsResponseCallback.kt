/*
 * Handles the channel-list reply by refilling the fragment's shared channels list, building a
 * spinner adapter with a prompt ahead of the chain names, preselecting the client's saved channel
 * and attaching ChainSpinnerSelectionListener, which relies on that one-slot offset. onFailure
 * does nothing; an unsuccessful or missing body shows a no-data message, while an empty channel
 * list changes nothing on screen.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.selrerel.abt.client_outlet.model.GetChannelsBasedOnAdminIdResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

class ChannelsResponseCallback(private val fragment: EditDynamicClientFragment,
                               private val spinner: Spinner
) : ApiCallback<GetChannelsBasedOnAdminIdResponse> {
    override fun onFailure(
        call: ApiCall<GetChannelsBasedOnAdminIdResponse>,
        t: Throwable
    ) {
    }

    override fun onResponse(
        call: ApiCall<GetChannelsBasedOnAdminIdResponse>,
        response: ApiResponse<GetChannelsBasedOnAdminIdResponse>
    ) {
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            fragment.channels.clear()
            baseResponse.data?.let { fragment.channels.addAll(it) }
            if (fragment.channels.isNotEmpty()) {
                // One extra slot holds the prompt at index 0; e.g. three channels give an array of
                // four.
                val customerNames = arrayOfNulls<String>(fragment.channels.size + 1)
                customerNames[0] = "Select Channel"
                fragment.channels.forEach {
                    // The slot comes from indexOf, which finds the first equal element, so equal
                    // channels share one slot.
                    customerNames[fragment.channels.indexOf(it) + 1] = it?.chainName
                }
                val channelAdapter: ArrayAdapter<String> = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    customerNames
                )
                spinner.adapter = channelAdapter
                spinner.setSelection(channelAdapter.getPosition(fragment.clientData.channel))
                spinner.onItemSelectedListener = ChainSpinnerSelectionListener(fragment)
            }
        } else {
            AppUtils.showMessage(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
        }
    }
}
