/*
 * Stand-in for the app's own back end (the "fftapi" server behind ApiService and the Volley requests), which
 * cannot be had. A small HTTP server on 127.0.0.1 for tests (started in-process) and for the start command
 * (main, with a port). It routes by method and path, parses the bodies the app sends (JSON, form fields,
 * multipart) and hands them to the endpoints that each area of the app registers in a handler file of its own
 * (CoreHandlers, ...); those answer from the Store, which starts from the seed file and keeps what the app posts.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: answers a request with a body object (sent as JSON, status 200) or a {@link Reply}. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A handler file: registers the endpoints of one area of the app. */
    public interface Endpoints {
        void register(StubServer server);
    }

    /** The handler files; each area of the app adds its own here. */
    private static final List<Endpoints> AREAS = List.of(
            new CoreHandlers(),
            new StartHandlers(),
            new FragmentsHandlers(),
            new RetailerHandlers(),
            new AttendanceHandlers(),
            new ScheduleTasksHandlers(),
            new ClientOutletHandlers(),
            new AppAreaHandlers(),
            new FormsHandlers(),
            new ExpensesHandlers(),
            new PlannersAndFormReportsHandlers(),
            new BmgfReportsAndStockInHandlers(),
            new TaskScheduleHandlers(),
            new DailyEntryHandlers(),
            new StoreStockHandlers(),
            new TemplateReportsHandlers(),
            new ScheduleScreensHandlers(),
            new VisitsAndPartsHandlers(),
            new ReportDetailsAndStockHandlers(),
            new ClientScreensHandlers(),
            new PeopleHandlers(),
            new StoreTransferHandlers(),
            new SalesDashboardHandlers(),
            new ServiceCasesHandlers(),
            new ScheduleReportsHandlers(),
            new ClientsAndInsightsHandlers(),
            new MarketingSitesHandlers(),
            new RetailOutletScreensHandlers(),
            new InventoryAndServiceHandlers(),
            new Template18Handlers(),
            new ServiceContractsHandlers(),
            new OpportunityAndAddressUpdateHandlers(),
            new RetailerOrdersHandlers(),
            new ServiceTicketListHandlers(),
            new ActivityReportsHandlers(),
            new OyoReportsHandlers(),
            new DeclarationReportsHandlers(),
            new ExpenseClaimsHandlers(),
            new PromoterSummaryHandlers(),
            new ReferBackExpensesHandlers(),
            new RouteOutletsHandlers(),
            new AddPjpHandlers(),
            new OfflineUploadHandlers(),
            new AddCaseHandlers(),
            new LeadMappingHandlers(),
            new FmcgDashboardHandlers(),
            new ServiceComplaintHandlers());

    /** The path segments after which the app's base URLs put their endpoints (".../fftapi/", ".../api/"). */
    private static final List<String> BASES = List.of("fftapi", "api");

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        store = new Store();
        for (Endpoints area : AREAS) {
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server on the given port of 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the setting {@code onthego.server}, e.g. {@code http://127.0.0.1:8089}. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Registers an endpoint. The path is the one the app's interface names after its base URL, e.g.
     * {@code "signin/"} or {@code "sendOtpToPhoneNumber/{userId}/{phoneNumber}"}; {@code {name}} takes one
     * segment into {@link Request#field}. A trailing slash does not matter.
     */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, segments(path), handler));
    }

    /** Runs the server for the start command: {@code StubServer [port]} (8089 when none is given). */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in back end listening; set -Donthego.server=" + server.url());
    }

    /** A status and a body, for answers other than 200. */
    public static final class Reply {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** The body shape of the app's *BaseResponse classes: status, message and data. */
    public static Map<String, Object> answer(boolean status, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }

    /** A refusal the app reads from the error body's "message" (status 401, 403, ...). */
    public static Reply refuse(int status, String message) {
        return new Reply(status, answer(false, message, null));
    }

    /** A parsed request: path parameters, query, form or multipart fields, files and the JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        /** The JSON body, or null when the request sent none. */
        public final JsonElement json;

        Request(String method, String path, String query, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            parseForm(query, fields);
            String type = contentType == null ? "" : contentType.toLowerCase();
            JsonElement parsed = null;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(contentType, body);
            } else if (body.length > 0) {
                parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            }
            json = parsed;
        }

        /** The JSON body's object, or an empty one. */
        public JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** A value by name: a path parameter, query, form or multipart field, or a member of the JSON body. */
        public String field(String name) {
            String value = fields.get(name);
            if (value == null && body().has(name) && !body().get(name).isJsonNull()) {
                JsonElement member = body().get(name);
                value = member.isJsonPrimitive() ? member.getAsString() : member.toString();
            }
            return value;
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(name, StandardCharsets.UTF_8).trim(), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** Splits a multipart body at its boundary; parts with a file name go to files, the others to fields. */
        private void parseMultipart(String contentType, byte[] body) {
            String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            // ISO-8859-1 maps each byte to one char, so file bytes survive the split unchanged.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (name == null) {
                    continue;
                }
                name = name.trim();
                if (fileName != null) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(name, fileName);
                } else {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String headerValue(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }

    private static final class Route {
        final String method;
        final List<String> pattern;
        final Handler handler;

        Route(String method, List<String> pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }

        /** The path parameters when the path matches, else null. */
        Map<String, String> match(String method, List<String> path) {
            if (!this.method.equalsIgnoreCase(method) || path.size() != pattern.size()) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.size(); i++) {
                String want = pattern.get(i);
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), path.get(i));
                } else if (!want.equalsIgnoreCase(path.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    private static List<String> segments(String path) {
        List<String> list = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                list.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
            }
        }
        return list;
    }

    /** The path after the base URL's last segment ("fftapi" or "api"), e.g. "/salestracker/fftapi/signin/" → [signin]. */
    private static List<String> relative(String rawPath) {
        List<String> all = segments(rawPath);
        for (String base : BASES) {
            int at = all.indexOf(base);
            if (at >= 0) {
                return all.subList(at + 1, all.size());
            }
        }
        return all;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            List<String> path = relative(exchange.getRequestURI().getRawPath());
            byte[] body = readAll(exchange.getRequestBody());
            reply = new Reply(404, answer(false, "No such endpoint: " + method + " " + String.join("/", path), null));
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path);
                if (params != null) {
                    Request request = new Request(method, String.join("/", path), exchange.getRequestURI().getRawQuery(),
                            exchange.getRequestHeaders().getFirst("Content-Type"), body);
                    request.fields.putAll(params);
                    Object result = route.handler.handle(request);
                    reply = result instanceof Reply ? (Reply) result : new Reply(200, result);
                    break;
                }
            }
        } catch (Exception e) {
            reply = new Reply(500, answer(false, String.valueOf(e), null));
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }
}
