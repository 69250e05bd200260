/*
 * Stand-in for the app's back end: the endpoints of the fragments screens brought in by branch frag-7
 * (the e-mail address kept by the text recognition screen). Paths and fields follow the app's ApiService;
 * every answer is computed from the Store (what the app posted).
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

final class FragmentsSevenHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "sendEmail", this::sendEmail);
    }

    /** Keeps the e-mail address sent; answers its id. */
    private Object sendEmail(StubServer.Request r) {
        String email = r.field("email");
        if (email == null || email.trim().isEmpty()) {
            return answer(false, "Email is required", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("email", email.trim());
        return answer(true, "Email saved", store.add("emails", record));
    }
}
