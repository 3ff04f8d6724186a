/*
 * Renders the promo-code button as a Composable that reads uiState and the selected payment method
 * each time it is invoked. checkPromoCodeApplyButtonEnabled is called twice with the same
 * arguments: once to decide whether the button is enabled and once to pick its text colour.
 * getPromoCodeButtonText and getPromoCodeButtonColor are keyed on whether a code is already
 * applied. A click removes an applied code by sending an event named by a string resource and then
 * resetting state. Otherwise it submits promoCodeLabel through onApplyDiscountButtonClicked.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.sysabex.payment.R
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod
import kotlin.Unit

/**
 * selectedPaymentMethod.value is cast to TopupPaymentMethod on every render. While the button is
 * shown, that value must therefore be a non-null TopupPaymentMethod, or the cast throws.
 */
internal class PaymentConfirmScreenPromoButtonContent(
    private val checkPromoCodeApplyButtonEnabled: (String, TopupPaymentMethod, TInputContainerState) -> Boolean,
    private val uiState: PaymentConfirmUiState,
    private val getPromoCodeButtonText: (Boolean) -> String,
    private val getPromoCodeButtonColor: (Boolean, TInputContainerState) -> Color?,
    private val column: ColumnScope,
    private val selectedPaymentMethod: MutableState<PaymentMethod?>,
    private val sendGa4EventForPromoCodeRemoved: (String) -> Unit,
    private val context: Context,
    private val resetPromoCodeState: () -> Unit,
    private val onApplyDiscountButtonClicked: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Text colour works out like this: enabled with a code applied gives White, enabled
        // without one gives BlackApp, and disabled always gives Grey500, whether or not a code is
        // applied.
        TButton(
            modifier = Modifier
                .height(
                    dimens.size.l2,
                ),
            enabled = checkPromoCodeApplyButtonEnabled(
                uiState.promoCodeLabel,
                selectedPaymentMethod.value as TopupPaymentMethod,
                uiState.promoCodeContainerState
            ),
            text = getPromoCodeButtonText(uiState.isPromoCodeAppliedSuccessfully),
            textStyle = TextStyle(
                color = if (checkPromoCodeApplyButtonEnabled(
                        uiState.promoCodeLabel,
                        selectedPaymentMethod.value as TopupPaymentMethod,
                        uiState.promoCodeContainerState
                    )
                )
                    if (uiState.isPromoCodeAppliedSuccessfully) Color.White
                    else Color.BlackApp
                else
                    Color.Grey500,
                fontWeight = FontWeight.SemiBold,
                fontSize = dimens.fontSize.s1,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m1,
            ),
            colors = getPromoCodeButtonColor(
                uiState.isPromoCodeAppliedSuccessfully,
                uiState.promoCodeContainerState
            )?.let {
                // When no color is returned, colors stays null and the button's default
                // colors apply.
                ButtonDefaults.buttonColors(
                    containerColor = it
                )
            },
            onClick = {
                when (uiState.isPromoCodeAppliedSuccessfully) {
                    // An applied code turns the button into a remove action. The event is sent
                    // before resetPromoCodeState runs, and it uses the resolved resource string as
                    // its event name.
                    true -> {
                        sendGa4EventForPromoCodeRemoved(context.getString(R.string.ga_event_name_promocode_removed))
                        resetPromoCodeState()
                    }

                    else -> {
                        // With no successfully applied code, the promoCodeLabel held by this
                        // uiState is submitted for applying.
                        onApplyDiscountButtonClicked(uiState.promoCodeLabel)
                    }
                }
            }
        )
    }
}
