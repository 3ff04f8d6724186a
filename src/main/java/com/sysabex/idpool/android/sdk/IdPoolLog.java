/*
 * Level-gated message helpers tied to the IdPool singleton. d needs level 3 or higher, i needs 2
 * and e needs 0, so at the default of 2 only i and e pass. None pass while IdPool.get() returns
 * null.
 */
package com.sysabex.idpool.android.sdk;

import android.text.TextUtils;

public class IdPoolLog {

    public static void d(final String s, final String... args) {
        IdPool pool = IdPool.get();
        if (pool != null && pool.getLogLevel() >= 3)
            new StringBuilder().append(s).append(TextUtils.join(", ", args));
    }

    public static void i(final String s, final String... args) {
        IdPool pool = IdPool.get();
        if (pool != null && pool.getLogLevel() >= 2)
            new StringBuilder().append(s).append(TextUtils.join(", ", args));
    }

    public static void e(final String s, final String... args) {
        IdPool pool = IdPool.get();
        if (pool != null && pool.getLogLevel() >= 0)
            new StringBuilder().append(s).append(TextUtils.join(", ", args));
    }
}
