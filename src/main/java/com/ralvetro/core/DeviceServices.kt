package com.ralvetro.core

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

/** Whether Google Play services are usable on this device. */
fun Context.isGoogleDevice(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/** Whether Huawei Mobile Services are usable on this device. */
fun Context.isHuaweiDevice(): Boolean =
    HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) ==
        com.huawei.hms.api.ConnectionResult.SUCCESS

@JvmName("isGoogleDeviceOf")
fun isGoogleDevice(context: Context): Boolean = context.isGoogleDevice()

@JvmName("isHuaweiDeviceOf")
fun isHuaweiDevice(context: Context): Boolean = context.isHuaweiDevice()
