/*
 * Draws the leading icon of the promo code input as a composable: a green check once a code is
 * applied, otherwise a tag outline. The image, its content description and its tint all follow the
 * same applied flag from the UI state. The tint comes from an injected function, which also
 * receives the selected payment method and the container state. Size and end padding come from the
 * theme's dimension scale.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.payment.R
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod

class PromoCodeLeadingIcon(
    private val uiState: PaymentConfirmUiState,
    private val getPromoCodeLeadingIconColorFilter: (Boolean, PaymentMethod, TInputContainerState) -> ColorFilter,
    private val selectedPaymentMethod: MutableState<PaymentMethod>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(
                id = when {
                    uiState.isPromoCodeAppliedSuccessfully -> {
                        R.drawable.ic_check_green
                    }
                    else -> R.drawable.ic_tag_line
                }
            ),
            contentDescription = when {
                uiState.isPromoCodeAppliedSuccessfully -> stringResource(id = R.string.content_description_promo_code_applied_image)
                else -> stringResource(id = R.string.content_description_promo_code_image)
            },
            modifier = Modifier
                .padding(end = dimens.spacing.xs)
                .height(dimens.size.l),
            colorFilter = getPromoCodeLeadingIconColorFilter.invoke(
                uiState.isPromoCodeAppliedSuccessfully,
                selectedPaymentMethod.value as TopupPaymentMethod,
                uiState.promoCodeContainerState
            )
        )
    }
}
