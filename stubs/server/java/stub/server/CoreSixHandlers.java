/*
 * Stand-in for the app's back end: the template-ten meeting report (t10report) that the template-ten form and its
 * retry screen send, kept with its agent when the agent is a known user.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonObject;

final class CoreSixHandlers implements StubServer.Endpoints {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "t10report", this::meetingReport);
    }

    /** Keeps the report (SubmitReportTempTenModel) of a known agent; its id is the answer. */
    private Object meetingReport(StubServer.Request r) {
        if (store.find("users", "profile.mc_Id", r.field("agentId")) == null) {
            return answer(false, "User ID does not exist", null);
        }
        JsonObject report = r.body().deepCopy();
        return answer(true, "Report submitted", store.add("meetingReports", report));
    }
}
