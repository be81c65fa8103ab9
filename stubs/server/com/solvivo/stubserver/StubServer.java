// Stand-in for the app's backend: a small HTTP server on this machine that the app's Retrofit
// services reach when the system property mela.server points at it (see README, "Stand-ins").
package com.solvivo.stubserver;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP plumbing: parses query, form, JSON and multipart requests, finds the route, writes JSON.
 * Paths are matched without the "/v30" prefix that BASE_URL carries, so every base URL of the app
 * can point at this one server.
 */
public class StubServer {
    public static final int DEFAULT_PORT = 8377;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private final Map<String, Handler> exact = new HashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();
    private final HttpServer http;
    final Store store = new Store();

    private static StubServer local;

    /** Arguments: [port] [seed file, loaded through the API once the server runs]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        if (args.length > 1) server.load(args[1]);
        System.out.println("Backend stand-in on " + server.url() + "  (run the app with -Dmela.server=" + server.url() + ")");
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /**
     * One server for the whole test JVM: started on a free port the first time and named in the
     * system property mela.server, which the app reads when it sets its base URLs. When the
     * property is already set (another sandbox's server, or one started by hand), that is used.
     */
    public static synchronized String local() throws IOException {
        String url = System.getProperty("mela.server");
        if (url == null) {
            local = start(0);
            url = local.url();
            System.setProperty("mela.server", url);
        }
        return url;
    }

    private StubServer(int port) throws IOException {
        MessageApi.register(this);
        Api.register(this);
        ProfileApi.register(this);
        FeedApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Loads a seed file (stubs/server/seed.json) through this server's own API. */
    public void load(String seedFile) throws IOException {
        Seed.load(url() + "/", seedFile);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** key: "GET path" or "POST path"; a path with {name} parts is matched by pattern. */
    void route(String method, String path, Handler handler) {
        if (!path.contains("{")) {
            exact.put(method + " " + path, handler);
            return;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        patterns.add(new Object[]{method, Pattern.compile(regex.toString()), names, handler});
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            Req req = new Req(ex);
            Handler h = exact.get(req.method + " " + req.path);
            for (int i = 0; h == null && i < patterns.size(); i++) {
                Object[] p = patterns.get(i);
                Matcher m = ((Pattern) p[1]).matcher(req.path);
                if (p[0].equals(req.method) && m.matches()) {
                    @SuppressWarnings("unchecked") List<String> names = (List<String>) p[2];
                    for (int g = 0; g < names.size(); g++) req.params.put(names.get(g), m.group(g + 1));
                    h = (Handler) p[3];
                }
            }
            Object result = h == null ? null : h.handle(req);
            for (Map.Entry<String, String> c : req.setCookies.entrySet()) {
                ex.getResponseHeaders().add("Set-Cookie", c.getKey() + "=" + c.getValue() + "; Path=/");
            }
            if (h == null) {
                code = 404;
                out = GSON.toJson(Api.fail(404, "no such endpoint: " + req.method + " /" + req.path)).getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof String) {
                // Read as plain text by the app's String converter.
                type = "text/plain; charset=utf-8";
                out = ((String) result).getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof Store.StoredFile) {
                Store.StoredFile f = (Store.StoredFile) result;
                type = f.contentType;
                out = f.bytes;
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = GSON.toJson(Api.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One request: path without "/v30", query + form fields + path parts in params. */
    static class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final Map<String, String> setCookies = new LinkedHashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final String host;
        JsonObject json;
        /** The request body as text. */
        String body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            if (p.startsWith("v30/")) p = p.substring(4);
            path = p;
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "127.0.0.1" : h;
            parseForm(ex.getRequestURI().getRawQuery());
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";")) {
                    int eq = c.indexOf('=');
                    if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                }
            }
            byte[] body = readAll(ex.getRequestBody());
            this.body = new String(body, StandardCharsets.UTF_8);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (ct.contains("json") && body.length > 0) {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                json = e.isJsonObject() ? e.getAsJsonObject() : null;
            } else if (ct.startsWith("multipart/")) {
                parseMultipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        String get(String name) {
            return params.get(name);
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** A JSON body field as text, or null. */
        String jsonString(String name) {
            return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
        }

        String baseUrl() {
            return "http://" + host + "/";
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                part.filename = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
                Matcher ctm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                part.contentType = ctm.find() ? ctm.group(1).trim() : "application/octet-stream";
                int end = next - 2; // the CRLF before the next delimiter
                part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                parts.put(part.name, part);
                if (part.filename == null) params.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    static class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
