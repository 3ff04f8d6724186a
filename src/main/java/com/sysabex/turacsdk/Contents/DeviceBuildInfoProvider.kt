/*
 * Exposes the device's build details from android.os.Build, read on each access, plus a fixed
 * library version string.
 */
package com.sysabex.turacsdk.Contents

import android.os.Build

object DeviceBuildInfoProvider {

    val versionCode: String
        get() = "1.5.0"
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    val manufacturer: String
        get() = Build.MANUFACTURER

    val brand: String
        get() = Build.BRAND

    val model: String
        get() = Build.MODEL

    val radioVersion: String?
        get() = Build.getRadioVersion()

}
