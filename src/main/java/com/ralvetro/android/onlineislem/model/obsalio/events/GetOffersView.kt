package com.ralvetro.android.onlineislem.model.obsalio.events

import com.obsalio.ObsalioEvent

class GetOffersView : ObsalioEvent() {
    /**
     * Obsalio reports this event under the fixed code below.
     */
    override fun eventCode() = EVENT_CODE

    companion object {
        private const val EVENT_CODE = "vqr"
    }
}
