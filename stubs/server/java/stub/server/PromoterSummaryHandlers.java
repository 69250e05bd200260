/*
 * Stand-in for the app's back end: the promoter summary (com.selrerel.abt.fragments'
 * PromoterSummaryReportFragment through ExpenseViewNewViewModel). The visit tickets of a user (mcId) whose visit date
 * lies between fromDate and toDate (yyyy-MM-dd, both included), from the visits kept in "promoterVisits"
 * (promoter-summary-seed.json); success is false when the range holds none.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PromoterSummaryHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("promoter-summary-seed.json");
        server.on("POST", "promoterSummary", this::summary);
    }

    private Object summary(StubServer.Request r) {
        String mcId = r.field("mcId");
        String from = r.field("fromDate");
        String to = r.field("toDate");
        JsonArray tickets = new JsonArray();
        if (mcId != null && from != null && to != null) {
            store.where("promoterVisits", v -> mcId.equals(Store.text(v, "mcId"))
                    && Store.text(v, "visitDate").compareTo(from) >= 0 && Store.text(v, "visitDate").compareTo(to) <= 0)
                    .forEach(tickets::add);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", tickets.size() > 0);
        reply.add("tickets", tickets);
        return reply;
    }
}
