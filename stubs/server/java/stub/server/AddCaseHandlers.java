/*
 * Stand-in for the app's back end: the add-case screen (schedule_tasks AddCaseDetailsFragment and its customer
 * details tab AddCaseCustomerDetailsFragment).
 * The people it offers as case owners and task users (agentsByUserRole): the active users of the company the
 * request's userId names (their profile.parentId) that hold a role, each with its level: the asking roleId less the
 * user's own roleId, 0 for users of the asker's own role. The case form's pick lists and the case it adds are
 * ServiceCasesHandlers'.
 * The asset catalogue the customer details tab picks a case's asset from: the asset categories of the asking
 * agent's company (assetCategories), the brands of a category (assetBrands/{categoryId}) and the models of a brand
 * (assetModels), from what case-assets-seed.json puts in the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AddCaseHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("case-assets-seed.json");
        server.on("POST", "assetCategories", this::categories);
        server.on("GET", "assetBrands/{categoryId}", this::brands);
        server.on("POST", "assetModels", this::models);
        server.on("POST", "agentsByUserRole", this::agentsByUserRole);
    }

    /** The categories of the company (the profile's parentId) of the agent the form field agentId names. */
    private Object categories(StubServer.Request request) {
        JsonObject user = store.find("users", "profile.mc_Id", request.field("agentId"));
        if (user == null) {
            return answer(false, "Unknown agent", null);
        }
        String adminId = Store.text(user, "profile.parentId");
        JsonArray data = new JsonArray();
        for (JsonObject category : store.where("caseAssetCategories", c -> adminId.equals(Store.text(c, "adminId")))) {
            JsonObject row = new JsonObject();
            row.add("id", category.get("categoryId"));
            row.add("name", category.get("name"));
            data.add(row);
        }
        return answer(true, data.size() == 0 ? "No categories" : "Categories", data);
    }

    private Object brands(StubServer.Request request) {
        String categoryId = request.field("categoryId");
        JsonArray data = new JsonArray();
        store.where("caseAssetBrands", b -> categoryId.equals(Store.text(b, "categoryId"))).forEach(data::add);
        return answer(true, data.size() == 0 ? "No brands" : "Brands", data);
    }

    private Object models(StubServer.Request request) {
        String brandId = request.field("brandId");
        if (brandId == null) {
            return answer(false, "brandId is required", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject model : store.where("caseAssetModels", m -> brandId.equals(Store.text(m, "brandId")))) {
            JsonObject row = new JsonObject();
            row.add("id", model.get("modelId"));
            row.add("name", model.get("name"));
            data.add(row);
        }
        return answer(true, data.size() == 0 ? "No models" : "Models", data);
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
