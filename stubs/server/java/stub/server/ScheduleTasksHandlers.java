/*
 * Stand-in for the app's back end: the endpoints of the schedule_tasks screens (the sites near the agent, the
 * meeting outcome report, the scanner log's ledger of the products an agent took, the products it offers and
 * the scanner given back, the campaigns run on the agent's routes and the agent's quotation (indent) reports, seeded from
 * stub/server/schedule-tasks-seed.json; the stock a distributor's warehouse holds and the stock an agent receives from it). Paths and fields follow ApiService and the request and response classes the screens
 * use; answers are computed from the Store (the seeded outlets, the reports the app posted).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

final class ScheduleTasksHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        JsonObject seed = Store.readSeed("schedule-tasks-seed.json");
        for (String collection : new String[] {"campaigns", "indentReports", "warehouseStock", "ledgers"}) {
            for (JsonElement record : seed.getAsJsonArray(collection)) {
                store.add(collection, record.getAsJsonObject());
            }
        }
        server.on("POST", "nearBySites", this::nearBySites);
        server.on("POST", "meetingOutcomeReport", this::meetingOutcomeReport);
        server.on("POST", "galaxyAgentTakenProductsLedger", this::addLedgerEntry);
        server.on("GET", "galaxyAgentTakenProductsLedger/{mcId}", this::ledger);
        server.on("POST", "productDetailsSurvey", this::productDetails);
        server.on("POST", "agentScanCount", this::returnScanner);
        server.on("POST", "routeCampaignsByUserId", this::routeCampaigns);
        server.on("POST", "viewCopyServiceQuotationReports", this::indentReports);
        server.on("POST", "stockTransferToAgentWareHouse", this::receiveStock);
        server.on("POST", "agentWarehouseStockReceive", this::warehouseStock);
        server.on("POST", "agrevWorkAndAchievement", this::workAndAchievement);
        server.on("POST", "viewLedgersByOwner", this::ledgers);
    }

    /** The outlets within "distance" metres of the agent's position, nearest first, as NearByOutletsBaseResponse reads them. */
    private Object nearBySites(StubServer.Request request) {
        double latitude = Double.parseDouble(request.field("latitude"));
        double longitude = Double.parseDouble(request.field("longitude"));
        double radius = Double.parseDouble(request.field("distance"));
        JsonArray near = new JsonArray();
        store.list("outlets").stream()
                .filter(outlet -> outlet.has("latitude") && outlet.has("longitude"))
                .map(outlet -> Map.entry(outlet, metres(latitude, longitude,
                        outlet.get("latitude").getAsDouble(), outlet.get("longitude").getAsDouble())))
                .filter(entry -> entry.getValue() <= radius)
                .sorted(Comparator.comparingDouble(Map.Entry::getValue))
                .forEach(entry -> {
                    JsonObject outlet = entry.getKey();
                    JsonObject site = new JsonObject();
                    site.addProperty("outletId", Store.text(outlet, "outletId"));
                    site.addProperty("outletName", Store.text(outlet, "companyName"));
                    site.addProperty("contactNumber", Store.text(outlet, "contactNumber"));
                    site.addProperty("contactPersonName", Store.text(outlet, "contactPersonName"));
                    site.addProperty("address", Store.text(outlet, "address"));
                    site.add("clientStatus", outlet.get("clientStatus"));
                    site.add("latitude", outlet.get("latitude"));
                    site.add("longitude", outlet.get("longitude"));
                    site.addProperty("distance", Math.round(entry.getValue()));
                    near.add(site);
                });
        JsonObject data = new JsonObject();
        data.add("storeList", near);
        data.add("assets", new JsonArray());
        return answer(true, near.isEmpty() ? "No sites nearby" : "Sites nearby", data);
    }

    /** Keeps the report and answers its id (DataIntegerBaseResponse); a report without an outlet is refused. */
    private Object meetingOutcomeReport(StubServer.Request request) {
        JsonObject report = request.body();
        if (request.field("outletId") == null) {
            return answer(false, "Outlet is required", null);
        }
        return answer(true, "Report submitted", store.add("meetingOutcomeReports", report));
    }

    /** Keeps a scanned product the agent took and answers its id; an entry without an agent is refused. */
    private Object addLedgerEntry(StubServer.Request request) {
        if (request.field("agentId") == null) {
            return answer(false, "Agent is required", null);
        }
        return answer(true, "Ledger updated", store.add("productLedger", request.body()));
    }

    /** The products the agent took, newest first (GetGalaxyAgentTakenProductsLedgerBaseResponse). */
    private Object ledger(StubServer.Request request) {
        JsonArray entries = new JsonArray();
        store.where("productLedger", entry -> request.field("mcId").equalsIgnoreCase(Store.text(entry, "agentId")))
                .stream()
                .sorted(Comparator.comparingLong((JsonObject entry) -> entry.get("createdAt").getAsLong()).reversed())
                .forEach(entries::add);
        return answer(true, entries.isEmpty() ? "No products taken" : "Products taken", entries);
    }

    /** The products of the user's company (the seeded products whose admin is the profile's parentId). */
    private Object productDetails(StubServer.Request request) {
        JsonObject user = store.find("users", "profile.mc_Id", request.field("userId"));
        if (user == null) {
            return answer(false, "Unknown user", null);
        }
        String adminId = Store.text(user, "profile.parentId");
        JsonArray products = new JsonArray();
        store.where("products", product -> adminId != null && adminId.equalsIgnoreCase(Store.text(product, "adminId")))
                .forEach(products::add);
        return answer(true, products.isEmpty() ? "No products" : "Products", products);
    }

    /** The agent gives back the product of ledger entry "id": the entry leaves the ledger; answers its id. */
    private Object returnScanner(StubServer.Request request) {
        String id = request.field("id");
        String agentId = request.field("agentId");
        if (id == null || store.where("productLedger", entry -> id.equals(Store.text(entry, "id"))
                && agentId != null && agentId.equalsIgnoreCase(Store.text(entry, "agentId"))).isEmpty()) {
            return answer(false, "No such product taken", null);
        }
        store.remove("productLedger", entry -> id.equals(Store.text(entry, "id")));
        return answer(true, "Scanner returned", Integer.parseInt(id));
    }

    /** The user's routes (the store's "routes") with the campaigns running on them on fromDate (yyyy-MM-dd), as GetRouteCampaignsByUserIdBaseResponse reads them. */
    private Object routeCampaigns(StubServer.Request request) {
        String userId = request.field("userId");
        long day;
        try {
            day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(request.field("fromDate")).getTime();
        } catch (Exception e) {
            return answer(false, "fromDate must be yyyy-MM-dd", null);
        }
        JsonArray routes = new JsonArray();
        for (JsonObject route : store.where("routes", route -> userId != null && userId.equalsIgnoreCase(Store.text(route, "agentId")))) {
            JsonArray campaigns = new JsonArray();
            store.where("campaigns", campaign -> campaign.get("routeId").equals(route.get("routeId"))
                    && campaign.get("fromDate").getAsLong() <= day && day <= campaign.get("toDate").getAsLong())
                    .forEach(campaign -> {
                        JsonObject item = campaign.deepCopy();
                        item.add("id", campaign.get("campaignId"));
                        campaigns.add(item);
                    });
            JsonObject data = new JsonObject();
            data.add("routeId", route.get("routeId"));
            data.add("routeName", route.get("routeName"));
            data.add("campaignList", campaigns);
            data.add("reports", new JsonArray());
            routes.add(data);
        }
        return answer(true, routes.isEmpty() ? "No routes" : "Route campaigns", routes);
    }

    /** The agent's quotation reports filed from fromDate to toDate (yyyy-MM-dd, both days included), newest first. */
    private Object indentReports(StubServer.Request request) {
        long from;
        long to;
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            from = day.parse(request.field("fromDate")).getTime();
            to = day.parse(request.field("toDate")).getTime() + 24L * 60 * 60 * 1000;
        } catch (Exception e) {
            return answer(false, "fromDate and toDate must be yyyy-MM-dd", null);
        }
        String agentId = request.field("agentId");
        JsonArray reports = new JsonArray();
        store.where("indentReports", report -> agentId != null && agentId.equalsIgnoreCase(Store.text(report, "agentId"))
                        && from <= report.get("reportDate").getAsLong() && report.get("reportDate").getAsLong() < to)
                .stream()
                .sorted(Comparator.comparingLong((JsonObject report) -> report.get("reportDate").getAsLong()).reversed())
                .forEach(reports::add);
        return answer(true, reports.isEmpty() ? "No reports" : "Reports", reports);
    }

    /** The stock the admin's warehouse (wareHouseId: the outlet that holds it) has (AgentWarehouseInventoryStockDetailsBaseResponse). */
    private Object warehouseStock(StubServer.Request request) {
        String adminId = request.field("adminId");
        String wareHouseId = request.field("wareHouseId");
        JsonArray stock = new JsonArray();
        store.where("warehouseStock", entry -> adminId != null && adminId.equalsIgnoreCase(Store.text(entry, "adminId"))
                && wareHouseId != null && wareHouseId.equalsIgnoreCase(Store.text(entry, "storeId"))).forEach(stock::add);
        return answer(true, stock.isEmpty() ? "No stock" : "Stock", stock);
    }

    /** The user's ledger entries from fromDate to toDate (yyyy-MM-dd, both days included): type 0 all, 1 as lender, 2 as borrower; newest first. */
    private Object ledgers(StubServer.Request request) {
        long from;
        long to;
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            from = day.parse(request.field("fromDate")).getTime();
            to = day.parse(request.field("toDate")).getTime() + 24L * 60 * 60 * 1000;
        } catch (Exception e) {
            return answer(false, "fromDate and toDate must be yyyy-MM-dd", null);
        }
        String userId = request.field("userId");
        String type = request.field("type");
        JsonArray entries = new JsonArray();
        store.where("ledgers", entry -> {
            boolean lender = userId != null && userId.equalsIgnoreCase(Store.text(entry, "lender"));
            boolean borrower = userId != null && userId.equalsIgnoreCase(Store.text(entry, "borrower"));
            long when = entry.get("transactionDate").getAsLong();
            return from <= when && when < to && ("1".equals(type) ? lender : "2".equals(type) ? borrower : lender || borrower);
        }).stream()
                .sorted(Comparator.comparingLong((JsonObject entry) -> entry.get("transactionDate").getAsLong()).reversed())
                .forEach(entries::add);
        return answer(true, entries.isEmpty() ? "No entries" : "Ledger", entries);
    }

    /** Keeps an agent's work and achievement report of an outlet visit and answers its id; one without an outlet is refused. */
    private Object workAndAchievement(StubServer.Request request) {
        if (request.field("agentId") == null || request.field("outletId") == null) {
            return answer(false, "Agent and outlet are required", null);
        }
        return answer(true, "Report submitted", store.add("workAndAchievementReports", request.body()));
    }

    /** Keeps the quantity an agent received of a warehouse stock entry and answers its id; a quantity above the stock is refused. */
    private Object receiveStock(StubServer.Request request) {
        JsonObject receipt = request.body();
        if (request.field("agentId") == null || request.field("stockId") == null) {
            return answer(false, "Agent and stock are required", null);
        }
        if (receipt.get("assignStockQty").getAsInt() > receipt.get("stock").getAsInt()) {
            return answer(false, "Quantity is more than the stock", null);
        }
        return answer(true, "Stock received", store.add("stockReceipts", receipt));
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
