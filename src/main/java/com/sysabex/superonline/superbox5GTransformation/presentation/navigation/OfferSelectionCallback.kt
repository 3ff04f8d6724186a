/*
 * A shared callback object with the offer selection signature of destination, availability args,
 * group id and offer id; it ignores every argument and does nothing.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.util.UagAvailabilityArgs

private data object OfferSelectionCallback : (
    String,
    UagAvailabilityArgs?,
    String?,
    String,
) -> Unit {
    override fun invoke(
        destination: String,
        uagAvailabilityArgs: UagAvailabilityArgs?,
        groupId: String?,
        offerId: String,
    ) = Unit
}
