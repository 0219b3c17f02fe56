/*
 * Holds the binding details returned for a device as public fields with plain accessors, and adds
 * logic in three places. The supported payment list is mirrored into the key-value store under
 * KET_SUPPORT_PAY: setSupport writes any non-empty value there, and getSupport reads it back when
 * the field is empty. supportCoin scans the same field for a "0" entry. isServiceLive compares the
 * instant parsed from service_date with the current clock. Because supportCoin reads the field
 * directly, a list held only in the store counts for it only after getSupport has copied it into
 * the field.
 */
package com.syrilor.lib_common.device;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.entity.INonObscured;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.StringUtils4;

@Keep
public class DeviceBindInfo implements INonObscured {
    public String active_url;
    public String address;
    public String app;
    public String city;
    public String close;
    public String coin;
    public String district;
    public String free_url;
    public String hardware;
    public int is_active;
    public String mac_id;
    public String name;
    public String now;
    public String open;
    public String opentime;
    public String os;
    public String province;
    public int ptype;
    public String qr;
    public String service_date;
    public String sp_id;
    public String sp_name;
    public int sp_sup;
    public String store_id;
    public String store_name;
    public String tel;
    /**
     * 支持的支付方式，以逗号分隔，"0" 表示硬币
     */
    public String support;

    /**
     * Key under which the payment list is cached in the key-value store; setSupport writes it and
     * getSupport reads it.
     */
    public static final String KET_SUPPORT_PAY = "KET_SUPPORT_PAY";

    public String getActive_url() {
        return active_url;
    }

    public String getAddress() {
        return address;
    }

    public String getApp() {
        return app;
    }

    public String getCity() {
        return city;
    }

    public String getClose() {
        return close;
    }

    public String getCoin() {
        return coin;
    }

    public String getDistrict() {
        return district;
    }

    public String getFree_url() {
        return free_url;
    }

    public String getHardware() {
        return hardware;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getMac_id() {
        return mac_id;
    }

    public String getName() {
        return name;
    }

    public String getNow() {
        return now;
    }

    public String getOpen() {
        return open;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getOs() {
        return os;
    }

    public String getProvince() {
        return province;
    }

    public int getPtype() {
        return ptype;
    }

    public String getQr() {
        return qr;
    }

    public String getService_date() {
        return service_date;
    }

    public String getSp_id() {
        return sp_id;
    }

    public String getSp_name() {
        return sp_name;
    }

    public int getSp_sup() {
        return sp_sup;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    /**
     * Falls back to the cache when the field is null or empty, and writes the cached value into
     * the field, so later calls and supportCoin see it without another lookup. If the cache holds
     * nothing, the default "" is returned and stored, which is still empty, so the next call reads
     * the cache again.
     */
    public String getSupport() {
        if (TextUtils.isEmpty(support)) {
            support = KvStore.getInstance().get().getString(KET_SUPPORT_PAY, "");
            AppLogger.info("SetMealFragment.java", "supportPay from cache:" + support);
        }
        return support;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Excluded from fastjson reading and writing, so this computed value is neither emitted as a
     * property nor expected in input.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isServiceLive() {
        long millis = StringUtils4.toMillis(service_date);
        // A parse result of 0 is taken as no valid date, so the service reports as not live.
        if (millis == 0) {
            return false;
        }
        // The comparison is strict, so at the exact expiry millisecond the service already counts
        // as ended.
        return System.currentTimeMillis() < millis;
    }

    public void setActive_url(String active_url) {
        this.active_url = active_url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFree_url(String free_url) {
        this.free_url = free_url;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setMac_id(String mac_id) {
        this.mac_id = mac_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setService_date(String service_date) {
        this.service_date = service_date;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public void setSp_name(String sp_name) {
        this.sp_name = sp_name;
    }

    public void setSp_sup(int sp_sup) {
        this.sp_sup = sp_sup;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * The field always takes the given value, but the cache is updated only for non-empty input.
     * Setting null or "" therefore clears the field while the old cached list stays, and the next
     * getSupport returns that old list.
     */
    public void setSupport(String support) {
        this.support = support;
        if (!TextUtils.isEmpty(support)) {
            KvStore.getInstance().put(KET_SUPPORT_PAY, support);
        }
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public boolean supportCoin() {
        boolean hasSupportCoin = false;
        // A null field, including one never filled through getSupport, yields false.
        if (support != null) {
            // Entries must equal "0" exactly: "2,0,1" gives true, while "10" or "0 " gives false.
            // An empty string splits into one empty entry and also gives false.
            String[] supports = support.split(",");
            for (int i = 0; i < supports.length; i++) {
                if ("0".equals(supports[i])) {
                    hasSupportCoin = true;
                }
            }
        }
        return hasSupportCoin;
    }
}
