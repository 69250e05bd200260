/*
 * Handles the response to a channel lookup and rebuilds the fragment's channel spinner from it.
 * Either callback first dismisses the fragment's progress indicator. A body with a true status
 * replaces the fragment's channelsList, reveals the channel layout and fills the spinner with a
 * "Select Channel" prompt followed by each channel's chainName. A missing body or a false status
 * leaves the list and spinner alone and shows a no-data snackbar instead.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.retailer.model.GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChannelsLoadCallback(private val fragment: AddClientNewFragment) : Callback<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse> {
    /**
     * A network or conversion failure only hides progress, so the list and spinner keep their
     * previous contents and no message is shown.
     */
    override fun onFailure(call: Call<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse>, t: Throwable) {
        fragment.dismissProgress()
    }

    override fun onResponse(call: Call<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse>, response: Response<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse>) {
        fragment.dismissProgress()
        if (response.body() != null) {
            if (response.body()!!.status) {
                // Clearing before addAll makes each response replace the previous channels instead
                // of appending to them.
                fragment.channelsList.clear()

                fragment.channelsList.addAll(response.body()!!.data ?: listOf())

                // An empty or null data list leaves the layout untouched and resets the spinner to the
                // prompt alone.
                if (fragment.channelsList.size>0){

                    fragment.addClientBinding.linearLayout6.visibility = View.VISIBLE

                    // One extra slot holds the prompt, so for 3 channels the array has 4 entries
                    // and channel i sits at spinner position i + 1.
                    val spinnerData = arrayOfNulls<String>(fragment.channelsList.size + 1)
                    spinnerData[0] = "Select Channel"

                    fragment.channelsList.forEach {
                        spinnerData[fragment.channelsList.indexOf(it) + 1] = it.chainName
                    }

                    val language: ArrayAdapter<String?> = ArrayAdapter<String?>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerData)
                    language.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.addClientBinding.searchableSpinner6.adapter = language
                    // The fragment receives selections; position 0 is the prompt, so a spinner
                    // position maps to channelsList index position minus one.
                    fragment.addClientBinding.searchableSpinner6.onItemSelectedListener = fragment
                } else {
                    val language: ArrayAdapter<String?> = ArrayAdapter<String?>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayOf<String?>("Select Channel"))
                    language.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.addClientBinding.searchableSpinner6.adapter = language
                }
            } else AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, fragment.getString(R.string.noDataError))
        } else
            AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, fragment.getString(R.string.noDataError))
    }
}
