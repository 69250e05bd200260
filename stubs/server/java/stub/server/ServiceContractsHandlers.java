/*
 * Stand-in for the app's back end: the service contracts of the schedule_tasks screens
 * (AddServiceContractFragment). The contracts an admin offers (seeded in service-contracts-seed.json, "serviceContracts"),
 * one contract with its service details by id, and the client contracts the screen submits (kept in
 * "clientServiceContracts").
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ServiceContractsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("service-contracts-seed.json");
        server.on("GET", "serviceContractsDetails/{adminId}", this::contracts);
        server.on("GET", "serviceContractsById/{adminId}/{id}", this::contract);
        server.on("POST", "clientServiceContract", this::submitContract);
    }

    /** The admin's contracts as id, name and status. */
    private Object contracts(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject contract : store.where("serviceContracts", c -> r.field("adminId").equals(Store.text(c, "adminId")))) {
            JsonObject named = new JsonObject();
            named.add("id", contract.get("contractId"));
            named.add("name", contract.get("name"));
            named.add("status", contract.get("status"));
            data.add(named);
        }
        return data.size() == 0 ? answer(false, "No contracts", data) : answer(true, "Contracts", data);
    }

    /** One of the admin's contracts with its duration, bill type and service details. */
    private Object contract(StubServer.Request r) {
        for (JsonObject contract : store.where("serviceContracts", c -> r.field("adminId").equals(Store.text(c, "adminId"))
                && r.field("id").equals(Store.text(c, "contractId")))) {
            JsonObject data = contract.deepCopy();
            data.add("id", contract.get("contractId"));
            return answer(true, "Contract", data);
        }
        return answer(false, "Unknown contract", null);
    }

    /** Keeps a client's contract; one without a client or a contract is refused. */
    private Object submitContract(StubServer.Request r) {
        JsonObject record = r.body();
        if (r.field("clientId") == null || "0".equals(r.field("scId"))) {
            return StubServer.refuse(500, "Client and service contract are required");
        }
        return answer(true, "Service contract added", store.add("clientServiceContracts", record));
    }
}
