/*
 * Kinds of loyalty benefit: internet, or any other benefit.
 */
package com.ralvetro.data.model.enums

enum class LoyaltyBenefitType {
    INTERNET,
    OTHER
}
