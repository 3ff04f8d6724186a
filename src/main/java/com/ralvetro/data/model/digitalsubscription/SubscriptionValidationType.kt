/*
 * Names the two validation methods a ValidationTypeOptions button can carry.
 */
package com.ralvetro.data.model.digitalsubscription

enum class SubscriptionValidationType {
    WITH_TCKN,
    WITH_EDEVLET
}
