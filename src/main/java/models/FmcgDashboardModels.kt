/*
 * Declares the request bodies and reply wrappers of the dashboard calls, with Gson's
 * SerializedName fixing each JSON key. Every reply carries a nullable status, and most also carry
 * a nullable list under "data". SalesResponse and ExecutiveResponse add a list property that turns
 * a missing list into an empty one. TeamData, ProductData and MtdProductData implement Parcelable,
 * so they can travel in a Bundle or Intent.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import if_.AttendanceData
import if_.SalesData
import if_.SalesVisitData

/**
 * The FMCG dashboards' requests and replies (FMCGDashboardViewModel, repository.DashboardRepository): a user (or
 * manager) with a date range and the month / year / region / quarter, primary and type filters; each reply is the
 * server's status with its rows under "data".
 */
data class SummaryRequest(
    @SerializedName("mcId") val mcId: String?,
    @SerializedName("fromDate") val fromDate: String?,
    @SerializedName("toDate") val toDate: String?,
    @SerializedName("currentMonth") val currentMonth: Int = 0,
    @SerializedName("year") val year: Int = 0,
    @SerializedName("quarter") val quarter: Int = 0,
    @SerializedName("type") val type: Int = 0
)

/**
 * Carries the same keys as SummaryRequest plus regionId, primary and customerCode; every number
 * defaults to 0 when left out.
 */
data class SummaryRequest2(
    @SerializedName("mcId") val mcId: String?,
    @SerializedName("fromDate") val fromDate: String?,
    @SerializedName("toDate") val toDate: String?,
    @SerializedName("currentMonth") val currentMonth: Int = 0,
    @SerializedName("year") val year: Int = 0,
    @SerializedName("regionId") val regionId: Int = 0,
    @SerializedName("quarter") val quarter: Int = 0,
    @SerializedName("primary") val primary: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("customerCode") val customerCode: Int = 0
)

/** A member of a manager's team, handed to the dashboard as "teamData" (parceled as its JSON). */
data class TeamData(
    @SerializedName("teamId") var teamId: String? = null,
    @SerializedName("teamName") var teamName: String? = null
) : Parcelable {
    /**
     * The whole object travels as one JSON string, so createFromParcel must read exactly that one
     * string back; adding a field needs no change here as long as Gson can map it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TeamData> {
        /**
         * Reads the single string that writeToParcel wrote and turns it back into TeamData with
         * Gson.
         */
        override fun createFromParcel(parcel: Parcel): TeamData = Gson().fromJson(parcel.readString(), TeamData::class.java)

        override fun newArray(size: Int): Array<TeamData?> = arrayOfNulls(size)
    }
}

/** The team's sales of a range: orders, new outlets, visits, sales and outlets covered of all outlets. */
data class SalesItem(
    val totalOrders: Int = 0,
    val newOutlets: Int = 0,
    val totalVisits: Int = 0,
    val productiveVisits: Int = 0,
    val totalSales: Double = 0.0,
    val coveredOutlets: Int = 0,
    val totalOutlets: Int = 0
)

/**
 * As in the other replies, both status and the rows are nullable; a reply without "data" leaves
 * result null.
 */
data class TeamResponse(val status: Boolean? = null, @SerializedName("data") val result: List<TeamData>? = null)

data class SalesResponse(val status: Boolean? = null, @SerializedName("data") val result: List<SalesItem>? = null) {
    /** The rows, as the FMCG dashboard reads them. */
    val list: List<SalesItem> get() = result ?: emptyList()
}

data class StatsResponse(val status: Boolean? = null, @SerializedName("data") val result: List<SalesVisitData>? = null)

data class ExecutiveResponse(val status: Boolean? = null, @SerializedName("data") val result: List<AttendanceData>? = null) {
    /** The rows, as the FMCG dashboard reads them. */
    val list: List<AttendanceData> get() = result ?: emptyList()
}

data class CountResponse(val status: Boolean? = null, @SerializedName("data") val result: List<SalesData>? = null)

/**
 * SummaryItem and SummaryResponse hold the same kind of rows under "data" but expose them as
 * dataList and list respectively.
 */
data class SummaryItem(val status: Boolean? = null, @SerializedName("data") val dataList: List<SalesVisitData>? = null)

data class SummaryResponse(val status: Boolean? = null, @SerializedName("data") val list: List<SalesVisitData>? = null)

/**
 * Only status is mapped; Gson skips any other key the server sends.
 */
data class OrdersResponse(val status: Boolean? = null)

data class SlotResponse(val status: Boolean? = null)

data class DealerResponse(val status: Boolean? = null)

/** A dated figure of a category summary: its count, units and value. */
data class CategoryItem(val date: String? = null, val count: Int = 0, val units: Int = 0, val value: Double = 0.0)

/** Sales of the month so far (in lakh) against target, the days elapsed of all, and the visits made of the planned. */
data class MonthToDateData(
    val salesValue: Double = 0.0,
    val targetValue: Double = 0.0,
    val targetMultiplier: Double = 1.0,
    val elapsedDays: Double = 0.0,
    val totalDays: Double = 0.0,
    val targetCount: Int = 0,
    val achievedCount: Int = 0
)

/** The dashboard's primary / secondary sales rows. */
data class BankDetailsAdapter(val status: Boolean? = null, @SerializedName("data") val list: List<SalesData>? = null)

/**
 * Each row is a model.CategorySummary, which nests its own lists of dated CategoryItem figures.
 */
data class CategoryResponse(val status: Boolean? = null, @SerializedName("data") val list: List<model.CategorySummary>? = null)

data class DailySalesResponse(val status: Boolean? = null, @SerializedName("data") val list: List<if_.DailySalesData>? = null)

/**
 * targetMultiplier is the only field of MonthToDateData whose default is 1.0 rather than 0.
 */
data class MonthToDateResponse(val status: Boolean? = null, @SerializedName("data") val list: List<MonthToDateData>? = null)

/**
 * Each row carries the three rate kinds of model.ChartItem.
 */
data class TargetResponse(val status: Boolean? = null, @SerializedName("data") val list: List<model.ChartItem>? = null)

/** A product figure handed to the product screens ("productData"); no screen reads its members. */
class ProductData() : Parcelable {
    // Nothing is written here, and createFromParcel reads nothing and returns a new empty
    // ProductData, so the write and the read stay in step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel): ProductData = ProductData()

        override fun newArray(size: Int): Array<ProductData?> = arrayOfNulls(size)
    }
}

/** A month-to-date product figure handed on as "productData"; no screen reads its members. */
class MtdProductData() : Parcelable {
    /**
     * As with ProductData, the parcel carries no data and the receiver gets a fresh empty object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MtdProductData> {
        override fun createFromParcel(parcel: Parcel): MtdProductData = MtdProductData()

        override fun newArray(size: Int): Array<MtdProductData?> = arrayOfNulls(size)
    }
}
