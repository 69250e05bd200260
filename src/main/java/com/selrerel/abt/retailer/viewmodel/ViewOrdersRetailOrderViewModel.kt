/*
 * Holds one StateFlow of Resource per kind of retailer-order request and fills it from
 * StockRepository calls. Every request ends in a method that launches a coroutine in
 * viewModelScope, sets its flow to Loading when collection starts, and maps each ApiSuccess,
 * ApiException or ApiEmpty emission to Success or Error. Several entry points share a flow:
 * updateRetailerOrder and loadPastOrders both write purchaseOrders, all submit-style wrappers
 * write userRequestedOrderDetails, cancelRetailerOrder and searchPurchaseOrders both write
 * dataInteger, and stockReturnOrders is purchaseOrderPage itself. A screen observes a flow and
 * then calls a method; overlapping calls on one flow are not cancelled, so the last emission
 * written is what observers see.
 */
package com.selrerel.abt.retailer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource
import bi.StockRepository
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringArrayBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.performance.model.GetManagerAgentsPerformanceResponse
import com.selrerel.abt.retailer.model.DownloadPurchaseOrderPDFModel
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderAndInvoicePdfModel
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel
import com.selrerel.abt.retailer.model.UserRequestedPurchaseOrderDetailsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The only parameter has a default, so Kotlin also generates a no-argument constructor; the
 * default ViewModel factory can build this class, and tests can pass another StockRepository.
 */
