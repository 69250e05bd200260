/*
 * Stand-in for the app's back end: the Kotlin retailer orders screen
 * (com.selrerel.abt.retailer.fragments.ViewOrdersRetailOrderNewFragment). The orders an agent placed between two
 * days, those orders' lines summed by product (the screen's grouped view), and the orders placed for one outlet, all
 * read from the purchase orders the Store keeps ("purchaseOrders", placed through RetailerHandlers); an order's status
 * is set by RetailerHandlers' poDeliveryStatusUpdate.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RetailerOrdersHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "getUserRequestedPurchaseOrders", this::ordersOfDays);
        server.on("POST", "getUserRequestedPurchaseOrderDetails", this::productsOfDays);
        server.on("POST", "outletPurchaseOrders", this::ordersOfOutlet);
    }

    /** The agent's orders (agentId) kept from fromDate to toDate (yyyy-MM-dd). */
    private List<JsonObject> kept(StubServer.Request r) {
        String agentId = r.field("agentId");
        LocalDate from = LocalDate.parse(r.field("fromDate"));
        LocalDate to = LocalDate.parse(r.field("toDate"));
        return store.where("purchaseOrders", o -> agentId != null && agentId.equals(Store.text(o, "agentId")) && !day(o).isBefore(from) && !day(o).isAfter(to));
    }

    private static LocalDate day(JsonObject record) {
        return Instant.ofEpochMilli(record.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** An order as PurchaseOrdersDataModel: its id, number, stores, amount, status, day and lines. */
    private static JsonObject order(JsonObject record) {
        JsonObject order = new JsonObject();
        order.add("id", record.has("orderId") ? record.get("orderId") : record.get("id"));
        for (String key : List.of("purchaseOrderId", "adminId", "agentId", "status", "orderFrom", "orderFromName", "orderTo", "orderToName", "orderAmount")) {
            order.add(key, record.get(key));
        }
        order.add("orderDate", record.get("createdAt"));
        order.add("purchaseOrderDetails", lines(record));
        return order;
    }

    private static JsonArray lines(JsonObject record) {
        return record.has("purchaseOrderDetails") && record.get("purchaseOrderDetails").isJsonArray()
                ? record.getAsJsonArray("purchaseOrderDetails") : new JsonArray();
    }

    private Object ordersOfDays(StubServer.Request r) {
        List<JsonObject> orders = kept(r).stream().map(RetailerOrdersHandlers::order).toList();
        return answer(true, orders.size() + " orders", orders);
    }

    /** The lines of the agent's orders between the days summed by product: product, orderQty and total. */
    private Object productsOfDays(StubServer.Request r) {
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (JsonObject record : kept(r)) {
            for (JsonElement element : lines(record)) {
                JsonObject line = element.getAsJsonObject();
                double qty = line.has("orderQty") ? line.get("orderQty").getAsDouble() : 0;
                double price = line.has("unitPrice") ? line.get("unitPrice").getAsDouble() : 0;
                double[] sum = sums.computeIfAbsent(Store.text(line, "product"), p -> new double[2]);
                sum[0] += qty;
                sum[1] += line.has("total") ? line.get("total").getAsDouble() : qty * price;
            }
        }
        List<JsonObject> rows = sums.entrySet().stream().map(e -> {
            JsonObject row = new JsonObject();
            row.addProperty("product", e.getKey());
            row.addProperty("orderQty", String.valueOf(e.getValue()[0]));
            row.addProperty("total", String.valueOf(e.getValue()[1]));
            return row;
        }).toList();
        return answer(true, rows.size() + " products", rows);
    }

    /** The orders placed for the outlet (form field outletId: the order's orderFrom). */
    private Object ordersOfOutlet(StubServer.Request r) {
        String outletId = r.field("outletId");
        List<JsonObject> orders = store.where("purchaseOrders", o -> outletId != null && outletId.equals(Store.text(o, "orderFrom")))
                .stream().map(RetailerOrdersHandlers::order).toList();
        return answer(true, orders.size() + " orders", orders);
    }
}
