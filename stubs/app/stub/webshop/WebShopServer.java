/*
 * Each request is matched by its path, with outer slashes trimmed, against the handlers that
 * registerRoutes fills in during construction, and only POST is accepted. The handler then runs
 * while holding the lock on the shared JSON state. Its return value, or a thrown Refusal, is
 * wrapped in the answer envelope. Login tokens are kept in a map beside that state rather than in
 * it, so getData does not show them, and each instance has its own.
 */
package app.stub.webshop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stands in for the web shop's server (the REST API the shop library's services call), which
 * can't be had here. A small HTTP server on this machine's loopback, started like the backend's
 * stand-in (app.stub.backend.BackendServer): its state is the catalogue, the shop's customers and
 * their orders, read from webshop-data.json (next to this package's root in stubs/) and then held
 * in memory; the calls read and change it (a login gives a token, an order placed is added to the
 * customer's orders, a cancelled one is cancelled, a changed password is the one that logs in).
 * E-mails (the forgotten password's link) are not sent but kept in the state's "outbox".
 * <p>
 * Every route is a POST under api/ that answers {"Success", "Message", "Data"}; a refused call
 * answers Success false with the message for the customer and a 4xx status. The account's and
 * orders' calls take the login's token as "Authorization: Bearer token".
 */
public final class WebShopServer {

    /** The data file: this system property, else stubs/webshop-data.json under the working directory. */
    public static final String DATA_PROPERTY = "oneapp.webshop.data";

    private static final int MIN_PASSWORD_LENGTH = 8;

    private static WebShopServer shared;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** All state; every handler runs holding its lock. */
    private final JsonObject data;
    /** The customer id of each token a login gave. */
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    private interface Handler {
        /** The answer's data. */
        Object handle(Call call);
    }

    private WebShopServer(JsonObject data, int port) throws IOException {
        this.data = data;
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in web shop");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts the shared instance on a free local port, once, and returns its base URL (ending with "/"). */
    public static synchronized String start() {
        if (shared == null) {
            shared = start(0, dataFile());
        }
        return shared.getBaseUrl();
    }

    /** A separate instance with its own state, on the given port (0: a free one). */
    public static WebShopServer start(int port, Path dataFile) {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new WebShopServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in web shop can't start with " + dataFile, e);
        }
    }

    public static Path dataFile() {
        String path = System.getProperty(DATA_PROPERTY);
        return path != null ? Paths.get(path) : Paths.get("stubs", "webshop-data.json");
    }

    /** Runs the server alone: {@code main [port] [data file]}. */
    public static void main(String[] args) throws InterruptedException {
        WebShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Paths.get(args[1]) : dataFile());
        System.out.println("stand-in web shop at " + server.getBaseUrl());
        Thread.currentThread().join();
    }

    /** The state this instance answers from (hold its lock while the server runs). */
    public JsonObject getData() {
        return data;
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // --- routes --------------------------------------------------------------------------------

    private void registerRoutes() {
        routes.put("api/Product/GetAvailableCategoriesForMobile", call -> categories(null));
        routes.put("api/Product/GetSubCategories", call -> categories(call.integer("CategoryId")));
        routes.put("api/Product/GetAvailableManufacturers", this::manufacturers);
        routes.put("api/Product/GetProductList", this::products);
        routes.put("api/Account/Login", this::login);
        routes.put("api/Account/GetLoggedUser", call -> loggedUser(call.customer()));
        routes.put("api/Account/Register", this::register);
        routes.put("api/Account/ChangePassword", this::changePassword);
        routes.put("api/Account/ForgotPassword", this::forgotPassword);
        routes.put("api/Account/ResetPassword", this::resetPassword);
        routes.put("api/Account/EditCustomer", this::editCustomer);
        routes.put("api/Orders/GetOrders", this::orders);
        routes.put("api/Orders/GetOrder", call -> withoutItems(order(call.integer("OrderId"), call.customer())));
        routes.put("api/Orders/GetOrderItems", call -> order(call.integer("OrderId"), null).get("Items"));
        routes.put("api/Orders/CancelOrder", this::cancelOrder);
        routes.put("api/Cart/CreditCheckForOrder", call -> {
            creditCheck(call.customer(), call.body().getAsJsonObject("model"));
            return true;
        });
        routes.put("api/Cart/CreateOrder", this::createOrder);
    }

    private JsonArray categories(Integer parentId) {
        JsonArray answer = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            JsonElement parent = category.getAsJsonObject().get("ParentId");
            if (parentId == null ? parent == null || parent.isJsonNull() : parent != null && !parent.isJsonNull() && parent.getAsInt() == parentId) {
                answer.add(category);
            }
        }
        return answer;
    }

    private JsonArray manufacturers(Call call) {
        int categoryId = call.integer("CategoryId");
        JsonArray answer = new JsonArray();
        for (JsonElement manufacturer : data.getAsJsonArray("manufacturers")) {
            int id = manufacturer.getAsJsonObject().get("Id").getAsInt();
            for (JsonElement product : data.getAsJsonArray("products")) {
                JsonObject p = product.getAsJsonObject();
                if (p.get("CategoryId").getAsInt() == categoryId && p.get("ManufacturerId").getAsInt() == id) {
                    answer.add(manufacturer);
                    break;
                }
            }
        }
        return answer;
    }

    private JsonArray products(Call call) {
        int categoryId = call.integer("CategoryId");
        Integer manufacturerId = call.integer("ManufacturerId");
        JsonArray answer = new JsonArray();
        for (JsonElement product : data.getAsJsonArray("products")) {
            JsonObject p = product.getAsJsonObject();
            if (p.get("CategoryId").getAsInt() == categoryId
                    && (manufacturerId == null || p.get("ManufacturerId").getAsInt() == manufacturerId)) {
                JsonObject row = p.deepCopy();
                row.addProperty("ManufacturerName", byId("manufacturers", p.get("ManufacturerId").getAsInt()).get("Name").getAsString());
                answer.add(row);
            }
        }
        return answer;
    }

    private JsonObject login(Call call) {
        JsonObject user = userByEmail(call.text("Email"));
        if (user == null || !user.get("Password").getAsString().equals(call.text("Password"))) {
            throw new Refusal(400, "The e-mail address or the password is wrong.");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("Id").getAsInt());
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        return answer;
    }

    private static JsonObject loggedUser(JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"Id", "Email", "FirstName", "LastName", "Phone", "Address", "City"}) {
            answer.add(field, user.get(field));
        }
        return answer;
    }

    private boolean register(Call call) {
        for (String field : new String[]{"FirstName", "LastName", "Email", "Password"}) {
            if (call.text(field).isEmpty()) {
                throw new Refusal(400, "Fill in every field marked as required.");
            }
        }
        if (userByEmail(call.text("Email")) != null) {
            throw new Refusal(400, "An account with this e-mail address already exists.");
        }
        checkNewPassword(call.text("Password"), call.text("ConfirmPassword"));
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("Id", nextId(users));
        for (String field : new String[]{"Email", "FirstName", "LastName", "Phone", "Password"}) {
            user.addProperty(field, call.text(field));
        }
        user.addProperty("Address", "");
        user.addProperty("City", "");
        user.addProperty("CreditLimit", 0);
        users.add(user);
        return true;
    }

    private boolean changePassword(Call call) {
        JsonObject user = call.customer();
        if (!user.get("Password").getAsString().equals(call.text("OldPassword"))) {
            throw new Refusal(400, "The current password is wrong.");
        }
        checkNewPassword(call.text("NewPassword"), call.text("ConfirmPassword"));
        user.addProperty("Password", call.text("NewPassword"));
        return true;
    }

    private boolean forgotPassword(Call call) {
        JsonObject user = userByEmail(call.text("Email"));
        if (user == null) {
            throw new Refusal(404, "No account has this e-mail address.");
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("ResetToken", token);
        JsonObject mail = new JsonObject();
        mail.addProperty("To", user.get("Email").getAsString());
        mail.addProperty("Subject", "Your new password");
        mail.addProperty("Link", getBaseUrl() + "ResetPassword?email=" + URLEncoder.encode(user.get("Email").getAsString(), StandardCharsets.UTF_8)
                + "&token=" + token);
        data.getAsJsonArray("outbox").add(mail);
        return true;
    }

    private boolean resetPassword(Call call) {
        JsonObject user = userByEmail(call.text("Email"));
        JsonElement token = user == null ? null : user.get("ResetToken");
        if (token == null || !token.getAsString().equals(call.text("Token"))) {
            throw new Refusal(400, "This link is no longer valid. Ask for a new one.");
        }
        checkNewPassword(call.text("Password"), call.text("ConfirmPassword"));
        user.addProperty("Password", call.text("Password"));
        user.remove("ResetToken");
        return true;
    }

    private boolean editCustomer(Call call) {
        JsonObject user = call.customer();
        if (call.text("FirstName").isEmpty() || call.text("LastName").isEmpty()) {
            throw new Refusal(400, "Fill in every field marked as required.");
        }
        for (String field : new String[]{"FirstName", "LastName", "Phone", "Address", "City"}) {
            user.addProperty(field, call.text(field));
        }
        return true;
    }

    private JsonArray orders(Call call) {
        int userId = call.customer().get("Id").getAsInt();
        JsonArray answer = new JsonArray();
        JsonArray orders = data.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("UserId").getAsInt() == userId) {
                answer.add(withoutItems(order));
            }
        }
        return answer;
    }

    /** The order; with a customer given, only one of the customer's. */
    private JsonObject order(Integer orderId, JsonObject customer) {
        for (JsonElement order : data.getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (orderId != null && o.get("Id").getAsInt() == orderId
                    && (customer == null || o.get("UserId").getAsInt() == customer.get("Id").getAsInt())) {
                return o;
            }
        }
        throw new Refusal(404, "There is no such order.");
    }

    private static JsonObject withoutItems(JsonObject order) {
        JsonObject answer = order.deepCopy();
        answer.remove("Items");
        answer.remove("UserId");
        return answer;
    }

    private boolean cancelOrder(Call call) {
        JsonObject order = order(call.integer("OrderId"), null);
        if (!"New".equals(order.get("Status").getAsString())) {
            throw new Refusal(400, "This order is " + order.get("Status").getAsString().toLowerCase() + " and can no longer be cancelled.");
        }
        order.addProperty("Status", "Cancelled");
        return true;
    }

    /**
     * The instalments of the order (its products sold on instalments) must fit into the customer's
     * credit limit.
     */
    private void creditCheck(JsonObject customer, JsonObject model) {
        double instalments = 0;
        for (JsonElement item : model.getAsJsonArray("Items")) {
            JsonObject line = item.getAsJsonObject();
            JsonObject product = byId("products", line.get("ProductId").getAsInt());
            if (product.get("CreditCheck").getAsBoolean()) {
                instalments += product.get("Price").getAsDouble() * line.get("Quantity").getAsInt();
            }
        }
        if (instalments > customer.get("CreditLimit").getAsDouble()) {
            throw new Refusal(400, "The credit check did not approve instalments of "
                    + String.format(Locale.ROOT, "%.2f", instalments).replace('.', ',') + "€.");
        }
    }

    private JsonObject createOrder(Call call) {
        JsonObject customer = call.customer();
        JsonObject model = call.body().getAsJsonObject("model");
        JsonArray items = model.getAsJsonArray("Items");
        if (items == null || items.size() == 0) {
            throw new Refusal(400, "The cart is empty.");
        }
        JsonElement address = model.get("DeliveryAddress");
        if (address == null || address.isJsonNull() || address.getAsString().trim().isEmpty()) {
            throw new Refusal(400, "Give the delivery address.");
        }
        creditCheck(customer, model);
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonElement item : items) {
            JsonObject product = byId("products", item.getAsJsonObject().get("ProductId").getAsInt());
            int quantity = item.getAsJsonObject().get("Quantity").getAsInt();
            JsonObject line = new JsonObject();
            line.addProperty("ProductId", product.get("Id").getAsInt());
            line.addProperty("Name", product.get("Name").getAsString());
            line.addProperty("Quantity", quantity);
            line.addProperty("Price", product.get("Price").getAsDouble());
            lines.add(line);
            total += product.get("Price").getAsDouble() * quantity;
        }
        JsonArray orders = data.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        int id = nextId(orders);
        order.addProperty("Id", id);
        order.addProperty("UserId", customer.get("Id").getAsInt());
        order.addProperty("Number", "WS-" + id);
        order.addProperty("Date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        order.addProperty("Status", "New");
        order.addProperty("Total", total);
        order.addProperty("DeliveryAddress", address.getAsString());
        order.add("Items", lines);
        orders.add(order);
        return withoutItems(order);
    }

    private static void checkNewPassword(String password, String confirmation) {
        if (!password.equals(confirmation)) {
            throw new Refusal(400, "The two passwords differ.");
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new Refusal(400, "The password needs at least " + MIN_PASSWORD_LENGTH + " characters.");
        }
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(email.trim())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject byId(String list, int id) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("Id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new Refusal(404, "There is no such item.");
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement element : list) {
            max = Math.max(max, element.getAsJsonObject().get("Id").getAsInt());
        }
        return max + 1;
    }

    // --- requests and answers ------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            Handler handler = routes.get(path);
            if (handler == null || !"POST".equals(exchange.getRequestMethod())) {
                throw new Refusal(404, "No such route: " + exchange.getRequestMethod() + " " + path);
            }
            Call call = new Call(exchange);
            Object result;
            synchronized (data) {
                result = handler.handle(call);
            }
            answer.addProperty("Success", true);
            answer.add("Message", null);
            answer.add("Data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        } catch (Refusal refusal) {
            status = refusal.status;
            answer.addProperty("Success", false);
            answer.addProperty("Message", refusal.getMessage());
            answer.add("Data", null);
        } catch (RuntimeException e) {
            status = 500;
            answer.addProperty("Success", false);
            answer.addProperty("Message", String.valueOf(e));
            answer.add("Data", null);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } finally {
            exchange.close();
        }
    }

    /** One request as a handler sees it. */
    private final class Call {
        private final HttpExchange exchange;
        private JsonObject body;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        /** The JSON body ({} when empty). */
        JsonObject body() {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    throw new Refusal(400, "The request is not a JSON object.");
                }
            }
            return body;
        }

        /** A text field of the body, "" when missing. */
        String text(String field) {
            JsonElement value = body().get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        /** A number field of the body, null when missing. */
        Integer integer(String field) {
            JsonElement value = body().get(field);
            return value == null || value.isJsonNull() ? null : value.getAsInt();
        }

        /** The customer whose login's token the request carries; else a 401. */
        JsonObject customer() {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            Integer userId = authorization != null && authorization.startsWith("Bearer ")
                    ? tokens.get(authorization.substring("Bearer ".length())) : null;
            if (userId == null) {
                throw new Refusal(401, "Log in again, please.");
            }
            return byId("users", userId);
        }
    }

    /** A refused call: HTTP status and the message for the customer. */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
