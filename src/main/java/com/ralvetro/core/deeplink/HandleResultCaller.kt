/*
 * Codes passed as the handleResultCode extra when redirecting a deep link.
 */
package com.ralvetro.core.deeplink

enum class HandleResultCaller(var value: Int?) {
    LandingPageQuickTransactionListRecyclerAdapter(1),
    SetDeeplinkUrlAndFinishActivity(2),
    ForceToFinishActivity(3)
}
