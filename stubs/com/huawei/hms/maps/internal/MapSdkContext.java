// Stand-in for the Huawei Maps SDK's context holder (not served by Maven Central): the map SDK
// sets the application context when it starts.
package com.huawei.hms.maps.internal;

import android.content.Context;

public final class MapSdkContext {
    private static Context context;

    private MapSdkContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        MapSdkContext.context = context;
    }
}
