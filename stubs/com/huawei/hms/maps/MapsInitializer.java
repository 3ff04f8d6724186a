// Stand-in for the HMS Core Map Kit (com.huawei.hms:maps, not served by Maven Central): no map is drawn;
// there is nothing to initialise.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static void initialize(Context context) {
    }
}
