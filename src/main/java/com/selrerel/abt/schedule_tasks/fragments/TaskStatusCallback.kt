/*
 * Handles the reply to a task status update, and both paths refresh the visit state first. A body
 * with a true status sets the fragment's report status and proceed button visibility. For data
 * other than Success, it also stores that data as the invoice status, and it then toasts a
 * message. A missing body or a false status shows a no-data message instead.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import com.selrerel.abt.beans.DataStringBaseResponse
import util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class TaskStatusCallback(private val fragment: ActivityDynamicReportsFragment):
   Callback<DataStringBaseResponse> {
   /**
    * Failure path. It refreshes the visit state and asks the user to try again.
    */
   override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
      fragment.refreshVisitState()
      AppUtils.showMessage(fragment.binding.containerLayout, fragment.getString(R.string.plz_try_again))
   }

   override fun onResponse(call: Call<DataStringBaseResponse>,
                  response: Response<DataStringBaseResponse>) {
      fragment.refreshVisitState()
      val bean = response.body()
      if (bean != null && bean.status) {
         val msg: String
         // Data of exactly "Success" gives report status 0 and a visible proceed button, while any
         // other data gives 1 and hides the button.
         if (bean.data == "Success") {
            fragment.reportStatus = 0
            fragment.btnComplaintStatusProceed.visibility = View.VISIBLE
            msg = "Task closed Successfully."
         } else {
            fragment.reportStatus = 1
            fragment.btnComplaintStatusProceed.visibility = View.GONE
            fragment.invoiceStatus = bean.data
            msg = fragment.getVisitPurpose()
         }
         fragment.showToast(msg)
      } else {
         AppUtils.showMessage(fragment.binding.containerLayout, fragment.getString(R.string.noDataError))
      }
   }
}
