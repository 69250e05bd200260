/*
 * Gson reads the outlet classification reply into nested immutable data classes. The top level
 * carries a status flag, a message and one Data block; Data holds the user's counts plus two
 * lists, one of agents and one of per-agent route groups. Only the route and beat classes are
 * Parcelable, so a route can travel between screens with its beats attached while the rest stays
 * in memory.
 */
package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Outlet classification of a user: the user's own counts per class, the agents of the team and,
 * per agent, the routes with the beats (outlets) on them. The route screens hand a route on to the
 * detail screen as a parcel.
 */
data class GetOutletClassificationInfoResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data? = null
) {

    /**
     * Six outlet classes each get three counts (total, visits and orders): new, active, toBeDead,
     * dead, unProductive and neverVisited. Any count missing from the JSON stays null, never 0.
     */
    data class Data(
        @SerializedName("userName") val userName: String? = null,
        @SerializedName("roleId") val roleId: Int? = null,
        @SerializedName("subRoleId") val subRoleId: Int? = null,
        @SerializedName("totalOutletCount") val totalOutletCount: Int? = null,
        @SerializedName("newCount") val newCount: Int? = null,
        @SerializedName("newVisitCount") val newVisitCount: Int? = null,
        @SerializedName("newOrderCount") val newOrderCount: Int? = null,
        @SerializedName("activeCount") val activeCount: Int? = null,
        @SerializedName("activeVisitCount") val activeVisitCount: Int? = null,
        @SerializedName("activeOrderCount") val activeOrderCount: Int? = null,
        @SerializedName("toBeDeadCount") val toBeDeadCount: Int? = null,
        @SerializedName("toBeDeadVisitCount") val toBeDeadVisitCount: Int? = null,
        @SerializedName("toBeDeadOrderCount") val toBeDeadOrderCount: Int? = null,
        @SerializedName("deadCount") val deadCount: Int? = null,
        @SerializedName("deadVisitCount") val deadVisitCount: Int? = null,
        @SerializedName("deadOrderCount") val deadOrderCount: Int? = null,
        @SerializedName("unProductiveCount") val unProductiveCount: Int? = null,
        @SerializedName("unProductiveVisitCount") val unProductiveVisitCount: Int? = null,
        @SerializedName("unProductiveOrderCount") val unProductiveOrderCount: Int? = null,
        @SerializedName("neverVisitedCount") val neverVisitedCount: Int? = null,
        @SerializedName("neverVisitedVisitCount") val neverVisitedVisitCount: Int? = null,
        @SerializedName("neverVisitedOrderCount") val neverVisitedOrderCount: Int? = null,
        @SerializedName("agentWiseOutletClassifications") val agentWiseOutletClassifications: List<AgentWiseOutletClassification>? = null,
        @SerializedName("agentRouteWiseOutletClassifications") val agentRouteWiseOutletClassifications: List<AgentRouteWiseOutletClassification>? = null
    ) {

        // Holds only who the agent is; the routes are in the separate
        // agentRouteWiseOutletClassifications list, which this class does not link to.
        data class AgentWiseOutletClassification(
            @SerializedName("agentId") val agentId: String? = null,
            @SerializedName("agentName") val agentName: String? = null,
            @SerializedName("roleId") val roleId: Int? = null,
            @SerializedName("subRoleId") val subRoleId: Int? = null
        )

        // A wrapper with just a route list; it is not Parcelable, so screens pass on the inner
        // route rather than this group.
        data class AgentRouteWiseOutletClassification(
            @SerializedName("routeWiseOutletClassifications") val routeWiseOutletClassifications: List<RouteWiseOutletClassification>? = null
        ) {

            @Parcelize
            data class RouteWiseOutletClassification(
                @SerializedName("routeId") val routeId: Int? = null,
                @SerializedName("routeName") val routeName: String? = null,
                @SerializedName("beatDetails") val beatDetails: List<BeatDetail>? = null
            ) : Parcelable {

                /**
                 * One outlet on the route, identified by a string id.
                 */
                @Parcelize
                data class BeatDetail(
                    @SerializedName("outletId") val outletId: String? = null,
                    @SerializedName("outletName") val outletName: String? = null
                ) : Parcelable
            }
        }
    }
}
