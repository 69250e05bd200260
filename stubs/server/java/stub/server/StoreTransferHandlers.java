/*
 * Stand-in for the app's back end: template 18's store transfer (the customerreturn StockOutFragment). The stores
 * a store's stock can go to (`t18stores`): the other outlets of the agent's company, by id and name, from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StoreTransferHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t18stores", this::storeNames);
    }

    /** The outlets of the agent's (form field agentId) company but the store storeId. */
    private Object storeNames(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "Unknown agent", null);
        }
        String admin = Store.text(user, "profile.parentId");
        JsonArray stores = new JsonArray();
        for (JsonObject outlet : store.where("outlets", o -> admin.equalsIgnoreCase(Store.text(o, "adminId"))
                && !String.valueOf(r.field("storeId")).equals(Store.text(o, "outletId")))) {
            JsonObject named = new JsonObject();
            named.addProperty("id", Store.text(outlet, "outletId"));
            named.addProperty("name", Store.text(outlet, "companyName"));
            stores.add(named);
        }
        return answer(true, stores.size() + " stores", stores);
    }
}
