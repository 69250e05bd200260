/*
 * Stand-in for the app's back end: the FMCG dashboards' loads (FMCGDashboardViewModel through
 * repository.DashboardRepository). A manager's team is the users whose profile names him as asmId (a user with no
 * team stands for himself); each member's day (present or not, visits planned and made, productive visits, orders,
 * sales and sales target, new outlets, the outlets visited with check-in and out) comes from fmcg-dashboard-seed.json
 * ("fmcgMemberDays"). Every answer sums the team's days from fromDate to toDate of the request (dates "yyyy-M-d"; a date
 * missing or unreadable: the month to date), status and the rows under "data".
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class FmcgDashboardHandlers implements StubServer.Endpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("fmcg-dashboard-seed.json");
        server.on("POST", "fmcgTeamDetails", this::team);
        server.on("POST", "fmcgTeamCounts", this::counts);
        server.on("POST", "fmcgSalesSummary", this::sales);
        server.on("POST", "fmcgTeamStats", this::stats);
        server.on("POST", "fmcgExecutives", this::executives);
        server.on("POST", "fmcgTargetSummary", this::targetSummary);
        server.on("POST", "fmcgStoreData", this::storeData);
        server.on("POST", "fmcgCategoryData", this::rates);
        server.on("POST", "fmcgProductData", this::monthToDate);
        server.on("POST", "fmcgChannelData", this::visitsAgainstTarget);
        server.on("POST", "fmcgMonthlyData", this::visitsByDate);
        server.on("POST", "fmcgSummary", this::summary);
    }

    private List<JsonObject> members(String managerId) {
        return store.where("users", u -> managerId != null && managerId.equals(Store.text(u, "profile.asmId")));
    }

    private Set<String> memberIds(String managerId) {
        Set<String> ids = new HashSet<>();
        members(managerId).forEach(u -> ids.add(Store.text(u, "profile.mc_Id")));
        if (ids.isEmpty() && managerId != null) {
            ids.add(managerId);
        }
        return ids;
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The team's days between from and to (both included); none when either date is unreadable. */
    private List<JsonObject> days(Set<String> team, LocalDate from, LocalDate to) {
        return store.where("fmcgMemberDays", d -> {
            LocalDate date = day(Store.text(d, "date"));
            return team.contains(Store.text(d, "mcId")) && date != null && !date.isBefore(from) && !date.isAfter(to);
        });
    }

    private static LocalDate to(StubServer.Request r) {
        LocalDate to = day(String.valueOf(r.field("toDate")));
        return to == null ? LocalDate.now() : to;
    }

    private static LocalDate from(StubServer.Request r) {
        LocalDate from = day(String.valueOf(r.field("fromDate")));
        return from == null ? to(r).withDayOfMonth(1) : from;
    }

    private List<JsonObject> days(StubServer.Request r) {
        return days(memberIds(r.field("mcId")), from(r), to(r));
    }

    private static int sum(List<JsonObject> days, String key) {
        return (int) sumOf(days, key);
    }

    private static double sumOf(List<JsonObject> days, String key) {
        double total = 0;
        for (JsonObject d : days) {
            total += d.get(key).getAsDouble();
        }
        return total;
    }

    private static boolean present(JsonObject day) {
        return day.get("present").getAsBoolean();
    }

    private static double percent(int part, int whole) {
        return whole > 0 ? part * 100.0 / whole : 0;
    }

    private static Object rows(Map<String, Object> row) {
        return answer(true, "FMCG dashboard", List.of(row));
    }

    /** The manager's team: each member's id and name. */
    private Object team(StubServer.Request r) {
        List<Map<String, Object>> team = new ArrayList<>();
        for (JsonObject user : members(r.field("mcId"))) {
            team.add(Map.of("teamId", Store.text(user, "profile.mc_Id"), "teamName", Store.text(user, "profile.mc_Name")));
        }
        return answer(true, "Team", team);
    }

    /** The team's size and how many of it were present on a day of the range. */
    private Object counts(StubServer.Request r) {
        Set<String> active = new HashSet<>();
        days(r).stream().filter(FmcgDashboardHandlers::present).forEach(d -> active.add(Store.text(d, "mcId")));
        return rows(Map.of("totalCount", memberIds(r.field("mcId")).size(), "activeCount", active.size()));
    }

    /** Orders, new outlets, visits and sales of the range, and the team's outlets visited of all its outlets. */
    private Object sales(StubServer.Request r) {
        List<JsonObject> days = days(r);
        Set<String> covered = new HashSet<>();
        for (JsonObject d : days) {
            for (JsonElement visit : d.getAsJsonArray("visitsMade")) {
                covered.add(Store.text(visit.getAsJsonObject(), "outletId"));
            }
        }
        Set<String> team = memberIds(r.field("mcId"));
        int outlets = store.where("outlets", o -> team.contains(Store.text(o, "agentId"))).size();
        return rows(Map.of("totalOrders", sum(days, "orders"), "newOutlets", sum(days, "newOutlets"),
                "totalVisits", sum(days, "visits"), "productiveVisits", sum(days, "productiveVisits"),
                "totalSales", sumOf(days, "sales"), "coveredOutlets", covered.size(), "totalOutlets", outlets));
    }

    /** Visits planned (target) and made (achieved), the rest pending, with the orders and sales of the range. */
    private Object stats(StubServer.Request r) {
        List<JsonObject> days = days(r);
        int target = sum(days, "plannedVisits");
        int achieved = sum(days, "visits");
        return rows(Map.of("achievementPercent", percent(achieved, target), "targetCount", target,
                "achievedCount", achieved, "pendingCount", Math.max(0, target - achieved),
                "orderCount", sum(days, "orders"), "salesValue", sumOf(days, "sales")));
    }

    private static int presentMembers(List<JsonObject> days) {
        Set<String> present = new HashSet<>();
        days.stream().filter(FmcgDashboardHandlers::present).forEach(d -> present.add(Store.text(d, "mcId")));
        return present.size();
    }

    /** Members present in the range of the team, against the share present in the period of as many days before it. */
    private Object executives(StubServer.Request r) {
        Set<String> team = memberIds(r.field("mcId"));
        LocalDate from = from(r);
        LocalDate to = to(r);
        int present = presentMembers(days(team, from, to));
        long length = ChronoUnit.DAYS.between(from, to) + 1;
        double previous = percent(presentMembers(days(team, from.minusDays(length), from.minusDays(1))), team.size());
        return rows(Map.of("presentCount", present, "executiveCount", team.size(),
                "presentPercent", percent(present, team.size()), "previousPercent", previous));
    }

    /** Days present of the team's days, days with visits of the days present, days on target of the days present. */
    private Object targetSummary(StubServer.Request r) {
        List<JsonObject> days = days(r);
        int present = 0;
        int visited = 0;
        int onTarget = 0;
        for (JsonObject d : days) {
            if (present(d)) {
                present++;
                visited += d.get("visits").getAsInt() > 0 ? 1 : 0;
                onTarget += d.get("visits").getAsInt() >= d.get("plannedVisits").getAsInt() ? 1 : 0;
            }
        }
        return rows(Map.of("presentPercent", percent(present, days.size()), "presentCount", present,
                "totalDays", days.size(), "visitPercent", percent(visited, present), "visitDays", visited,
                "visitTotalDays", present, "targetPercent", percent(onTarget, present), "targetDays", onTarget,
                "targetTotalDays", present));
    }

    private static double lakh(double rupees) {
        return rupees / 100000;
    }

    /** The sales of each member: orders (quantity) and sales in lakh (equivalent quantity). */
    private Object storeData(StubServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<JsonObject> days = days(r);
        for (String member : memberIds(r.field("mcId"))) {
            List<JsonObject> own = days.stream().filter(d -> member.equals(Store.text(d, "mcId"))).toList();
            rows.add(Map.of("quantity", (double) sum(own, "orders"), "eqQuantity", lakh(sumOf(own, "sales"))));
        }
        return answer(true, "Sales", rows);
    }

    /**
     * Average daily sales (lakh), visits and productive visits of the days recorded, against the daily target, and the
     * daily rate the rest of the range needs to reach it.
     */
    private Object rates(StubServer.Request r) {
        List<JsonObject> days = days(r);
        LocalDate to = to(r);
        long left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), to));
        Map<String, Object> row = new HashMap<>();
        String[][] kinds = {{"sales", "salesTarget"}, {"visits", "plannedVisits"}, {"productiveVisits", "plannedVisits"}};
        for (int k = 0; k < kinds.length; k++) {
            double made = sumOf(days, kinds[k][0]);
            double target = sumOf(days, kinds[k][1]);
            double scale = k == 0 ? 100000 : 1;
            int n = Math.max(1, days.size());
            row.put("rate" + (k + 1), made / scale / n);
            row.put("targetRate" + (k + 1), target / scale / n);
            row.put("requiredRate" + (k + 1), left > 0 ? Math.max(0, target - made) / scale / left : 0);
        }
        return rows(row);
    }

    /** Sales of the range in lakh against the sales target, days elapsed of the range, visits made of the planned. */
    private Object monthToDate(StubServer.Request r) {
        List<JsonObject> days = days(r);
        LocalDate from = from(r);
        LocalDate to = to(r);
        LocalDate last = to.isAfter(LocalDate.now()) ? LocalDate.now() : to;
        return rows(Map.of("salesValue", lakh(sumOf(days, "sales")), "targetValue", lakh(sumOf(days, "salesTarget")),
                "targetMultiplier", 1, "elapsedDays", (double) Math.max(0, ChronoUnit.DAYS.between(from, last) + 1),
                "totalDays", (double) (ChronoUnit.DAYS.between(from, to) + 1),
                "targetCount", sum(days, "plannedVisits"), "achievedCount", sum(days, "visits")));
    }

    /** Visits made against planned: of the range, and of its last day (today's) against the range's (month's). */
    private Object visitsAgainstTarget(StubServer.Request r) {
        List<JsonObject> days = days(r);
        String last = to(r).format(DAY);
        List<JsonObject> today = days.stream().filter(d -> last.equals(day(Store.text(d, "date")).format(DAY))).toList();
        return rows(Map.of("target", sum(days, "plannedVisits"), "achieved", sum(days, "visits"),
                "todayCount", sum(today, "visits"), "todayTarget", sum(today, "plannedVisits"),
                "monthCount", sum(days, "visits"), "monthTarget", sum(days, "plannedVisits")));
    }

    /** The outlets visited on each date of the range, with check-in and check-out. */
    private Object visitsByDate(StubServer.Request r) {
        Map<String, Map<String, Map<String, String>>> byDate = new TreeMap<>();
        for (JsonObject d : days(r)) {
            for (JsonElement visit : d.getAsJsonArray("visitsMade")) {
                JsonObject v = visit.getAsJsonObject();
                byDate.computeIfAbsent(Store.text(d, "date"), k -> new LinkedHashMap<>()).put(Store.text(v, "outletId"),
                        Map.of("checkIn", Store.text(v, "checkIn"), "checkOut", Store.text(v, "checkOut")));
            }
        }
        return byDate.isEmpty() ? answer(true, "Visits", List.of()) : rows(Map.of("visitsByDate", byDate));
    }

    /**
     * The days of the range: each day visited (visits, orders, sales) and each day with orders (productive visits,
     * orders, sales); the sales of each day (products) and of each member (category totals).
     */
    private Object summary(StubServer.Request r) {
        List<JsonObject> days = days(r);
        List<Map<String, Object>> visited = new ArrayList<>();
        List<Map<String, Object>> ordered = new ArrayList<>();
        List<Map<String, Object>> members = new ArrayList<>();
        for (JsonObject d : days) {
            if (d.get("visits").getAsInt() > 0) {
                visited.add(Map.of("date", Store.text(d, "date"), "count", d.get("visits").getAsInt(),
                        "units", d.get("orders").getAsInt(), "value", d.get("sales").getAsDouble()));
            }
            if (d.get("orders").getAsInt() > 0) {
                ordered.add(Map.of("date", Store.text(d, "date"), "count", d.get("productiveVisits").getAsInt(),
                        "units", d.get("orders").getAsInt(), "value", d.get("sales").getAsDouble()));
            }
        }
        for (String member : memberIds(r.field("mcId"))) {
            List<JsonObject> own = days.stream().filter(d -> member.equals(Store.text(d, "mcId"))).toList();
            members.add(Map.of("count", sum(own, "visits"), "units", sum(own, "orders"), "value", sumOf(own, "sales")));
        }
        return rows(Map.of("entries", visited, "sales", ordered, "products", visited, "categoryTotals", members));
    }
}
