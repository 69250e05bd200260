/*
 * Maps each client form request to one ApiService call and holds no state of its own, so the
 * methods are independent and may run in any order. Every method except uploadImage wraps its call
 * in resource. The api parameter defaults to a service built by
 * ApiClientFactory.createServiceWithDefaultUrl.
 */
package wh

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.reply
import repository.resource

/**
 * The requests of the client form (add or update a client, its address, photos and geo tag) and of
 * the lists it offers (regions, routes, outlets, channels, divisions, organizations, agents).
 */
class ClientShyamRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun submitDynamicRegions(model: SubmitDynamicRegionsModel?) = resource { api.getDynamicRegions(model) }

    fun loadOutletShippingAddress(outletId: String?) = resource { api.getOutletShippingAddress(outletId) }

    /**
     * Only this method goes through reply rather than resource. The image part and the three text
     * bodies are passed to api.uploadImage exactly as given, so the caller must build the
     * multipart parts.
     */
    fun uploadImage(image: MultipartBody.Part, mcId: RequestBody, outletID: RequestBody, imageType: RequestBody) =
        reply { api.uploadImage(image, mcId, outletID, imageType) }

    /**
     * The type and subtype ids may be null and are passed on unchanged.
     */
    fun loadTaskScheduleOutlets(mcId: String?, typeId: Int?, subTypeId: Int?) =
        resource { api.getOutletsByRouteAndType(mcId, typeId, subTypeId) }

    fun loadRoutes(mcId: String?) = resource { api.getRoutes(mcId) }

    /**
     * submitClientForm and saveClientForm take the same model type but send it to two different
     * ApiService calls, the add call here and the update call below.
     */
    fun submitClientForm(model: AddClientShyamModel) = resource { api.addClientShyam(model) }

    fun submitOutletGeoTag(model: SubmitOutletGeoTagModel) = resource { api.submitOutletGeoTag(model) }

    fun saveClientForm(model: AddClientShyamModel) = resource { api.updateClientShyam(model) }

    fun loadDistributionChannels() = resource { api.getDistributionChannelsForShyam() }

    fun loadAgentDivisions(model: SubmitViewClientForShyamModel) = resource { api.getAgentDivisionMappingsForShyam(model) }

    fun loadAgentOrganization(model: SubmitViewClientForShyamModel) = resource { api.getAgentOrganizationForShyam(model) }

    fun loadManagerAgents(managerId: String?) = resource { api.getManagerAgents(managerId) }

    /**
     * Calls api.fetchRouteOutletTypes with a non-null agentId.
     */
    fun loadRetailerDistributors(agentId: String) = resource { api.fetchRouteOutletTypes(agentId) }

    fun loadDynamicRegions(mcId: String?, typeId: Int?) = resource { api.getAgentStoresByType(mcId, typeId) }
}
