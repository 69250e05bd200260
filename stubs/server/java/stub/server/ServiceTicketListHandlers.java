/*
 * Stand-in for the app's back end: the service tickets list.
 * The service tickets list (wildcraft ServiceTickets, through dj.ServiceComplaintsRepository): the tickets a user
 * (request member customerId, the user's mc_Id) added, kept in "wcComplaintTickets" (seeded, complaint-tickets-seed.json),
 * whose complaint date (yyyy-MM-dd...) falls between beginDate and endDate, both days included; `wcServiceComplaints`
 * also keeps only those whose ticket number, serial number, product or customer name holds the query. Every answer
 * is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

import java.util.List;

final class ServiceTicketListHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("complaint-tickets-seed.json");
        server.on("POST", "wcServiceComplaints", r -> tickets(r, r.field("query")));
        server.on("POST", "wcServiceComplaintsByRange", r -> tickets(r, null));
    }

    private Object tickets(StubServer.Request r, String query) {
        String user = r.field("customerId");
        String begin = r.field("beginDate");
        String end = r.field("endDate");
        if (user == null || begin == null || end == null) {
            return answer(false, "User and date range are required", null);
        }
        List<JsonObject> found = store.where("wcComplaintTickets", t -> {
            String day = Store.text(t, "complaintDate");
            day = day == null ? "" : day.substring(0, Math.min(10, day.length()));
            return user.equalsIgnoreCase(Store.text(t, "addedBy")) && day.compareTo(begin) >= 0 && day.compareTo(end) <= 0
                    && (query == null || query.isEmpty() || holds(t, query));
        });
        return answer(true, found.size() + " tickets", found);
    }

    private static boolean holds(JsonObject ticket, String query) {
        for (String key : List.of("ticketNumber", "serialNumber", "productName", "customer.name")) {
            String value = Store.text(ticket, key);
            if (value != null && value.toLowerCase().contains(query.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
