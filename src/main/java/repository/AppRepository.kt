/*
 * Passes each model or id straight to one ApiService call, wrapped in resource. The exceptions are
 * the two image uploads, which go through reply instead. The class keeps no state besides its
 * ApiService, which a caller may supply and which otherwise comes from ApiClientFactory on the
 * default URL.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.schedule_tasks.model.SubmitMeetingOutcomeReportModel
import com.selrerel.abt.schedule_tasks.model.SubmitNearByStoreModel
import com.selrerel.abt.schedule_tasks.model.SubmitUserIdFromDateModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The requests of the nearby-site, meeting-outcome and route-campaign screens.
 */
class AppRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    /**
     * The model goes to the nearby-sites request.
     */
    fun submitNearByStore(model: SubmitNearByStoreModel) = resource { api.getNearBySites(model) }

    fun submitReport(model: SubmitMeetingOutcomeReportModel) = resource { api.submitMeetingOutcomeReport(model) }

    fun fetchCampaigns(model: SubmitUserIdFromDateModel) = resource { api.getRouteCampaignsByUserId(model) }

    /**
     * uploadImage and saveImage send the same upload with the same four parts.
     */
    fun uploadImage(file: MultipartBody.Part, mcId: RequestBody, outletId: RequestBody, imageType: RequestBody) =
        reply { api.uploadImage(file, mcId, outletId, imageType) }

    /**
     * saveClient and updateClient take the same model but call the add and update requests
     * respectively.
     */
    fun saveClient(model: com.selrerel.abt.client_outlet.model.AddClientShyamModel) = resource { api.addClientShyam(model) }

    fun updateClient(model: com.selrerel.abt.client_outlet.model.AddClientShyamModel) = resource { api.updateClientShyam(model) }

    /**
     * A null request is passed on as it is.
     */
    fun getOutletNamesWithTypes(model: com.selrerel.abt.retailer.model.GetOutletNamesWithTypesRequest?) =
        resource { api.getOutletNamesWithTypes(model) }

    fun getRouteOutletTypes(userId: String) = resource { api.fetchRouteOutletTypes(userId) }

    fun getDynamicRegions(model: com.selrerel.abt.beans.SubmitDynamicRegionsModel?) = resource { api.getDynamicRegions(model) }

    fun getInfluencerOutlets(subRegionId: String?) = resource { api.getInfluencerOutlets(subRegionId) }

    fun getInfluencerTypes(managerId: String?) = resource { api.getInfluencerTypes(managerId) }

    fun getOutletInfoDetails(outletId: String?) = resource { api.getShyamOutletInfoDetails(outletId) }

    fun saveImage(file: MultipartBody.Part, mcId: RequestBody, outletId: RequestBody, imageType: RequestBody) =
        reply { api.uploadImage(file, mcId, outletId, imageType) }
}
