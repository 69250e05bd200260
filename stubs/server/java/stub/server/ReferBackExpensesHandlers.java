/*
 * Stand-in for the app's back end: the referred-back reimbursement expenses (the list screen
 * ReferBackReimbursementExpenseFragment and its edit form ReferBackReimbursementEditExpenseFragment).
 * An agent's expenses that a manager referred back ("referBackExpenses" in refer-back-expenses-seed.json,
 * with the bills kept for them), one expense's details, the agent's designation, cities and HQ types
 * for the form, the company's expense rule of a type for a city chain, the bill images uploaded, and
 * the resubmitted expense, which replaces the referred-back one in the Store (status 0, pending again).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReferBackExpensesHandlers implements StubServer.Endpoints {

    /** The status of an expense a manager referred back to its agent. */
    private static final String REFERRED_BACK = "3";

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("refer-back-expenses-seed.json");
        server.on("POST", "getReferBackedAgentReimbursementExpenses", this::referredBack);
        server.on("POST", "getReimbursementExpenseDetailsInfo", this::details);
        server.on("POST", "designationExpenseDetails", this::designation);
        server.on("POST", "cityChain", this::cityChain);
        server.on("POST", "uploadBillImage", this::uploadBill);
        server.on("POST", "saveReimbursementExpenseDetailsInfo", this::resubmit);
    }

    private static boolean is(JsonObject record, String key, String value) {
        return value != null && value.equals(Store.text(record, key));
    }

    /** The expense as the app reads it, with its bills (an empty list when it has none). */
    private static JsonObject withBills(JsonObject expense) {
        JsonObject copy = expense.deepCopy();
        if (!copy.has("rembersementExpenseReportBills")) {
            copy.add("rembersementExpenseReportBills", new JsonArray());
        }
        return copy;
    }

    /** The agent's (agentId) expenses that are referred back. */
    private Object referredBack(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject expense : store.where("referBackExpenses", e -> is(e, "agentId", r.field("agentId"))
                && is(e, "status", REFERRED_BACK))) {
            data.add(withBills(expense));
        }
        return answer(!data.isEmpty(), data.size() + " expenses referred back", data);
    }

    /** One expense: the app sends its id in the form field agentId (as ApiService names it). */
    private Object details(StubServer.Request r) {
        JsonObject expense = store.find("referBackExpenses", "id", r.field("agentId"));
        return expense == null ? answer(false, "No such expense", null) : answer(true, "Expense", withBills(expense));
    }

    /** The agent's designation with its rate, the cities of the agent's state and the company's HQ types. */
    private Object designation(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "Unknown agent", null);
        }
        String admin = Store.text(user, "profile.parentId");
        JsonArray designations = new JsonArray();
        store.where("referBackDesignations", d -> is(d, "agentId", r.field("agentId"))).forEach(designations::add);
        JsonArray cities = new JsonArray();
        store.list("cities").forEach(cities::add);
        JsonArray hqTypes = new JsonArray();
        store.where("referBackHqTypes", h -> is(h, "adminId", admin)).forEach(hqTypes::add);
        JsonObject data = new JsonObject();
        data.add("designations", designations);
        data.add("cities", cities);
        data.add("hqTypes", hqTypes);
        Map<String, Object> body = answer(!designations.isEmpty(), designations.size() + " designations", null);
        body.put("responseData", data);
        return body;
    }

    /**
     * The company's rule for an expense type (expType): for travel (1) as the travel plan, for the
     * other types as the task-wise rule.
     */
    private Object cityChain(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        String admin = user == null ? null : Store.text(user, "profile.parentId");
        List<JsonObject> rules = store.where("referBackRules", x -> is(x, "adminId", admin)
                && is(x, "expType", r.field("expType")));
        if (rules.isEmpty()) {
            return answer(false, "No expense rule for this type", null);
        }
        Map<String, Object> body = new LinkedHashMap<>(answer(true, "Expense rule", null));
        if ("1".equals(r.field("expType"))) {
            JsonArray plans = new JsonArray();
            plans.add(rules.get(0));
            body.put("travelPlans", plans);
        } else {
            body.put("taskWiseRuleList", rules.get(0));
        }
        return body;
    }

    /** Keeps an uploaded bill image's name; its path is what the app attaches to the expense. */
    private Object uploadBill(StubServer.Request r) {
        if (r.fileNames.isEmpty()) {
            return answer(false, "No file", null);
        }
        String name = r.fileNames.values().iterator().next();
        JsonObject bill = new JsonObject();
        bill.addProperty("fileName", name);
        int id = store.add("referBackBills", bill);
        return answer(true, "Uploaded", "bills/" + id + "/" + name);
    }

    /** The edited expense (JSON body with the referred-back expense's id) replaces it, pending approval again. */
    private Object resubmit(StubServer.Request r) {
        String id = r.field("id");
        JsonObject old = store.find("referBackExpenses", "id", id);
        if (old == null || !is(old, "status", REFERRED_BACK)) {
            return answer(false, "No referred-back expense " + id, null);
        }
        JsonObject edited = r.body().deepCopy();
        edited.addProperty("status", 0);
        store.remove("referBackExpenses", e -> is(e, "id", id));
        return answer(true, "Expense resubmitted", store.add("referBackExpenses", edited));
    }
}
