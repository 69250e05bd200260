/*
 * Stand-in for the app's back end: the endpoint of the add-task-schedule screen, the form that screen loads for
 * the agent (add_schedule_task_form): the task types its admin defines (seeded from
 * stub/server/task-schedule-seed.json) and the outlets mapped to the agent (the Store's outlets). Fields follow
 * AddScheduleTaskFormBaseResponse and AddScheduleTaskFormDataModel; the task the screen adds (add_schedule_task, the
 * SubmitAddNewTaskScheduleModel it posts) is kept in "scheduleTasks" and its id answered.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


final class TaskScheduleHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        for (JsonElement record : Store.readSeed("task-schedule-seed.json").getAsJsonArray("taskTypes")) {
            store.add("taskTypes", record.getAsJsonObject());
        }
        server.on("POST", "add_schedule_task_form", this::taskForm);
        server.on("POST", "add_schedule_task", this::addTask);
    }

    /** The agent's form: its admin's task types (the section shown when there are any) and its mapped outlets. */
    private Object taskForm(StubServer.Request request) {
        String agentId = request.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "Unknown agent", null);
        }
        String adminId = Store.text(user, "profile.parentId");
        JsonArray taskTypes = new JsonArray();
        for (JsonObject type : store.where("taskTypes", t -> adminId.equals(Store.text(t, "adminId")))) {
            taskTypes.add(type);
        }
        JsonArray outlets = new JsonArray();
        for (JsonObject outlet : store.where("outlets", o -> agentId.equals(Store.text(o, "agentId")))) {
            JsonObject mapped = new JsonObject();
            mapped.addProperty("outletId", Store.text(outlet, "outletId"));
            mapped.addProperty("outletName", Store.text(outlet, "companyName"));
            mapped.addProperty("contactNumber", Store.text(outlet, "contactNumber"));
            mapped.addProperty("address", Store.text(outlet, "address"));
            outlets.add(mapped);
        }
        JsonObject data = new JsonObject();
        // Every section flag and list is sent, as the screen reads each one: only the task type section is on.
        for (String flag : new String[] {"taskLocationStatus", "taskCategoryStatus", "clientTypeStatus", "clientCategoryStatus",
                "productCategoryStatus", "productTypeStatus", "taskStatusStatus", "ticketStatusStatus", "nonOtpTicketStatus",
                "nextVisitStatus", "assetSlNoCheckStatus", "issueDateCheckStatus", "multipleReportsStatus"}) {
            data.addProperty(flag, 0);
        }
        for (String list : new String[] {"taskLocationEntityList", "taskCategoryEntityList", "clientTypeEntityList",
                "clientCategoryEntityList", "productCategoryEntityList", "productTypeEntityList", "taskStatusEntityList",
                "assetCategoryList", "agents", "routeList", "outletTypeList"}) {
            data.add(list, new JsonArray());
        }
        data.addProperty("taskTypeStatus", taskTypes.size() > 0 ? 1 : 0);
        data.add("taskTypeEntityList", taskTypes);
        data.add("mappedOutlets", outlets);
        data.add("dynamicReports", new JsonArray());
        return answer(true, "Form loaded", data);
    }

    /** Keeps the posted task; an empty one is refused. */
    private Object addTask(StubServer.Request request) {
        JsonObject task = request.body();
        if (task.size() == 0) {
            return answer(false, "Task details are required", null);
        }
        return answer(true, "Task added", store.add("scheduleTasks", task));
    }
}
