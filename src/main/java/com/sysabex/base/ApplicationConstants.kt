/*
 * Holds Google project numbers, Huawei app IDs and the Adjust token, each decoded by
 * NetworkConstants.parseBase64Str from a CConstants value.
 */
package com.sysabex.base

import com.ralvetro.data.CConstants
import com.ralvetro.data.network.NetworkConstants

object ApplicationConstants {
    private val GOOGLE_PROJECT_NUMBER_TEST = NetworkConstants.parseBase64Str(
        CConstants.googleProjectNumberTest
    )
    val GOOGLE_PROJECT_NUMBER_PROD = NetworkConstants.parseBase64Str(
        CConstants.googleProjectNumberProd
    )

    /**
     * This is a var, so other code can switch it to another project number; it starts as the
     * production one.
     */
    var GOOGLE_PROJECT_NUMBER = GOOGLE_PROJECT_NUMBER_PROD

    private val HUAWEI_APP_ID_TEST = NetworkConstants.parseBase64Str(CConstants.huaweiAppIdTest)
    val HUAWEI_APP_ID_PROD = NetworkConstants.parseBase64Str(CConstants.huaweiAppIdProd)

    var HUAWEI_APP_ID = HUAWEI_APP_ID_TEST


    /**
     * Readable anywhere, but assignable only inside this object.
     */
    var ADJUST_APP_TOKEN = NetworkConstants.parseBase64Str(CConstants.adjustAppToken)
        private set
}
