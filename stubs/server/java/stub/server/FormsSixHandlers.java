/*
 * Stand-in for the app's back end: the forms part's report details and store survey lists. The details of one
 * kept dynamic report (DynamicFormReportViewDetailsFragment, from the Store's "dynamicReports"), and the styles
 * and brands of the agent's company that the RM store survey (RMSurveyFragment) picks from (styles from
 * stub/server/seed_forms6.json, brands from the Store's "brands"), and the form of a kept report to edit
 * (DynamicFormViewEditFragment: the seed_forms.json form with each field's answer in that report). Every answer
 * is computed from the Store.
 */
package stub.server;

import static stub.server.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class FormsSixHandlers implements StubServer.Endpoints {

    private Store store;
    /** The seed's dynamic report forms. */
    private JsonArray forms;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.on("POST", "dynamicReportById", this::reportById);
        server.on("POST", "brandsAndStylesDetails", this::brandsAndStyles);
        server.on("POST", "dyanmic_reportform", this::formWithAnswers);
        try (Reader reader = new InputStreamReader(FormsSixHandlers.class.getResourceAsStream("seed_forms6.json"), StandardCharsets.UTF_8)) {
            for (JsonElement record : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("surveyStyles")) {
                store.add("surveyStyles", record.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed stub/server/seed_forms6.json unreadable", e);
        }
        try (Reader reader = new InputStreamReader(FormsSixHandlers.class.getResourceAsStream("seed_forms.json"), StandardCharsets.UTF_8)) {
            forms = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("dynamicForms");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed stub/server/seed_forms.json unreadable", e);
        }
    }

    /** The form (dynamicReportId) of the agent's company, each field's previousValue the answer under its label in the agent's report previousReportId. */
    private Object formWithAnswers(StubServer.Request r) {
        String agent = Store.text(r.body(), "agentId");
        JsonObject user = store.find("users", "profile.mc_Id", agent);
        if (user == null) {
            return answer(false, "User ID does not exist", null);
        }
        List<JsonObject> kept = store.where("dynamicReports", report -> agent.equalsIgnoreCase(Store.text(report, "agentId"))
                && String.valueOf(Store.text(r.body(), "previousReportId")).equals(Store.text(report, "reportId")));
        for (JsonElement element : forms) {
            JsonObject form = element.getAsJsonObject().deepCopy();
            if (Store.text(form, "id").equals(Store.text(r.body(), "dynamicReportId"))
                    && Store.text(form, "adminId").equalsIgnoreCase(Store.text(user, "profile.parentId"))) {
                for (JsonElement field : form.getAsJsonArray("dynamicTableFieldsList")) {
                    String label = Store.text(field.getAsJsonObject(), "label");
                    if (!kept.isEmpty() && kept.get(0).has(label)) {
                        field.getAsJsonObject().addProperty("previousValue", Store.text(kept.get(0), label));
                    }
                }
                return answer(true, "Report form", form);
            }
        }
        return answer(false, "No such report form", null);
    }

    /** The agent's kept report (form fields agentId, reportId): its answers as one JSON text of texts. */
    private Object reportById(StubServer.Request r) {
        List<JsonObject> found = store.where("dynamicReports", report -> String.valueOf(r.field("agentId")).equalsIgnoreCase(Store.text(report, "agentId"))
                && String.valueOf(r.field("reportId")).equals(Store.text(report, "reportId")));
        if (found.isEmpty()) {
            return answer(false, "No report", null);
        }
        JsonObject details = new JsonObject();
        for (Map.Entry<String, JsonElement> field : found.get(0).entrySet()) {
            details.addProperty(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
        }
        return answer(true, "Report details", details.toString());
    }

    /** The styles and brands of the agent's company (form field agentId). */
    private Object brandsAndStyles(StubServer.Request r) {
        JsonObject user = store.find("users", "profile.mc_Id", r.field("agentId"));
        if (user == null) {
            return answer(false, "Agent does not exist", null);
        }
        String admin = Store.text(user, "profile.parentId");
        JsonObject data = new JsonObject();
        data.add("styles", StubServer.GSON.toJsonTree(store.where("surveyStyles", s -> admin.equals(Store.text(s, "adminId")))));
        data.add("brands", StubServer.GSON.toJsonTree(store.where("brands", b -> admin.equals(Store.text(b, "adminId")))));
        return answer(true, "Styles and brands", data);
    }
}
