/*
 * Wraps a nullable list of digital subscription banner items, null by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBannerListItem

data class DefaultBannerContent (
    var bannerDto: List<DigitalSubscriptionBannerListItem>? = null
)
