/*
 * A stand-in for the app's backend, which can't be had. It serves the ApiService routes that the
 * app's jobs call, from the data file stubs/data/backend.json, on this machine only (127.0.0.1).
 * What POST routes change is kept in memory until the server stops; the file is not written.
 * It answers as a server would: 401 when a route that needs a user gets no or an unknown token
 * (the Authorization header holds the token of a user in the data file), 403 when the token's user
 * is not the user the request names, 400 for a bad or missing parameter, 404 for an unknown path.
 * A new route is one line in registerRoutes() plus its handler.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class BackendServer {

    /** The data file, relative to the project root; the system property teachextra.backend.data overrides it. */
    public static final String DATA_FILE = "stubs/data/backend.json";
    /** Items per page on paged routes. */
    static final int PAGE_SIZE = 10;

    /** A request as handlers see it: query and form parameters, the caller's host, and the user its token names. */
    static final class Request {
        final Map<String, String> params;
        final String host;
        final JsonObject user;

        Request(Map<String, String> params, String host, JsonObject user) {
            this.params = params;
            this.host = host;
            this.user = user;
        }

        String required(String name) throws BadRequest {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new BadRequest("missing " + name);
            }
            return value;
        }

        int intParam(String name, int absent) throws BadRequest {
            return params.containsKey(name) ? intParam(name) : absent;
        }

        int intParam(String name) throws BadRequest {
            try {
                return Integer.parseInt(required(name).trim());
            } catch (NumberFormatException e) {
                throw new BadRequest(name + " is not a number");
            }
        }

        /** Checks that the request names its own user: 403 otherwise. */
        void requireSelf(String userId) throws Refused {
            if (!user.get("id").getAsString().equals(userId)) {
                throw new Refused(403, "Not your account");
            }
        }
    }

    /** Ends a request with an error status and message. */
    static class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class BadRequest extends Refused {
        BadRequest(String message) {
            super(400, message);
        }
    }

    interface Handler {
        JsonObject handle(Request request) throws Refused;
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> paths = new HashSet<>();
    /** The data file's content; POST routes change it in place. */
    private final JsonObject store;
    /** The folder of the data file; its img/ folder holds the pictures that items name. */
    private final Path dataDir;
    private HttpServer server;

    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty("teachextra.backend.data", DATA_FILE)));
    }

    public BackendServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        dataDir = dataFile.toAbsolutePath().getParent();
        registerRoutes();
    }

    private void registerRoutes() {
        route("GET", "get/slider", false, this::slider);
        route("GET", "get/course_multiple_categories", false, this::courseCategories);
        route("GET", "get/studymaterialbytype", false, this::studyMaterialByType);
        route("GET", "get/pdfsection", false, this::pdfSection);
        route("GET", "get/job_notifications", false, this::jobNotifications);
        route("GET", "get/blogsv2", false, this::blogs);
        route("GET", "get/shorts", false, this::shorts);
        route("GET", "get/get_user_dt", true, this::userDetails);
        route("POST", "post/changename", true, this::changeName);
        route("POST", "post/userSignup", false, this::signUp);
        route("POST", "get/search", false, this::search);
    }

    private void route(String method, String path, boolean needsUser, Handler handler) {
        routes.put(method + " " + path, new Route(needsUser, handler));
        paths.add(path);
    }

    // ---- routes ----

    /** get/slider?start=&userid=: the home screen's promo banners; public, since it shows before sign-in. */
    private JsonObject slider(Request request) throws Refused {
        request.intParam("userid", 0);
        JsonArray page = page(table("sliders"), request.intParam("start", 0));
        for (JsonElement slider : page) {
            absolute(request, slider.getAsJsonObject(), "image");
            absolute(request, slider.getAsJsonObject(), "url");
        }
        return ok("Sliders", page);
    }

    /** get/course_multiple_categories: the exam categories of the catalogue; public. */
    private JsonObject courseCategories(Request request) throws Refused {
        return ok("Categories", page(table("course_categories"), -1));
    }

    /** get/studymaterialbytype?type=: the study material of that type; public (the store shows before sign-in). */
    private JsonObject studyMaterialByType(Request request) throws Refused {
        return ok("Study material", links(request, where(table("study_material"), "type", request.required("type")), "pdf_link"));
    }

    /** get/pdfsection?type=: the study material of that type that has a PDF; public. */
    private JsonObject pdfSection(Request request) throws Refused {
        JsonArray withPdf = new JsonArray();
        for (JsonElement item : where(table("study_material"), "type", request.required("type"))) {
            if (!item.getAsJsonObject().get("pdf_link").getAsString().isEmpty()) {
                withPdf.add(item);
            }
        }
        return ok("PDF section", links(request, withPdf, "pdf_link"));
    }

    /** get/job_notifications?start=&category=: a page of the job notifications of that category (job type); public. */
    private JsonObject jobNotifications(Request request) throws Refused {
        String category = String.valueOf(request.intParam("category"));
        return ok("Job notifications", links(request, page(where(table("job_notifications"), "category", category), request.intParam("start", 0)), "link"));
    }

    /** get/blogsv2?start=: a page of the blogs; public. */
    private JsonObject blogs(Request request) throws Refused {
        return ok("Blogs", links(request, page(table("blogs"), request.intParam("start", 0)), "content_url"));
    }

    /** get/shorts?start=: a page of the shorts; public. */
    private JsonObject shorts(Request request) throws Refused {
        return ok("Shorts", links(request, page(table("shorts"), request.intParam("start", 0)), "url"));
    }

    /** get/get_user_dt?userid=: the signed-in user's profile, as a one-item list, without the token. */
    private JsonObject userDetails(Request request) throws Refused {
        request.requireSelf(String.valueOf(request.intParam("userid")));
        JsonObject user = request.user.deepCopy();
        user.remove("token");
        JsonArray data = new JsonArray();
        data.add(user);
        return ok("User details", data);
    }

    /** post/changename (form userid, name): renames the signed-in user. */
    private JsonObject changeName(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        String name = request.required("name").trim();
        request.user.addProperty("name", name);
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        return ok("Name updated", data);
    }

    /**
     * post/userSignup (form name, email, phone, password and the optional profile fields): creates
     * the user and signs them in, answering their id, name and new token. 409 when the email or
     * phone belongs to a user already.
     */
    private JsonObject signUp(Request request) throws Refused {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"name", "email", "phone", "password"}) {
            user.addProperty(key, request.required(key).trim());
        }
        for (JsonElement other : table("users")) {
            for (String key : new String[]{"email", "phone"}) {
                if (user.get(key).getAsString().equalsIgnoreCase(other.getAsJsonObject().get(key).getAsString())) {
                    throw new Refused(409, "This " + key + " is already registered");
                }
            }
        }
        int id = 0;
        for (JsonElement other : table("users")) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsInt());
        }
        user.addProperty("id", String.valueOf(id + 1));
        for (String key : new String[]{"guardian_name", "state", "district", "address", "pincode", "image"}) {
            user.addProperty(key, request.params.getOrDefault(key, ""));
        }
        user.addProperty("token", "token-" + java.util.UUID.randomUUID());
        table("users").add(user);
        JsonObject data = new JsonObject();
        data.addProperty("userid", user.get("id").getAsString());
        data.addProperty("name", user.get("name").getAsString());
        data.addProperty("token", user.get("token").getAsString());
        return ok("Signed up", data);
    }

    /**
     * get/search (JSON body search, type "course" or "store", start): the page of courses (by
     * course_name) or store products (by title) whose name holds the search words, any case.
     */
    private JsonObject search(Request request) throws Refused {
        String words = request.required("search").trim().toLowerCase();
        boolean store = "store".equals(request.params.get("type"));
        String key = store ? "title" : "course_name";
        JsonArray found = new JsonArray();
        for (JsonElement item : table(store ? "store_products" : "courses")) {
            JsonElement name = item.getAsJsonObject().get(key);
            if (name != null && name.getAsString().toLowerCase().contains(words)) {
                found.add(item);
            }
        }
        return ok("Search results", page(found, request.intParam("start", 0)));
    }

    // ---- helpers for routes ----

    /** A list from the data file (empty when the file has none); changes to it stay in the store. */
    JsonArray table(String name) {
        JsonElement table = store.get(name);
        if (table == null) {
            table = new JsonArray();
            store.add(name, table);
        }
        return table.getAsJsonArray();
    }

    /** Copies of the items, with the path under key made a URL on this server (see absolute). */
    private static JsonArray links(Request request, JsonArray items, String key) {
        JsonArray copies = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            absolute(request, copy, key);
            copies.add(copy);
        }
        return copies;
    }

    /** The items whose key holds this value. */
    static JsonArray where(JsonArray items, String key, String value) {
        JsonArray matching = new JsonArray();
        for (JsonElement item : items) {
            if (value.equals(item.getAsJsonObject().get(key).getAsString())) {
                matching.add(item);
            }
        }
        return matching;
    }

    /** The page of items that starts at offset start (PAGE_SIZE items); start -1 means all of them. */
    static JsonArray page(JsonArray items, int start) throws BadRequest {
        if (start == -1) {
            return items.deepCopy();
        }
        if (start < 0) {
            throw new BadRequest("start must be -1 or an offset");
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(items.size(), start + PAGE_SIZE); i++) {
            page.add(items.get(i).deepCopy());
        }
        return page;
    }

    /** Makes a path in the data file (e.g. img/x.png) a URL on this server, as the caller reached it. */
    private static void absolute(Request request, JsonObject item, String key) {
        JsonElement value = item.get(key);
        if (value != null && !value.getAsString().isEmpty() && !value.getAsString().contains("://")) {
            item.addProperty(key, "http://" + request.host + "/" + value.getAsString());
        }
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject body = status(200, message);
        body.add("data", data);
        return body;
    }

    private static JsonObject status(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    // ---- HTTP ----

    /** Starts serving on 127.0.0.1 at port (0 = a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("img/")) {
            picture(exchange, path);
            return;
        }
        int status = 200;
        JsonObject body;
        try {
            body = answer(exchange);
        } catch (Refused e) {
            status = e.status;
            body = status(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = status(500, String.valueOf(e));
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves a picture from the data folder's img/ folder, 404 when there is none. */
    private void picture(HttpExchange exchange, String path) throws IOException {
        Path file = dataDir.resolve(path).normalize();
        boolean found = file.startsWith(dataDir.resolve("img")) && Files.isRegularFile(file);
        byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized JsonObject answer(HttpExchange exchange) throws IOException, Refused {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        if (route == null) {
            throw paths.contains(path) ? new Refused(405, "Method not allowed") : new Refused(404, "No such path: " + path);
        }
        JsonObject user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (route.needsUser && user == null) {
            throw new Refused(401, "Unauthorized");
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("application/json")) {
            json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        return route.handler.handle(new Request(params, host, user));
    }

    private JsonObject userOf(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement user : table("users")) {
            if (token.equals(user.getAsJsonObject().get("token").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A JSON object body's plain values, as parameters. */
    private static void json(String body, Map<String, String> into) throws BadRequest {
        try {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    into.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        } catch (RuntimeException e) {
            throw new BadRequest("bad JSON");
        }
    }

    private static void parse(String encoded, Map<String, String> into) throws BadRequest {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        try {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new BadRequest("bad encoding");
        }
    }

    /** Starts the stand-in on the port given as the first argument (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ (data: "
                + System.getProperty("teachextra.backend.data", DATA_FILE) + ")");
    }
}
