// Stand-in for Huawei HMS ScanKit (not served by the registry): receives decoded codes.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
