/*
 * Stand-in for the app's back end: template 18's store reports (the app.customerreturn screens). The store an agent is
 * mapped to, the brands and SKUs of the agent's company with each SKU's stock in a store (opening stock from
 * template18-seed.json and the stock kept in "storeStock", plus what was received and transferred in, less what was
 * sold, rejected and transferred out),
 * the reports the screens submit (kept in the Store), and the stock transfers between stores (sent by the stock-out
 * screen, listed, detailed and accepted by the stock-in screen); and the customers on a route for the meeting report
 * (app.report.CreateReportFragment); the warehouses a purchase order is placed to (the company's outlets).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Template18Handlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("template18-seed.json");
        server.on("POST", "agent_mapped_store", this::mappedStore);
        server.on("POST", "t18_brands_in_store", this::brands);
        server.on("POST", "t18productreceivingbrands", this::brands);
        server.on("POST", "t18_skus_in_store", this::skus);
        server.on("POST", "t18productreceivingskus", this::orderedSkus);
        server.on("POST", "t18salereport", r -> save(r, "t18SaleReports"));
        server.on("POST", "t18purchaseorderreport", r -> save(r, "t18PurchaseOrders"));
        server.on("POST", "t18productreceivingreport", r -> save(r, "t18ProductReceipts"));
        server.on("POST", "t18dailyrejectreport", r -> save(r, "t18DailyRejects"));
        server.on("POST", "t18customerreturn", r -> save(r, "t18CustomerReturns"));
        server.on("POST", "t18_stock_transfor", r -> save(r, "t18StockTransfers"));
        server.on("POST", "t18_stock_transfor_in", this::transfersIn);
        server.on("POST", "t18_stock_transfor_details", this::transferDetails);
        server.on("POST", "t18_update_stock_transfor_status", this::transferStatus);
        server.on("POST", "customersbyroute/", this::customersOfRoute);
        server.on("POST", "warehouses", this::warehouses);
    }

    /** Whether a record's member (a dotted path) holds the given text. */
    private static boolean is(JsonObject record, String key, String value) {
        return value != null && value.equals(Store.text(record, key));
    }

    private String adminOf(String agentId) {
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        return user == null ? null : Store.text(user, "profile.parentId");
    }

    /** The outlet the agent (form field agentId) is mapped to: the profile's storeId, else the agent's first outlet. */
    private Object mappedStore(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "Unknown agent", null);
        }
        String storeId = String.valueOf(Store.text(user, "profile.storeId")).replace("null", "");
        List<JsonObject> outlets = store.where("outlets", o -> storeId.isEmpty()
                ? r.field("agentId").equals(Store.text(o, "agentId")) : storeId.equals(Store.text(o, "outletId")));
        if (outlets.isEmpty()) {
            return answer(false, "No store mapped", null);
        }
        JsonObject mapped = new JsonObject();
        mapped.addProperty("outletId", Store.text(outlets.get(0), "outletId"));
        mapped.addProperty("outletName", Store.text(outlets.get(0), "companyName"));
        mapped.addProperty("mcId", r.field("agentId"));
        return answer(true, "Mapped store", mapped);
    }

    /** The brands of the agent's company, as id and name. */
    private Object brands(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        JsonArray data = new JsonArray();
        for (JsonObject brand : store.where("brands", b -> is(b, "adminId", admin))) {
            JsonObject named = new JsonObject();
            named.addProperty("id", brand.get("brandId").getAsInt());
            named.addProperty("name", Store.text(brand, "brandName"));
            data.add(named);
        }
        return answer(!data.isEmpty(), data.size() + " brands", data);
    }

    private List<JsonObject> productsOfBrand(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        String brandId = r.field("brandId");
        JsonObject brand = store.where("brands", b -> is(b, "adminId", admin)
                && is(b, "brandId", brandId)).stream().findFirst().orElse(null);
        String brandName = brand == null ? null : Store.text(brand, "brandName");
        return store.where("products", p -> is(p, "adminId", admin)
                && is(p, "brandName", brandName));
    }

    /** The SKUs of a brand with their stock in the store (storeId), retailer price and unit type. */
    private Object skus(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject product : productsOfBrand(r)) {
            int skuId = product.get("productId").getAsInt();
            JsonObject sku = new JsonObject();
            sku.addProperty("id", skuId);
            sku.addProperty("name", Store.text(product, "productName"));
            sku.addProperty("quantity", stock(r.field("storeId"), skuId));
            sku.addProperty("retailerPrice", product.get("price").getAsDouble());
            sku.addProperty("unitType", List.of("unit", "kg", "piece", "pack").indexOf(Store.text(product, "unit")));
            data.add(sku);
        }
        return answer(!data.isEmpty(), data.size() + " skus", data);
    }

    /** The SKUs of a brand ordered for the store (storeId) by its purchase orders: the quantity ordered and the order's id. */
    private Object orderedSkus(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject product : productsOfBrand(r)) {
            int skuId = product.get("productId").getAsInt();
            for (JsonObject order : store.where("t18PurchaseOrders", o -> is(o, "storeId", r.field("storeId")))) {
                double ordered = sum(order, "purchaseOrderReportDetailsEntity", skuId);
                if (ordered > 0) {
                    JsonObject sku = new JsonObject();
                    sku.addProperty("id", skuId);
                    sku.addProperty("skuId", skuId);
                    sku.addProperty("name", Store.text(product, "productName") + " - order " + Store.text(order, "orderNo"));
                    sku.addProperty("skuName", Store.text(product, "productName"));
                    sku.addProperty("stockInId", order.get("id").getAsInt());
                    sku.addProperty("orderQuantity", ordered);
                    sku.addProperty("quantity", stock(r.field("storeId"), skuId));
                    data.add(sku);
                }
            }
        }
        return answer(!data.isEmpty(), data.size() + " ordered skus", data);
    }

    /** The quantity of a SKU in the lines (member list) of a report. */
    private static double sum(JsonObject report, String list, int skuId) {
        double total = 0;
        if (report.has(list) && report.get(list).isJsonArray()) {
            for (JsonElement line : report.getAsJsonArray(list)) {
                JsonObject l = line.getAsJsonObject();
                if (l.has("skuId") && l.get("skuId").getAsInt() == skuId && l.has("quantity")) {
                    total += l.get("quantity").getAsDouble();
                }
            }
        }
        return total;
    }

    /** A SKU's stock in a store, from the opening stock and every report kept since. */
    private double stock(String storeId, int skuId) {
        double total = 0;
        for (JsonObject opening : store.where("t18OpeningStock", o -> is(o, "storeId", storeId)
                && o.get("skuId").getAsInt() == skuId)) {
            total += opening.get("quantity").getAsDouble();
        }
        for (JsonObject added : store.where("storeStock", o -> is(o, "storeId", storeId) && is(o, "productId", String.valueOf(skuId)))) {
            total += Double.parseDouble(Store.text(added, "quantity"));
        }
        for (JsonObject receipt : store.where("t18ProductReceipts", o -> is(o, "outletId", storeId))) {
            total += sum(receipt, "productReceivingStock", skuId);
        }
        for (JsonObject sale : store.where("t18SaleReports", o -> is(o, "storeId", storeId))) {
            total -= sum(sale, "salesReportDetailsEntity", skuId);
        }
        for (JsonObject reject : store.where("t18DailyRejects", o -> is(o, "storeId", storeId)
                && is(o, "skuId", String.valueOf(skuId)))) {
            total -= Double.parseDouble(Store.text(reject, "qty"));
        }
        for (JsonObject transfer : store.list("t18StockTransfers")) {
            if (is(transfer, "fromStoreId", storeId)) {
                total -= sum(transfer, "stockTransferDetailsEntity", skuId);
            } else if (is(transfer, "toStoreId", storeId) && "1".equals(Store.text(transfer, "status"))) {
                total += sum(transfer, "stockTransferDetailsEntity", skuId);
            }
        }
        return total;
    }

    /** Keeps a submitted report (JSON body) and answers its new id. */
    private Object save(StubServer.Request r, String collection) {
        JsonObject report = r.body().deepCopy();
        if (report.size() == 0) {
            return answer(false, "Empty report", null);
        }
        report.addProperty("status", 0);
        return answer(true, "Report saved", store.add(collection, report));
    }

    /** The transfers still to accept into the store (storeId): id, the sending store's name, and the id again as taskId. */
    private Object transfersIn(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject transfer : store.where("t18StockTransfers", t -> is(t, "toStoreId", r.field("storeId"))
                && "0".equals(Store.text(t, "status")))) {
            JsonObject from = store.find("outlets", "outletId", Store.text(transfer, "fromStoreId"));
            JsonObject named = new JsonObject();
            named.addProperty("id", transfer.get("id").getAsInt());
            named.addProperty("taskId", transfer.get("id").getAsInt());
            named.addProperty("name", from == null ? Store.text(transfer, "fromStoreId") : Store.text(from, "companyName"));
            data.add(named);
        }
        return answer(!data.isEmpty(), data.size() + " transfers", data);
    }

    /** The lines of one transfer (form field id). */
    private Object transferDetails(StubServer.Request r) {
        JsonObject transfer = store.find("t18StockTransfers", "id", r.field("id"));
        if (transfer == null) {
            return answer(false, "No such transfer", null);
        }
        JsonArray data = new JsonArray();
        for (JsonElement line : transfer.getAsJsonArray("stockTransferDetailsEntity")) {
            JsonObject l = line.getAsJsonObject().deepCopy();
            l.addProperty("id", transfer.get("id").getAsInt());
            data.add(l);
        }
        return answer(true, data.size() + " lines", data);
    }

    /** Accepts (status 1) or refuses (status 2) a transfer (taskId). */
    private Object transferStatus(StubServer.Request r) {
        JsonObject transfer = store.find("t18StockTransfers", "id", r.field("taskId"));
        if (transfer == null) {
            return answer(false, "No such transfer", null);
        }
        transfer.addProperty("status", Integer.parseInt(r.field("status")));
        return answer(true, "Transfer updated", transfer.get("id").getAsInt());
    }

    /** The meeting report's customers (app.report.CreateReportFragment): the agent's outlets on the route (routeId; 0, the outside route, gives those on no route), as outletId and outletName. */
    private Object customersOfRoute(StubServer.Request r) {
        String routeId = r.field("routeId");
        JsonArray data = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> is(o, "agentId", r.field("agentId"))
                && ("0".equals(routeId) ? Store.text(o, "routeId") == null : is(o, "routeId", routeId) || Store.text(o, "routeId") == null))) {
            JsonObject customer = new JsonObject();
            customer.addProperty("outletId", Store.text(o, "outletId"));
            customer.addProperty("outletName", Store.text(o, "companyName"));
            data.add(customer);
        }
        return answer(true, data.size() + " customers", data);
    }

    /** The warehouses a purchase order can be placed to: the outlets of the agent's company. */
    private Object warehouses(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        JsonArray data = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> is(o, "adminId", admin))) {
            JsonObject warehouse = new JsonObject();
            warehouse.addProperty("id", data.size() + 1);
            warehouse.addProperty("adminId", admin);
            warehouse.addProperty("wareHouseId", Store.text(o, "outletId"));
            warehouse.addProperty("wareHouseName", Store.text(o, "companyName"));
            data.add(warehouse);
        }
        return answer(!data.isEmpty(), data.size() + " warehouses", data);
    }
}
