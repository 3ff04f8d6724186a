/*
 * Lets card UI models expose a header and replaces header state through each model's own copy
 * function. Both extensions match the receiver against the same six card model types and return a
 * new instance whose header is copied with only the named fields changed. Any other implementer
 * yields null, so callers must handle a null result. Because copy keeps unnamed fields, calling
 * copyWithNewTimer after updateLabelWhenTimeUp leaves isTimeUp and timeUpText as they were.
 */
package com.sysabex.passage.uicomponents.model

import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogUiModel
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.cardgrid.CardGridUiModel
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiModel
import com.sysabex.passage.uicomponents.model.cardrow.CardRowUiModel
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

/**
 * Declared nullable here, yet the extensions below call copy on it after smart-casting with no
 * null check, which compiles only because each listed model overrides it with a non-null type.
 */
interface HasHeaderUiModel {
    val headerUiModel: HeaderUiModel?
}

/**
 * Each branch is written out separately because copy is generated per data class and there is no
 * shared copy to call. For example, a CardGridUiModel comes back as a new CardGridUiModel whose
 * header differs only in timerTime, while any implementer not listed returns null.
 */
fun HasHeaderUiModel.copyWithNewTimer(newTime: TimerTime): HasHeaderUiModel? = when (this) {
    is CardProductUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            timerTime = newTime
        )
    )

    is CardBlogUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            timerTime = newTime
        )
    )

    is CardCategorizedProductsUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            timerTime = newTime
        )
    )

    is CardGridUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            timerTime = newTime
        )
    )

    is CardUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            timerTime = newTime
        )
    )

    is CardRowUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            timerTime = newTime
        )
    )

    else -> null
}

/**
 * Sets isTimeUp together with timeUpText so the header knows to show timeUpText
 * instead of its earlier message. The timer value itself is kept as it was. As with
 * copyWithNewTimer, unlisted types return null.
 */
fun HasHeaderUiModel.updateLabelWhenTimeUp(timeUpText: String): HasHeaderUiModel? = when (this) {
    is CardProductUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            isTimeUp = true,
            timeUpText = timeUpText
        )
    )

    is CardBlogUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            isTimeUp = true,
            timeUpText = timeUpText
        )
    )

    is CardCategorizedProductsUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            isTimeUp = true,
            timeUpText = timeUpText
        )
    )

    is CardGridUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            isTimeUp = true,
            timeUpText = timeUpText
        )
    )

    is CardUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            isTimeUp = true,
            timeUpText = timeUpText
        )
    )

    is CardRowUiModel -> this.copy(
        headerUiModel = this.headerUiModel.copy(
            isTimeUp = true,
            timeUpText = timeUpText
        )
    )

    else -> null
}
