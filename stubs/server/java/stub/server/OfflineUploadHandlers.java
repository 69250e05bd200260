/*
 * Stand-in for the app's back end: what the upload screens send from the device's offline store
 * (retailer.fragments.RetailerTasksUploadFragment, schedule_tasks.fragments.TasksUploadFragment): a visit's begin
 * visit, purchase order and end visit sent together, the survey report lists, outlet geo tags, the task statuses,
 * dynamic reports and PJP bundles, and the error reports the screens send when an upload was refused. Each is kept
 * in the Store; a report that carries none of its parts, or a task status without its task, is refused.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OfflineUploadHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "postOfflinePurchaseOrderReport", this::visitReport);
        server.on("POST", "postAppException", r -> keep(r.body(), "uploadedAppExceptions"));
        server.on("POST", "postExpiryCheckReports", r -> keepAll(r, "uploadedExpiryCheckReports"));
        server.on("POST", "postPlanogramReports", r -> keepAll(r, "uploadedPlanogramReports"));
        server.on("POST", "postProspectiveReports", r -> keepAll(r, "uploadedProspectiveReports"));
        server.on("POST", "postStockAvailabilityReports", r -> keepAll(r, "uploadedStockReports"));
        server.on("POST", "postOutletGeoTag", r -> keep(r.body(), "uploadedGeoTags"));
        server.on("POST", "submitTaskStatus", this::taskStatus);
        server.on("POST", "submitDynamicReport", this::dynamicReport);
        server.on("POST", "submitPjpOffline", this::pjp);
    }

    private Object keep(JsonObject record, String collection) {
        if (record.size() == 0) {
            return answer(false, "Nothing to save", null);
        }
        return answer(true, "Saved", store.add(collection, record.deepCopy()));
    }

    /** A list of reports: each kept; the answer is how many. */
    private Object keepAll(StubServer.Request r, String collection) {
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
            return answer(false, "No reports", null);
        }
        for (JsonElement report : r.json.getAsJsonArray()) {
            store.add(collection, report.getAsJsonObject().deepCopy());
        }
        return answer(true, "Reports saved", r.json.getAsJsonArray().size());
    }

    /** A visit sent after the fact: kept when it carries its begin visit, purchase order or end visit. */
    private Object visitReport(StubServer.Request r) {
        JsonObject report = r.body();
        if (!report.has("beginVisit") && !report.has("purchaseOrder") && !report.has("endVisit")) {
            return answer(false, "Empty visit report", null);
        }
        return keep(report, "uploadedVisitReports");
    }

    /** A task's status: kept when it names its task. */
    private Object taskStatus(StubServer.Request r) {
        if (r.field("taskId") == null) {
            return answer(false, "Task is required", null);
        }
        return keep(r.body(), "uploadedTaskStatuses");
    }

    /** A dynamic report: kept; the answer names the report and its outlet. */
    private Object dynamicReport(StubServer.Request r) {
        JsonObject report = r.body();
        if (!report.has("reportInfo")) {
            return answer(false, "Report has no values", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("reportId", store.add("uploadedDynamicReports", report.deepCopy()));
        data.addProperty("clientId", r.field("outletId"));
        return answer(true, "Report saved", data);
    }

    /** A PJP visit kept offline: its day plan, visit and report together, kept when it carries the visit. */
    private Object pjp(StubServer.Request r) {
        if (!r.body().has("taskInfo")) {
            return answer(false, "Visit is required", null);
        }
        return keep(r.body(), "uploadedPjps");
    }
}
