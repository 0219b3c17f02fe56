/*
 * Value type for a region code with fixed constants. Equality and hashing depend only on code, and
 * getCountryCode maps codes 1 to 4 to two-letter country codes.
 */
package com.pelmezo.ktv;

import java.util.Arrays;

/**
 * 地区
 */
public final class Region {

    public final int hash(Object ... objects) {
        return Arrays.hashCode(objects);
    }

    public static final Region NONE = new Region(0);
    public static final Region CHINA = new Region(1);
    public static final Region GERMANY = new Region(2);
    public static final Region RUSSIA = new Region(3);
    public static final Region SINGAPORE = new Region(4);
    public final int code;
    /**
     * The public constructor accepts any code, and new Region(1) equals CHINA.
     */
    public Region(int code){
        this.code=code;
    }

    public String getCountryCode(){
        switch (code) {
            case 1: return "CN";
            case 2: return "DE";
            case 3: return "RU";
            case 4: return "SG";
            // Code 0 (NONE) and any unlisted code give UNKNOWN.
            default: return "UNKNOWN";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this ==o) return true;
        if (o ==null || Region.class != o.getClass()) return false;
        Region region = (Region) o;
        return code == region.code;
    }


    @Override
    public int hashCode() {
        // Arrays.hashCode over the single boxed code; for example, code 1 gives 31 * 1 + 1 = 32.
        return hash(code);
    }

}
