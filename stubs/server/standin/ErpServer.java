package standin;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the venue's room-management (ERP) server, a server that commands the boxes: it
 * keeps which room is open until when, answers a room's remaining time and takes waiter calls
 * (HTTP, on the ports the box's code names, 127.0.0.1 only), and looks a box up over UDP as the
 * ERP does. Tests only.
 */
public class ErpServer {
    private final List<HttpServer> servers = new ArrayList<>();
    /** Room (the box's address) to the time its opening ends, in ms. */
    private final Map<String, Long> openUntil = new ConcurrentHashMap<>();
    /** Rooms calling a waiter now. */
    public final List<String> calling = Collections.synchronizedList(new ArrayList<>());

    /** Listens on each port of 127.0.0.1 (the call service on 9000, the room API on 8080). */
    public ErpServer start(int... ports) throws IOException {
        for (int port : ports) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", this::handle);
            server.start();
            servers.add(server);
        }
        return this;
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    public void openRoom(String roomIp, int minutes) {
        openUntil.put(roomIp, System.currentTimeMillis() + minutes * 60_000L);
    }

    /**
     * Sends the ERP's search for a box (an ErpRequest) to the box's UDP port on 127.0.0.1 and
     * returns the box's answer, or null when none came within the timeout.
     */
    public String discover(int boxPort, int timeoutMs) throws IOException {
        JSONObject request = new JSONObject();
        request.put("action", "findvod");
        request.put("version", "2");
        request.put("type", "1");
        byte[] data = request.toJSONString().getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            socket.setSoTimeout(timeoutMs);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), boxPort));
            byte[] buffer = new byte[2048];
            DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(answer);
            } catch (java.net.SocketTimeoutException e) {
                return null;
            }
            return new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = readAll(ex.getRequestBody());
        JSONObject request = body.isEmpty() ? new JSONObject() : JSONObject.parseObject(body);
        String room = request.getString("boxip");
        if (room == null) {
            room = ex.getRemoteAddress().getAddress().getHostAddress();
        }
        JSONObject answer = new JSONObject();
        answer.put("errcode", 0);
        answer.put("errmsg", "ok");
        if (path.endsWith("/box/remaintime")) {
            Long until = openUntil.get(room);
            long minutes = until == null ? 0 : Math.max(0, (until - System.currentTimeMillis() + 59_999) / 60_000);
            JSONObject data = new JSONObject();
            data.put("hour", minutes / 60);
            data.put("minute", minutes % 60);
            answer.put("data", data);
        } else if (path.endsWith("/box/call")) {
            calling.add(room);
        } else if (path.endsWith("/box/cancelcall")) {
            calling.remove(room);
        } else {
            answer.put("errcode", 404);
            answer.put("errmsg", "no such api: " + path);
        }
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
