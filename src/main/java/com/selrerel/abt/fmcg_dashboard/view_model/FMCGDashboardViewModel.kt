/*
 * Holds the dashboard screens' data as LiveData holders of Resource values and fills them from
 * DashboardRepository. Each fetch, update or load method launches a coroutine in viewModelScope,
 * collects the Flow the repository returns and writes each emitted Resource into a holder. Where a
 * method feeds more than one holder, a target, type or index argument picks which. Several public
 * properties and methods are aliases that return the same private holder or forward to another
 * loader, so observers of either name see the same updates. A new call does not cancel an earlier
 * one aimed at the same holder, so the last emission to arrive is the one observers keep, and all
 * collection stops when the ViewModel is cleared.
 */
package com.selrerel.abt.fmcg_dashboard.view_model

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import models.BankDetailsAdapter
import models.CategoryResponse
import models.CountResponse
import models.DailySalesResponse
import models.MonthToDateResponse
import models.TargetResponse
import models.DealerResponse
import models.ExecutiveResponse
import models.OrdersResponse
import models.SalesResponse
import models.SlotResponse
import models.StatsResponse
import models.SummaryItem
import models.SummaryRequest
import models.SummaryRequest2
import models.SummaryResponse
import models.TeamResponse
import repository.DashboardRepository
import kotlinx.coroutines.launch

/**
 * The repository defaults to a new DashboardRepository, so a screen can build this with no
 * arguments while a test can pass its own repository.
 */
