/*
 * Renders the bottom action card's row content on the order summary screen. It shows a price block
 * on the left only when the screen state holds a price DTO, and a primary "complete transaction"
 * button on the right. It must be invoked inside a Row, because both children use RowScope.weight.
 * The button's click handler is an OrderSummaryActivationAction built from the constructor values.
 * The card keeps no state of its own; it only reads the MutableStates it is given.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import android.app.Dialog
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout
import kotlin.jvm.internal.Ref

/**
 * Carries everything the composable and the activation action need. Construct it once with the
 * current state, then call it like a function with the enclosing RowScope.
 */
class BottomActionCardContent(
    private val screenState: OrderSummaryScreenUIState,
    private val viewIdState: MutableState<String>,
    private val viewModel: PackagesOrderSummaryViewModel,
    private val packagesType: String,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val activity: BaseScreenActivityNoXmlLayout,
    private val isFourGToFiveG: Boolean,
    private val packageNameState: MutableState<String>,
    private val uiState: OrderSummaryScreenUIState,
    private val selectedSuperBoxPackageNetworkType: String?,
    private val packageDurationState: MutableState<String>,
) {
    /**
     * Each call reads the current screenState and viewIdState values, so it recomposes whenever
     * those change.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // When priceDto is null the whole price block is skipped. The button is then the only
        // weighted child, so it takes the full row width.
        screenState.priceDto?.let {
            // The price DTO's gradualPriceApplied flag is passed through unchanged, so the
            // container sees null as well as true or false.
            PriceDetailsContainer(
                modifier = with(rowScope) {
                    // weight is an extension that is only available inside RowScope, hence the
                    // with(rowScope). The weights 1.64 and 1.84 split the row about 47% to 53%
                    // between the price block and the button.
                    Modifier
                        .fillMaxWidth()
                        .weight(1.64f)
                        .padding(horizontal = dimens.spacing.s2)
                },
                viewIdPrefix = "${viewIdState.value}price-details-container",
                priceDetails = if (screenState.priceDto.gradualPriceApplied == true) {
                    // With gradual pricing, exactly two lines are shown. The first joins
                    // description, price, unit and time unit, e.g. "First 3 months 50 TL/Month".
                    // The second is the remaining description, blank when null.
                    listOf(
                        PriceDetailInfo(
                            "${screenState.priceDto.discountDescription} " +
                                    "${screenState.priceDto.discountPrice} ${screenState.priceDto.priceUnit}/" +
                                    screenState.priceDto.priceTimeUnit,
                            textStyle = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.s2,
                            )
                        ),
                        PriceDetailInfo(
                            screenState.priceDto.remainingDescription.orEmpty(),
                            textStyle = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xs,
                            )
                        )
                    )
                } else {
                    // Without gradual pricing (flag false or null), three lines are shown: a
                    // label, the price, and the remaining description in grey. The price is
                    // discountPrice, falling back to amount. Its sub text drops the count when
                    // priceTime is exactly "1", e.g. "TL/Month"; otherwise "3" gives "TL/3 Month".
                    listOf(
                        PriceDetailInfo(
                            screenState.priceDto.discountDescription
                                ?: screenState.priceTotal.orEmpty(),
                            textStyle = TextStyle(
                                color = screenState.priceDto.discountDescription?.let { Color.primary }
                                    ?: Color.c_FF8E9FAD,
                                fontSize = screenState.priceDto.discountDescription?.let {
                                    // Every style choice on the label keys on whether
                                    // discountDescription exists. With one it is primary, s1 and
                                    // SemiBold; when it falls back to priceTotal it is grey, s2
                                    // and Medium.
                                    dimens.fontSize.s1
                                } ?: dimens.fontSize.s2,
                                fontWeight = screenState.priceDto.discountDescription?.let {
                                    FontWeight.SemiBold
                                } ?: FontWeight.Medium,
                                fontFamily = greyCliff,
                                lineHeight = screenState.priceDto.discountDescription?.let {
                                    dimens.fontSize.s2
                                } ?: dimens.fontSize.m3,
                            )
                        ),
                        PriceDetailInfo(
                            screenState.priceDto.discountPrice ?: screenState.priceDto.amount.orEmpty(),
                            textStyle = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.l1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.l1,
                            ),
                            subText = if (screenState.priceDto.priceTime.equals("1"))
                                "${screenState.priceDto.priceUnit.orEmpty()}/${screenState.priceDto.priceTimeUnit.orEmpty()}"
                            else "${screenState.priceDto.priceUnit.orEmpty()}/${screenState.priceDto.priceTime.orEmpty()} " +
                                    screenState.priceDto.priceTimeUnit.orEmpty(),
                            subTextStyle = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.s1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.l1,
                            )

                        ),
                        PriceDetailInfo(
                            screenState.priceDto.remainingDescription.orEmpty(),
                            textStyle = TextStyle(
                                color = Color.grey600,
                                fontSize = dimens.fontSize.xs,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.s2,
                            )
                        )
                    )
                },
                gradualPriceApplied = screenState.priceDto.gradualPriceApplied,
                space = dimens.spacing.s1
            )
        }
        // The button shows even without a price DTO. Clicks are ignored while
        // screenState.isButtonEnabled is false.
        TButton(
            text = screenState.completeTransactionButton,
            modifier = with(rowScope) {
                Modifier
                    .padding(vertical = dimens.spacing.xxxs)
                    .fillMaxHeight()
                    .weight(1.84f)
            },
            style = TButtonStyle.PRIMARY,
            enabled = screenState.isButtonEnabled,
            onClick = OrderSummaryActivationAction(
                screenState,
                viewModel,
                packagesType,
                dialog,
                activity,
                isFourGToFiveG,
                packageNameState,
                uiState,
                selectedSuperBoxPackageNetworkType,
                packageDurationState
            )
        )
    }
}
