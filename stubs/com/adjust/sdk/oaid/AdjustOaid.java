// Stand-in for the Adjust OAID plugin (not served by Maven Central): there is no OAID to read here.
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {
    private AdjustOaid() {}

    public static void readOaid(Context context) {
    }
}
