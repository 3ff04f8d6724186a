package com.ralvetro.core

import android.os.Build
import android.telephony.euicc.EuiccManager

/**
 * eSIM activation: the screens check that the device can hold an eSIM, then keep the activation
 * code of the line here while the system's activation flow runs; the system then asks the app's
 * CarrierEuiccProvisioningService for it, which answers with [getActivationCode].
 */
object ESIMHelper {

    /** The activation code of the line being activated, or null before one is set. */
    @JvmField
    var activationCode: String? = null

    fun getActivationCode(): String? = activationCode

    fun setActivationCode(code: String?) {
        activationCode = code
    }

    /** True when [euiccManager] is there and the device's eUICC is enabled (API 28 and later). */
    fun isESimSupported(euiccManager: EuiccManager?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && euiccManager?.isEnabled == true
}
