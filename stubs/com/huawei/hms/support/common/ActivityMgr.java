// Stand-in for HMS's activity manager: no HMS runs here, so init has nothing to track.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application app) {
    }
}
