/*
 * Fills the city spinner from a city-list response. On success the fragment's shared city list is
 * cleared and refilled from the body. It is then copied into a string array that starts with a
 * "Select City" placeholder, which becomes the adapter of searchableSpinner1 with the fragment as
 * selection listener. A null body or false status leaves the list untouched and shows the no-data
 * snackbar.
 */
package com.selrerel.abt.client_outlet

import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse
import `in`.newtel.abt.onthego.R
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import jl.AppLogger

class CityListCallback internal constructor(
        private val fragment: AddClientNewFragment
) : ApiCallback<CityListTemp14BaseResponse> {

    override fun onFailure(call: ApiCall<CityListTemp14BaseResponse>, t: Throwable) {
        AppLogger.instance.log("onFailure: " + t)
        AddClientNewFragment.dismissProgress(fragment)
    }

    override fun onResponse(call: ApiCall<CityListTemp14BaseResponse>, response: ApiResponse<CityListTemp14BaseResponse>) {
        AddClientNewFragment.dismissProgress(fragment)
        val data: CityListTemp14BaseResponse? = response.body()
        if (data != null && data.getStatus()) {
            val logger = AppLogger.instance
            logger.log("onRequestSuccess: Distrubutor name $data")
            // Clearing first makes a repeated request replace the previous cities instead of
            // appending to them.
            AddClientNewFragment.getCityList(fragment).clear()
            if (!data.getData().isEmpty())
                AddClientNewFragment.getCityList(fragment).addAll(data.getData())

            // If the reply holds no cities, the spinner keeps whatever adapter it had before.
            if (AddClientNewFragment.getCityList(fragment).size > 0) {
                logger.log("onCreate: city list " + AddClientNewFragment.getCityList(fragment).size)
                // Slot 0 holds the placeholder entry, cities start at 1
                val cityArray = arrayOfNulls<String>(AddClientNewFragment.getCityList(fragment).size + 1)
                cityArray[0] = "Select City"
                // Each name lands one slot after its list position, e.g. the city at index 2 fills
                // cityArray[3]. indexOf finds the first equal entry, so equal entries share one
                // slot.
                for (m in AddClientNewFragment.getCityList(fragment))
                    cityArray[AddClientNewFragment.getCityList(fragment).indexOf(m) + 1] = m.getCityName()

                val adapter1 = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, cityArray)

                AddClientNewFragment.getBinding(fragment).searchableSpinner1.setAdapter(adapter1)
                // Because slot 0 is the placeholder, a selected spinner position p corresponds to
                // city list index p - 1.
                AddClientNewFragment.getBinding(fragment).searchableSpinner1.setOnItemSelectedListener(fragment)

            }


        } else {
            AppUtils.showBoldSnackbarShort(AddClientNewFragment.getBinding(fragment).constraintLayout, fragment.getString(R.string.noDataError))
        }
    }
}
