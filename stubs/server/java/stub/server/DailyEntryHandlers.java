/*
 * Stand-in for the app's back end: the endpoint of the daily entry report (template 21): the store's walk-ins,
 * approaches, demos and sales of the day with the competitor counts. Fields and answer follow the app's ApiService
 * and DailyEntryTemp21Model; the report is kept as the app sends it.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

final class DailyEntryHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t21dailyentryreport", this::dailyEntryReport);
    }

    /** Keeps a known agent's daily entry report and answers its id. */
    private Object dailyEntryReport(StubServer.Request r) {
        JsonObject report = r.body();
        if (store.find("users", "profile.mc_Id", Store.text(report, "agentId")) == null) {
            return answer(false, "Agent does not exist", null);
        }
        return answer(true, "Daily entry report saved", store.add("dailyEntryReports", report.deepCopy()));
    }
}
