/*
 * Chooses the map backend by checking Google Play services first and Huawei Mobile Services
 * second. It returns a DistributeType that MapkitUtil.createAndGetMap can turn into a Maps
 * implementation.
 */
package com.sysabex.lib.mapkit.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

 class CheckServiceAvaiable {
    companion object{
        fun getAvailableService(context: Context): DistributeType{
            // Google wins whenever both report SUCCESS, and if neither does, the result is still
            // GOOGLE_SERVICES. Huawei is chosen only when Play services fail the check.
            return when {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS -> {
                    DistributeType.GOOGLE_SERVICES
                }
                HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS -> {
                    DistributeType.HUAWEI_SERVICES
                }
                else -> {
                    DistributeType.GOOGLE_SERVICES
                }
            }
        }
    }
}
