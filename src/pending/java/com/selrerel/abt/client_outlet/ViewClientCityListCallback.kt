/*
 * Fills the city spinner from a city list reply. On a body with true status it replaces
 * fragment.cityList and writes the names behind a leading prompt into a new adapter on
 * productSpinner. It then makes the fragment the spinner's listener and reselects cityName2 when
 * it is set. A null body or false status shows a no-data snackbar, and a failed call is only
 * logged. The progress dialog is dismissed on every path.
 */
package com.selrerel.abt.client_outlet

import android.util.Log
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that loads cities into the product spinner and reselects the city held in
 * cityName2 when it is set.
 */
class ViewClientCityListCallback(private val fragment: ViewClientNewFragment) :
    Callback<CityListTemp14BaseResponse?> {

    override fun onResponse(
        call: Call<CityListTemp14BaseResponse?>,
        response: Response<CityListTemp14BaseResponse?>
    ) {
        fragment.dismissProgressDialog()
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            Log.e(ViewClientNewFragment.TAG, "onRequestSuccess: Distrubutor name $baseResponse")
            // The city list is only reset on success, so on failure the old cities stay in place.
            fragment.cityList.clear()
            if (baseResponse.data.isNotEmpty()) {
                fragment.cityList.addAll(baseResponse.data)
            }
            // A true status with empty data leaves the cleared list empty and does nothing more.
            // No adapter, no listener and no snackbar are set, so the spinner keeps its old
            // adapter.
            if (fragment.cityList.size > 0) {
                Log.e(
                    ViewClientNewFragment.TAG,
                    "onCreate: city list " + fragment.cityList.size
                )
                // Slot 0 holds "Select City", so city i sits at position i + 1; 5 cities give 6
                // entries.
                var productNames = arrayOfNulls<String>(fragment.cityList.size + 1)
                productNames[0] = "Select City"
                for (model in fragment.cityList) {
                    // indexOf finds the first equal element, so two equal city models fill the
                    // same slot and leave a later slot null.
                    productNames[fragment.cityList.indexOf(model) + 1] = model.cityName
                }
                val productAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    productNames
                )
                fragment.binding.productSpinner.setAdapter(productAdapter)
                fragment.binding.productSpinner.setOnItemSelectedListener(fragment)
                // getPosition returns -1 when cityName2 is not among the names, and that value is
                // passed to setSelection as is.
                if (fragment.cityName2 != null)
                    fragment.binding.productSpinner.setSelection(
                        productAdapter.getPosition(fragment.cityName2)
                    )
            }
        } else {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    override fun onFailure(call: Call<CityListTemp14BaseResponse?>, t: Throwable) {
        // Unlike a false status, a failure shows no snackbar.
        Log.e(ViewClientNewFragment.TAG, "onFailure: $t")
        fragment.dismissProgressDialog()
    }
}
