/*
 * Most methods go through reply, so collectors get one ApiSuccess, ApiEmpty or ApiException.
 * getIndentReport alone uses resource and emits Loading and Resource states instead.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgentOutletsByTypeDistanceStatusModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDCInsuranceModel
import com.selrerel.abt.schedule_tasks.model.SubmitIndentReportModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The requests of the task screens: the add-task form, the outlets near the agent, an asset by its
 * QR code, the indent report and the DC insurance report.
 */
class ScheduleTaskRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun getAddScheduleTaskForm(userId: String) = reply { api.getAddScheduleTaskForm(userId) }

    fun submitAgentOutletsByTypeDistanceStatus(model: SubmitAgentOutletsByTypeDistanceStatusModel) =
        reply { api.getAgentOutletsByTypeDistanceStatus(model) }

    /**
     * Calls getAssetsByQrCode with the model.
     */
    fun getAssetDetailsByQRCode(model: AssetsByQRCodeModel) = reply { api.getAssetsByQrCode(model) }

    /**
     * Calls viewCopyServiceQuotationReports with the indent model; its collector must handle
     * Resource, not ApiResponse.
     */
    fun getIndentReport(model: SubmitIndentReportModel) = resource { api.viewCopyServiceQuotationReports(model) }

    /**
     * The file part and three text bodies, built by the caller, go unchanged into a single
     * multipart uploadImage request.
     */
    fun uploadDcInsuranceImage(file: MultipartBody.Part, mcId: RequestBody, outletId: RequestBody, imageType: RequestBody) =
        reply { api.uploadImage(file, mcId, outletId, imageType) }

    fun submitAgrevDCInsurance(model: SubmitAgrevDCInsuranceModel) = reply { api.submitAgrevDCInsurance(model) }
}
