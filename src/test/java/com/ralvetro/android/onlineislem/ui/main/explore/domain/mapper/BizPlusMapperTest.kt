/*
 * Converts a BizPlus gift UI model with convertToOldModel and checks that the title carries over
 * and an empty action type becomes LoyaltyActionType.UNKNOWN.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel
import com.ralvetro.data.model.enums.LoyaltyActionType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The explore tab's BizPlus gifts handed to the older gift box screens. */
class BizPlusMapperTest {

    @Test
    fun aGiftWithoutAnActionTypeBecomesAnUnknownActionForTheGiftBox() {
        // The missing action type is an empty string here, not null.
        val gift = BizPlusCategoryUiModel.BizPlusGiftUiModel(offerId = "o-1", title = "Kahve", loyaltyActionType = "")

        val old = gift.convertToOldModel()

        assertEquals("Kahve", old.title)
        assertEquals(LoyaltyActionType.UNKNOWN, old.loyaltyActionType)
    }
}
