/*
 * Fetches a provider resource with one GET request and returns the response body as text.
 * fetchCpResource builds a query string holding the type and formats the request time in GMT. It
 * then sends a date header and an authorization header made from the configured app id and the
 * current access token. Any exception is turned into a JSON object with an error field, so callers
 * always get a string back.
 */
package com.pelmezo.ktv;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaomiSigner {
    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    private static XiaomiSigner INSTANCE;

    public static XiaomiSigner getInstance() {
        if (INSTANCE == null) {
            synchronized (XiaomiSigner.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XiaomiSigner();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Shared by all callers of the singleton, so formatting is done inside a synchronized block.
     */
    private final SimpleDateFormat gmtDateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    /**
     * Joins the seven parts with a newline after each one, including the last; empty parts still
     * add their newline.
     */
    private String buildStringToSign(String HTTPVerb, String CanonicalURI, String CanonicalQueryString, String XiaomiDate, String Host, String ContentMD5, String ContentType) {
        return HTTPVerb + "\n" + CanonicalURI + "\n" + CanonicalQueryString + "\n" + XiaomiDate + "\n" + Host + "\n" + ContentMD5 + "\n" + ContentType + "\n";
    }

    /**
     * 获取cp资源的明文
     */
    public String fetchCpResource(String providerId, String resourceId, String type) {
        String albumId = "";
        String canonicalQueryStringWithQuestionMark = "";
        String canonicalQueryString = "";
        // albumId is empty here, so the query starts with the type: for type song the strings
        // become type=song and ?type=song.
        if (!StringUtils2.isEmpty(albumId)) {
            canonicalQueryString += "albumId=" + albumId;
            canonicalQueryStringWithQuestionMark += "?albumId=" + albumId;
        }

        if (!StringUtils2.isEmpty(canonicalQueryString)) {
            canonicalQueryString += "&type=" + type;
            canonicalQueryStringWithQuestionMark += "&type=" + type;
        }else {
            canonicalQueryString += "type=" + type;
            canonicalQueryStringWithQuestionMark += "?type=" + type;

        }
        String result = "";
        try {
            OkHttpClient client = new OkHttpClient();
            Calendar requestDatetime = Calendar.getInstance();

            String dateStr;
            synchronized (gmtDateFormat) {
                // The time zone is set to GMT so the header matches the literal GMT in the
                // pattern.
                gmtDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                dateStr = gmtDateFormat.format(requestDatetime.getTime());
            }

            String urlPath = String.format("/cp_resource_locator/c/v1.0/provider/%s/ids/%s", providerId, resourceId);
            String urlStr = AiSdkConfig.resourceUrl + urlPath + canonicalQueryStringWithQuestionMark;
            // The host is taken from the full URL so the Host header matches the server being
            // called.
            String host = new URI(urlStr).getHost();
            String signStr = buildStringToSign("GET", urlPath, canonicalQueryString, dateStr, host, "", "");
            DebugLog.trace("MiSigUtils", "getCpResource: host " + host);
            DebugLog.trace("MiSigUtils", "getCpResource: sign " + signStr);
            String AuthorizationVal = "TP-TOKEN-V1" + " " + "app_id" + ":" + String.valueOf(AiSdkConfig.appId) + "," + "access_token" + ":" + AuthTokenManager.getAccessToken();
            DebugLog.trace("MiSigUtils", "getCpResource: AuthorizationVal set");
            Request request = new Request.Builder()
                    .url(AiSdkConfig.resourceUrl + urlPath + canonicalQueryStringWithQuestionMark)
                    .addHeader("Host", host)
                    .addHeader("X-Xiaomi-Date", dateStr)
                    .addHeader("Authorization", AuthorizationVal)
                    .build();
            Response response = client.newCall(request).execute();
            result = response.body().string();

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the returned string is a JSON object whose error field holds the
            // exception message; a null message yields an empty object.
            JSONObject jo = new JSONObject();
            try {
                jo.put("error", e.getMessage());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            result = jo.toString();
        }

        DebugLog.log("MiSigUtils", "rsp == " + result);
        return result;
    }

}
