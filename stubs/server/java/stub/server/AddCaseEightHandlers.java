/*
 * Stand-in for the app's back end: the people the add-case screen (schedule_tasks AddCaseDetailsFragment) offers as
 * case owners and task users (agentsByUserRole). It answers the active users of the company the request's userId
 * names (their profile.parentId) that hold a role, each with its level: the asking roleId less the user's own roleId, 0 for users of
 * the asker's own role. The case form's pick lists and the case it adds are ServiceCasesHandlers'.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AddCaseEightHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "agentsByUserRole", this::agentsByUserRole);
    }

    private Object agentsByUserRole(StubServer.Request request) {
        String companyId = request.field("userId");
        String roleId = request.field("roleId");
        if (companyId == null || roleId == null) {
            return answer(false, "userId and roleId are required", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject user : store.where("users", u -> companyId.equals(Store.text(u, "profile.parentId"))
                && Store.text(u, "profile.roleId") != null && !"false".equals(Store.text(u, "active")))) {
            JsonObject agent = new JsonObject();
            agent.addProperty("mc_Id", Store.text(user, "profile.mc_Id"));
            agent.addProperty("mc_Name", Store.text(user, "profile.mc_Name"));
            agent.addProperty("roleId", Integer.parseInt(Store.text(user, "profile.roleId")));
            agent.addProperty("level", Integer.parseInt(roleId) - Integer.parseInt(Store.text(user, "profile.roleId")));
            data.add(agent);
        }
        return answer(true, data.size() == 0 ? "No agents" : "Agents", data);
    }
}
