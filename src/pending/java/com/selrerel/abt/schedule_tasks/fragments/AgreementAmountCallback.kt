/*
 * Handles the reply to an amount lookup and writes one amount into the given text field. On
 * failure and on every response the fragment's reloadForm2 runs first. A null body or false status
 * shows the no-data message; otherwise the fragment's selectedPosition picks which amount of the
 * first data entry is copied.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.google.android.material.textfield.TextInputEditText
import com.selrerel.abt.schedule_tasks.model.GetAgrevDeclarationAmountDetailsBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import util.AppUtils

class AgreementAmountCallback(
    private val fragment: TaskScheduleActivityDynamicFormFragment,
    private val text: TextInputEditText
) :
    Callback<GetAgrevDeclarationAmountDetailsBaseResponse> {
    // request failed
    override fun onFailure(
        call: Call<GetAgrevDeclarationAmountDetailsBaseResponse>,
        t: Throwable
    ) {
        fragment.reloadForm2()
    }

    // response received
    override fun onResponse(
        call: Call<GetAgrevDeclarationAmountDetailsBaseResponse>,
        response: Response<GetAgrevDeclarationAmountDetailsBaseResponse>
    ) {
        fragment.reloadForm2()
        val resp = response.body()
        if (resp == null || !resp.status) {
            AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noDataError))
        } else
            resp?.data?.let {
                // Only positions 20 and 21 write to the field; any other position leaves its text
                // unchanged, and entries after the first in data are never read.
                when (fragment.selectedPosition) {
                    20 -> {
                        text.setText(it.firstOrNull()?.targetOrderAmount.toString())
                    }
                    21 -> {
                        text.setText(it.firstOrNull()?.targetCollectionAmount.toString())

                    }
                }
            }

    }
}
