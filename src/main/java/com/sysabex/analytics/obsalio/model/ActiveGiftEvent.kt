/*
 * Payload-free analytics event; eventCode() returns the fixed code from its companion object.
 */
package com.sysabex.analytics.obsalio.model

import com.obsalio.ObsalioEvent

class ActiveGiftEvent : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    companion object {
        private const val EVENT_CODE = "dfq"
    }
}
