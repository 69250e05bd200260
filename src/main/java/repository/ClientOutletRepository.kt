/*
 * Maps each client-screen action to one ApiService request wrapped in resource, passing its
 * argument unchanged. Each part of a client (bank, billing, contact, shipping) has a save and an
 * update method that take the same model type. The caller therefore chooses between creating and
 * changing by the method alone. No state is kept between calls.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.beans.AdminClientSatusByStatusAndTypeRequest
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnSearchRequest
import com.selrerel.abt.client_outlet.model.SaveInfluencerAndOutletModel
import com.selrerel.abt.client_outlet.model.SaveOutletAndInfluencerModel
import com.selrerel.abt.client_outlet.model.UserIdAndRoleModel
import com.selrerel.abt.retailer.model.GetOutletNamesWithTypesRequest

/**
 * The requests of the dynamic client screens: a client and its bank, billing, contact, shipping
 * and agreement parts (saved or updated), the influencers mapped to an outlet, and the lists the
 * forms offer.
 */
class ClientOutletRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    /**
     * getInfluencerByOutlet and getInfluencerMapping both take an outlet id but call different
     * requests.
     */
    fun getInfluencerByOutlet(outletId: String?) = resource { api.getInfluencersByOutlet(outletId) }

    fun getInfluencerMapping(outletId: String?) = resource { api.getInfluencerOutletMapping(outletId) }

    fun getAgents(model: UserIdAndRoleModel) = resource { api.getAgentsByUserAndRole(model) }

    fun getOutletFields(model: OutletFieldsBasedOnSearchRequest) = resource { api.getOutletFieldsBasedOnSearch(model) }

    fun getViewOutletTypes(adminId: String?) = resource { api.getOutletTypes2(adminId) }

    /**
     * saveInfluencer and saveOutlet call different requests, and their model names list the same
     * two parts in opposite order, so check the type before swapping them.
     */
    fun saveInfluencer(model: SaveInfluencerAndOutletModel) = resource { api.saveInfluencerAndOutlet(model) }

    fun saveOutlet(model: SaveOutletAndInfluencerModel) = resource { api.saveOutletAndInfluencer(model) }

    fun saveBank(model: AddClientShyamModel.ClientBankDetailsModel) = resource { api.saveClientBankDetails(model) }

    fun updateBank(model: AddClientShyamModel.ClientBankDetailsModel) = resource { api.updateClientBankDetails(model) }

    fun saveBilling(model: AddClientShyamModel.BillingAddres) = resource { api.saveClientBillingAddress(model) }

    fun updateBilling(model: AddClientShyamModel.BillingAddres) = resource { api.updateClientBillingAddress(model) }

    fun saveContact(model: AddClientShyamModel.ContactRequestModel) = resource { api.saveClientContact(model) }

    fun updateContact(model: AddClientShyamModel.ContactRequestModel) = resource { api.updateClientContact(model) }

    fun saveShipping(model: AddClientShyamModel.ShippingAddress) = resource { api.saveClientShippingAddress(model) }

    fun updateShipping(model: AddClientShyamModel.ShippingAddress) = resource { api.updateClientShippingAddress(model) }

    /**
     * Saving uses the dynamic-client request, while updating uses the same update request as
     * AppRepository.updateClient.
     */
    fun saveClient(model: AddClientShyamModel) = resource { api.saveDynamicClient(model) }

    fun updateClient(model: AddClientShyamModel) = resource { api.updateClientShyam(model) }

    /**
     * Agreement documents have a save method only.
     */
    fun saveAgreement(model: AddClientShyamModel.ClientAgreementDocumentsModel) =
        resource { api.saveClientAgreementDocuments(model) }

    fun getAdminClientStatus(model: AdminClientSatusByStatusAndTypeRequest) =
        resource { api.getAdminClientStatusByStatusAndType(model) }

    /**
     * Sends to the same outlet-names-with-types request as AppRepository.getOutletNamesWithTypes.
     */
    fun getAgentRouteOutlets(model: GetOutletNamesWithTypesRequest?) = resource { api.getOutletNamesWithTypes(model) }

    /**
     * getRouteOutletTypes and getOutletInfoDetails also match their AppRepository namesakes
     * request for request.
     */
    fun getRouteOutletTypes(userId: String) = resource { api.fetchRouteOutletTypes(userId) }

    fun getOutletInfoDetails(outletId: String?) = resource { api.getShyamOutletInfoDetails(outletId) }
}
