/*
 * Stand-in for the app's back end: the endpoints of the forms, service and inventory screens (the dynamic
 * report forms of the user's admin, seeded from stub/server/seed_forms.json; the odometer readings an agent
 * saves, and its open journey with the admin's travel modes). Paths, fields and answers follow the app's
 * ApiService and the response classes it reads; every answer is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class FormsHandlers implements StubServer.Endpoints {

    private Store store;
    /** The seed's forms and travel modes, kept as given (the Store would give each record an id of its own). */
    private JsonObject seed;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "dyanmicreportform1", this::reportForm);
        server.on("POST", "saveOdoMeterReadingReport", this::saveOdoMeterReading);
        server.on("GET", "getOdoMeterReadingReportByUserId/{userId}", this::odoMeterReadings);
        seed = Store.readSeed("seed_forms.json");
    }

    /** The report form with its fields, when it belongs to the agent's admin. */
    private Object reportForm(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        for (JsonElement element : seed.getAsJsonArray("dynamicForms")) {
            JsonObject form = element.getAsJsonObject();
            if (Store.text(form, "id").equals(r.field("reportId"))
                    && Store.text(form, "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId"))) {
                return answer(true, "Report form", form);
            }
        }
        return answer(false, "No such report form", null);
    }

    /** A start reading is kept; an end reading (its id given) closes it with the distance between the two. */
    private Object saveOdoMeterReading(StubServer.Request r) {
        JsonObject reading = r.body().deepCopy();
        if (store.find("users", "profile.mc_Id", Store.text(reading, "agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonElement id = reading.get("id");
        if (id == null || id.isJsonNull() || id.getAsInt() == 0) {
            reading.remove("id");
            return answer(true, "Start reading saved", store.add("odoMeterReadings", reading));
        }
        JsonObject open = store.find("odoMeterReadings", "id", id.getAsString());
        if (open == null) {
            return answer(false, "No such reading", null);
        }
        for (String key : reading.keySet()) {
            if (key.startsWith("end") || key.equals("modeType")) {
                open.add(key, reading.get(key));
            }
        }
        open.addProperty("distance", open.get("endKm").getAsDouble() - open.get("startKm").getAsDouble());
        return answer(true, "End reading saved", open.get("id").getAsInt());
    }

    /** The agent's admin's travel modes and the agent's journeys still open (started, not ended), newest first. */
    private Object odoMeterReadings(StubServer.Request r) {
        String userId = r.field("userId");
        JsonObject user = store.find("users", "profile.mc_Id", userId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        List<JsonObject> open = store.where("odoMeterReadings", o -> userId.equalsIgnoreCase(Store.text(o, "agentId")) && !o.has("endKm"));
        open.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdAt").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        open.forEach(list::add);
        JsonObject data = new JsonObject();
        JsonArray modes = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("travelTypes")) {
            if (Store.text(element.getAsJsonObject(), "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId"))) {
                modes = element.getAsJsonObject().getAsJsonArray("types");
            }
        }
        data.add("travelTypes", modes);
        data.add("odoMeterReadingReports", list);
        return answer(true, open.isEmpty() ? "No open journey" : "Open journey", data);
    }
}
