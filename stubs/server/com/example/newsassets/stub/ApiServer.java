/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers every path the app calls with the envelope {"success", "message", "data"}, computed from an
 * in-memory state seeded from stubs/data.json. Each area of the app registers its paths in a class of
 * its own beside this one. Run alone: see the README.
 */
package com.example.newsassets.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    /** The data file the state is seeded from, found from the project folder or below it. */
    public static final String DATA = "stubs/data.json";

    /** What a path does with a request: the answer's data, or a Fail for success 1. */
    public interface Route {
        Object handle(Req req);
    }

    /** A refused request: answered with success 1 and this message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** One request: its form or query fields, its uploaded files and its token. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String token;

        Req(String path) {
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The field's value; an empty one refuses the request, naming the field. */
        public String required(String name) {
            String value = param(name);
            if (value.isEmpty()) {
                throw new Fail("缺少参数 " + name);
            }
            return value;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The page of the list that the request's page (from 1) and size ask for. */
        public JsonArray page(JsonArray list) {
            int page = Math.max(1, intParam("page", 1));
            int size = Math.max(1, intParam("size", 10));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
                out.add(list.get(i));
            }
            return out;
        }
    }

    public final JsonObject state;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Gson gson = new Gson();
    private final Map<String, byte[]> kept = new ConcurrentHashMap<>();

    private ApiServer(int port) throws IOException {
        state = new JsonParser().parse(new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/files/", this::serveFile);
        register();
    }

    /** Starts a server with a fresh state on the port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's newsassets.api setting takes. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds a path that needs the user's token. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Adds a path that answers without a token. */
    public void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    /** Keeps a sent file and gives the URL on this server where it is served back. */
    public String keep(String name, byte[] bytes) {
        String path = "files/" + (kept.size() + 1) + "/" + name;
        kept.put(path, bytes);
        return url() + "/" + path;
    }

    /** The signed-in user of the state. */
    public JsonObject user() {
        return state.getAsJsonObject("user");
    }

    /** The user's coin of that symbol in the shared "coins" list, or null. */
    public JsonObject coin(String symbol) {
        return find(state.getAsJsonArray("coins"), "coin_symbol", symbol);
    }

    /** The first row whose key holds the value, or null. */
    public static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Puts the row at the top of the list: the lists show the newest first. */
    public static void prepend(JsonArray rows, JsonElement row) {
        rows.add(row);
        for (int i = rows.size() - 1; i > 0; i--) {
            rows.set(i, rows.get(i - 1));
        }
        rows.set(0, row);
    }

    private void register() {
        MainApi.register(this);
        WalletApi.register(this);
        TradingApi.register(this);
        MallApi.register(this);
        VipApi.register(this);
        AccountApi.register(this);
        MyApi.register(this);
    }

    private static File dataFile() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, DATA);
            if (file.isFile()) {
                return file;
            }
        }
        throw new IllegalStateException(DATA + " not found");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject reply = new JsonObject();
        try {
            Req req = read(exchange, path);
            Route route = routes.get(path);
            if (route == null) {
                reply.addProperty("success", 1);
                reply.addProperty("message", "未知接口 " + path);
            } else if (!open.contains(path) && !user().get("token").getAsString().equals(req.token)) {
                reply.addProperty("success", 1);
                reply.addProperty("message", "请先登录");
            } else {
                Object data;
                synchronized (this) {
                    data = route.handle(req);
                }
                reply.addProperty("success", 0);
                reply.addProperty("message", "成功");
                reply.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            }
        } catch (Fail fail) {
            reply = new JsonObject();
            reply.addProperty("success", 1);
            reply.addProperty("message", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new JsonObject();
            reply.addProperty("success", 1);
            reply.addProperty("message", "服务器错误 " + e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] body = kept.get(exchange.getRequestURI().getPath().substring(1));
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body == null ? new byte[0] : body);
        }
    }

    /** Reads the query, a urlencoded form or a multipart form, and the token (header, token or access_token field). */
    private static Req read(HttpExchange exchange, String path) throws IOException {
        Req req = new Req(path);
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        req.token = exchange.getRequestHeaders().getFirst("token");
        if (req.token == null || req.token.isEmpty()) {
            req.token = !req.param("token").isEmpty() ? req.param("token") : req.param("access_token");
        }
        return req;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                req.files.put(name, bytes);
            } else {
                req.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in alone: ApiServer [port], default 8080. */
    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + server.url() + ", token " + server.user().get("token").getAsString());
    }
}
