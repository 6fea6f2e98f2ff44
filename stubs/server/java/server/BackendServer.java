// Stand-in for the app's backend (which can't be had), written from the app's calls.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP server on 127.0.0.1 answering the app's calls from an in-memory store filled from
 * server/seed.json (class path, else stubs/server/resources/server/seed.json).
 * Every base URL of the app keeps its path on this one host, e.g. http://127.0.0.1:port/OpenAPI/.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern DAY = Pattern.compile("\\$\\{d([+-]\\d+)?\\}");
    private static final Pattern MILLIS = Pattern.compile("\\$\\{ms([+-]\\d+)?\\}");

    private final int wantedPort;
    private HttpServer http;
    private final Routes routes = new Routes(this);
    /** collection name -> records */
    final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    /** token -> user code */
    final Map<String, String> sessions = new HashMap<>();
    /** uploaded file name -> bytes */
    final Map<String, byte[]> files = new HashMap<>();
    int seq = 100000;

    public BackendServer(int port) {
        wantedPort = port;
    }

    public void start() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            in = new FileInputStream(new File("stubs/server/resources/server/seed.json"));
        }
        String seed = new String(readAll(in), StandardCharsets.UTF_8);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        load(seed);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the host every base URL of the app is pointed at */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The live records of one collection, for tests to read or change. */
    public synchronized List<JsonObject> data(String collection) {
        return coll(collection);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("backend stand-in on " + server.getBaseUrl());
    }

    List<JsonObject> coll(String name) {
        List<JsonObject> list = store.get(name);
        if (list == null) {
            list = new ArrayList<>();
            store.put(name, list);
        }
        return list;
    }

    /**
     * Reads the seed, with ${base} as this server's address, ${d}, ${d-1}… as days from today
     * (yyyy-MM-dd) and ${ms}, ${ms-30}… as epoch milliseconds, minutes from now.
     */
    private void load(String seedText) {
        String text = seedText.replace("${base}", "http://127.0.0.1:" + http.getAddress().getPort());
        Matcher m = DAY.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", "")));
            m.appendReplacement(sb, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
        }
        m.appendTail(sb);
        m = MILLIS.matcher(sb.toString());
        sb = new StringBuffer();
        while (m.find()) {
            long minutes = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
            m.appendReplacement(sb, String.valueOf(System.currentTimeMillis() + minutes * 60000));
        }
        m.appendTail(sb);
        JsonObject seed = JsonParser.parseString(sb.toString()).getAsJsonObject();
        synchronized (this) {
            store.clear();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> list = coll(e.getKey());
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    list.add(el.getAsJsonObject());
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** a time in milliseconds as the app prints it */
    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ms));
    }

    /** A new pair of tokens for a user; both are accepted on later calls. */
    synchronized String[] newTokens(String userCode) {
        String[] t = {UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString().replace("-", "")};
        sessions.put(t[0], userCode);
        sessions.put(t[1], userCode);
        return t;
    }

    String saveFile(String name, byte[] bytes) {
        String stored;
        synchronized (this) {
            stored = (++seq) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(stored, bytes);
        }
        return getBaseUrl() + "/files/" + stored;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                // a size suffix (pic.png@h_200) asks for a scaled picture: the stored one is served
                serveFile(ex, path.substring(7).replaceAll("@.*$", ""));
                return;
            }
            String query = ex.getRequestURI().getQuery();
            if (path.equals("/v1/assets/picture") && query != null) {
                // asset pictures: ?name=<file> or the file's whole address after the '?'
                serveFile(ex, query.substring(query.lastIndexOf(query.contains("/files/") ? "/files/" : "name=")
                        + (query.contains("/files/") ? 7 : 5)));
                return;
            }
            Req q = new Req(ex.getRequestMethod(), path);
            parse(ex, q);
            Object out;
            try {
                out = routes.answer(q);
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage(), null);
            }
            if (out == null) {
                send(ex, 404, "application/json;charset=UTF-8",
                        GSON.toJson(envelope(404, "接口不存在: " + path, null)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8",
                    GSON.toJson(envelope(1001, "系统错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null) {
            InputStream in = BackendServer.class.getResourceAsStream("/server/files/" + name);
            File f = new File("stubs/server/resources/server/files/" + name);
            if (in == null && f.isFile() && !name.contains("..")) {
                in = new FileInputStream(f);
            }
            if (in == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            bytes = readAll(in);
        }
        String type = name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html;charset=UTF-8"
                : name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".apk")
                ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    /** Query string, form, JSON and multipart parameters all land in q.params; files are stored. */
    private void parse(HttpExchange ex, Req q) throws IOException {
        form(ex.getRequestURI().getRawQuery(), q);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            q.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), q);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    q.params.put(e.getKey(), e.getValue());
                }
            }
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                multipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), q);
            }
        }
    }

    private static void form(String raw, Req q) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), new JsonPrimitive(URLDecoder.decode(v, StandardCharsets.UTF_8)));
        }
    }

    private void multipart(byte[] body, byte[] boundary, Req q) {
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"").matcher(head.replace("\r\n", ";"));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String part = name.find() ? name.group(1) : "file";
            if (file.find()) {
                // parts of one name (several pictures) are all kept: the later ones as name#2, name#3…
                String key = part;
                for (int n = 2; q.files.containsKey(key); n++) {
                    key = part + "#" + n;
                }
                q.files.put(key, saveFile(file.group(1).isEmpty() ? part : file.group(1), content));
            } else {
                q.params.put(part, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** One parsed call. */
    static class Req {
        final String method;
        String path;
        final Map<String, JsonElement> params = new LinkedHashMap<>();
        /** part name -> URL of the stored file */
        final Map<String, String> files = new LinkedHashMap<>();
        String token;
        JsonObject user;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A parameter as text, null when absent or empty. */
        String s(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return v.isEmpty() || "null".equals(v) ? null : v;
        }

        String userCode() {
            return user == null ? null : user.get("code").getAsString();
        }
    }

    /** A refusal answered as {"code":code,"message":message}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }
}
