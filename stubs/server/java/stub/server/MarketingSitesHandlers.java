/*
 * Stand-in for the app's back end: the endpoints of fragments screens
 * (the e-mail address kept by the text recognition screen; the marketing form report's open sites of an agent,
 * skip reasons, a site added or renamed, an influencer added and the report kept; the site work order kept), seeded from
 * stub/server/marketing-sites-seed.json. Paths and fields follow the app's ApiService; every answer is computed from the
 * Store (the seed and what the app posted).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MarketingSitesHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "sendEmail", this::sendEmail);
        server.on("POST", "nonCompletedSiteDetails", this::openSites);
        server.on("POST", "skipReasons", this::skipReasons);
        server.on("POST", "addSite", this::addSite);
        server.on("POST", "updateSiteAddress", this::updateSite);
        server.on("POST", "addSiteInfluencer", this::addInfluencer);
        server.on("POST", "submitMarketingSiteReport", this::marketingReport);
        server.on("POST", "OliveWorkPlanReport", this::workOrder);
        server.on("GET", "competitorBrandsAndProspetiveRetailerProducts/{userId}", this::competitorBrands);
        server.on("POST", "submitProspectiveRetailerReport", r -> answer(true, "Report saved", store.add("prospectiveReports", r.body().deepCopy())));
        store.addSeed("marketing-sites-seed.json");
    }

    /** The agent's sites that no marketing report has been kept for. */
    private Object openSites(StubServer.Request r) {
        String agentId = String.valueOf(r.field("agentId"));
        JsonArray list = new JsonArray();
        for (JsonObject site : store.where("sites", s -> agentId.equals(Store.text(s, "agentId")))) {
            String siteId = Store.text(site, "siteId");
            if (store.where("marketingReports", m -> siteId.equals(Store.text(m, "siteId"))).isEmpty()) {
                list.add(site);
            }
        }
        return answer(true, list.size() + " sites", list);
    }

    private Object skipReasons(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject reason : store.list("skipReasons")) {
            list.add(Store.text(reason, "reason"));
        }
        return answer(true, list.size() + " reasons", list);
    }

    /** Keeps the new site of the agent; answers its site id. */
    private Object addSite(StubServer.Request r) {
        JsonObject site = r.body().deepCopy();
        if (Store.text(site, "siteName") == null || Store.text(site, "siteName").isEmpty()) {
            return answer(false, "Site name is required", null);
        }
        String siteId = "SITE-" + store.add("sites", site);
        site.addProperty("siteId", siteId);
        return answer(true, "Site added", siteId);
    }

    /** Renames the site and changes its address; answers 1, or refuses a site it does not hold. */
    private Object updateSite(StubServer.Request r) {
        JsonObject site = store.find("sites", "siteId", String.valueOf(r.field("siteId")));
        if (site == null) {
            return answer(false, "Site not found", null);
        }
        site.addProperty("siteName", r.field("siteName"));
        site.addProperty("siteAddress", r.field("siteAddress"));
        return answer(true, "Site updated", 1);
    }

    /** Keeps the influencer; answers its id. */
    private Object addInfluencer(StubServer.Request r) {
        return answer(true, "Influencer added", String.valueOf(store.add("influencers", r.body().deepCopy())));
    }

    /** Keeps the report of a site the server holds; answers its id. */
    private Object marketingReport(StubServer.Request r) {
        if (store.find("sites", "siteId", String.valueOf(r.field("siteId"))) == null) {
            return answer(false, "Site not found", null);
        }
        return answer(true, "Report saved", store.add("marketingReports", r.body().deepCopy()));
    }

    /** Keeps the e-mail address sent; answers its id. */
    private Object sendEmail(StubServer.Request r) {
        String email = r.field("email");
        if (email == null || email.trim().isEmpty()) {
            return answer(false, "Email is required", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("email", email.trim());
        return answer(true, "Email saved", store.add("emails", record));
    }

    /** Keeps the site's work order with its details; answers its id, or refuses one without details. */
    private Object workOrder(StubServer.Request r) {
        JsonObject order = r.body().deepCopy();
        if (!order.has("reportDetails") || !order.get("reportDetails").isJsonArray() || order.getAsJsonArray("reportDetails").size() == 0) {
            return answer(false, "No work order details", null);
        }
        return answer(true, "Work order saved", store.add("workOrders", order));
    }

    /** The competitor brands and prospective retailer products of the user's company (its admin, the user's parentId). */
    private Object competitorBrands(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("userId"));
        String admin = user == null ? null : Store.text(user, "profile.parentId");
        if (admin == null) {
            return answer(false, "Unknown user", null);
        }
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.where("competitorBrands", b -> admin.equals(Store.text(b, "adminId")))) {
            JsonObject row = new JsonObject();
            row.add("id", brand.get("brandId"));
            row.addProperty("adminId", admin);
            row.add("brand", brand.get("brand"));
            brands.add(row);
        }
        JsonArray products = new JsonArray();
        for (JsonObject product : store.where("prospectiveProducts", p -> admin.equals(Store.text(p, "adminId")))) {
            JsonObject row = product.deepCopy();
            row.add("id", product.get("productId"));
            products.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("compitatorBrands", brands);
        data.add("prospectiveRetailerProducts", products);
        return answer(true, brands.size() + " brands", data);
    }
}
