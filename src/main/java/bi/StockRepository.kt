package bi

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel
import com.selrerel.abt.retailer.model.GetLedgerTransactionsBaseResponse
import com.selrerel.abt.retailer.model.DownloadPurchaseOrderPDFModel
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderAndInvoicePdfModel
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderByProductsModel
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.reply

/**
 * The requests of the deposit cash and distributor direct dispatch screens: an agent's ledger
 * transactions and a deposit approved, the products a retailer may order from a distributor, the
 * outlet photo and the purchase order sent.
 */
class StockRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun getLedgerTransactions(model: SubmitViewT23ReportModel) = reply { api.getLedgerTransactions(model) }

    fun submitDeposit(data: GetLedgerTransactionsBaseResponse.Data) = reply { api.submitDeposit(data) }

    fun submitQuotationProducts(model: SubmitQuotationProductMultiFilterModel) = reply { api.getProductsMultiFilter(model) }

    fun uploadImage(file: MultipartBody.Part, mcId: RequestBody, outletId: RequestBody, imageType: RequestBody) =
        reply { api.uploadImage(file, mcId, outletId, imageType) }

    fun submitPurchaseOrder(model: SubmitPurchaseOrderByProductsModel) = reply { api.submitPurchaseOrderByProducts(model) }

    // The requests of the Kotlin retailer orders screen (ViewOrdersRetailOrderViewModel), on the
    // endpoints the Java order screens call for the same jobs.
    fun getAgentsPerformance(managerId: String?) = reply { api.getManagerAgentsPerformance(managerId) }

    fun updateRetailerOrder(model: SubmitRetailerOrderModel) = reply { api.submitRetailerPurchaseOrder(model) }

    fun loadPurchaseOrders(model: SubmitRetailerOrderModel) = reply { api.getUserRequestedPurchaseOrders(model) }

    fun submitRetailerOrder(model: SubmitRetailerOrderModel) = reply { api.getUserRequestedPurchaseOrderDetails(model) }

    fun loadPurchaseOrdersPage(agentId: String?, status: Int) = reply { api.getAgentDeliveredPurchaseOrders(agentId, status) }

    fun searchPurchaseOrders(agentId: String?, orderId: Int, status: Int) = reply { api.updatePoDeliveryStatus(agentId, orderId, status) }

    fun loadOutletOrders(outletId: String?) = reply { api.getOutletPurchaseOrders(outletId) }

    fun submitPurchaseOrderAndInvoicePdf(model: SubmitPurchaseOrderAndInvoicePdfModel) = reply { api.submitPurchaseOrderInvoicePdf(model) }

    fun downloadPurchaseOrderPdf(model: DownloadPurchaseOrderPDFModel) = reply { api.downloadPurchaseOrderPdfReports(model) }
}
