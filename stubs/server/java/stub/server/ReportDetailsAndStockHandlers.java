/*
 * Stand-in for the app's back end: the forms screens' report details and store survey lists. The details of one
 * kept dynamic report (DynamicFormReportViewDetailsFragment, from the Store's "dynamicReports"), and the styles
 * and brands of the agent's company that the RM store survey (RMSurveyFragment) picks from (styles from
 * stub/server/survey-styles-seed.json, brands from the Store's "brands"), and the form of a kept report to edit
 * (DynamicFormViewEditFragment: the seed_forms.json form with each field's answer in that report). Every answer
 * is computed from the Store. Template 16's stock entry (StockEntryReportFragment): the agent's store (its first
 * outlet) with the stock its last kept stock-in report left (`t16storestock`), and the reports it keeps
 * (`t16stockinreport`, in "t16StockInReports"). The parts inventory's used-product transfer
 * (TaldaVelUsedProductsFragment): the warehouses of the company (`warehouseDetails`, its outlets) and the
 * transfers it keeps (`transferUsedProductStockInventory`, in "usedStockTransfers").
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class ReportDetailsAndStockHandlers implements StubServer.Endpoints {

    private Store store;
    /** The seed's dynamic report forms. */
    private JsonArray forms;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "dynamicReportById", this::reportById);
        server.on("POST", "brandsAndStylesDetails", this::brandsAndStyles);
        server.on("POST", "dyanmic_reportform", this::formWithAnswers);
        server.on("POST", "t16storestock", this::storeStock);
        server.on("POST", "t16stockinreport", this::stockInReport);
        server.on("POST", "warehouseDetails", this::warehouses);
        server.on("POST", "transferUsedProductStockInventory", this::usedStockTransfer);
        for (JsonElement record : Store.readSeed("survey-styles-seed.json").getAsJsonArray("surveyStyles")) {
            store.add("surveyStyles", record.getAsJsonObject());
        }
        forms = Store.readSeed("seed_forms.json").getAsJsonArray("dynamicForms");
    }

    /** The form (dynamicReportId) of the agent's company, each field's previousValue the answer under its label in the agent's report previousReportId. */
    private Object formWithAnswers(StubServer.Request r) {
        String agent = Store.text(r.body(), "agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agent);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        List<JsonObject> kept = store.where("dynamicReports", report -> agent.equalsIgnoreCase(Store.text(report, "agentId"))
                && String.valueOf(Store.text(r.body(), "previousReportId")).equals(Store.text(report, "reportId")));
        for (JsonElement element : forms) {
            JsonObject form = element.getAsJsonObject().deepCopy();
            if (Store.text(form, "id").equals(Store.text(r.body(), "dynamicReportId"))
                    && Store.text(form, "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId"))) {
                for (JsonElement field : form.getAsJsonArray("dynamicTableFieldsList")) {
                    String label = Store.text(field.getAsJsonObject(), "label");
                    if (!kept.isEmpty() && kept.get(0).has(label)) {
                        field.getAsJsonObject().addProperty("previousValue", Store.text(kept.get(0), label));
                    }
                }
                return answer(true, "Report form", form);
            }
        }
        return answer(false, "No such report form", null);
    }

    /** The agent's kept report (form fields agentId, reportId): its answers as one JSON text of texts. */
    private Object reportById(StubServer.Request r) {
        List<JsonObject> found = store.where("dynamicReports", report -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(report, "agentId"))
                && String.valueOf(r.field("reportId")).equals(Store.text(report, "reportId")));
        if (found.isEmpty()) {
            return answer(false, "No report", null);
        }
        JsonObject details = new JsonObject();
        for (Map.Entry<String, JsonElement> field : found.get(0).entrySet()) {
            details.addProperty(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
        }
        return answer(true, "Report details", details.toString());
    }

    /** The styles and brands of the agent's company (form field agentId). */
    private Object brandsAndStyles(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "Agent does not exist", null);
        }
        String admin = Store.text(user, "profile.parentId");
        JsonObject data = new JsonObject();
        data.add("styles", StubServer.GSON.toJsonTree(store.where("surveyStyles", s -> admin.equals(Store.text(s, "adminId")))));
        data.add("brands", StubServer.GSON.toJsonTree(store.where("brands", b -> admin.equals(Store.text(b, "adminId")))));
        return answer(true, "Styles and brands", data);
    }

    /** The agent's store (form field agentId): its first outlet, the stock of each SKU the current stock plus the stock in of its last report. */
    private Object storeStock(StubServer.Request r) {
        List<JsonObject> outlets = store.where("outlets", o -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(o, "agentId")));
        if (outlets.isEmpty()) {
            return answer(false, "No store for the agent", null);
        }
        String storeId = Store.text(outlets.get(0), "outletId");
        List<JsonObject> reports = store.where("t16StockInReports", report -> storeId.equals(Store.text(report, "storeId")));
        JsonObject stock = new JsonObject();
        stock.addProperty("storeId", storeId);
        stock.addProperty("storeName", Store.text(outlets.get(0), "companyName"));
        JsonObject last = reports.isEmpty() ? null : reports.get(reports.size() - 1);
        stock.addProperty("sku1Stock", last == null ? 0 : last.get("currentStock1").getAsInt() + last.get("quantity").getAsInt());
        stock.addProperty("sku2Stock", last == null ? 0 : last.get("currentStock2").getAsInt() + last.get("quantity2").getAsInt());
        return answer(true, "Store stock", stock);
    }

    /** A stock-in report of a known agent on a store is kept. */
    private Object stockInReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        if (store.find("users", "profile.mc_Id", Store.text(report, "postedBy")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (Store.text(report, "storeId") == null || Store.text(report, "storeId").isEmpty()) {
            return answer(false, "No store", null);
        }
        return answer(true, "Stock entry saved", store.add("t16StockInReports", report));
    }

    /** The warehouses of the company (form field userId, the admin): its outlets, by id and name. */
    private Object warehouses(StubServer.Request r) {
        JsonArray warehouses = new JsonArray();
        for (JsonObject outlet : store.where("outlets", o -> String.valueOf(r.field("userId")).equalsIgnoreCase(Store.text(o, "adminId")))) {
            JsonObject warehouse = new JsonObject();
            warehouse.addProperty("outletId", Store.text(outlet, "outletId"));
            warehouse.addProperty("outletName", Store.text(outlet, "companyName"));
            warehouses.add(warehouse);
        }
        return answer(true, warehouses.size() + " warehouses", warehouses);
    }

    /** A used product's stock sent to a known warehouse is kept. */
    private Object usedStockTransfer(StubServer.Request r) {
        JsonObject transfer = r.body().deepCopy();
        if (store.find("outlets", "outletId", Store.text(transfer, "warehouseId")) == null) {
            return answer(false, "No such warehouse", null);
        }
        return answer(true, "Stock transferred", store.add("usedStockTransfers", transfer));
    }
}
