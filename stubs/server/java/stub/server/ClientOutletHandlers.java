/*
 * Stand-in for the app's back end: the endpoints of the client / outlet screens (the outlets each agent of a
 * manager holds, by outlet type; the territories and routes mapped to a user; the outlets added between two
 * dates, by outlet type; the purchase orders, and the indents, of a user's team between two dates; the outlets an
 * agent drives in to).
 * Paths, fields and answers follow the app's ApiService and the response classes the screens read; the
 * territories start from stub/server/client-outlet-seed.json, the outlets, users, outlet types and routes are
 * those the other handler files seed and keep, and every answer is computed from the request.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class ClientOutletHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        seed();
        server.on("GET", "agentBasedOutletsCount/{userId}", this::outletsCountByAgent);
        server.on("GET", "territoriesAndRoutesByUsersMappedRoutes/{userId}", this::territories);
        server.on("POST", "outletsCountByUsersAndDateRange", this::outletsCountByDateRange);
        server.on("POST", "demandAndSaleReportsByDateRange", this::demandAndSaleReports);
        server.on("POST", "indentAndDemandReportsByDateRange", this::indentAndDemandReports);
        server.on("POST", "drive_in_outlets", this::driveInOutlets);
    }

    private void seed() {
        store.addSeed("client-outlet-seed.json");
    }

    /** The user and the agents who report to the user (their profile's asmId). */
    private List<JsonObject> team(String userId) {
        return store.where("users", u -> userId != null
                && (userId.equals(Store.text(u, "profile.mc_Id")) || userId.equals(Store.text(u, "profile.asmId"))));
    }

    private static String fullName(JsonObject user) {
        String last = Store.text(user, "profile.mcLastName");
        return Store.text(user, "profile.mc_Name") + (last == null || last.isEmpty() ? "" : " " + last);
    }

    /** The outlets of the agent (form field agentId), with where they stand (AgentOutletsDefaultTempModel). */
    private Object driveInOutlets(StubServer.Request r) {
        List<JsonObject> outlets = store.where("outlets", o -> r.field("agentId") != null && r.field("agentId").equals(Store.text(o, "agentId")));
        return answer(true, outlets.size() + " outlets", outlets.stream().map(o -> {
            JsonObject model = new JsonObject();
            model.add("outletId", o.get("outletId"));
            model.add("outletName", o.get("companyName"));
            model.add("address", o.get("address"));
            model.add("cityId", o.get("cityId"));
            model.add("latitude", o.get("latitude"));
            model.add("langitude", o.get("longitude"));
            model.add("mcId", o.get("agentId"));
            return model;
        }).toList());
    }

    /** Per agent of the user's team and outlet type, the count of the agent's outlets (AgentBasedOutletsCountDataModel). */
    private Object outletsCountByAgent(StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : team(r.field("userId"))) {
            String agentId = Store.text(agent, "profile.mc_Id");
            for (JsonObject type : store.list("outletTypes")) {
                String typeId = Store.text(type, "id");
                int count = store.where("outlets", o -> agentId.equals(Store.text(o, "agentId"))
                        && typeId.equals(Store.text(o, "outletTypeId"))).size();
                if (count == 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("agentId", agentId);
                row.addProperty("agentName", fullName(agent));
                row.addProperty("count", count);
                row.addProperty("managerId", Store.text(agent, "profile.asmId"));
                row.addProperty("managerName", Store.text(agent, "profile.asmName"));
                row.addProperty("outletType", Integer.parseInt(typeId));
                row.addProperty("status", 1);
                rows.add(row);
            }
        }
        return answer(true, rows.size() + " rows", rows);
    }

    /** The territories holding routes of the user's team, each with those routes (TerritoryAndRouteBaseResponse.Data). */
    private Object territories(StubServer.Request r) {
        List<String> agents = team(r.field("userId")).stream().map(u -> Store.text(u, "profile.mc_Id")).toList();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject territory : store.list("territories")) {
            List<JsonObject> routes = new ArrayList<>();
            for (Integer routeId : Store.ids(territory, "routeIds")) {
                JsonObject route = store.find("routes", "routeId", String.valueOf(routeId));
                if (route != null && agents.contains(Store.text(route, "agentId"))) {
                    JsonObject model = new JsonObject();
                    model.addProperty("id", routeId);
                    model.addProperty("routeId", routeId);
                    model.add("routeName", route.get("routeName"));
                    model.addProperty("status", 1);
                    routes.add(model);
                }
            }
            if (!routes.isEmpty()) {
                JsonObject model = new JsonObject();
                model.add("id", territory.get("territoryId"));
                model.add("territoryName", territory.get("territoryName"));
                model.add("adminId", territory.get("adminId"));
                model.addProperty("status", 1);
                model.add("territoryRoutes", StubServer.GSON.toJsonTree(routes));
                result.add(model);
            }
        }
        return answer(true, result.size() + " territories", result);
    }

    /** Whether the record was kept (its "createdAt") between the request's fromDate and toDate, both days counted. */
    private static boolean keptBetween(JsonObject record, StubServer.Request r) {
        String created = Store.text(record, "createdAt");
        if (created == null) {
            return false;
        }
        LocalDate day = Instant.ofEpochMilli(Long.parseLong(created)).atZone(ZoneId.systemDefault()).toLocalDate();
        return !day.isBefore(LocalDate.parse(r.field("fromDate"))) && !day.isAfter(LocalDate.parse(r.field("toDate")));
    }

    /** A route or store type asked for: 0 (none chosen) and -1 (all territories) match every record. */
    private static boolean matches(JsonObject record, String key, String requested) {
        return requested == null || "0".equals(requested) || "-1".equals(requested) || requested.equals(Store.text(record, key));
    }

    /**
     * The records of a collection of orders ("purchaseOrders", "indents") placed by the user's team, kept between
     * fromDate and toDate, on the route and for the store type (the report rows: DemandAndSalesReportBaseResponse.Data).
     */
    private List<JsonObject> teamOrders(String collection, StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : team(r.field("userId"))) {
            String userId = Store.text(user, "profile.mc_Id");
            for (JsonObject order : store.where(collection, o -> userId.equals(Store.text(o, "agentId"))
                    && keptBetween(o, r) && matches(o, "routeId", r.field("routeId")) && matches(o, "storeType", r.field("storeType")))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("userName", fullName(user));
                for (String key : List.of("orderFrom", "orderFromName", "orderTo", "orderToName", "orderAmount")) {
                    row.add(key, order.get(key));
                }
                row.add("orderDate", order.get("createdAt"));
                rows.add(row);
            }
        }
        return rows;
    }

    private Object demandAndSaleReports(StubServer.Request r) {
        List<JsonObject> rows = teamOrders("purchaseOrders", r);
        return answer(true, rows.size() + " orders", rows);
    }

    /** The team's indents and purchase orders (demands) of the date range, route and store type. */
    private Object indentAndDemandReports(StubServer.Request r) {
        JsonObject data = new JsonObject();
        data.add("indentReports", StubServer.GSON.toJsonTree(teamOrders("indents", r)));
        data.add("demandReports", StubServer.GSON.toJsonTree(teamOrders("purchaseOrders", r)));
        return answer(true, "Indent and demand reports", data);
    }

    /**
     * Per user of the team, the outlets kept between fromDate and toDate (yyyy-MM-dd, both days counted) on the
     * route (routeId 0: any), by outlet type (OutletsCountByDateRangeBaseResponse.Data).
     */
    private Object outletsCountByDateRange(StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : team(r.field("userId"))) {
            String userId = Store.text(user, "profile.mc_Id");
            List<JsonObject> outlets = store.where("outlets", o -> userId.equals(Store.text(o, "agentId"))
                    && keptBetween(o, r) && matches(o, "routeId", r.field("routeId")));
            List<JsonObject> byType = new ArrayList<>();
            for (JsonObject type : store.list("outletTypes")) {
                long count = outlets.stream().filter(o -> Store.text(type, "id").equals(Store.text(o, "outletTypeId"))).count();
                JsonObject model = new JsonObject();
                model.add("outeletTypeId", type.get("id"));
                model.add("outletTypeName", type.get("typeName"));
                model.addProperty("outletsCount", count);
                byType.add(model);
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("userName", fullName(user));
            row.addProperty("totalOutletsCount", outlets.size());
            row.add("outletsCountByOutletType", StubServer.GSON.toJsonTree(byType));
            rows.add(row);
        }
        return answer(true, rows.size() + " users", rows);
    }
}
