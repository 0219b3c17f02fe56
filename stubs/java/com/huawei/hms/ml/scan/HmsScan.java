package com.huawei.hms.ml.scan;

// Stand-in for the HMS scan kit's scan result (com.huawei.hms, served by no registry here). The
// stand-in scanner never makes one.

public class HmsScan {

    private String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}
