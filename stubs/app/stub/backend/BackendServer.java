package app.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stands in for the operator's self-care backend (the REST API behind the app's Retrofit
 * interfaces), which can't be had here. A small HTTP server on this machine's loopback: its
 * state is one customer's account, read from backend-data.json (next to this package's root in
 * stubs/) and then held in memory, and the calls read and change it (a login issues tokens, a
 * renamed service keeps its new name...). Errors come in the backend's error shape
 * {"errorCode", "message", "severity"} with the HTTP status the app's error handling reads.
 * <p>
 * start() runs one shared instance on a free port and returns its base URL; main() runs it
 * alone. Endpoint groups register their routes in {@link #registerRoutes()}.
 */
public final class BackendServer {

    /**
     * The data file: this system property, else stubs/backend-data.json under the working
     * directory (the project root for Maven and the app's start).
     */
    public static final String DATA_PROPERTY = "oneapp.backend.data";

    private static BackendServer shared;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * All state; every handler runs holding its lock.
     */
    final JsonObject data;
    final Map<String, Session> sessionsByAccessToken = new HashMap<>();
    final Map<String, Session> sessionsByRefreshToken = new HashMap<>();
    /** The one-time login PINs sent, by the phone number or e-mail address they went to (the SMS and e-mails of the stand-in). */
    final Map<String, String> sentPins = new HashMap<>();

    /** The call list's one-time codes verified, by their nonce (ServicePageEndpoints). */
    java.util.Set<String> verifiedOtps = new java.util.HashSet<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private BackendServer(JsonObject data, int port) throws IOException {
        this.data = data;
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private void registerRoutes() {
        StartEndpoints.register(this);
        AuthEndpoints.register(this);
        AccountEndpoints.register(this);
        InboxEndpoints.register(this);
        ServiceEndpoints.register(this);
        SettingEndpoints.register(this);
        HomeGatewayEndpoints.register(this);
        // before the billing routes: customerBills/paymentOrders is no bill's id
        PaymentEndpoints.register(this);
        BillingEndpoints.register(this);
        CampaignEndpoints.register(this);
        MagentaEndpoints.register(this);
        ProlongationEndpoints.register(this);
        TariffEndpoints.register(this);
        TopUpEndpoints.register(this);
        DashboardEndpoints.register(this);
        CouponEndpoints.register(this);
        CompanyEndpoints.register(this);
        ProfileEndpoints.register(this);
    }

    /**
     * Starts the shared instance on a free local port, once, and returns its base URL (ending
     * with "/").
     */
    public static synchronized String start() {
        if (shared == null) {
            shared = start(0, dataFile());
        }
        return shared.getBaseUrl();
    }

    /**
     * A separate instance with its own state, on the given port (0: a free one).
     */
    public static BackendServer start(int port, Path dataFile) {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new BackendServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend can't start with " + dataFile, e);
        }
    }

    public static Path dataFile() {
        String path = System.getProperty(DATA_PROPERTY);
        return path != null ? Paths.get(path) : Paths.get("stubs", "backend-data.json");
    }

    /**
     * Runs the server alone: {@code main [port] [data file]}.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port, args.length > 1 ? Paths.get(args[1]) : dataFile());
        System.out.println("stand-in backend at " + server.getBaseUrl());
        Thread.currentThread().join();
    }

    /**
     * The state this instance answers from (the data file as loaded, then changed by the calls),
     * for tests that set up another case (hold its lock while the server runs).
     */
    public JsonObject getData() {
        return data;
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // --- routing -------------------------------------------------------------------------------

    interface Handler {
        /**
         * The answer's body (serialised as JSON; a byte[] is sent as it is, a file), or null for
         * 204 No Content.
         */
        Object handle(Call call);
    }

    /**
     * Adds an endpoint. pattern is the path after the base URL without its trailing slash, with
     * {name} for a path segment.
     */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            String[] segments = path.split("/");
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = route.match(segments);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(exchange.getRequestMethod())) {
                    continue;
                }
                Call call = new Call(this, exchange, params);
                Object body;
                synchronized (data) {
                    body = route.handler.handle(call);
                }
                reply(exchange, body == null ? 204 : call.status, body);
                return;
            }
            throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED", "Method not allowed")
                    : new ApiError(404, "NOT_FOUND", "No such endpoint: " + path);
        } catch (ApiError error) {
            JsonObject body = new JsonObject();
            body.addProperty("errorCode", error.errorCode);
            body.addProperty("message", error.getMessage());
            body.addProperty("severity", "ERROR");
            reply(exchange, error.status, body);
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("errorCode", "INTERNAL");
            body.addProperty("message", String.valueOf(e));
            body.addProperty("severity", "ERROR");
            reply(exchange, 500, body);
        } finally {
            exchange.close();
        }
    }

    private void reply(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        if (body instanceof byte[]) {
            // a file (a bill's document)
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(status, ((byte[]) body).length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write((byte[]) body);
            }
            return;
        }
        byte[] bytes = (body instanceof JsonElement ? gson.toJson((JsonElement) body) : gson.toJson(body))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String[] pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }

        Map<String, String> match(String[] segments) {
            if (segments.length != pattern.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) {
                    // a path segment keeps its "+" (only form data writes a space so)
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segments[i].replace("+", "%2B")));
                } else if (!pattern[i].equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // --- calls, errors and sessions ---------------------------------------------------------

    /**
     * One request as a handler sees it.
     */
    static final class Call {
        final BackendServer server;
        final HttpExchange exchange;
        final Map<String, String> pathParams;
        final Map<String, String> query = new LinkedHashMap<>();
        int status = 200;
        private JsonElement body;

        Call(BackendServer server, HttpExchange exchange, Map<String, String> pathParams) {
            this.server = server;
            this.exchange = exchange;
            this.pathParams = pathParams;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String path(String name) {
            return pathParams.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        void setHeader(String name, String value) {
            exchange.getResponseHeaders().add(name, value);
        }

        /**
         * The JSON body; a missing or malformed one is a 400.
         */
        JsonElement body() {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    body = JsonParser.parseString(text);
                } catch (IOException | RuntimeException e) {
                    throw new ApiError(400, "BAD_REQUEST", "The request body is not JSON");
                }
                if (body.isJsonNull()) {
                    throw new ApiError(400, "BAD_REQUEST", "The request has no body");
                }
            }
            return body;
        }

        JsonObject bodyObject() {
            if (!body().isJsonObject()) {
                throw new ApiError(400, "BAD_REQUEST", "The request body is not a JSON object");
            }
            return body.getAsJsonObject();
        }

        /**
         * The signed-in session this request's bearer token belongs to; else a 401.
         */
        Session session() {
            String authorization = header("Authorization");
            Session session = authorization != null && authorization.startsWith("Bearer ")
                    ? server.sessionsByAccessToken.get(authorization.substring("Bearer ".length())) : null;
            if (session == null) {
                throw new ApiError(401, "UNAUTHORIZED", "Invalid or expired access token");
            }
            return session;
        }

        /**
         * The signed-in customer's record in the data.
         */
        JsonObject customer() {
            return server.customer(session().customerId);
        }
    }

    /**
     * An error answer: HTTP status, the backend's error code and the message for the user.
     */
    static final class ApiError extends RuntimeException {
        final int status;
        final String errorCode;

        ApiError(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    static final class Session {
        final String customerId;
        final String deviceId;
        String accessToken;
        String refreshToken;

        Session(String customerId, String deviceId) {
            this.customerId = customerId;
            this.deviceId = deviceId;
        }
    }

    /**
     * Signs the customer in on the device: new access and refresh tokens.
     */
    Session openSession(String customerId, String deviceId) {
        Session session = new Session(customerId, deviceId);
        renewTokens(session);
        sessionsByRefreshToken.put(session.refreshToken, session);
        return session;
    }

    void renewTokens(Session session) {
        if (session.accessToken != null) {
            sessionsByAccessToken.remove(session.accessToken);
        }
        session.accessToken = UUID.randomUUID().toString();
        sessionsByAccessToken.put(session.accessToken, session);
        if (session.refreshToken == null) {
            session.refreshToken = UUID.randomUUID().toString();
        }
    }

    void closeSession(Session session) {
        sessionsByAccessToken.remove(session.accessToken);
        sessionsByRefreshToken.remove(session.refreshToken);
    }

    JsonObject customer(String customerId) {
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("id").getAsString().equals(customerId)) {
                return customer.getAsJsonObject();
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No such customer");
    }
}
