/*
 * Stand-in for the app's back end: the endpoints of the Java schedule screens (work plan, client detail). The admin's
 * work plans (getWorkPlans/{adminId}/{status}) are seeded from stub/server/schedule-screens-seed.json, fields as
 * WorkPlanDataModel names them; the plan the screen submits goes to add_schedule_task (TaskScheduleHandlers). The
 * contacts the client detail screen adds (OutletContact, SubmitOutletContactModel) are kept in "outletContacts" and
 * answered by outlet (OutletContactsByOutletId).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

final class ScheduleScreensHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        try (Reader reader = new InputStreamReader(ScheduleScreensHandlers.class.getResourceAsStream("schedule-screens-seed.json"), StandardCharsets.UTF_8)) {
            for (JsonElement record : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("workPlans")) {
                store.add("workPlans", record.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed stub/server/schedule-screens-seed.json unreadable", e);
        }
        server.on("GET", "getWorkPlans/{adminId}/{status}", this::workPlans);
        server.on("POST", "OutletContact", this::addContact);
        server.on("GET", "OutletContactsByOutletId/{outletId}", this::contacts);
    }

    /** The admin's work plans in the asked status. */
    private Object workPlans(StubServer.Request request) {
        String adminId = request.field("adminId");
        String status = request.field("status");
        JsonArray data = new JsonArray();
        for (JsonObject plan : store.where("workPlans", p -> adminId.equals(Store.text(p, "adminId")) && status.equals(Store.text(p, "status")))) {
            data.add(plan);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No work plans" : "Work plans", data);
    }

    /** Keeps the contact the screen adds and answers its id; one without number or outlet is refused. */
    private Object addContact(StubServer.Request request) {
        JsonObject contact = request.body();
        if (Store.text(contact, "phoneNumber") == null || Store.text(contact, "outletId") == null) {
            return answer(false, "Contact number and outlet are required", null);
        }
        return answer(true, "Contact added", store.add("outletContacts", contact));
    }

    /** The contacts kept for the outlet. */
    private Object contacts(StubServer.Request request) {
        String outletId = request.field("outletId");
        JsonArray data = new JsonArray();
        for (JsonObject contact : store.where("outletContacts", c -> outletId.equals(Store.text(c, "outletId")))) {
            data.add(contact);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No contacts" : "Contacts", data);
    }
}
