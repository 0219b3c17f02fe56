package standin;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the venue's NAS (the room server's song store, on the port the box's code names,
 * 127.0.0.1 only): asked to download a song, it fetches the address it is given into its folder in
 * the background, at the rate of its line, tells how far it has got, and serves the songs it holds
 * under /nas/. Tests only.
 */
public class NasServer {

    /** One song it fetches or holds. */
    private static class Fetch {
        volatile long done;
        volatile long total = -1;
        volatile boolean finished;
        volatile boolean failed;
    }

    private final HttpServer server;
    private final File folder;
    private final Map<Integer, Fetch> fetches = new ConcurrentHashMap<>();
    /** Bytes per second its line fetches at. */
    public volatile int bytesPerSecond = 1024 * 1024;

    public NasServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public NasServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address of a song it holds, as it answers it. */
    public String songUrl(int songNo) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/nas/" + songNo + ".mp4";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = CloudServer.parseQuery(ex.getRequestURI().getRawQuery());
        String body = CloudServer.readAll(ex.getRequestBody());
        try {
            if (path.endsWith("/stb/downloadsong")) {
                JSONObject request = JSONObject.parseObject(body);
                download(request.getIntValue("songno"), request.getString("url"));
                CloudServer.sendJson(ex, 200, "{\"code\":0,\"msg\":\"ok\"}");
            } else if (path.endsWith("/stb/getdownloadprogress")) {
                progress(ex, Integer.parseInt(query.getOrDefault("SerialNo", "0")));
            } else if (path.startsWith("/nas/")) {
                File f = new File(folder, new File(path.substring("/nas/".length())).getName());
                if (!f.isFile()) {
                    CloudServer.sendJson(ex, 404, "{\"code\":404,\"msg\":\"no such file\"}");
                    return;
                }
                byte[] data = Files.readAllBytes(f.toPath());
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, data.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            } else {
                CloudServer.sendJson(ex, 404, "{\"code\":404,\"msg\":\"no such api: " + path + "\"}");
            }
        } catch (RuntimeException e) {
            CloudServer.sendJson(ex, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
        }
    }

    /** A song asked for again while it is fetched or held is not fetched twice. */
    private void download(int songNo, String url) {
        Fetch fetch = new Fetch();
        if (fetches.putIfAbsent(songNo, fetch) != null) {
            return;
        }
        Thread thread = new Thread(() -> {
            File target = new File(folder, songNo + ".mp4");
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                fetch.total = c.getContentLengthLong();
                try (InputStream in = c.getInputStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        fetch.done += n;
                        Thread.sleep(n * 1000L / bytesPerSecond);
                    }
                }
                fetch.finished = true;
            } catch (IOException | InterruptedException e) {
                fetch.failed = true;
            }
        }, "nas-fetch-" + songNo);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Status 0 while fetching, with the share done (0 to 1); 1 when it holds the song, with its
     * address; 3 for a song it failed to fetch or was never asked for.
     */
    private void progress(HttpExchange ex, int songNo) throws IOException {
        Fetch fetch = fetches.get(songNo);
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("msg", "ok");
        if (fetch == null || fetch.failed) {
            answer.put("status", 3);
        } else if (fetch.finished) {
            answer.put("status", 1);
            answer.put("percent", 1f);
            answer.put("url", songUrl(songNo));
        } else {
            answer.put("status", 0);
            answer.put("percent", fetch.total > 0 ? (float) fetch.done / fetch.total : 0f);
        }
        CloudServer.sendJson(ex, 200, answer.toJSONString());
    }
}
