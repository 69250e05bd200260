/*
 * Stand-in for the app's back end: the declaration reports (com.selrerel.abt.attendance.DeclarationReportFragment and
 * DeclarationReportViewFragment). Keeps the report an agent submits (the order and collection amounts declared for
 * each outlet on a day) and answers an agent's reports between two dates, each day as epoch millis, with the
 * differences of each outlet's actual amounts to its targets. Seed reports in declaration-reports-seed.json.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;

final class DeclarationReportsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("declaration-reports-seed.json");
        server.on("POST", "SubmitDeclarationReport", this::submit);
        server.on("POST", "GetDeclarationReports", this::reports);
    }

    /** Keeps the report when it names the agent, its day and at least one outlet; answers its id. */
    private Object submit(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        JsonElement details = report.get("declarationReportDetails");
        if (r.field("agentId") == null || day(r.field("date")) == null || details == null || !details.isJsonArray()
                || details.getAsJsonArray().size() == 0) {
            return answer(false, "Agent, date and outlets are required", null);
        }
        return answer(true, "Declaration report submitted", store.add("declarationReports", report));
    }

    /** The reports of the agent (userId) from fromDate to toDate (yyyy-MM-dd, both included). */
    private Object reports(StubServer.Request r) {
        LocalDate from = day(r.field("fromDate"));
        LocalDate to = day(r.field("toDate"));
        if (from == null || to == null) {
            return answer(false, "From and to dates are required", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject kept : store.where("declarationReports", d -> String.valueOf(r.field("userId")).equals(Store.text(d, "agentId")))) {
            LocalDate day = day(Store.text(kept, "date"));
            if (day == null || day.isBefore(from) || day.isAfter(to)) {
                continue;
            }
            JsonObject report = kept.deepCopy();
            report.addProperty("date", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            report.add("addTime", kept.get("createdAt"));
            for (JsonElement detail : report.getAsJsonArray("declarationReportDetails")) {
                difference(detail.getAsJsonObject(), "Order");
                difference(detail.getAsJsonObject(), "Collection");
            }
            data.add(report);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No declaration reports" : data.size() + " declaration reports", data);
    }

    /** The outlet's target less its actual amount of the kind, where both are known. */
    private static void difference(JsonObject detail, String kind) {
        if (detail.has("target" + kind + "Amount") && detail.has("actual" + kind + "Amount")) {
            detail.addProperty("difference" + kind + "Amount", detail.get("target" + kind + "Amount").getAsDouble()
                    - detail.get("actual" + kind + "Amount").getAsDouble());
        }
    }

    private static LocalDate day(String text) {
        try {
            return text == null ? null : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
