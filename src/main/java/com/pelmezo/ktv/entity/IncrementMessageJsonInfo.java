package com.pelmezo.ktv.entity;

import java.util.Map;

/**
 * 增量化消息（giftpag、photopag、blesspag）
 */
public class IncrementMessageJsonInfo extends BaseMessageJsonInfo {
    /**
     * The remote resources (pag files, pictures, music) the message needs on the box.
     */
    public String[] source;
    /**
     * Resources the box already holds, keyed by the local file name (the URL's md5).
     */
    public Map<String, String> local;
    /**
     * The downloaded files, keyed by their remote URL; set once every source is on the box.
     */
    public Map<String, String> terminalLocal;
    public PagIncrementMsg data;

    public String[] getSource() {
        return source;
    }

    public void setSource(String[] source) {
        this.source = source;
    }

    public Map<String, String> getLocal() {
        return local;
    }

    public void setLocal(Map<String, String> local) {
        this.local = local;
    }

    public Map<String, String> getTerminalLocal() {
        return terminalLocal;
    }

    public void setTerminalLocal(Map<String, String> terminalLocal) {
        this.terminalLocal = terminalLocal;
    }

    public PagIncrementMsg getData() {
        return data;
    }

    public void setData(PagIncrementMsg data) {
        this.data = data;
    }
}
