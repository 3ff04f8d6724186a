/*
 * Exposes the device's ANDROID_ID, via DGUtil, as the analytics device ID.
 */
package com.sysabex.dssgate.util;

import android.content.Context;

public class FastLoginUtil {

    public static String getGADeviceID(Context context) {
        return DGUtil.getAndroidID(context);
    }
}
