/*
 * Handles the server's reply to a request that creates a new client outlet, and clears the
 * fragment's progress indicator first on every path. A transport failure is only logged. For HTTP
 * 401, 403 or 500 the "message" field of the JSON error body is shown in a snackbar. When the body
 * reports success, the returned id is joined with the name, phone, coordinates and status from the
 * AddOutletModel given at construction. That builds an outlet record and a schedule-task outlet
 * entry, which both go to the fragment's success handler, while a body with a false status shows
 * its own message.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.beans.AddOutletModel
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import org.json.JSONObject
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import jl.AppLogger

/**
 * addOutletModel supplies every field except the id when the success result is built, so no second
 * request is needed to describe the new outlet.
 */
class AddOutletCallback internal constructor(
        private val fragment: AddClientNewFragment,
        private val addOutletModel: AddOutletModel
) : ApiCallback<DataStringBaseResponse> {

    /**
     * Only a log line is written here, so the user sees the progress indicator vanish with no
     * message.
     */
    override fun onFailure(call: ApiCall<DataStringBaseResponse?>, t: Throwable) {
        AddClientNewFragment.dismissProgress(fragment)
        AppLogger.instance.log("onFailure: " + t.message)
    }

    override fun onResponse(call: ApiCall<DataStringBaseResponse?>, response: ApiResponse<DataStringBaseResponse?>) {
        AddClientNewFragment.dismissProgress(fragment)
        val logger = AppLogger.instance
        logger.log("onResponse: " + response + "\ncode " + response.code())
        val data: DataStringBaseResponse? = response.body()
        val code = response.code()
        // These error codes come with a JSON body whose "message" is shown to the user
        if (code == 401 || code == 403 || code == 500) {
            try {
                // A missing error body makes !! throw, and the outer catch swallows it. A body
                // that is not JSON or lacks "message" is swallowed by the inner catch. In both
                // cases no snackbar appears.
                val errorResponse = response.errorBody()!!
                val resp = errorResponse.string()

                try {
                    val json = JSONObject(resp)
                    val msgDesc = json.getString("message")
                    logger.log("onResponse: resp " + response.code() + " " + resp + "\nmess desc " + msgDesc)
                    AppUtils.showBoldSnackbarShort(AddClientNewFragment.getBinding(fragment).constraintLayout, msgDesc)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // This check runs regardless of the error-code block above. A non-null body with status
        // false shows the server's message, and a null body ends the method with nothing further
        // shown.
        if (data != null && data.status) {
            val outletId = data.getData()
            val outletName: String = addOutletModel.getOutletName()
            val outletdata = AgentOutletsByOutletTypeWithDistanceModel()
            outletdata.outletId = outletId
            outletdata.outletName = outletName
            outletdata.contactNumber = addOutletModel.getPhoneNum()
            outletdata.latitude = addOutletModel.getLatitude()
            outletdata.longitude = addOutletModel.getLangitude()
            outletdata.clientStatusName = addOutletModel.clientStatusName

            // The same id and name are copied into a second model, which showSuccess receives
            // alongside the outlet record.
            val scheduleTaskFormMappedOutletsModel = AddScheduleTaskFormMappedOutletsModel()
            scheduleTaskFormMappedOutletsModel.setOutletId(outletId)
            scheduleTaskFormMappedOutletsModel.setOutletName(outletName)
            AddClientNewFragment.showSuccess(fragment, outletdata, scheduleTaskFormMappedOutletsModel, "Client Added Successfully")
        } else
            if (data != null) {
                AppUtils.showBoldSnackbarShort(AddClientNewFragment.getBinding(fragment).constraintLayout, data.getMessage())
            }
    }
}
