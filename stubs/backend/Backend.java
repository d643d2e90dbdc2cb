// Stand-in for the app's backend server (net/APi.kt): a local HTTP server answering the APi paths from in-memory state seeded by seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Core of the stand-in. Endpoint groups are the classes of package backend whose names end in "Api";
 * each has {@code public static void register(Backend b)} and is found and registered at start.
 */
public class Backend {
    /** One request: path, JSON body (plus query parameters) as a Map, and the caller's user when a token came. */
    public static class Call {
        public String path;
        public Map<String, Object> body;
        public String token;
        public Map<String, Object> user;
        public com.sun.net.httpserver.Headers headers;
        /** The request body as sent and its Content-Type (multipart bodies are not parsed into body). */
        public byte[] raw;
        public String type;
        /** Set by a handler to answer these bytes (of replyType) instead of its JSON, or another HTTP status. */
        public byte[] reply;
        public String replyType;
        public int status = 200;
    }

    public interface Handler {
        Map<String, Object> handle(Call c) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** All state: the parsed seed.json; each top-level key is a table (a list of rows). */
    public final Map<String, Object> db;
    /** token → userId */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone → last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final HttpServer server;
    private final Random random = new Random();

    public Backend(int port) throws Exception {
        String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
        db = GSON.fromJson(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {}.getType());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        URL here = Backend.class.getResource("Backend.class");
        String[] names = new File(here.toURI()).getParentFile().list();
        Arrays.sort(names);
        for (String n : names) {
            if (n.endsWith("Api.class")) {
                Class.forName("backend." + n.substring(0, n.length() - 6)).getMethod("register", Backend.class).invoke(null, this);
            }
        }
    }

    public static Backend start(int port) throws Exception {
        Backend b = new Backend(port);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
    }

    /** Base URL for App.baseUrl, e.g. http://127.0.0.1:18080 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A route that needs a valid token in the "Authorization" header. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** A route callable without a token (login, SMS, registration). A path ending in "/*" takes every name under it. */
    public void routeOpen(String path, Handler h) {
        routes.put(path, h);
        open.put(path, true);
    }

    // ---- envelopes: DataResult {code, cost, data, message}; ResponseData is the same with data a list ----

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("cost", 0);
        m.put("data", data);
        m.put("message", "成功");
        return m;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = ok(null);
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    /** ListData page {content, pageSize, pageNum, pageCount, totalNumber} of all rows; pageNum from 1. */
    public static Map<String, Object> list(List<?> all, int pageNum, int pageSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        m.put("content", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        m.put("pageSize", pageSize);
        m.put("pageNum", pageNum);
        m.put("pageCount", pageSize == 0 ? 0 : (all.size() + pageSize - 1) / pageSize);
        m.put("totalNumber", all.size());
        return ok(m);
    }

    // ---- state helpers ----

    /** The rows of a top-level seed key, created empty when absent. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** First row of table whose key equals value (compared as strings), or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (str(row.get(key)) != null && str(row.get(key)).equals(str(value))) return row;
        }
        return null;
    }

    public Map<String, Object> user(Object userId) {
        return find("users", "userId", userId);
    }

    /** A new id (numeric string), counting up from the seed's "nextId". */
    public String newId() {
        long id = ((Number) db.get("nextId")).longValue();
        db.put("nextId", id + 1);
        return String.valueOf(id);
    }

    /** Hands out a new token for the user. */
    public String login(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user.get("userId")));
        return token;
    }

    /** Makes a 6-digit code for the phone and "sends" it: the server log stands for the SMS. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[SMS] to " + phone + ": 您的验证码是 " + code);
        return code;
    }

    /** True and the code used up when it is the one last sent to the phone. */
    public boolean checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** A JSON value as a string; whole numbers without ".0". */
    public static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? null : v.toString();
    }

    /** A JSON value (number or numeric string) as an Integer, or null. */
    public static Integer num(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? null : Integer.valueOf(v.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- dispatch ----

    @SuppressWarnings("unchecked")
    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        int status = 200;
        Call c = new Call();
        try {
            c.path = ex.getRequestURI().getPath();
            c.raw = ex.getRequestBody().readAllBytes();
            c.type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = c.type != null && c.type.startsWith("multipart/");
            String text = multipart ? "" : new String(c.raw, StandardCharsets.UTF_8);
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + (multipart ? c.type : text));
            c.body = text.isBlank() ? new LinkedHashMap<>() : GSON.fromJson(text, Map.class);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    c.body.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            c.headers = ex.getRequestHeaders();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            c.token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
            c.user = c.token == null ? null : user(tokens.get(c.token));
            String key = routes.containsKey(c.path) ? c.path : c.path.substring(0, c.path.lastIndexOf('/') + 1) + "*";
            Handler h = routes.get(key);
            if (h == null) {
                status = 404;
                answer = fail(404, "接口不存在");
            } else if (c.user == null && !open.containsKey(key)) {
                answer = fail(401, "登录已失效，请重新登录");
            } else {
                answer = h.handle(c);
                status = c.status;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail(500, "服务器异常");
        }
        byte[] out = c.reply != null ? c.reply : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", c.reply != null ? c.replyType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Starts on the port in args[0] (default 0 = any free one) and blocks. */
    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening on " + b.url());
        Thread.currentThread().join();
    }
}
