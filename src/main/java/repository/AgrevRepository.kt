/*
 * Wraps each ApiService call in reply and returns what it gives. The class holds no state besides
 * its ApiService, which a caller may supply and which is otherwise built on the default URL.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevBrandingModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDBAStatusReportModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevTerminalStatusReportModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWelcomeKitModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWorkAndAchievementModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The requests of the outlet status reports (terminal, welcome kit, DBA status, branding, work and
 * achievement): an outlet's status details, a photo, the report.
 */
class AgrevRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun getOutletStatus(outletId: String) = reply { api.getAgrevOutletStatusDetails(outletId) }

    /**
     * getOutletStatusDetails and loadOutletStatus both delegate to getOutletStatus, so all three
     * send the same request.
     */
    fun getOutletStatusDetails(outletId: String) = getOutletStatus(outletId)

    fun loadOutletStatus(outletId: String) = getOutletStatus(outletId)

    // The outlet goes in the upload's third part; the branding report names it imageFor.
    fun uploadImage(file: MultipartBody.Part, mcId: RequestBody, imageFor: RequestBody, imageType: RequestBody) =
        reply { api.uploadImage(file, mcId, imageFor, imageType) }

    /**
     * Forwards to uploadImage unchanged, so both send the same upload request.
     */
    fun uploadSaveImage(file: MultipartBody.Part, mcid: RequestBody, outletId: RequestBody, imageType: RequestBody) =
        uploadImage(file, mcid, outletId, imageType)

    /**
     * Each submit method sends its one report model as a single request.
     */
    fun submitTerminalStatusReport(model: SubmitAgrevTerminalStatusReportModel) =
        reply { api.submitAgrevTerminalStatusReport(model) }

    fun submitWelcomeKit(model: SubmitAgrevWelcomeKitModel) = reply { api.submitAgrevWelcomeKit(model) }

    fun submitDbaStatus(model: SubmitAgrevDBAStatusReportModel) = reply { api.submitAgrevDbaStatus(model) }

    fun submitWorkAndAchievement(model: SubmitAgrevWorkAndAchievementModel) =
        reply { api.submitAgrevWorkAndAchievement(model) }

    fun submitBranding(model: SubmitAgrevBrandingModel) = reply { api.submitAgrevBranding(model) }
}
