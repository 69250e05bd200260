/*
 * Sends a home-address update from onConnected. It packs the stored coordinates and address text
 * into an UpdateHomeAddressModel, calls updateHomeAddress on the fragment's API service and pairs
 * that call with a ProfileAddressUpdateCallback. onDisconnected shows a no-network snackbar
 * instead.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.beans.UpdateHomeAddressModel
import `in`.newtel.abt.onthego.R

/** Profile address update network task. */
internal class ProfileAddressUpdateTask(private val latitude: Double, private val longitude: Double,
                                        private val address: String, private val addressDetail: String,
                                        private val fragment: UserProfileFragment) : NetworkHelper.NetworkCallback() {
    override fun onConnected() {
        val homeAddress = UpdateHomeAddressModel(latitude, longitude, address, addressDetail)
        // apiService() is force-unwrapped, so it must be non-null before this task runs.
        val call = fragment.apiService()!!.updateHomeAddress(homeAddress)
        call.h0(ProfileAddressUpdateCallback(fragment))
    }

    /**
     * No request is made on this path and no callback will run, so this path must call
     * hideProgress itself.
     */
    override fun onDisconnected() {
        AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noNetworkMessage))
        hideProgress(fragment)
    }
}
