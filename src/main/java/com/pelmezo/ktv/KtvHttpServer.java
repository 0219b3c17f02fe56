/*
 * Runs an embedded NanoHTTPD server on all interfaces, port 8192, and routes each request by its
 * first URI path segment to a RequestExecutor registered from its HttpdHandler annotation. The
 * constructor fills the handler map, so routing is fixed once INSTANCE exists. serve reads the
 * POST body and calls a registered handler or the fallback; when no Response comes back, it
 * returns the shared msg map as JSON.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KtvHttpServer extends NanoHTTPD {
    public static final KtvHttpServer INSTANCE = new KtvHttpServer();
    /**
     * serve lowercases the path before lookup, so a name registered with uppercase letters can
     * never be reached.
     */
    public final Map<String, RequestExecutor> handlers = new HashMap<>();

    public KtvHttpServer() {
        super("0.0.0.0", 8192);
        setAsyncRunner(new ClientSessionPool());
        registerHandler(VodV2Handler.class);
        registerHandler(RoomHandler.class);
        registerHandler(DebugHandler.class);
        registerHandler(CommonHandler.class);
        registerHandler(ConfigHandler.class);
        registerHandler(DrinkHttpHandler.class);
        registerHandler(BoxHttpHandler.class);
        registerHandler(SongListHandler.class);
        registerHandler(PlaybackHandler.class);
        registerHandler(PartyHandler.class);
        registerHandler(SettingsHandler.class);
        registerHandler(IncrementHandler.class);
        registerHandler(PadControlHandler.class);
        registerHandler(VodControlHandler.class);
    }

    /**
     * Returns null when parsing throws or no postData entry exists; the exception is only printed,
     * so handlers must accept a null body.
     */
    public static String readPostData(NanoHTTPD.IHTTPSession request) {
        String postData = null;
        try {
            Map<String, String> params = new HashMap<>();
            request.parseBody(params);
            postData = params.get("postData");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postData;
    }

    public static KtvHttpServer getInstance() {
        return INSTANCE;
    }

    // Registers the handler under the name given by its HttpdHandler annotation
    public final void registerHandler(Class<? extends RequestExecutor> handlerClass) {
        // Classes without the annotation or with an empty name are skipped silently; a repeated
        // name replaces the earlier executor.
        HttpdHandler annotation = handlerClass.getAnnotation(HttpdHandler.class);
        if (annotation != null) {
            String name = annotation.name();
            if (StringUtils2.isNotEmpty(name)) {
                try {
                    // newInstance needs an accessible no-argument constructor; if it fails, the
                    // handler is simply not registered.
                    RequestExecutor executor = handlerClass.newInstance();
                    handlers.put(name, executor);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public void runAndStart(final Runnable runnable) {
        // The hook runs first; if it throws, the shared INSTANCE (not necessarily this object) is
        // not started and the exception is only printed.
        try {
            if (runnable != null) {
                runnable.run();
            }
            if (INSTANCE != null) {
                INSTANCE.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void runAndStop(final Runnable runnable) {
        try {
            if (runnable != null) {
                runnable.run();
            }
            if (INSTANCE != null) {
                INSTANCE.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession request) {
        NanoHTTPD.Method method = request.getMethod();
        HashMap<String, Object> msg = new HashMap<>();
        String postData = null;
        if (NanoHTTPD.Method.POST == method) {
            postData = readPostData(request);
        }
        String uriStr = request.getUri();
        // Example: "/room/Add/1" becomes "room/Add/1", pos is 4, path is "room" and paramStr is
        // "add/1", so parameters are lowercased too; "/" gives an empty path and empty parameters.
        if (uriStr.startsWith("/")) {
            uriStr = uriStr.substring(1);
        }
        // The first path segment selects the handler, the rest is passed on as parameters
        int pos = uriStr.indexOf("/");
        String path;
        if (pos > 0) {
            path = uriStr.substring(0, pos);
        } else {
            path = uriStr;
        }
        path = path.toLowerCase();
        String paramStr = pos > 0 ? uriStr.substring(pos + 1).toLowerCase() : "";

        NanoHTTPD.Response response = null;
        RequestExecutor executor = handlers.get(path);
        if (executor != null) {
            try {
                // Only registered handlers get the phone set as control source; the fallback
                // branch does not set it.
                ControlPanel.getInstance().setSource(ControlSource.PHONE);
                response = executor.execute(path, paramStr, request, postData, msg);
            } catch (ServiceException e) {
                e.printStackTrace();
                // response stays null here, so the error code and message written into msg become
                // the JSON reply.
                ResponseHelper.fillResponse(msg, e.errorCode, e.errorMessage, new JSONObject());
            }
        } else {
            try {
                // The fallback's return value is discarded; only what it writes into msg reaches
                // the client.
                FallbackHandler.getInstance().execute(path, paramStr, request, postData, msg);
            } catch (ServiceException e) {
                e.printStackTrace();
            }
        }
        // The CORS header goes only on these JSON replies, not on responses handlers build
        // themselves.
        if (response == null) {
            String content = JsonUtil.toJson(msg);
            Logger3.debug("WoWHttpd", "response msg:" + content);
            response = NanoHTTPD.newFixedLengthResponse(content);
            response.addHeader("Access-Control-Allow-Origin", "*");
            Logger3.info("WoWHttpd", content);
        }
        return response;
    }
}
