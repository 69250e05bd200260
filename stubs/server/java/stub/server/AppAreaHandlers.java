/*
 * Stand-in for the app's back end: the endpoints of the app.* and other top-level screens (the outlet types of
 * the user's company, the agent's outlets of one type for the BMGF report's client picker, the agent's documents and stock-sale
 * reports between two dates, the trainings
 * an agent can report and the training reports it sends, seeded from stub/server/seed_app.json). Paths, fields and answers follow the app's ApiService and the response
 * classes it reads; every answer is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

final class AppAreaHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "outletTypes", this::outletTypes);
        server.on("POST", "newAgentStoresByType", this::agentStoresByType);
        server.on("POST", "agentDocuments", this::agentDocuments);
        server.on("POST", "agentstocksalereport", this::stockSaleReports);
        server.on("POST", "training_products", this::trainingProducts);
        server.on("POST", "training", this::training);
        JsonObject seed = Store.readSeed("seed_app.json");
        for (String collection : List.of("agentDocuments", "stockSaleReports", "trainingProducts")) {
            for (JsonElement record : seed.getAsJsonArray(collection)) {
                store.add(collection, record.getAsJsonObject());
            }
        }
    }

    private String adminOf(String userId) {
        JsonObject user = store.find("users", "profile.mc_Id", userId);
        return user == null ? null : Store.text(user, "profile.parentId");
    }

    /** The outlet types of the user's company (form field userId), as GetOutletTypesModel. */
    private Object outletTypes(StubServer.Request r) {
        String admin = adminOf(r.field("userId"));
        if (admin == null) {
            return answer(false, "Unknown user", null);
        }
        List<JsonObject> types = store.where("outletTypes", type -> admin.equals(Store.text(type, "adminId")));
        return answer(true, types.size() + " outlet types", types);
    }

    /** The agent's outlets whose type number is storeType, as RetailerDistributorListModel. */
    private Object agentStoresByType(StubServer.Request r) {
        String agentId = r.field("agentId");
        String storeType = r.field("storeType");
        List<JsonObject> outlets = store.where("outlets", outlet -> Objects.equals(agentId, Store.text(outlet, "agentId"))
                && Objects.equals(storeType, Store.text(outlet, "outletTypeNum")));
        return answer(true, outlets.size() + " outlets", outlets.stream().map(outlet -> {
            JsonObject model = new JsonObject();
            model.add("id", outlet.get("outletId"));
            model.add("name", outlet.get("companyName"));
            model.add("address", outlet.get("address"));
            model.add("phoneNum", outlet.get("contactNumber"));
            return model;
        }).toList());
    }

    /** The documents kept for the agent (form field agentId), as AgentDocumentsModel. */
    private Object agentDocuments(StubServer.Request r) {
        String agentId = r.field("agentId");
        List<JsonObject> documents = store.where("agentDocuments", document -> Objects.equals(agentId, Store.text(document, "userId")));
        return answer(true, documents.size() + " documents", documents);
    }

    /** The agent's stock-sale reports dated from fromDate to toDate (yyyy-MM-dd, as the screen's pickers write them). */
    private Object stockSaleReports(StubServer.Request r) {
        String agentId = r.field("agentId");
        String from = r.field("fromDate");
        String to = r.field("toDate");
        if (from == null || to == null || from.compareTo(to) > 0) {
            return answer(false, "From date must not be after to date", null);
        }
        List<JsonObject> reports = store.where("stockSaleReports", report -> Objects.equals(agentId, Store.text(report, "agentId"))
                && Store.text(report, "reportDateValue").compareTo(from) >= 0 && Store.text(report, "reportDateValue").compareTo(to) <= 0);
        return answer(true, reports.size() + " reports", reports);
    }

    /** The trainings of the agent's company (form field agentId), as TrainingModel: id and name. */
    private Object trainingProducts(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        List<JsonObject> trainings = store.where("trainingProducts", training -> Objects.equals(admin, Store.text(training, "adminId")));
        return answer(true, trainings.size() + " trainings", trainings);
    }

    /** Keeps the agent's training report (status 1 attended, 0 needed) and answers its id; a report without a known training is refused. */
    private Object training(StubServer.Request r) {
        JsonObject report = r.body();
        String productId = Store.text(report, "productId");
        if (r.field("agentId") == null || productId == null || store.find("trainingProducts", "id", productId) == null) {
            return answer(false, "Select a training", null);
        }
        return answer(true, "Training report saved", store.add("trainingReports", report.deepCopy()));
    }
}
