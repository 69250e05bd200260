/*
 * Stand-in for the app's back end: the endpoints of the fragments part's screens (messaging: the outlet's
 * conversation and sending a message; the admin's checklist reports, seeded from stub/server/seed_fragments.json). Paths, fields and answers follow the app's ApiService and the response
 * classes it reads; every answer is computed from the Store (the messages the app posted).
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
        try (Reader reader = new InputStreamReader(FragmentsHandlers.class.getResourceAsStream("seed_fragments.json"), StandardCharsets.UTF_8)) {
            for (JsonElement checkList : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("checklists")) {
                store.add("checklists", checkList.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed stub/server/seed_fragments.json unreadable", e);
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
}
