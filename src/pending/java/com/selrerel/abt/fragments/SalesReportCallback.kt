/*
 * Reports the outcome of a sales report sent by SubmitSalesReportTask. Success needs a non-null
 * body, a true status and non-null data, and then the fragment shows a confirmation message. Every
 * other reply shows the same no-data snackbar, and a transport failure only hides progress.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class SalesReportCallback internal constructor(private val fragment: DealerStockOutFragment): Callback<DataIntegerBaseResponse> {
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.hideProgress()
        val baseResponseModel = response.body()
        if(baseResponseModel != null) {
            if(baseResponseModel.status) {
                // A true status with null data is still treated as not submitted.
                if(baseResponseModel.data != null) {
                    fragment.showMessage("Sales Report Submitted Successfully")
                } else {
                    AppUtils.showSnackbar(
                        fragment.binding().rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            }else {
                AppUtils.showSnackbar(
                    fragment.binding().rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }else {
            AppUtils.showSnackbar(fragment.binding().rootLayout, fragment.getString(R.string.noDataError))
        }
    }

}
