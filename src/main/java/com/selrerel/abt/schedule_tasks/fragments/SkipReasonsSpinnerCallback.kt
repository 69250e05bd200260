/*
 * Handles the reply to the skip reasons request for ActivityDynamicReportsFragment. It stores the
 * returned reasons in the fragment's skipReasons field and binds them, after a prompt entry, to
 * the spinner it was built with, with the fragment as the selection listener. Only a true status
 * writes skipReasons, so a failure, a null body or a false status keeps the previous reasons.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.selrerel.abt.schedule_tasks.model.GetSkipReasonsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import timber.log.Timber

/**
 * Fills the given spinner with skip reasons; the spinner is passed in, so the same callback can
 * serve any spinner.
 */
class SkipReasonsSpinnerCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val spinner: Spinner
) : Callback<GetSkipReasonsModel> {
    /**
     * A failure leaves skipReasons and the spinner's adapter exactly as they were.
     */
    override fun onFailure(call: Call<GetSkipReasonsModel?>, t: Throwable) {
        fragment.refreshVisitState()
        AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))

    }

    override fun onResponse(
        call: Call<GetSkipReasonsModel?>,
        response: Response<GetSkipReasonsModel?>
    ) {
        fragment.refreshVisitState()
        // body() is null for a non-2xx reply, which takes the outer else and shows the no-data
        // message.
        val apiResponse = response.body()
        if (apiResponse != null) {
            if (apiResponse.status) {
                // A true status replaces skipReasons with data even when data is null, so the
                // check below then shows the no-data message instead of binding.
                fragment.skipReasons = apiResponse.data
                // setSkipReasons may leave the list null or empty, so both are checked before the
                // adapter is built.
                if (fragment.skipReasons != null && !fragment.skipReasons!!.isEmpty()) {
                    // First entry is the placeholder prompt
                    val statusAdapter: Array<String?> = arrayOfNulls<String>(fragment.skipReasons!!.size + 1)
                    statusAdapter[0] = "Select Skip Reasons"
                    for (amcComplaintsModel in fragment.skipReasons!!) {
                        // Index plus one keeps slot 0 for the prompt; for 2 reasons the array has
                        // 3 entries.
                        statusAdapter[fragment.skipReasons!!.indexOf(amcComplaintsModel) + 1] =
                            amcComplaintsModel
                    }

                    // The adapter is built as holding nullable strings and cast to non-null
                    // strings; slot 0 and every reason slot are filled before this line.
                    val typeAdapter: ArrayAdapter<String> = ArrayAdapter<String?>(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, statusAdapter
                    ) as ArrayAdapter<String>
                    typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.adapter = typeAdapter
                    // The spinner starts on the prompt at position 0, and selection events for
                    // every position, the prompt included, go to the fragment.
                    spinner.onItemSelectedListener = fragment
                } else {
                    // Logs that the list is empty before the message is shown.
                    Timber.d("onResponse: null ")
                    AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        } else {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
