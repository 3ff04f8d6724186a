/*
 * Keeps a process-wide Sol-account flag and builds the Maps implementation that matches a
 * DistributeType.
 */
package com.sysabex.lib.mapkit.factory

import android.content.Context
import com.sysabex.lib.mapkit.utils.DistributeType

object MapkitUtil {

    private var isSolAccount = false

    fun isSolAccount(): Boolean = isSolAccount

    fun setSolAccount(isSol: Boolean) {
        isSolAccount = isSol
    }

    fun createAndGetMap(
        context: Context,
        type: DistributeType
    ): Maps {
        // Only HUAWEI_SERVICES yields the Huawei implementation; every other value falls through
        // to Google.
        return if (DistributeType.HUAWEI_SERVICES == type){
            HuaweiMapsImpl(context)
        }else{
            GoogleMapsImpl(context)
        }
    }
}
