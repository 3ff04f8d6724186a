/*
 * Holds one banner entry; all three fields are nullable and start as null, so readers must handle
 * missing values.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.card.Duration

data class DigitalSubscriptionBannerListItem(
    var imagePathApp: String? = null,
    var publishingExpirationDate: String? = null,
    var remainingTime: Duration? = null
)
