/*
 * Stand-in for the app's back end: the service complaint details part (branch s9-tickets, wildcraft
 * ui/servicecomplaints through dj.ServiceComplaintsRepository). `wcAdminCategoryAgents/{adminId}/{category}` answers
 * the defect catalog of an admin's product category (seeded, "wcDefectCatalog" in s9-tickets-seed.json);
 * `wcSubmitComplaintTickets` keeps the defects sent for a complaint (request members complaintId, the complaint's id,
 * and defectItems) on that complaint of "wcComplaintTickets" as its complaintTickets, each priced at its totalAmount.
 * `wcComplaintStatuses` takes a complaint sent back whole (DefectPhotosFragment, after a photo upload) and keeps its
 * photos (images), stage and remarks on the complaint of the same id.
 * Every answer is computed from the Store and the request.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class TicketsEightHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("s9-tickets-seed.json");
        server.on("GET", "wcAdminCategoryAgents/{adminId}/{category}", this::defectCatalog);
        server.on("POST", "wcSubmitComplaintTickets", this::submitTickets);
        server.on("POST", "wcComplaintStatuses", this::keepComplaint);
    }

    private Object defectCatalog(StubServer.Request r) {
        String admin = r.field("adminId");
        String category = r.field("category");
        List<JsonObject> found = store.where("wcDefectCatalog", d -> admin != null && admin.equalsIgnoreCase(Store.text(d, "adminId"))
                && category != null && category.equalsIgnoreCase(Store.text(d, "category")));
        return answer(true, found.size() + " defects", found);
    }

    private Object submitTickets(StubServer.Request r) {
        JsonObject complaint = store.find("wcComplaintTickets", "id", r.field("complaintId"));
        JsonArray items = r.body().has("defectItems") ? r.body().getAsJsonArray("defectItems") : new JsonArray();
        if (complaint == null) {
            return answer(false, "No such complaint", null);
        }
        if (items.isEmpty()) {
            return answer(false, "No defects to add", null);
        }
        JsonArray tickets = complaint.has("complaintTickets") ? complaint.getAsJsonArray("complaintTickets") : new JsonArray();
        for (JsonElement item : items) {
            JsonObject ticket = item.getAsJsonObject().deepCopy();
            ticket.add("amount", ticket.get("totalAmount"));
            tickets.add(ticket);
        }
        complaint.add("complaintTickets", tickets);
        return answer(true, tickets.size() + " defects kept", complaint);
    }

    private Object keepComplaint(StubServer.Request r) {
        JsonObject complaint = store.find("wcComplaintTickets", "id", r.field("id"));
        if (complaint == null) {
            return answer(false, "No such complaint", null);
        }
        for (String key : List.of("images", "stageId", "remarks")) {
            if (r.body().has(key)) {
                complaint.add(key, r.body().get(key));
            }
        }
        return answer(true, "Complaint updated", complaint);
    }
}
