/*
 * Lists the subscription kinds that a SubscriptionTypeDto can carry.
 */
package com.ralvetro.data.model.digitalsubscription

enum class SubscriptionType {
    MNT,
    NEW_LINE,
    PREPAID_NEW_LINE,
    HYBRID,
    HYBRID_MNT,
    HYBRID_NEW_LINE,
}
