/*
 * Stand-in for the app's back end: the endpoints of the attendance, expenses, people and performance part
 * (the notice board and its read flags, the tour advance request, leave balances, leave requests and the
 * holiday calendar). Paths, fields and answers follow the
 * app's ApiService and the response classes it reads; every answer is computed from the Store (the seeded
 * notices and the requests the app posted). Punch in / out is in CoreHandlers.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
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
        server.on("POST", "getAgentLeaveBalanceDetails", this::leaveBalances);
        server.on("POST", "leave", this::leaveRequest);
        server.on("POST", "agentholidaycalendar", this::holidays);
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

    private static LocalDate date(String text) {
        String pattern = text.length() > 4 && text.charAt(4) == '-' ? "yyyy-MM-dd" : "dd-MM-yyyy";
        return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern));
    }

    /** The days a kept leave takes: a date range counts each of its days, the other periods their noOfDays. */
    private static double days(JsonObject leave) {
        String to = Store.text(leave, "toDate");
        if (leave.get("type").getAsInt() == 3 && to != null && !to.isEmpty()) {
            return Math.abs(ChronoUnit.DAYS.between(date(Store.text(leave, "fromDate")), date(to))) + 1;
        }
        return leave.get("noOfDays").getAsDouble();
    }

    /** The admin's leave types with the agent's balance: the yearly leaves less the days of the agent's requests. */
    private Object leaveBalances(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject type : store.where("leaveTypes",
                t -> Store.text(t, "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId")))) {
            double taken = 0;
            for (JsonObject leave : store.where("leaves", l -> agentId.equalsIgnoreCase(Store.text(l, "agentId"))
                    && type.get("leaveTypeId").getAsInt() == l.get("category").getAsInt())) {
                taken += days(leave);
            }
            JsonObject item = new JsonObject();
            item.add("leaveTypeId", type.get("leaveTypeId"));
            item.add("leaveType", type.get("leaveType"));
            item.add("maxContinuesLvs", type.get("maxContinuesLvs"));
            item.addProperty("balancedLeaves", type.get("yearlyLeaves").getAsDouble() - taken);
            data.add(item);
        }
        return answer(true, "Leave balances", data);
    }

    /** A leave request, kept as pending for the manager; its id is the answer. */
    private Object leaveRequest(StubServer.Request r) {
        if (!known(r.field("agentId"))) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject leave = r.body().deepCopy();
        leave.addProperty("status", "Pending");
        return answer(true, "Leave request submitted", store.add("leaves", leave));
    }

    /** The holidays and weekly offs ("WO") of the agent's admin, in date order. */
    private Object holidays(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        List<JsonObject> days = store.where("holidays",
                h -> Store.text(h, "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId")));
        days.sort(Comparator.comparingLong(h -> h.get("holidayDate").getAsLong()));
        JsonArray data = new JsonArray();
        days.forEach(data::add);
        return answer(true, "Holiday calendar", data);
    }
}
