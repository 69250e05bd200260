/*
 * Stand-in for the app's back end: the asset catalogue the add-case screen's customer details tab
 * (schedule_tasks AddCaseCustomerDetailsFragment) picks a case's asset from. The asset categories of the asking
 * agent's company (assetCategories), the brands of a category (assetBrands/{categoryId}) and the models of a brand
 * (assetModels), from what s9-case-seed.json puts in the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CaseAssetsEightHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("s9-case-seed.json");
        server.on("POST", "assetCategories", this::categories);
        server.on("GET", "assetBrands/{categoryId}", this::brands);
        server.on("POST", "assetModels", this::models);
    }

    /** The categories of the company (the profile's parentId) of the agent the form field agentId names. */
    private Object categories(StubServer.Request request) {
        JsonObject user = store.find("users", "profile.mc_Id", request.field("agentId"));
        if (user == null) {
            return answer(false, "Unknown agent", null);
        }
        String adminId = Store.text(user, "profile.parentId");
        JsonArray data = new JsonArray();
        for (JsonObject category : store.where("s9CaseAssetCategories", c -> adminId.equals(Store.text(c, "adminId")))) {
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
        store.where("s9CaseAssetBrands", b -> categoryId.equals(Store.text(b, "categoryId"))).forEach(data::add);
        return answer(true, data.size() == 0 ? "No brands" : "Brands", data);
    }

    private Object models(StubServer.Request request) {
        String brandId = request.field("brandId");
        if (brandId == null) {
            return answer(false, "brandId is required", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject model : store.where("s9CaseAssetModels", m -> brandId.equals(Store.text(m, "brandId")))) {
            JsonObject row = new JsonObject();
            row.add("id", model.get("modelId"));
            row.add("name", model.get("name"));
            data.add(row);
        }
        return answer(true, data.size() == 0 ? "No models" : "Models", data);
    }
}
