/*
 * Stand-in for the app's back end: the outlets on an agent's route for the dynamic form's route/outlet step
 * (com.selrerel.abt.dynamic_form.DynamicFormRouteOutletsFragment). Which outlet lies on which route is kept in
 * "routeOutletMaps" (route-outlets-seed.json); the outlets themselves are the agent's outlets the Store holds, those added by
 * the app included. The list ends with the entry whose empty outletId stands for an outlet not yet in the list, which
 * the screen answers with its add-outlet form.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class RouteOutletsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("route-outlets-seed.json");
        server.on("POST", "routeoutlet/", this::routeOutlets);
    }

    /** The agent's outlets on the route (form fields agentId, routeId), as AgentRouteOutletsDefaultTempModel. */
    private Object routeOutlets(StubServer.Request r) {
        String agentId = r.field("agentId");
        String routeId = r.field("routeId");
        JsonArray rows = new JsonArray();
        for (JsonObject link : store.where("routeOutletMaps", m -> String.valueOf(routeId).equals(Store.text(m, "routeId")))) {
            JsonObject outlet = store.find("outlets", "outletId", Store.text(link, "outletId"));
            if (outlet == null || agentId == null || !agentId.equalsIgnoreCase(Store.text(outlet, "agentId"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("outletId", outlet.get("outletId"));
            row.add("outletName", outlet.get("companyName"));
            row.add("address", outlet.get("address"));
            row.add("latitude", outlet.get("latitude"));
            row.add("langitude", outlet.get("longitude"));
            row.add("mcId", outlet.get("agentId"));
            rows.add(row);
        }
        if (rows.size() == 0) {
            return answer(false, "No outlets on this route", null);
        }
        JsonObject notInList = new JsonObject();
        notInList.addProperty("outletId", "");
        notInList.addProperty("outletName", "Outlet not in list");
        rows.add(notInList);
        return answer(true, rows.size() + " route outlets", rows);
    }
}
