/*
 * Stand-in for the app's back end: the endpoints of client / outlet screens
 * (the routes and outlet types a user adds clients under, the add-client form's fields, the client it
 * adds, the distributors of a route; the outlets and contacts an opportunity is
 * raised for, the opportunity stages of the user's admin, the opportunity kept; the client statuses, an agent's clients with theirs and
 * a status update; an agent's outlets with the outlet types and client statuses to filter them by, the outlet fields each outlet
 * type shows, the reports kept on an outlet). Paths and fields follow the app's ApiService and the response classes
 * the screens read; the outlet fields, client statuses (by statusId: the Store numbers every record's "id") and opportunity stages start from stub/server/client-screens-seed.json, the
 * outlets, outlet types and reports are those the other handler files seed and keep, and every answer is computed from the
 * request.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ClientScreensHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("client-screens-seed.json");
        server.on("POST", "outletsInfoByAgent", this::outletsInfoByAgent);
        server.on("POST", "outletFieldsBasedOnOutletType", this::outletFields);
        server.on("POST", "outletBasedReports", this::outletBasedReports);
        server.on("GET", "departmentOutletTypes/{userId}", this::routesAndOutletTypes);
        server.on("GET", "dynamicOutletInfo/{userId}/{outletType}", this::dynamicOutletInfo);
        server.on("POST", "outlet", this::addOutlet);
        server.on("POST", "getOutletsByOutletTypeAndRouteId", this::distributorsOfRoute);
        server.on("POST", "agentOutletsByRouteAndOutletType", this::outletsOfRouteAndType);
        server.on("GET", "OutletContactsByOutletId/{outletId}", this::outletContacts);
        server.on("GET", "OpportunityTypes/{userId}", this::opportunityStages);
        server.on("POST", "Opportunity", this::addOpportunity);
        server.on("GET", "adminClientSatus/{adminId}", r -> answer(true, "Client statuses", store.list("clientStatuses")));
        server.on("POST", "agentClientsStatus", this::agentClients);
        server.on("POST", "updateClientStatus", this::updateClientStatus);
    }

    /** The day ("yyyy-MM-dd") a record was kept, from its millisecond field; null when it has none. */
    private static String day(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull()
                ? new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(record.get(key).getAsLong())) : null;
    }

    /** Whether a record kept on day lies from fromDate to toDate (both in); a record with no day (seeded) always does. */
    private static boolean between(String day, StubServer.Request r) {
        return day == null || (day.compareTo(r.field("fromDate")) >= 0 && day.compareTo(r.field("toDate")) <= 0);
    }

    /** The agent's outlets kept in the date range, with the outlet types and client statuses (OutletsInfoData). */
    private Object outletsInfoByAgent(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonArray outlets = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> agentId != null && agentId.equals(Store.text(o, "agentId"))
                && between(day(o, "createdAt"), r))) {
            JsonObject type = store.find("outletTypes", "id", Store.text(o, "outletTypeId"));
            JsonObject status = store.find("clientStatuses", "statusId", Store.text(o, "clientStatus"));
            JsonObject model = new JsonObject();
            model.add("outletId", o.get("outletId"));
            model.add("outletName", o.get("companyName"));
            model.add("contactPersonName", o.get("contactPersonName"));
            model.add("contactNumber", o.get("contactNumber"));
            model.add("outletTypeId", o.get("outletTypeId"));
            model.add("outletType", type == null ? null : type.get("typeName"));
            model.add("clientStatusId", o.get("clientStatus"));
            model.add("clientStatus", status == null ? null : status.get("typeName"));
            model.add("address", o.get("address"));
            model.add("latitude", o.get("latitude"));
            model.add("longitude", o.get("longitude"));
            outlets.add(model);
        }
        JsonObject data = new JsonObject();
        data.add("outlets", outlets);
        data.add("typeList", StubServer.GSON.toJsonTree(store.list("outletTypes")));
        JsonArray statuses = new JsonArray();
        for (JsonObject status : store.list("clientStatuses")) {
            JsonObject model = status.deepCopy();
            model.add("id", status.get("statusId"));
            statuses.add(model);
        }
        data.add("clientStatusList", statuses);
        return answer(true, outlets.size() + " outlets", data);
    }

    /** The fields outlets of the type (form field outletType) show, in their sequence. */
    private Object outletFields(StubServer.Request r) {
        List<JsonObject> fields = store.where("outletFields", f -> String.valueOf(r.field("outletType")).equals(Store.text(f, "outlettype")));
        fields.sort(Comparator.comparingInt(f -> f.get("sequence").getAsInt()));
        return answer(true, fields.size() + " fields", fields);
    }

    /**
     * Per outlet asked for, the outlet and the reports kept on it in the date range, by report type: each row is
     * [reportId, values...] under the headings of its type, the report's agent and time in tasksMap by reportId.
     */
    private Object outletBasedReports(StubServer.Request r) {
        JsonArray outletReports = new JsonArray();
        JsonObject tasksMap = new JsonObject();
        JsonObject headings = new JsonObject();
        for (JsonElement id : r.body().getAsJsonArray("outletIds")) {
            JsonObject outlet = store.find("outlets", "outletId", id.getAsString());
            if (outlet == null) {
                continue;
            }
            JsonObject reportMap = new JsonObject();
            for (JsonObject report : store.where("dynamicReports", d -> id.getAsString().equalsIgnoreCase(Store.text(d, "outletId"))
                    && between(day(d, "reportDate"), r))) {
                String key = Store.text(report, "reportType");
                String reportId = Store.text(report, "reportId");
                JsonArray row = new JsonArray();
                JsonArray heading = new JsonArray();
                row.add(reportId);
                heading.add("Report");
                for (Map.Entry<String, JsonElement> value : report.entrySet()) {
                    if (!List.of("id", "createdAt", "agentId", "reportId", "reportType", "outletId", "reportDate").contains(value.getKey())) {
                        row.add(value.getValue());
                        heading.add(value.getKey());
                    }
                }
                if (!reportMap.has(key)) {
                    reportMap.add(key, new JsonArray());
                }
                reportMap.getAsJsonArray(key).add(row);
                headings.add(key, heading);
                JsonObject user = store.find("users", "profile.mc_Id", Store.text(report, "agentId"));
                JsonObject task = new JsonObject();
                task.add("agentId", report.get("agentId"));
                task.addProperty("agentName", user == null ? null : Store.text(user, "profile.mc_Name"));
                task.add("startTime", report.get("reportDate"));
                task.add("endTime", report.get("reportDate"));
                task.add("clientAddress", outlet.get("address"));
                tasksMap.add(reportId, task);
            }
            JsonObject entry = new JsonObject();
            entry.add("outlet", outlet);
            entry.add("reportMap", reportMap);
            outletReports.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("outletReports", outletReports);
        data.add("tasksMap", tasksMap);
        data.add("reportHeadingsMap", headings);
        return answer(true, outletReports.size() + " outlets", data);
    }

    /** The user's routes and the outlet types (RouteOutletTypesDataModel). */
    private Object routesAndOutletTypes(StubServer.Request r) {
        JsonArray types = new JsonArray();
        for (JsonObject type : store.list("outletTypes")) {
            JsonObject model = type.deepCopy();
            model.add("outletTypeId", type.get("id"));
            types.add(model);
        }
        JsonObject data = new JsonObject();
        data.add("routeList", StubServer.GSON.toJsonTree(store.where("routes", route -> r.field("userId").equalsIgnoreCase(Store.text(route, "agentId")))));
        data.add("outletTypeList", types);
        return answer(true, "Routes and outlet types", data);
    }

    /** The add-client form of an outlet type: its fields in their sequence, and no sub types, sources, statuses or brands kept. */
    private Object dynamicOutletInfo(StubServer.Request r) {
        List<JsonObject> fields = store.where("outletFields", f -> r.field("outletType").equals(Store.text(f, "outlettype")));
        fields.sort(Comparator.comparingInt(f -> f.get("sequence").getAsInt()));
        JsonObject data = new JsonObject();
        data.add("dynamicOutletFieldList", StubServer.GSON.toJsonTree(fields));
        for (String empty : List.of("outletSubTypeList", "enquiryFromList", "dynamiClientStatusList", "competitorBrandList")) {
            data.add(empty, new JsonArray());
        }
        return answer(true, fields.size() + " fields", data);
    }

    /** Keeps the client an agent adds (AddOutletModel) as an outlet of the agent; answers its new outlet id. */
    private Object addOutlet(StubServer.Request r) {
        JsonObject sent = r.body();
        if (Store.text(sent, "outletName") == null || Store.text(sent, "mcId") == null) {
            return answer(false, "Outlet name and agent are required", null);
        }
        JsonObject outlet = sent.deepCopy();
        String outletId = "OUT" + (100 + store.list("outlets").size() + 1);
        outlet.addProperty("outletId", outletId);
        outlet.add("agentId", sent.get("mcId"));
        outlet.add("companyName", sent.get("outletName"));
        outlet.add("contactNumber", sent.get("phoneNum"));
        outlet.add("outletTypeId", sent.get("type"));
        outlet.add("longitude", sent.get("langitude"));
        if (!outlet.has("clientStatus")) {
            outlet.addProperty("clientStatus", 1);
        }
        store.add("outlets", outlet);
        return answer(true, "Outlet added successfully", outletId);
    }

    /** The distributor outlets (outlet type 2) of the agent on the route (DistributorOutletsByOutletTypeAndRouteModel). */
    private Object distributorsOfRoute(StubServer.Request r) {
        JsonArray distributors = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> String.valueOf(r.field("agentId")).equals(Store.text(o, "agentId"))
                && "2".equals(Store.text(o, "outletTypeId")) && (Store.text(o, "routeId") == null || Store.text(o, "routeId").equals(r.field("routeId"))))) {
            JsonObject model = new JsonObject();
            model.add("id", o.get("outletId"));
            model.add("name", o.get("companyName"));
            distributors.add(model);
        }
        return answer(true, distributors.size() + " distributors", distributors);
    }

    /** The agent's outlets of the outlet type (form field type) on the route (or on none) (AddScheduleTaskFormMappedOutletsModel). */
    private Object outletsOfRouteAndType(StubServer.Request r) {
        JsonArray outlets = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> String.valueOf(r.field("agentId")).equals(Store.text(o, "agentId"))
                && ("0".equals(r.field("type")) || String.valueOf(r.field("type")).equals(Store.text(o, "outletTypeId")))
                && (Store.text(o, "routeId") == null || Store.text(o, "routeId").equals(r.field("routeId"))))) {
            JsonObject model = new JsonObject();
            model.add("outletId", o.get("outletId"));
            model.add("outletName", o.get("companyName"));
            model.add("contactNumber", o.get("contactNumber"));
            model.add("address", o.get("address"));
            outlets.add(model);
        }
        return answer(true, outlets.size() + " outlets", outlets);
    }

    /** The contacts kept for the outlet in "outletContacts" (SubmitOutletContactModel); the same answer as sched-a-6's. */
    private Object outletContacts(StubServer.Request r) {
        JsonArray contacts = new JsonArray();
        store.where("outletContacts", c -> r.field("outletId").equals(Store.text(c, "outletId"))).forEach(contacts::add);
        return answer(!contacts.isEmpty(), contacts.isEmpty() ? "No contacts" : "Contacts", contacts);
    }

    /** The opportunity stages of the user's admin. */
    private Object opportunityStages(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("userId"));
        String adminId = user == null ? null : Store.text(user, "profile.parentId");
        List<JsonObject> stages = store.where("opportunityStages", st -> adminId == null || adminId.equals(Store.text(st, "adminId")));
        return answer(true, stages.size() + " stages", stages);
    }

    /** Keeps the opportunity an agent raises (AddOpportunityModel); answers its id. */
    private Object addOpportunity(StubServer.Request r) {
        JsonObject sent = r.body();
        if (Store.text(sent, "agentId") == null || Store.text(sent, "opportunityName") == null) {
            return answer(false, "Agent and opportunity name are required", null);
        }
        return answer(true, "Opportunity added successfully", store.add("opportunities", sent.deepCopy()));
    }

    /** The agent's clients (outlets) with the status each stands in (AgentClientStatusModel). */
    private Object agentClients(StubServer.Request r) {
        JsonArray clients = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> String.valueOf(r.field("agentId")).equals(Store.text(o, "agentId")))) {
            JsonObject status = store.find("clientStatuses", "statusId", Store.text(o, "clientStatus"));
            JsonObject model = new JsonObject();
            model.add("id", o.get("outletId"));
            model.add("name", o.get("companyName"));
            model.add("status", o.get("clientStatus"));
            model.add("statusName", status == null ? null : status.get("statusName"));
            clients.add(model);
        }
        return answer(true, clients.size() + " clients", clients);
    }

    /** Puts the agent's client in the status sent (SubmitAgentClientStatusModel) and keeps the update; answers its id. */
    private Object updateClientStatus(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("clientId"));
        if (outlet == null || !String.valueOf(r.field("agentId")).equals(Store.text(outlet, "agentId"))) {
            return answer(false, "Client does not exist", null);
        }
        outlet.add("clientStatus", r.body().get("status"));
        return answer(true, "Client status updated", store.add("clientStatusUpdates", r.body().deepCopy()));
    }
}
