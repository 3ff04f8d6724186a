/*
 * Draws a status card for a TL balance and runs the OTP step that comes before opening the card's
 * detail screen. On each composition the function puts its view model into the caller's state
 * holder and installs a click lambda that asks the view model to check and send an OTP. The UI
 * state flow supplies the card's texts and visibility flags. The OTP state flow drives a
 * LaunchedEffect that shows or hides the loading dialog, opens the OTP screen or the detail
 * target, or shows an error dialog. A handled success is reset to idle so later taps are handled
 * again.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tl

import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.OtpState
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.TLStatusCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.component.TkuOrTlTitleAndBalanceRow
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusItemisedActivity
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager

/**
 * viewModelState and clickState are written here, not read: the caller gets the resolved view
 * model and the lambda to run on its detail button. detailButtonUrl is used only after OTP
 * success, either passed on to the OTP screen or used as the navigation target.
 */
@Composable
fun TlStatusCardScreen(
    viewModelState: MutableState<BaseCardViewModel>,
    detailButtonUrl: String?,
    clickState: MutableState<() -> Unit>,
    viewModel: TLStatusCardViewModel = hiltViewModel()
) {

    // Runs on every recomposition, so the caller's state always holds the same instance that
    // hiltViewModel resolved for this composable.
    viewModelState.value = viewModel
    // Both flows are collected as Compose state, so any emission from either one recomposes this
    // screen.
    val tlStatusUiState by viewModel.tlStatusUiState.collectAsState()
    val otpState by viewModel.otpState.collectAsState()
    // The composition context wraps the hosting activity
    val activity: BaseActivity = (LocalContext.current as ContextWrapper).baseContext as BaseActivity
    // The prefix is a constant kept across recompositions, and every setId below builds on it, for
    // example "ui-main-card-tlstatus-compose-card" for the outer box.
    val viewIdPrefix by remember {
        mutableStateOf("ui-main-card-tlstatus-compose")
    }
    // The lambda is rebuilt on every recomposition, and only the caller invokes it. The request
    // always carries OtpType.CALL_DETAILS, and its outcome comes back only through otpState, which
    // the effect below handles.
    clickState.value = {
        viewModel.checkAndSendOtp(OtpType.CALL_DETAILS)
    }
    // The effect is keyed on the OTP state, so it restarts only when the state changes to an
    // unequal value. Resetting to idle after success makes a later Success count as a new key.
    LaunchedEffect(otpState) {
        // otpState is a delegated local, so Kotlin cannot smart-cast it, and the Success and Error
        // branches cast it explicitly.
        when (otpState) {
            is OtpState.Loading -> {
                // The dialog stays up until a Success or Error state hides it.
                activity.showLoadingDialog()
            }
            is OtpState.Success -> {
                activity.hideLoadingDialog()
                // The with block makes the response DTO the receiver, so the bare names and the
                // this-qualified fields below read from it.
                with((otpState as OtpState.Success).responseDto) {
                    // The response decides the route. When it asks for the OTP screen, that screen
                    // is launched only if a title is present. With a null title nothing opens, but
                    // the dialog is still hidden and the state reset.
                    if (this.isShowOtpScreen) {
                        this.otpScreenTitle?.let {
                            // The OTP activity receives the "CALL_DETAILS" type string, the title,
                            // the phone number the code was sent to, and the detail URL. Request
                            // code 1923 tags this launch when a result comes back to the activity.
                            activity.startActivityForResult(
                                OtpActivity.newIntent(
                                    activity,
                                    "CALL_DETAILS",
                                    it,
                                    this.otpSentPhoneNumber,
                                    detailButtonUrl),
                                1923)
                        }
                    } else {
                        // No OTP needed, so navigate at once. A URL equal to the PREPAIDITEMISED
                        // enum value opens the native itemised screen with flag true. Any other
                        // value, including null, goes to redirectDeeplink.
                        when (detailButtonUrl) {
                            DeepLinkNativeScreenEnum.PREPAIDITEMISED.value -> {
                                activity.startActivity(TLStatusItemisedActivity.newIntent(activity, true))
                            }
                            else -> {
                                activity.redirectDeeplink(detailButtonUrl)
                            }

                        }
                    }
                }
                // Without this reset the state would stay Success. A recomposition would not
                // restart the effect, but a second success with an equal value would not change
                // the key, so it would never navigate again.
                viewModel.setOtpStateIdle()
            }
            is OtpState.Error -> {
                // The dialog title and button text come from CMS keys on the OTP page, and the
                // message is the error's failCause.
                activity.hideLoadingDialog()
                // The with block makes the Error state the receiver, so failCause below is read
                // from it.
                with((otpState as OtpState.Error)) {
                    TDialogFactoryCommon.showOneButtonErrorDialog(
                        activity,
                        viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.MyAccountOtpPageManager,
                            "general.otp.fail.title"),
                        failCause,
                        viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.MyAccountOtpPageManager,
                            "general.otp.fail.button"))
                }
            }
            else -> {

            }
        }
    }
    // The box is always composed with its id. Its content appears only when a card model exists,
    // so a null model leaves an empty box.
    Box(
        modifier = Modifier
            .setId("$viewIdPrefix-card"),
        contentAlignment = Alignment.Center) {

        tlStatusUiState.tlCardUiModel?.let {tlCardUiModel ->
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .padding(vertical = dimens.spacing.m1)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The title comes from the redesign CMS page. Null balance or unit values become
                // empty strings rather than the text "null".
                TkuOrTlTitleAndBalanceRow(
                    title = viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.tl.card.tl.remaining.balance.text"
                    ),
                    totalDebtAmount = tlCardUiModel.remainingTLBalance ?: "",
                    debtUnit = tlCardUiModel.priceUnit ?: "",
                    viewIdPrefix = "$viewIdPrefix-tl-title-and-total-debt-container"
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Shows the last top-up label and its date side by side. The label is grey
                // semi-bold and the date black bold, both at 13sp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label alone takes the card's start padding, and the date after it is
                    // offset only by a small gap.
                    Text(
                        modifier = Modifier
                            .padding(start = dimens.spacing.m1)
                            .setId("$viewIdPrefix-last-top-up-refill-date-label-text"),
                        text = tlCardUiModel.lastTopUpRefillDateText ?: "",
                        color = Color.grey500,
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = 20.sp)
                    )

                    Text(
                        modifier = Modifier
                            .padding(start = dimens.spacing.xxs)
                            .setId("$viewIdPrefix-last-top-up-refill-date-text"),
                        text = tlCardUiModel.lastTopUpRefillDate ?: "",
                        color = Color.blackApp,
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = 20.sp)
                    )
                }

                // The flag is compared with true because it may be null, and null hides the row
                // just as false does.
                if(tlStatusUiState.isTaxAreaVisible == true) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimens.spacing.m1, top = dimens.spacing.m1),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An info icon, sized by the large spacing dimension, comes before the tax
                        // label. It has no content description, so screen readers skip it.
                        Image(
                            painter = painterResource(id = R.drawable.icons_info_error_filled),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier
                                .size(dimens.spacing.l)
                                .setId("$viewIdPrefix-tax-error-icon"))


                        // The label, amount and unit form one line, with the amount emphasised at
                        // 18sp bold.
                        Text(
                            text = tlCardUiModel.tkuTotalUsageChargeLabel ?: "",
                            modifier = Modifier
                                .padding(start = dimens.spacing.xxs)
                                .setId("$viewIdPrefix-tax-tku-total-usage-charge-label-text"),
                            color = Color.blackApp,
                            style = TextStyle(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xl
                            )
                        )

                        Text(
                            text = tlCardUiModel.tkuTotalUsageChargeAmount ?: "",
                            modifier = Modifier
                                .padding(start = dimens.spacing.xxs)
                                .setId("$viewIdPrefix-tax-tku-total-usage-charge-amount-text"),
                            color = Color.blackApp,
                            style = TextStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = 20.sp
                            )
                        )

                        // The unit is raised as a superscript and set smaller than the amount, so
                        // it sits at the amount's upper right.
                        Text(
                            text = tlCardUiModel.tkuTotalUsageChargeUnit ?: "",
                            modifier = Modifier
                                .padding(start = dimens.spacing.xxxs)
                                .setId("$viewIdPrefix-tax-tku-total-usage-charge-unit-text"),
                            color = Color.blackTextColor,
                            style = TextStyle(
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = greyCliff,
                                baselineShift = BaselineShift.Superscript,
                                lineHeight = dimens.fontSize.m3
                            )
                        )
                    }
                }

                // The tax description has its own flag, separate from the tax row above, so either
                // one can appear without the other.
                if(tlStatusUiState.isTaxDescVisible == true) {
                    Text(
                        text = tlCardUiModel.tkuUsageChargeDetail ?: "",
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.m1,
                                top = dimens.spacing.xs,
                                end = dimens.spacing.m1)
                            .setId("$viewIdPrefix-tax-tku-usage-charge-detail-text"),
                        color = Color.grey500,
                        style = TextStyle(
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3)
                    )
                }

                // A single flag gates both the dynamic advance debt row and its detail text below
                // it.
                if(tlStatusUiState.isDABVisible == true) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimens.spacing.m1, top = dimens.spacing.m1),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icons_info_error_filled),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier
                                .size(dimens.spacing.l)
                                .setId("$viewIdPrefix-dab-error-icon"))

                        // The layout mirrors the tax row: icon, label, 18sp bold amount, then a
                        // superscript unit.
                        Text(
                            text = tlCardUiModel.dynamicAdvanceDebtLabel ?: "",
                            modifier = Modifier
                                .padding(start = dimens.spacing.xxs)
                                .setId("$viewIdPrefix-dab-dynamic-advance-debt-label-text"),
                            color = Color.blackApp,
                            style = TextStyle(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xl
                            )
                        )

                        Text(
                            text = tlCardUiModel.dynamicAdvanceDebtCharge ?: "",
                            modifier = Modifier
                                .padding(start = dimens.spacing.xxs)
                                .setId("$viewIdPrefix-dab-dynamic-advance-debt-charge-text"),
                            color = Color.blackApp,
                            style = TextStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = 20.sp
                            )
                        )

                        // The unit reuses tkuTotalUsageChargeUnit, the same field as the tax row's
                        // unit. The card model has no separate unit for the advance debt.
                        Text(
                            text = tlCardUiModel.tkuTotalUsageChargeUnit ?: "",
                            modifier = Modifier
                                .padding(start = dimens.spacing.xxxs)
                                .setId("$viewIdPrefix-dab-tku-total-usage-charge-unit-text"),
                            color = Color.blackTextColor,
                            style = TextStyle(
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = greyCliff,
                                baselineShift = BaselineShift.Superscript,
                                lineHeight = dimens.fontSize.m3
                            )
                        )
                    }

                    // The detail text sits outside the row, so it wraps under the whole line with
                    // padding on both sides.
                    Text(
                        text = tlCardUiModel.dynamicAdvanceDebtDetail ?: "",
                        modifier = Modifier
                            .padding(start = dimens.spacing.m1, top = dimens.spacing.xs, end = dimens.spacing.m1)
                            .setId("$viewIdPrefix-dab-dynamic-advance-debt-detail-text"),
                        color = Color.grey500,
                        style = TextStyle(
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3)
                    )

                }

                // An outlined inner card, with a 2dp grey border, groups the semi-active date and
                // the cancel date.
                Card(
                    modifier = Modifier
                        .padding(dimens.spacing.m1)
                        .fillMaxWidth(),
                    border = BorderStroke(2.dp, Color.grey400),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(dimens.spacing.m1),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // The warning and the semi-active date text are joined with one space.
                        // Unlike the other texts here, neither has an empty-string fallback.
                        Text(
                            modifier = Modifier.setId("$viewIdPrefix-last-top-up-day-warning-text"),
                            text = tlCardUiModel.lastTopUpDayWarning + " " +  tlCardUiModel.semiActiveDateText,
                            color = Color.grey500,
                            style = TextStyle(
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.m3
                            ))

                        Text(
                            modifier = Modifier.setId("$viewIdPrefix-semi-activate-date-text"),
                            text = tlCardUiModel.semiActiveDate ?: "",
                            color = Color.blackApp,
                            style = TextStyle(
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xl)
                        )

                        // Vertical gap between the semi-active pair and the cancel-date pair.
                        Spacer(
                            modifier = Modifier
                                .height(dimens.size.m)
                                .background(Color.White)
                        )

                        // Label and value are stacked vertically: a grey small label over a larger
                        // black date.
                        Text(
                            modifier = Modifier.setId("$viewIdPrefix-cancel-date-label-text"),
                            text = tlCardUiModel.cancelDateText ?: "",
                            color = Color.grey500,
                            style = TextStyle(
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.m3
                            ))

                        Text(
                            modifier = Modifier.setId("$viewIdPrefix-cancel-date-text"),
                            text = tlCardUiModel.cancelDate ?: "",
                            color = Color.blackApp,
                            style = TextStyle(
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xl)
                        )
                    }
                }

                // The deposit button appears only when the button item, its URL and its title are
                // all non-null. A tap opens the URL through redirectDeeplink, then sends an
                // analytics event with the TL top-up category and click action read from string
                // resources.
                tlCardUiModel.depositButton?.let { depositButtonItem ->
                    depositButtonItem.url?.let { url ->
                        depositButtonItem.title?.let { title ->
                            TButton(
                                modifier = Modifier
                                    .padding(start = dimens.spacing.m1, end = dimens.spacing.m1)
                                    .fillMaxWidth()
                                    .setId("$viewIdPrefix-deposit-button"),
                                text = title,
                                style = TButtonStyle.PRIMARY,
                                onClick = {
                                    activity.redirectDeeplink(url)
                                    AnalyticsUtil.sendGAEvent(
                                        activity.getString(R.string.gtm_event_category_topup_tl),
                                        activity.getString(R.string.gtm_event_action_click)
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
