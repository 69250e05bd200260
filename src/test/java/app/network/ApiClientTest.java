/*
 * Checks that ApiClient's static post helpers send to the host named by the ApiClientFactory
 * system property instead of the host in the URL they are given. Each test starts a JDK HttpServer
 * on a free loopback port whose handler echoes parts of the request back, so the string ApiClient
 * returns shows what was sent. tearDown clears the property and stops the server with no delay.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.util.ApiClientFactory;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        // server stays null if a test fails before creating it, hence the check.
        if (server != null) server.stop(0);
    }

    @Test
    public void jsonPostGoesToTheServerOfTheSettingAndAnswersItsText() throws Exception {
        // Port 0 asks the system for a free port; getAddress().getPort() then reads the one
        // chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The reply joins the request path, its Content-Type and its body with spaces, so one
            // equality checks all three.
            byte[] body = (exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as the content length before the body is written;
            // closing the stream ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ApiClientFactory.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());

        String answer = ApiClient.postJsonObject("http://api-in.example/fftapi/visitreport", new JSONObject().put("mcId", "agent01"));

        // The path /fftapi/visitreport is kept from the given URL while host and port come from
        // the setting, and the JSON goes out as its compact string.
        assertEquals("/fftapi/visitreport application/json {\"mcId\":\"agent01\"}", answer);
    }

    @Test
    public void routeOutletsPostSendsTheAgentAndTheRoute() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // This handler echoes the raw body unchanged, so the multipart encoding itself can be
            // searched.
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ApiClientFactory.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());

        // Unlike the first test, this call is given a relative path and a list of name-value
        // pairs.
        String sent = ApiClient.postMultipart("t6routeoutlets/", java.util.List.of(
                new BasicNameValuePair("agentId", "agent01"), new BasicNameValuePair("routeId", "12")));

        // Each part is checked for its form-data name and its value; the value check is a plain
        // substring search of the whole body.
        assertEquals(true, sent.contains("name=\"agentId\"") && sent.contains("agent01"));
        assertEquals(true, sent.contains("name=\"routeId\"") && sent.contains("12"));
    }
}
