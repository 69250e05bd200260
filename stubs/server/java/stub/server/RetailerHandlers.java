/*
 * Stand-in for the app's back end: the endpoints of the retailer screens (the routes and outlet types an agent
 * onboards retailers on, the brands of a category and sub category, the purchase orders an agent picks up or delivers, by agent or by distance from the agent,
 * the service invoices and AMC agreements a store still owes, the quantities of each product a store ordered).
 * Paths, fields and answers follow the app's ApiService and the response classes the screens read; the brands
 * and orders start from stub/server/retailer-seed.json and every answer is computed from the request.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class RetailerHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        seed();
        server.on("POST", "routes/", this::routes);
        server.on("POST", "getUserOutletTypesInfo", this::outletTypes);
        server.on("POST", "brandsBycategories", this::brands);
        server.on("POST", "retailerPickUpPuchaseOrders", this::ordersOfAgent);
        server.on("POST", "pickUpPuchaseOrders", this::ordersOfAgent);
        server.on("POST", "outForDeliveryOrdersByDistance", this::ordersByDistance);
        server.on("POST", "pendingPaymentServiceInvoicesAndAmcAgreements", this::pendingPayments);
        server.on("POST", "productWisePurchaseOrders", this::productWiseSales);
        server.on("POST", "purchaseOrder", this::purchaseOrder);
        server.on("POST", "agentStoresByStoreTypeAndRouteIdAndCityId", this::storesOfType);
        server.on("POST", "getDistributorDispatchPOs", this::ordersToDispatch);
        server.on("POST", "deliveryDistributorDispatchPO", this::deliverDispatchedOrder);
        server.on("POST", "productsMultifilter", this::products);
        server.on("POST", "agentDayPlan", this::dayPlan);
        server.on("POST", "agentScheduleStaticTasksByStatus", this::tasksByDay);
        server.on("POST", "retailerPurchaseOrders", this::ordersOfDays);
        server.on("POST", "returnPurchaseOrder", this::stockReturn);
        server.on("POST", "poDeliveryStatusUpdate", this::orderStatus);
        server.on("POST", "getAgentDeliveredPurchaseOrders", this::ordersOfAgent);
    }

    private void seed() {
        store.addSeed("retailer-seed.json");
    }

    /** The admin whose catalogue an agent sells: the parentId of the agent's profile; an admin's own id (a parentId) stands for itself. */
    private String adminOf(String agentId) {
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        return user != null ? Store.text(user, "profile.parentId")
                : store.find("users", "profile.parentId", agentId) != null ? agentId : null;
    }

    /** The agent's routes (form field agentId), as RoutesModel: routeId and routeName. */
    private Object routes(StubServer.Request r) {
        List<JsonObject> routes = store.where("routes", route -> route.get("agentId").getAsString().equals(r.field("agentId")));
        return answer(true, routes.size() + " routes", routes.stream().map(route -> {
            JsonObject model = new JsonObject();
            model.add("routeId", route.get("routeId"));
            model.add("routeName", route.get("routeName"));
            return model;
        }).toList());
    }

    /** The outlet types of the agent's admin (form field agentId), as UserOutletTypeInfoModel. */
    private Object outletTypes(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        List<JsonObject> types = store.where("outletTypes", type -> type.get("adminId").getAsString().equals(admin));
        return answer(true, types.size() + " outlet types", types.stream().map(type -> {
            JsonObject model = new JsonObject();
            model.add("outletTypeId", type.get("id"));
            model.add("type", type.get("type"));
            model.add("typeName", type.get("typeName"));
            return model;
        }).toList());
    }

    /** A requested id of 0 (the screen's value when its argument is missing) matches every record. */
    private static boolean matches(JsonObject record, String key, String requested) {
        return requested == null || "0".equals(requested) || requested.equals(Store.text(record, key));
    }

    /** Brands of the agent's admin in the category and sub category (form fields agentId, categoryId, subCategoryId). */
    private Object brands(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        if (admin == null) {
            return answer(false, "Agent does not exist", null);
        }
        List<JsonObject> brands = store.where("brands", b -> admin.equals(Store.text(b, "adminId"))
                && matches(b, "categoryId", r.field("categoryId")) && matches(b, "subCategoryId", r.field("subCategoryId")));
        return answer(true, brands.size() + " brands", brands.stream().map(RetailerHandlers::brand).toList());
    }

    private static JsonObject brand(JsonObject record) {
        JsonObject brand = new JsonObject();
        brand.add("brandId", record.get("brandId"));
        brand.add("brandName", record.get("brandName"));
        brand.add("imagePath", record.get("imagePath"));
        return brand;
    }

    private List<JsonObject> orders(String agentId, String status) {
        return store.where("purchaseOrders", o -> agentId != null && agentId.equals(Store.text(o, "agentId"))
                && matches(o, "status", status));
    }

    /** An order as the screens read it (PickupDeliveryPurchaseOrdersMainModel): its number, stores, amount, status and lines. */
    private static JsonObject order(JsonObject record) {
        JsonObject order = new JsonObject();
        order.add("id", record.get("orderId"));
        for (String key : List.of("purchaseOrderId", "adminId", "agentId", "status", "orderFromName", "orderToName", "orderAmount")) {
            order.add(key, record.get(key));
        }
        order.add("purchaseOrderDetails", record.has("purchaseOrderDetails") ? record.get("purchaseOrderDetails") : new com.google.gson.JsonArray());
        return order;
    }

    /** The agent's orders of one status (form fields agentId, status: 3 to pick up, 4 out for delivery). */
    private Object ordersOfAgent(StubServer.Request r) {
        return answer(true, "Orders", orders(r.field("agentId"), r.field("status")).stream().map(RetailerHandlers::order).toList());
    }

    /** The agent's orders of one status, nearest first, each with its distance in km from the agent's latitude and longitude. */
    private Object ordersByDistance(StubServer.Request r) {
        double latitude = Double.parseDouble(r.field("latitude"));
        double longitude = Double.parseDouble(r.field("longitude"));
        List<JsonObject> orders = orders(r.field("agentId"), r.field("status")).stream().map(record -> {
            JsonObject order = order(record);
            order.addProperty("distance", km(latitude, longitude, record.get("latitude").getAsDouble(), record.get("longitude").getAsDouble()));
            return order;
        }).sorted(Comparator.comparingDouble(o -> o.get("distance").getAsDouble())).toList();
        return answer(true, "Orders", orders);
    }

    /**
     * The AMC agreements and service invoices of the store (orderFrom) with the admin (orderTo) that still have an
     * amount outstanding (GetAMCAgreementAndInvoicePaymentDataModel).
     */
    private Object pendingPayments(StubServer.Request r) {
        JsonObject data = new JsonObject();
        for (String[] kind : new String[][] {{"agreementList", "amcAgreements"}, {"invoiceList", "serviceInvoices"}}) {
            data.add(kind[0], StubServer.GSON.toJsonTree(store.where(kind[1], record -> r.field("orderFrom") != null
                    && r.field("orderFrom").equals(Store.text(record, "storeId")) && matches(record, "adminId", r.field("orderTo"))
                    && record.get("outstandingAmount").getAsInt() > 0)));
        }
        return answer(true, "Pending payments", data);
    }

    /**
     * Per product of the catalogue, what the store (storeId) ordered and had delivered over its purchase orders' lines
     * ("orderDetails": productId, quantity, deliveredQuantity), as ProductWiseSalesDataModel; products it never
     * ordered are left out.
     */
    private Object productWiseSales(StubServer.Request r) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject product : store.list("products")) {
            int ordered = 0;
            int delivered = 0;
            for (JsonObject order : store.where("purchaseOrders", o -> r.field("storeId") != null
                    && r.field("storeId").equals(Store.text(o, "orderTo")) && o.has("orderDetails"))) {
                for (JsonElement line : order.getAsJsonArray("orderDetails")) {
                    if (product.get("productId").equals(line.getAsJsonObject().get("productId"))) {
                        ordered += line.getAsJsonObject().get("quantity").getAsInt();
                        delivered += line.getAsJsonObject().has("deliveredQuantity") ? line.getAsJsonObject().get("deliveredQuantity").getAsInt() : 0;
                    }
                }
            }
            if (ordered == 0) {
                continue;
            }
            double price = product.get("price").getAsDouble();
            JsonObject row = new JsonObject();
            row.add("productId", product.get("productId"));
            row.add("product", product.get("productName"));
            row.add("brand", product.get("brandName"));
            row.addProperty("brandId", 0);
            row.addProperty("category", "");
            row.addProperty("categoryId", 0);
            row.addProperty("subCategory", "");
            row.addProperty("subCategoryId", 0);
            row.addProperty("orderQty", ordered);
            row.addProperty("total", ordered * price);
            row.addProperty("deliveredQuantity", delivered);
            row.addProperty("deliveredTotal", delivered * price);
            rows.add(row);
        }
        return answer(true, rows.size() + " products", rows);
    }

    /**
     * A purchase order the agent places for a store (SubmitRetailerPurchaseOrder: orderFrom, orderTo, orderAmount,
     * purchaseOrderDetails), kept in purchaseOrders as placed (status 0) with its lines also as orderDetails (productId,
     * quantity) for the product-wise sales; its id answered. An order without lines needs remarks (a zero order).
     */
    private Object purchaseOrder(StubServer.Request r) {
        JsonObject order = r.body().deepCopy();
        if (adminOf(r.field("agentId")) == null) {
            return answer(false, "Agent does not exist", null);
        }
        if (r.field("orderFrom") == null || r.field("orderFrom").isEmpty()) {
            return answer(false, "Please select the store", null);
        }
        com.google.gson.JsonArray lines = order.has("purchaseOrderDetails") && order.get("purchaseOrderDetails").isJsonArray()
                ? order.getAsJsonArray("purchaseOrderDetails") : new com.google.gson.JsonArray();
        if (lines.isEmpty() && (r.field("remarks") == null || r.field("remarks").isBlank())) {
            return answer(false, "An order without products needs remarks", null);
        }
        com.google.gson.JsonArray details = new com.google.gson.JsonArray();
        for (JsonElement line : lines) {
            JsonObject detail = new JsonObject();
            detail.add("productId", line.getAsJsonObject().get("productId"));
            detail.add("quantity", line.getAsJsonObject().get("orderQty"));
            details.add(detail);
        }
        order.add("orderDetails", details);
        order.addProperty("status", 0);
        order.addProperty("adminId", adminOf(r.field("agentId")));
        int id = store.add("purchaseOrders", order);
        order.addProperty("orderId", id);
        return answer(true, "Order placed successfully", id);
    }

    /**
     * The agent's outlets of one store type (outletTypeNum) on the route and in the city asked for (a route or city of 0,
     * or an outlet without one, matches), as GetAgentStoresByStoreTypeRouteAndCityIdModel: id, name, address.
     */
    private Object storesOfType(StubServer.Request r) {
        List<JsonObject> outlets = store.where("outlets", o -> r.field("agentId") != null && r.field("agentId").equals(Store.text(o, "agentId"))
                && matches(o, "outletTypeNum", r.field("storeType")) && (!o.has("routeId") || matches(o, "routeId", r.field("routeId")))
                && matches(o, "cityId", r.field("cityId")));
        return answer(true, outlets.size() + " stores", outlets.stream().map(o -> {
            JsonObject model = new JsonObject();
            model.add("id", o.get("outletId"));
            model.add("name", o.get("companyName"));
            model.add("address", o.get("address"));
            return model;
        }).toList());
    }

    /**
     * The orders placed to a distributor (storeId) by the agent's stores that wait for its dispatch (status 0 placed or 1
     * confirmed), as PurchaseOrdersDataModel with their lines.
     */
    private Object ordersToDispatch(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        List<JsonObject> orders = store.where("purchaseOrders", o -> admin != null && admin.equals(Store.text(o, "adminId"))
                && r.field("storeId") != null && r.field("storeId").equals(Store.text(o, "orderTo"))
                && ("0".equals(Store.text(o, "status")) || "1".equals(Store.text(o, "status"))));
        return answer(true, orders.size() + " orders", orders.stream().map(record -> {
            JsonObject order = order(record);
            for (String key : List.of("orderFrom", "orderTo")) {
                order.add(key, record.get(key));
            }
            return order;
        }).toList());
    }

    /**
     * The quantities delivered of a dispatched order (SubmitDeliveryDistributorDispatchOrderModel: id, agentId,
     * purchaseOrderDetails of line id and deliveredQuantity): each line of the order gets its delivered quantity (a line
     * the order does not hold yet is added), and the order is delivered (status 5).
     */
    private Object deliverDispatchedOrder(StubServer.Request r) {
        JsonObject order = store.find("purchaseOrders", "orderId", r.field("id"));
        if (order == null) {
            return answer(false, "Purchase order does not exist", null);
        }
        synchronized (store) {
            if (!order.has("orderDetails")) {
                order.add("orderDetails", new com.google.gson.JsonArray());
            }
            for (JsonElement delivered : r.body().getAsJsonArray("purchaseOrderDetails")) {
                JsonObject line = null;
                for (JsonElement held : order.getAsJsonArray("orderDetails")) {
                    if (held.getAsJsonObject().has("id") && held.getAsJsonObject().get("id").equals(delivered.getAsJsonObject().get("id"))) {
                        line = held.getAsJsonObject();
                    }
                }
                if (line == null) {
                    line = new JsonObject();
                    line.add("id", delivered.getAsJsonObject().get("id"));
                    order.getAsJsonArray("orderDetails").add(line);
                }
                line.add("deliveredQuantity", delivered.getAsJsonObject().get("deliveredQuantity"));
            }
            order.addProperty("status", 5);
            order.addProperty("deliveredAt", System.currentTimeMillis());
        }
        return answer(true, "Order delivered", "PO-" + r.field("id"));
    }

    /**
     * The products of the agent's admin, narrowed to the brands, categories and sub categories asked for (an empty list
     * is no filter; a product's category is its brand's), as RetailerProductsListModel: the catalogue price is also the
     * outlet price.
     */
    private Object products(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        List<JsonObject> products = new java.util.ArrayList<>();
        for (JsonObject product : store.where("products", p -> admin != null && admin.equals(Store.text(p, "adminId")))) {
            JsonObject brand = store.where("brands", b -> admin.equals(Store.text(b, "adminId"))
                    && Store.text(b, "brandName").equals(Store.text(product, "brandName"))).stream().findFirst().orElse(new JsonObject());
            if (!within(r, "brandIds", brand, "brandId") || !within(r, "categoryIds", brand, "categoryId")
                    || !within(r, "subCategoryIds", brand, "subCategoryId")) {
                continue;
            }
            JsonObject model = new JsonObject();
            for (String key : List.of("productId", "productName", "brandName", "price", "adminId")) {
                model.add(key, product.get(key));
            }
            model.add("outletPrice", product.get("price"));
            model.addProperty("unitType", 1);
            for (String key : List.of("brandId", "categoryId", "subCategoryId")) {
                model.add(key, brand.get(key));
            }
            model.addProperty("stockCount", 0);
            for (String key : List.of("distributorPrice", "retailerPrice", "superStocklistPrice")) {
                model.add(key, product.get("price"));
            }
            for (String key : List.of("ruFactor", "caseCount", "outerCount", "uom", "status")) {
                model.addProperty(key, 1);
            }
            model.addProperty("discountPercentage", 0);
            model.addProperty("schemeQuantity", 0);
            model.addProperty("hasSlNo", 0);
            // a seeded product is a plain product (type 0) unless it names its type, as a part (1) does
            model.addProperty("type", product.has("type") ? product.get("type").getAsInt() : 0);
            model.add("productOffers", new com.google.gson.JsonArray());
            model.add("productsImages", new com.google.gson.JsonArray());
            products.add(model);
        }
        return answer(true, products.size() + " products", products);
    }

    /** Whether the record's key is one of the ids the request lists under name (no list, or an empty one, lets all in). */
    private static boolean within(StubServer.Request r, String name, JsonObject record, String key) {
        JsonElement ids = r.body().get(name);
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            return true;
        }
        return record.has(key) && ids.getAsJsonArray().contains(record.get(key));
    }

    /**
     * The agent's day plan from startDate to endDate (yyyy-M-d), as AgentDayPlanResponse: the agent's routes, the agent's
     * manager (profile.asmId) to plan a joint visit with, and one entry per day (its date as epoch millis, UTC midnight)
     * with the plans kept for that day in dayPlans, or none.
     */
    private Object dayPlan(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "Agent does not exist", null);
        }
        java.time.LocalDate from = planDay(r.field("startDate"));
        java.time.LocalDate to = planDay(r.field("endDate"));
        if (from == null || to == null) {
            return answer(false, "startDate and endDate are required", null);
        }
        JsonObject data = new JsonObject();
        data.add("routes", StubServer.GSON.toJsonTree(store.where("routes", route -> agentId.equals(Store.text(route, "agentId")))));
        com.google.gson.JsonArray managers = new com.google.gson.JsonArray();
        for (JsonObject manager : store.where("users", u -> Store.text(u, "profile.mc_Id").equals(Store.text(user, "profile.asmId")))) {
            JsonObject model = new JsonObject();
            model.addProperty("id", Store.text(manager, "profile.mc_Id"));
            model.addProperty("name", Store.text(manager, "profile.mc_Name"));
            managers.add(model);
        }
        data.add("managers", managers);
        com.google.gson.JsonArray days = new com.google.gson.JsonArray();
        for (java.time.LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            String millis = String.valueOf(day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
            List<JsonObject> plans = store.where("dayPlans", plan -> agentId.equals(Store.text(plan, "agentId")) && millis.equals(Store.text(plan, "planDate")));
            JsonObject entry = new JsonObject();
            entry.addProperty("planDate", millis);
            entry.add("tasks", plans.isEmpty() ? null : StubServer.GSON.toJsonTree(plans));
            days.add(entry);
        }
        data.add("dayPlanes", days);
        // The plan types and venues of the agent's company (AddPJPNewFragment's type and venue lists).
        String admin = Store.text(user, "profile.parentId");
        data.add("tourPlansList", StubServer.GSON.toJsonTree(store.where("pjpTourPlans", p -> admin != null && admin.equals(Store.text(p, "adminId")))));
        data.add("tourPlanVenues", StubServer.GSON.toJsonTree(store.where("pjpVenues", v -> admin != null && admin.equals(Store.text(v, "adminId")))));
        return answer(true, "Day plan", data);
    }

    /** A day as the day plan screens send it: "yyyy-M-d" (AgentDayPlanFragment) or "dd MMM yyyy" (AddPJPNewFragment); null when neither. */
    private static java.time.LocalDate planDay(String value) {
        for (String pattern : new String[]{"yyyy-M-d", "dd MMM yyyy"}) {
            try {
                return value == null ? null : java.time.LocalDate.parse(value, java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.ENGLISH));
            } catch (java.time.format.DateTimeParseException e) {
                // the next pattern
            }
        }
        return null;
    }

    /**
     * The agent's scheduled tasks of one static report (staticReportId) in one status (a task without a status is
     * open, 0), one group per day (AgentScheduleTasksByDateDataModel: taskDate as the day's UTC midnight in epoch millis,
     * its tasks), earliest first. A task's taskDate is epoch millis or "yyyy-MM-dd HH:mm:ss".
     */
    private Object tasksByDay(StubServer.Request r) {
        java.util.TreeMap<Long, com.google.gson.JsonArray> days = new java.util.TreeMap<>();
        for (JsonObject task : store.where("scheduleTasks", t -> r.field("agentId") != null && r.field("agentId").equals(Store.text(t, "agentId"))
                && matches(t, "staticReportId", r.field("staticReportId"))
                && String.valueOf(r.field("status")).equals(t.has("status") ? Store.text(t, "status") : "0"))) {
            String date = Store.text(task, "taskDate");
            Long millis = date != null && date.matches("\\d+") ? Long.valueOf(date) : Store.millis(date);
            if (millis == null) {
                continue;
            }
            days.computeIfAbsent(millis - Math.floorMod(millis, 86_400_000L), day -> new com.google.gson.JsonArray()).add(task);
        }
        List<JsonObject> groups = new java.util.ArrayList<>();
        days.forEach((day, tasks) -> {
            JsonObject group = new JsonObject();
            group.addProperty("taskDate", day);
            group.addProperty("taskDateValue", java.time.Instant.ofEpochMilli(day).toString().substring(0, 10));
            group.add("tasks", tasks);
            groups.add(group);
        });
        return answer(true, groups.size() + " days", groups);
    }

    /**
     * The purchase orders the agent placed (agentId) from fromDate to toDate (yyyy-MM-dd, both days in), by the day
     * they were kept, as PurchaseOrdersDataModel with their order date in epoch millis.
     */
    private Object ordersOfDays(StubServer.Request r) {
        java.time.LocalDate from = java.time.LocalDate.parse(r.field("fromDate"));
        java.time.LocalDate to = java.time.LocalDate.parse(r.field("toDate"));
        List<JsonObject> orders = orders(r.field("agentId"), null).stream().filter(o -> {
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(o.get("createdAt").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            return !day.isBefore(from) && !day.isAfter(to);
        }).map(record -> {
            JsonObject order = order(record);
            order.add("orderDate", record.get("createdAt"));
            return order;
        }).toList();
        return answer(true, orders.size() + " orders", orders);
    }

    /**
     * The stock a store returns from one of its orders (SubmitStockReturnRetailerOrderModel: the order's id and its
     * lines with returnQty and returnReason), kept in stockReturns against the order; its id answered.
     */
    private Object stockReturn(StubServer.Request r) {
        if (store.find("purchaseOrders", "orderId", r.field("id")) == null) {
            return answer(false, "Purchase order does not exist", null);
        }
        JsonObject stockReturn = r.body().deepCopy();
        stockReturn.addProperty("orderId", r.field("id"));
        return answer(true, "Stock return submitted", store.add("stockReturns", stockReturn));
    }

    /** A new status of one of the agent's orders (form fields agentId, orderId, status: 4 picked up, 2 rejected). */
    private Object orderStatus(StubServer.Request r) {
        JsonObject order = store.find("purchaseOrders", "orderId", r.field("orderId"));
        if (order == null || !Store.text(order, "agentId").equals(r.field("agentId"))) {
            return answer(false, "Purchase order does not exist", null);
        }
        synchronized (store) {
            order.addProperty("status", Integer.parseInt(r.field("status")));
        }
        return answer(true, "Order status updated", order.get("orderId").getAsInt());
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }
}
