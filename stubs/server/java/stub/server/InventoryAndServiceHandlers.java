/*
 * Stand-in for the app's back end: inventory and service screens of the forms area.
 * The dynamic reports of one type kept at an outlet (OutletTypeSurveyReportsFragment: `outletTypeSurveyReports`,
 * from the Store's "dynamicReports"), newest first.
 * The service complaint customer check (AddTicketWCFragment): `wcRequestOtp` makes a 4-digit OTP for a mobile
 * number (kept in "wcOtps"); `wcSubmitOtp` refuses a wrong OTP and answers the service customer of that number (seeded,
 * "wcCustomers", with their products), a new number getting an empty record; `wcSaveServiceCustomer` keeps the edited
 * name, mail and address of a known customer, and the country name sent with them.
 * The service complaint product pickers (AddProductWCFragment), from the seeded product models ("wcProducts"): the
 * categories of an admin, the brands of a category, the models of a brand and category, the model of an EAN code
 * (of the agent's admin).
 * The service tickets it creates (AddProductDetailsWCFragment: `wcCreateServiceTicket`, kept in "wcServiceTickets"
 * for a known customer; answers the ticket id).
 * The older expiry check survey (OldExpiryCheckSurveyFragment): the admin's inventory check setting (seeded,
 * "inventorySettings"), the reports it submits (kept in "expiryCheckReports"), and the entries kept earlier at
 * an outlet (`expiryCheckReportByOutletId`: each entry of the outlet's reports, its expiry date in epoch millis).
 * The older stock availability survey (OldAvailabilityCheckSurveyFragment): the products of the agent's company
 * (`getproductsdetails`, from the Store's "products"); each report it submits is kept
 * ("stockAvailabilityReports") and its id answered; a report without an agent or outlet is refused.
 * The DMS order picking and packing (dms screens: OrderPickTaskFragment and
 * OrderPickupFragmentStep2..5). The sales orders to pick are seeded (stub/server/inventory-and-service-seed.json, "pickOrders"):
 * each names its pick (pickId), picker, slot, route and product lines. A pick task is the orders of one pickId
 * taken together: its status is the lowest of theirs (0 open, 1 picked, 2 packed), its lines are all of theirs.
 * Picking sets the picked quantity of each line and marks the pick's orders picked; packing adds the quantity
 * packed now to each line of the order and marks it packed. Every answer is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every route reads and writes the one Store that register takes from the server and seeds, so
 * register must run before any handler, and what one route keeps is what later routes find: an OTP
 * from requestOtp is checked by submitOtp, a customer it adds is the one saveServiceCustomer and
 * wcCreateServiceTicket look up, and the reports kept by keepExpiryReport are read back by
 * outletExpiryEntries. Handlers turn request fields into Store where/find queries and reply
 * through answer, or through StubServer.refuse for a bad mobile number or OTP. In pickTasks, two
 * orders of pickId P1 with status 1 and 0, holding 2 and 3 lines, give one task with status 0, 5
 * lines and noOfSku 5.
 */
