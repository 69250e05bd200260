/*
 * Stand-in for the app's back end: the endpoints of the schedule screens of the second half (visit counts,
 * terminal report). outletVisitedTypeCount answers, for a user, the kept tasks ("scheduleTasks") starting between
 * fromDate and toDate (yyyy-MM-dd) whose latest status in "taskStatuses" is the asked one, counted by the outlet
 * type of their outlet, as rows of strings with a header row; agrevTerminalStatusReport keeps an outlet's terminal
 * report in "terminalReports"; ConmatReport keeps an asset's mandatory checklist report in "conmatReports" and
 * ConmatReportByTaskId/{taskId} answers the one kept for a task; DoctorZalveVel keeps a meeting report with its
 * discussed products in "doctorMeetings"; addAssetDetails keeps the equipment an agent adds at a customer in
 * "customerAssets".
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ScheduleReportsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "outletVisitedTypeCount", this::visitCounts);
        server.on("POST", "agrevTerminalStatusReport", this::terminalReport);
        server.on("POST", "ConmatReport", this::mandatoryReport);
        server.on("GET", "ConmatReportByTaskId/{taskId}", this::mandatoryReportOfTask);
        server.on("POST", "DoctorZalveVel", this::doctorMeeting);
        server.on("POST", "addAssetDetails", this::addAsset);
    }

    /** The user's visits in the range with the asked status, one row an outlet type: [type, count]. */
    private Object visitCounts(StubServer.Request r) {
        String user = r.field("userId");
        String status = r.field("status");
        String from = r.field("fromDate");
        String to = r.field("toDate");
        if (user == null || user.isEmpty() || from == null || to == null) {
            return answer(false, "userId, fromDate and toDate are required", null);
        }
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonObject task : store.where("scheduleTasks", t -> user.equals(Store.text(t, "agentId")))) {
            String start = Store.text(task, "startTimeValue");
            String day = start == null || start.length() < 10 ? "" : start.substring(0, 10);
            String taskId = Store.text(task, "id");
            List<JsonObject> updates = store.where("taskStatuses", u -> taskId != null && taskId.equals(Store.text(u, "taskId")));
            String current = updates.isEmpty() ? "0" : Store.text(updates.get(updates.size() - 1), "status");
            if (day.compareTo(from) < 0 || day.compareTo(to) > 0 || !String.valueOf(status).equals(current)) {
                continue;
            }
            JsonObject outlet = store.find("outlets", "outletId", Store.text(task, "clientId"));
            JsonObject type = outlet == null ? null : store.find("outletTypes", "id", Store.text(outlet, "outletTypeId"));
            counts.merge(type == null ? "Other" : Store.text(type, "typeName"), 1, Integer::sum);
        }
        if (counts.isEmpty()) {
            return answer(false, "No visits in this range", null);
        }
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of("Outlet Type", "Visits"));
        counts.forEach((type, count) -> rows.add(List.of(type, String.valueOf(count))));
        return answer(true, rows.size() - 1 + " outlet types", rows);
    }

    /** Keeps the terminal report of an outlet (outletId required). */
    private Object terminalReport(StubServer.Request r) {
        JsonObject report = r.body();
        String outletId = Store.text(report, "outletId");
        if (outletId == null || outletId.isEmpty()) {
            return answer(false, "Outlet is required", null);
        }
        return answer(true, "Saved", store.add("terminalReports", report));
    }

    /** Keeps a mandatory checklist report of an agent (agentId required). */
    private Object mandatoryReport(StubServer.Request r) {
        JsonObject report = r.body();
        if (Store.text(report, "agentId") == null || Store.text(report, "agentId").isEmpty()) {
            return answer(false, "Agent is required", null);
        }
        return answer(true, "Saved", store.add("conmatReports", report));
    }

    /** The last mandatory report kept for the task. */
    private Object mandatoryReportOfTask(StubServer.Request r) {
        String taskId = r.field("taskId");
        List<JsonObject> reports = store.where("conmatReports", c -> taskId != null && taskId.equals(Store.text(c, "taskId")));
        return reports.isEmpty() ? answer(false, "No report for this task", null) : answer(true, "Report", reports.get(reports.size() - 1));
    }

    /** Keeps a meeting report; a remark and at least one discussed product are required. */
    private Object doctorMeeting(StubServer.Request r) {
        JsonObject report = r.body();
        boolean products = report.has("discussedProductDetailsReports") && report.getAsJsonArray("discussedProductDetailsReports").size() > 0;
        if (!products || Store.text(report, "remark") == null || Store.text(report, "remark").isEmpty()) {
            return answer(false, "A remark and a discussed product are required", null);
        }
        return answer(true, "Saved", store.add("doctorMeetings", report));
    }

    /** Keeps a customer's asset; its name and serial number are required. */
    private Object addAsset(StubServer.Request r) {
        JsonObject asset = r.body();
        for (String key : new String[] {"assetName", "serialNumber"}) {
            if (Store.text(asset, key) == null || Store.text(asset, key).isEmpty()) {
                return answer(false, key + " is required", null);
            }
        }
        return answer(true, "Asset added", store.add("customerAssets", asset));
    }
}
