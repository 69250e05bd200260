package if_

import com.google.gson.annotations.SerializedName

/** The promoter summary reply: whether it succeeded and the user's visit tickets of the range. */
data class SummaryResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("tickets") val tickets: List<SalesVisitData>? = null
)
