/*
 * Composable body that shows a group's cards as a FullBannerList and passes along the same
 * isTabWebActive LiveData instance it was built with.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.MutableLiveData

import com.ralvetro.android.onlineislem.customview.compose.FullBannerList
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.v4.BannerCardDTO

internal class FullBannerListContent(
    private val cardListGroupDTO: CardListGroupDTO,
    private val isTabWebActive: MutableLiveData<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Recomposes unless changed masked with 0xb is exactly 2 and the composer is skipping. In
        // that case it jumps to the group end and keeps the previous output.
        if ((!(changed and 0xb == 2) || !composer.skipping)) {
            if (isTraceInProgress())
                traceEventStart(
                    -1613660118,
                    changed,
                    -1,
                    "com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SysabexPackageScreen.kt:354)"
                )

            FullBannerList(
                fullBannerList = cardListGroupDTO.cardList as List<BannerCardDTO>,
                isTabWebActive = isTabWebActive
            )

            if (isTraceInProgress())

                traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
