package com.huawei.hms.hmsscankit;

// Stand-in for the HMS scan kit's result callback (com.huawei.hms, served by no registry here).

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
