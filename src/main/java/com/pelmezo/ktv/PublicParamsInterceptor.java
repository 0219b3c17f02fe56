/*
 * OkHttp interceptor that appends common device and app query parameters plus an MD5 signature to
 * requests whose has_pub_params header is true. signRequest adds device fields and merges the map
 * from buildPublicParams, which holds the version, source, timestamp, optional MAC, the request's
 * own query pairs and the signature _s. Only keys that are not already in the URL are appended, so
 * existing query values win. The serial number and MAC come from setters and read as empty strings
 * until they are set.
 */
package com.pelmezo.ktv;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class PublicParamsInterceptor implements Interceptor {
    /**
     * Orders entries by key with String.compareTo, so uppercase letters sort before '_', and '_'
     * sorts before lowercase: _src, _ts, a.
     */
    public static final Comparator<Map.Entry<String, String>> entryKeyComparator = new Comparator<Map.Entry<String, String>>() {
        @Override
        public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
            return o1.getKey().compareTo(o2.getKey());
        }
    };

    public static PublicParamsInterceptor instance;

    public String serialNumber;

    public String macAddress;

    /**
     * The SDK level and the release joined by a dot; for example, 29 and 10 give 29.10.
     */
    public final String osVersion = Build.VERSION.SDK_INT + "." + Build.VERSION.RELEASE;

    /**
     * Creates the shared instance on the first call; the lock is taken only while instance is
     * still null.
     */
    public static PublicParamsInterceptor getInstance() {
        if (instance == null)
            synchronized (PublicParamsInterceptor.class) {
                if (instance == null) {
                    instance = new PublicParamsInterceptor();
                    return instance;
                }
            }
        return instance;
    }

    public final Request signRequest(Request request) throws IOException {
        ChainableHashMap<String, String> hashMap = new ChainableHashMap<>();
        // These device fields stay outside the signature, because buildPublicParams hashes only
        // its own map, which never contains them.
        hashMap.with("_vc", getVersionCode());
        hashMap.with("_firm", getSerialNumber());
        hashMap.with("_manuf", getManufacturer());
        hashMap.with("_api", osVersion);
        hashMap.with("_m", Build.MODEL);
        hashMap.with("_lk", "1");
        hashMap.with("_device_type", getDeviceType());
        hashMap.with("_p", getPlatform());
        // putAll lets the signed map overwrite any device field that has the same name.
        hashMap.putAll(buildPublicParams(request.url().query()));
        HttpUrl.Builder builder = request.url().newBuilder();
        // Names already in the URL are skipped below, so original query values are kept and never
        // duplicated; only new keys, including _s, are appended.
        Set<String> set = builder.build().queryParameterNames();
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            if (!set.contains(entry.getKey()))
                builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return request.newBuilder().url(builder.build()).build();
    }

    public final Map buildPublicParams(String query) {
        ChainableHashMap<String, String> chainableHashMap = new ChainableHashMap<>();
        chainableHashMap.with("_vn", getVersionName());
        chainableHashMap.with("_src", getSource());
        chainableHashMap.with("_ts", getTimestamp());
        // _mac is signed and sent only on devices that are not marked special.
        if (!DeviceConfig.getPlatform().isSpecialDevice())
            chainableHashMap.put("_mac", getMacAddress());
        if (!TextUtils.isEmpty(query)) {
            // url().query() is already percent-decoded, so the pairs are signed in decoded form.
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] keyValue = pair.split("=");
                // A pair without exactly one '=' keeps its key with an empty value: flag gives
                // flag=, and a=b=c gives a=.
                if (keyValue.length == 2) {
                    chainableHashMap.put(keyValue[0], keyValue[1]);
                } else {
                    chainableHashMap.put(keyValue[0], "");
                }
            }
        }
        Set<Map.Entry<String, String>> entries = chainableHashMap.entrySet();
        Map.Entry<String, String>[] sortedEntries = entries.toArray(new Map.Entry[entries.size()]);
        Arrays.sort(sortedEntries, entryKeyComparator);
        // the signature is computed over the salt followed by the key=value pairs sorted by key
        StringBuilder stringBuilder = new StringBuilder("SIGN_SALT_PLACEHOLDER");
        int saltLength = stringBuilder.length();
        // Pairs are appended with no separator between them; for example, _src=x, _ts=5 and a=1
        // give _src=x_ts=5a=1.
        for (Map.Entry entry : sortedEntries) {
            stringBuilder.append((String)entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append((String)entry.getValue());
        }
        // the salt is kept out of the log
        AppLogger.verbose("PublicParamsInterceptor", stringBuilder.substring(saltLength));
        // _s is put after the string is built, so it is not part of its own hash input.
        chainableHashMap.put("_s", HashUtils.md5(stringBuilder.toString()));
        return chainableHashMap;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public final String getDeviceType() {
        // 2 when the setting service reports a new device, otherwise 1.
        return ServiceLocator.getSettingService().isNewDevice() ? "2" : "1";
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        // Returns an empty string rather than null, so the query never carries a null value.
        return (this.serialNumber == null) ? "" : this.serialNumber;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return (this.macAddress == null) ? "" : this.macAddress;
    }

    public void updateValue(String value) {
        value.trim();
    }

    @Override
    @NotNull
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Only the first has_pub_params value counts, and it must equal true exactly,
        // case-sensitive; otherwise the request passes through unchanged.
        List<String> list = request.headers("has_pub_params");
        return (list.size() > 0 && list.get(0).equals("true")) ? chain
                .proceed(signRequest(request)) : chain
                .proceed(request);
    }

    public void setUnusedSerial(String value) {}

    public String getVersionCode() {
        return String.valueOf(GlobalConfig.versionCode);
    }

    public String getVersionName() {
        return GlobalConfig.versionName;
    }

    public void setUnusedSource(String value) {}

    public String getSource() {
        return ChannelUtils.getChannelName();
    }

    public String getPlatform() {
        return "0";
    }

}
