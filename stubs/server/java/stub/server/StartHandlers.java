/*
 * Stand-in for the app's back end: the endpoint of the start's screens that the core handlers leave out, the
 * password reminder of the login screen ("Forgot password?"). Answers are computed from the Store.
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
}
