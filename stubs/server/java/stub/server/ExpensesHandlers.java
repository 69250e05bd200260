/*
 * Stand-in for the app's back end: the endpoints of the expenses screens (the travel planner's journey legs: the
 * agent's open leg, the next leg's number and the admin's travel modes; a leg started, then ended). Paths, fields
 * and answers follow the app's ApiService and the response classes it reads; every answer is computed from the
 * Store (the travel modes from stub/server/seed_forms.json).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

final class ExpensesHandlers implements StubServer.Endpoints {

    private Store store;
    private JsonArray travelTypes;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "agentTravelPointInfo", this::travelPlanInfo);
        server.on("POST", "agentTravelPoint", this::startLeg);
        server.on("POST", "updateAgentTravelPoint", this::endLeg);
        travelTypes = Store.readSeed("seed_forms.json").getAsJsonArray("travelTypes");
    }

    private List<JsonObject> legs(String agentId) {
        return store.where("travelLegs", leg -> agentId.equalsIgnoreCase(Store.text(leg, "agentId")));
    }

    /** The agent's open leg (started, not ended) if any, the number of today's next leg and the admin's modes. */
    private Object travelPlanInfo(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = agentId == null ? null : store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject data = new JsonObject();
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int legsToday = 0;
        for (JsonObject leg : legs(agentId)) {
            if (!leg.has("ended")) {
                data.add("agentLastTravelPoint", leg);
            }
            if (leg.get("createdAt").getAsLong() >= today) {
                legsToday++;
            }
        }
        data.addProperty("sequenceNum", legsToday + 1);
        for (JsonElement element : travelTypes) {
            if (Store.text(element.getAsJsonObject(), "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId"))) {
                data.add("travelTypes", element.getAsJsonObject().getAsJsonArray("types"));
            }
        }
        return answer(true, "Travel plan", data);
    }

    /** A new leg, kept while the agent has none open. */
    private Object startLeg(StubServer.Request r) {
        JsonObject leg = r.body().deepCopy();
        String agentId = Store.text(leg, "agentId");
        if (agentId == null || store.find("users", "profile.mc_Id", agentId) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (legs(agentId).stream().anyMatch(open -> !open.has("ended"))) {
            return answer(false, "End the open journey first", null);
        }
        leg.remove("id");
        return answer(true, "Journey started", store.add("travelLegs", leg));
    }

    /** Ends the agent's leg of the given id with the end point sent. */
    private Object endLeg(StubServer.Request r) {
        JsonObject end = r.body();
        JsonObject leg = store.find("travelLegs", "id", Store.text(end, "id"));
        if (leg == null || !leg.has("agentId") || !Store.text(leg, "agentId").equalsIgnoreCase(Store.text(end, "agentId"))) {
            return answer(false, "No such journey", null);
        }
        for (String key : new String[] {"eLatitude", "eLongitude", "eLocation"}) {
            if (end.has(key)) {
                leg.add(key, end.get(key));
            }
        }
        leg.addProperty("ended", true);
        return answer(true, "Journey ended", "Journey ended");
    }
}