class ViewOrdersRetailOrderViewModel(
  private val repository: StockRepository = StockRepository()
) : ViewModel() {

  /**
   * Starts as Idle, so an observer can tell that no request has been made yet apart from one in
   * flight.
   */
  private val agentsPerformanceMutable =
    MutableStateFlow<Resource<GetManagerAgentsPerformanceResponse>>(Resource.Idle())
  /**
   * A read-only view of the same state, so only this class can write it.
   */
  val agentsPerformance: StateFlow<Resource<GetManagerAgentsPerformanceResponse>> = agentsPerformanceMutable.asStateFlow()

  fun loadAgentsPerformance(mcID: String?) {
    // The coroutine is bound to the ViewModel: clearing the ViewModel cancels collection, and no
    // later state is written.
    viewModelScope.launch {
      // onStart runs before the repository flow emits, so observers always see Loading first. A
      // second call launches a separate coroutine without cancelling the first, and both write
      // this flow.
      repository.getAgentsPerformance(mcID)
        .onStart { agentsPerformanceMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              // Success needs status to be exactly true. A null body, a null status or false all
              // take the Error branch.
              if (response.data?.status == true) {
                agentsPerformanceMutable.value = Resource.Success(response.data)
              } else {
                // With a null body the Error carries a null message, so the screen has to cope
                // with missing text.
                agentsPerformanceMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              // The exception's own message is passed through; it may be null.
              agentsPerformanceMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              // Fixed text, because ApiEmpty brings no body whose message could be reported.
              agentsPerformanceMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }


  /**
   * Shared by updateRetailerOrder and loadPastOrders and their wrappers, so whichever of them
   * emits last decides what purchaseOrders shows.
   */
  private val purchaseOrdersMutable =
    MutableStateFlow<Resource<PurchaseOrdersBaseResponse>>(Resource.Idle())
  val purchaseOrders: StateFlow<Resource<PurchaseOrdersBaseResponse>> = purchaseOrdersMutable.asStateFlow()

  /**
   * The result goes to purchaseOrders; a cancel's result goes to dataInteger, so update and cancel
   * results never overwrite each other.
   */
  fun updateRetailerOrder(retailerOrderModel: SubmitRetailerOrderModel) {
    viewModelScope.launch {
      // Same mapping as loadAgentsPerformance; only the repository call and the target flow
      // differ.
      repository.updateRetailerOrder(retailerOrderModel)
        .onStart { purchaseOrdersMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              // Example: a reply with status false ends as Error with the reply's message and
              // replaces any earlier Success held in purchaseOrders.
              if (response.data?.status == true) {
                purchaseOrdersMutable.value = Resource.Success(response.data)
              } else {
                purchaseOrdersMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              purchaseOrdersMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              purchaseOrdersMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }


  /**
   * Written only by submitPurchaseOrderAndInvoicePdf.
   */
  private val dataStringMutable =
    MutableStateFlow<Resource<DataStringBaseResponse>>(Resource.Idle())
  val dataString: StateFlow<Resource<DataStringBaseResponse>> = dataStringMutable.asStateFlow()

  fun submitPurchaseOrderAndInvoicePdf(submitPurchaseOrderAndInvoicePdfModel: SubmitPurchaseOrderAndInvoicePdfModel) {
    viewModelScope.launch {
      // The model is handed to the repository as given; this method builds no request of its own.
      repository.submitPurchaseOrderAndInvoicePdf(submitPurchaseOrderAndInvoicePdfModel)
        .onStart { dataStringMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              if (response.data?.status == true) {
                dataStringMutable.value = Resource.Success(response.data)
              } else {
                dataStringMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              dataStringMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              dataStringMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }

  /**
   * Written only by downloadPurchaseOrderPdf; on success the DataStringArrayBaseResponse object is
   * stored as received.
   */
  private val dataStringArrayMutable =
    MutableStateFlow<Resource<DataStringArrayBaseResponse>>(Resource.Idle())
  val dataStringArray: StateFlow<Resource<DataStringArrayBaseResponse>> = dataStringArrayMutable.asStateFlow()

  fun downloadPurchaseOrderPdf(downloadPurchaseOrderPDFModel: DownloadPurchaseOrderPDFModel) {
    viewModelScope.launch {
      repository.downloadPurchaseOrderPdf(downloadPurchaseOrderPDFModel)
        .onStart { dataStringArrayMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              if (response.data?.status == true) {
                dataStringArrayMutable.value = Resource.Success(response.data)
              } else {
                dataStringArrayMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              dataStringArrayMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              dataStringArrayMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }


  /**
   * Also exposed as stockReturnOrders. Both names refer to this same flow, so loading a page
   * updates both at once.
   */
  private val purchaseOrderPageMutable =
    MutableStateFlow<Resource<PurchaseOrdersBaseResponse>>(Resource.Idle())
  val purchaseOrderPage: StateFlow<Resource<PurchaseOrdersBaseResponse>> = purchaseOrderPageMutable.asStateFlow()

  fun loadPurchaseOrdersPage(mcID: String?, page: Int) {
    viewModelScope.launch {
      // mcID and page go to the repository unchecked, so a null id or a zero or negative page
      // reaches it as given.
      repository.loadPurchaseOrdersPage(mcID, page)
        .onStart { purchaseOrderPageMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              if (response.data?.status == true) {
                purchaseOrderPageMutable.value = Resource.Success(response.data)
              } else {
                purchaseOrderPageMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              purchaseOrderPageMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              purchaseOrderPageMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }


  /**
   * Written by searchPurchaseOrders and, through it, by cancelRetailerOrder. A search and a cancel
   * running together overwrite each other's result here.
   */
  private val dataIntegerMutable =
    MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
  val dataInteger: StateFlow<Resource<DataIntegerBaseResponse>> = dataIntegerMutable.asStateFlow()

  fun searchPurchaseOrders(mcID: String?, page: Int, size: Int) {
    viewModelScope.launch {
      // cancelRetailerOrder reuses this call: its poId arrives in the page slot and its status in
      // the size slot, so cancelRetailerOrder(id, 7, 9) sends page 7 and size 9.
      repository.searchPurchaseOrders(mcID, page, size)
        .onStart { dataIntegerMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              if (response.data?.status == true) {
                dataIntegerMutable.value = Resource.Success(response.data)
              } else {
                dataIntegerMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              dataIntegerMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              dataIntegerMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }


  /**
   * Target of submitRetailerOrder and of every wrapper over it: loadGroupedPurchaseOrders,
   * submitOrder, retryOrder and syncOrder.
   */
  private val userRequestedOrderDetailsMutable =
    MutableStateFlow<Resource<UserRequestedPurchaseOrderDetailsResponse>>(Resource.Idle())
  val userRequestedOrderDetails: StateFlow<Resource<UserRequestedPurchaseOrderDetailsResponse>> = userRequestedOrderDetailsMutable.asStateFlow()

  fun submitRetailerOrder(retailerOrderModel: SubmitRetailerOrderModel) {
    viewModelScope.launch {
      // Collection follows the same Loading, Success and Error mapping as the other requests.
      repository.submitRetailerOrder(retailerOrderModel)
        .onStart { userRequestedOrderDetailsMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              if (response.data?.status == true) {
                userRequestedOrderDetailsMutable.value = Resource.Success(response.data)
              } else {
                userRequestedOrderDetailsMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              userRequestedOrderDetailsMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              userRequestedOrderDetailsMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }

  /**
   * Written only by loadPurchaseOrders, so this result survives calls that write purchaseOrders or
   * purchaseOrderPage.
   */
  private val purchaseOrderFilterMutable =
    MutableStateFlow<Resource<PurchaseOrdersBaseResponse>>(Resource.Idle())
  val purchaseOrderFilter: StateFlow<Resource<PurchaseOrdersBaseResponse>> = purchaseOrderFilterMutable.asStateFlow()

  /**
   * Writes purchaseOrderFilter, a third flow of PurchaseOrdersBaseResponse next to
   * purchaseOrders and purchaseOrderPage, so loading all orders leaves paged
   * results untouched.
   */
  fun loadPurchaseOrders(mcID: String?, fromDate: String, toDate: String) {
    viewModelScope.launch {
      // The three arguments are packed by position into a SubmitRetailerOrderModel, the same model
      // type that updateRetailerOrder and submitRetailerOrder take.
      repository.loadPurchaseOrders(SubmitRetailerOrderModel(mcID, fromDate, toDate))
        .onStart { purchaseOrderFilterMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              // Example: a reply whose status is true is stored whole as Success; the screen reads
              // the order list from it.
              if (response.data?.status == true) {
                purchaseOrderFilterMutable.value = Resource.Success(response.data)
              } else {
                purchaseOrderFilterMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              purchaseOrderFilterMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              purchaseOrderFilterMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }

  /** Stock returns are the agent's orders of one status, loaded by loadPurchaseOrdersPage: the same flow. */
  val stockReturnOrders: StateFlow<Resource<PurchaseOrdersBaseResponse>> get() = purchaseOrderPage

  /** The agent's own orders between two days (role 0, sub role 2), on purchaseOrders. */
  fun getRetailerPurchaseOrders(mcID: String, fromDate: String, toDate: String) =
    updateRetailerOrder(SubmitRetailerOrderModel(mcID, fromDate, toDate))

  /** The orders between two days grouped by product, on userRequestedOrderDetails. */
  fun loadGroupedPurchaseOrders(mcID: String, fromDate: String, toDate: String) =
    submitRetailerOrder(SubmitRetailerOrderModel(mcID, fromDate, toDate))

  /** An order's status set (9 cancels it), answered on dataInteger. */
  fun cancelRetailerOrder(mcID: String?, poId: Int, status: Int) = searchPurchaseOrders(mcID, poId, status)

  /** The orders placed for one outlet, on purchaseOrders. */
  fun loadPastOrders(outletId: String?) {
    viewModelScope.launch {
      // Writes purchaseOrdersMutable, so one outlet's orders replace any updateRetailerOrder
      // result in purchaseOrders, and the reverse also holds.
      repository.loadOutletOrders(outletId)
        .onStart { purchaseOrdersMutable.value = Resource.Loading() }
        .collect { response ->
          when (response) {
            is ApiSuccess -> {
              if (response.data?.status == true) {
                // The outlet reply passes the same status check as the other requests before it
                // becomes Success.
                purchaseOrdersMutable.value = Resource.Success(response.data)
              } else {
                purchaseOrdersMutable.value = Resource.Error(response.data?.message)
              }
            }
            is ApiException -> {
              purchaseOrdersMutable.value = Resource.Error(response.message)
            }
            is ApiEmpty -> {
              purchaseOrdersMutable.value =
                Resource.Error("Empty response has been received")
            }
          }
        }
    }
  }

  /**
   * Takes a non-null id but otherwise behaves as loadPastOrders, reporting on purchaseOrders.
   */
  fun fetchOrdersByOutlet(outletId: String) = loadPastOrders(outletId)

  /**
   * submitOrder, retryOrder and syncOrder each pass the model unchanged to submitRetailerOrder and
   * differ only in name; all three report on userRequestedOrderDetails.
   */
  fun submitOrder(model: SubmitRetailerOrderModel) = submitRetailerOrder(model)

  /**
   * Sends the model again as a new request; the earlier result in userRequestedOrderDetails stays
   * until Loading replaces it.
   */
  fun retryOrder(model: SubmitRetailerOrderModel) = submitRetailerOrder(model)

  /**
   * Same path as submitOrder, so its result cannot be told apart from a submit or a retry on the
   * shared flow.
   */
  fun syncOrder(model: SubmitRetailerOrderModel) = submitRetailerOrder(model)
}
