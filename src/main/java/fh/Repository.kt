/*
 * Each method wraps one ApiService call in the resource or reply helper and returns whatever that
 * helper returns. The class keeps no state except the api instance. By default that instance is
 * the service built by ApiClientFactory from the default URL, and a caller can pass another one
 * through the constructor.
 */
package fh

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.manager.model.LocationTimelineModel
import com.selrerel.abt.manager.model.LocationTimelineTrackerModel
import com.selrerel.abt.manager.model.ViewRealTimeLocationTrackingDetailsRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.reply
import repository.resource

/**
 * The requests of the location timeline and profile screens (LocationTimelineTrackingViewModel): a
 * manager's agents, an agent's timeline and tracking of a day, the real-time locations, the user's
 * photo upload, and the levels and mappings of the user's company.
 */
class Repository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    /**
     * The userId is nullable and goes through to the service unchanged.
     */
    fun getManagerAgents(userId: String?) = resource { api.getManagerAgents(userId) }

    fun getUserTimeline(model: LocationTimelineModel) = resource { api.getUserTimeline(model) }

    fun getLocationTracking(model: LocationTimelineTrackerModel) = resource { api.getLocationTracking(model) }

    fun getRealTimeLocation(request: ViewRealTimeLocationTrackingDetailsRequest?) = resource { api.getRealTimeLocation(request) }

    /**
     * This is the only call wrapped in reply rather than resource; the file part and the mcId body
     * are passed through unchanged.
     */
    fun uploadImage(file: MultipartBody.Part, mcId: RequestBody) = reply { api.saveMcImage(file, mcId) }

    fun getUserLevels(userId: String) = resource { api.getUserLevels(userId) }

    fun getUserMappings(userId: String) = resource { api.getUserMappings(userId) }
}
