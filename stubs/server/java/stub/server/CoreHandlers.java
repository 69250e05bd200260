/*
 * Stand-in for the app's back end: the endpoints of the core jobs (sign-in, registration, OTP send and verify,
 * the user's modules and tabs with the account settings, punch in / punch out, device key and location track, task status updates).
 * Paths, fields and answers follow the app's ApiService and the response classes it reads; every answer is
 * computed from the Store (seeded users, admins, modules; the punches, OTPs and registrations the app posted).
 */
package stub.server;

import static stub.server.StubServer.answer;
import static stub.server.StubServer.refuse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Random;

final class CoreHandlers implements StubServer.Endpoints {

    private final Random random = new Random();
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "signin/", this::signIn);
        server.on("POST", "userAppUpdates", this::userAppUpdates);
        server.on("POST", "validateUserId", r -> answer(true, "User ID checked", user(r.field("userId")) != null));
        server.on("POST", "statesByAdmin", this::states);
        server.on("POST", "cities", this::cities);
        server.on("POST", "viewOutletTypes", this::outletTypes);
        server.on("GET", "outletInfoByAdminAndPhoneNum/{adminId}/{phoneNum}", this::outletInfo);
        server.on("GET", "sendOtpToPhoneNumber/{userId}/{phoneNumber}", this::sendOtp);
        server.on("POST", "otpverification", this::verifyOtp);
        server.on("POST", "retailerRegistration", this::register);
        server.on("POST", "otpLogin", this::sendLoginOtp);
        server.on("POST", "otpLoginVerification", this::verifyLoginOtp);
        server.on("POST", "punch", this::punch);
        server.on("POST", "agentpunchinfo", this::punchInfo);
        server.on("POST", "userdevicekey/", this::deviceKey);
        server.on("POST", "locationtrack/", this::locationTrack);
        server.on("POST", "schedule_task_status_update", this::taskStatus);
    }

    private JsonObject user(String userId) {
        return store.find("users", "profile.mc_Id", userId);
    }

    private JsonObject admin(String adminId) {
        return store.find("admins", "adminId", adminId);
    }

    private JsonObject adminOf(JsonObject user) {
        JsonObject admin = admin(Store.text(user, "profile.parentId"));
        return admin != null ? admin : new JsonObject();
    }

    private static JsonObject copy(JsonObject record, String key) {
        return record.has(key) ? record.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    /** Sign-in: userId and passWord against the users; 401 for an unknown user or a wrong password, 403 when deactivated. */
    private Object signIn(StubServer.Request r) {
        JsonObject user = user(r.field("userId"));
        if (user == null) {
            return refuse(401, "User ID does not exist");
        }
        if (!Store.text(user, "password").equals(r.field("passWord"))) {
            return refuse(401, "Incorrect password");
        }
        if (!user.get("active").getAsBoolean()) {
            return refuse(403, "User Deactivated");
        }
        return answer(true, "Login successful", signInData(user));
    }

    /** The user's profile with today's punch status, the admin's permissions and the user's blocked and renamed modules. */
    private JsonObject signInData(JsonObject user) {
        JsonObject data = copy(user, "profile");
        JsonObject admin = adminOf(user);
        data.addProperty("punchStatus", punchStatus(Store.text(user, "profile.mc_Id")));
        data.add("multiPunch", copy(admin, "punchSettings").get("multiPunch"));
        data.add("permissions", permissions(admin));
        JsonArray blocked = new JsonArray();
        JsonArray blockedSub = new JsonArray();
        JsonArray tabs = new JsonArray();
        JsonArray subTabs = new JsonArray();
        JsonObject renamed = copy(user, "renamedTabs");
        JsonObject renamedSub = copy(user, "renamedSubTabs");
        List<Integer> blockedIds = Store.ids(user, "blockedModules");
        List<Integer> blockedSubIds = Store.ids(user, "blockedSubModules");
        for (JsonObject module : store.list("modules")) {
            int moduleId = module.get("moduleId").getAsInt();
            String moduleName = module.get("moduleName").getAsString();
            if (blockedIds.contains(moduleId)) {
                blocked.add(entry(blocked.size() + 1, "moduleId", moduleId, "moduleName", moduleName));
            }
            if (renamed.has(String.valueOf(moduleId))) {
                JsonObject tab = entry(tabs.size() + 1, "moduleId", moduleId, "moduleName", moduleName);
                tab.add("updatedModuleName", renamed.get(String.valueOf(moduleId)));
                tabs.add(tab);
            }
            for (JsonElement element : module.getAsJsonArray("subModules")) {
                JsonObject sub = element.getAsJsonObject();
                int subId = sub.get("subModuleId").getAsInt();
                String subName = sub.get("subModuleName").getAsString();
                if (blockedSubIds.contains(subId)) {
                    JsonObject item = entry(blockedSub.size() + 1, "subModuleId", subId, "subModuleName", subName);
                    item.addProperty("moduleId", moduleId);
                    item.addProperty("moduleName", moduleName);
                    blockedSub.add(item);
                }
                if (renamedSub.has(String.valueOf(subId))) {
                    JsonObject item = entry(subTabs.size() + 1, "subModuleId", subId, "subModuleName", subName);
                    item.add("updatedSubModuleName", renamedSub.get(String.valueOf(subId)));
                    subTabs.add(item);
                }
            }
        }
        data.add("userBlockedAppModules", blocked);
        data.add("userBlockedAppSubModules", blockedSub);
        data.add("customizedAppTabs", tabs);
        data.add("customizedAppSubTabs", subTabs);
        return data;
    }

    private static JsonObject entry(int id, String idKey, int idValue, String nameKey, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty(idKey, idValue);
        item.addProperty(nameKey, name);
        return item;
    }

    private static JsonObject permissions(JsonObject admin) {
        JsonObject permissions = copy(admin, "permissions");
        permissions.add("adminId", admin.get("adminId"));
        return permissions;
    }

    /** The dashboard's account check: update availability, punch, tracking and permission settings; "User Deactivated" refused. */
    private Object userAppUpdates(StubServer.Request r) {
        JsonObject user = user(r.field("agentId"));
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        if (!user.get("active").getAsBoolean()) {
            return answer(false, "User Deactivated", null);
        }
        JsonObject admin = adminOf(user);
        JsonObject app = copy(admin, "app");
        JsonObject versions = new JsonObject();
        String versionNum = r.field("versionNum");
        versions.addProperty("isupdateAvailable", versionNum != null && app.has("versionNum")
                && Integer.parseInt(versionNum) < app.get("versionNum").getAsInt());
        versions.add("allow", app.get("allowOlder"));
        JsonObject punchSettings = copy(admin, "punchSettings");
        punchSettings.addProperty("status", punchStatus(r.field("agentId")));
        JsonObject permissions = permissions(admin);
        JsonObject data = new JsonObject();
        data.add("appVersionUpdates", versions);
        data.add("googleDistanceType", copy(user, "profile").get("googleDistanceType"));
        data.add("departmentId", copy(user, "profile").get("actualDepartmentId"));
        data.add("punchSettings", punchSettings);
        data.add("trackingSettings", copy(admin, "trackingSettings"));
        data.add("permissions", permissions);
        data.add("quotationAndInvoiceSettings", copy(admin, "quotationAndInvoiceSettings"));
        data.add("visitPlan", permissions.get("visitPlan"));
        return answer(true, "App settings", data);
    }

    /** The states an admin (the registration's referral code) works in. */
    private Object states(StubServer.Request r) {
        JsonObject admin = admin(r.field("adminId"));
        if (admin == null) {
            return answer(false, "Invalid referral code", new JsonArray());
        }
        List<Integer> ids = Store.ids(admin, "stateIds");
        return answer(true, "States", store.where("states", s -> ids.contains(s.get("id").getAsInt())));
    }

    private Object cities(StubServer.Request r) {
        String stateId = r.field("stateId");
        return answer(true, "Cities", store.where("cities", c -> c.get("stateId").getAsString().equals(stateId)));
    }

    private Object outletTypes(StubServer.Request r) {
        String adminId = r.field("adminId");
        return answer(true, "Outlet types", store.where("outletTypes", t -> t.get("adminId").getAsString().equalsIgnoreCase(adminId)));
    }

    /** An admin's outlet by its contact number, with the names of its state, city, type and client status. */
    private Object outletInfo(StubServer.Request r) {
        String adminId = r.field("adminId");
        String phone = r.field("phoneNum");
        List<JsonObject> found = store.where("outlets", o -> adminId.equalsIgnoreCase(Store.text(o, "adminId"))
                && phone.equals(Store.text(o, "contactNumber")));
        if (found.isEmpty()) {
            return refuse(401, "No outlet is registered with this number");
        }
        JsonObject outlet = found.get(0).deepCopy();
        outlet.addProperty("stateName", name("states", "id", Store.text(outlet, "stateId"), "name"));
        outlet.addProperty("cityName", name("cities", "cityId", Store.text(outlet, "cityId"), "cityName"));
        outlet.addProperty("outletTypeName", name("outletTypes", "id", Store.text(outlet, "outletTypeId"), "typeName"));
        outlet.addProperty("clientStatusName", "1".equals(Store.text(outlet, "clientStatus")) ? "New" : "Existing");
        return answer(true, "Outlet found", outlet);
    }

    private String name(String collection, String key, String value, String nameKey) {
        JsonObject record = store.find(collection, key, value);
        return record == null ? "" : Store.text(record, nameKey);
    }

    /** Sends (keeps, and prints as the SMS the real server would send) a new 4-digit OTP for a user ID and phone. */
    private String newOtp(String userId, String phoneNumber) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        store.remove("otps", o -> userId.equalsIgnoreCase(Store.text(o, "userId")) || phoneNumber.equals(Store.text(o, "phoneNumber")));
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("phoneNumber", phoneNumber);
        record.addProperty("otp", otp);
        store.add("otps", record);
        System.out.println("[stand-in SMS] OTP for " + phoneNumber + ": " + otp);
        return otp;
    }

    private Object sendOtp(StubServer.Request r) {
        newOtp(r.field("userId"), r.field("phoneNumber"));
        return answer(true, "OTP sent to " + r.field("phoneNumber"), true);
    }

    /** Checks the OTP sent for a user ID; a right one is used up. */
    private Object verifyOtp(StubServer.Request r) {
        JsonObject sent = store.find("otps", "userId", r.field("mcId"));
        if (sent == null || !Store.text(sent, "otp").equals(r.field("otp"))) {
            return answer(false, "Invalid OTP", false);
        }
        store.remove("otps", o -> o == sent);
        return answer(true, "OTP verified", true);
    }

    /** Registration: a new user (the admin's defaults, the form's details) and an outlet for its company. */
    private Object register(StubServer.Request r) {
        JsonObject form = r.body();
        JsonObject admin = admin(r.field("adminId"));
        if (admin == null) {
            return refuse(401, "Invalid referral code");
        }
        String userId = r.field("userId");
        if (user(userId) != null) {
            return answer(false, "User ID already exists", null);
        }
        JsonObject profile = copy(admin, "newUser");
        profile.addProperty("mc_Id", userId);
        profile.add("mc_Name", form.get("contactPersonName"));
        profile.add("mobileNumber", form.get("contactNumber"));
        profile.add("emailId", form.get("emailId"));
        profile.add("address", form.get("address"));
        profile.add("companyName", form.get("companyName"));
        profile.add("stateId", form.get("stateId"));
        profile.add("city_Id", form.get("cityId"));
        profile.addProperty("cityName", name("cities", "cityId", r.field("cityId"), "cityName"));
        profile.addProperty("parentId", Store.text(admin, "adminId"));
        JsonObject user = new JsonObject();
        user.add("password", form.get("password"));
        user.addProperty("active", true);
        user.add("profile", profile);
        store.add("users", user);
        JsonObject outlet = form.deepCopy();
        outlet.remove("password");
        outlet.addProperty("agentId", userId);
        int id = store.add("outlets", outlet);
        outlet.addProperty("outletId", "OUT" + id);
        return answer(true, "Registered successfully", userId);
    }

    /** OTP login, step 1: an OTP for the user (agent ID, or admin ID) whose mobile number is given. */
    private Object sendLoginOtp(StubServer.Request r) {
        String userId = r.field("userId") == null || r.field("userId").isEmpty() ? r.field("adminId") : r.field("userId");
        String phone = r.field("phoneNumber");
        JsonObject user = user(userId);
        if (user == null || !phone.equals(Store.text(user, "profile.mobileNumber"))) {
            return refuse(401, "No user with this ID and mobile number");
        }
        newOtp(userId, phone);
        return answer(true, "OTP sent to " + phone, null);
    }

    /** OTP login, step 2: the OTP sent to the phone signs its user in (the sign-in answer). */
    private Object verifyLoginOtp(StubServer.Request r) {
        JsonObject sent = store.find("otps", "phoneNumber", r.field("phoneNumber"));
        if (sent == null || !Store.text(sent, "otp").equals(r.field("otp"))) {
            return refuse(401, "Invalid OTP");
        }
        JsonObject user = user(Store.text(sent, "userId"));
        if (user == null) {
            return refuse(401, "Invalid OTP");
        }
        store.remove("otps", o -> o == sent);
        if (!user.get("active").getAsBoolean()) {
            return refuse(403, "User Deactivated");
        }
        return answer(true, "Login successful", signInData(user));
    }

    /** Today's punches of a user, in the order they came. */
    private List<JsonObject> punchesToday(String userId) {
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return store.where("punches", p -> userId != null && userId.equalsIgnoreCase(Store.text(p, "mcId"))
                && p.get("createdAt").getAsLong() >= dayStart);
    }

    /** 0 before the first punch of the day, else the last punch's type: 1 in, 2 out, 3 automatic out. */
    private int punchStatus(String userId) {
        List<JsonObject> today = punchesToday(userId);
        return today.isEmpty() ? 0 : today.get(today.size() - 1).get("type").getAsInt();
    }

    /** Punch in (type 1) or out (2, or 3 for the automatic punch-out); kept with its place and device. */
    private Object punch(StubServer.Request r) {
        JsonObject model = r.body();
        String userId = r.field("mcId");
        JsonObject user = user(userId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        int type = model.get("type").getAsInt();
        int status = punchStatus(userId);
        if (type == 1 && status == 1) {
            return answer(false, "Already punched in", null);
        }
        JsonElement multiPunch = copy(adminOf(user), "punchSettings").get("multiPunch");
        if (type == 1 && status != 0 && (multiPunch == null || multiPunch.getAsInt() == 0)) {
            return answer(false, "Attendance already marked for today", null);
        }
        if (type != 1 && status != 1) {
            return answer(false, "Not punched in today", null);
        }
        int id = store.add("punches", model.deepCopy());
        return answer(true, type == 1 ? "Punch In Successful" : "Punch Out Successful", id);
    }

    /** The attendance screen's state: today's punch status, the admin's punch settings and the server time. */
    private Object punchInfo(StubServer.Request r) {
        String agentId = r.field("agentId");
        JsonObject user = user(agentId);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject data = copy(adminOf(user), "punchSettings");
        data.addProperty("agentId", Store.text(user, "profile.mc_Id"));
        data.addProperty("agentName", Store.text(user, "profile.mc_Name"));
        data.addProperty("status", punchStatus(agentId));
        data.addProperty("reportSubmitted", false);
        data.addProperty("serverCurrentTime", Instant.now().toEpochMilli());
        return answer(true, "Punch info", data);
    }

    /** Keeps a task's status update (a visit begun or ended, sent by a screen or the offline upload worker). */
    private Object taskStatus(StubServer.Request r) {
        if (user(r.field("agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        return answer(true, "Task status updated", store.add("taskStatuses", r.body().deepCopy()));
    }

    /** Keeps the device's push key of a user (the latest one replaces the earlier). */
    private Object deviceKey(StubServer.Request r) {
        String userId = r.field("userId");
        if (user(userId) == null) {
            return answer(false, "User ID does not exist", null);
        }
        store.remove("deviceKeys", k -> userId.equalsIgnoreCase(Store.text(k, "userId")));
        return answer(true, "Device key saved", store.add("deviceKeys", r.body().deepCopy()));
    }

    private Object locationTrack(StubServer.Request r) {
        if (user(r.field("mcId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        return answer(true, "Location saved", store.add("locations", r.body().deepCopy()));
    }
}
