// Stand-in for Huawei's service-routing (GRS) client (not served by Maven Central). Huawei's
// routing servers can't be reached from here, so, as when a lookup fails, no URL is found.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public final class GrsApi {
    private GrsApi() {
    }

    public static int grsSdkInit(Context context, GrsBaseInfo info) {
        return 0;
    }

    public static String synGetGrsUrl(String serviceName, String key) {
        return null;
    }
}
