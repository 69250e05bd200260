/*
 * Stand-in for the app's back end: the endpoints of the attendance, expenses, people and performance screens
 * (the punch state of the agent whose code a kiosk scans; the monthly tour plan's agendas
 * and cities, and the plans it saves). Paths, fields and answers follow
 * the app's ApiService and the response classes it reads; every answer is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;

final class PeopleHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "agentPunchInfoByCode", this::punchInfoByCode);
        server.on("POST", "tourAgendas", this::tourAgendas);
        server.on("POST", "saveMidaLor", this::saveTourPlans);
        server.on("POST", "salesReportsDetails", this::salesReports);
        server.on("POST", "agentReimbursementAdvances", this::advances);
        server.on("DELETE", "deleteAdvance/{agentId}/{advanceId}/{mainAdvance}", this::deleteAdvance);
        server.on("GET", "agentTargetAndPerformance/{userId}", this::targetAndPerformance);
        server.on("POST", "MasafiMerchandiserSurveyReport", this::storeSurvey);
        server.on("POST", "purchaseOrderSummary", this::purchaseOrderSummary);
        server.on("POST", "outletSummaryByAgent", this::outletSummary);
        server.on("POST", "agentOutletVisitCount", this::outletVisitCount);
        server.on("GET", "getVehicleInfoByUserId/{userId}", this::vehicles);
        server.on("POST", "getVehicleExpenseUserRates", this::vehicleRates);
        server.on("GET", "getAssetDetailsByUserId/{userId}", this::assetsOfUser);
        server.on("POST", "locationTimeline", this::locationTimeline);
        store.addSeed("people-seed.json");
    }

    private JsonObject user(String userId) {
        return userId == null ? null : store.find("users", "profile.mc_Id", userId);
    }

    /** The agendas of the agent's admin and the city names, for the monthly tour plan form. */
    private Object tourAgendas(StubServer.Request r) {
        JsonObject user = user(r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        String adminId = Store.text(user, "profile.parentId");
        JsonArray agendas = new JsonArray();
        for (JsonObject agenda : store.where("tourAgendas", a -> Store.text(a, "adminId").equalsIgnoreCase(adminId))) {
            agendas.add(Store.text(agenda, "agenda"));
        }
        JsonArray cityNames = new JsonArray();
        for (JsonObject city : store.list("cities")) {
            cityNames.add(Store.text(city, "cityName"));
        }
        JsonObject data = new JsonObject();
        data.add("agendas", agendas);
        data.add("cityNames", cityNames);
        return answer(true, "Agendas", data);
    }

    /** Keeps each plan of the list (SubmitMidaLorModel) of a known agent; the number kept is the answer. */
    private Object saveTourPlans(StubServer.Request r) {
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().isEmpty()) {
            return answer(false, "No tour plan", null);
        }
        int kept = 0;
        for (JsonElement plan : r.json.getAsJsonArray()) {
            JsonObject model = plan.getAsJsonObject();
            JsonObject user = user(Store.text(model, "agentId"));
            if (user == null) {
                return answer(false, "User ID does not exist", null);
            }
            JsonObject record = model.deepCopy();
            record.addProperty("adminId", Store.text(user, "profile.parentId"));
            record.addProperty("agentName", Store.text(user, "profile.mc_Name"));
            store.add("tourPlans", record);
            kept++;
        }
        return answer(true, "Tour plan saved", kept);
    }

    /** The scanned agent (code = the agent's id) of the scanning user's admin: id, name and today's punch status. */
    private Object punchInfoByCode(StubServer.Request r) {
        String code = r.field("qrCode");
        JsonObject user = store.find("users", "profile.mc_Id", code);
        String parentId = user == null ? null : Store.text(user, "profile.parentId");
        if (parentId == null || !parentId.equalsIgnoreCase(r.field("parentId"))) {
            return answer(false, "No agent for this code", null);
        }
        String agentId = Store.text(user, "profile.mc_Id");
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> today = store.where("punches", p -> agentId.equalsIgnoreCase(Store.text(p, "mcId"))
                && p.get("createdAt").getAsLong() >= dayStart);
        JsonObject data = new JsonObject();
        data.addProperty("agentId", agentId);
        data.addProperty("agentName", Store.text(user, "profile.mc_Name"));
        data.addProperty("status", today.isEmpty() ? 0 : today.get(today.size() - 1).get("type").getAsInt());
        data.addProperty("serverCurrentTime", Instant.now().toEpochMilli());
        return answer(true, "Punch info", data);
    }

    /**
     * The sales reports (kept by `salereport`) between fromDate and toDate (yyyy-MM-dd, both days in): the user's own,
     * or with roleId "2" those of every agent of the admin; each row with its agent's and store's names.
     */
    private Object salesReports(StubServer.Request r) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(r.field("fromDate"));
            to = LocalDate.parse(r.field("toDate"));
        } catch (RuntimeException e) {
            return answer(false, "Please enter the dates", null);
        }
        String userId = r.field("agentId");
        boolean allUsers = "2".equals(r.field("roleId"));
        String adminId = r.field("adminId");
        JsonArray rows = new JsonArray();
        for (JsonObject report : store.list("saleReports")) {
            JsonObject agent = user(Store.text(report, "agentId"));
            LocalDate day = Instant.ofEpochMilli(report.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            boolean whose = allUsers ? agent != null && adminId != null && adminId.equalsIgnoreCase(Store.text(agent, "profile.parentId"))
                    : userId != null && userId.equalsIgnoreCase(Store.text(report, "agentId"));
            if (!whose || day.isBefore(from) || day.isAfter(to)) {
                continue;
            }
            JsonObject row = report.deepCopy();
            JsonObject outlet = store.find("outlets", "outletId", Store.text(report, "storeId"));
            row.addProperty("reportId", report.get("id").getAsInt());
            row.addProperty("reportDate", report.get("createdAt").getAsLong());
            row.addProperty("updateddate", report.get("createdAt").getAsLong());
            row.addProperty("agentName", agent == null ? "" : Store.text(agent, "profile.mc_Name"));
            row.addProperty("storeName", outlet == null ? "" : Store.text(outlet, "companyName"));
            for (String key : new String[]{"address", "adminId", "appVersion", "nextApprovelLevelName", "reportImage"}) {
                if (!row.has(key) || row.get(key).isJsonNull()) {
                    row.addProperty(key, "");
                }
            }
            rows.add(row);
        }
        return answer(true, rows.isEmpty() ? "No sales reports" : "Sales reports", rows);
    }

    private static LocalDate dayOf(JsonObject record) {
        return Instant.ofEpochMilli(record.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The agent's tour advance requests (kept by `advanceRequest`) made from fromDate to toDate (yyyy-MM-dd). */
    private Object advances(StubServer.Request r) {
        String agentId = r.field("agentId");
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(r.field("fromDate"));
            to = LocalDate.parse(r.field("toDate"));
        } catch (RuntimeException e) {
            return answer(false, "Please enter the dates", null);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject request : store.where("advanceRequests", a -> agentId != null && agentId.equalsIgnoreCase(Store.text(a, "agentId")))) {
            if (dayOf(request).isBefore(from) || dayOf(request).isAfter(to)) {
                continue;
            }
            JsonObject row = request.deepCopy();
            row.addProperty("reqTime", request.get("createdAt").getAsLong());
            row.addProperty("status", "Pending".equals(Store.text(request, "status")) ? 0 : 1);
            rows.add(row);
        }
        return answer(true, rows.isEmpty() ? "No advances" : "Advances", rows);
    }

    /** Removes the agent's advance request; its id is the answer. */
    private Object deleteAdvance(StubServer.Request r) {
        String agentId = r.field("agentId");
        String advanceId = r.field("advanceId");
        List<JsonObject> found = store.where("advanceRequests", a -> Store.text(a, "id").equals(advanceId)
                && Store.text(a, "agentId") != null && Store.text(a, "agentId").equalsIgnoreCase(agentId));
        if (found.isEmpty()) {
            return answer(false, "No such advance", null);
        }
        store.remove("advanceRequests", a -> a == found.get(0));
        return answer(true, "Advance removed", Integer.parseInt(advanceId));
    }

    /**
     * The agent's last four months, oldest first: the monthly target (profile.actualTarget) and what the agent's sales
     * reports of that month add up to (totalAmount).
     */
    private Object targetAndPerformance(StubServer.Request r) {
        String agentId = r.field("userId");
        JsonObject user = user(agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonElement target = user.getAsJsonObject("profile").get("actualTarget");
        int totalTarget = target == null || target.isJsonNull() ? 0 : target.getAsInt();
        JsonArray months = new JsonArray();
        for (int back = 3; back >= 0; back--) {
            YearMonth month = YearMonth.now().minusMonths(back);
            int achieved = 0;
            for (JsonObject report : store.where("saleReports", s -> agentId.equalsIgnoreCase(Store.text(s, "agentId"))
                    && YearMonth.from(dayOf(s)).equals(month))) {
                String amount = Store.text(report, "totalAmount");
                achieved += amount == null ? 0 : (int) Double.parseDouble(amount);
            }
            JsonObject row = new JsonObject();
            row.addProperty("month", month.getMonthValue());
            row.addProperty("year", month.getYear());
            row.addProperty("timePeriod", month.toString());
            row.addProperty("startDate", month.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            row.addProperty("endDate", month.atEndOfMonth().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            row.addProperty("totalTarget", totalTarget);
            row.addProperty("targetAchieved", achieved);
            row.addProperty("achievedPercentage", totalTarget == 0 ? 0 : achieved * 100.0 / totalTarget);
            months.add(row);
        }
        return answer(true, "Target and performance", months);
    }

    /** Keeps a known agent's store survey (its SKU rows under reportDetails, at least one); its id is the answer. */
    private Object storeSurvey(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        if (user(Store.text(report, "agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (!report.has("reportDetails") || !report.get("reportDetails").isJsonArray() || report.getAsJsonArray("reportDetails").isEmpty()) {
            return answer(false, "Please add at least one report to submit", null);
        }
        return answer(true, "Survey report submitted", store.add("storeSurveys", report));
    }

    /** The purchase orders (kept by `purchaseOrder`) an agent placed from fromDate to toDate (yyyy-MM-dd), or null for bad dates. */
    private List<JsonObject> ordersOf(String agentId, StubServer.Request r) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(r.field("fromDate"));
            to = LocalDate.parse(r.field("toDate"));
        } catch (RuntimeException e) {
            return null;
        }
        return store.where("purchaseOrders", o -> agentId.equalsIgnoreCase(String.valueOf(Store.text(o, "agentId")))
                && !dayOf(o).isBefore(from) && !dayOf(o).isAfter(to));
    }

    /**
     * The purchase orders of the user and of the agents who report to the user (profile.asmId), one row per agent
     * with orders: amount, pieces, cases, the stores ordered from (with lines: productive; without: no sale) and the
     * pieces per brand.
     */
    private Object purchaseOrderSummary(StubServer.Request r) {
        String userId = r.field("agentId");
        if (user(userId) == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject agent : store.where("users", u -> userId.equalsIgnoreCase(Store.text(u, "profile.mc_Id"))
                || userId.equalsIgnoreCase(Store.text(u, "profile.asmId")))) {
            List<JsonObject> orders = ordersOf(Store.text(agent, "profile.mc_Id"), r);
            if (orders == null) {
                return answer(false, "Please select the dates", null);
            }
            if (orders.isEmpty()) {
                continue;
            }
            double amount = 0;
            int pieces = 0;
            double cases = 0;
            java.util.Set<String> visited = new java.util.HashSet<>();
            java.util.Set<String> productive = new java.util.HashSet<>();
            java.util.Map<String, Integer> byBrand = new java.util.LinkedHashMap<>();
            for (JsonObject order : orders) {
                String amountText = Store.text(order, "orderAmount");
                amount += amountText == null ? 0 : Double.parseDouble(amountText);
                visited.add(String.valueOf(Store.text(order, "orderFrom")));
                JsonArray lines = order.has("purchaseOrderDetails") ? order.getAsJsonArray("purchaseOrderDetails") : new JsonArray();
                if (!lines.isEmpty()) {
                    productive.add(String.valueOf(Store.text(order, "orderFrom")));
                }
                for (JsonElement element : lines) {
                    JsonObject line = element.getAsJsonObject();
                    int quantity = line.has("orderQty") ? line.get("orderQty").getAsInt() : 0;
                    pieces += quantity;
                    cases += line.has("caseQuantity") ? line.get("caseQuantity").getAsDouble() : 0;
                    JsonObject product = store.find("products", "productId", Store.text(line, "productId"));
                    String brand = product == null ? "Other" : Store.text(product, "brandName");
                    byBrand.merge(brand, quantity, Integer::sum);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("agentId", Store.text(agent, "profile.mc_Id"));
            row.addProperty("agentName", Store.text(agent, "profile.mc_Name"));
            row.addProperty("orderAmount", amount);
            row.addProperty("poQty", pieces);
            row.addProperty("caseQuantity", cases);
            row.addProperty("uniqueVisitedOutletCount", visited.size());
            row.addProperty("uniqueProductiveOutletCount", productive.size());
            row.addProperty("noSaleOutletCount", visited.size() - productive.size());
            row.addProperty("productivityPerCent", productive.size() * 100.0 / visited.size());
            JsonArray details = new JsonArray();
            byBrand.forEach((brand, quantity) -> {
                JsonObject detail = new JsonObject();
                detail.addProperty("category", brand);
                detail.addProperty("orderQuantity", quantity);
                details.add(detail);
            });
            row.add("orderQuantityDetails", details);
            rows.add(row);
        }
        return answer(true, rows.isEmpty() ? "No purchase orders" : "Purchase order summary", rows);
    }

    /** An agent's outlets (outletCount) and the orders the agent placed in the dates (taskcount). */
    private Object outletSummary(StubServer.Request r) {
        String agentId = r.field("agentId");
        if (user(agentId) == null) {
            return answer(false, "User ID does not exist", null);
        }
        List<JsonObject> orders = ordersOf(agentId, r);
        if (orders == null) {
            return answer(false, "Please select the dates", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("outletCount", store.where("outlets", o -> agentId.equalsIgnoreCase(Store.text(o, "agentId"))).size());
        data.addProperty("taskcount", orders.size());
        return answer(true, "Outlet summary", data);
    }

    /**
     * The stores a user ordered from on searchDate (yyyy-MM-dd or dd-MM-yyyy), counted per outlet type of the
     * user's admin: new (the outlet was added that day) and old.
     */
    private Object outletVisitCount(StubServer.Request r) {
        String userId = r.field("userId");
        JsonObject user = user(userId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate day;
        try {
            String text = r.field("searchDate");
            day = LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern(text.charAt(4) == '-' ? "yyyy-MM-dd" : "dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return answer(false, "Please Select Date", null);
        }
        java.util.Set<String> visited = new java.util.HashSet<>();
        for (JsonObject order : store.where("purchaseOrders", o -> userId.equalsIgnoreCase(String.valueOf(Store.text(o, "agentId"))) && dayOf(o).equals(day))) {
            visited.add(String.valueOf(Store.text(order, "orderFrom")));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject type : store.where("outletTypes", t -> String.valueOf(Store.text(t, "adminId")).equalsIgnoreCase(Store.text(user, "profile.parentId")))) {
            int fresh = 0;
            int old = 0;
            for (String outletId : visited) {
                JsonObject outlet = store.find("outlets", "outletId", outletId);
                if (outlet == null || !Store.text(type, "id").equals(Store.text(outlet, "outletTypeId"))) {
                    continue;
                }
                if (outlet.has("createdAt") && dayOf(outlet).equals(day)) {
                    fresh++;
                } else {
                    old++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("outletTypeId", type.get("id").getAsInt());
            row.addProperty("outlettype", Store.text(type, "typeName"));
            row.addProperty("visitedNewOutletsCunt", fresh);
            row.addProperty("visitedOldOutletsCunt", old);
            rows.add(row);
        }
        return answer(true, "Outlet visits", rows);
    }

    /** The user's vehicles (seed: vehicles). */
    private Object vehicles(StubServer.Request r) {
        String userId = r.field("userId");
        if (user(userId) == null) {
            return answer(false, "User ID does not exist", null);
        }
        List<JsonObject> vehicles = store.where("vehicles", v -> userId.equalsIgnoreCase(Store.text(v, "userId")));
        return answer(true, vehicles.isEmpty() ? "No vehicles" : "Vehicles", vehicles);
    }

    /** The admin's per-km rates, of the vehicle type asked for or all (seed: vehicleRates). */
    private Object vehicleRates(StubServer.Request r) {
        String adminId = r.field("adminId");
        String type = r.field("vehicleType");
        List<JsonObject> rates = store.where("vehicleRates", v -> Store.text(v, "adminId").equalsIgnoreCase(String.valueOf(adminId))
                && (type == null || type.isEmpty() || type.equalsIgnoreCase(Store.text(v, "vehicleType"))));
        return answer(!rates.isEmpty(), rates.isEmpty() ? "No rates" : "Rates", rates);
    }

    /** The assets installed at the user's outlets. */
    private Object assetsOfUser(StubServer.Request r) {
        String userId = r.field("userId");
        if (user(userId) == null) {
            return answer(false, "User ID does not exist", null);
        }
        java.util.Set<String> outlets = new java.util.HashSet<>();
        for (JsonObject outlet : store.where("outlets", o -> userId.equalsIgnoreCase(Store.text(o, "agentId")))) {
            outlets.add(Store.text(outlet, "outletId"));
        }
        List<JsonObject> assets = store.where("assets", a -> outlets.contains(Store.text(a, "customerId")));
        return answer(true, assets.isEmpty() ? "No assets" : "Assets", assets);
    }

    private static Double number(JsonObject record, String key) {
        String text = Store.text(record, key);
        return text == null || text.isEmpty() ? null : Double.valueOf(text);
    }

    /**
     * An agent's day (requestDate, yyyy-MM-dd) in order: the first punch in (locationType 777), the tracked locations
     * (kept by `locationtrack/`) and the last punch out (999); the hours between the two punches and the straight-line
     * kilometres along the points.
     */
    private Object locationTimeline(StubServer.Request r) {
        String agentId = r.field("userId");
        JsonObject user = user(agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate day;
        try {
            day = LocalDate.parse(r.field("requestDate"));
        } catch (RuntimeException e) {
            return answer(false, "Please Select Date", null);
        }
        List<JsonObject> punches = store.where("punches", p -> agentId.equalsIgnoreCase(Store.text(p, "mcId")) && dayOf(p).equals(day));
        JsonObject in = punches.stream().filter(p -> p.get("type").getAsInt() == 1).findFirst().orElse(null);
        JsonObject out = null;
        for (JsonObject punch : punches) {
            if (punch.get("type").getAsInt() != 1) {
                out = punch;
            }
        }
        List<JsonObject> points = new java.util.ArrayList<>();
        if (in != null) {
            points.add(point(in, 777, Store.text(in, "location"), null));
        }
        for (JsonObject location : store.where("locations", l -> agentId.equalsIgnoreCase(Store.text(l, "mcId")) && dayOf(l).equals(day))) {
            points.add(point(location, 1, Store.text(location, "location"), Store.text(location, "outletName")));
        }
        if (out != null) {
            points.add(point(out, 999, Store.text(out, "location"), null));
        }
        double kilometres = 0;
        for (int i = 1; i < points.size(); i++) {
            kilometres += distance(points.get(i - 1), points.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("agentId", agentId);
        data.addProperty("agentname", Store.text(user, "profile.mc_Name"));
        data.addProperty("attendanceDate", day.toString());
        data.addProperty("strightDistance", kilometres);
        data.addProperty("apiDistance", 0.0);
        if (in != null) {
            JsonObject attendance = new JsonObject();
            attendance.addProperty("agentId", agentId);
            attendance.addProperty("firstPunchinTime", in.get("createdAt").getAsLong());
            if (out != null) {
                long minutes = (out.get("createdAt").getAsLong() - in.get("createdAt").getAsLong()) / 60000;
                attendance.addProperty("lastPunchoutTime", out.get("createdAt").getAsLong());
                attendance.addProperty("totalWorkingHours", String.format("%02d:%02d", minutes / 60, minutes % 60));
            }
            data.add("attendance", attendance);
        }
        JsonArray list = new JsonArray();
        points.forEach(list::add);
        data.add("taskLocationPoints", list);
        return answer(true, points.isEmpty() ? "No locations" : "Location timeline", data);
    }

    private static JsonObject point(JsonObject record, int type, String address, String outletName) {
        JsonObject point = new JsonObject();
        point.addProperty("id", record.get("id").getAsInt());
        point.addProperty("locationType", type);
        point.addProperty("latitude", number(record, "latitude"));
        point.addProperty("longitude", number(record, "langitude"));
        point.addProperty("address", address);
        point.addProperty("outletName", outletName);
        point.addProperty("taskAssignTime", record.get("createdAt").getAsLong());
        point.addProperty("time", record.get("createdAt").getAsLong());
        return point;
    }

    /** Straight-line kilometres between two points (haversine); 0 when either has no place. */
    private static double distance(JsonObject a, JsonObject b) {
        if (a.get("latitude").isJsonNull() || a.get("longitude").isJsonNull() || b.get("latitude").isJsonNull() || b.get("longitude").isJsonNull()) {
            return 0;
        }
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
