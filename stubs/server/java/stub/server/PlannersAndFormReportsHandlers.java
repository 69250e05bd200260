/*
 * Stand-in for the app's back end: the template-13 task planner (the tasks an agent adds with
 * AddNewTaskFragmentTemp13, the day's list that TodayPlannerListFragmentTemplate13 shows, the office work
 * report SaZalveVelFragment sends for a task) and the dynamic
 * form reports an agent views by date (DynamicFormViewFragment: the report names of the agent's admin, from
 * stub/server/seed_forms.json, and the reports kept in the Store's "dynamicReports"; by store and dates for
 * DynamicFormViewClientReportFragment) and the day plan of
 * DayPlanLeobrnettFragment (the agent's city and manager, the routes of the agent to choose areas from and the
 * managers of the city, the plan kept in "dailyPlans"). Paths and fields
 * follow ApiService and the models the screens read; every answer is computed from the Store.
 */
package stub.server;

import static stub.server.Store.millis;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

final class PlannersAndFormReportsHandlers implements StubServer.Endpoints {

    private Store store;
    /** The seed's dynamic report forms. */
    private JsonArray forms;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t13addtask", this::addTask);
        server.on("POST", "t13agenttasks", this::agentTasks);
        server.on("POST", "t13_officework_report", this::officeWorkReport);
        server.on("POST", "dyanmicreportnames", this::reportNames);
        server.on("POST", "agentDynamicReportsByDate", this::reportsByDate);
        server.on("POST", "dyanmicReportNamesAndStores", this::reportNamesAndStores);
        server.on("POST", "agentDynamicReportsByStore", this::reportsByStore);
        server.on("POST", "agentCityAndAsmDetails", this::cityAndManager);
        server.on("POST", "leoburnettRoutesByCity", this::routesAndManagers);
        server.on("POST", "submitLeoburnettDailyPlanDetails", this::dailyPlan);
        forms = Store.readSeed("seed_forms.json").getAsJsonArray("dynamicForms");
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

    /** An office work report on one of the agent's tasks with an activity type, kept in "officeWorkReports"; its id answered. */
    private Object officeWorkReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        String taskId = Store.text(report, "taskId");
        if (store.where("t13tasks", task -> String.valueOf(taskId).equals(Store.text(task, "taskId"))
                && Store.text(task, "agentId").equalsIgnoreCase(String.valueOf(Store.text(report, "agentId")))).isEmpty()) {
            return answer(false, "No such task of the agent", null);
        }
        if (report.get("activityType") == null || report.get("activityType").getAsInt() <= 0) {
            return answer(false, "Activity type is required", null);
        }
        return answer(true, "Office work report saved", store.add("officeWorkReports", report));
    }

    /** The names and types of the dynamic report forms of the agent's admin. */
    private Object reportNames(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonArray names = formsOf(user);
        return answer(true, names.size() + " reports", names);
    }

    private JsonArray formsOf(JsonObject user) {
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
        return names;
    }

    /** The report names of the agent's admin and the agent's outlets (the stores to ask reports of). */
    private Object reportNamesAndStores(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonArray stores = new JsonArray();
        for (JsonObject outlet : store.where("outlets", o -> r.field("agentId").equalsIgnoreCase(Store.text(o, "agentId")))) {
            JsonObject entry = new JsonObject();
            entry.add("id", outlet.get("outletId"));
            entry.add("name", outlet.get("companyName"));
            entry.add("phoneNum", outlet.get("contactNumber"));
            stores.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("reportNames", formsOf(user));
        data.add("stores", stores);
        return answer(true, "Reports and stores", data);
    }

    /** The agent's reports of one type on one outlet kept from startDate to endDate ("yyyy-MM-dd", both days in). */
    private Object reportsByStore(StubServer.Request r) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        JsonArray reports = new JsonArray();
        store.where("dynamicReports", report -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(report, "agentId"))
                        && String.valueOf(r.field("reportType")).equals(Store.text(report, "reportType"))
                        && String.valueOf(r.field("outletId")).equalsIgnoreCase(Store.text(report, "outletId"))
                        && report.has("reportDate")
                        && format.format(new Date(report.get("reportDate").getAsLong())).compareTo(String.valueOf(r.field("startDate"))) >= 0
                        && format.format(new Date(report.get("reportDate").getAsLong())).compareTo(String.valueOf(r.field("endDate"))) <= 0)
                .forEach(reports::add);
        return answer(true, reports.size() + " reports", reports);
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

    /** The agent's city and manager from the agent's profile. */
    private Object cityAndManager(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject details = new JsonObject();
        details.add("agentId", profile.get("mc_Id"));
        details.add("agentName", profile.get("mc_Name"));
        details.add("asmId", profile.get("asmId"));
        details.add("asmName", profile.get("asmName"));
        details.add("cityId", profile.get("city_Id"));
        details.add("cityName", profile.get("cityName"));
        return answer(true, "Agent details", details);
    }

    /** The agent's routes (their market code is their route id here) and the managers of the agent's city. */
    private Object routesAndManagers(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        String city = Store.text(user, "profile.city_Id");
        JsonArray routes = new JsonArray();
        for (JsonObject route : store.where("routes", route -> r.field("agentId").equalsIgnoreCase(Store.text(route, "agentId")))) {
            JsonObject area = new JsonObject();
            area.add("routeId", route.get("routeId"));
            area.add("routeName", route.get("routeName"));
            area.addProperty("marketCode", Store.text(route, "routeId"));
            area.add("cityId", user.getAsJsonObject("profile").get("city_Id"));
            area.add("cityName", user.getAsJsonObject("profile").get("cityName"));
            routes.add(area);
        }
        JsonArray managers = new JsonArray();
        for (JsonObject manager : store.where("users", u -> city != null && city.equals(Store.text(u, "profile.city_Id"))
                && !store.where("users", agent -> Store.text(u, "profile.mc_Id").equalsIgnoreCase(String.valueOf(Store.text(agent, "profile.asmId")))).isEmpty())) {
            JsonObject entry = new JsonObject();
            entry.add("id", manager.getAsJsonObject("profile").get("mc_Id"));
            entry.addProperty("name", Store.text(manager, "profile.mc_Name") + " " + Store.text(manager, "profile.mcLastName"));
            managers.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("routes", routes);
        data.add("managers", managers);
        return answer(true, "Routes and managers", data);
    }

    /** A known agent's plan with at least one area and a manager, kept in "dailyPlans"; its id is answered. */
    private Object dailyPlan(StubServer.Request r) {
        JsonObject plan = r.body().deepCopy();
        if (store.find("users", "profile.mc_Id", Store.text(plan, "agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (!plan.has("dailyPlanRoutes") || plan.getAsJsonArray("dailyPlanRoutes").size() == 0 || Store.text(plan, "asmId") == null) {
            return answer(false, "Areas and supervisor are required", null);
        }
        return answer(true, "Day plan saved", store.add("dailyPlans", plan));
    }
}
