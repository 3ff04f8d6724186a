/*
 * Four action kinds for a benefit card, from PASSWORD to QR.
 */
package com.ralvetro.data.model.enums

enum class LoyaltyCorpBenefitCardActionType {
    PASSWORD,
    DEEPLINK,
    SMS,
    QR
}
