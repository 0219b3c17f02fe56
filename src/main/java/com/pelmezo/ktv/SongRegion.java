/*
 * Song regions, each with a Chinese display label and a string of single-quoted, comma-separated
 * values. All has an empty string, and the numeric code is accepted but never stored.
 */
package com.pelmezo.ktv;

public enum SongRegion {
    All(0, "全部", ""),
    MAINLAND(1, "大陆", "'大陆','中国'"),
    HK_T(2, "港台", "'港台', '中国'"),
    J_K(3, "日韩", "'日韩', '韩国', '日本'"),
    E_M(4, "欧美", "'欧美'");

    public final String label;
    public final String sqlValues;

    SongRegion(int val, String label, String sqlValues) {
        this.label = label;
        this.sqlValues = sqlValues;
    }

    public String getLabel() {
        return label;
    }

    public String getSqlValues() {
        return sqlValues;
    }
}
