/*
 * Stand-in for the app's back end: the endpoints of the service case, activity and PJP dashboard screens
 * (ServiceCasesRepository, ApprovePJPRepository, AddPJPRepository). Cases ("serviceCases"), activities
 * ("serviceActivities"), the task settings of a parent ("taskScheduleSettings"), the pick lists
 * ("tasksPickLists") and day plans ("dayPlans") are seeded from stub/server/service-cases-seed.json, fields as
 * ServiceCaseResponseModel / ServiceActivityResponseModel / TaskScheduleSettingsBaseResponse /
 * TasksPickListDataModel / AgentDayPlanSubmit name them (a sub problem names its problem by parentDescription). The cases and activities lists answer the user's own
 * (caseOwnerId / activityAddedUserId) added from fromDate to the end of toDate, newest first; an activity or case
 * the screens add is kept with the time it was added. The PJP dashboard (issueReport) counts the user's day plans
 * from fromDate to toDate by plan type; the plans the PJP screen submits (submitAgentDayPlan) are kept there.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ServiceCasesHandlers implements StubServer.Endpoints {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        JsonObject seed = Store.readSeed("service-cases-seed.json");
        for (String collection : seed.keySet()) {
            for (JsonElement record : seed.getAsJsonArray(collection)) {
                JsonObject kept = record.getAsJsonObject();
                store.add(collection, kept);
                if (collection.startsWith("service")) {
                    kept.addProperty("addTime", kept.get("createdAt").getAsLong());
                }
            }
        }
        for (JsonObject item : store.where("tasksPickLists", r -> r.has("parentDescription"))) {
            JsonObject parent = store.find("tasksPickLists", "description", Store.text(item, "parentDescription"));
            item.addProperty("parentId", parent.get("id").getAsInt());
        }
        server.on("POST", "serviceCases", request -> ownList(request, "serviceCases", "caseOwnerId"));
        server.on("POST", "serviceActivities", request -> ownList(request, "serviceActivities", "activityAddedUserId"));
        server.on("POST", "addServiceCase", request -> keep(request, "serviceCases", "caseId"));
        server.on("POST", "addServiceActivity", request -> keep(request, "serviceActivities", "activityId"));
        server.on("POST", "updateServiceActivity", this::updateActivity);
        server.on("GET", "taskScheduleSettings/{parentId}", this::settings);
        server.on("POST", "tasksPickList", this::pickList);
        server.on("GET", "serviceActivityReports/{serviceActivityId}", this::activityReports);
        server.on("POST", "issueReport", this::pjpDashboard);
        server.on("POST", "submitAgentDayPlan", this::submitDayPlans);
    }

    /** A "yyyy-MM-dd" day as epoch millis of its start, or null. */
    private static Long day(String value) {
        try {
            return value == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(value).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /** The user's records added from fromDate to the end of toDate, newest first. */
    private Object ownList(StubServer.Request request, String collection, String ownerKey) {
        String userId = request.field("userId");
        Long from = day(request.field("fromDate"));
        Long to = day(request.field("toDate"));
        if (userId == null || from == null || to == null) {
            return answer(false, "userId, fromDate and toDate are required", null);
        }
        List<JsonObject> own = store.where(collection, r -> userId.equals(Store.text(r, ownerKey))
                && r.get("addTime").getAsLong() >= from && r.get("addTime").getAsLong() < to + DAY);
        own.sort(Comparator.comparingLong((JsonObject r) -> r.get("addTime").getAsLong()).reversed());
        JsonArray data = new JsonArray();
        own.forEach(data::add);
        return answer(!own.isEmpty(), own.isEmpty() ? "No records" : "Records", data);
    }

    /** Keeps what the screen adds, with the time it was added, and answers its id. */
    private Object keep(StubServer.Request request, String collection, String idKey) {
        JsonObject record = request.body();
        if (record.size() == 0) {
            return answer(false, "Nothing to add", null);
        }
        int id = store.add(collection, record);
        record.addProperty(idKey, id);
        record.addProperty("addTime", record.get("createdAt").getAsLong());
        return answer(true, "Added", id);
    }

    /** Sets the kept activity's status; an unknown activity is refused. */
    private Object updateActivity(StubServer.Request request) {
        JsonObject activity = store.find("serviceActivities", "activityId", request.field("activityId"));
        if (activity == null) {
            return answer(false, "No such activity", null);
        }
        activity.addProperty("activityStatus", Integer.parseInt(request.field("status")));
        return answer(true, "Activity updated", activity.get("activityId").getAsInt());
    }

    /** The kept activity with its reports (the Reports tab of an activity). */
    private Object activityReports(StubServer.Request request) {
        JsonArray data = new JsonArray();
        store.where("serviceActivities", a -> request.field("serviceActivityId").equals(Store.text(a, "activityId"))).forEach(data::add);
        return answer(!data.isEmpty(), data.isEmpty() ? "No reports" : "Reports", data);
    }

    /** The task settings of the parent (company), with its call types. */
    private Object settings(StubServer.Request request) {
        JsonObject settings = store.find("taskScheduleSettings", "parentId", request.field("parentId"));
        return answer(settings != null, settings == null ? "No settings" : "Settings", settings);
    }

    /** The problems of a call type (taskType, top level) or the sub problems of a problem (parentId). */
    private Object pickList(StubServer.Request request) {
        String taskType = request.field("taskType");
        String parentId = request.field("parentId");
        List<JsonObject> items = taskType != null && !taskType.isEmpty()
                ? store.where("tasksPickLists", r -> taskType.equals(Store.text(r, "settingsId")) && "0".equals(Store.text(r, "parentId")))
                : store.where("tasksPickLists", r -> parentId != null && parentId.equals(Store.text(r, "parentId")));
        JsonArray data = new JsonArray();
        items.forEach(data::add);
        return answer(true, items.isEmpty() ? "No items" : "Pick list", data);
    }

    /** The user's day plans from fromDate to toDate, counted by plan type. */
    private Object pjpDashboard(StubServer.Request request) {
        String userId = request.field("userId");
        Long from = day(request.field("fromDate"));
        Long to = day(request.field("toDate"));
        if (from == null || to == null) {
            return answer(false, "fromDate and toDate are required", null);
        }
        Map<Integer, JsonObject> rows = new TreeMap<>();
        for (JsonObject plan : store.where("dayPlans", p -> userId != null && userId.equals(Store.text(p, "agentId")))) {
            Long date = day(Store.text(plan, "planDate"));
            if (date == null || date < from || date > to) {
                continue;
            }
            int type = plan.get("planType").getAsInt();
            JsonObject row = rows.computeIfAbsent(type, t -> {
                JsonObject r = new JsonObject();
                r.addProperty("tourPlanType", t);
                r.addProperty("tourPlanTypeName", Store.text(plan, "planTypeName"));
                r.addProperty("submittedPlanCount", 0);
                r.addProperty("plannedVisits", 0);
                return r;
            });
            row.addProperty("submittedPlanCount", row.get("submittedPlanCount").getAsInt() + 1);
            row.addProperty("plannedVisits", row.get("plannedVisits").getAsInt() + (plan.has("outlets") ? plan.getAsJsonArray("outlets").size() : 0));
        }
        JsonArray data = new JsonArray();
        rows.values().forEach(data::add);
        return answer(!rows.isEmpty(), rows.isEmpty() ? "No plans" : "PJP dashboard", data);
    }

    /** Keeps each submitted day plan; a plan without agent or date is refused. */
    private Object submitDayPlans(StubServer.Request request) {
        JsonArray plans = request.json != null && request.json.isJsonArray() ? request.json.getAsJsonArray() : new JsonArray();
        for (JsonElement plan : plans) {
            if (Store.text(plan.getAsJsonObject(), "agentId") == null || Store.text(plan.getAsJsonObject(), "planDate") == null) {
                return answer(false, "Each plan needs its agent and date", null);
            }
        }
        int last = 0;
        for (JsonElement plan : plans) {
            last = store.add("dayPlans", plan.getAsJsonObject());
        }
        return answer(!plans.isEmpty(), plans.isEmpty() ? "No plans" : "Plans submitted", last);
    }
}
