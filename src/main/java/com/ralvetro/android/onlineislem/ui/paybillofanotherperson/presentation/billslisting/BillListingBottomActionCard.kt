/*
 * Builds the bottom action bar of the bill listing as row content: a price panel with a total-cost
 * label above the formatted bill total, placed beside a primary pay button. The total is read from
 * the shared UI state. Both the button's enabled flag and its click action go through the view
 * model, and the click also passes the activity along.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment

/**
 * Keeps the UI state as a Compose State, so reading its value during composition makes this
 * content recompose when the state changes.
 */
internal class BillListingBottomActionCard(
  private val viewModel: PayBillOfAnotherPersonViewModel,
  private val uiState: State<PayBillOfAnotherPersonScreenUiState>,
  private val activity: PayBillOfAnotherPersonActivity
): @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope) {
    // Applying the row scope brings RowScope's weight modifier into reach for both children. The
    // weights split the row's width in proportion, so with 1.64 and 1.84 the price panel gets
    // about 47% and the button about 53%.
    rowScope.apply {
      // The first price detail is the label. The second is uiState billTotalAmount as formatted by
      // the view model, followed by a sub-text taken from string resources.
      PriceDetailsContainer(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1.64f)
          .padding(horizontal = dimens.spacing.s2),
        viewIdPrefix = "ui-topup-payment-paybillofanotherperson-billslistingscreen-total-amount-for-subscribers",
        priceDetails = listOf(
          PriceDetailInfo(
            text = ConstantsForPayment.getCMS_KEY_TOTAL_COST(),
            textStyle = TextStyle(
              color = Color.c_FF8E9FAD,
              fontSize = dimens.fontSize.s1,
              fontWeight = FontWeight.SemiBold,
              fontFamily = greyCliff,
              lineHeight = dimens.fontSize.s2
            )
          ),
          PriceDetailInfo(
            text = viewModel
              .getFormattedAmountToString(uiState.value.billTotalAmount),
            textStyle = TextStyle(
              color = Color.primary,
              fontSize = dimens.fontSize.xl,
              lineHeight = dimens.fontSize.l1,
              fontFamily = greyCliff,
              fontWeight = FontWeight.Bold
            ),
            subText = stringResource(R.string.tl),
            subTextStyle = TextStyle(
              color = Color.primary,
              fontSize = dimens.fontSize.m1,
              lineHeight = dimens.fontSize.l1,
              fontWeight = FontWeight.Bold,
              fontFamily = greyCliff
            )
          )
        )
      )
      // The enabled flag is asked of the view model during composition, so it changes only when
      // this content recomposes, for example after the observed UI state changes.
      TButton(
        text = ConstantsForPayment.getOTHER_BILLS_PAYMENT_PAY_BUTTON(),
        modifier = Modifier
          .padding(vertical = dimens.spacing.xxxs)
          .fillMaxHeight()
          .weight(1.84f)
          .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bottom-primary"),
        style = TButtonStyle.PRIMARY,
        enabled = viewModel.isBillListingButtonEnabled()
      ) {
        // On click, the pay action is forwarded to the view model together with the activity.
        viewModel.billListingButtonAction(activity)
      }
    }
  }
}
