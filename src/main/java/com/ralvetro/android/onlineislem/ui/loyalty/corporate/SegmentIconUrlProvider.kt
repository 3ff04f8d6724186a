/*
 * Supplies a segment icon URL from Compose state. It prefers the current segment's icon and falls
 * back to the first EMPLOYEE segment in the list.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import androidx.compose.runtime.State

import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.model.loyalty.LoyaltyCorpSegmentInfoDto

internal class SegmentIconUrlProvider(
    private val segmentInfo: State<LoyaltyCorpSegmentInfoDto?>,
    private val segmentInfoList: State<List<LoyaltyCorpSegmentInfoDto>?>
): () -> String? {
    /**
     * The fallback also runs when segmentInfo is present but its icon URL is null. The result is
     * null only if both lookups fail.
     */
    override fun invoke(): String? = segmentInfo.value?.segmentIconUrl
        ?: segmentInfoList.value
            ?.firstOrNull { it.authType == LoyaltyCorpBenefitCardAuthType.EMPLOYEE }
            ?.segmentIconUrl
}
