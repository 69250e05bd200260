/*
 * Stand-in for the app's back end: the sales dashboard's agent performance (module 714), one row per agent
 * who reports to the user (profile.asmId) for the month asked: the agent's target (profile.actualTarget), the
 * order values of the meeting outcome reports of that month, and the days the agent punched in. Paths and
 * fields follow the app's ApiService and OneAssistAgentPerformance classes; every answer is computed from the Store.
 * Also the sales report of a store's stock (`salereport`): a known agent's report with at least one row is kept
 * in `saleReports`, and its id is the answer.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;

final class SalesDashboardHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "oneAssistAgentPerformance", this::agentPerformance);
        server.on("POST", "salereport", this::saleReport);
    }

    private static boolean same(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    private static YearMonth month(JsonObject record) {
        return YearMonth.from(Instant.ofEpochMilli(record.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault()));
    }

    private Object agentPerformance(StubServer.Request r) {
        String userId = r.field("userId");
        if (store.find("users", "profile.mc_Id", userId) == null) {
            return answer(false, "User ID does not exist", null);
        }
        int monthValue = Integer.parseInt(r.field("month"));
        if (monthValue < 1 || monthValue > 12) {
            return answer(false, "Please select the month", null);
        }
        YearMonth month = YearMonth.of(Integer.parseInt(r.field("year")), monthValue);
        JsonArray data = new JsonArray();
        for (JsonObject agent : store.where("users", u -> same(userId, Store.text(u, "profile.asmId")))) {
            String agentId = Store.text(agent, "profile.mc_Id");
            double achieved = 0;
            for (JsonObject report : store.where("meetingOutcomeReports", m -> month(m).equals(month)
                    && (same(agentId, Store.text(m, "agentId")) || same(agentId, Store.text(m, "userId"))))) {
                String order = Store.text(report, "orderValue");
                achieved += order == null || order.isEmpty() ? 0 : Double.parseDouble(order);
            }
            double target = agent.getAsJsonObject("profile").get("actualTarget").getAsDouble();
            long present = store.where("punches", p -> same(agentId, Store.text(p, "mcId")) && p.get("type").getAsInt() == 1
                    && month(p).equals(month)).stream().map(p -> Instant.ofEpochMilli(p.get("createdAt").getAsLong())
                    .atZone(ZoneId.systemDefault()).toLocalDate()).distinct().count();
            JsonObject item = new JsonObject();
            item.addProperty("agentId", agentId);
            item.addProperty("agentName", Store.text(agent, "profile.mc_Name"));
            item.addProperty("month", monthValue);
            item.addProperty("year", month.getYear());
            item.addProperty("target", target);
            item.addProperty("achievement", achieved);
            item.addProperty("achievementPercent", target == 0 ? 0 : achieved * 100 / target);
            item.addProperty("noOfPresentDays", present);
            data.add(item);
        }
        return answer(true, data.isEmpty() ? "No agents" : "Agent performance", data);
    }

    private Object saleReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        if (store.find("users", "profile.mc_Id", Store.text(report, "agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (!report.has("salesReportDetailsEntity") || !report.get("salesReportDetailsEntity").isJsonArray()
                || report.getAsJsonArray("salesReportDetailsEntity").isEmpty()) {
            return answer(false, "Please add at least one product", null);
        }
        return answer(true, "Sales report submitted", store.add("saleReports", report));
    }
}
