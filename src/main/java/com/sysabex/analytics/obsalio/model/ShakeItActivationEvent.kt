/*
 * Field-less analytics event whose identity is the constant code that eventCode returns.
 */
package com.sysabex.analytics.obsalio.model

import com.obsalio.ObsalioEvent

class ShakeItActivationEvent : ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "blv"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

}
