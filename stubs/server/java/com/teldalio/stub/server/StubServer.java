// Stand-in for the app's backend (not the real server): a small HTTP server on the JDK's
// com.sun.net.httpserver with in-memory state. It answers the api, account and file hosts and the
// Qiniu form upload on one localhost address. Written from the app's callers only.
package com.teldalio.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    /** Who may call a route: anyone, a known token, or a known token of a certified company. */
    enum Auth { OPEN, TOKEN, CERT }

    interface Handler { Object handle(Req r); }

    static final class Route {
        final String method; final Auth auth; final Handler handler;
        Route(String method, Auth auth, Handler handler) { this.method = method; this.auth = auth; this.handler = handler; }
    }

    /** A refused request: answered as {retCode, errorMsg, data: null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** A JSON object under construction (insertion order kept). */
    static final class J extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;
        J p(String k, Object v) { put(k, v); return this; }
    }

    /** One API request: its parameters (query and form), the caller and the clock. */
    static final class Req {
        final Map<String, String> params; final Store.User user; final String token; final String base; final long now;
        Req(Map<String, String> params, Store.User user, String token, String base, long now) {
            this.params = params; this.user = user; this.token = token; this.base = base; this.now = now;
        }
        String str(String k) { String v = params.get(k); return v == null ? "" : v.trim(); }
        String need(String k) {
            String v = str(k);
            if (v.isEmpty()) throw new ApiError(10001, "缺少参数：" + k);
            return v;
        }
        int pageIndex() { return intParam("pageIndex", 0, 0, 100000); }
        int pageSize() { return intParam("pageSize", 10, 1, 100); }
        private int intParam(String k, int dflt, int min, int max) {
            String v = str(k);
            if (v.isEmpty()) return dflt;
            try {
                int n = Integer.parseInt(v);
                if (n < min || n > max) throw new ApiError(10001, k + "超出范围");
                return n;
            } catch (NumberFormatException e) {
                throw new ApiError(10001, k + "格式错误");
            }
        }
        /** The one page of {@code all} that pageIndex (from 0) and pageSize (10 when absent) select. */
        <T> List<T> page(List<T> all) {
            int size = pageSize();
            long from = (long) pageIndex() * size;
            if (from >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
        }
        /** A seed picture key or uploaded key as a full URL on this server. */
        String url(String key) {
            if (key == null || key.isEmpty()) return "";
            return key.startsWith("http://") || key.startsWith("https://") ? key : base + key;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int MAX_BODY = 12 * 1024 * 1024;
    private static final long MAX_STORED = 256L * 1024 * 1024;

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long storedBytes;
    private final byte[] uploadSecret = Store.randomBytes(20);
    private final String uploadAccessKey = "stubAK" + Store.hex(Store.randomBytes(4));
    private HttpServer http;
    private ExecutorService executor;
    private int port;

    public StubServer(Path seedFile) {
        store = new Store(seedFile);
        AccountApi.register(this);
        CloudApi.register(this);
        TradeApi.register(this);
        ShopApi.register(this);
        route("/file/get_upload_token.htm", "POST", Auth.TOKEN, this::uploadToken);
    }

    /** Loads stubs/server/seed.json relative to the working directory. */
    public StubServer() { this(Paths.get("stubs", "server", "seed.json")); }

    void route(String path, String method, Auth auth, Handler h) { routes.put(path, new Route(method, auth, h)); }

    /** Starts on 127.0.0.1 at {@code port} (0: a free port) and returns the bound port. */
    public synchronized int start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
        executor = null;
    }

    /** The last SMS code sent to {@code mobile}, or null if none was sent. */
    public String smsCode(String mobile) {
        synchronized (store) { return store.smsCode(mobile); }
    }

    /** How long a certification stays "audit" before it is decided (default 3000 ms). */
    public void setAuditDelayMillis(long millis) {
        synchronized (store) { store.auditDelayMillis = Math.max(0, millis); }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = args.length > 1 ? new StubServer(Paths.get(args[1])) : new StubServer();
        int bound = s.start(port);
        System.out.println("StubServer listening on http://127.0.0.1:" + bound + "/");
        System.out.println(bound);
        System.out.flush();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            Route rt = routes.get(path);
            if (rt == null) {
                if ("/".equals(path) && "POST".equals(method)) { upload(ex); return; }
                if ("GET".equals(method) || "HEAD".equals(method)) { serveFile(ex, path.substring(1)); return; }
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!rt.method.equals(method)) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = readBody(ex);
            if (body == null) { send(ex, 413, "text/plain", "too large".getBytes(StandardCharsets.UTF_8)); return; }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.toLowerCase().startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            String token = ex.getRequestHeaders().getFirst("accessToken");
            if (token == null || token.isEmpty()) token = params.get("accessToken");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host) + "/";
            J answer;
            synchronized (store) {
                long now = System.currentTimeMillis();
                store.tick(now);
                Store.User user = store.userByToken(token);
                try {
                    if (rt.auth != Auth.OPEN && user == null)
                        throw new ApiError(10002, token == null || token.isEmpty() ? "请登录" : "登录已失效，请重新登录");
                    if (rt.auth == Auth.CERT && !store.certified(user))
                        throw new ApiError(10006, "请先完成企业认证");
                    Object data = rt.handler.handle(new Req(params, user, user == null ? null : token, base, now));
                    answer = new J().p("retCode", 0).p("errorMsg", null).p("data", data);
                } catch (ApiError e) {
                    answer = new J().p("retCode", e.code).p("errorMsg", e.getMessage()).p("data", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", ("server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) return null;
        }
        return out.toByteArray();
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        send(ex, status, type, body, null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (headers != null) headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---------------------------------------------------------------- upload token and Qiniu form upload

    /** POST /file/get_upload_token.htm: a Qiniu-style token "AK:sign:policy" valid for one hour. */
    private Object uploadToken(Req r) {
        String dir = r.str("directory");
        String policy = GSON.toJson(new J().p("scope", "stub-bucket").p("deadline", r.now / 1000 + 3600).p("dir", dir).p("uid", r.user.id));
        String encodedPolicy = b64(policy.getBytes(StandardCharsets.UTF_8));
        return uploadAccessKey + ":" + b64(hmac(encodedPolicy)) + ":" + encodedPolicy;
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    /** Checks a token made by {@link #uploadToken}; returns null when good, else the refusal. */
    private String checkUploadToken(String token, long now) {
        if (token == null) return "token not specified";
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(uploadAccessKey)) return "bad token";
        if (!MessageDigest.isEqual(parts[1].getBytes(StandardCharsets.UTF_8), b64(hmac(parts[2])).getBytes(StandardCharsets.UTF_8)))
            return "bad token";
        try {
            Map<?, ?> policy = GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8), Map.class);
            if (((Number) policy.get("deadline")).longValue() < now / 1000) return "expired token";
        } catch (RuntimeException e) {
            return "bad token";
        }
        return null;
    }

    /** POST / multipart/form-data with fields token, key, file (others ignored): stores the bytes. */
    private void upload(HttpExchange ex) throws IOException {
        Map<String, String> hdr = new HashMap<>();
        hdr.put("X-Reqid", Store.hex(Store.randomBytes(8)));
        hdr.put("X-Log", "stub");
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readBody(ex);
        if (body == null) { sendJson(ex, 413, new J().p("error", "file too large"), hdr); return; }
        Map<String, String> fields = new HashMap<>();
        byte[] file = ctype == null ? null : parseMultipart(ctype, body, fields);
        if (file == null) { sendJson(ex, 400, new J().p("error", "file not specified"), hdr); return; }
        String sha1 = sha1(file);
        String refusal;
        String key = fields.get("key");
        synchronized (store) {
            refusal = checkUploadToken(fields.get("token"), System.currentTimeMillis());
            if (refusal == null) {
                // Without a key, the stored name is the hex SHA-1 of the bytes. Qiniu instead
                // names such an upload after its own etag, a URL-safe Base64 string built from
                // SHA-1 digests.
                if (key == null || key.isEmpty()) key = sha1;
                byte[] old = files.get(key);
                if (old != null && !sha1(old).equals(sha1)) refusal = "file exists";
                else if (old == null && storedBytes + file.length > MAX_STORED) refusal = "storage full";
                else if (old == null) { files.put(key, file); storedBytes += file.length; }
            }
        }
        if (refusal != null) {
            int status = refusal.contains("token") ? 401 : refusal.equals("file exists") ? 614 : 400;
            sendJson(ex, status, new J().p("error", refusal), hdr);
            return;
        }
        System.out.println("[upload] " + key + " " + file.length + " bytes");
        // The "hash" in this reply is the hex SHA-1 of the file. Qiniu's default reply gives its
        // etag here, a URL-safe Base64 string, so a caller that compares or decodes the hash sees
        // a different value than it would from Qiniu.
        sendJson(ex, 200, new J().p("key", key).p("hash", sha1), hdr);
    }

    private static void sendJson(HttpExchange ex, int status, J body, Map<String, String> hdr) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), hdr);
    }

    /** Parses a multipart body: text parts go to {@code fields}, the part named "file" is returned. */
    static byte[] parseMultipart(String ctype, byte[] body, Map<String, String> fields) {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = ctype.substring(bi + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null;
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                for (String attr : line.split(";")) {
                    attr = attr.trim();
                    if (attr.startsWith("name=")) name = attr.substring(5).replace("\"", "");
                }
            }
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
            if ("file".equals(name)) file = data;
            else if (name != null) fields.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next + 2;
        }
        return file;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String sha1(byte[] b) {
        try {
            return Store.hex(MessageDigest.getInstance("SHA-1").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET /key: an uploaded file, or for a seed picture key (img/...) a plain picture drawn here. */
    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] data;
        synchronized (store) { data = files.get(key); }
        if (data == null && key.startsWith("img/") && key.endsWith(".png")) {
            send(ex, 200, "image/png", png(key));
            return;
        }
        if (data == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String k = key.toLowerCase();
        String type = k.endsWith(".png") ? "image/png" : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg"
                : k.endsWith(".gif") ? "image/gif" : k.endsWith(".webp") ? "image/webp"
                : data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8 ? "image/jpeg"
                : data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' ? "image/png" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    /** A 96x96 PNG in one colour taken from the key's hash, with a darker frame. */
    static byte[] png(String key) {
        int h = key.hashCode();
        int r = 80 + (h & 0x7f), g = 80 + ((h >> 8) & 0x7f), b = 80 + ((h >> 16) & 0x7f);
        int size = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean frame = x < 4 || y < 4 || x >= size - 4 || y >= size - 4;
                raw.write(frame ? r / 2 : r); raw.write(frame ? g / 2 : g); raw.write(frame ? b / 2 : b);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
