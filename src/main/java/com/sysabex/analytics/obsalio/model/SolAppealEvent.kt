/*
 * Payload-free analytics event marked only by the fixed code that eventCode returns.
 */
package com.sysabex.analytics.obsalio.model

import com.obsalio.ObsalioEvent

class SolAppealEvent : ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "qyy"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

}
