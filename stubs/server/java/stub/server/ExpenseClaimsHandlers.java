/*
 * Stand-in for the app's back end: the expense claims screens (com.selrerel.abt.expenses'
 * ExpenseDashboardFragment through ExpenseViewNewViewModel). The expense insights of a user are computed from the
 * claims kept in "expenseClaims" (expense-claims-seed.json): with managerFlag 1 the user's own claims, with
 * managerFlag 0 the claims of the agents the user manages; one row per expense type with its draft (status -1),
 * submitted, pending (0), approved (1) and rejected (2) amounts.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExpenseClaimsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("expense-claims-seed.json");
        server.on("POST", "expenseInsightsDashboard", this::expenseInsights);
        server.on("POST", "userLevels", this::userLevels);
        server.on("POST", "saveMCImage/", this::userImage);
    }

    private Object expenseInsights(StubServer.Request r) {
        JsonObject body = r.body();
        String userId = Store.text(body, "userId");
        String key = "1".equals(Store.text(body, "managerFlag")) ? "userId" : "managerId";
        List<JsonObject> claims = store.where("expenseClaims", c -> userId != null && userId.equals(Store.text(c, key)));
        if (claims.isEmpty()) {
            return answer(false, "No expenses found", null);
        }
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject claim : claims) {
            JsonObject row = byType.computeIfAbsent(Store.text(claim, "expenseType"), t -> {
                JsonObject insight = new JsonObject();
                insight.addProperty("expenseType", claim.get("expenseType").getAsInt());
                insight.addProperty("expenseTypeName", Store.text(claim, "expenseTypeName"));
                for (String amount : new String[] {"draftAmount", "submittedAmount", "pendingAmount", "approvedAmount",
                        "rejectedAmount", "totalAmount"}) {
                    insight.addProperty(amount, 0.0);
                }
                return insight;
            });
            double amount = claim.get("amount").getAsDouble();
            int status = claim.get("status").getAsInt();
            String kind = status == -1 ? "draftAmount" : status == 0 ? "pendingAmount" : status == 1 ? "approvedAmount"
                    : "rejectedAmount";
            add(row, kind, amount);
            if (status != -1) {
                add(row, "submittedAmount", amount);
            }
            add(row, "totalAmount", amount);
            total += amount;
        }
        JsonArray insights = new JsonArray();
        byType.values().forEach(insights::add);
        JsonObject data = new JsonObject();
        data.add("expenseInsights", insights);
        data.addProperty("totalAmount", total);
        return answer(true, "Expense insights", data);
    }

    private static void add(JsonObject row, String key, double amount) {
        row.addProperty(key, row.get(key).getAsDouble() + amount);
    }
    /** The levels of the company (form field adminId) with their sub levels, from "userLevels". */
    private Object userLevels(StubServer.Request r) {
        JsonArray levels = new JsonArray();
        store.where("userLevels", l -> r.field("adminId") != null && r.field("adminId").equals(Store.text(l, "adminId")))
                .forEach(levels::add);
        return levels.size() == 0 ? answer(false, "No levels found", null) : answer(true, "User levels", levels);
    }

    /** Keeps the user's photo (part "file", part mcId) and answers its URL; a request without a file is refused. */
    private Object userImage(StubServer.Request r) {
        if (!r.files.containsKey("file")) {
            return answer(false, "No file", null);
        }
        JsonObject image = new JsonObject();
        image.addProperty("mcId", r.field("mcId"));
        String url = "/images/user/IMG" + store.add("userImages", image) + "_" + r.fileNames.get("file");
        image.addProperty("url", url);
        return answer(true, "Image saved", url);
    }
}
