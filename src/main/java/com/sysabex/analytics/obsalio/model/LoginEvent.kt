/*
 * Login analytics event; the optional userId constructor property is its only payload field and is
 * serialized as "uid".
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class LoginEvent(@SerializedName("uid") var userId: String? = null) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    companion object {
        private const val EVENT_CODE = "n:cl"
    }
}
