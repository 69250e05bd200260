/*
 * Stand-in for the app's back end: what the add-PJP screen (AddPJPNewFragment) asks beyond the day plan
 * (RetailerHandlers' agentDayPlan, which answers its plan types and venues from "pjpTourPlans" / "pjpVenues") and
 * the plans it submits (ServiceCasesHandlers' submitAgentDayPlan): the call types of a company (callTypes/{adminId},
 * from "pjpCallTypes") and the agent's outlets of the plan's outlet types on a route (agentOutletsByStoreTypesAndRoute,
 * as OutletNamesForTypesModel). Seeded from stub/server/add-pjp-seed.json.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AddPjpHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("add-pjp-seed.json");
        server.on("GET", "callTypes/{adminId}", this::callTypes);
        server.on("POST", "agentOutletsByStoreTypesAndRoute", this::outletsOfTypes);
    }

    private Object callTypes(StubServer.Request r) {
        String admin = r.field("adminId");
        List<JsonObject> types = store.where("pjpCallTypes", t -> admin != null && admin.equals(Store.text(t, "adminId")));
        return answer(!types.isEmpty(), types.isEmpty() ? "No call types" : "Call types", types);
    }

    /** The agent's outlets whose outletTypeId is one asked for, on the route asked for (0, or an outlet without a route, matches). */
    private Object outletsOfTypes(StubServer.Request r) {
        String agentId = r.field("agentId");
        List<String> types = new ArrayList<>();
        JsonElement asked = r.body().get("outletTypes");
        if (asked != null && asked.isJsonArray()) {
            asked.getAsJsonArray().forEach(t -> types.add(t.getAsString()));
        }
        String route = r.field("routeId");
        List<JsonObject> outlets = store.where("outlets", o -> agentId != null && agentId.equals(Store.text(o, "agentId"))
                && types.contains(Store.text(o, "outletTypeId"))
                && (route == null || "0".equals(route) || !o.has("routeId") || route.equals(Store.text(o, "routeId"))));
        JsonArray data = new JsonArray();
        for (JsonObject outlet : outlets) {
            JsonObject model = new JsonObject();
            model.add("outletId", outlet.get("outletId"));
            model.add("outletName", outlet.get("companyName"));
            model.add("type", outlet.get("outletTypeId"));
            model.add("contactPersonName", outlet.get("contactPersonName"));
            data.add(model);
        }
        return answer(!outlets.isEmpty(), outlets.size() + " outlets", data);
    }
}