final class InventoryAndServiceHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("inventory-and-service-seed.json");
        server.on("POST", "pickupTaskList", this::pickTasks);
        server.on("POST", "pickupTaskBySlotNo", this::ordersOfSlot);
        server.on("POST", "orderPickTaskList", r -> answer(true, "Orders", orders("pickId", r.field("pickId"))));
        server.on("POST", "orderPickTaskListByOrder", r -> answer(true, "Order", orders("orderId", r.field("orderId"))));
        server.on("POST", "ordersAndTaskListDriver", r -> answer(true, "Orders", orders("driverId", r.field("driverId"))));
        server.on("POST", "updateOrderPickerTasks", this::pick);
        server.on("POST", "updateOrderPickTask", this::pack);
        server.on("POST", "saveStockAvailabilityCheckReport", this::keepReport);
        server.on("POST", "getproductsdetails", this::companyProducts);
        server.on("POST", "outletTypeSurveyReports", this::outletReports);
        server.on("POST", "inventoryCheckSetting", r -> answer(true, "Settings", store.where("inventorySettings", s -> String.valueOf(r.field("adminId")).equalsIgnoreCase(Store.text(s, "adminId")))));
        server.on("POST", "saveExpiryCheckReport", this::keepExpiryReport);
        server.on("POST", "expiryCheckReportByOutletId", this::outletExpiryEntries);
        server.on("POST", "wcRequestOtp", this::requestOtp);
        server.on("POST", "wcSubmitOtp", this::submitOtp);
        server.on("POST", "wcSaveServiceCustomer", this::saveServiceCustomer);
        server.on("POST", "wcCategoriesByAdmin", r -> answer(true, "Categories", distinct(models("adminId", r.field("adminId")), "categoryId", "categoryName")));
        server.on("POST", "wcBrandsByCategory", r -> answer(true, "Brands", distinct(store.where("wcProducts", m -> String.valueOf(r.field("adminId")).equalsIgnoreCase(Store.text(m, "adminId"))
                && String.valueOf(r.field("categoryId")).equals(Store.text(m, "categoryId"))), "brandId", "brandName")));
        server.on("POST", "wcModelsByBrand", r -> answer(true, "Models", store.where("wcProducts", m -> String.valueOf(r.field("brandId")).equals(Store.text(m, "brandId"))
                && String.valueOf(r.field("categoryId")).equals(Store.text(m, "categoryId")))));
        server.on("POST", "wcEanSearchDetails", this::eanDetails);
        server.on("POST", "wcCreateServiceTicket", r -> store.find("wcCustomers", "customerId", r.field("customerId")) == null
                ? answer(false, "No such customer", null) : answer(true, "Ticket created", store.add("wcServiceTickets", r.body().deepCopy())));
    }

    private List<JsonObject> models(String key, String value) {
        return store.where("wcProducts", m -> value != null && value.equalsIgnoreCase(Store.text(m, key)));
    }

    /** One record per distinct id: the id and name members of the first model that has it. */
    private static List<JsonObject> distinct(List<JsonObject> models, String id, String name) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject m : models) {
            JsonObject one = new JsonObject();
            one.add(id, m.get(id));
            one.add(name, m.get(name));
            one.add("categoryId", m.get("categoryId"));
            one.add("categoryName", m.get("categoryName"));
            found.putIfAbsent(Store.text(m, id), one);
        }
        return new ArrayList<>(found.values());
    }

    /** The model of the agent's admin with the EAN code, or a refusal. */
    private Object eanDetails(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        String admin = user == null ? null : Store.text(user, "profile.parentId");
        List<JsonObject> found = store.where("wcProducts", m -> admin != null && admin.equalsIgnoreCase(Store.text(m, "adminId"))
                && String.valueOf(r.field("eanCode")).equals(Store.text(m, "eanCode")));
        return found.isEmpty() ? answer(false, "No product with this EAN code", null) : answer(true, "Product", found.get(0));
    }

    private Object requestOtp(StubServer.Request r) {
        String mobile = r.field("mobileNumber");
        if (mobile == null || mobile.length() != 10) {
            return StubServer.refuse(400, "Invalid mobile number");
        }
        store.remove("wcOtps", o -> mobile.equals(Store.text(o, "mobileNumber")));
        JsonObject otp = new JsonObject();
        otp.addProperty("mobileNumber", mobile);
        otp.addProperty("otp", String.valueOf(1000 + new java.security.SecureRandom().nextInt(9000)));
        return answer(true, "OTP sent", store.add("wcOtps", otp));
    }

    private Object submitOtp(StubServer.Request r) {
        String mobile = r.field("mobileNum");
        JsonObject sent = store.find("wcOtps", "mobileNumber", mobile);
        if (sent == null || !Store.text(sent, "otp").equals(r.field("otp"))) {
            return StubServer.refuse(400, "Wrong OTP");
        }
        JsonObject customer = store.find("wcCustomers", "mobileNumber", mobile);
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("mobileNumber", mobile);
            customer.add("productItems", new JsonArray());
            customer.addProperty("customerId", "WC-" + store.add("wcCustomers", customer));
        }
        return answer(true, "Verified", customer);
    }

    private Object saveServiceCustomer(StubServer.Request r) {
        JsonObject customer = store.find("wcCustomers", "customerId", r.field("customerId"));
        if (customer == null) {
            return answer(false, "No such customer", null);
        }
        for (String key : List.of("customerName", "mailId", "address", "countryName")) {
            customer.addProperty(key, r.field(key));
        }
        return answer(true, "Customer saved", Store.text(customer, "customerId"));
    }

    /** Keeps an expiry check report with at least one entry, of an agent at an outlet; answers its id. */
    private Object keepExpiryReport(StubServer.Request r) {
        JsonArray entries = r.body().has("expiryCheckReportEntity") ? r.body().getAsJsonArray("expiryCheckReportEntity") : new JsonArray();
        if (r.field("agentId") == null || r.field("storeId") == null || entries.isEmpty()) {
            return answer(false, "Agent, outlet and at least one entry are required", null);
        }
        return answer(true, "Report submitted", store.add("expiryCheckReports", r.body().deepCopy()));
    }

    /** The entries of the expiry reports kept at outlet outletId, with the expiry date as epoch millis. */
    private Object outletExpiryEntries(StubServer.Request r) {
        JsonArray entries = new JsonArray();
        for (JsonObject report : store.where("expiryCheckReports", k -> String.valueOf(r.field("outletId")).equalsIgnoreCase(Store.text(k, "storeId")))) {
            for (JsonElement element : report.getAsJsonArray("expiryCheckReportEntity")) {
                JsonObject entry = element.getAsJsonObject().deepCopy();
                entry.addProperty("storeId", Store.text(report, "storeId"));
                Long date = Store.millis(Store.text(entry, "expiryDate") + " 00:00:00");
                entry.remove("expiryDate");
                if (date != null) {
                    entry.addProperty("expiryDate", date);
                }
                entries.add(entry);
            }
        }
        return answer(true, entries.size() + " entries", entries);
    }

    /** The reports of type reportType kept at outlet outletId, newest first, as dynamicreportsForApp. */
    private Object outletReports(StubServer.Request r) {
        List<JsonObject> found = store.where("dynamicReports", report -> String.valueOf(r.field("outletId")).equalsIgnoreCase(Store.text(report, "outletId"))
                && String.valueOf(r.field("reportType")).equals(Store.text(report, "reportType")));
        found.sort((a, b) -> Long.compare(b.has("reportDate") ? b.get("reportDate").getAsLong() : 0, a.has("reportDate") ? a.get("reportDate").getAsLong() : 0));
        JsonObject data = new JsonObject();
        data.add("dynamicreportsForApp", new com.google.gson.Gson().toJsonTree(found));
        return answer(true, found.size() + " reports", data);
    }

    /** The products of the company of the agent (form field agentId). */
    private Object companyProducts(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "Unknown user", null);
        }
        String adminId = Store.text(user, "profile.parentId");
        return answer(true, "Products", store.where("products", product -> adminId.equalsIgnoreCase(Store.text(product, "adminId"))));
    }

    /** Keeps a survey report of an agent at an outlet (agentId, storeId) and answers its id. */
    private Object keepReport(StubServer.Request r) {
        if (r.field("agentId") == null || r.field("storeId") == null) {
            return answer(false, "Agent and outlet are required", null);
        }
        return answer(true, "Report submitted", store.add("stockAvailabilityReports", r.body().deepCopy()));
    }

    private List<JsonObject> orders(String key, String value) {
        return store.where("pickOrders", order -> value != null && value.equals(Store.text(order, key)));
    }

    /** The picker's pick tasks: the orders grouped by pickId. */
    private Object pickTasks(StubServer.Request r) {
        Map<String, JsonObject> tasks = new LinkedHashMap<>();
        for (JsonObject order : orders("pickerId", r.field("pickerId"))) {
            JsonObject task = tasks.computeIfAbsent(Store.text(order, "pickId"), pickId -> {
                JsonObject t = new JsonObject();
                t.addProperty("pickId", pickId);
                t.addProperty("pickerId", Store.text(order, "pickerId"));
                t.addProperty("slot", order.get("slot").getAsInt());
                t.addProperty("status", order.get("status").getAsInt());
                t.add("pickerProductDetails", new JsonArray());
                return t;
            });
            task.addProperty("status", Math.min(task.get("status").getAsInt(), order.get("status").getAsInt()));
            task.getAsJsonArray("pickerProductDetails").addAll(order.getAsJsonArray("pickerProductDetails"));
            task.addProperty("noOfSku", task.getAsJsonArray("pickerProductDetails").size());
        }
        return answer(true, "Pick tasks", new ArrayList<>(tasks.values()));
    }

    /** The orders of one pick in one slot, with their routes. */
    private Object ordersOfSlot(StubServer.Request r) {
        List<JsonObject> found = store.where("pickOrders", order -> Store.text(order, "pickId").equals(r.field("pickId"))
                && Store.text(order, "slot").equals(r.field("slotNo")));
        return answer(true, "Routes", found);
    }

    /**
     * Sets the picked quantity of the pick's lines (productId, pickerQty, pickId), in the order the pick task lists
     * them: each sent line takes the next line of its product not yet set. Marks the pick's orders picked.
     */
    private Object pick(StubServer.Request r) {
        List<JsonObject> used = new ArrayList<>();
        for (JsonElement element : r.json == null || !r.json.isJsonArray() ? new JsonArray() : r.json.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            search:
            for (JsonObject order : orders("pickId", Store.text(sent, "pickId"))) {
                for (JsonElement product : order.getAsJsonArray("pickerProductDetails")) {
                    JsonObject line = product.getAsJsonObject();
                    if (!used.contains(line) && Store.text(line, "productId").equals(Store.text(sent, "productId"))) {
                        line.addProperty("pickerQty", sent.get("pickerQty").getAsDouble());
                        order.addProperty("status", 1);
                        used.add(line);
                        break search;
                    }
                }
            }
        }
        return used.isEmpty() ? answer(false, "No such pick lines", null) : answer(true, "Picked", used.size());
    }

    /** Adds the quantity packed now to each line of the order and marks it packed, with its remarks. */
    private Object pack(StubServer.Request r) {
        List<JsonObject> found = orders("orderId", r.field("orderId"));
        if (found.isEmpty()) {
            return answer(false, "No such order", null);
        }
        JsonObject order = found.get(0);
        JsonArray sent = r.body().has("pickerProductDetails") ? r.body().getAsJsonArray("pickerProductDetails") : new JsonArray();
        for (JsonElement product : order.getAsJsonArray("pickerProductDetails")) {
            JsonObject line = product.getAsJsonObject();
            for (JsonElement s : sent) {
                if (Store.text(s.getAsJsonObject(), "id").equals(Store.text(line, "id"))) {
                    line.addProperty("packedQty", line.get("packedQty").getAsDouble() + s.getAsJsonObject().get("newPackedQty").getAsDouble());
                }
            }
        }
        order.addProperty("status", r.body().get("status").getAsInt());
        order.addProperty("remarks", r.field("remarks"));
        return answer(true, "Packed", order.get("id").getAsInt());
    }
}
