/*
 * Stand-in for the app's back end: the template-13 BMGF reports (kept when BmgfReportFragment2 submits one,
 * listed by CompletedTasksReportFragment's BMGF report for the agent's dates). Paths and fields follow
 * ApiService and the models the screens send and read; every answer is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class LoopClientsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "submitBmgfReport", this::submitBmgfReport);
        server.on("POST", "agentBmgfReportDetails", this::bmgfReports);
    }

    /** A known agent's report on at least one client: kept with its times as epoch millis, its id answered. */
    private Object submitBmgfReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        if (store.find("users", "profile.mc_Id", Store.text(report, "agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (!report.has("bmgfReportDetails") || report.getAsJsonArray("bmgfReportDetails").isEmpty()) {
            return answer(false, "Select at least one client", null);
        }
        report.addProperty("taskStartTime", millis(Store.text(report, "taskStartTimeValue")));
        report.addProperty("taskEndTime", millis(Store.text(report, "taskEndTimeValue")));
        return answer(true, "BMGF report submitted", store.add("bmgfReports", report));
    }

    /** The agent's reports whose start day ("yyyy-MM-dd") lies from fromDate to toDate. */
    private Object bmgfReports(StubServer.Request r) {
        String from = r.field("fromDate");
        String to = r.field("toDate");
        JsonArray reports = new JsonArray();
        store.where("bmgfReports", report -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(report, "agentId"))
                        && from != null && to != null && Store.text(report, "taskStartTimeValue") != null
                        && Store.text(report, "taskStartTimeValue").substring(0, 10).compareTo(from) >= 0
                        && Store.text(report, "taskStartTimeValue").substring(0, 10).compareTo(to) <= 0)
                .forEach(reports::add);
        return answer(true, reports.size() + " reports", reports);
    }

    /** "yyyy-MM-dd HH:mm:ss" as epoch millis, or null when the value is not such a time. */
    private static Long millis(String value) {
        try {
            return value == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(value).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
