/*
 * Stand-in for the app's back end: the template-ten meeting report (t10report) that the template-ten form and its
 * retry screen send, kept with its agent when the agent is a known user; the template-17 MC visit report
 * (visitReport) and the meeting point report (report/), kept when their mcId is a known user; the posts of app.network.ApiClient
 * (templates six, seven and nine, the brisator / lanvidor / garrotix forms, ReportInformationFragment): their
 * reports kept each in the collection named by its endpoint, their pictures, and the lists they load from the
 * agent's routes, outlets, products and competitors.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class TemplateReportsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t10report", this::meetingReport);
        server.on("POST", "visitReport", r -> keepMcReport("mcVisitReports", r));
        server.on("POST", "report/", r -> keepMcReport("meetingPointReports", r));
        for (String report : new String[]{"report3T6", "report2T6", "reportT6", "t9report", "reportT7", "t5report", "customer"}) {
            server.on("POST", report, r -> keepReport(report, r));
        }
        server.on("POST", "image", this::image);
        server.on("POST", "t6routeoutlets", this::outlets);
        server.on("POST", "anchors", this::outlets);
        server.on("POST", "customerinfo", this::customerInfo);
        server.on("POST", "t9clientsites", this::clientSites);
        server.on("POST", "products", r -> answer(true, "Products", products()));
        server.on("POST", "competitors", this::competitors);
    }

    /** Keeps the report (SubmitReportTempTenModel) of a known agent; its id is the answer. */
    private Object meetingReport(StubServer.Request r) {
        if (store.find("users", "profile.mc_Id", r.field("agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject report = r.body().deepCopy();
        return answer(true, "Report submitted", store.add("meetingReports", report));
    }

    /**
     * Keeps a report whose agent is its mcId (MCVisitReportTemp17Model, DefaultTempSubmitReportModel) when that agent
     * is a known user; its id is the answer.
     */
    private Object keepMcReport(String collection, StubServer.Request r) {
        if (store.find("users", "profile.mc_Id", r.field("mcId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        return answer(true, "Report submitted", store.add(collection, r.body().deepCopy()));
    }

    private static boolean same(StubServer.Request r, JsonObject record, String key) {
        String agentId = r.field("agentId") != null ? r.field("agentId") : r.field("mcId");
        return agentId != null && agentId.equalsIgnoreCase(Store.text(record, key));
    }

    /** Keeps a report of a known agent in the collection named by its endpoint; its id is the answer. */
    private Object keepReport(String collection, StubServer.Request r) {
        if (store.find("users", "profile.mc_Id", r.field("agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject report = r.body().deepCopy();
        return answer(true, "Report submitted", String.valueOf(store.add(collection, report)));
    }

    /** Keeps an uploaded picture (mcId, outletID, imageType and its file); answers the name it is kept under. */
    private Object image(StubServer.Request r) {
        if (!r.files.containsKey("file")) {
            return answer(false, "No file", null);
        }
        JsonObject image = new JsonObject();
        image.addProperty("mcId", r.field("mcId"));
        image.addProperty("outletId", r.field("outletID"));
        image.addProperty("imageType", r.field("imageType"));
        String name = "IMG" + store.add("images", image) + "_" + r.fileNames.get("file");
        image.addProperty("fileName", name);
        return answer(true, "Image uploaded", name);
    }

    /** The agent's outlets (of the route, when one is named), with the names each screen reads. */
    private Object outlets(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> same(r, o, "agentId")
                && (r.field("routeId") == null || r.field("routeId").equals(Store.text(o, "routeId"))))) {
            JsonObject outlet = o.deepCopy();
            outlet.addProperty("outletName", Store.text(o, "companyName"));
            outlet.addProperty("cluster", Store.text(o, "address"));
            if (!o.has("retailerId")) {
                outlet.addProperty("retailerId", "");
            }
            outlet.addProperty("id", Store.text(o, "outletId"));
            outlet.addProperty("name", Store.text(o, "companyName"));
            data.add(outlet);
        }
        return answer(true, "Outlets", data);
    }

    /** The customer (outlet) of that id, with the names the customer info screen reads. */
    private Object customerInfo(StubServer.Request r) {
        JsonObject outlet = store.find("outlets", "outletId", r.field("customerId"));
        if (outlet == null) {
            return answer(false, "No such customer", null);
        }
        JsonObject customer = outlet.deepCopy();
        customer.addProperty("customerName", Store.text(outlet, "companyName"));
        customer.addProperty("phoneNum", Store.text(outlet, "contactNumber"));
        return answer(true, "Customer", customer);
    }

    /** The agent's client sites of the report type (0 manpower, 1 new assignee): client → site → shifts. */
    private Object clientSites(StubServer.Request r) {
        JsonObject data = new JsonObject();
        for (JsonObject site : store.where("clientSites", o -> same(r, o, "agentId") && String.valueOf(r.field("type")).equals(Store.text(o, "type")))) {
            String client = Store.text(site, "clientName");
            if (!data.has(client)) {
                data.add(client, new JsonObject());
            }
            data.getAsJsonObject(client).add(Store.text(site, "siteName"), site.get("shifts"));
        }
        return data.size() == 0 ? answer(false, "No sites", null) : answer(true, "Sites", data);
    }

    private JsonArray products() {
        JsonArray data = new JsonArray();
        for (JsonObject p : store.list("products")) {
            JsonObject product = p.deepCopy();
            product.add("id", p.get("productId"));
            data.add(product);
        }
        return data;
    }

    /** The products and the competitors the competitor report names. */
    private Object competitors(StubServer.Request r) {
        JsonObject data = new JsonObject();
        data.add("products", products());
        data.add("competitors", StubServer.GSON.toJsonTree(store.list("competitors")));
        return answer(true, "Competitors", data);
    }
}
