package if_

import com.google.gson.annotations.SerializedName

/** The promoter summary request: a user and the date range of the visits asked for. */
data class SummaryRequest(
    @SerializedName("mcId") val mcId: String?,
    @SerializedName("fromDate") val fromDate: String?,
    @SerializedName("toDate") val toDate: String?
)
