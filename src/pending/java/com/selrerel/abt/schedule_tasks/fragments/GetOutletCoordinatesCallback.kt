/*
 * Loads an outlet's location settings from the server into PjpTaskScheduleDetailFragment and
 * decides whether a distance check can run. On success it copies the coordinate type, lead and
 * subtype into the fragment and persists them through AppUtils. It then takes the coordinates from
 * the shipping address whose id equals the fragment's venueId, or from the top-level fields when
 * venueId is 0. After the area distance is stored, a usable pair of coordinates goes to
 * logDistanceFor; otherwise the no-location view is shown. Replies that arrive after the fragment
 * is detached are ignored.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View

import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import util.AppUtils

import `in`.newtel.abt.onthego.R

class GetOutletCoordinatesCallback(private val fragment: PjpTaskScheduleDetailFragment) :
    Callback<GetOutletCoordinatesBaseResponse> {
    override fun onResponse(
        call: Call<GetOutletCoordinatesBaseResponse>,
        response: Response<GetOutletCoordinatesBaseResponse>
    ) {
        val context = fragment.activity
        if (context != null && fragment.isAdded) {
            val getOutletCoordinatesBaseResponse = response.body()
            if (getOutletCoordinatesBaseResponse != null && getOutletCoordinatesBaseResponse.status) {
                if (getOutletCoordinatesBaseResponse.data != null) {
                    val data = getOutletCoordinatesBaseResponse.data
                    fragment.outletCoordinateType = data!!.type.toInt()
                    fragment.outletLead = data.lead.toInt()
                    // A null subType keeps whatever value the fragment already held, and that
                    // value is the one saved below.
                    if (data.subType != null) {
                        fragment.subType = data.subType
                    }
                    AppUtils.saveInt(
                        fragment.activity,
                        "outletCoordinateType",
                        fragment.outletCoordinateType
                    )
                    AppUtils.saveInt(fragment.activity, "outletLead", fragment.outletLead)
                    AppUtils.saveString(fragment.activity, "subType", fragment.subType)
                    if (fragment.venueId != 0) {
                        if (data.shippingAddress != null && data.shippingAddress!!.isNotEmpty()) {
                            for (shippingAddressesModel in data.shippingAddress!!) {
                                // If no address matches, the outlet coordinates keep their earlier
                                // values. If several match, the last one in the list wins.
                                if (shippingAddressesModel.id != null && shippingAddressesModel.id == fragment.venueId) {
                                    if (shippingAddressesModel.latitude != null) {
                                        fragment.outletLatitude =
                                            shippingAddressesModel.latitude!!.toDouble()
                                    }
                                    if (shippingAddressesModel.langitude != null) {
                                        fragment.outletLongitude =
                                            shippingAddressesModel.langitude!!.toDouble()
                                    }
                                }
                            }
                        }
                    } else {
                        if (data.latitude != null) {
                            fragment.outletLatitude = data.latitude!!.toDouble()
                        }
                        if (data.langitude != null) {
                            fragment.outletLongitude = data.langitude!!.toDouble()
                        }
                    }
                    fragment.areaDistance = data.areaDistance.toDouble()
                    // A coordinate of exactly 0.0 counts as missing. For example, latitude 12.9
                    // with longitude 0.0 shows the no-location view instead of measuring distance.
                    if (fragment.outletLatitude == 0.0 || fragment.outletLongitude == 0.0) {
                        fragment.binding!!.noLocationView!!.visibility = View.VISIBLE
                    } else {
                        fragment.logDistanceFor(
                            fragment.outletLatitude,
                            fragment.outletLongitude
                        )
                    }
                    data.address
                    data.phoneNum
                }
            } else {
                // This branch runs when the body is null or its status is false. A true status
                // with null data shows nothing.
                AppUtils.showMessage(
                    fragment.binding!!.snackbarAnchor,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    override fun onFailure(
        call: Call<GetOutletCoordinatesBaseResponse>,
        t: Throwable
    ) {
        val context = fragment.activity
        if (context != null && fragment.isAdded) {
            AppUtils.showMessage(fragment.binding!!.snackbarAnchor, fragment.getString(R.string.plz_try_again))
        }
    }

}
