/*
 * Benefit card auth types: EMPLOYEE, AUTHORIZED, or BOTH as a third case.
 */
package com.ralvetro.data.model.enums

enum class LoyaltyCorpBenefitCardAuthType {
    EMPLOYEE,
    AUTHORIZED,
    BOTH
}
