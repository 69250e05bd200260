/*
 * Stand-in for the app's back end: the endpoints of the Java schedule screens (work plan, client detail). The admin's
 * work plans (getWorkPlans/{adminId}/{status}) are seeded from stub/server/schedule-screens-seed.json, fields as
 * WorkPlanDataModel names them; the plan the screen submits goes to add_schedule_task (TaskScheduleHandlers). The
 * contacts the client detail screen adds (OutletContact, SubmitOutletContactModel) are kept in "outletContacts" and
 * answered by outlet (ClientScreensHandlers' OutletContactsByOutletId). The task list (agentScheduleTasksByStatus) answers the agent's kept
 * tasks ("scheduleTasks") whose status (the latest update kept in "taskStatuses", 0 before any) is the asked one,
 * grouped by the day they start, as AgentScheduleTasksByDateDataModel / AgentScheduleTasksModel name the fields. The
 * client list (agentOutletsWithDistanceByRouteAndOutletType, and agentOutletsByTypeDistanceStatus for the campaign clients screen) answers the agent's outlets of the asked type (0: any)
 * with their distance in metres from the agent's position, nearest first. The task reports list
 * (viewAgentTasksByDateRange) answers the agent's kept tasks that start within the asked days, as ViewTasksReportModel.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class ScheduleScreensHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        for (JsonElement record : Store.readSeed("schedule-screens-seed.json").getAsJsonArray("workPlans")) {
            store.add("workPlans", record.getAsJsonObject());
        }
        server.on("GET", "getWorkPlans/{adminId}/{status}", this::workPlans);
        server.on("POST", "OutletContact", this::addContact);
        server.on("POST", "agentScheduleTasksByStatus", this::tasksByStatus);
        server.on("POST", "agentOutletsWithDistanceByRouteAndOutletType", this::outletsWithDistance);
        server.on("POST", "agentOutletsByTypeDistanceStatus", this::outletsWithDistance);
        server.on("POST", "viewAgentTasksByDateRange", this::tasksByDateRange);
    }

    /** The admin's work plans in the asked status. */
    private Object workPlans(StubServer.Request request) {
        String adminId = request.field("adminId");
        String status = request.field("status");
        JsonArray data = new JsonArray();
        for (JsonObject plan : store.where("workPlans", p -> adminId.equals(Store.text(p, "adminId")) && status.equals(Store.text(p, "status")))) {
            data.add(plan);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No work plans" : "Work plans", data);
    }

    /** Keeps the contact the screen adds and answers its id; one without number or outlet is refused. */
    private Object addContact(StubServer.Request request) {
        JsonObject contact = request.body();
        if (Store.text(contact, "phoneNumber") == null || Store.text(contact, "outletId") == null) {
            return answer(false, "Contact number and outlet are required", null);
        }
        return answer(true, "Contact added", store.add("outletContacts", contact));
    }

    /** A kept task's status: its latest update in "taskStatuses", 0 before any. */
    private String statusOf(JsonObject task) {
        String taskId = Store.text(task, "id");
        List<JsonObject> updates = store.where("taskStatuses", u -> taskId.equals(Store.text(u, "taskId")));
        return updates.isEmpty() ? "0" : Store.text(updates.get(updates.size() - 1), "status");
    }

    /** The agent's tasks in the asked status, one group a start day, earliest day first. */
    private Object tasksByStatus(StubServer.Request request) {
        String agentId = request.field("agentId");
        String status = request.field("status");
        Map<String, JsonArray> days = new TreeMap<>();
        for (JsonObject kept : store.where("scheduleTasks", t -> agentId.equals(Store.text(t, "agentId")))) {
            String current = statusOf(kept);
            String start = Store.text(kept, "startTimeValue");
            if (!status.equals(current) || Store.millis(start) == null) {
                continue;
            }
            JsonObject task = kept.deepCopy();
            task.addProperty("taskId", kept.get("id").getAsInt());
            task.addProperty("status", Integer.parseInt(current));
            task.addProperty("addTime", kept.get("createdAt").getAsLong());
            task.addProperty("closureType", 0);
            days.computeIfAbsent(start.substring(0, 10), day -> new JsonArray()).add(task);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("taskDate", Store.millis(day.getKey() + " 00:00:00"));
            group.addProperty("taskDateValue", day.getKey());
            group.add("tasks", day.getValue());
            data.add(group);
        }
        return answer(true, data.isEmpty() ? "No tasks" : "Tasks", data);
    }

    /** The agent's outlets of the asked type (0: every type), nearest to the given position first. */
    private Object outletsWithDistance(StubServer.Request request) {
        String agentId = request.field("agentId");
        String type = request.field("type");
        double latitude = Double.parseDouble(request.field("latitude"));
        double longitude = Double.parseDouble(request.field("longitude"));
        List<JsonObject> outlets = new ArrayList<>();
        for (JsonObject outlet : store.where("outlets", o -> agentId.equals(Store.text(o, "agentId"))
                && (type == null || "0".equals(type) || type.equals(Store.text(o, "outletTypeId"))))) {
            JsonObject model = new JsonObject();
            for (String key : new String[] {"outletId", "contactNumber", "address", "clientStatus", "contactPersonName", "latitude", "longitude"}) {
                model.add(key, outlet.get(key));
            }
            model.add("outletName", outlet.get("companyName"));
            double dLat = Math.toRadians(outlet.get("latitude").getAsDouble() - latitude);
            double dLon = Math.toRadians(outlet.get("longitude").getAsDouble() - longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                    * Math.cos(Math.toRadians(outlet.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
            model.addProperty("distance", Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))));
            outlets.add(model);
        }
        outlets.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        JsonArray data = new JsonArray();
        outlets.forEach(data::add);
        return answer(!data.isEmpty(), data.isEmpty() ? "No outlets" : "Outlets", data);
    }

    /** The agent's tasks that start from startDate to endDate (yyyy-MM-dd), earliest first. */
    private Object tasksByDateRange(StubServer.Request request) {
        JsonObject asked = request.body();
        String agentId = Store.text(asked, "agentId");
        Long from = Store.millis(Store.text(asked, "startDate") + " 00:00:00");
        Long to = Store.millis(Store.text(asked, "endDate") + " 23:59:59");
        if (from == null || to == null) {
            return answer(false, "Start and end dates are required", null);
        }
        String[] names = {"Not Started", "Start", "Completed", "Cancel", "Reschedule"};
        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject kept : store.where("scheduleTasks", t -> Objects.equals(agentId, Store.text(t, "agentId")))) {
            Long start = Store.millis(Store.text(kept, "startTimeValue"));
            if (start == null || start < from || start > to) {
                continue;
            }
            int status = Integer.parseInt(statusOf(kept));
            JsonObject report = new JsonObject();
            report.addProperty("taskId", kept.get("id").getAsInt());
            for (String key : new String[] {"clientId", "clientName", "taskTitle", "taskScheduleReports"}) {
                report.add(key, kept.get(key));
            }
            report.addProperty("taskStatus", status < names.length ? names[status] : String.valueOf(status));
            report.addProperty("taskStartTime", start);
            report.addProperty("taskEndTime", Store.millis(Store.text(kept, "endTimeValue")));
            report.addProperty("quotationReportId", 0);
            report.addProperty("serviceInvoiceReportId", 0);
            reports.add(report);
        }
        reports.sort(Comparator.comparingLong(r -> r.get("taskStartTime").getAsLong()));
        JsonArray data = new JsonArray();
        reports.forEach(data::add);
        return answer(true, data.isEmpty() ? "No tasks" : "Tasks", data);
    }
}
