/*
 * Stand-in for the app's back end: the add-lead screen (client_outlet.AddLeadShyamFragment) and the customer /
 * influencer mapping screen (client_outlet.ManageCustomerMappingFragment). The cities offered to an agent, the regions
 * an admin defines (states at level 4 under a country, districts at level 2 under a state, from lead-mapping-seed.json), the
 * leads the app adds and updates (kept as outlets, each given an outlet id); the people of a role under an admin
 * (the users and the seed's influencers), the outlets of the picked types, and the influencer-customer mappings: listed
 * by influencer or by outlet, and the ones the app saves kept.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * register must run first, since it sets the Store every handler uses and adds the seed before any
 * route is served. Leads from addLead go into the same outlets collection that outletsOfTypes,
 * mappings and the phone check of addLead read; asOutlet copies the lead's fields under the seed's
 * outlet names so that those lookups by contactNumber, companyName and outletTypeId find leads as
 * well as seeded outlets. The pairs kept by map are what mappings lists, and map skips a pair
 * already kept, so sending the same ids twice answers 0 mapped the second time.
 */
final class LeadMappingHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        store.addSeed("lead-mapping-seed.json");
        server.on("POST", "t14city", r -> answer(true, "Cities", cities()));
        server.on("POST", "dynamicRegions", this::regions);
        server.on("POST", "addClientShyam", this::addLead);
        server.on("POST", "updateClientShyam", this::updateLead);
        server.on("POST", "agentsByUserAndRole", this::peopleOfRole);
        server.on("POST", "outletNamesWithTypes", this::outletsOfTypes);
        server.on("GET", "influencerOutletMapping/{outletId}", r -> mappings("influencerId", r.field("outletId")));
        server.on("GET", "influencersByOutlet/{outletId}", r -> mappings("outletId", r.field("outletId")));
        server.on("POST", "saveInfluencerAndOutlet", r -> map(r.field("influencerId"), r.body().getAsJsonArray("outletIds"), false, r.field("adminId")));
        server.on("POST", "saveOutletAndInfluencer", r -> map(r.field("outletId"), r.body().getAsJsonArray("influencerIds"), true, r.field("adminId")));
    }

    private JsonArray cities() {
        JsonArray data = new JsonArray();
        for (JsonObject city : store.list("cities")) {
            JsonObject item = new JsonObject();
            item.add("cityId", city.get("cityId"));
            item.add("cityName", city.get("cityName"));
            data.add(item);
        }
        return data;
    }

    /** The regions under the given parent region, of the admin (userId) and level asked for when they are sent. */
    private Object regions(StubServer.Request r) {
        JsonArray data = new JsonArray();
        String user = r.field("userId");
        String level = r.field("subRegionLevel");
        for (JsonObject region : store.where("regions", g -> (user == null || user.equals(Store.text(g, "adminId")))
                && (level == null || level.equals(Store.text(g, "level")))
                && String.valueOf(Store.text(g, "parentRegionId")).equals(r.field("parentRegionId")))) {
            JsonObject item = region.deepCopy();
            item.add("id", region.get("regionId"));
            data.add(item);
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No regions" : "Regions", data);
    }

    /**
     * Keeps a new lead as an outlet of its agent (the agent and a phone number are required; one outlet a phone number),
     * under the outlet names the client screens read, and answers its outlet id.
     */
    private Object addLead(StubServer.Request r) {
        JsonObject lead = r.body().deepCopy();
        String phone = Store.text(lead, "phoneNum");
        if (Store.text(lead, "agentId") == null || phone == null || phone.isEmpty()) {
            return answer(false, "Agent and phone number are required", null);
        }
        if (store.find("outlets", "contactNumber", phone) != null) {
            return answer(false, "A client with this phone number already exists", null);
        }
        String outletId = "LEAD" + store.add("outlets", lead);
        lead.addProperty("outletId", outletId);
        asOutlet(lead);
        return answer(true, "Lead added", outletId);
    }

    /** Writes what was sent over the outlet of the same outlet id. */
    private Object updateLead(StubServer.Request r) {
        JsonObject lead = store.find("outlets", "outletId", r.field("outletId"));
        if (lead == null) {
            return answer(false, "No such lead", null);
        }
        for (String key : r.body().keySet()) {
            lead.add(key, r.body().get(key));
        }
        asOutlet(lead);
        return answer(true, "Lead updated", 1);
    }

    /** The lead's name, phone, mail and type under the names of the seed's outlets. */
    private static void asOutlet(JsonObject lead) {
        lead.add("companyName", lead.get("outletName"));
        lead.add("contactNumber", lead.get("phoneNum"));
        lead.add("emailId", lead.get("mailId"));
        lead.add("outletTypeId", lead.get("type"));
    }

    /** The users and influencers of the role asked for whose admin is the user asked for (or who report to that user). */
    private Object peopleOfRole(StubServer.Request r) {
        String user = r.field("userId");
        String role = r.field("roleId");
        JsonArray data = new JsonArray();
        for (JsonObject u : store.list("users")) {
            JsonObject p = u.getAsJsonObject("profile");
            if (role.equals(Store.text(p, "roleId")) && user.equals(Store.text(p, "parentId"))) {
                data.add(person(Store.text(p, "mc_Id"), Store.text(p, "mc_Name"), p));
            }
        }
        for (JsonObject p : store.where("adminInfluencers", p -> role.equals(Store.text(p, "roleId")) && user.equals(Store.text(p, "adminId")))) {
            data.add(person(Store.text(p, "mc_Id"), Store.text(p, "mc_Name"), p));
        }
        return answer(!data.isEmpty(), data.isEmpty() ? "No users of this role" : "Users", data);
    }

    private static JsonObject person(String id, String name, JsonObject from) {
        JsonObject item = new JsonObject();
        item.addProperty("mc_Id", id);
        item.addProperty("mc_Name", name);
        item.add("roleId", from.get("roleId"));
        item.add("subRoleId", from.get("subRoleId"));
        item.add("level", from.get("level"));
        return item;
    }

    /** The outlets of the admin (or agent) named agentId whose type is one of outletTypes. */
    private Object outletsOfTypes(StubServer.Request r) {
        String owner = r.field("agentId");
        List<String> types = new ArrayList<>();
        JsonElement sent = r.body().get("outletTypes");
        if (sent != null && sent.isJsonArray()) {
            sent.getAsJsonArray().forEach(t -> types.add(t.getAsString()));
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : store.where("outlets", o -> (owner.equals(Store.text(o, "adminId")) || owner.equals(Store.text(o, "agentId")))
                && types.contains(Store.text(o, "outletTypeId")))) {
            JsonObject item = new JsonObject();
            item.add("outletId", o.get("outletId"));
            item.add("outletName", o.get("companyName"));
            item.add("outletTypeId", o.get("outletTypeId"));
            item.add("type", o.get("outletTypeId"));
            item.add("contactPersonName", o.get("contactPersonName"));
            data.add(item);
        }
        return answer(true, data.size() + " outlets", data);
    }

    /** The kept mappings whose member key (influencerId or outletId) is the id asked for, with the names of both sides. */
    private Object mappings(String key, String id) {
        JsonArray data = new JsonArray();
        for (JsonObject m : store.where("influencerMappings", m -> id != null && id.equals(Store.text(m, key)))) {
            JsonObject item = m.deepCopy();
            JsonObject influencer = store.find("adminInfluencers", "mc_Id", Store.text(m, "influencerId"));
            JsonObject outlet = store.find("outlets", "outletId", Store.text(m, "outletId"));
            JsonObject agent = store.find("users", "profile.mc_Id", Store.text(m, "agentId"));
            item.addProperty("userName", influencer == null ? Store.text(m, "influencerId") : Store.text(influencer, "mc_Name"));
            item.addProperty("outletName", outlet == null ? Store.text(m, "outletId") : Store.text(outlet, "companyName"));
            item.addProperty("agentName", agent == null ? null : Store.text(agent, "profile.mc_Name"));
            item.addProperty("isActive", 1);
            item.add("addTime", m.get("createdAt"));
            data.add(item);
        }
        return answer(true, data.size() + " mappings", data);
    }

    /** Keeps a mapping of the one id to each of the others not mapped yet (the one is an outlet when oneIsOutlet); answers how many. */
    private Object map(String one, JsonArray others, boolean oneIsOutlet, String adminId) {
        if (one == null || others == null || others.isEmpty()) {
            return answer(false, "Nothing to map", null);
        }
        int added = 0;
        for (JsonElement other : others) {
            String influencer = oneIsOutlet ? other.getAsString() : one;
            String outlet = oneIsOutlet ? one : other.getAsString();
            if (store.where("influencerMappings", m -> influencer.equals(Store.text(m, "influencerId")) && outlet.equals(Store.text(m, "outletId"))).isEmpty()) {
                JsonObject m = new JsonObject();
                m.addProperty("influencerId", influencer);
                m.addProperty("outletId", outlet);
                m.addProperty("adminId", adminId);
                store.add("influencerMappings", m);
                added++;
            }
        }
        return answer(true, added + " mapped", added);
    }
}
