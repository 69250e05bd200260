/*
 * Stand-in for the app's back end: the OYBIR and town hall reports of the fragments.oyo screens (not the real server).
 * The LGAs of the agent's company and the districts of an LGA (from oyo-reports-seed.json), the reports the forms
 * submit (kept in the Store), the reports still due for a next visit (those of the agent with a next visit date that
 * no later report followed up), and the town hall property photo (kept, answered with the name it is stored under).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class OyoReportsHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("oyo-reports-seed.json");
        server.on("POST", "lgaList", this::lgas);
        server.on("POST", "lgaDistrictList", this::districts);
        server.on("POST", "lgaDistricts", this::districts);
        server.on("POST", "nextVisitOybirList", r -> dueReports(r, "oyoOybirReports"));
        server.on("POST", "nextVisitTownHallList", r -> dueReports(r, "oyoTownHallReports"));
        server.on("POST", "submitOybirReport", this::oybirReport);
        server.on("POST", "submitTownHallReport", this::townHallReport);
        server.on("POST", "uploadTownHallReportImage", this::photo);
    }

    private String adminOf(String agentId) {
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        return user == null ? null : Store.text(user, "profile.parentId");
    }

    /** The LGAs of the company of the agent (form field agentId), numbered as the seed numbers them. */
    private Object lgas(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        JsonArray data = new JsonArray();
        for (JsonObject lga : store.where("oyoLgas", l -> admin != null && admin.equals(Store.text(l, "adminId")))) {
            JsonObject row = lga.deepCopy();
            row.addProperty("id", lga.get("lgaNo").getAsInt());
            data.add(row);
        }
        return answer(!data.isEmpty(), data.size() + " LGAs", data);
    }

    /** The districts of the LGA lgaId, when that LGA is one of the agent's company. */
    private Object districts(StubServer.Request r) {
        String admin = adminOf(r.field("agentId"));
        String lgaNo = r.field("lgaId");
        boolean ours = !store.where("oyoLgas", l -> lgaNo != null && lgaNo.equals(Store.text(l, "lgaNo"))
                && admin != null && admin.equals(Store.text(l, "adminId"))).isEmpty();
        JsonArray data = new JsonArray();
        for (JsonObject district : store.where("oyoLgaDistricts", d -> ours && lgaNo.equals(Store.text(d, "lgaNo")))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", district.get("districtNo").getAsInt());
            row.addProperty("district", Store.text(district, "district"));
            row.addProperty("lgaId", district.get("lgaNo").getAsInt());
            data.add(row);
        }
        return answer(!data.isEmpty(), data.size() + " districts", data);
    }

    /** The agent's reports with a next visit date that no later report names as its previous report. */
    private Object dueReports(StubServer.Request r, String collection) {
        String agentId = r.field("agentId");
        List<JsonObject> reports = store.where(collection, x -> agentId != null && agentId.equals(Store.text(x, "agentId")));
        JsonArray data = new JsonArray();
        for (JsonObject report : reports) {
            String id = Store.text(report, "id");
            boolean followedUp = reports.stream().anyMatch(x -> id.equals(Store.text(x, "previousReportId")));
            String next = Store.text(report, "nextVisitDate");
            if (!followedUp && next != null && !next.isEmpty()) {
                data.add(report);
            }
        }
        return answer(true, data.size() + " reports due", data);
    }

    /** Keeps an OYBIR report of a known agent with a tax payer; answers its id. */
    private Object oybirReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        String taxPayer = Store.text(report, "taxPayerName");
        if (adminOf(Store.text(report, "agentId")) == null || taxPayer == null || taxPayer.isEmpty()) {
            return answer(false, "Unknown agent or no tax payer", null);
        }
        return answer(true, "OYBIR report saved", store.add("oyoOybirReports", report));
    }

    /** Keeps a town hall report of a known agent; answers the message the screen shows, a JSON string. */
    private Object townHallReport(StubServer.Request r) {
        JsonObject report = r.body().deepCopy();
        if (adminOf(Store.text(report, "agentId")) == null) {
            return new StubServer.Reply(400, "Unknown agent");
        }
        int id = store.add("oyoTownHallReports", report);
        return "Town hall report " + id + " of " + Store.text(report, "clientFirstName") + " "
                + Store.text(report, "clientLastName") + " submitted";
    }

    /** Keeps the property photo (multipart part "file") of the agent; answers the name it is kept under. */
    private Object photo(StubServer.Request r) {
        if (!r.files.containsKey("file")) {
            return answer(false, "No file", null);
        }
        JsonObject image = new JsonObject();
        image.addProperty("agentId", r.field("agentId"));
        image.addProperty("size", r.files.get("file").length);
        int id = store.add("oyoReportImages", image);
        String name = "townhall/" + r.field("agentId") + "/" + id + "-" + r.fileNames.get("file");
        image.addProperty("name", name);
        return answer(true, "Image saved", name);
    }
}
