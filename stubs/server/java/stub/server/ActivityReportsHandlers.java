/*
 * Stand-in for the app's back end: the activity reports screen of a visit task
 * (schedule_tasks.fragments.ActivityDynamicReportsFragment). The reports of a task and what of the visit is done
 * (complaint status, next visit, client status: from what the screen sent and the Store keeps), the check before a
 * ticket closes, the complaint status, next visit, skip reason and outlet-photo submissions, the close of a ticket
 * with the OTP the server issued (resendOTP) or without it, and an outlet's coordinates. Tasks and their reports come
 * from activity-reports-seed.json ("adrTasks").
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

final class ActivityReportsHandlers implements StubServer.Endpoints {

    private final SecureRandom random = new SecureRandom();
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("activity-reports-seed.json");
        server.on("GET", "taskReportsStatus/{taskId}", this::reportsStatus);
        server.on("GET", "KcplTaskClosingValidation/{taskId}", this::closingValidation);
        server.on("POST", "taskComplaintStatusUpdate", r -> keep(r, "adrComplaintStatuses", true));
        server.on("POST", "add_next_schedule_task", this::nextVisit);
        server.on("POST", "complaint_skip", r -> keep(r, "adrSkipReasons", false));
        server.on("POST", "saveOutletVisitDocuments", r -> keep(r, "adrOutletDocuments", true));
        server.on("POST", "resendOTP", this::issueOtp);
        server.on("POST", "complaint_close_approval", this::closeWithOtp);
        server.on("POST", "complaintCloseWithOutOtp", r -> keep(r, "adrClosedTickets", false));
        server.on("POST", "store/", this::outlet);
        server.on("POST", "t13taskstatusupdate", this::endTask);
    }

    private JsonObject task(String taskId) {
        return taskId == null ? null : store.find("adrTasks", "taskId", taskId);
    }

    /** The latest record of a collection kept for the task, or null. */
    private JsonObject latest(String collection, String key, String taskId) {
        List<JsonObject> kept = store.where(collection, k -> taskId.equals(Store.text(k, key)));
        return kept.isEmpty() ? null : kept.get(kept.size() - 1);
    }

    private static int number(JsonObject record, String key) {
        String text = record == null ? null : Store.text(record, key);
        return text == null ? 0 : (int) Double.parseDouble(text);
    }

    /** The task's reports and what of the visit is done: the latest complaint status, next visit and client status kept for it. */
    private Object reportsStatus(StubServer.Request r) {
        String taskId = r.field("taskId");
        JsonObject task = task(taskId);
        if (task == null) {
            return answer(false, "Task does not exist", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", number(task, "status"));
        data.addProperty("complaintStatus", number(latest("adrComplaintStatuses", "taskId", taskId), "complaintStatus"));
        data.addProperty("nextVisitId", number(latest("adrNextVisits", "previousTaskId", taskId), "id"));
        data.addProperty("clientStatus", latest("clientStatusUpdates", "taskId", taskId) == null ? 0 : 1);
        data.addProperty("quotationReportId", number(task, "quotationReportId"));
        data.addProperty("serviceInvoiceReportId", number(task, "serviceInvoiceReportId"));
        JsonArray reports = new JsonArray();
        for (JsonElement report : task.getAsJsonArray("reports")) {
            JsonObject entry = report.getAsJsonObject().deepCopy();
            JsonObject submitted = store.where("adrOutletDocuments", d -> taskId.equals(Store.text(d, "taskId"))
                    && Store.text(entry, "staticReportId").equals(Store.text(d, "staticReportId"))).stream().findFirst().orElse(null);
            entry.addProperty("submittedReportId", number(submitted, "id"));
            reports.add(entry);
        }
        data.add("taskScheduleReports", reports);
        return answer(true, "Task reports", data);
    }

    /** A ticket closes once its complaint status is closed (2); otherwise the reply says what is pending. */
    private Object closingValidation(StubServer.Request r) {
        String taskId = r.field("taskId");
        if (task(taskId) == null) {
            return answer(false, "Task does not exist", null);
        }
        int complaintStatus = number(latest("adrComplaintStatuses", "taskId", taskId), "complaintStatus");
        return answer(true, "Closing validation", complaintStatus == 2 ? "Success" : "Complaint status is still pending");
    }

    /** Keeps what the screen sent for a known task; the reply's data is the new record's id or a message. */
    private Object keep(StubServer.Request r, String collection, boolean idReply) {
        if (task(r.field("taskId")) == null) {
            return answer(false, "Task does not exist", null);
        }
        int id = store.add(collection, r.body().deepCopy());
        return answer(true, "Saved", idReply ? (Object) id : "Success");
    }

    private Object nextVisit(StubServer.Request r) {
        JsonObject task = task(r.field("previousTaskId"));
        if (task == null || !String.valueOf(r.field("agentId")).equals(Store.text(task, "agentId"))) {
            return answer(false, "Task does not exist", null);
        }
        return answer(true, "Next visit scheduled", store.add("adrNextVisits", r.body().deepCopy()));
    }

    /** Issues a new OTP for the ticket (replacing an earlier one). */
    private Object issueOtp(StubServer.Request r) {
        String taskId = r.field("taskId");
        if (task(taskId) == null) {
            return answer(false, "Task does not exist", null);
        }
        store.remove("adrTicketOtps", o -> taskId.equals(Store.text(o, "taskId")));
        JsonObject otp = r.body().deepCopy();
        otp.addProperty("otp", String.format("%04d", random.nextInt(10000)));
        store.add("adrTicketOtps", otp);
        return answer(true, "OTP sent", "Success");
    }

    /** Closes the ticket when the OTP is the one issued for it. */
    private Object closeWithOtp(StubServer.Request r) {
        String taskId = r.field("taskId");
        JsonObject issued = taskId == null ? null : latest("adrTicketOtps", "taskId", taskId);
        if (issued == null || !Store.text(issued, "otp").equals(r.field("otp"))) {
            return StubServer.refuse(403, "Invalid OTP");
        }
        store.add("adrClosedTickets", r.body().deepCopy());
        return answer(true, "Ticket closed", "Success");
    }

    /** The outlet (form field outletId) with its coordinates and client status. */
    private Object outlet(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("outletId"));
        if (outlet == null) {
            return answer(false, "Outlet does not exist", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("outletId", Store.text(outlet, "outletId"));
        data.addProperty("outletName", Store.text(outlet, "companyName"));
        data.addProperty("address", Store.text(outlet, "address"));
        data.addProperty("phoneNum", Store.text(outlet, "contactNumber"));
        data.addProperty("contactPersonName", Store.text(outlet, "contactPersonName"));
        data.add("latitude", outlet.get("latitude"));
        data.add("langitude", outlet.get("longitude"));
        data.addProperty("type", number(outlet, "outletTypeId"));
        data.addProperty("clientStatus", number(outlet, "clientStatus"));
        // the outlet's visit radius and open lead, 0 when it has none
        data.addProperty("areaDistance", number(outlet, "areaDistance"));
        data.addProperty("lead", number(outlet, "leadId"));
        return answer(true, "Outlet", data);
    }

    /**
     * A task status of a known agent, kept in "taskStatuses"; the reply to an end of visit (status 2) is the visited
     * client, to another status (a task started or cancelled) the id it is kept under.
     */
    private Object endTask(StubServer.Request r) {
        if (store.find("users", "profile.mc_Id", r.field("agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        int id = store.add("taskStatuses", r.body().deepCopy());
        if (number(r.body(), "status") != 2) {
            return answer(true, "Task status updated", id);
        }
        JsonObject outlet = store.find("outlets", "outletId", r.field("clientId"));
        JsonObject client = new JsonObject();
        client.addProperty("clientId", r.field("clientId"));
        client.addProperty("status", number(r.body(), "status"));
        if (outlet != null) {
            client.addProperty("clientName", Store.text(outlet, "companyName"));
            client.addProperty("contactPerson", Store.text(outlet, "contactPersonName"));
            client.addProperty("address", Store.text(outlet, "address"));
            client.addProperty("phoneNum", Store.text(outlet, "contactNumber"));
        }
        return answer(true, "Task status updated", client);
    }
}
