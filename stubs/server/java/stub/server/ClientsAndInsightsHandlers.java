/*
 * Stand-in for the app's back end: the endpoints of client / outlet screens
 * (the customer dashboard's customer, lead and opportunity insights of a user, computed from the outlets and
 * opportunities the server holds; the notes kept on a lead; the outlet classification of a user and his team; a
 * user's clients, one client's details and the outlets mapped to an influencer; an agent's routes and the
 * outlet types).
 * Paths and fields follow the app's ApiService and the response classes the screens read; every answer is
 * computed from the request and what the server holds.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClientsAndInsightsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "customerInsights", this::customerInsights);
        server.on("POST", "customerInsightsSecond", this::customerInsights);
        server.on("POST", "leadInsights", this::leadInsights);
        server.on("POST", "leadInsightsFirst", this::leadInsights);
        server.on("POST", "leadInsightsSecond", this::leadInsights);
        server.on("POST", "opportunityInsights", this::opportunityInsights);
        server.on("POST", "opportunityInsightsForLead", this::opportunityInsights);
        server.on("GET", "leadNotes/{leadId}", r -> answer(true, "Lead notes",
                store.where("leadNotes", n -> String.valueOf(r.field("leadId")).equals(Store.text(n, "leadId")))));
        server.on("POST", "addLeadNote", this::addLeadNote);
        server.on("POST", "outletClassificationInfo", this::outletClassification);
        server.on("POST", "shyamOutletInfoByUser", r -> answer(true, "Clients", clients(r.field("userId"), r.field("userQueryType"))));
        server.on("GET", "shyamOutletInfoByUser/{userId}", r -> answer(true, "Clients", clients(r.field("userId"), null)));
        server.on("GET", "shyamOutletInfoDetails/{outletId}", this::outletDetails);
        server.on("POST", "routesOutletTypes", this::routesAndOutletTypes);
        server.on("POST", "shyamOutletInfoByUsers", this::clientsByType);
        server.on("GET", "outletOtherFieldDetails/{userId}", this::otherFields);
        server.on("GET", "influencerOutlets/{subRegionId}", r -> answer(true, "Influencer outlets",
                store.where("influencerOutlets", m -> String.valueOf(r.field("subRegionId")).equals(Store.text(m, "influencerId")))));
        server.on("POST", "Opportunities", this::opportunities);
    }

    /** The user's outlets, by outlet type id (in the order first met). */
    private Map<String, List<JsonObject>> outletsByType(String userId) {
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject o : store.where("outlets", o -> userId != null && userId.equals(Store.text(o, "agentId")))) {
            byType.computeIfAbsent(Store.text(o, "outletTypeId"), t -> new java.util.ArrayList<>()).add(o);
        }
        return byType;
    }

    private String typeName(String typeId) {
        JsonObject type = store.find("outletTypes", "id", typeId);
        return type == null ? null : Store.text(type, "typeName");
    }

    /** Per outlet type: its outlets, those standing as existing clients (status 0) and the others. */
    private Object customerInsights(StubServer.Request r) {
        JsonArray rows = new JsonArray();
        int total = 0;
        int active = 0;
        for (Map.Entry<String, List<JsonObject>> type : outletsByType(r.field("userId")).entrySet()) {
            int existing = (int) type.getValue().stream().filter(o -> "0".equals(Store.text(o, "clientStatus"))).count();
            JsonObject row = new JsonObject();
            row.addProperty("outletType", type.getKey());
            row.addProperty("outletTypeName", typeName(type.getKey()));
            row.addProperty("activeCount", existing);
            row.addProperty("inactiveCount", type.getValue().size() - existing);
            row.addProperty("total", type.getValue().size());
            rows.add(row);
            total += type.getValue().size();
            active += existing;
        }
        JsonObject data = new JsonObject();
        data.add("customerInsights", rows);
        data.addProperty("totalActiveCount", active);
        data.addProperty("totalInactiveCount", total - active);
        data.addProperty("totalCount", total);
        return answer(!rows.isEmpty(), rows.isEmpty() ? "No customers" : "Customer insights", data);
    }

    /** Per outlet type: its outlets counted by client status. */
    private Object leadInsights(StubServer.Request r) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> type : outletsByType(r.field("userId")).entrySet()) {
            JsonArray byStatus = new JsonArray();
            for (JsonObject status : store.list("clientStatuses")) {
                String statusId = Store.text(status, "statusId");
                long count = type.getValue().stream().filter(o -> statusId.equals(Store.text(o, "clientStatus"))).count();
                if (count > 0) {
                    JsonObject entry = new JsonObject();
                    entry.add("status", status.get("statusId"));
                    entry.add("statusName", status.get("statusName"));
                    entry.addProperty("outletCount", count);
                    byStatus.add(entry);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("outletType", type.getKey());
            row.addProperty("outletTypeName", typeName(type.getKey()));
            row.add("outletCountByStatus", byStatus);
            row.addProperty("totalCount", type.getValue().size());
            rows.add(row);
        }
        return answer(!rows.isEmpty(), rows.isEmpty() ? "No leads" : "Lead insights", rows);
    }

    /** Per opportunity type: the user's opportunities. */
    private Object opportunityInsights(StubServer.Request r) {
        String userId = r.field("userId");
        Map<String, Integer> byType = new LinkedHashMap<>();
        for (JsonObject o : store.where("opportunities", o -> userId != null && userId.equals(Store.text(o, "agentId")))) {
            byType.merge(String.valueOf(Store.text(o, "type")), 1, Integer::sum);
        }
        JsonArray rows = new JsonArray();
        int total = 0;
        for (Map.Entry<String, Integer> type : byType.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("opportunityTypeName", type.getKey());
            row.addProperty("openCount", type.getValue());
            row.addProperty("total", type.getValue());
            rows.add(row);
            total += type.getValue();
        }
        JsonObject data = new JsonObject();
        data.add("opportunityInsights", rows);
        data.addProperty("totalOpenCount", total);
        data.addProperty("totalCount", total);
        return answer(!rows.isEmpty(), rows.isEmpty() ? "No opportunities" : "Opportunity insights", data);
    }

    private Object addLeadNote(StubServer.Request r) {
        JsonObject sent = r.body();
        if (Store.text(sent, "leadId") == null || Store.text(sent, "rsubject") == null) {
            return answer(false, "Lead and subject are required", null);
        }
        return answer(true, "Note added", store.add("leadNotes", sent.deepCopy()));
    }

    /**
     * A user's outlet classification: his own and his team's (the users whose asmId he is) outlets counted by
     * client status (new: 1, active: 0, dead: 2), the team members, and each member's routes with their outlets.
     */
    private Object outletClassification(StubServer.Request r) {
        String userId = r.field("userId");
        JsonObject user = store.find("users", "profile.mc_Id", userId);
        if (user == null) {
            return answer(false, "Unknown user", null);
        }
        List<JsonObject> team = store.where("users", u -> userId.equals(Store.text(u, "profile.asmId")));
        List<String> ids = new java.util.ArrayList<>(List.of(userId));
        team.forEach(u -> ids.add(Store.text(u, "profile.mc_Id")));
        List<JsonObject> outlets = store.where("outlets", o -> ids.contains(Store.text(o, "agentId")));
        JsonObject data = new JsonObject();
        data.add("userName", user.getAsJsonObject("profile").get("mc_Name"));
        data.add("roleId", user.getAsJsonObject("profile").get("roleId"));
        data.add("subRoleId", user.getAsJsonObject("profile").get("subRoleId"));
        data.addProperty("totalOutletCount", outlets.size());
        data.addProperty("newCount", outlets.stream().filter(o -> "1".equals(Store.text(o, "clientStatus"))).count());
        data.addProperty("activeCount", outlets.stream().filter(o -> "0".equals(Store.text(o, "clientStatus"))).count());
        data.addProperty("deadCount", outlets.stream().filter(o -> "2".equals(Store.text(o, "clientStatus"))).count());
        JsonArray agents = new JsonArray();
        JsonArray agentRoutes = new JsonArray();
        for (JsonObject member : team) {
            JsonObject profile = member.getAsJsonObject("profile");
            JsonObject agent = new JsonObject();
            agent.add("agentId", profile.get("mc_Id"));
            agent.add("agentName", profile.get("mc_Name"));
            agent.add("roleId", profile.get("roleId"));
            agent.add("subRoleId", profile.get("subRoleId"));
            agents.add(agent);
        }
        for (String id : ids) {
            JsonArray routes = new JsonArray();
            for (JsonObject route : store.where("routes", rt -> id.equals(Store.text(rt, "agentId")))) {
                JsonArray beats = new JsonArray();
                for (JsonObject o : outlets) {
                    if (id.equals(Store.text(o, "agentId")) && Store.text(route, "routeId").equals(Store.text(o, "routeId"))) {
                        JsonObject beat = new JsonObject();
                        beat.add("outletId", o.get("outletId"));
                        beat.add("outletName", o.get("companyName"));
                        beats.add(beat);
                    }
                }
                JsonObject entry = new JsonObject();
                entry.add("routeId", route.get("routeId"));
                entry.add("routeName", route.get("routeName"));
                entry.add("beatDetails", beats);
                routes.add(entry);
            }
            JsonObject agentRoute = new JsonObject();
            agentRoute.add("routeWiseOutletClassifications", routes);
            agentRoutes.add(agentRoute);
        }
        data.add("agentWiseOutletClassifications", agents);
        data.add("agentRouteWiseOutletClassifications", agentRoutes);
        return answer(true, "Outlet classification", data);
    }

    /** An outlet as the client screens read it (AddClientShyamModel), with the values of its other fields 1 to 6. */
    private static JsonObject client(JsonObject o) {
        JsonObject model = new JsonObject();
        model.add("outletId", o.get("outletId"));
        model.add("outletName", o.get("companyName"));
        model.add("keyPersonName", o.get("contactPersonName"));
        model.add("phoneNum", o.get("contactNumber"));
        model.add("mailId", o.get("emailId"));
        model.add("address", o.get("address"));
        model.add("type", o.get("outletTypeId"));
        model.add("clientStatus", o.get("clientStatus"));
        model.addProperty("lead", o.has("lead") ? o.get("lead").getAsInt() : 0);
        for (int field = 1; field <= 6; field++) {
            model.add("otherField" + field, o.get("otherField" + field));
        }
        return model;
    }

    /** The user's outlets; with a query type, those kept as that kind (their "lead", 0 for a client). */
    private JsonArray clients(String userId, String queryType) {
        JsonArray data = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> userId != null && userId.equals(Store.text(o, "agentId")))) {
            String kind = Store.text(o, "lead") == null ? "0" : Store.text(o, "lead");
            if (queryType == null || queryType.equals(kind)) {
                data.add(client(o));
            }
        }
        return data;
    }

    private Object outletDetails(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("outletId"));
        return outlet == null ? answer(false, "Unknown outlet", null) : answer(true, "Outlet details", client(outlet));
    }

    /** The agent's routes and the outlet types (RouteOutletTypesDataModel). */
    private Object routesAndOutletTypes(StubServer.Request r) {
        JsonArray types = new JsonArray();
        for (JsonObject type : store.list("outletTypes")) {
            JsonObject model = type.deepCopy();
            model.add("outletTypeId", type.get("id"));
            types.add(model);
        }
        JsonObject data = new JsonObject();
        data.add("routeList", StubServer.GSON.toJsonTree(store.where("routes", route -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(route, "agentId")))));
        data.add("outletTypeList", types);
        return answer(true, "Routes and outlet types", data);
    }

    /** The user's outlets of the asked outlet type and client status (-1: any). */
    private Object clientsByType(StubServer.Request r) {
        String type = r.field("outletType");
        String status = r.field("clientStatus");
        JsonArray data = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> String.valueOf(r.field("userId")).equals(Store.text(o, "agentId")))) {
            if ((type == null || "-1".equals(type) || type.equals(Store.text(o, "outletTypeId")))
                    && (status == null || "-1".equals(status) || status.equals(Store.text(o, "clientStatus")))) {
                data.add(client(o));
            }
        }
        return answer(true, "Clients", data);
    }

    /** The outlet fields kept per outlet type (by its id), those the client lists filter by. */
    private Object otherFields(StubServer.Request r) {
        JsonObject data = new JsonObject();
        for (JsonObject field : store.list("outletFields")) {
            String type = String.valueOf(Store.text(field, "outlettype"));
            if (!data.has(type)) {
                data.add(type, new JsonArray());
            }
            data.getAsJsonArray(type).add(field);
        }
        return answer(true, "Other fields", data);
    }

    /** The opportunities an agent raised (SubmitOpportunityModel), of one customer when it names one. */
    private Object opportunities(StubServer.Request r) {
        JsonObject sent = r.body();
        String agentId = Store.text(sent, "agentId");
        String customerId = Store.text(sent, "customerId");
        List<JsonObject> rows = store.where("opportunities", o -> agentId != null && agentId.equals(Store.text(o, "agentId"))
                && (customerId == null || customerId.isEmpty() || customerId.equals(Store.text(o, "customerId"))));
        return answer(true, rows.size() + " opportunities", rows);
    }
}
