/*
 * Stand-in for the app's back end: the endpoints of the fragments package's screens (messaging: the outlet's
 * conversation and sending a message; the admin's checklist reports; changing a password; an agent's availability
 * entries and their acceptance; assets by serial number or nearest first; an agent's expenses by status and dates, and a new one kept;
 * a service quotation and the client's approval or rejection of it; a location marked with remarks;
 * an influencer's reward-point schemes, points, balance, redemptions and gifts; a product QR code scanned and validated; a sample-given report and a day's work plan kept; a store's stock and the agent's count of it; a user's declaration efficiency; an agent's outlets; a site's material estimate),
 * seeded from stub/server/seed_fragments.json. Paths, fields and answers follow the app's ApiService and the response
 * classes it reads; every answer is computed from the Store (the seed and what the app posted).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class FragmentsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "sendmessage/", this::sendMessage);
        server.on("POST", "messages/", this::messages);
        server.on("GET", "AdminCheckLists/{adminId}", this::checkLists);
        server.on("PUT", "password/", this::changePassword);
        server.on("POST", "updateUserPwd", this::setPassword);
        server.on("POST", "agentAvailabilityCheck", this::availability);
        server.on("POST", "agentAvailabilityUpdate", this::updateAvailability);
        server.on("GET", "AssetsByAssetSerialNumber/{assetSerialNumber}/{userId}", this::assetsBySerial);
        server.on("POST", "NearAssets", this::nearAssets);
        server.on("POST", "agentexpenses", this::expenses);
        server.on("POST", "expense", this::addExpense);
        server.on("POST", "locationTrackPunch", this::locationPunch);
        server.on("POST", "getServiceQuotationDetails", this::quotation);
        server.on("POST", "updateServiceQuotationReport", this::updateQuotation);
        server.on("POST", "RewardPointSchemes", r -> answer(true, "Schemes", overlapping(r, "rewardSchemes")));
        server.on("POST", "RewardPointGifts", r -> answer(true, "Gifts", overlapping(r, "gifts")));
        server.on("POST", "UserRewardPointsHistory", r -> answer(true, "Points", usersIn(r, "rewardPoints", "addTime")));
        server.on("POST", "UserRewardPointRedemptions", r -> answer(true, "Redemptions", usersIn(r, "redemptions", "requestDate")));
        server.on("GET", "ViewRewardPoints/{userId}", this::pointsBalance);
        server.on("POST", "ScanQRCode", this::scanQrCode);
        server.on("POST", "ValidateQRCode", this::validateQrCode);
        server.on("POST", "saveAgentDemoSampleReport", this::sampleReport);
        server.on("POST", "t25_task_schedule", this::workPlan);
        server.on("POST", "storeStockDetails", this::storeStockDetails);
        server.on("POST", "submitStoreStockInReport", this::storeStockReport);
        server.on("POST", "userDeclarationEfficiency", this::declarationEfficiency);
        server.on("POST", "outlets/", this::agentOutlets);
        server.on("GET", "OliveSiteEstimation/{siteId}", this::siteEstimation);
        JsonObject seed = Store.readSeed("seed_fragments.json");
        for (String collection : new String[] {"checklists", "availability", "assets", "expenses", "quotations", "rewardSchemes",
                "rewardPoints", "redemptions", "gifts", "qrCodes", "siteEstimations"}) {
            for (JsonElement record : seed.getAsJsonArray(collection)) {
                store.add(collection, record.getAsJsonObject());
            }
        }
    }

    /** The checklist reports of the admin, each under its own id. */
    private Object checkLists(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject kept : store.where("checklists", c -> Store.text(c, "adminId").equalsIgnoreCase(String.valueOf(r.field("adminId"))))) {
            JsonObject checkList = kept.deepCopy();
            checkList.add("id", kept.get("checkListId"));
            list.add(checkList);
        }
        return answer(true, list.size() + " checklists", list);
    }

    /** Keeps the outlet's message, sent by that outlet; answers its id. */
    private Object sendMessage(StubServer.Request r) {
        String outletId = r.field("outletId");
        String text = r.field("message");
        if (outletId == null || text == null || text.trim().isEmpty()) {
            return answer(false, "Outlet and message are required", null);
        }
        JsonObject message = new JsonObject();
        message.addProperty("outletId", outletId);
        message.addProperty("senderId", outletId);
        message.addProperty("message", text);
        message.addProperty("msgTime", new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date()));
        message.addProperty("read", false);
        message.addProperty("hasAttachement", false);
        return answer(true, "Message sent", store.add("messages", message));
    }

    /** The conversation of the outlet mcId, oldest first. */
    private Object messages(StubServer.Request r) {
        String outletId = r.field("mcId");
        JsonArray list = new JsonArray();
        for (JsonObject kept : store.where("messages", m -> Store.text(m, "outletId").equalsIgnoreCase(String.valueOf(outletId)))) {
            JsonObject message = kept.deepCopy();
            message.addProperty("msgId", kept.get("id").getAsInt());
            list.add(message);
        }
        return answer(true, list.size() + " messages", list);
    }

    private JsonObject user(String mcId) {
        return store.find("users", "profile.mc_Id", mcId);
    }

    /** A day given as yyyy-MM-dd (the date pickers' text), from its first or, with endOfDay, its last millisecond. */
    private static long day(String text, boolean endOfDay) {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(text).getTime();
            return endOfDay ? start + 24L * 60 * 60 * 1000 - 1 : start;
        } catch (Exception e) {
            return endOfDay ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }

    /** The user's password changed, when the old one is right. */
    private Object changePassword(StubServer.Request r) {
        JsonObject user = user(r.field("mc_Id"));
        if (user == null) {
            return StubServer.refuse(401, "User ID does not exist");
        }
        if (!Store.text(user, "password").equals(r.field("oldPassword"))) {
            return answer(false, "Old password is incorrect", null);
        }
        user.addProperty("password", r.field("newPassword"));
        return answer(true, "Password updated", 1);
    }

    /** The admin's way: the user's password set, no old password asked. */
    private Object setPassword(StubServer.Request r) {
        JsonObject user = user(r.field("userId"));
        if (user == null) {
            return StubServer.refuse(401, "User ID does not exist");
        }
        user.addProperty("password", r.field("password"));
        return answer(true, "Password updated", 1);
    }

    /** The agent's availability entries whose day lies in fromDate..toDate, earliest first. */
    private Object availability(StubServer.Request r) {
        String agentId = String.valueOf(r.field("agentId"));
        long from = day(r.field("fromDate"), false);
        long to = day(r.field("toDate"), true);
        JsonArray list = new JsonArray();
        store.where("availability", a -> agentId.equalsIgnoreCase(Store.text(a, "agentId"))
                        && a.get("avlbDate").getAsLong() >= from && a.get("avlbDate").getAsLong() <= to).stream()
                .sorted((a, b) -> Long.compare(a.get("avlbDate").getAsLong(), b.get("avlbDate").getAsLong()))
                .forEach(a -> list.add(a.deepCopy()));
        JsonObject data = new JsonObject();
        data.add("agentAvailabilityList", list);
        return answer(true, list.size() + " entries", data);
    }

    /** Each listed entry takes its status (1 accepted, 2 rejected), remark and response time; answers how many. */
    private Object updateAvailability(StubServer.Request r) {
        if (r.json == null || !r.json.isJsonArray()) {
            return answer(false, "A list of updates is required", null);
        }
        int updated = 0;
        for (JsonElement element : r.json.getAsJsonArray()) {
            JsonObject update = element.getAsJsonObject();
            for (JsonObject entry : store.where("availability", a -> a.get("id").equals(update.get("id")))) {
                entry.add("status", update.get("status"));
                entry.add("remark", update.get("remark"));
                entry.addProperty("resTime", System.currentTimeMillis());
                updated++;
            }
        }
        return updated == 0 ? answer(false, "No such entry", null) : answer(true, "Status updated", updated);
    }

    /** The assets of the admin of the user whose serial number matches. */
    private Object assetsBySerial(StubServer.Request r) {
        JsonObject user = user(r.field("userId"));
        String adminId = user == null ? null : Store.text(user, "profile.parentId");
        JsonArray list = new JsonArray();
        for (JsonObject asset : store.where("assets", a -> Store.text(a, "adminId").equalsIgnoreCase(String.valueOf(adminId))
                && Store.text(a, "serialNumber").equalsIgnoreCase(r.field("assetSerialNumber")))) {
            list.add(asset.deepCopy());
        }
        return answer(true, list.size() + " assets", list);
    }

    /** The assets of the user's admin, nearest first, each with its distance in km from the given position. */
    private Object nearAssets(StubServer.Request r) {
        JsonObject user = user(r.field("userId"));
        String adminId = user == null ? null : Store.text(user, "profile.parentId");
        double latitude = Double.parseDouble(r.field("latitude"));
        double longitude = Double.parseDouble(r.field("longitude"));
        JsonArray list = new JsonArray();
        store.where("assets", a -> Store.text(a, "adminId").equalsIgnoreCase(String.valueOf(adminId))).stream()
                .map(a -> {
                    JsonObject asset = a.deepCopy();
                    double dLat = Math.toRadians(a.get("latitude").getAsDouble() - latitude);
                    double dLon = Math.toRadians(a.get("longitude").getAsDouble() - longitude);
                    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                            * Math.cos(Math.toRadians(a.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
                    asset.addProperty("distance", 6371.0 * 2 * Math.asin(Math.sqrt(h)));
                    return asset;
                })
                .sorted((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()))
                .forEach(list::add);
        return answer(true, list.size() + " assets", list);
    }

    /** The agent's expenses requested in startDate..endDate with the given status (9: any), newest first. */
    private Object expenses(StubServer.Request r) {
        String agentId = String.valueOf(r.field("agentId"));
        String status = String.valueOf(r.field("status"));
        long from = day(r.field("startDate"), false);
        long to = day(r.field("endDate"), true);
        JsonArray list = new JsonArray();
        store.where("expenses", e -> agentId.equalsIgnoreCase(Store.text(e, "agentId"))
                        && ("9".equals(status) || status.equals(Store.text(e, "status")))
                        && e.get("requestDate").getAsLong() >= from && e.get("requestDate").getAsLong() <= to).stream()
                .sorted((a, b) -> Long.compare(b.get("requestDate").getAsLong(), a.get("requestDate").getAsLong()))
                .forEach(e -> list.add(e.deepCopy()));
        return answer(true, list.size() + " expenses", list);
    }

    /** The records of the user's admin (userId's parent) whose startDate..endDate meets fromDate..toDate. */
    private JsonArray overlapping(StubServer.Request r, String collection) {
        JsonObject user = user(r.field("userId"));
        String adminId = user == null ? null : Store.text(user, "profile.parentId");
        long from = day(r.field("fromDate"), false);
        long to = day(r.field("toDate"), true);
        JsonArray list = new JsonArray();
        for (JsonObject record : store.where(collection, s -> Store.text(s, "adminId").equalsIgnoreCase(String.valueOf(adminId))
                && s.get("startDate").getAsLong() <= to && s.get("endDate").getAsLong() >= from)) {
            list.add(record.deepCopy());
        }
        return list;
    }

    /** The user's records whose dateKey lies in fromDate..toDate, oldest first. */
    private JsonArray usersIn(StubServer.Request r, String collection, String dateKey) {
        String userId = String.valueOf(r.field("userId"));
        long from = day(r.field("fromDate"), false);
        long to = day(r.field("toDate"), true);
        JsonArray list = new JsonArray();
        store.where(collection, e -> userId.equalsIgnoreCase(Store.text(e, "userId"))
                        && e.get(dateKey).getAsLong() >= from && e.get(dateKey).getAsLong() <= to).stream()
                .sorted((a, b) -> Long.compare(a.get(dateKey).getAsLong(), b.get(dateKey).getAsLong()))
                .forEach(e -> list.add(e.deepCopy()));
        return list;
    }

    /** The user's points: all earned, less those of redemptions not rejected. */
    private Object pointsBalance(StubServer.Request r) {
        String userId = String.valueOf(r.field("userId"));
        double points = 0;
        for (JsonObject earned : store.where("rewardPoints", e -> userId.equalsIgnoreCase(Store.text(e, "userId")))) {
            points += earned.get("rewardPoints").getAsDouble();
        }
        for (JsonObject spent : store.where("redemptions", e -> userId.equalsIgnoreCase(Store.text(e, "userId")) && e.get("status").getAsInt() != 2)) {
            points -= spent.get("rewardPoints").getAsDouble();
        }
        JsonObject user = user(userId);
        JsonObject balance = new JsonObject();
        balance.addProperty("userId", userId);
        balance.addProperty("rewardPoints", points);
        balance.addProperty("status", 1);
        balance.addProperty("adminId", user == null ? null : Store.text(user, "profile.parentId"));
        balance.addProperty("addTime", System.currentTimeMillis());
        JsonArray data = new JsonArray();
        data.add(balance);
        return answer(true, "Reward points", data);
    }

    /** A claimed expense kept as pending (status 0) for its agent, dated by its expenseDate; answers its id. */
    private Object addExpense(StubServer.Request r) {
        JsonObject body = r.body();
        if (r.field("agentId") == null || r.field("amount") == null || body.get("amount").getAsDouble() <= 0) {
            return answer(false, "Agent and amount are required", null);
        }
        JsonObject expense = new JsonObject();
        expense.addProperty("agentId", r.field("agentId"));
        expense.add("expenseType", body.get("expenseType"));
        expense.add("description", body.get("description"));
        expense.add("amount", body.get("amount"));
        expense.addProperty("approvedAmount", 0.0);
        expense.addProperty("status", 0);
        long day = day(r.field("expenseDate"), false);
        expense.addProperty("requestDate", day == Long.MIN_VALUE ? System.currentTimeMillis() : day);
        return answer(true, "Expense submitted", store.add("expenses", expense));
    }

    private JsonObject quotationOf(String id) {
        return store.where("quotations", q -> q.get("id").getAsString().equals(id)).stream().findFirst().orElse(null);
    }

    /** The quotation with the given id, of the given agent. */
    private Object quotation(StubServer.Request r) {
        JsonObject quotation = quotationOf(r.field("quotationId"));
        if (quotation == null || !Store.text(quotation, "agentId").equalsIgnoreCase(r.field("agentId"))) {
            return answer(false, "No such quotation", null);
        }
        return answer(true, "Quotation", quotation.deepCopy());
    }

    /** The quotation takes the client's decision (status 1 approved, 9 rejected), feedback and the task's status. */
    private Object updateQuotation(StubServer.Request r) {
        JsonObject quotation = quotationOf(r.field("id"));
        if (quotation == null) {
            return answer(false, "No such quotation", null);
        }
        JsonObject body = r.body();
        quotation.add("status", body.get("status"));
        quotation.add("feedback", body.get("feedback"));
        quotation.add("taskStatus", body.get("taskStatus"));
        return answer(true, "Quotation updated", quotation.get("id").getAsInt());
    }

    /** A location the agent marks with remarks, kept with the others the app tracks; answers its id. */
    private Object locationPunch(StubServer.Request r) {
        if (user(r.field("mcId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (r.field("remarks") == null || r.field("remarks").trim().isEmpty()) {
            return answer(false, "Remarks are required", null);
        }
        return answer(true, "Location saved", store.add("locations", r.body().deepCopy()));
    }

    /** The voucher of a product's QR code the server holds: its product, reward points and whether it needs a voucher name. */
    private Object scanQrCode(StubServer.Request r) {
        JsonObject code = store.find("qrCodes", "qrCode", r.field("qrCode"));
        if (code == null) {
            return answer(false, "Invalid QR Code", null);
        }
        JsonObject voucher = new JsonObject();
        voucher.add("voucherRequired", code.get("voucherRequired"));
        voucher.add("rewardPoints", code.get("rewardPoints"));
        voucher.add("productName", code.get("productName"));
        return answer(true, "Voucher", voucher);
    }

    /** Credits the user with a held QR code's points once, as a new entry of their points history. */
    private Object validateQrCode(StubServer.Request r) {
        String qrCode = r.field("qrCode");
        JsonObject code = store.find("qrCodes", "qrCode", qrCode);
        if (code == null) {
            return answer(false, "Invalid QR Code", null);
        }
        if (store.find("rewardPoints", "qrCode", qrCode) != null) {
            return answer(false, "QR Code already used", null);
        }
        JsonObject points = new JsonObject();
        points.addProperty("userId", r.field("userId"));
        points.addProperty("qrCode", qrCode);
        points.addProperty("voucher", r.field("voucher"));
        points.add("rewardPoints", code.get("rewardPoints"));
        points.add("productName", code.get("productName"));
        points.addProperty("addTime", System.currentTimeMillis());
        return answer(true, "QR Code validated", store.add("rewardPoints", points));
    }

    /** Keeps an agent's sample and demo report of an outlet; answers its id. */
    private Object sampleReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        return answer(true, "Report submitted", store.add("sampleReports", report));
    }

    /** Keeps an agent's work plan for the day (template 25); answers its id. */
    private Object workPlan(StubServer.Request r) {
        return answer(true, "Work plan saved", store.add("t25WorkPlans", r.body().deepCopy()));
    }

    /** The stock held at the store, one StoreStockInventoryModel row per product received there. */
    private Object storeStockDetails(StubServer.Request r) {
        String storeId = r.field("storeId");
        JsonArray rows = new JsonArray();
        for (JsonObject stock : store.where("storeStock", s -> storeId != null && storeId.equals(Store.text(s, "storeId")))) {
            JsonObject product = store.find("products", "productId", Store.text(stock, "productId"));
            JsonObject row = new JsonObject();
            row.add("stockId", stock.get("id"));
            row.addProperty("storeId", storeId);
            row.add("productId", stock.get("productId"));
            row.add("productName", product == null ? null : product.get("productName"));
            row.add("quantity", stock.get("quantity"));
            row.add("stock", stock.get("quantity"));
            rows.add(row);
        }
        return rows.size() == 0 ? answer(false, "No stock at this store", null) : answer(true, "Store stock", rows);
    }

    /** Keeps the agent's counted stock report; each counted row becomes the quantity the store holds of that stock. */
    private Object storeStockReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        JsonArray details = report.has("stockInDetails") && report.get("stockInDetails").isJsonArray()
                ? report.getAsJsonArray("stockInDetails") : new JsonArray();
        for (JsonElement element : details) {
            JsonObject detail = element.getAsJsonObject();
            for (JsonObject stock : store.where("storeStock", s -> Store.text(s, "id") != null && Store.text(s, "id").equals(Store.text(detail, "stockId")))) {
                stock.add("quantity", detail.get("quantity"));
            }
        }
        return answer(true, "Stock report saved", store.add("storeStockReports", report));
    }

    /**
     * The user's declarations in the period summed per measure, each achievement the completed share of the declared in
     * per cent: one row for the user. Type 1 (month to date) runs from the first of toDate's month.
     */
    private Object declarationEfficiency(StubServer.Request r) {
        String userId = r.field("userId");
        String to = r.field("toDate");
        String from = "1".equals(r.field("type")) && to != null && to.length() == 10 ? to.substring(0, 8) + "01" : r.field("fromDate");
        java.util.List<JsonObject> held = store.where("declarations", d -> {
            String date = Store.text(d, "date");
            return userId != null && userId.equals(Store.text(d, "userId")) && date != null && from != null && to != null
                    && date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
        });
        if (held.isEmpty()) {
            return answer(false, "No declarations in this period", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.add("userName", held.get(0).get("userName"));
        for (String measure : new String[] {"fdFund", "casaFund", "casaAccount", "rdAccount", "primaryAccount", "visitCustomerCount", "amount"}) {
            double declared = 0;
            double completed = 0;
            for (JsonObject declaration : held) {
                declared += declaration.has(measure + "Dec") ? declaration.get(measure + "Dec").getAsDouble() : 0;
                completed += declaration.has(measure + "Com") ? declaration.get(measure + "Com").getAsDouble() : 0;
            }
            row.addProperty(measure + "Dec", declared);
            row.addProperty(measure + "Com", completed);
            row.addProperty(measure + "Ach", declared == 0 ? 0 : completed * 100 / declared);
        }
        JsonArray rows = new JsonArray();
        rows.add(row);
        return answer(true, "Declaration efficiency", rows);
    }

    /** The outlets the server holds for the agent, as AgentOutletsDefaultTempModel rows (the stores the stock and sample screens pick from). */
    private Object agentOutlets(StubServer.Request r) {
        String mcId = r.field("mcId");
        JsonArray rows = new JsonArray();
        for (JsonObject outlet : store.where("outlets", o -> mcId != null && mcId.equalsIgnoreCase(Store.text(o, "agentId")))) {
            JsonObject row = new JsonObject();
            row.add("outletId", outlet.get("outletId"));
            row.add("outletName", outlet.get("companyName"));
            row.add("address", outlet.get("address"));
            row.add("cityId", outlet.get("cityId"));
            row.add("stateId", outlet.get("stateId"));
            row.add("latitude", outlet.get("latitude"));
            row.add("langitude", outlet.get("longitude"));
            row.add("mcId", outlet.get("agentId"));
            rows.add(row);
        }
        return rows.size() == 0 ? answer(false, "No outlets for this agent", null) : answer(true, rows.size() + " outlets", rows);
    }

    /** The material estimate the server holds for a site, with the balances still to be used. */
    private Object siteEstimation(StubServer.Request r) {
        JsonObject estimate = store.find("siteEstimations", "siteId", r.field("siteId"));
        return estimate == null ? answer(false, "No estimation for this site", null) : answer(true, "Site estimation", estimate);
    }
}
