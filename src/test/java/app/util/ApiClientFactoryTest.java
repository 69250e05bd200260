/*
 * Tests for ApiClientFactory, the builder of the Retrofit services. The first starts a local JDK
 * HttpServer that records each request's path, authkey header and decoded form body. It points the
 * factory at that server through a system property, then checks two things: the path of the saved
 * server URL preference is kept, and a call declared with an absolute URL is also sent to the same
 * server. The second test only builds a request and checks its scheme, without touching the
 * network.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrerel.abt.beans.StatesBaseResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ApiClientFactoryTest {

    private HttpServer server;

    @After
    public void tearDown() {
        // Clearing the property and stopping the server after each test keeps a later test from
        // reaching a server that is already stopped.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        if (server != null) server.stop(0);
    }

    @Test
    public void serviceReachesTheServerOfTheSettingKeepingThePath() throws Exception {
        List<String> seen = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The form body is URL-decoded so that the recorded line compares against plain text
            // like agentId=agent01&division=north.
            String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            seen.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("authkey") + " " + form);
            // The agentId value is pulled out of the form by a regex and echoed in the reply's
            // message. This proves that the request field reached the server and that the reply
            // was parsed back.
            String agent = form.replaceAll(".*agentId=([^&]*).*", "$1");
            // Paths ending in "states" get a states reply. Any other path, such as the warranty
            // call, gets an empty JSON array.
            byte[] body = (exchange.getRequestURI().getPath().endsWith("states")
                    ? "{\"status\":true,\"message\":\"states of " + agent + "\",\"data\":[{\"stateId\":7,\"stateName\":\"Lagos\"}]}"
                    : "[]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The system property overrides the host of the ServerURL preference set below. The
        // expected "/fftapi/states" path shows that the preference's path is kept and only the
        // host is replaced.
        System.setProperty(ApiClientFactory.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");

        ApiService service = ApiClientFactory.createService(context, ApiService.class);
        Response<StatesBaseResponse> states = service.getStates("agent01", "north").execute();
        service.getWarrantyFromDop("2024-01-01", "2023-01-01", 3, "SN1").execute();

        assertTrue(states.body().getStatus());
        assertEquals("states of agent01", states.body().getMessage());
        assertEquals("Lagos", states.body().getData().get(0).getStateName());
        assertEquals("/fftapi/states YOUR_AUTH_KEY_1 agentId=agent01&division=north", seen.get(0));
        // An absolute URL of the service goes to the same server, its path kept.
        assertTrue(seen.get(1), seen.get(1).startsWith("/api/WarrentyFromDOP null CallDate=2024-01-01"));
    }

    @Test
    public void theSignatureUploadGoesOverHttps() {
        RequestBody text = RequestBody.create(null, "1");
        ApiService service = ApiClientFactory.createServiceWithDefaultUrl(ApiService.class);
        // request() builds the outgoing call without executing it, so the https scheme of the
        // default URL is checked with no server running.
        assertTrue(service.uploadSign(MultipartBody.Part.createFormData("file", "sign.png", text), text, text, text).request().url().isHttps());
    }
}
