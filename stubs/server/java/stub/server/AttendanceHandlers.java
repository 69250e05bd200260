/*
 * Stand-in for the app's back end: the endpoints of the attendance, expenses, people and performance screens
 * (the notice board and its read flags, the tour advance request, leave balances, leave requests and the
 * holiday calendar; the retailer performance summary; a manager's agents, their tracked day and their
 * latest locations; the attendance summary, work hours and day details computed from the punches, attendance
 * corrections and their approval by the agent's manager; an agent's daily recovery declaration and its report list). Paths, fields and answers follow the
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
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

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
        server.on("POST", "agent_attendance_summary", this::attendanceSummary);
        server.on("POST", "agent_workhour_attendance", this::workHours);
        server.on("POST", "agent_day_attendance", this::dayAttendance);
        server.on("POST", "agentPunchInOutDetails", this::dayAttendance);
        server.on("POST", "attendance_correction", this::correction);
        server.on("POST", "attendancecorrectionreporturl", this::corrections);
        server.on("POST", "updateUserAttendanceCorrectionStatus", this::correctionStatus);
        server.on("POST", "getDashboardDetails", this::employeeSummary);
        server.on("POST", "agentAttendanceReport", this::attendanceReport);
        server.on("POST", "updateAgentAttendanceStatus", this::attendanceStatus);
        server.on("POST", "leave_category", this::leaveCategories);
        server.on("POST", "usersOutletVisitSummayByDate", this::dayTimeline);
        server.on("POST", "userTimeSpentAndOrderInfoByDate", this::outletVisits);
        server.on("POST", "poCallSummaryByDate", this::callSummary);
        server.on("GET", "userMisspunchAndTasksCount/{userId}", this::missedPunches);
        server.on("GET", "userDayStartSummary/{userId}/{date}", this::daySummary);
        server.on("GET", "userDayEndSummary/{userId}/{date}", this::daySummary);
        server.on("POST", "agentRatailerTargetsAchievements", this::monthTargets);
        server.on("POST", "targetsAchievementsLeaderBoard", this::leaderBoard);
        server.on("POST", "updateAdminDetails", this::updateAdmin);
        server.on("POST", "retailerTargetsAchievementsLeaderBoard", this::retailerLeaderBoard);
        server.on("GET", "AgentRecoveryReport/{userId}", this::recoveryReport);
        server.on("POST", "AgentRecoveryReport", this::declareRecovery);
        server.on("POST", "EditAgentRecoveryReport", this::editRecovery);
        server.on("POST", "agentsUnderAsm", this::managerAgents);
        server.on("POST", "AgentRecoveryReports", this::recoveryReports);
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

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    private static String dateTime(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(DATE_TIME);
    }

    /** The agent's in / out pairs of one day: each punch in (type 1) with the punch out that follows it, if any. */
    private List<JsonObject[]> shifts(String agentId, LocalDate date) {
        List<JsonObject[]> shifts = new ArrayList<>();
        for (JsonObject punch : store.where("punches", p -> same(agentId, Store.text(p, "mcId")) && day(p).equals(date))) {
            if (punch.get("type").getAsInt() == 1) {
                shifts.add(new JsonObject[]{punch, null});
            } else if (!shifts.isEmpty() && shifts.get(shifts.size() - 1)[1] == null) {
                shifts.get(shifts.size() - 1)[1] = punch;
            }
        }
        return shifts;
    }

    private static String hours(long millis) {
        return String.format(Locale.ENGLISH, "%d:%02d", millis / 3600000, millis / 60000 % 60);
    }

    /** The days of a month on which the agent punched in, in order. */
    private List<LocalDate> presentDays(String agentId, YearMonth month) {
        return store.where("punches", p -> same(agentId, Store.text(p, "mcId")) && p.get("type").getAsInt() == 1
                && YearMonth.from(day(p)).equals(month)).stream().map(AttendanceHandlers::day).distinct().sorted()
                .collect(Collectors.toList());
    }

    /** One row per month from sMonth/sYear to eMonth/eYear (months 1 to 12): the days the agent punched in. */
    private Object attendanceSummary(StubServer.Request r) {
        String agentId = r.field("agentId");
        if (!known(agentId)) {
            return answer(false, "User ID does not exist", null);
        }
        int from = Integer.parseInt(r.field("sMonth"));
        int to = Integer.parseInt(r.field("eMonth"));
        if (from < 1 || from > 12 || to < 1 || to > 12) {
            return answer(false, "Please select the months", null);
        }
        YearMonth start = YearMonth.of(Integer.parseInt(r.field("sYear")), from);
        YearMonth end = YearMonth.of(Integer.parseInt(r.field("eYear")), to);
        if (end.isBefore(start)) {
            return answer(false, "To month is before from month", null);
        }
        JsonArray data = new JsonArray();
        for (YearMonth month = start; !month.isAfter(end); month = month.plusMonths(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("month", month.getMonthValue());
            item.addProperty("year", month.getYear());
            item.addProperty("monthYear", month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
            item.addProperty("present", (double) presentDays(agentId, month).size());
            data.add(item);
        }
        return answer(true, "Attendance summary", data);
    }

    /** One row per day of the month the agent punched in: first punch in, last punch out, the hours worked. */
    private Object workHours(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        int month = Integer.parseInt(r.field("month"));
        if (user == null || month < 1 || month > 12) {
            return answer(false, user == null ? "User ID does not exist" : "Please select the month", null);
        }
        JsonArray data = new JsonArray();
        for (LocalDate date : presentDays(agentId, YearMonth.of(Integer.parseInt(r.field("year")), month))) {
            List<JsonObject[]> shifts = shifts(agentId, date);
            JsonObject in = shifts.get(0)[0];
            JsonObject out = shifts.get(shifts.size() - 1)[1];
            long worked = 0;
            for (JsonObject[] shift : shifts) {
                worked += shift[1] == null ? 0 : shift[1].get("createdAt").getAsLong() - shift[0].get("createdAt").getAsLong();
            }
            JsonObject item = new JsonObject();
            item.addProperty("agentId", agentId);
            item.addProperty("agentName", Store.text(user, "profile.mc_Name"));
            item.addProperty("attedanceType", "Present");
            item.addProperty("punchInDate", date.toString());
            item.addProperty("punchInTime", dateTime(in.get("createdAt").getAsLong()).substring(11));
            item.add("punchInDateTime", in.get("createdAt"));
            item.add("punchInLocation", in.get("location"));
            if (out != null) {
                item.addProperty("punchOutDate", day(out).toString());
                item.addProperty("punchOutTime", dateTime(out.get("createdAt").getAsLong()).substring(11));
                item.add("punchOutDateTime", out.get("createdAt"));
                item.add("punchOutType", out.get("type"));
                item.add("punchOutLocation", out.get("location"));
            }
            item.addProperty("totalWorkingTime", worked);
            item.addProperty("workingHours", hours(worked));
            data.add(item);
        }
        return answer(true, data.isEmpty() ? "No attendance in this month" : "Work hours", data);
    }

    /** The agent's correction of a day ("atdDateValue" yyyy-MM-dd), or null. */
    private JsonObject correctionOf(String agentId, LocalDate date) {
        List<JsonObject> found = store.where("corrections", c -> same(agentId, Store.text(c, "agentId"))
                && date.equals(date(Store.text(c, "atdDateValue"))));
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The agent's punches of a day ("atdDate"), one row per in / out pair, with the day's correction status (0: none). */
    private Object dayAttendance(StubServer.Request r) {
        String agentId = r.field("agentId");
        if (!known(agentId)) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate date = date(r.field("atdDate"));
        JsonObject correction = correctionOf(agentId, date);
        JsonArray data = new JsonArray();
        for (JsonObject[] shift : shifts(agentId, date)) {
            JsonObject in = shift[0];
            JsonObject out = shift[1];
            JsonObject item = new JsonObject();
            item.addProperty("attedanceType", "Present");
            item.add("latitude", in.get("latitude"));
            item.add("langitude", in.get("langitude"));
            item.add("imagePath", in.get("imageURL"));
            item.add("remarks", in.get("remarks"));
            item.add("punchInRemarks", in.get("remarks"));
            item.addProperty("punchInTime", dateTime(in.get("createdAt").getAsLong()));
            item.add("punchInDateTime", in.get("createdAt"));
            item.add("punchInLocation", in.get("location"));
            if (out != null) {
                long worked = out.get("createdAt").getAsLong() - in.get("createdAt").getAsLong();
                item.addProperty("punchOutTime", dateTime(out.get("createdAt").getAsLong()));
                item.add("punchOutLocation", out.get("location"));
                item.add("punchOutType", out.get("type"));
                item.add("punchOutRemarks", out.get("remarks"));
                item.addProperty("workingTime", worked);
                item.addProperty("workingHours", hours(worked));
            }
            item.addProperty("atdCorrectionStatus", correction == null ? 0 : correction.get("correctionStatus").getAsInt());
            data.add(item);
        }
        return answer(true, data.isEmpty() ? "No attendance on this day" : "Day attendance", data);
    }

    /** An agent's correction of a day's punches, kept as applied (correctionStatus 1; 5 approved, 9 rejected). */
    private Object correction(StubServer.Request r) {
        JsonObject model = r.body();
        String agentId = r.field("agentId");
        if (!known(agentId)) {
            return answer(false, "User ID does not exist", null);
        }
        if (correctionOf(agentId, date(r.field("atdDateValue"))) != null) {
            return answer(false, "Correction already applied for this date", null);
        }
        JsonObject kept = model.deepCopy();
        kept.addProperty("correctionStatus", 1);
        return answer(true, "Attendance correction applied", store.add("corrections", kept));
    }

    private static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A time as the correction form writes it ("dd-MM-yyyy hh:mm a") in epoch millis, or null. */
    private static Long timeMillis(String text) {
        try {
            return java.time.LocalDateTime.parse(text, DATE_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The list's status of a correction: 0 waiting for the manager, 1 approved, 2 rejected. */
    private static final java.util.Map<Integer, Integer> LIST_STATUS = java.util.Map.of(1, 0, 5, 1, 9, 2);

    /**
     * The corrections of the manager's (agentId) agents in the given correctionStatus (1 applied, 5 approved,
     * 9 rejected) whose day falls between fromDate and toDate.
     */
    private Object corrections(StubServer.Request r) {
        LocalDate from = date(r.field("fromDate"));
        LocalDate to = date(r.field("toDate"));
        int status = Integer.parseInt(r.field("status"));
        JsonArray data = new JsonArray();
        for (JsonObject agent : agentsOf(r.field("agentId"))) {
            String agentId = Store.text(agent, "profile.mc_Id");
            for (JsonObject c : store.where("corrections", c -> same(agentId, Store.text(c, "agentId"))
                    && c.get("correctionStatus").getAsInt() == status)) {
                LocalDate date = date(Store.text(c, "atdDateValue"));
                if (!date.isBefore(from) && !date.isAfter(to)) {
                    JsonObject item = c.deepCopy();
                    item.addProperty("agentName", Store.text(agent, "profile.mc_Name"));
                    item.addProperty("atdDate", millis(date));
                    item.addProperty("punchInTime", timeMillis(Store.text(c, "punchInTimeValue")));
                    item.addProperty("punchoutTime", timeMillis(Store.text(c, "punchoutTimeValue")));
                    item.add("requestDate", c.get("createdAt"));
                    item.addProperty("status", LIST_STATUS.get(status));
                    data.add(item);
                }
            }
        }
        return answer(true, data.isEmpty() ? "No corrections" : "Attendance corrections", data);
    }

    /** The manager's answer to a correction: 1 approves it, 2 rejects it. */
    private Object correctionStatus(StubServer.Request r) {
        JsonObject c = store.find("corrections", "id", r.field("correctionId"));
        if (c == null) {
            return answer(false, "Correction not found", null);
        }
        String status = r.field("status");
        if (!"1".equals(status) && !"2".equals(status)) {
            return answer(false, "Unknown correction status", null);
        }
        c.addProperty("correctionStatus", "1".equals(status) ? 5 : 9);
        c.addProperty("approveDate", System.currentTimeMillis());
        return answer(true, "1".equals(status) ? "Attendance correction approved" : "Attendance correction rejected",
                c.get("id").getAsInt());
    }

    /** Metres an agent's device travelled on a day, from the points it sent. */
    private double travelled(String agentId, LocalDate date) {
        double metres = 0;
        JsonObject previous = null;
        for (JsonObject point : store.where("locations", l -> same(agentId, Store.text(l, "mcId")) && day(l).equals(date))) {
            if (previous != null) {
                metres += metres(previous.get("latitude").getAsDouble(), previous.get("langitude").getAsDouble(),
                        point.get("latitude").getAsDouble(), point.get("langitude").getAsDouble());
            }
            previous = point;
        }
        return metres;
    }

    /** A manager's team on a day: how many agents punched in and the metres they travelled, in all and by office (city). */
    private Object employeeSummary(StubServer.Request r) {
        String userId = r.field("userId");
        if (!known(userId)) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate date = date(r.field("fromDate"));
        JsonObject total = new JsonObject();
        int present = 0;
        double distance = 0;
        java.util.Map<String, JsonArray> offices = new java.util.TreeMap<>();
        List<JsonObject> agents = agentsOf(userId);
        for (JsonObject agent : agents) {
            String agentId = Store.text(agent, "profile.mc_Id");
            boolean in = !shifts(agentId, date).isEmpty();
            double metres = travelled(agentId, date);
            present += in ? 1 : 0;
            distance += metres;
            JsonObject item = new JsonObject();
            item.addProperty("agentName", Store.text(agent, "profile.mc_Name"));
            item.addProperty("attendanceStatus", in ? "Present" : "Absent");
            item.addProperty("presentCount", in ? 1 : 0);
            item.addProperty("totalEmployeesCount", 1);
            item.addProperty("completedTasksCount", 0);
            item.addProperty("totalTasksCount", 0);
            item.addProperty("expenseClaimedAmount", 0.0);
            item.addProperty("totalDistTravelled", metres / 1000);
            offices.computeIfAbsent(Store.text(agent, "profile.cityName"), city -> new JsonArray()).add(item);
        }
        total.addProperty("presentCount", present);
        total.addProperty("totalEmployeesCount", agents.size());
        total.addProperty("completedTasksCount", 0);
        total.addProperty("totalTasksCount", 0);
        total.addProperty("expenseClaimedAmount", 0.0);
        total.addProperty("totalDistTravelled", distance / 1000);
        JsonArray officeWise = new JsonArray();
        offices.forEach((name, rows) -> {
            JsonObject office = new JsonObject();
            office.addProperty("officeName", name);
            office.add("officeData", rows);
            officeWise.add(office);
        });
        JsonObject data = new JsonObject();
        data.add("dashboardByAdmin", total);
        data.add("officeWiseCount", officeWise);
        return answer(true, "Employee summary", data);
    }

    /**
     * Attendance between fromDate and toDate: for type 1 every agent of the manager agentId, else the agent agentId;
     * each with the days in the range, the days punched in and one entry per day ("P" present, "A" absent).
     */
    private Object attendanceReport(StubServer.Request r) {
        String agentId = r.field("agentId");
        LocalDate from = date(r.field("fromDate"));
        LocalDate to = date(r.field("toDate"));
        List<JsonObject> agents = "1".equals(r.field("type")) ? agentsOf(agentId)
                : store.where("users", u -> same(agentId, Store.text(u, "profile.mc_Id")));
        JsonArray data = new JsonArray();
        for (JsonObject agent : agents) {
            String id = Store.text(agent, "profile.mc_Id");
            JsonArray days = new JsonArray();
            int present = 0;
            for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
                LocalDate on = date;
                List<JsonObject> set = store.where("attendanceStatus", a -> same(id, Store.text(a, "agentId"))
                        && on.equals(date(Store.text(a, "atdDate"))));
                int status = set.isEmpty() ? (shifts(id, date).isEmpty() ? 0 : 1) : set.get(set.size() - 1).get("status").getAsInt();
                present += status == 1 ? 1 : 0;
                JsonObject day = new JsonObject();
                day.addProperty("atdDate", millis(date));
                day.addProperty("atdType", STATUS_TYPES.getOrDefault(status, "A"));
                days.add(day);
            }
            JsonObject item = new JsonObject();
            item.addProperty("mcId", id);
            item.addProperty("mcName", Store.text(agent, "profile.mc_Name"));
            item.addProperty("designation", Store.text(agent, "profile.designation"));
            item.addProperty("cityName", Store.text(agent, "profile.cityName"));
            item.addProperty("reportingManager", Store.text(agent, "profile.asmId"));
            item.addProperty("totalDays", days.size());
            item.addProperty("presentDays", (double) present);
            item.addProperty("fullDaysCount", present);
            item.addProperty("halfDaysCount", 0);
            item.addProperty("leavesCount", 0);
            item.addProperty("holidaysCount", 0);
            item.addProperty("weekOffDays", 0);
            item.add("atdDateAndAtdTypeList", days);
            data.add(item);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No agents" : "Attendance report", data);
    }

    /** The day types of the statuses a manager sets: present, absent, half day, leave, holiday, week off. */
    private static final java.util.Map<Integer, String> STATUS_TYPES = java.util.Map.of(1, "P", 0, "A", 2, "HD", 3, "L", 8, "H", 9, "WO");

    /** A manager's change of an agent's day (status as STATUS_TYPES), which the attendance report then shows. */
    private Object attendanceStatus(StubServer.Request r) {
        JsonObject model = r.body();
        if (!known(r.field("agentId"))) {
            return answer(false, "User ID does not exist", null);
        }
        if (!STATUS_TYPES.containsKey(model.get("status").getAsInt())) {
            return answer(false, "Unknown attendance status", null);
        }
        return answer(true, "Attendance status updated", store.add("attendanceStatus", model.deepCopy()));
    }

    /** The leave types of the agent's admin, as id and name. */
    private Object leaveCategories(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject type : store.where("leaveTypes",
                t -> Store.text(t, "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId")))) {
            JsonObject item = new JsonObject();
            item.add("id", type.get("leaveTypeId"));
            item.add("name", type.get("leaveType"));
            data.add(item);
        }
        return answer(true, "Leave types", data);
    }

    /** The user's day (fromDate): first punch in, last punch out and the hours worked, when the user punched in. */
    private Object dayTimeline(StubServer.Request r) {
        String userId = r.field("userId");
        JsonObject user = store.find("users", "profile.mc_Id", userId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate date = date(r.field("fromDate"));
        List<JsonObject[]> shifts = shifts(userId, date);
        JsonArray data = new JsonArray();
        if (!shifts.isEmpty()) {
            JsonObject out = shifts.get(shifts.size() - 1)[1];
            long worked = 0;
            for (JsonObject[] shift : shifts) {
                worked += shift[1] == null ? 0 : shift[1].get("createdAt").getAsLong() - shift[0].get("createdAt").getAsLong();
            }
            JsonObject item = new JsonObject();
            item.addProperty("userId", userId);
            item.addProperty("userName", Store.text(user, "profile.mc_Name"));
            item.addProperty("reportDate", millis(date));
            item.add("punchinTime", shifts.get(0)[0].get("createdAt"));
            item.addProperty("punchoutTime", out == null ? 0 : out.get("createdAt").getAsLong());
            item.addProperty("totalWorkingHours", hours(worked));
            item.addProperty("atdStatus", "Present");
            data.add(item);
        }
        return answer(true, data.isEmpty() ? "No visits on this day" : "Day timeline", data);
    }

    /** The outlets the user reported a meeting at on the day (fromDate), in order, with the order value reported. */
    private Object outletVisits(StubServer.Request r) {
        String userId = r.field("userId");
        JsonObject user = store.find("users", "profile.mc_Id", userId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate date = date(r.field("fromDate"));
        JsonArray data = new JsonArray();
        for (JsonObject report : store.where("meetingOutcomeReports", m -> day(m).equals(date)
                && (same(userId, Store.text(m, "agentId")) || same(userId, Store.text(m, "userId"))))) {
            String order = Store.text(report, "orderValue");
            JsonObject item = new JsonObject();
            item.addProperty("userId", userId);
            item.addProperty("userName", Store.text(user, "profile.mc_Name"));
            item.add("startTime", report.get("createdAt"));
            item.addProperty("outletId", Store.text(report, "outletId"));
            item.addProperty("outletName", Store.text(report, "outletName"));
            item.addProperty("amount", order == null || order.isEmpty() ? 0 : Double.parseDouble(order));
            item.addProperty("noSaleReason", order == null || order.isEmpty() ? Store.text(report, "meetingOutcome") : "");
            data.add(item);
        }
        return answer(true, data.isEmpty() ? "No visits on this day" : "Outlet visits", data);
    }

    /**
     * The user's calls of the day (fromDate): planned = the user's outlets, made = outlets reported a meeting at,
     * productive = those with an order, with the order amount.
     */
    private Object callSummary(StubServer.Request r) {
        String userId = r.field("userId");
        if (!known(userId)) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate date = date(r.field("fromDate"));
        Set<String> made = new HashSet<>();
        Set<String> productive = new HashSet<>();
        double amount = 0;
        for (JsonObject report : store.where("meetingOutcomeReports", m -> day(m).equals(date)
                && (same(userId, Store.text(m, "agentId")) || same(userId, Store.text(m, "userId"))))) {
            made.add(Store.text(report, "outletId"));
            String order = Store.text(report, "orderValue");
            if (order != null && !order.isEmpty() && Double.parseDouble(order) > 0) {
                productive.add(Store.text(report, "outletId"));
                amount += Double.parseDouble(order);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("callPlan", store.where("outlets", o -> same(userId, Store.text(o, "agentId"))).size());
        data.addProperty("callMade", made.size());
        data.addProperty("callProductive", productive.size());
        data.addProperty("productivityPer", made.isEmpty() ? 0 : productive.size() * 100.0 / made.size());
        data.addProperty("amount", amount);
        return answer(true, "Call summary", data);
    }

    /** The days of this month before today on which the user punched in and never out. */
    private Object missedPunches(StubServer.Request r) {
        String userId = r.field("userId");
        if (!known(userId)) {
            return answer(false, "User ID does not exist", null);
        }
        int missed = 0;
        for (LocalDate date : presentDays(userId, YearMonth.now())) {
            List<JsonObject[]> shifts = shifts(userId, date);
            if (date.isBefore(LocalDate.now()) && shifts.get(shifts.size() - 1)[1] == null) {
                missed++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("missPunchCount", missed);
        return answer(true, "Missed punches", data);
    }

    /**
     * The user's day (date): the plan (the user's first route, approved by the user's manager), the month's targets
     * from the profile, and the calls of the day (the user's outlets, those reported a meeting at, with an order).
     */
    private Object daySummary(StubServer.Request r) {
        String userId = r.field("userId");
        JsonObject user = store.find("users", "profile.mc_Id", userId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        LocalDate date = date(r.field("date"));
        JsonObject data = new JsonObject();
        List<JsonObject> routes = store.where("routes", route -> same(userId, Store.text(route, "agentId")));
        if (!routes.isEmpty()) {
            JsonObject plan = new JsonObject();
            plan.addProperty("agentId", userId);
            plan.addProperty("agentName", Store.text(user, "profile.mc_Name"));
            plan.addProperty("planDate", millis(date));
            plan.add("routeId", routes.get(0).get("routeId"));
            plan.add("routeName", routes.get(0).get("routeName"));
            plan.addProperty("managerId", Store.text(user, "profile.asmId"));
            plan.addProperty("managerName", Store.text(user, "profile.asmName"));
            data.add("tourPaln", plan);
        }
        JsonObject target = new JsonObject();
        target.addProperty("agentId", userId);
        target.addProperty("month", date.getMonthValue());
        target.addProperty("year", date.getYear());
        target.addProperty("targetAmount", user.getAsJsonObject("profile").get("actualTarget").getAsInt());
        target.addProperty("achievedAmount", user.getAsJsonObject("profile").get("achievedTarget").getAsDouble());
        data.add("targetAchievement", target);
        Set<String> made = new HashSet<>();
        Set<String> productive = new HashSet<>();
        for (JsonObject report : store.where("meetingOutcomeReports", m -> day(m).equals(date)
                && (same(userId, Store.text(m, "agentId")) || same(userId, Store.text(m, "userId"))))) {
            made.add(Store.text(report, "outletId"));
            String order = Store.text(report, "orderValue");
            if (order != null && !order.isEmpty() && Double.parseDouble(order) > 0) {
                productive.add(Store.text(report, "outletId"));
            }
        }
        data.addProperty("totalCalls", store.where("outlets", o -> same(userId, Store.text(o, "agentId"))).size());
        data.addProperty("totalCallsMade", made.size());
        data.addProperty("productiveCalls", productive.size());
        data.addProperty("productivityPer", made.isEmpty() ? 0 : productive.size() * 100 / made.size());
        return answer(true, "Day summary", data);
    }

    /**
     * The agent's month (month 1 to 12, year): the value target from the profile against the orders reported that
     * month, its share, the average a day so far and the average a day still needed; outlets on-boarded that month.
     */
    private Object monthTargets(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        YearMonth month = YearMonth.of(Integer.parseInt(r.field("year")), Integer.parseInt(r.field("month")));
        double achieved = 0;
        for (JsonObject report : store.where("meetingOutcomeReports", m -> YearMonth.from(day(m)).equals(month)
                && (same(agentId, Store.text(m, "agentId")) || same(agentId, Store.text(m, "userId"))))) {
            String order = Store.text(report, "orderValue");
            achieved += order == null || order.isEmpty() ? 0 : Double.parseDouble(order);
        }
        double target = user.getAsJsonObject("profile").get("actualTarget").getAsDouble();
        LocalDate today = LocalDate.now();
        int elapsed = month.equals(YearMonth.from(today)) ? today.getDayOfMonth() : month.lengthOfMonth();
        int left = month.lengthOfMonth() - elapsed + 1;
        JsonObject item = new JsonObject();
        item.addProperty("agentId", agentId);
        item.addProperty("agentName", Store.text(user, "profile.mc_Name"));
        item.addProperty("month", month.getMonthValue());
        item.addProperty("year", month.getYear());
        item.addProperty("targetAmount", target);
        item.addProperty("achievedAmount", achieved);
        item.addProperty("valueMtdPerc", target == 0 ? 0 : achieved * 100 / target);
        item.addProperty("valueMtdAvgPerDay", achieved / elapsed);
        item.addProperty("valueReqAvgPerDay", Math.max(0, target - achieved) / left);
        item.addProperty("achievedOnBoardingCount", store.where("outlets", o -> same(agentId, Store.text(o, "agentId"))
                && o.has("createdAt") && YearMonth.from(day(o)).equals(month)).size());
        JsonArray data = new JsonArray();
        data.add(item);
        return answer(true, "Targets and achievements", data);
    }

    /** The active users of the agent's admin for a month (1 to 12), best first: the orders they reported against their profile's target. */
    private Object leaderBoard(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        int monthValue = Integer.parseInt(r.field("month"));
        if (user == null || monthValue < 1 || monthValue > 12) {
            return answer(false, user == null ? "User ID does not exist" : "Please select the month", null);
        }
        YearMonth month = YearMonth.of(Integer.parseInt(r.field("year")), monthValue);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : store.where("users", u -> u.get("active").getAsBoolean()
                && same(Store.text(user, "profile.parentId"), Store.text(u, "profile.parentId")))) {
            String id = Store.text(member, "profile.mc_Id");
            double achieved = 0;
            for (JsonObject report : store.where("meetingOutcomeReports", m -> YearMonth.from(day(m)).equals(month)
                    && (same(id, Store.text(m, "agentId")) || same(id, Store.text(m, "userId"))))) {
                String order = Store.text(report, "orderValue");
                achieved += order == null || order.isEmpty() ? 0 : Double.parseDouble(order);
            }
            int target = member.getAsJsonObject("profile").get("actualTarget").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("mcId", id);
            row.addProperty("mcName", Store.text(member, "profile.mc_Name"));
            row.addProperty("target", target);
            row.addProperty("achieved", (int) achieved);
            row.addProperty("achievedPercentage", target == 0 ? 0 : achieved * 100 / target);
            row.addProperty("month", monthValue);
            row.addProperty("year", month.getYear());
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble((JsonObject row) -> row.get("achievedPercentage").getAsDouble()).reversed());
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return answer(true, "Leaderboard", data);
    }

    /** A super admin's change of a user's details: the profile keeps the new name, company, app name, contact and address. */
    private Object updateAdmin(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("userId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject profile = user.getAsJsonObject("profile");
        String[][] fields = {{"userName", "mc_Name"}, {"userLastName", "mcLastName"}, {"companyName", "companyName"},
                {"appName", "appName"}, {"contactNumber", "mobileNumber"}, {"emailId", "emailId"}, {"gstIn", "gstIn"},
                {"address", "address"}, {"location", "location"}, {"phonedetailsPerLT", "phonedetailsPerLT"}};
        for (String[] field : fields) {
            if (r.body().has(field[0])) {
                profile.add(field[1], r.body().get(field[0]));
            }
        }
        return answer(true, "Details are updated", user.has("id") ? user.get("id").getAsInt() : 0);
    }

    /**
     * The retailer leaderboard of the agent's admin for a month (1 to 12), best first: by order amount against the
     * profile's target, and by outlets on-boarded; no SKU or RU-factor targets are held, so those rankings are empty.
     */
    private Object retailerLeaderBoard(StubServer.Request r) {
        Object board = leaderBoard(r);
        @SuppressWarnings("unchecked")
        java.util.Map<String, Object> answer = (java.util.Map<String, Object>) board;
        if (!Boolean.TRUE.equals(answer.get("status"))) {
            return board;
        }
        YearMonth month = YearMonth.of(Integer.parseInt(r.field("year")), Integer.parseInt(r.field("month")));
        JsonArray amountWise = new JsonArray();
        List<JsonObject> onBoarded = new ArrayList<>();
        for (JsonElement element : (JsonArray) answer.get("data")) {
            JsonObject row = element.getAsJsonObject();
            String id = Store.text(row, "mcId");
            JsonObject amount = new JsonObject();
            amount.addProperty("agentId", id);
            amount.add("agentName", row.get("mcName"));
            amount.add("targetSku", row.get("target"));
            amount.add("achievedSku", row.get("achieved"));
            amount.add("achievedPer", row.get("achievedPercentage"));
            amountWise.add(amount);
            JsonObject outlets = new JsonObject();
            outlets.addProperty("agentId", id);
            outlets.add("agentName", row.get("mcName"));
            outlets.addProperty("achievedSku", store.where("outlets", o -> same(id, Store.text(o, "agentId"))
                    && o.has("createdAt") && YearMonth.from(day(o)).equals(month)).size());
            onBoarded.add(outlets);
        }
        onBoarded.sort(Comparator.comparingDouble((JsonObject row) -> row.get("achievedSku").getAsDouble()).reversed());
        JsonArray obCountWise = new JsonArray();
        onBoarded.forEach(obCountWise::add);
        JsonObject data = new JsonObject();
        data.add("skuWise", new JsonArray());
        data.add("amountWise", amountWise);
        data.add("ruFactorWise", new JsonArray());
        data.add("obCountWise", obCountWise);
        return answer(true, "Leaderboard", data);
    }

    /** Recovery declarations stand until 14:00; after it the day's report is completed. */
    private static final int RECOVERY_LOCK_HOUR = 14;

    /** The agent's recovery report of today (null before the first declaration) and the lock time. */
    private Object recoveryReport(StubServer.Request r) {
        String userId = r.field("userId");
        if (!known(userId)) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject data = new JsonObject();
        data.add("report", store.where("recoveryReports", o -> same(userId, Store.text(o, "agentId"))
                && day(o).equals(LocalDate.now())).stream().findFirst().orElse(null));
        data.addProperty("lockHours", RECOVERY_LOCK_HOUR);
        data.addProperty("lockMinutes", 0);
        return answer(true, "Recovery report", data);
    }

    /** The agent's first recovery declaration of the day, kept as the day's report. */
    private Object declareRecovery(StubServer.Request r) {
        String agentId = r.field("agentId");
        if (!known(agentId)) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject report = r.body().deepCopy();
        report.addProperty("agentName", Store.text(store.find("users", "profile.mc_Id", agentId), "profile.mc_Name"));
        report.addProperty("reportDate", System.currentTimeMillis());
        report.addProperty("vistCustomersCountCompletion", 0);
        report.addProperty("amountCompletion", 0);
        report.addProperty("status", 0);
        return answer(true, "Report submitted", store.add("recoveryReports", report));
    }

    /** Updates a held recovery report with the declaration or completion figures sent. */
    private Object editRecovery(StubServer.Request r) {
        JsonObject sent = r.body();
        JsonObject report = store.find("recoveryReports", "id", Store.text(sent, "id"));
        if (report == null) {
            return answer(false, "Report does not exist", null);
        }
        sent.entrySet().forEach(e -> report.add(e.getKey(), e.getValue()));
        report.addProperty("updateTime", System.currentTimeMillis());
        return answer(true, "Report updated", report.get("id").getAsInt());
    }

    /** The agent's recovery reports of the days between the two dates, oldest first. */
    private Object recoveryReports(StubServer.Request r) {
        String userId = r.field("userId");
        LocalDate from = date(r.field("fromDate"));
        LocalDate to = date(r.field("toDate"));
        JsonArray data = new JsonArray();
        store.where("recoveryReports", o -> same(userId, Store.text(o, "agentId"))
                && !day(o).isBefore(from) && !day(o).isAfter(to)).forEach(data::add);
        return answer(data.size() > 0, data.size() > 0 ? "Recovery reports" : "No reports", data);
    }
}
