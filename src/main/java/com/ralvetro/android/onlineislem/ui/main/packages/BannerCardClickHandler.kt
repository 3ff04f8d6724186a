/*
 * Forwards a banner card click, with its position, the host activity and the redirect callback, to
 * onBigBannerCardClick.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.v4.BannerCardDTO
import com.sysabex.base.BaseActivity

class BannerCardClickHandler(
    private val context: BaseActivity,
    private val redirectFromCard: (String?) -> Unit
) {
    operator fun invoke(bannerCardDTO: BannerCardDTO, position: Int) {
        onBigBannerCardClick(bannerCardDTO, context, position, redirectFromCard)
    }
}
