/*
 * Two size classes for benefit category groups: SMALL and BIG.
 */
package com.ralvetro.data.model.enums

enum class LoyaltyCorpBenefitCategoryGroupType {
    SMALL,
    BIG
}
