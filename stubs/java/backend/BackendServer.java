// Stand-in for the app's backend server: an in-memory HTTP server answering every ApiRequest path (POST /huyu/<method>).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. Every call is POST /huyu/&lt;methodName&gt; with the user token in header "token"
 * and the other arguments as form fields, a JSON body or multipart parts; every answer is the envelope
 * {"code":200,"msg":"success","data":...}, or another code with a Chinese msg. State lives in {@link Store};
 * the handlers are registered by the *Api classes beside this one. POST /img/ keeps an upload under its key and
 * GET /img/&lt;key&gt; serves it back, GET /img/&lt;name&gt; a file kept beside catalog.json, any other (the catalog's picture URLs) a tiny PNG,
 * GET /music/&lt;name&gt; a tiny WAV for its songs and the skills' voice demos.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** One endpoint: answers the data of the envelope, or throws {@link Fail}. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused call: its code and Chinese message go into the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    /** One request: its parameters (form, JSON or multipart text parts), token and the store. */
    static class Req {
        final String method;
        final String token;
        final Map<String, String> p;
        final Store st;

        Req(String method, String token, Map<String, String> p, Store st) {
            this.method = method;
            this.token = token;
            this.p = p;
            this.st = st;
        }

        /** The caller, or a 401 refusal when the token is unknown. */
        Store.User me() {
            Store.User u = st.byToken(token);
            if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            return u;
        }

        /** The caller, or null when the token is unknown (for calls that also serve logged-out screens). */
        Store.User meOrNull() {
            return st.byToken(token);
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean b(String k) {
            String v = s(k);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        /** The room named by parameter k, or a refusal. */
        Store.Room room(String k) {
            Store.Room room = st.rooms.get(i(k, -1));
            if (room == null) throw fail("房间不存在");
            return room;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;
    private String url;

    private BackendServer() {
        store = new Store(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with fresh state and the catalog loaded. */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot bind port " + port, e);
        }
        s.url = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.store.loadCatalog(s.url);
        AccountApi.register(s);
        RoomApi.register(s);
        ImLink.listen(s.store);
        GiftApi.register(s);
        DynamicApi.register(s);
        SocialApi.register(s);
        MiscApi.register(s);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        log("started on " + s.url);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        log("stopped");
    }

    /** The last SMS code issued to phone (any type), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastCode.get(phone);
        }
    }

    /** The operator puts a room into a guild of the catalog ("guilds"). */
    public void setRoomGuild(int roomId, int guildId) {
        synchronized (store) {
            if (store.guildName(guildId) == null || !store.rooms.containsKey(roomId)) throw new IllegalArgumentException("no guild " + guildId + " or room " + roomId);
            store.rooms.get(roomId).guildId = guildId;
        }
    }

    /** Moves the server's clock on by ms, as if that time had passed (timed things such as a PK run out). */
    public void passTime(long ms) {
        synchronized (store) {
            store.clockShift += ms;
        }
    }

    /** The operator makes a user an admin of the public hall (who may recall and mute there). */
    public void addHallAdmin(int userId) {
        synchronized (store) {
            store.hallAdmins.add(userId);
        }
    }

    void on(String method, Handler h) {
        routes.put(method, h);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && "POST".equals(ex.getRequestMethod())) {
                // an upload (QiNiu stand-in) keeps its file under the key it was given and answers the key
                Map<String, String> form = new HashMap<>();
                Map<String, byte[]> files = new HashMap<>();
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
                multipart(new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1), type, form, files);
                String key = form.getOrDefault("key", "");
                synchronized (store) {
                    if (files.containsKey("file")) store.uploads.put(key, files.get("file"));
                }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(obj("key", key)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/img/")) { // an upload as it came, else (the catalog's pictures) a tiny PNG
                byte[] file;
                synchronized (store) {
                    file = store.uploads.get(path.substring("/img/".length()));
                }
                InputStream art = file == null ? BackendServer.class.getResourceAsStream("/backend/" + path.substring("/img/".length())) : null;
                if (art != null) file = readAll(art); // art kept beside the catalog (the recharge promotion's GIF)
                if (file == null) send(ex, 200, "image/png", PNG);
                else send(ex, 200, "application/octet-stream", file);
                return;
            }
            if (path.startsWith("/music/")) {
                send(ex, 200, "audio/wav", wav());
                return;
            }
            if (!path.startsWith("/huyu/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String method = path.substring("/huyu/".length());
            Map<String, String> params = params(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            Map<String, Object> env = new LinkedHashMap<>();
            Handler h = routes.get(method);
            try {
                if (h == null) throw new Fail(404, "接口不存在");
                Object data;
                synchronized (store) {
                    data = h.handle(new Req(method, token == null ? "" : token, params, store));
                }
                env.put("code", 200);
                env.put("msg", "success");
                env.put("data", data);
            } catch (Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
                env.put("data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("code", 500);
                env.put("msg", "服务器异常");
                env.put("data", null);
            }
            String json = GSON.toJson(env);
            if (!"200".equals(String.valueOf(env.get("code")))) log(method + " -> " + json);
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The catalog's songs: the smallest valid WAV file (8 kHz, 8-bit mono PCM, two samples of silence). */
    static byte[] wav() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(46).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(38).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2).put((byte) 0x80).put((byte) 0x80);
        return b.array();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query, form, JSON and multipart text parts. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, p);
        byte[] raw = readAll(ex.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("multipart/")) {
            multipart(body, type, p, null);
        } else if (type.contains("json") || body.trim().startsWith("{")) {
            if (body.trim().isEmpty()) return p;
            JsonElement el = JsonParser.parseString(body);
            if (el.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) el).entrySet()) {
                    JsonElement v = e.getValue();
                    String s = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
                    p.put(e.getKey(), s);
                }
            }
        } else if (!body.isEmpty()) {
            form(body, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            p.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The parts of a multipart body: text parts into p; a file part as its file name, and its bytes into files when given (body read as ISO-8859-1). */
    private static void multipart(String body, String type, Map<String, String> p, Map<String, byte[]> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            boolean file = f.find();
            p.put(m.group(1), file ? f.group(1) : value);
            if (file && files != null) files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JSON object as an ordered map: obj("a", 1, "b", "x"). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page (1-based) of list as the app's BaseResponse: {records,total,pages,current,size}. */
    static Map<String, Object> page(List<?> list, int page, int size) {
        if (size <= 0) size = 20;
        if (page <= 0) page = 1;
        int from = Math.min(list.size(), (page - 1) * size);
        int to = Math.min(list.size(), from + size);
        return obj("records", new ArrayList<>(list.subList(from, to)), "total", list.size(),
                "pages", (list.size() + size - 1) / size, "current", page, "size", size);
    }

    /** A cursor page: cursor is the index to start at ("" = 0); records plus the next cursor. */
    static Map<String, Object> cursorPage(List<?> list, String cursor, int size) {
        int from = 0;
        try {
            from = Integer.parseInt(cursor.trim());
        } catch (NumberFormatException ignored) {
        }
        from = Math.max(0, Math.min(from, list.size()));
        int to = Math.min(list.size(), from + size);
        Map<String, Object> m = page(list.subList(from, to), 1, size);
        m.put("total", list.size());
        m.put("cursor", String.valueOf(to));
        return m;
    }
}
