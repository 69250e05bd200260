/*
 * Stand-in for the app's back end: two client_outlet screens. The update-opportunity screen
 * (client_outlet.UpdateOpportunityFragment) reads one opportunity of the "opportunities" collection (those the agents
 * raised, and those of opportunity-and-address-seed.json) and writes the agent's changes back onto it. The outlet geo tag screen
 * (client_outlet.OutletAddressUpdateFragment) lists an outlet's shipping addresses ("outletShippingAddresses").
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

final class OpportunityAndAddressUpdateHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("opportunity-and-address-seed.json");
        server.on("GET", "getOpportunityById/{userId}/{Id}", this::opportunityById);
        server.on("POST", "updateOpportunity", this::updateOpportunity);
        server.on("GET", "outletShippingAddress/{outletId}", this::shippingAddresses);
    }

    /** The opportunity of the id, when the user is its agent or its admin. */
    private Object opportunityById(StubServer.Request r) {
        String user = r.field("userId");
        JsonObject found = store.find("opportunities", "id", r.field("Id"));
        if (found == null || !(user.equals(Store.text(found, "agentId")) || user.equals(Store.text(found, "adminId")))) {
            return answer(false, "No such opportunity", null);
        }
        return answer(true, "Opportunity", found);
    }

    /** Writes the sent members (UpdateOpportunityModel) onto the opportunity of its id; the close date as epoch millis. */
    private Object updateOpportunity(StubServer.Request r) {
        JsonObject sent = r.body();
        JsonObject found = store.find("opportunities", "id", Store.text(sent, "id"));
        if (found == null) {
            return answer(false, "No such opportunity", null);
        }
        synchronized (store) {
            for (Map.Entry<String, JsonElement> member : sent.entrySet()) {
                if (!member.getKey().equals("id") && !member.getKey().equals("expectedCloseDate")) {
                    found.add(member.getKey(), member.getValue().deepCopy());
                }
            }
            String date = Store.text(sent, "expectedCloseDate");
            for (String pattern : new String[] {"dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy"}) {
                try {
                    found.addProperty("expectedCloseDate", new SimpleDateFormat(pattern).parse(date).getTime());
                    break;
                } catch (Exception notThisPattern) {
                    // the next pattern
                }
            }
        }
        return answer(true, "Opportunity updated", found.get("id").getAsInt());
    }

    /** The shipping addresses kept for the outlet (OutletShippingAddress), with the outlet's name. */
    private Object shippingAddresses(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("outletId"));
        if (outlet == null) {
            return answer(false, "No such outlet", null);
        }
        List<JsonObject> addresses = store.where("outletShippingAddresses", a -> r.field("outletId").equals(Store.text(a, "outletId")));
        for (JsonObject address : addresses) {
            address.addProperty("outletName", Store.text(outlet, "companyName"));
        }
        return answer(true, addresses.size() + " shipping addresses", addresses);
    }
}
