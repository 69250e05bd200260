/*
 * Stand-in for the app's back end: the endpoints of the attendance, expenses, people and performance part
 * (the notice board and its read flags, the tour advance request). Paths, fields and answers follow the
 * app's ApiService and the response classes it reads; every answer is computed from the Store (the seeded
 * notices and the requests the app posted). Punch in / out is in CoreHandlers.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class AttendanceHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "noticeboardmessages", this::notices);
        server.on("POST", "updatenoticeboardstatus", this::markNotice);
        server.on("POST", "advanceRequest", this::advanceRequest);
    }

    private boolean known(String userId) {
        return store.find("users", "profile.mc_Id", userId) != null;
    }

    /** The receiver entry of one user in a notice, or null. */
    private static JsonObject receiver(JsonObject notice, String userId) {
        for (JsonElement element : notice.getAsJsonArray("receivers")) {
            JsonObject entry = element.getAsJsonObject();
            if (userId != null && userId.equalsIgnoreCase(Store.text(entry, "receiverId"))) {
                return entry;
            }
        }
        return null;
    }

    /** The notices sent to the agent, newest first, each with the agent's own receiver entry (its read flag). */
    private Object notices(StubServer.Request r) {
        String agentId = r.field("agentId");
        if (!known(agentId)) {
            return answer(false, "User ID does not exist", null);
        }
        List<JsonObject> sent = store.where("notices", n -> receiver(n, agentId) != null);
        sent.sort(Comparator.comparingLong((JsonObject n) -> n.get("msgTime").getAsLong()).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject notice : sent) {
            JsonObject item = notice.deepCopy();
            item.remove("receivers");
            JsonArray entries = new JsonArray();
            entries.add(receiver(notice, agentId).deepCopy());
            item.add("noticeBoardReceiverEntity", entries);
            item.add("noticeBoardAttachementsEntity", new JsonArray());
            data.add(item);
        }
        return answer(true, sent.isEmpty() ? "No notices" : "Notices", data);
    }

    /** Sets the read flag of the agent's receiver entry of a notice. */
    private Object markNotice(StubServer.Request r) {
        String agentId = r.field("agentId");
        String msgId = r.field("msgId");
        JsonObject notice = store.find("notices", "msgId", msgId);
        JsonObject entry = notice == null ? null : receiver(notice, agentId);
        if (entry == null || !String.valueOf(r.field("msgRcvId")).equals(Store.text(entry, "msgRcvId"))) {
            return answer(false, "No such notice for this user", null);
        }
        entry.addProperty("isRead", Integer.parseInt(r.field("read")));
        return answer(true, "Notice status updated", entry.get("msgRcvId").getAsInt());
    }

    /** A tour advance request, kept as pending for the manager; its id is the answer. */
    private Object advanceRequest(StubServer.Request r) {
        if (!known(r.field("agentId"))) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject request = r.body().deepCopy();
        request.addProperty("status", "Pending");
        return answer(true, "Advance request submitted", store.add("advanceRequests", request));
    }
}
