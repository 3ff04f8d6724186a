// Stand-in for Huawei's EMUI build information (not served by Maven Central): no EMUI here.
package com.huawei.hms.maps.internal;

public final class HwBuildEx {
    public static final String EMUI_VERSION = "";

    private HwBuildEx() {
    }
}
