/*
 * Each method hands its request unchanged to one ApiService call wrapped in resource. The returned
 * flow emits Loading, then Success with the body or Error with the message. Nothing is sent until
 * the flow is collected, and every collection sends the request again. The api defaults to a
 * service built by ApiClientFactory for its default URL, and a caller may pass another ApiService.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.dms.model.OrderPickTaskListByOrderRequest
import com.selrerel.abt.dms.model.OrderPickTaskListRequest
import com.selrerel.abt.dms.model.OrderPickTaskUpdateRequest
import com.selrerel.abt.dms.model.OrderPickerTaskUpdateRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListDriverRequest
import com.selrerel.abt.dms.model.PickupTaskBySlotNoRequest
import com.selrerel.abt.dms.model.PickupTaskListRequest

/**
 * The order picking and packing calls of the DMS screens, each as the states a screen observes.
 */
class DMSRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun getOrdersAndTaskListDriver(model: OrdersAndTaskListDriverRequest) = resource { api.getOrdersAndTaskListDriver(model) }

    fun getOrderPickTaskList(model: OrderPickTaskListRequest) = resource { api.getOrderPickTaskList(model) }

    fun getPickupTaskBySlotNo(model: PickupTaskBySlotNoRequest) = resource { api.getPickupTaskBySlotNo(model) }

    fun getPickupTaskList(model: PickupTaskListRequest) = resource { api.getPickupTaskList(model) }

    fun getOrderPickTaskListByOrder(model: OrderPickTaskListByOrderRequest) = resource { api.getOrderPickTaskListByOrder(model) }

    /**
     * Takes a list and sends it in one request, not one call per task.
     */
    fun updateOrderPickerTasks(model: List<OrderPickerTaskUpdateRequest>) = resource { api.updateOrderPickerTasks(model) }

    fun updateOrderPickTask(model: OrderPickTaskUpdateRequest) = resource { api.updateOrderPickTask(model) }
}
