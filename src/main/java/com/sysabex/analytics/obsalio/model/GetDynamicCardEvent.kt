/*
 * Card event whose code is supplied per instance at construction instead of being fixed in a
 * constant.
 */
package com.sysabex.analytics.obsalio.model

import com.obsalio.ObsalioEvent

class GetDynamicCardEvent(eventCode: String) : ObsalioEvent() {

    private val getEventCode: String = eventCode

    override fun eventCode(): String {
        return getEventCode
    }
}
