/*
 * Stand-in for the app's back end: the template-13 BMGF reports (kept when BmgfReportFragment2 submits one,
 * listed by CompletedTasksReportFragment's BMGF report for the agent's dates) and the inventory's stock in
 * (StockInInventoryFragment: the agent's stores, a product by its bar code from the seed
 * stub/server/stock-in-seed.json, the stock received kept in the Store's "storeStock"). Paths and fields
 * follow ApiService and the models the screens send and read; every answer is computed from the Store.
 */
package stub.server;

import static stub.server.Store.millis;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;



final class BmgfReportsAndStockInHandlers implements StubServer.Endpoints {

    private Store store;
    /** The seed's bar codes: barCode and the productId it is printed on. */
    private JsonArray barCodes;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "submitBmgfReport", this::submitBmgfReport);
        server.on("POST", "agentBmgfReportDetails", this::bmgfReports);
        server.on("POST", "stores", this::stores);
        server.on("POST", "barCodeDetailsForOutlet", this::barCodeDetails);
        server.on("POST", "storeStockIn", this::storeStockIn);
        barCodes = Store.readSeed("stock-in-seed.json").getAsJsonArray("productBarCodes");
    }

    /** The agent's outlets (form field agentId), as AgentOutletsDefaultTempModel. */
    private Object stores(StubServer.Request r) {
        JsonArray stores = new JsonArray();
        store.where("outlets", outlet -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(outlet, "agentId"))).forEach(outlet -> {
            JsonObject model = new JsonObject();
            model.add("outletId", outlet.get("outletId"));
            model.add("outletName", outlet.get("companyName"));
            model.add("address", outlet.get("address"));
            model.add("cityId", outlet.get("cityId"));
            model.add("stateId", outlet.get("stateId"));
            model.add("mcId", outlet.get("agentId"));
            stores.add(model);
        });
        return answer(true, stores.size() + " stores", stores);
    }

    /** The product a bar code is printed on, as BarCodeInventoryModel; an unknown bar code is refused. */
    private Object barCodeDetails(StubServer.Request r) {
        for (JsonElement element : barCodes) {
            JsonObject code = element.getAsJsonObject();
            JsonObject product = store.find("products", "productId", Store.text(code, "productId"));
            if (code.get("barCode").getAsString().equals(r.field("barCode")) && product != null) {
                JsonObject model = product.deepCopy();
                model.add("barCode", code.get("barCode"));
                return answer(true, "Product found", model);
            }
        }
        return answer(false, "No product with this bar code", null);
    }

    /** Stock received at a store: kept when it names a store, a known product and a quantity above 0. */
    private Object storeStockIn(StubServer.Request r) {
        JsonObject stock = r.body().deepCopy();
        String quantity = Store.text(stock, "quantity");
        if (Store.text(stock, "storeId") == null || store.find("products", "productId", Store.text(stock, "productId")) == null
                || quantity == null || Integer.parseInt(quantity) <= 0) {
            return answer(false, "Select a store and a product, and enter the quantity", null);
        }
        return answer(true, "Stock added", store.add("storeStock", stock));
    }

    /** A known agent's report on at least one client: kept with its times as epoch millis, its id answered. */
    private Object submitBmgfReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        if (store.find("users", "profile.mc_Id", Store.text(report, "agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (!report.has("bmgfReportDetails") || report.getAsJsonArray("bmgfReportDetails").isEmpty()) {
            return answer(false, "Select at least one client", null);
        }
        report.addProperty("taskStartTime", millis(Store.text(report, "taskStartTimeValue")));
        report.addProperty("taskEndTime", millis(Store.text(report, "taskEndTimeValue")));
        return answer(true, "BMGF report submitted", store.add("bmgfReports", report));
    }

    /** The agent's reports whose start day ("yyyy-MM-dd") lies from fromDate to toDate. */
    private Object bmgfReports(StubServer.Request r) {
        String from = r.field("fromDate");
        String to = r.field("toDate");
        JsonArray reports = new JsonArray();
        store.where("bmgfReports", report -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(report, "agentId"))
                        && from != null && to != null && Store.text(report, "taskStartTimeValue") != null
                        && Store.text(report, "taskStartTimeValue").substring(0, 10).compareTo(from) >= 0
                        && Store.text(report, "taskStartTimeValue").substring(0, 10).compareTo(to) <= 0)
                .forEach(reports::add);
        return answer(true, reports.size() + " reports", reports);
    }
}
