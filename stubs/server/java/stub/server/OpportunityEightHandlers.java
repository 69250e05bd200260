/*
 * Stand-in for the app's back end: the regions and outlets the opportunity forms of client_outlet
 * (OpportunityShyamFragment, UpdateOpportunityShyamFragment) offer. The regions are those of "opportunityRegions"
 * (s9-opp-seed.json): a country's states, a state's districts, a district's blocks, each found by its parent region and
 * level (a region's id is its regionId); the outlets are the agent's of the "outlets" collection whose type was picked.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OpportunityEightHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("s9-opp-seed.json");
        server.on("POST", "dynamicRegions", this::regions);
        server.on("POST", "outletNamesWithTypes", this::outletNames);
    }

    /** The regions under the parent region sent (SubmitDynamicRegionsModel), of the level sent when one is. */
    private Object regions(StubServer.Request r) {
        String parent = r.field("parentRegionId");
        String level = r.field("subRegionLevel");
        JsonArray found = new JsonArray();
        for (JsonObject g : store.where("opportunityRegions", g -> String.valueOf(parent).equals(Store.text(g, "parentRegionId"))
                && (level == null || level.equals(Store.text(g, "level"))))) {
            JsonObject region = g.deepCopy();
            region.add("id", g.get("regionId"));
            found.add(region);
        }
        return answer(true, found.size() + " regions", found);
    }

    /** The agent's outlets of the types sent (GetOutletNamesWithTypesRequest), as OutletNamesForTypesModel. */
    private Object outletNames(StubServer.Request r) {
        List<String> types = new ArrayList<>();
        JsonElement sent = r.body().get("outletTypes");
        if (sent != null && sent.isJsonArray()) {
            sent.getAsJsonArray().forEach(t -> types.add(t.getAsString()));
        }
        JsonArray outlets = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> String.valueOf(r.field("agentId")).equals(Store.text(o, "agentId"))
                && types.contains(Store.text(o, "outletTypeId")))) {
            JsonObject model = new JsonObject();
            model.add("outletId", o.get("outletId"));
            model.add("outletName", o.get("companyName"));
            model.add("type", o.get("outletTypeId"));
            model.add("contactPersonName", o.get("contactPersonName"));
            outlets.add(model);
        }
        return answer(true, outlets.size() + " outlets", outlets);
    }
}
