package com.pelmezo.ktv;

/**
 * The room-management (ERP) server this box talks to; its address is a venue setting.
 */
public class ErpConfig {
    public static final ErpConfig INSTANCE = new ErpConfig();

    public static ErpConfig getInstance() {
        return INSTANCE;
    }

    public String getErpIp() {
        return AddressManager.getInstance().getErpIp();
    }

    /**
     * The ERP call service listens on port 9000 of the ERP address.
     */
    public String getErpUrl() {
        return "http://" + getErpIp() + ":9000/";
    }
}
