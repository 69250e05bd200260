/*
 * Stand-in for the app's back end: the endpoints of the deposit cash, closing stock and issue report screens (a ledger
 * transaction sent back with its new status, an outlet's opening and closing stock of the day, the closing counts an
 * agent sends, the issues reported between two days, an issue closed or reassigned, the people it can go to) and of
 * the multiplex visit report (a photo kept, the report kept) and of the retailer task details screen (the task of an
 * outlet with the outlet and the agent's and outlet's sales, an outlet geo-tagged, a visit begun with its distributors,
 * reports and order modules) and of the return request screens (a customer's return request kept, the agent's requests
 * between two days) and of the order edit cart (an order kept by the agent updated with its new lines and amount).
 * Paths, fields and answers follow the app's ApiService and the response classes the screens read; the deposits and
 * earlier counts start from stub/server/retail-outlet-screens-seed.json and every answer is computed from the request.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class RetailOutletScreensHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        JsonObject seed = Store.readSeed("retail-outlet-screens-seed.json");
        for (String collection : new String[] {"ledgers", "outletStock", "issueReports", "returnRequests"}) {
            for (JsonElement record : seed.getAsJsonArray(collection)) {
                store.add(collection, record.getAsJsonObject());
            }
        }
        server.on("POST", "ledgerTransactionStatus", this::ledgerStatus);
        server.on("GET", "currentDayOpeningAndClosingStockReport/{agentId}/{outletId}", this::openingAndClosingStock);
        server.on("POST", "outletStockDirectUpdate", this::closingStock);
        server.on("GET", "agentsAndDirectManagers/{agentId}", this::agentsAndManagers);
        server.on("POST", "issueReports", this::issueReports);
        server.on("POST", "issueReportStatus", this::issueStatus);
        server.on("POST", "issueReportApprover", this::issueApprover);
        server.on("POST", "saveImage", this::savedImage);
        server.on("POST", "multiplexReport", this::multiplexReport);
        server.on("POST", "retailerScheduleTask", this::retailerTask);
        server.on("POST", "outletgeotag", this::outletGeoTag);
        server.on("POST", "updateRetailerScheduleTaskStatusNew", this::beginVisit);
        server.on("POST", "PromoterReturnRequestReport", this::returnRequest);
        server.on("POST", "getPromoterReturnRequestReport", this::returnRequests);
        server.on("POST", "updatePurchaseOrderDetailsNew", this::updatedOrder);
    }

    /** Sets the status of the ledger transaction with the id sent (the deposit approved); an unknown id is refused. */
    private Object ledgerStatus(StubServer.Request r) {
        JsonObject entry = store.find("ledgers", "id", r.field("id"));
        if (entry == null) {
            return answer(false, "No such transaction", null);
        }
        entry.addProperty("status", Integer.parseInt(r.field("status")));
        return answer(true, "Transaction updated", entry.get("id").getAsInt());
    }

    /**
     * The outlet's products (its admin's catalogue) with their opening stock, the last count reported before today, and
     * the count reported today (0 when none), as OpeningAndClosingStockBaseResponse reads them.
     */
    private Object openingAndClosingStock(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("outletId"));
        if (outlet == null) {
            return answer(false, "No such outlet", null);
        }
        long today = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        JsonArray details = new JsonArray();
        for (JsonObject product : store.where("products", p -> Store.text(p, "adminId").equals(Store.text(outlet, "adminId")))) {
            List<JsonObject> counts = store.where("outletStock", s -> Store.text(s, "storeId").equals(r.field("outletId"))
                    && Store.text(s, "productId").equals(Store.text(product, "productId")));
            counts.sort(Comparator.comparingLong(s -> s.get("reportDate").getAsLong()));
            JsonObject opening = counts.stream().filter(s -> s.get("reportDate").getAsLong() < today)
                    .reduce((first, second) -> second).orElse(null);
            JsonObject closing = counts.stream().filter(s -> s.get("reportDate").getAsLong() >= today)
                    .reduce((first, second) -> second).orElse(null);
            JsonObject detail = new JsonObject();
            detail.add("productId", product.get("productId"));
            detail.add("productName", product.get("productName"));
            detail.addProperty("openingStock", opening == null ? 0 : opening.get("stock").getAsInt());
            detail.addProperty("openingDate", opening == null ? 0 : opening.get("reportDate").getAsLong());
            detail.addProperty("closingStock", closing == null ? 0 : closing.get("stock").getAsInt());
            detail.addProperty("closingDate", closing == null ? 0 : closing.get("reportDate").getAsLong());
            details.add(detail);
        }
        JsonObject data = new JsonObject();
        data.addProperty("agentId", r.field("agentId"));
        data.addProperty("outletId", r.field("outletId"));
        data.add("outletName", outlet.get("companyName"));
        data.addProperty("reportDate", today);
        data.add("reportDetails", details);
        return answer(true, details.size() + " products", data);
    }

    /** Keeps each closing count sent (a JSON array of storeId, productId, stock, ...); a row without store or product is refused. */
    private Object closingStock(StubServer.Request r) {
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().isEmpty()) {
            return answer(false, "No stock sent", null);
        }
        for (JsonElement row : r.json.getAsJsonArray()) {
            JsonObject count = row.getAsJsonObject();
            if (!count.has("storeId") || !count.has("productId")) {
                return answer(false, "Store and product are required", null);
            }
        }
        int kept = 0;
        for (JsonElement row : r.json.getAsJsonArray()) {
            JsonObject count = row.getAsJsonObject().deepCopy();
            count.addProperty("reportDate", System.currentTimeMillis());
            store.add("outletStock", count);
            kept++;
        }
        return answer(true, "Stock updated", kept);
    }

    /** The other users of the agent's admin (id, name), to whom an issue can be reassigned; an unknown agent is refused. */
    private Object agentsAndManagers(StubServer.Request r) {
        JsonObject agent = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (agent == null) {
            return answer(false, "Agent does not exist", null);
        }
        JsonArray people = new JsonArray();
        for (JsonObject user : store.where("users", u -> Store.text(u, "profile.parentId").equals(Store.text(agent, "profile.parentId"))
                && !Store.text(u, "profile.mc_Id").equals(r.field("agentId")))) {
            JsonObject person = new JsonObject();
            person.addProperty("id", Store.text(user, "profile.mc_Id"));
            person.addProperty("name", Store.text(user, "profile.mc_Name"));
            people.add(person);
        }
        return answer(true, people.size() + " people", people);
    }

    /**
     * The issues of the status asked for (reportStatus) reported between fromDate and toDate (yyyy-MM-dd, both days
     * included) by the user or waiting for the user's approval, latest first.
     */
    private Object issueReports(StubServer.Request r) {
        Long from = Store.millis(r.field("fromDate") + " 00:00:00");
        Long to = Store.millis(r.field("toDate") + " 00:00:00");
        if (from == null || to == null) {
            return answer(false, "fromDate and toDate must be yyyy-MM-dd", null);
        }
        String user = r.field("userId");
        String status = r.field("reportStatus");
        JsonArray issues = new JsonArray();
        store.where("issueReports", issue -> (Store.text(issue, "agentId").equalsIgnoreCase(user) || Store.text(issue, "approverId").equalsIgnoreCase(user))
                        && Store.text(issue, "status").equals(status)
                        && from <= issue.get("addTime").getAsLong() && issue.get("addTime").getAsLong() < to + 86_400_000L).stream()
                .sorted(Comparator.comparingLong((JsonObject issue) -> issue.get("addTime").getAsLong()).reversed())
                .forEach(issues::add);
        return answer(true, issues.isEmpty() ? "No issues" : issues.size() + " issues", issues);
    }

    /** Sets an issue's status (and its proof field's) as sent by issueReportId and issueReportFieldId; an unknown issue is refused. */
    private Object issueStatus(StubServer.Request r) {
        JsonObject issue = store.find("issueReports", "id", r.field("issueReportId"));
        if (issue == null) {
            return answer(false, "No such issue", null);
        }
        int status = Integer.parseInt(r.field("status"));
        issue.addProperty("status", status);
        issue.addProperty("closedBy", r.field("agentId"));
        for (JsonElement field : issue.getAsJsonArray("fieldDetails")) {
            if (Store.text(field.getAsJsonObject(), "id").equals(r.field("issueReportFieldId"))) {
                field.getAsJsonObject().addProperty("status", status);
            }
        }
        return answer(true, "Issue updated", issue.get("id").getAsInt());
    }

    /** Gives an issue (id) to another approver (approverId); an unknown issue or approver is refused. */
    private Object issueApprover(StubServer.Request r) {
        JsonObject issue = store.find("issueReports", "id", r.field("id"));
        if (issue == null || store.find("users", "profile.mc_Id", r.field("approverId")) == null) {
            return answer(false, issue == null ? "No such issue" : "Approver does not exist", null);
        }
        issue.addProperty("approverId", r.field("approverId"));
        return answer(true, "Issue reassigned", issue.get("id").getAsInt());
    }

    /** Keeps an uploaded photo (multipart "file", with mcId and agentId) and answers the path it is kept under. */
    private Object savedImage(StubServer.Request r) {
        if (!r.files.containsKey("file")) {
            return answer(false, "No file", null);
        }
        JsonObject image = new JsonObject();
        image.addProperty("mcId", r.field("mcId"));
        image.addProperty("agentId", r.field("agentId"));
        String path = "/images/IMG" + store.add("images", image) + "_" + r.fileNames.get("file");
        image.addProperty("fileName", path);
        return answer(true, "Image uploaded", path);
    }

    /** Keeps a multiplex visit report and answers its id; one without agent, outlet or activity is refused. */
    private Object multiplexReport(StubServer.Request r) {
        for (String key : new String[] {"agentId", "outletId", "activity"}) {
            if (r.field(key) == null || r.field(key).isBlank()) {
                return answer(false, key + " is required", null);
            }
        }
        return answer(true, "Report submitted", store.add("multiplexReports", r.body().deepCopy()));
    }

    /**
     * The agent's task at an outlet (kept in retailerTasks; an instant task, or the first visit of a scheduled one, is
     * created), the outlet's details and the sales of the agent and of the outlet from the purchase orders held.
     */
    private Object retailerTask(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("clientId"));
        if (outlet == null || r.field("agentId") == null) {
            return answer(false, "No such outlet", null);
        }
        JsonObject task = store.where("retailerTasks", t -> Store.text(t, "agentId").equals(r.field("agentId"))
                && Store.text(t, "clientId").equals(r.field("clientId")) && t.get("status").getAsInt() == 0).stream().findFirst().orElse(null);
        if (task == null) {
            task = new JsonObject();
            task.addProperty("agentId", r.field("agentId"));
            task.addProperty("clientId", r.field("clientId"));
            task.addProperty("clientName", Store.text(outlet, "companyName"));
            task.addProperty("instantTask", "1".equals(r.field("instantTask")) ? 1 : 0);
            task.addProperty("status", 0);
            store.add("retailerTasks", task);
        }
        JsonObject plan = task.deepCopy();
        plan.addProperty("taskId", task.get("id").getAsInt());
        plan.addProperty("nextVisit", 0);
        plan.addProperty("hideCancel", task.get("instantTask").getAsInt());
        plan.addProperty("hideTelephonicTask", 0);
        JsonObject details = new JsonObject();
        details.add("outletId", outlet.get("outletId"));
        details.add("outletName", outlet.get("companyName"));
        details.add("contactPersonName", outlet.get("contactPersonName"));
        details.add("address", outlet.get("address"));
        details.add("phoneNum", outlet.get("contactNumber"));
        details.add("latitude", outlet.get("latitude"));
        details.add("langitude", outlet.get("longitude"));
        details.addProperty("areaDistance", 150);
        JsonObject data = new JsonObject();
        data.add("taskPlan", plan);
        data.add("outletDetails", details);
        data.add("agentSaleHistory", sales(store.where("purchaseOrders", o -> r.field("agentId").equals(Store.text(o, "agentId")))));
        data.add("outletSaleHistory", sales(store.where("purchaseOrders", o -> r.field("clientId").equals(Store.text(o, "orderFrom"))
                || r.field("clientId").equals(Store.text(o, "orderTo")))));
        return answer(true, "Task details", data);
    }

    /** Order value of the month, average order value and lines, and the day of the last order, of the orders given. */
    private static JsonObject sales(List<JsonObject> orders) {
        long monthStart = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        double month = 0;
        double all = 0;
        int lines = 0;
        long last = 0;
        for (JsonObject order : orders) {
            String total = Store.text(order, "totalAmount");
            double value = total == null || total.isBlank() ? 0 : Double.parseDouble(total);
            long placed = order.has("createdAt") ? order.get("createdAt").getAsLong() : 0;
            all += value;
            month += placed >= monthStart ? value : 0;
            lines += order.has("orderDetails") ? order.getAsJsonArray("orderDetails").size() : 0;
            last = Math.max(last, placed);
        }
        JsonObject history = new JsonObject();
        history.addProperty("mtdOrderValue", month);
        history.addProperty("avgPOrderValue", orders.isEmpty() ? 0 : all / orders.size());
        history.addProperty("avgPCLineCut", orders.isEmpty() ? 0 : lines / orders.size());
        if (last > 0) {
            history.addProperty("lastProductiveDate", last);
        }
        return history;
    }

    /** Sets the outlet's position to the one sent and keeps the geo tag; an unknown outlet is refused. */
    private Object outletGeoTag(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("outletId"));
        if (outlet == null || r.field("latitude") == null || r.field("longitude") == null) {
            return answer(false, outlet == null ? "No such outlet" : "Position is required", null);
        }
        outlet.addProperty("latitude", Double.parseDouble(r.field("latitude")));
        outlet.addProperty("longitude", Double.parseDouble(r.field("longitude")));
        return answer(true, "Geo tag updated", store.add("outletGeoTags", r.body().deepCopy()));
    }

    /**
     * Begins the visit of a task (status 1, telephonic or in person, with the agent's position) and answers what the
     * store dashboard offers: the other outlets of the admin as distributors, the admin's reports, the order modules.
     */
    private Object beginVisit(StubServer.Request r) {
        JsonObject task = store.find("retailerTasks", "id", r.field("taskId"));
        JsonObject outlet = store.find("outlets", "outletId", r.field("clientId"));
        if (task == null || outlet == null) {
            return answer(false, task == null ? "No such task" : "No such outlet", null);
        }
        task.addProperty("status", 1);
        task.addProperty("telephonicTask", "1".equals(r.field("telephonicTask")) ? 1 : 0);
        task.add("latitude", r.body().get("latitude"));
        task.add("longitude", r.body().get("longitude"));
        String admin = Store.text(outlet, "adminId");
        JsonArray distributors = new JsonArray();
        for (JsonObject other : store.where("outlets", o -> admin.equals(Store.text(o, "adminId")) && !Store.text(o, "outletId").equals(r.field("clientId")))) {
            JsonObject distributor = new JsonObject();
            distributor.add("id", other.get("outletId"));
            distributor.add("name", other.get("companyName"));
            distributor.add("address", other.get("address"));
            distributor.add("phoneNum", other.get("contactNumber"));
            distributors.add(distributor);
        }
        JsonArray reports = new JsonArray();
        for (JsonElement element : Store.readSeed("seed_forms.json").getAsJsonArray("dynamicForms")) {
            JsonObject form = element.getAsJsonObject();
            if (!admin.equals(Store.text(form, "adminId"))) {
                continue;
            }
            JsonObject report = new JsonObject();
            report.add("reportId", form.get("id"));
            report.add("reportName", form.get("reportName"));
            report.add("reportType", form.get("reportType"));
            reports.add(report);
        }
        JsonArray modules = new JsonArray();
        for (JsonObject module : store.where("modules", m -> "Orders".equals(Store.text(m, "moduleName")))) {
            for (JsonElement sub : module.getAsJsonArray("subModules")) {
                JsonObject orderModule = new JsonObject();
                orderModule.add("id", sub.getAsJsonObject().get("subModuleId"));
                orderModule.add("moduleName", sub.getAsJsonObject().get("subModuleName"));
                orderModule.addProperty("status", 1);
                modules.add(orderModule);
            }
        }
        JsonObject data = new JsonObject();
        data.add("outletList", distributors);
        data.add("reportList", reports);
        data.add("purchaseOrderModules", modules);
        return answer(true, "Visit started", data);
    }

    /** Keeps a customer's return request of a product (waiting for approval, status 0); one without customer or product is refused. */
    private Object returnRequest(StubServer.Request r) {
        JsonObject agent = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (agent == null || r.field("customerName") == null || r.field("customerName").isBlank() || r.field("productId") == null) {
            return answer(false, agent == null ? "Agent does not exist" : "Customer and product are required", null);
        }
        JsonObject request = r.body().deepCopy();
        Long day = Store.millis(r.field("reportDateString") + " 00:00:00");
        request.addProperty("reportDate", day != null ? day : System.currentTimeMillis());
        request.addProperty("isApproved", 0);
        request.addProperty("status", 0);
        request.addProperty("adminId", Store.text(agent, "profile.parentId"));
        return answer(true, "Return request submitted", store.add("returnRequests", request));
    }

    /** The agent's return requests made between fromDate and toDate (yyyy-MM-dd, both days included), latest first. */
    private Object returnRequests(StubServer.Request r) {
        Long from = Store.millis(r.field("fromDate") + " 00:00:00");
        Long to = Store.millis(r.field("toDate") + " 00:00:00");
        if (from == null || to == null) {
            return answer(false, "fromDate and toDate must be yyyy-MM-dd", null);
        }
        JsonArray requests = new JsonArray();
        store.where("returnRequests", q -> Store.text(q, "agentId").equalsIgnoreCase(r.field("agentId"))
                        && from <= q.get("reportDate").getAsLong() && q.get("reportDate").getAsLong() < to + 86_400_000L).stream()
                .sorted(Comparator.comparingLong((JsonObject q) -> q.get("reportDate").getAsLong()).reversed())
                .forEach(requests::add);
        return answer(true, requests.size() + " return requests", requests);
    }

    /**
     * An order edited from the cart (UpdateRetailerPurchaseOrderModel: id, orderAmount, actualOrderQty, remarks, slot,
     * pack, purchaseOrderDetails): the kept order of that id takes the new values and lines; an unknown id is refused.
     */
    private Object updatedOrder(StubServer.Request r) {
        JsonObject order = store.find("purchaseOrders", "id", r.field("id"));
        if (order == null) {
            return answer(false, "No such order", null);
        }
        for (String key : new String[] {"orderAmount", "actualOrderQty", "remarks", "slot", "pack", "purchaseOrderDetails"}) {
            if (r.body().has(key)) {
                order.add(key, r.body().get(key).deepCopy());
            }
        }
        return answer(true, "Order updated", order.get("id").getAsInt());
    }
}
