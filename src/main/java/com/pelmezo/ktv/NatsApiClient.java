package com.pelmezo.ktv;

import com.syrilor.ktv.nats.NatsServerInfo;

import java.io.IOException;
import java.util.HashMap;

/**
 * Asks the lookup URL which NATS server this box connects to.
 */
public class NatsApiClient {
    public static final NatsApiClient INSTANCE = new NatsApiClient();

    public static NatsApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Blocking; returns null when the lookup answers with no body.
     */
    public NatsServerInfo fetchServerInfo(String url) throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("mac", DeviceInfo.getMacAddressLowerCase());
        return OkHttpFactory.getInstance().createService(NatsServerService.class).fetchNatsServerInfo(url, params).execute().body();
    }
}
