package com.pelmezo.ktv;

/**
 * One disk partition as the system service describes it (DiskPartProvider). code is its state
 * code: 0 when it is usable, 1xx/5xx for the failures DiskCheckTask handles.
 */
public class DiskPartInfo {
    public String id;
    public String label;
    public String point;
    public long free;
    public long total;
    public String state;
    public int code;

    public DiskPartInfo() {
    }

    public DiskPartInfo(String id, String label, String point, long free, long total, String state, int code) {
        this.id = id;
        this.label = label;
        this.point = point;
        this.free = free;
        this.total = total;
        this.state = state;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public String getPoint() {
        return point;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "DiskPartInfo{id=" + id + ", label=" + label + ", point=" + point + ", free=" + free
                + ", total=" + total + ", state=" + state + ", code=" + code + "}";
    }
}
