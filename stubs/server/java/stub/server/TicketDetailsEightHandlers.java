/*
 * Stand-in for the app's back end: the ticket details part (branch s9b-tickets, wildcraft TicketDetailsFragment through
 * dj.ServiceComplaintsRepository), on the complaints of "wcComplaintTickets" (s8-forms-seed.json).
 * `wcUpdateComplaintStatus` keeps a change of a complaint (request member id) sent by the details screen: its
 * statusId, remark, updatedBy, actionCode, otp and the other members sent, on that complaint; `wcAssignComplaint`
 * keeps a complaint's assignment (assignTo, assignType, assignRemarks) and sets its statusId to 2 (assigned);
 * `wcUpdateTicketStatus` keeps one defect's update (ticketId, the defect's code) on the defect of that code;
 * `wcComplaintOtp` keeps an OTP request for a contact number; `wcAgentsByRole` answers the service centres
 * ("wcServiceCentres", s9b-tickets-seed.json) of a centre type (actionCode); `wcTeamIdsByCategory` the disposal types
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

final class TicketDetailsEightHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("s9b-tickets-seed.json");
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
