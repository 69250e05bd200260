/*
 * Stand-in for the app's back end: the service complaint screens after the list (wildcraft ui/servicecomplaints:
 * a ticket's defects, details and photos, through dj.ServiceComplaintsRepository), on the complaints of
 * "wcComplaintTickets" (complaint-tickets-seed.json).
 * `wcAdminCategoryAgents/{adminId}/{category}` answers the defect catalog of an admin's product category (seeded,
 * "wcDefectCatalog" in service-complaints-seed.json);
 * `wcSubmitComplaintTickets` keeps the defects sent for a complaint (request members complaintId, the complaint's id,
 * and defectItems) on that complaint as its complaintTickets, each priced at its totalAmount.
 * `wcComplaintStatuses` takes a complaint sent back whole (DefectPhotosFragment, after a photo upload) and keeps its
 * photos (images), stage and remarks on the complaint of the same id.
 * The ticket details screen (TicketDetailsFragment):
 * `wcUpdateComplaintStatus` keeps a change of a complaint (request member id) sent by the details screen: its
 * statusId, remark, updatedBy, actionCode, otp and the other members sent, on that complaint; `wcAssignComplaint`
 * keeps a complaint's assignment (assignTo, assignType, assignRemarks) and sets its statusId to 2 (assigned);
 * `wcUpdateTicketStatus` keeps one defect's update (ticketId, the defect's code) on the defect of that code;
 * `wcComplaintOtp` keeps an OTP request for a contact number; `wcAgentsByRole` answers the service centres
 * ("wcServiceCentres", service-complaints-seed.json) of a centre type (actionCode); `wcTeamIdsByCategory` the disposal types
 * ("wcDisposalTypes") of an admin (parentId); `wcUserById/{userId}` the part stock ("wcPartStock") a user holds;
 * `wcServiceComplaintById/{id}` a complaint's invoice address; `wcEstimatePdf` the estimate address of the complaints
 * the member (mcId) is assigned, kept with the estimate sent (estimateStatus 1).
 * Every answer is computed from the Store and the request.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class ServiceComplaintHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("service-complaints-seed.json");
        server.on("GET", "wcAdminCategoryAgents/{adminId}/{category}", this::defectCatalog);
        server.on("POST", "wcSubmitComplaintTickets", this::submitTickets);
        server.on("POST", "wcComplaintStatuses", this::keepComplaint);
        server.on("POST", "wcUpdateComplaintStatus", this::updateComplaint);
        server.on("POST", "wcAssignComplaint", this::assign);
        server.on("POST", "wcUpdateTicketStatus", this::updateDefect);
        server.on("POST", "wcComplaintOtp", this::otp);
        server.on("POST", "wcAgentsByRole", r -> codeNames(store.where("wcServiceCentres",
                c -> String.valueOf(r.field("actionCode")).equals(Store.text(c, "actionCode")))));
        server.on("POST", "wcTeamIdsByCategory", r -> codeNames(store.where("wcDisposalTypes",
                d -> String.valueOf(r.field("parentId")).equalsIgnoreCase(Store.text(d, "adminId")))));
        server.on("GET", "wcUserById/{userId}", r -> answer(true, "Stock", store.where("wcPartStock",
                s -> String.valueOf(r.field("userId")).equalsIgnoreCase(Store.text(s, "mcId")))));
        server.on("GET", "wcServiceComplaintById/{serviceComplaintId}", this::invoice);
        server.on("POST", "wcEstimatePdf", this::estimate);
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

    private JsonObject complaint(StubServer.Request r, String key) {
        return store.find("wcComplaintTickets", "id", r.field(key));
    }

    private Object updateComplaint(StubServer.Request r) {
        JsonObject complaint = complaint(r, "id");
        if (complaint == null) {
            return answer(false, "No such complaint", null);
        }
        for (Map.Entry<String, JsonElement> member : r.body().entrySet()) {
            if (!member.getKey().equals("id") && !member.getValue().isJsonNull()) {
                complaint.add(member.getKey(), member.getValue());
            }
        }
        return answer(true, "Complaint updated", complaint);
    }

    private Object assign(StubServer.Request r) {
        JsonObject complaint = complaint(r, "id");
        if (complaint == null || r.field("assignTo") == null || r.field("assignTo").isEmpty()) {
            return answer(false, complaint == null ? "No such complaint" : "Assignee is required", null);
        }
        for (String key : List.of("assignTo", "assignType", "assignRemarks", "assignDateTime")) {
            complaint.addProperty(key, r.field(key));
        }
        complaint.addProperty("statusId", 2);
        return answer(true, "Complaint assigned", complaint);
    }

    private Object updateDefect(StubServer.Request r) {
        String code = r.field("ticketId");
        for (JsonObject complaint : store.list("wcComplaintTickets")) {
            JsonArray defects = complaint.has("complaintTickets") ? complaint.getAsJsonArray("complaintTickets") : new JsonArray();
            for (JsonElement defect : defects) {
                JsonObject row = defect.getAsJsonObject();
                if (code != null && code.equals(Store.text(row, "defectCode"))) {
                    for (String key : List.of("remarks", "partCode", "status", "technologyType", "quantity")) {
                        if (r.body().has(key)) {
                            row.add(key, r.body().get(key));
                        }
                    }
                    return answer(true, "Defect updated", row);
                }
            }
        }
        return answer(false, "No such defect", null);
    }

    private Object otp(StubServer.Request r) {
        String number = r.field("contactNumber");
        if (number == null || number.isEmpty()) {
            return answer(false, "Contact number is required", null);
        }
        JsonObject request = r.body().deepCopy();
        store.add("wcComplaintOtps", request);
        return answer(true, "Otp sent to " + number, request);
    }

    private Object codeNames(List<JsonObject> found) {
        return answer(true, found.size() + " entries", found);
    }

    private Object invoice(StubServer.Request r) {
        JsonObject complaint = complaint(r, "serviceComplaintId");
        String url = complaint == null ? null : Store.text(complaint, "invoiceUrl");
        return url == null ? answer(false, "No invoice", null) : answer(true, "Invoice", url);
    }

    private Object estimate(StubServer.Request r) {
        List<JsonObject> assigned = store.where("wcComplaintTickets", c -> r.field("mcId") != null
                && r.field("mcId").equalsIgnoreCase(Store.text(c, "assignedMcId")) && Store.text(c, "quotationUrl") != null);
        if (assigned.isEmpty()) {
            return answer(false, "No estimate", null);
        }
        assigned.get(0).addProperty("estimateStatus", 1);
        return answer(true, "Estimate sent", Store.text(assigned.get(0), "quotationUrl"));
    }
}
