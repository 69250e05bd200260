/*
 * Stand-in for the app's back end: the template-13 task planner (the tasks an agent adds with
 * AddNewTaskFragmentTemp13 and the day's list that TodayPlannerListFragmentTemplate13 shows) and the dynamic
 * form reports an agent views by date (DynamicFormViewFragment: the report names of the agent's admin, from
 * stub/server/seed_forms.json, and the reports kept in the Store's "dynamicReports"). Paths and fields
 * follow ApiService and the models the screens read; every answer is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

final class LoopFormsHandlers implements StubServer.Endpoints {

    private Store store;
    /** The seed's dynamic report forms. */
    private JsonArray forms;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t13addtask", this::addTask);
        server.on("POST", "t13agenttasks", this::agentTasks);
        server.on("POST", "dyanmicreportnames", this::reportNames);
        server.on("POST", "agentDynamicReportsByDate", this::reportsByDate);
        try (Reader reader = new InputStreamReader(LoopFormsHandlers.class.getResourceAsStream("seed_forms.json"), StandardCharsets.UTF_8)) {
            forms = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("dynamicForms");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed stub/server/seed_forms.json unreadable", e);
        }
    }

    /** A new task of a known agent with a title: kept under the agent's admin, its times also as epoch millis. */
    private Object addTask(StubServer.Request r) {
        JsonObject task = r.body().deepCopy();
        JsonObject user = store.find("users", "profile.mc_Id", Store.text(task, "agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        String title = Store.text(task, "taskTitle");
        if (title == null || title.trim().isEmpty()) {
            return answer(false, "Task title is required", null);
        }
        task.addProperty("adminId", Store.text(user, "profile.parentId"));
        task.addProperty("startTime", millis(Store.text(task, "startTimeValue")));
        task.addProperty("endTime", millis(Store.text(task, "endTimeValue")));
        int id = store.add("t13tasks", task);
        task.addProperty("taskId", id);
        task.add("addTime", task.get("createdAt"));
        return answer(true, "Task added", null);
    }

    /** The agent's tasks, earliest start first. */
    private Object agentTasks(StubServer.Request r) {
        JsonArray tasks = new JsonArray();
        store.where("t13tasks", task -> r.field("agentId") != null && r.field("agentId").equalsIgnoreCase(Store.text(task, "agentId")))
                .stream()
                .sorted(Comparator.comparingLong(task -> task.get("startTime").isJsonNull() ? 0 : task.get("startTime").getAsLong()))
                .forEach(tasks::add);
        return answer(true, tasks.size() + " tasks", tasks);
    }

    /** The names and types of the dynamic report forms of the agent's admin. */
    private Object reportNames(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonArray names = new JsonArray();
        for (JsonElement element : forms) {
            JsonObject form = element.getAsJsonObject();
            if (Store.text(form, "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId"))) {
                JsonObject name = new JsonObject();
                name.add("reportId", form.get("id"));
                name.add("reportName", form.get("reportName"));
                name.add("reportType", form.get("reportType"));
                names.add(name);
            }
        }
        return answer(true, names.size() + " reports", names);
    }

    /** The agent's reports of one type kept on one day ("yyyy-MM-dd"), in the order they were kept. */
    private Object reportsByDate(StubServer.Request r) {
        String day = r.field("reportDate");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        JsonArray reports = new JsonArray();
        store.where("dynamicReports", report -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(report, "agentId"))
                        && String.valueOf(r.field("reportType")).equals(Store.text(report, "reportType"))
                        && report.has("reportDate") && format.format(new Date(report.get("reportDate").getAsLong())).equals(day))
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
