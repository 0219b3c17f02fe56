/*
 * Sends heartbeat reports with device, location and ERP details, and reschedules itself from the
 * interval the server returns. Every send runs on a dedicated HandlerThread, so the network call
 * stays off the caller's thread. start() posts message 1 at once, and each handling of message 1
 * builds the parameters, reports them and queues the next message 1. One shared instance is
 * obtained through getInstance.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class HeartbeatManager {
    /**
     * Acts only on message 1; any other what value is consumed without effect because true is
     * returned.
     */
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            HeartbeatManager manager = HeartbeatManager.this;

            if (msg.what == 1) {
                int nextInternal = manager.sendHeartbeat();
                // The interval is in seconds, so 30 becomes 30000 ms; 0, which sendHeartbeat also
                // returns on failure, falls back to one hour (3600000 ms).
                long delay = nextInternal * 1000;
                if (delay == 0) delay = 3600 * 1000;
                AppLogger.verbose("HeartbeatManager", "  delay " + delay);
                // Clearing first keeps at most one heartbeat pending, even if start() was called
                // in the meantime.
                manager.handler.removeCallbacksAndMessages(null);
                manager.handler.sendEmptyMessageDelayed(1, delay);
            }

            return true;
        }
    };

    public Handler handler;

    public HeartbeatManager() {
        HandlerThread thread = new HandlerThread("heart-thread");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this.callback);
    }

    public static HeartbeatManager getInstance() {
        return SingletonHolder.get();
    }

    public void start() {
        // Drops any queued heartbeat so the immediate one restarts the cycle instead of starting a
        // second chain.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.sendEmptyMessage(1);
    }

    public final HashMap<String, String> buildParams() {
        ChainableHashMap<String, String> map = new ChainableHashMap<>();
        // _h is 2 when the VGA output is rotated, otherwise 1; launch_time below is read fresh on
        // every build.
        map.with("_h", ScreenUtil.isVgaRotated() ? String.valueOf(2) : String.valueOf(1));
        map.with("_r1", String.valueOf(720));
        map.with("_r2", String.valueOf(720));
        map.with("_boot", String.valueOf(1));
        map.with("ktv_id", AddressManager.getInstance().getKtvId());
        map.with("ktv_name", AddressManager.getInstance().getKtvName());
        map.with("province", AddressManager.getInstance().getKtvProvince());
        map.with("city", AddressManager.getInstance().getKtvCity());
        map.with("district", AddressManager.getInstance().getKtvCountry());
        map.with("isChild", String.valueOf(0));
        map.with("intranet_ip", AddressManager.getInstance().getLocalIp());
        map.with("sing_mode", AddressManager.getInstance().isOpenRoomOrderSongModel() ? String.valueOf(1) : String.valueOf(0));
        map.with("product", String.valueOf(3));
        map.with("roomid", NetworkUtils2.getMacAddress());
        map.with("launch_time", String.valueOf(System.currentTimeMillis()));
        // The three ERP fields are added only when the configured third-party ERP server IP is
        // valid.
        if (AddressManager.getInstance().getAddressConfig().isThirdErpServerIpValid()) {
            map.put("erp_name", AddressManager.getInstance().getAddressConfig().getErpServerName());
            map.put("erp_ip", AddressManager.getInstance().getErpIp());
            map.put("erp_type", String.valueOf(AddressManager.getInstance().getErpType()));
        }

        return map;
    }

    /**
     * Returns the server's next interval, or 0 if building the parameters or reporting throws; the
     * callback turns 0 into a one-hour wait.
     */
    public final int sendHeartbeat() {
        int nextInternal = 0;

        try {
            String apiUrl = OrderApi.whoAmIUrl;
            HashMap<String, String> params = this.buildParams();
            KtvApiClient ktvApiClient = KtvApiClient.getInstance();
            HashMap<String, String> resultMap = params;
            nextInternal = ktvApiClient.reportHeartBeat(apiUrl, resultMap);
            AppLogger.verbose("HeartbeatManager", "  next_internal " + nextInternal);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("HeartbeatManager", "  " + "Exception " + e.getMessage() + " next_internal " + nextInternal);
        }

        return nextInternal;
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which the first getInstance
     * call triggers, and the JVM does that only once.
     */
    public static final class SingletonHolder {
        public static final HeartbeatManager INSTANCE = new HeartbeatManager();

        public static HeartbeatManager get() {
            return INSTANCE;
        }
    }
}
