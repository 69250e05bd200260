/*
 * Its one method sends the model to getOutletClassificationInfo through resource, so the screen
 * observes Loading and then Success with the reply body or Error with the message.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.client_outlet.model.SubmitOutletClassificationModel

/**
 * The requests of the outlet classification screens: the classification counts of a user, his
 * team and their routes.
 */
class OutletRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun submitOutletClassification(model: SubmitOutletClassificationModel) =
        resource { api.getOutletClassificationInfo(model) }
}