class FMCGDashboardViewModel(
    private val repository: DashboardRepository = DashboardRepository()
) : ViewModel() {

    // ── Counts ────────────────────────────────────────────────
    private val _countsA = MutableLiveData<Resource<CountResponse>>()
    /**
     * Each public getter returns the private holder itself, typed as MutableLiveData, so a write
     * through either name reaches the same observers; countsA is also exposed as countResponse and
     * is filled by both updatePickerBatch and fetchCounts.
     */
    val countsA: MutableLiveData<Resource<CountResponse>> get() = _countsA

    private val _countsB = MutableLiveData<Resource<CountResponse>>()
    val countsB: MutableLiveData<Resource<CountResponse>> get() = _countsB

    // ── Orders ────────────────────────────────────────────────
    private val _ordersA = MutableLiveData<Resource<OrdersResponse>>()
    val ordersA: MutableLiveData<Resource<OrdersResponse>> get() = _ordersA

    private val _ordersB = MutableLiveData<Resource<OrdersResponse>>()
    val ordersB: MutableLiveData<Resource<OrdersResponse>> get() = _ordersB

    // ── Dealers ───────────────────────────────────────────────
    private val _dealersA = MutableLiveData<Resource<DealerResponse>>()
    val dealersA: MutableLiveData<Resource<DealerResponse>> get() = _dealersA

    private val _dealersB = MutableLiveData<Resource<DealerResponse>>()
    val dealersB: MutableLiveData<Resource<DealerResponse>> get() = _dealersB

    // ── Executives ────────────────────────────────────────────
    private val _execA = MutableLiveData<Resource<ExecutiveResponse>>()
    /**
     * execA also backs targetResponse and is written only by fetchExecutiveSummary, which
     * fetchTargetSummary forwards to.
     */
    val execA: MutableLiveData<Resource<ExecutiveResponse>> get() = _execA

    private val _execB = MutableLiveData<Resource<ExecutiveResponse>>()
    /**
     * execB also backs executiveResponse; fetchExecutives and fetchActiveExecutives with target 1
     * fill it.
     */
    val execB: MutableLiveData<Resource<ExecutiveResponse>> get() = _execB

    private val _execC = MutableLiveData<Resource<ExecutiveResponse>>()
    val execC: MutableLiveData<Resource<ExecutiveResponse>> get() = _execC

    // ── Summary ───────────────────────────────────────────────
    private val _summaryItems = MutableLiveData<Resource<SummaryItem>>()
    val summaryItems: MutableLiveData<Resource<SummaryItem>> get() = _summaryItems

    // ── Slots ─────────────────────────────────────────────────
    private val _slotsA = MutableLiveData<Resource<SlotResponse>>()
    val slotsA: MutableLiveData<Resource<SlotResponse>> get() = _slotsA

    private val _slotsB = MutableLiveData<Resource<SlotResponse>>()
    val slotsB: MutableLiveData<Resource<SlotResponse>> get() = _slotsB

    private val _slotsC = MutableLiveData<Resource<SlotResponse>>()
    val slotsC: MutableLiveData<Resource<SlotResponse>> get() = _slotsC

    // ── Summary responses ─────────────────────────────────────
    private val _summaryA = MutableLiveData<Resource<SummaryResponse>>()
    val summaryA: MutableLiveData<Resource<SummaryResponse>> get() = _summaryA

    private val _summaryB = MutableLiveData<Resource<SummaryResponse>>()
    val summaryB: MutableLiveData<Resource<SummaryResponse>> get() = _summaryB

    private val _summaryC = MutableLiveData<Resource<SummaryResponse>>()
    val summaryC: MutableLiveData<Resource<SummaryResponse>> get() = _summaryC

    // ── Sales / Stats / Team ──────────────────────────────────
    private val _salesRes = MutableLiveData<Resource<SalesResponse>>()
    val salesRes: MutableLiveData<Resource<SalesResponse>> get() = _salesRes

    private val _statsRes = MutableLiveData<Resource<StatsResponse>>()
    val statsRes: MutableLiveData<Resource<StatsResponse>> get() = _statsRes

    private val _teamRes = MutableLiveData<Resource<TeamResponse>>()
    val teamRes: MutableLiveData<Resource<TeamResponse>> get() = _teamRes

    // ── Fetch Orders — target 1 = _ordersA, target 2 = _ordersB

    fun fetchDriverOrders(request: SummaryRequest2, target: Int) {
        viewModelScope.launch {
            // Each emission is stored, not just the last, so if the repository's Flow emits more
            // than once, for example a loading state and then the reply, observers see each in
            // turn; viewModelScope runs on the main thread, which setting value requires.
            repository.getDriverOrders(request).collect { result ->
                when (target) {
                    // A target other than 1 or 2 matches no branch, so its results are collected
                    // but stored nowhere; target 3 leaves both order holders unchanged.
                    1 -> _ordersA.value = result
                    2 -> _ordersB.value = result
                }
            }
        }
    }

    // ── Slots — target 1 = _slotsA, target 2 = _slotsB, any other = _slotsC

    fun fetchOrderPickOrders(request: SummaryRequest2, target: Int) {
        viewModelScope.launch {
            repository.getOrderPickOrders(request).collect { result ->
                when (target) {
                    // Unlike fetchDriverOrders this has a fallback branch: target 0, 3 or -1 all
                    // land in _slotsC.
                    1    -> _slotsA.value = result
                    2    -> _slotsB.value = result
                    else -> _slotsC.value = result
                }
            }
        }
    }

    // ── Team / Sales / Stats ──────────────────────────────────

    fun fetchPickupBySlot(request: SummaryRequest2) {
        viewModelScope.launch {
            // _teamRes is also filled by fetchTeamDetails, so teamRes and teamResponse show
            // whichever reply arrived last.
            repository.getPickupBySlot(request).collect { result ->
                _teamRes.value = result
            }
        }
    }

    fun fetchPickupRouteList(request: SummaryRequest2) {
        viewModelScope.launch {
            // fetchSalesSummary forwards here as well, while loadTrend sends the same repository
            // call's replies to bannerData instead of _salesRes.
            repository.getPickupRouteList(request).collect { result ->
                _salesRes.value = result
            }
        }
    }

    fun fetchPickupTasks(request: SummaryRequest) {
        viewModelScope.launch {
            // _statsRes is shared with fetchTeamStats, which calls getPickupTasks with a
            // SummaryRequest2 rather than a SummaryRequest.
            repository.getPickupTasks(request).collect { result ->
                _statsRes.value = result
            }
        }
    }

    // ── Picker Batch — target 1 = _countsA, target 2 = _countsB

    fun updatePickerBatch(request: SummaryRequest, target: Int) {
        viewModelScope.launch {
            repository.updatePickerBatch(request).collect { result ->
                when (target) {
                    // Same routing as fetchCounts; any other target stores nothing.
                    1 -> _countsA.value = result
                    2 -> _countsB.value = result
                }
            }
        }
    }

    // ── Pick Task — target 1 = _summaryA, 2 = _summaryB, 3 = _summaryC

    fun updatePickTask(request: SummaryRequest2, target: Int) {
        viewModelScope.launch {
            repository.updatePickTask(request).collect { result ->
                when (target) {
                    // Only targets 1 to 3 are stored; target 0 or 4 is collected and dropped.
                    1 -> _summaryA.value = result
                    2 -> _summaryB.value = result
                    3 -> _summaryC.value = result
                }
            }
        }
    }

    // ── Executives — target 1 = _execB, 2 = _execC

    fun fetchExecutives(request: SummaryRequest2, target: Int) {
        viewModelScope.launch {
            repository.getExecutives(request).collect { result ->
                when (target) {
                    // Target 1 fills execB, not execA, which only the executive summary writes.
                    1 -> _execB.value = result
                    2 -> _execC.value = result
                }
            }
        }
    }

    // ── Dealers — target 1 = _dealersA, target 2 = _dealersB

    fun fetchDealers(request: SummaryRequest2, target: Int) {
        viewModelScope.launch {
            repository.getDealers(request).collect { result ->
                when (target) {
                    1 -> _dealersA.value = result
                    2 -> _dealersB.value = result
                }
            }
        }
    }

    // ── Executive Summary — always → _execA

    fun fetchExecutiveSummary(request: SummaryRequest2) {
        viewModelScope.launch {
            repository.getExecutiveSummary(request).collect { result ->
                _execA.value = result
            }
        }
    }

    // ── The dashboards' names for the holders above and their loads

    val teamResponse: MutableLiveData<Resource<TeamResponse>> get() = _teamRes
    val salesResponse: MutableLiveData<Resource<SalesResponse>> get() = _salesRes
    val teamStatsResponse: MutableLiveData<Resource<StatsResponse>> get() = _statsRes
    val executiveResponse: MutableLiveData<Resource<ExecutiveResponse>> get() = _execB
    /**
     * targetResponse reads _execA from fetchExecutiveSummary, while executiveResponse above reads
     * _execB from fetchExecutives with target 1.
     */
    val targetResponse: MutableLiveData<Resource<ExecutiveResponse>> get() = _execA
    val countResponse: MutableLiveData<Resource<CountResponse>> get() = _countsA

    // Another JVM name than summaryData's getter (the dashboard's category summary).
    @JvmName("summaryItemsData")
    fun getSummaryData(): MutableLiveData<Resource<SummaryItem>> = _summaryItems

    /** A manager's team (type 1: the team's members). */
    fun fetchTeamDetails(request: SummaryRequest, type: Int) {
        viewModelScope.launch {
            // Replies go to _teamRes, the holder fetchPickupBySlot also fills.
            repository.getPickupBySlot(request).collect { result -> _teamRes.value = result }
        }
    }

    /** The team's size and how many of it are active: type 1 into countResponse, 2 into countsB. */
    fun fetchCounts(request: SummaryRequest2, type: Int) {
        viewModelScope.launch {
            // Calls the repository's updatePickerBatch with a SummaryRequest2, whereas the
            // updatePickerBatch method passes a SummaryRequest; both write the same two count
            // holders, and type 3 stores nothing.
            repository.updatePickerBatch(request).collect { result ->
                when (type) {
                    1 -> _countsA.value = result
                    2 -> _countsB.value = result
                }
            }
        }
    }

    fun fetchTeamStats(request: SummaryRequest2) {
        viewModelScope.launch {
            repository.getPickupTasks(request).collect { result -> _statsRes.value = result }
        }
    }

    /**
     * These three only forward, so fetchSalesSummary updates salesRes and salesResponse exactly as
     * fetchPickupRouteList does.
     */
    fun fetchSalesSummary(request: SummaryRequest2) = fetchPickupRouteList(request)

    /**
     * The type maps as in fetchExecutives: 1 into execB, 2 into execC.
     */
    fun fetchActiveExecutives(request: SummaryRequest2, type: Int) = fetchExecutives(request, type)

    fun fetchTargetSummary(request: SummaryRequest2) = fetchExecutiveSummary(request)

    // ── The FMCG dashboard's figures: each load routes its reply by index, as the screen tags its requests

    val topItemsData = MutableLiveData<Resource<BankDetailsAdapter?>>()
    /**
     * Unlike the holders above, these are public MutableLiveData with no private backing field,
     * each holds a Resource of a nullable type, and each is written by exactly one load method
     * below.
     */
    val bottomItemsData = MutableLiveData<Resource<BankDetailsAdapter?>>()
    val progressStatus = MutableLiveData<Resource<ExecutiveResponse?>>()
    val comparisonStatus = MutableLiveData<Resource<ExecutiveResponse?>>()
    val targetRates = MutableLiveData<Resource<TargetResponse?>>()
    val targetRateSummary = MutableLiveData<Resource<TargetResponse?>>()
    val presentPercent = MutableLiveData<Resource<SummaryResponse?>>()
    val presentPercentSecond = MutableLiveData<Resource<SummaryResponse?>>()
    val deltaData = MutableLiveData<Resource<SummaryResponse?>>()
    val bannerData = MutableLiveData<Resource<SalesResponse?>>()
    val summaryData = MutableLiveData<Resource<CategoryResponse?>>()
    val primarySalesData = MutableLiveData<Resource<DailySalesResponse?>>()
    val secondarySalesData = MutableLiveData<Resource<DailySalesResponse?>>()
    val monthToDateData = MutableLiveData<Resource<MonthToDateResponse?>>()
    val monthToDateProgressData = MutableLiveData<Resource<MonthToDateResponse?>>()
    val monthToDateValueData = MutableLiveData<Resource<MonthToDateResponse?>>()

    /** The sales rows: index 1 the period's (topItemsData), 2 the month / quarter's (bottomItemsData). */
    fun loadStoreData(request: SummaryRequest2, index: Int) {
        viewModelScope.launch {
            // The choice is by equality with 1: index 1 goes to topItemsData and any other value,
            // such as 0 or 3, goes to bottomItemsData.
            repository.storeData(request).collect { result -> (if (index == 1) topItemsData else bottomItemsData).value = result }
        }
    }

    /** The daily rates: index 1 into targetRates, 2 into targetRateSummary. */
    fun loadCategoryData(request: SummaryRequest2, index: Int) {
        viewModelScope.launch {
            // As in loadStoreData, any index other than 1 lands in targetRateSummary.
            repository.categoryData(request).collect { result -> (if (index == 1) targetRates else targetRateSummary).value = result }
        }
    }

    /** Attendance, visit and target days: index 1 into progressStatus, 2 into comparisonStatus. */
    fun loadRegionData(request: SummaryRequest, index: Int) {
        viewModelScope.launch {
            // Calls the same getExecutiveSummary as fetchExecutiveSummary but with a
            // SummaryRequest, and writes into progressStatus or comparisonStatus, leaving execA
            // untouched; any index but 1 goes to comparisonStatus.
            repository.getExecutiveSummary(request).collect { result -> (if (index == 1) progressStatus else comparisonStatus).value = result }
        }
    }

    /** Sales and visits of the month so far: index 1, 2, 3 into monthToDateData, -ProgressData, -ValueData. */
    fun loadProductData(request: SummaryRequest2, index: Int) {
        viewModelScope.launch {
            // The when has no else, so index 0 or 4 is collected and stored nowhere.
            repository.productData(request).collect { result ->
                when (index) {
                    1 -> monthToDateData.value = result
                    2 -> monthToDateProgressData.value = result
                    3 -> monthToDateValueData.value = result
                }
            }
        }
    }

    /** Visits against target, today's and the month's: index 1, 2, 3 into presentPercent, presentPercentSecond, deltaData. */
    fun loadChannelData(request: SummaryRequest2, index: Int) {
        viewModelScope.launch {
            // Same rule as loadProductData: only indexes 1 to 3 are stored, and index 3 goes to
            // deltaData.
            repository.channelData(request).collect { result ->
                when (index) {
                    1 -> presentPercent.value = result
                    2 -> presentPercentSecond.value = result
                    3 -> deltaData.value = result
                }
            }
        }
    }

    /** The visits by day: index 1 into primarySalesData, 2 into secondarySalesData. */
    fun loadMonthlyData(request: SummaryRequest2, index: Int) {
        viewModelScope.launch {
            // Any index other than 1, not only 2, goes to secondarySalesData.
            repository.monthlyData(request).collect { result -> (if (index == 1) primarySalesData else secondarySalesData).value = result }
        }
    }

    fun loadSummary(request: SummaryRequest2) {
        viewModelScope.launch {
            // There is one holder and no index, so every call's replies land in summaryData and
            // overlapping calls leave the latest emission.
            repository.summary(request).collect { result -> summaryData.value = result }
        }
    }

    fun loadTrend(request: SummaryRequest) {
        viewModelScope.launch {
            // Same repository call as fetchPickupRouteList but given a SummaryRequest, with
            // replies in bannerData, so the banner and salesRes never overwrite each other.
            repository.getPickupRouteList(request).collect { result -> bannerData.value = result }
        }
    }
}
