/*
 * Stand-in for the app's back end: the endpoints of the attendance, expenses, people and performance part
 * (the notice board and its read flags, the tour advance request, leave balances, leave requests and the
 * holiday calendar; the retailer performance summary; a manager's agents, their tracked day and their
 * latest locations). Paths, fields and answers follow the
 * app's ApiService and the response classes it reads; every answer is computed from the Store (the seeded
 * notices and the requests the app posted). Punch in / out is in CoreHandlers.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AttendanceHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "noticeboardmessages", this::notices);
        server.on("POST", "updatenoticeboardstatus", this::markNotice);
        server.on("POST", "advanceRequest", this::advanceRequest);
        server.on("POST", "getAgentLeaveBalanceDetails", this::leaveBalances);
        server.on("POST", "agentleavebalance", this::leaveBalances);
        server.on("POST", "leave", this::leaveRequest);
        server.on("POST", "viewagentleaves", this::agentLeaves);
        server.on("POST", "agentholidaycalendar", this::holidays);
        server.on("POST", "agentRetailerDashBoard", this::retailerPerformance);
        server.on("POST", "manager_agents", this::managerAgents);
        server.on("POST", "agent_tracking_details", this::trackingDetails);
        server.on("POST", "locationTrackingReport", this::latestLocations);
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

    /** The day a leave starts: its fromDate as the form sent it, else the day it was asked. */
    private static LocalDate leaveDay(JsonObject leave) {
        String from = Store.text(leave, "fromDate");
        try {
            return date(from.substring(0, 10));
        } catch (RuntimeException notADate) {
            return day(leave);
        }
    }

    /** The agent's leave requests starting between the two dates, with their type's name and their approval state. */
    private Object agentLeaves(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate from = date(r.field("fromDate"));
        LocalDate to = date(r.field("toDate"));
        JsonArray data = new JsonArray();
        for (JsonObject leave : store.where("leaves", l -> same(agentId, Store.text(l, "agentId"))
                && !leaveDay(l).isBefore(from) && !leaveDay(l).isAfter(to))) {
            JsonObject item = leave.deepCopy();
            item.add("leaveId", leave.get("id"));
            item.add("fromDateValue", leave.get("fromDate"));
            item.add("toDateValue", leave.get("toDate"));
            item.addProperty("fromDate", leaveDay(leave).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.remove("toDate");
            item.addProperty("status", 0);
            item.addProperty("agentName", Store.text(user, "profile.mc_Name"));
            JsonObject type = store.find("leaveTypes", "leaveTypeId", Store.text(leave, "category"));
            item.addProperty("leaveTypeName", type == null ? "" : Store.text(type, "leaveType"));
            item.addProperty("isApproved", 0);
            item.add("requestTime", leave.get("createdAt"));
            data.add(item);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No leaves in these dates" : "Agent leaves", data);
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

    private static boolean same(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    private static LocalDate day(JsonObject record) {
        return Instant.ofEpochMilli(record.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The agent's retailer figures this month: its outlets, those visited (a meeting outcome report), those ordered from. */
    private Object retailerPerformance(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate monthStart = LocalDate.now().withDayOfMonth(1);
        List<JsonObject> outlets = store.where("outlets", o -> same(agentId, Store.text(o, "agentId")));
        Set<String> visited = new HashSet<>();
        Set<String> productive = new HashSet<>();
        for (JsonObject report : store.where("meetingOutcomeReports", m -> m.has("createdAt") && !day(m).isBefore(monthStart)
                && (same(agentId, Store.text(m, "agentId")) || same(agentId, Store.text(m, "userId"))))) {
            visited.add(Store.text(report, "outletId"));
            String order = Store.text(report, "orderValue");
            if (order != null && !order.isEmpty() && Double.parseDouble(order) > 0) {
                productive.add(Store.text(report, "outletId"));
            }
        }
        long newOutlets = outlets.stream().filter(o -> o.has("createdAt") && !day(o).isBefore(monthStart)).count();
        long seen = outlets.stream().filter(o -> visited.contains(Store.text(o, "outletId"))).count();
        double target = user.getAsJsonObject("profile").get("actualTarget").getAsDouble();
        JsonObject data = new JsonObject();
        data.addProperty("noOfUniqueOutlets", outlets.size());
        data.addProperty("currentMonthOutlets", newOutlets);
        data.addProperty("deadOutlets", outlets.size() - seen);
        data.addProperty("callagePer", outlets.isEmpty() ? 0 : seen * 100.0 / outlets.size());
        data.addProperty("productivityPer", visited.isEmpty() ? 0 : productive.size() * 100.0 / visited.size());
        data.addProperty("achievedPer", target == 0 ? 0
                : user.getAsJsonObject("profile").get("achievedTarget").getAsDouble() * 100 / target);
        return answer(true, "Retailer performance", data);
    }

    /** The users whose manager (asmId) is the given one. */
    private List<JsonObject> agentsOf(String managerId) {
        return store.where("users", u -> same(managerId, Store.text(u, "profile.asmId")));
    }

    private Object managerAgents(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject agent : agentsOf(r.field("managerId"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(agent, "profile.mc_Id"));
            item.addProperty("name", Store.text(agent, "profile.mc_Name"));
            item.addProperty("sNo", data.size() + 1);
            data.add(item);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No agents" : "Manager agents", data);
    }

    /** Metres between two points on the earth. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The points the agent's device sent on that day, in order, each with the metres travelled from the one before. */
    private Object trackingDetails(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate date = date(r.field("date"));
        JsonArray data = new JsonArray();
        JsonObject previous = null;
        for (JsonObject point : store.where("locations", l -> same(agentId, Store.text(l, "mcId")) && day(l).equals(date))) {
            JsonObject item = point.deepCopy();
            item.addProperty("mc_Name", Store.text(user, "profile.mc_Name"));
            item.addProperty("reportDate", date.toString());
            item.addProperty("travelDistance", previous == null ? 0 : metres(previous.get("latitude").getAsDouble(),
                    previous.get("langitude").getAsDouble(), point.get("latitude").getAsDouble(), point.get("langitude").getAsDouble()));
            data.add(item);
            previous = point;
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No tracking on this day" : "Tracking details", data);
    }

    /** The last point each of the manager's agents sent. */
    private Object latestLocations(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject agent : agentsOf(r.field("managerId"))) {
            String agentId = Store.text(agent, "profile.mc_Id");
            List<JsonObject> points = store.where("locations", l -> same(agentId, Store.text(l, "mcId")));
            if (!points.isEmpty()) {
                JsonObject last = points.get(points.size() - 1);
                JsonObject item = new JsonObject();
                item.addProperty("agentId", agentId);
                item.addProperty("agentName", Store.text(agent, "profile.mc_Name"));
                item.add("latitude", last.get("latitude"));
                item.add("langitude", last.get("langitude"));
                item.add("location", last.get("location"));
                item.add("locationId", last.get("id"));
                item.add("locationTime", last.get("createdAt"));
                data.add(item);
            }
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No locations" : "Latest locations", data);
    }
}
