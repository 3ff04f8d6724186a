/*
 * Holds optional string resource IDs for an analytics event's category, action and screen.
 */
package com.sysabex.payment.data.model

import androidx.annotation.StringRes

data class MasterPassErrorEventPgw(
    @StringRes val eventCategory: Int?,
    @StringRes val eventAction: Int?,
    @StringRes val screenName: Int?
)
