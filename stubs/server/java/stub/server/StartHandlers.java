/*
 * Stand-in for the app's back end: the endpoint of the start's screens that the core handlers leave out, the
 * password reminder of the login screen ("Forgot password?"), the profile update of the user's profile screen and the
 * agent details form of template 14. Answers are computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;
import static stub.server.StubServer.refuse;

import com.google.gson.JsonObject;

final class StartHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "forgotPassword", this::forgotPassword);
        server.on("PUT", "profile/", this::updateProfile);
        server.on("POST", "updateagentdetails", this::updateAgentDetails);
    }

    /** The user's password goes to the mobile number of the profile (printed, as the SMS it stands for); 401 for an unknown user. */
    private Object forgotPassword(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("mcId"));
        if (user == null) {
            return refuse(401, "User ID does not exist");
        }
        String mobile = Store.text(user, "profile.mobileNumber");
        System.out.println("[stand-in SMS] password for " + mobile + ": " + Store.text(user, "password"));
        return answer(true, "Password sent to your registered mobile number", mobile);
    }

    /** The user's name, email, mobile number and date of birth replace those of the profile; 401 for an unknown user. */
    private Object updateProfile(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("mc_Id"));
        if (user == null) {
            return refuse(401, "User ID does not exist");
        }
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("mc_Name", r.field("mc_Name"));
        profile.addProperty("emailId", r.field("mc_EmailId"));
        profile.addProperty("mobileNumber", r.field("mobileNumber"));
        profile.addProperty("dob", r.field("dob"));
        return answer(true, "Profile updated", 1);
    }

    /** An agent's details (counters, address, state and city) kept in "agentDetails"; the record's id answered. */
    private Object updateAgentDetails(StubServer.Request r) {
        if (store.find("users", "profile.mc_Id", r.field("agentId")) == null) {
            return refuse(401, "User ID does not exist");
        }
        return answer(true, "Agent details updated", store.add("agentDetails", r.body().deepCopy()));
    }
}
