/*
 * Stand-in for the app's back end: the endpoints of template 21. The daily entry report: the store's walk-ins,
 * approaches, demos and sales of the day with the competitor counts, kept as the app sends it (DailyEntryTemp21Model).
 * The visit plan: the days the agent plans at outlets of a route (t21_visit_plan, SaveVisitPlanModel rows), kept in
 * "visitPlans", each row's id its task id; the agent's routes (t21agent_routes, the Store's "routes"), the outlets
 * planned on a route with their task ids (t21agent_outlets_in_route) and the deletion of one of them (t21delete_task).
 * Fields and answers follow the app's ApiService and models.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DailyEntryHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t21dailyentryreport", this::dailyEntryReport);
        server.on("POST", "t21_visit_plan", this::visitPlan);
        server.on("POST", "t21agent_routes", this::routes);
        server.on("POST", "t21agent_outlets_in_route", this::plannedOutlets);
        server.on("POST", "t21delete_task", this::deleteTask);
    }

    /** Keeps a known agent's daily entry report and answers its id. */
    private Object dailyEntryReport(StubServer.Request r) {
        JsonObject report = r.body();
        if (store.find("users", "profile.mc_Id", Store.text(report, "agentId")) == null) {
            return answer(false, "Agent does not exist", null);
        }
        return answer(true, "Daily entry report saved", store.add("dailyEntryReports", report.deepCopy()));
    }

    /** Keeps each planned visit (agentId, outletId, routeId, planDateValue) of a known agent. */
    private Object visitPlan(StubServer.Request r) {
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
            return answer(false, "No visits planned", null);
        }
        for (JsonElement row : r.json.getAsJsonArray()) {
            if (store.find("users", "profile.mc_Id", Store.text(row.getAsJsonObject(), "agentId")) == null) {
                return answer(false, "Agent does not exist", null);
            }
        }
        for (JsonElement row : r.json.getAsJsonArray()) {
            store.add("visitPlans", row.getAsJsonObject().deepCopy());
        }
        return answer(true, "Visit plan saved", "Visit plan saved");
    }

    /** The agent's routes (form field agentId) as SalesAgentAllRoutesModel: id and name. */
    private Object routes(StubServer.Request r) {
        JsonArray routes = new JsonArray();
        for (JsonObject route : store.where("routes", rt -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(rt, "agentId")))) {
            JsonObject row = new JsonObject();
            row.add("id", route.get("routeId"));
            row.add("name", route.get("routeName"));
            routes.add(row);
        }
        return routes.size() == 0 ? answer(false, "No routes for the agent", null) : answer(true, "Routes", routes);
    }

    /** The outlets the agent (agentId) has planned on the route (routeId), as SalesAgentAllOutletsBasedOnRouteIdModel. */
    private Object plannedOutlets(StubServer.Request r) {
        JsonArray outlets = new JsonArray();
        for (JsonObject plan : store.where("visitPlans", p -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(p, "agentId"))
                && String.valueOf(r.field("routeId")).equals(Store.text(p, "routeId")))) {
            JsonObject outlet = store.find("outlets", "outletId", Store.text(plan, "outletId"));
            JsonObject row = new JsonObject();
            row.add("outletId", plan.get("outletId"));
            row.addProperty("outletName", outlet == null ? Store.text(plan, "outletId") : Store.text(outlet, "companyName"));
            row.add("taskId", plan.get("id"));
            outlets.add(row);
        }
        return outlets.size() == 0 ? answer(false, "No outlets planned on this route", null) : answer(true, "Planned outlets", outlets);
    }

    /** Deletes the agent's (agentId) planned visit of that task id (taskId). */
    private Object deleteTask(StubServer.Request r) {
        String agentId = r.field("agentId");
        String taskId = r.field("taskId");
        if (store.where("visitPlans", p -> taskId != null && taskId.equals(Store.text(p, "id"))
                && agentId != null && agentId.equalsIgnoreCase(Store.text(p, "agentId"))).isEmpty()) {
            return answer(false, "No such task", null);
        }
        store.remove("visitPlans", p -> taskId.equals(Store.text(p, "id")));
        return answer(true, "Task deleted", Integer.parseInt(taskId));
    }
}
