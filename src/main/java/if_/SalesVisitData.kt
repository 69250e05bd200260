package if_

import com.google.gson.annotations.SerializedName

/** One visit ticket of the promoter summary: its type (0 for a promoter visit) and its order in the day. */
data class SalesVisitData(
    @SerializedName("visitType") val visitType: Int? = null,
    @SerializedName("visitOrder") val visitOrder: Int? = null
)
