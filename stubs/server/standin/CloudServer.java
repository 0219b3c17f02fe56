package standin;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cloud HTTP services the box calls (device records, NATS lookup, the copyright
 * service's orders, files such as song, lyric and upgrade packages). Tests only: it listens on
 * 127.0.0.1 on a free port and keeps its data in memory and in a folder it serves. Every request
 * is logged for the tests to read.
 */
public class CloudServer {

    /** One request as the server saw it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final Map<String, List<String>> headers;

        Call(String method, String path, Map<String, String> query, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }
    }

    private final HttpServer server;
    private final File fileRoot;
    /** Records it keeps: collection name, then key, then the JSON text stored. */
    private final Map<String, Map<String, String>> records = new ConcurrentHashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private volatile String natsHost;
    private volatile int natsPort;
    private volatile String natsSubs = "cmd";
    /** Seconds until the next heartbeat, as the heartbeat answer gives them. */
    public volatile int heartbeatInterval = 60;

    public CloudServer(File fileRoot) throws IOException {
        this.fileRoot = fileRoot;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public CloudServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The NATS server the lookup hands out. */
    public void setNatsServer(String host, int port, String subs) {
        natsHost = host;
        natsPort = port;
        natsSubs = subs;
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public List<Call> calls(String path) {
        List<Call> out = new ArrayList<>();
        for (Call c : calls()) {
            if (c.path.equals(path)) {
                out.add(c);
            }
        }
        return out;
    }

    public Map<String, String> records(String collection) {
        return records.computeIfAbsent(collection, k -> new ConcurrentHashMap<>());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = readBytes(ex.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String method = ex.getRequestMethod();
        calls.add(new Call(method, path, query, body, new LinkedHashMap<>(ex.getRequestHeaders())));
        try {
            if (path.startsWith("/files/") && query.containsKey("avinfo")) {
                avInfo(ex, path.substring("/files/".length()));
            } else if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
            } else if (path.endsWith("/songdownv2")) {
                songDownload(ex, query);
            } else if (path.endsWith("/nats/getserver") || path.equals("/getserver")) {
                natsLookup(ex);
            } else if (path.endsWith("/bar/info")) {
                deviceRecord(ex, method, query, body);
            } else if (path.startsWith("/logs/")) {
                // The log server: each uploaded log is kept as a file under logs/<mac>/<name>.
                File folder = new File(fileRoot, "logs/" + query.getOrDefault("mac_id", "unknown"));
                folder.mkdirs();
                Files.write(new File(folder, new File(query.getOrDefault("file", "log")).getName()).toPath(),
                        body.getBytes(StandardCharsets.UTF_8));
                sendJson(ex, 200, "{\"code\":\"200\",\"msg\":\"ok\"}");
            } else if (path.endsWith("/leike/home")) {
                // The home cards of a screen type: the JSON array kept under records("homecards").
                String cards = records("homecards").get(query.getOrDefault("screen", "0"));
                sendJson(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"result\":" + (cards == null ? "[]" : cards) + "}");
            } else if (path.endsWith("/media/newsearchinfo")) {
                searchSongs(ex, query, body);
            } else if (path.endsWith("/whoami")) {
                // Heartbeat: the box's last beat is kept per room (its mac); the answer says when
                // to beat again.
                records("heartbeat").put(query.getOrDefault("roomid", ""), new JSONObject(new LinkedHashMap<>(query)).toJSONString());
                sendJson(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"nextInterval\":" + heartbeatInterval + "}");
            } else if (path.endsWith("/stb/report")) {
                // The box's status report: kept per mac as the fields it sent.
                records("report").put(query.getOrDefault("mac_id", ""), new JSONObject(new LinkedHashMap<>(query)).toJSONString());
                sendJson(ex, 200, "{\"code\":200,\"msg\":\"ok\"}");
            } else if (path.endsWith("/upgrade/list")) {
                upgradeList(ex, query);
            } else if (path.endsWith("/bar/userlist")) {
                // The WeChat users logged in to a room: the JSON array kept under records("users")
                // by the box's mac.
                sendJson(ex, 200, "{\"errcode\":0,\"errmsg\":\"ok\",\"session\":\"" + query.getOrDefault("session", "")
                        + "\",\"data\":" + records("users").getOrDefault(query.getOrDefault("mac_id", ""), "[]") + "}");
            } else if (path.endsWith("/lk/touch/qr")) {
                // Phone ordering: the room's session is kept (records "touch", by room) and the
                // QR holds the address of this server's ordering page for that room and session.
                records("touch").put(query.getOrDefault("roomid", ""), query.getOrDefault("session", ""));
                JSONObject qr = new JSONObject();
                qr.put("session", query.get("session"));
                qr.put("qr", baseUrl() + "/touch?roomid=" + query.getOrDefault("roomid", "") + "&session=" + query.getOrDefault("session", ""));
                sendJson(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":" + qr.toJSONString() + "}");
            } else if (path.endsWith("/bar/xiaoai/resource")) {
                // The voice assistant's skill tiles: the JSON array kept under records("skills").
                sendJson(ex, 200, "{\"errcode\":200,\"errmsg\":\"ok\",\"data\":" + records("skills").getOrDefault("all", "[]") + "}");
            } else if (path.endsWith("/minikbar_appconfig")) {
                // The venue's third-party apps (the app market's list): the JSON array kept under
                // records("apps").
                sendJson(ex, 200, "{\"code\":0,\"msg\":\"ok\",\"data\":" + records("apps").getOrDefault("all", "[]") + "}");
            } else if (path.endsWith("/MusicService.aspx") && "getmusicinfobynos".equals(query.get("op"))) {
                // The music service's records of the song numbers asked for (records "music": a
                // number to its record in the service's own fields, Music_No, Music_Caption ...).
                List<Object> matches = new ArrayList<>();
                for (String no : query.getOrDefault("nos", "").split(",")) {
                    if (records("music").containsKey(no)) {
                        matches.add(JSONObject.parse(records("music").get(no)));
                    }
                }
                sendJson(ex, 200, "{\"code\":0,\"msg\":\"ok\",\"result\":{\"total\":" + matches.size()
                        + ",\"matches\":" + com.alibaba.fastjson.JSON.toJSONString(matches) + "}}");
            } else if (path.endsWith("/MusicService.aspx")) {
                // The music service's file list: the address of the file it holds for the music
                // type asked for (records("musicfiles"): type to a path below the served folder).
                String file = records("musicfiles").get(query.getOrDefault("musictype", ""));
                sendJson(ex, 200, file == null ? "{\"code\":0,\"msg\":\"no file\"}"
                        : "{\"code\":1,\"msg\":\"ok\",\"result\":\"" + baseUrl() + "/files/" + file + "\"}");
            } else if (path.endsWith("/leike/getpartyinfo")) {
                // The room's party (themes, the DJ party's resources): the JSON kept under
                // records("party") as "info".
                sendJson(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"result\":" + records("party").getOrDefault("info", "{}") + "}");
            } else if (path.startsWith("/thunderbs/leike/")) {
                // The module lists (albums, rankings ...): the JSON array kept under
                // records("modules") by the endpoint's name.
                String matches = records("modules").getOrDefault(path.substring("/thunderbs/leike/".length()), "[]");
                sendJson(ex, 200, "{\"code\":1,\"msg\":\"ok\",\"result\":{\"matches\":" + matches
                        + ",\"total\":" + JSONObject.parseArray(matches).size() + "}}");
            } else if (path.endsWith("/copyright/order/query")) {
                // The copyright service's order of a room: the result it keeps under
                // records("copyright") by the box's mac (status, qr_url, interval, h_scr, renew ...);
                // a box without one gets an error code and no result.
                String order = records("copyright").get(query.getOrDefault("mac", ""));
                sendJson(ex, 200, order == null ? "{\"errorcode\":404,\"errormsg\":\"no order\"}"
                        : "{\"errorcode\":0,\"errormsg\":\"ok\",\"result\":" + order + "}");
            } else if (path.endsWith("/copyright/stb/close")) {
                // The box closes its room's order: the call is in calls(), the answer is ok.
                sendJson(ex, 200, "{\"errorcode\":0,\"errormsg\":\"ok\"}");
            } else if (path.endsWith("/qn/sign/v2")) {
                storageSign(ex, query);
            } else if (path.equals("/") && "POST".equals(method)) {
                storageUpload(ex, raw);
            } else if (path.contains("activate")) {
                // Device activation is a licence check: this stand-in never grants it.
                sendJson(ex, 200, "{\"errcode\":403,\"errmsg\":\"device not activated\"}");
            } else {
                sendJson(ex, 404, "{\"code\":404,\"msg\":\"no such endpoint: " + path + "\"}");
            }
        } catch (RuntimeException e) {
            sendJson(ex, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
        }
    }

    private void natsLookup(HttpExchange ex) throws IOException {
        if (natsHost == null) {
            sendJson(ex, 200, "{\"errcode\":1,\"errmsg\":\"no nats server\"}");
            return;
        }
        sendJson(ex, 200, "{\"errcode\":0,\"conn\":{\"eip\":\"" + natsHost + "\",\"port\":" + natsPort
                + ",\"subs\":\"" + natsSubs + "\",\"reconnectdelay\":1,\"pingInterval\":30}}");
    }

    /**
     * PUT stores the body (the box's bind info, JSON) under the box's mac; GET hands the stored
     * info back, never marked active, with the activation URL of this server.
     */
    private void deviceRecord(HttpExchange ex, String method, Map<String, String> query, String body) throws IOException {
        String mac = query.getOrDefault("mac_id", query.getOrDefault("_mac", ""));
        Map<String, String> devices = records("device");
        if ("PUT".equals(method) || "POST".equals(method)) {
            devices.put(mac, body.trim().isEmpty() ? "{}" : body.trim());
            sendJson(ex, 200, "{\"errcode\":0,\"errmsg\":\"ok\"}");
            return;
        }
        String stored = devices.get(mac);
        if (stored == null) {
            sendJson(ex, 200, "{\"errcode\":404,\"errmsg\":\"unknown device\"}");
            return;
        }
        JSONObject info = JSONObject.parseObject(stored);
        info.put("is_active", 0);
        info.put("active_url", baseUrl() + "/device/activate");
        JSONObject answer = new JSONObject();
        answer.put("errcode", 0);
        answer.put("errmsg", "ok");
        answer.put("info", info);
        sendJson(ex, 200, answer.toJSONString());
    }

    /**
     * Song search over the songs it keeps (records "songs": JSON with songId, title, artistName):
     * the keyword of the JSON body is looked for in titles and singers, one page of the matches is
     * answered, with the singers and albums it keeps whose names hold the keyword.
     */
    private void searchSongs(HttpExchange ex, Map<String, String> query, String body) throws IOException {
        String keyword = JSONObject.parseObject(body).getString("keyword").toLowerCase();
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        List<JSONObject> found = new ArrayList<>();
        Map<String, String> songs = new java.util.TreeMap<>(records("songs"));
        for (String json : songs.values()) {
            JSONObject song = JSONObject.parseObject(json);
            if (song.getString("title").toLowerCase().contains(keyword)
                    || song.getString("artistName").toLowerCase().contains(keyword)) {
                found.add(song);
            }
        }
        // Singers (records "singers", by name) and albums (records "albums", by modulename)
        // that hold the keyword, paged like the songs.
        List<JSONObject> singers = matching("singers", "name", keyword);
        List<JSONObject> albums = matching("albums", "modulename", keyword);
        JSONObject media = new JSONObject();
        media.put("result", page(found, page, size));
        JSONObject actors = new JSONObject();
        actors.put("artists", page(singers, page, size));
        JSONObject modules = new JSONObject();
        modules.put("result", page(albums, page, size));
        JSONObject data = new JSONObject();
        data.put("mediainfo", media);
        data.put("actorinfo", actors);
        data.put("modulelistinfo", modules);
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        answer.put("msg", "ok");
        answer.put("data", data);
        sendJson(ex, 200, answer.toJSONString());
    }

    /**
     * The upgrade list of one module type (os, app, pad): of the releases kept under
     * records("upgrade") for that type (one or a JSON array of {version, url, md5, updata_remark, force,
     * ways}), those newer than the asked version, newest first.
     */
    private void upgradeList(HttpExchange ex, Map<String, String> query) throws IOException {
        // every release it holds, newest first: the box decides whether one is newer than its own
        List<JSONObject> newer = new ArrayList<>();
        String releases = records("upgrade").get(query.getOrDefault("type", ""));
        if (releases != null) {
            for (Object release : com.alibaba.fastjson.JSONArray.parseArray(releases.trim().startsWith("[") ? releases : "[" + releases + "]")) {
                newer.add((JSONObject) release);
            }
        }
        newer.sort((a, b) -> compareVersions(b.getString("version"), a.getString("version")));
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("msg", "ok");
        answer.put("result", newer);
        sendJson(ex, 200, answer.toJSONString());
    }

    /** Versions compare part by part (dots), numerically where both parts are numbers. */
    static int compareVersions(String a, String b) {
        String[] pa = a.replaceFirst("^[vV]", "").split("\\.");
        String[] pb = b.replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c = x.matches("\\d+") && y.matches("\\d+") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private List<JSONObject> matching(String collection, String field, String keyword) {
        List<JSONObject> found = new ArrayList<>();
        for (String json : new java.util.TreeMap<>(records(collection)).values()) {
            JSONObject record = JSONObject.parseObject(json);
            if (String.valueOf(record.getString(field)).toLowerCase().contains(keyword)) {
                found.add(record);
            }
        }
        return found;
    }

    private static List<JSONObject> page(List<JSONObject> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** The file below the root that relative names, or null when there is none. */
    /**
     * The storage's sign service: an upload token for one file of a bucket (its policy, signed
     * with this server's own key) and the address the file is served from once uploaded.
     */
    private void storageSign(HttpExchange ex, Map<String, String> query) throws IOException {
        String bucket = query.getOrDefault("bucket", "");
        String name = query.getOrDefault("file_name", "");
        long expires = Long.parseLong(query.getOrDefault("expires", "3600"));
        JSONObject policy = new JSONObject(new LinkedHashMap<>());
        policy.put("scope", bucket + ":" + name);
        policy.put("deadline", System.currentTimeMillis() / 1000 + expires);
        String encoded = base64(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("errcode", 0);
        answer.put("errmsg", "ok");
        answer.put("expires", expires);
        answer.put("file_name", name);
        answer.put("token", "standin:" + sign(encoded) + ":" + encoded);
        answer.put("url", baseUrl() + "/files/storage/" + bucket + "/" + name);
        sendJson(ex, 200, answer.toJSONString());
    }

    /**
     * The storage's form upload (multipart: token, key, file): a token this server signed, for
     * this key and not expired, stores the file under storage/<bucket>/<key>.
     */
    private void storageUpload(HttpExchange ex, byte[] raw) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = new LinkedHashMap<>();
        int at = type.indexOf("boundary=");
        if (at >= 0) {
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (split < 0 || name < 0 || name > split) {
                    continue;
                }
                String value = part.substring(split + 4);
                fields.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                        value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        String key = fields.getOrDefault("key", "");
        String[] token = fields.getOrDefault("token", "").split(":");
        JSONObject policy = token.length == 3 && sign(token[2]).equals(token[1])
                ? JSONObject.parseObject(new String(java.util.Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)) : null;
        ex.getResponseHeaders().set("X-Reqid", "standin-" + calls.size());
        if (policy == null || !policy.getString("scope").endsWith(":" + key)
                || policy.getLongValue("deadline") < System.currentTimeMillis() / 1000 || !fields.containsKey("file")) {
            sendJson(ex, 401, "{\"error\":\"bad token or form\"}");
            return;
        }
        String bucket = policy.getString("scope").substring(0, policy.getString("scope").length() - key.length() - 1);
        File target = new File(fileRoot, "storage/" + bucket + "/" + key);
        target.getParentFile().mkdirs();
        byte[] data = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
        Files.write(target.toPath(), data);
        sendJson(ex, 200, "{\"key\":\"" + key + "\",\"hash\":\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"}");
    }

    private final byte[] storageKey = Long.toHexString(System.nanoTime()).getBytes(StandardCharsets.UTF_8);

    private String sign(String data) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(storageKey, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return java.util.Base64.getUrlEncoder().encodeToString(data);
    }

    private File heldFile(String relative) throws IOException {
        File f = new File(fileRoot, URLDecoder.decode(relative, "UTF-8")).getCanonicalFile();
        return f.getPath().startsWith(fileRoot.getCanonicalPath()) && f.isFile() ? f : null;
    }

    /**
     * The song download service: the address of the song file it holds (songs/<songno>.mp4 below
     * the root) for the song number asked for, or code 404 without an address.
     */
    private void songDownload(HttpExchange ex, Map<String, String> query) throws IOException {
        String songNo = query.getOrDefault("songno", "");
        String name = "songs/" + songNo + ".mp4";
        if (songNo.isEmpty() || heldFile(name) == null) {
            sendJson(ex, 200, "{\"code\":404,\"msg\":\"no such song\"}");
            return;
        }
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        answer.put("msg", "ok");
        answer.put("url", baseUrl() + "/files/" + name + "?songno=" + songNo);
        answer.put("request_ip", ex.getRemoteAddress().getAddress().getHostAddress());
        answer.put("check_sum", false);
        sendJson(ex, 200, answer.toJSONString());
    }

    /** The media information of a file it holds: its size. */
    private void avInfo(HttpExchange ex, String relative) throws IOException {
        File f = heldFile(relative);
        if (f == null) {
            sendJson(ex, 404, "{\"code\":404,\"msg\":\"no such file\"}");
            return;
        }
        sendJson(ex, 200, "{\"format\":{\"size\":\"" + f.length() + "\"}}");
    }

    /**
     * Serves a file below the root, honouring a single "bytes=start-[end]" range; its ETag is made
     * of its length and time of change.
     */
    private void serveFile(HttpExchange ex, String relative) throws IOException {
        File f = heldFile(relative);
        if (f == null) {
            sendJson(ex, 404, "{\"code\":404,\"msg\":\"no such file\"}");
            return;
        }
        long length = f.length();
        long start = 0;
        long end = length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        int status = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            start = Long.parseLong(parts[0]);
            if (parts.length > 1 && !parts[1].isEmpty()) {
                end = Math.min(end, Long.parseLong(parts[1]));
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        long count = Math.max(0, end - start + 1);
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("ETag", "\"" + Long.toHexString(length) + "-" + Long.toHexString(f.lastModified()) + "\"");
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, count);
        try (RandomAccessFile in = new RandomAccessFile(f, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[8192];
            long left = count;
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buf, 0, n);
                left -= n;
            }
        }
    }

    public static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return out;
    }

    static String readAll(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] readFile(File f) throws IOException {
        return Files.readAllBytes(f.toPath());
    }
}
