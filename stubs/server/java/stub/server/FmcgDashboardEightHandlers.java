/*
 * Stand-in for the app's back end: the FMCG manager dashboard's loads (FMCGDashboardViewModel through
 * repository.DashboardRepository). A manager's team is the users whose profile names him as asmId; each member's day
 * (present or not, visits planned and made, productive visits, orders, sales, new outlets, the outlets visited) comes
 * from s9-fmcg-seed.json ("s9FmcgDays"). Every answer sums the team's days from fromDate to toDate of the request
 * (dates "yyyy-M-d"), status and the rows under "data".
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FmcgDashboardEightHandlers implements StubServer.Endpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("s9-fmcg-seed.json");
        server.on("POST", "fmcgTeamDetails", this::team);
        server.on("POST", "fmcgTeamCounts", this::counts);
        server.on("POST", "fmcgSalesSummary", this::sales);
        server.on("POST", "fmcgTeamStats", this::stats);
        server.on("POST", "fmcgExecutives", this::executives);
        server.on("POST", "fmcgTargetSummary", this::targetSummary);
    }

    private List<JsonObject> members(String managerId) {
        return store.where("users", u -> managerId != null && managerId.equals(Store.text(u, "profile.asmId")));
    }

    private Set<String> memberIds(String managerId) {
        Set<String> ids = new HashSet<>();
        members(managerId).forEach(u -> ids.add(Store.text(u, "profile.mc_Id")));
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
        if (from == null || to == null) {
            return List.of();
        }
        return store.where("s9FmcgDays", d -> {
            LocalDate date = day(Store.text(d, "date"));
            return team.contains(Store.text(d, "mcId")) && date != null && !date.isBefore(from) && !date.isAfter(to);
        });
    }

    private List<JsonObject> days(StubServer.Request r) {
        return days(memberIds(r.field("mcId")), day(String.valueOf(r.field("fromDate"))), day(String.valueOf(r.field("toDate"))));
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
        days(r).stream().filter(FmcgDashboardEightHandlers::present).forEach(d -> active.add(Store.text(d, "mcId")));
        return rows(Map.of("totalCount", memberIds(r.field("mcId")).size(), "activeCount", active.size()));
    }

    /** Orders, new outlets, visits and sales of the range, and the team's outlets visited of all its outlets. */
    private Object sales(StubServer.Request r) {
        List<JsonObject> days = days(r);
        Set<String> covered = new HashSet<>();
        for (JsonObject d : days) {
            for (JsonElement outlet : d.getAsJsonArray("outletIds")) {
                covered.add(outlet.getAsString());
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
        days.stream().filter(FmcgDashboardEightHandlers::present).forEach(d -> present.add(Store.text(d, "mcId")));
        return present.size();
    }

    /** Members present in the range of the team, against the share present in the period of as many days before it. */
    private Object executives(StubServer.Request r) {
        Set<String> team = memberIds(r.field("mcId"));
        LocalDate from = day(String.valueOf(r.field("fromDate")));
        LocalDate to = day(String.valueOf(r.field("toDate")));
        int present = presentMembers(days(team, from, to));
        double previous = 0;
        if (from != null && to != null) {
            long length = ChronoUnit.DAYS.between(from, to) + 1;
            previous = percent(presentMembers(days(team, from.minusDays(length), from.minusDays(1))), team.size());
        }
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
}
