/*
 * Stand-in for the app's back end: the endpoints of the manage-visits and add-parts screens. TasksByOutletBasedFilter
 * answers the scheduled tasks (the "scheduleTasks" the add-task screen posts) whose start day lies in the asked
 * range, of the asking user or of the agents reporting to that user, as TasksByOutletBasedFilterBaseResponse.Data,
 * and updateTaskInfoNew gives one of them to another agent at another time;
 * categoryList and subCategoryList answer the product categories of the agent's admin and the sub categories of a
 * category (seeded from stub/server/parts-seed.json); addProducts keeps the part the screen adds in "parts";
 * TaskCustomerDetails keeps a task's customer contact details, agrevWelcomeKit an outlet's welcome kit report,
 * agrevDCInsurance its DC insurance report, agrevBranding its branding report, agrevDbaStatus its DBA status report, and
 * agrevOutletStatusDetails/{outletId} answers the outlet's welcome kit and branding statuses from the last reports kept.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class VisitsAndPartsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("parts-seed.json");
        server.on("POST", "TasksByOutletBasedFilter", this::tasksInRange);
        server.on("POST", "updateTaskInfoNew", this::reassignTask);
        server.on("POST", "categoryList", this::categories);
        server.on("POST", "subCategoryList", this::subCategories);
        server.on("POST", "addProducts", this::addPart);
        server.on("POST", "TaskCustomerDetails", r -> keep(r, "customerContactDetails", "customerName", "Customer name is required"));
        server.on("POST", "agrevWelcomeKit", r -> keep(r, "welcomeKits", "outletId", "Outlet is required"));
        server.on("POST", "agrevDCInsurance", r -> keep(r, "dcInsurances", "outletId", "Outlet is required"));
        server.on("POST", "agrevBranding", r -> keep(r, "brandingReports", "outletId", "Outlet is required"));
        server.on("POST", "agrevDbaStatus", r -> keep(r, "dbaStatusReports", "outletId", "Outlet is required"));
        server.on("GET", "agrevOutletStatusDetails/{outletId}", this::outletStatus);
    }

    /** The tasks starting between fromDate and toDate (yyyy-MM-dd) of userId or of the agents whose manager it is. */
    private Object tasksInRange(StubServer.Request r) {
        String user = r.field("userId");
        String from = r.field("fromDate");
        String to = r.field("toDate");
        if (user == null || from == null || to == null) {
            return answer(false, "userId, fromDate and toDate are required", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject task : store.list("scheduleTasks")) {
            String agentId = Store.text(task, "agentId");
            JsonObject agent = store.find("users", "profile.mc_Id", agentId);
            boolean mine = user.equals(agentId) || (agent != null && user.equals(Store.text(agent, "profile.asmId")));
            String start = Store.text(task, "startTimeValue");
            String day = start == null || start.length() < 10 ? "" : start.substring(0, 10);
            if (!mine || day.compareTo(from) < 0 || day.compareTo(to) > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("taskId", task.get("id"));
            for (String key : new String[] {"taskTitle", "agentId", "agentName", "clientId", "clientName", "assetModel",
                    "complaintNumber", "instructions"}) {
                row.addProperty(key, Store.text(task, key) == null ? "" : Store.text(task, key));
            }
            row.addProperty("assetSLNo", Store.text(task, "assetSlNo") == null ? "" : Store.text(task, "assetSlNo"));
            for (String key : new String[] {"assetName", "assetCategory", "assetBrand", "serviceContractName"}) {
                row.addProperty(key, "");
            }
            row.addProperty("taskStatus", Store.text(task, "status") == null ? 0 : Integer.parseInt(Store.text(task, "status")));
            row.addProperty("startTime", Store.millis(start));
            row.addProperty("endTime", Store.millis(Store.text(task, "endTimeValue")));
            rows.add(row);
        }
        return rows.isEmpty() ? answer(false, "No tasks in this range", null) : answer(true, rows.size() + " tasks", rows);
    }

    /** The product categories of the agent's admin (form field agentId), as RetailerCategoriesListModel. */
    private Object categories(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "Agent does not exist", null);
        }
        String admin = Store.text(user, "profile.parentId");
        return answer(true, "Categories", store.where("categories", c -> admin.equals(Store.text(c, "adminId"))));
    }

    /** The sub categories of a category (form field categoryId), as RetailerSubCategoriesListModel. */
    private Object subCategories(StubServer.Request r) {
        String category = r.field("categoryId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sub : store.where("subCategories", s -> category != null && category.equals(Store.text(s, "categoryId")))) {
            JsonObject row = sub.deepCopy();
            row.add("id", sub.get("subCategoryId"));
            rows.add(row);
        }
        return answer(true, "Sub categories", rows);
    }

    /** Keeps the part (AddPartModel); one without a name is refused. Answers the part's id. */
    private Object addPart(StubServer.Request r) {
        JsonObject part = r.body();
        String name = Store.text(part, "productName");
        if (name == null || name.isEmpty()) {
            return answer(false, "Part name is required", null);
        }
        return answer(true, "Part added", store.add("parts", part));
    }

    /** Keeps the posted record in the collection, refused when the required member is empty; answers its id. */
    private Object keep(StubServer.Request r, String collection, String required, String refusal) {
        JsonObject record = r.body();
        String value = Store.text(record, required);
        if (value == null || value.isEmpty()) {
            return answer(false, refusal, null);
        }
        return answer(true, "Saved", store.add(collection, record));
    }

    /** The outlet's statuses: the welcome kit status, L2 eligibility and branding completion of the last reports kept for it (0 when none). */
    private Object outletStatus(StubServer.Request r) {
        String outletId = r.field("outletId");
        List<JsonObject> kits = store.where("welcomeKits", k -> outletId != null && outletId.equals(Store.text(k, "outletId")));
        JsonObject data = new JsonObject();
        data.addProperty("outletId", outletId);
        data.addProperty("welcomeKitStatus", kits.isEmpty() ? 0 : kits.get(kits.size() - 1).get("welcomeKitStatus").getAsInt());
        List<JsonObject> brandings = store.where("brandingReports", b -> outletId != null && outletId.equals(Store.text(b, "outletId")));
        JsonObject branding = brandings.isEmpty() ? new JsonObject() : brandings.get(brandings.size() - 1);
        data.addProperty("l2Eligibility", branding.has("eligibleForL2Branding") ? branding.get("eligibleForL2Branding").getAsInt() : 0);
        data.addProperty("brandingComplete", branding.has("brandingCompleteStatus") ? branding.get("brandingCompleteStatus").getAsInt() : 0);
        return answer(true, "Outlet status", data);
    }

    /** The kept task (taskId) given to the agent (agentId, agentName) from startTimeValue to endTimeValue. */
    private Object reassignTask(StubServer.Request r) {
        JsonObject task = store.find("scheduleTasks", "id", r.field("taskId"));
        String agentId = r.field("agentId");
        if (task == null || agentId == null || agentId.isEmpty()) {
            return answer(false, "No such task or agent", null);
        }
        for (String key : new String[] {"agentId", "agentName", "startTimeValue", "endTimeValue"}) {
            task.addProperty(key, r.field(key));
        }
        return answer(true, "Task updated", task.get("id").getAsInt());
    }
}
