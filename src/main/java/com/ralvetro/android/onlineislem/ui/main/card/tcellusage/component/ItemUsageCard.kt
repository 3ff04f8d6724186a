/*
 * Renders one balance usage card and supplies the helpers its layout uses: a bordered action
 * button, a confirmation dialog for the multiply and extend actions, and view and click analytics
 * events. ItemUsageCard turns a BalanceDtoV3 into three derived values: the expiry text, a styled
 * usage line and a two-color gradient. It hands them, with its inputs, to ItemUsageCardLayout. The
 * gradient starts from the DTO's colors and may be replaced by the app theme's colors for the
 * usage group. The card also writes the package name into AccountUtils each time it composes.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color.parseColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.UsageCardViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Composes a fixed-height card for the balance item at itemIndex. The colors and text are
 * recomputed on each recomposition from dto, CMS values and AccountUtils state.
 * redirectUrlForMultiplyAndExtendButtons is only passed on to ItemUsageCardLayout, together with
 * the button groups and their titles.
 */
@Composable
fun ItemUsageCard(
        dto: BalanceDtoV3,
        multiplyButton: MultiplyAndExtendButtonGroup?,
        extendButton: MultiplyAndExtendButtonGroup?,
        itemIndex: Int,
        viewIdPrefix: String,
        isThereMultiplyAndExtend: Boolean,
        isTheMultiplyAndExtendButtonsShowing: Boolean,
        isClickedFromHomeScreen: Boolean,
        eligibleToDowngrade: Boolean = false,
        currentPage: Int = -1,
        viewModel: UsageCardViewModel = hiltViewModel(),
        redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
) {
    val context = LocalContext.current
    val cmsHelper = viewModel.cmsHelper
    // remember has no keys, so both titles keep the value from the first composition at this call
    // site, even if later calls pass different button groups. A null group or null title gives an
    // empty string.
    val multiplyButtonTitle = remember { multiplyButton?.title ?: "" }
    val extendButtonTitle = remember { extendButton?.title ?: "" }
    // With multiply/extend present, the text is a CMS label, a space, then field8 minus its last
    // four characters. For example, "ABCDEFGHIJ" becomes "ABCDEF", and a field8 of four characters
    // or fewer adds nothing. Otherwise field7 and the whole field8 are joined by a space, with
    // null fields treated as empty.
    val expiredDateText =
            if (isThereMultiplyAndExtend) {
                cmsHelper.getCmsValueAsString(
                        PageManager.UsagePageManager,
                        "redesign.balance.extendormultiply.expiredate.label"
                ) + " " + (dto.field8 ?: "").dropLast(4)
            } else {
                (dto.field7 ?: "") + " " + (dto.field8 ?: "")
            }
    // usedTitle and remainingTitle are read under the keys shown. Which one is appended depends
    // only on the unlimited-flag branch below, not on the variable names.
    val usedTitle =
            cmsHelper.getCmsValueAsString(
                    PageManager.UsagePageManager,
                    "v3.usage.chart.remaining.title"
            )
    val remainingTitle =
            cmsHelper.getCmsValueAsString(
                    PageManager.UsagePageManager,
                    "v3.usage.chart.used.amount.title"
            )
    // There are three cases. A true flag with usage data is a tracked unlimited package. A true
    // flag with no usage data counts as unlimited. A false or null flag is metered. The last two
    // render identically below.
    val isUnlimited = dto.unLimitedPackage == true && dto.unlimitedPackageUsage == null
    // The line has up to three styled spans: a small label, a large amount, and, outside the
    // tracked-unlimited case, a small parenthesised figure. For example, field11 "5" and field13
    // "10" render as label + " 5 " + "(10)".
    val countTextWithColor = buildAnnotatedString {
        withStyle(
                style =
                        SpanStyle(
                                fontSize = dimens.fontSize.s3,
                                fontWeight = FontWeight.W500,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        )
        ) {
            // A null unLimitedPackage flag takes the else label branch, like a metered package.
            if (dto.unLimitedPackage == true && !isUnlimited) {
                append(remainingTitle)
            } else {
                append(usedTitle)
            }
        }
        withStyle(
                style =
                        SpanStyle(
                                fontSize = dimens.fontSize.l1,
                                fontWeight = FontWeight.W700,
                                fontFamily = greyCliff,
                        )
        ) {
            // This branch runs only when the flag is true with usage present; a null flag takes
            // the else branch and appends the field11 amount.
            if (dto.unLimitedPackage == true && !isUnlimited) {
                // Inside this branch the usage object is already known to be non-null. A null
                // unitType adds an empty string after the amount.
                if (dto.unLimitedPackage == true && dto.unlimitedPackageUsage != null) {
                    append(
                            " " +
                                    (dto.unlimitedPackageUsage?.usedAmount) +
                                    " " +
                                    (dto.unlimitedPackageUsage?.unitType ?: "")
                    )
                }
            } else {
                // The padding spaces on both sides separate the amount from the label and from the
                // parenthesised span that follows.
                append(" " + (dto.field11 ?: "") + " ")
            }
        }
        // This is the exact negation of the tracked-unlimited test above. The parenthesised
        // field13 therefore appears only in the unlimited-without-usage and metered cases.
        if (dto.unLimitedPackage != true || isUnlimited) {
            withStyle(
                    style =
                            SpanStyle(
                                    fontSize = dimens.fontSize.s3,
                                    fontWeight = FontWeight.W500,
                                    fontFamily = greyCliff,
                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            )
            ) {
                append("(" + (dto.field13 ?: "") + ")")
            }
        }
    }

    // This global write runs on every composition of every card, so the stored name comes from
    // whichever card composed last. A null field2 is stored as the string "false".
    AccountUtils.currentCustomerPackageName = dto.field2 ?: "false"

    // The test id combines viewIdPrefix and itemIndex, for example "prefix-3", so each card in a
    // list gets a distinct id. A tap only sends the balance action event when the card is on the
    // home screen and the multiply/extend buttons are showing. Otherwise the click does nothing.
    Card(
            modifier =
                    Modifier.fillMaxWidth()
                            .height(192.dp)
                            .setId("${viewIdPrefix}-${itemIndex}")
                            .clickable {
                                if (isClickedFromHomeScreen && isTheMultiplyAndExtendButtonsShowing) {
                                    ObsalioHelper.sendBalanceActionEvent()
                                }
                            },
    ) {
        // Both ends default to the primary color. The DTO colors replace them only when both
        // positiveColorMin and negativeColorMax are non-empty. If either is missing, the theme
        // override below is skipped too.
        var backgroundStartColor: Color = Color.primary
        var backgroundEndColor: Color = Color.primary
        if (!dto.positiveColorMin.isNullOrEmpty() && !dto.negativeColorMax.isNullOrEmpty()) {
            backgroundStartColor = Color(parseColor(dto.positiveColorMin!!))
            backgroundEndColor = Color(parseColor(dto.negativeColorMax!!))
            // Theme colors per usage group override the gradient, falling back to the DTO colors
            AccountUtils.appTheme.value?.let { appTheme ->
                if (!AccountUtils.isSolAccount) {
                    // Each group assigns the start color before the end color. If a later call
                    // throws, any color already assigned stays, and the rest keep the DTO values.
                    runCatching {
                                // A null group or a groupType other than DATA, VOICE, SMS or APP
                                // leaves the DTO gradient unchanged.
                                when (dto.group?.groupType) {
                                    "DATA" -> {
                                        backgroundStartColor =
                                                appTheme.remainingUsageDataStartColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.positiveColorMin!!
                                                                )
                                                        )
                                                )
                                        backgroundEndColor =
                                                appTheme.remainingUsageDataEndColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.negativeColorMax!!
                                                                )
                                                        )
                                                )
                                    }
                                    "VOICE" -> {
                                        backgroundStartColor =
                                                appTheme.remainingUsageVoiceStartColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.positiveColorMin!!
                                                                )
                                                        )
                                                )
                                        backgroundEndColor =
                                                appTheme.remainingUsageVoiceEndColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.negativeColorMax!!
                                                                )
                                                        )
                                                )
                                    }
                                    "SMS" -> {
                                        backgroundStartColor =
                                                appTheme.remainingUsageSmsStartColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.positiveColorMin!!
                                                                )
                                                        )
                                                )
                                        backgroundEndColor =
                                                appTheme.remainingUsageSmsEndColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.negativeColorMax!!
                                                                )
                                                        )
                                                )
                                    }
                                    "APP" -> {
                                        backgroundStartColor =
                                                appTheme.remainingUsageAppsStartColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.positiveColorMin!!
                                                                )
                                                        )
                                                )
                                        backgroundEndColor =
                                                appTheme.remainingUsageAppsEndColor.toColor(
                                                        Color(
                                                                parseColor(
                                                                        dto.negativeColorMax!!
                                                                )
                                                        )
                                                )
                                    }
                                    else -> {}
                                }
                            }
                            .onFailure {
                                // Failures are only logged with their message and do not reach the
                                // UI. The card still draws with whatever colors were set.
                                FCrashlytics.logIt("ItemUsageCard - toColor - ${it.message}")
                            }
                }
            }
        }
        // The background is applied before padding, so the gradient fills the whole card while the
        // content is inset by m1. Brush.linearGradient with no offsets runs diagonally from the
        // top-left to the bottom-right.
        ConstraintLayout(
                modifier =
                        Modifier.fillMaxSize()
                                .background(
                                        Brush.linearGradient(
                                                listOf(backgroundStartColor, backgroundEndColor)
                                        )
                                )
                                .padding(dimens.spacing.m1),
        ) {
            // The arguments are positional, so their order must match ItemUsageCardLayout's
            // parameters. Note that extendButtonTitle comes after the redirect callback, not next
            // to multiplyButtonTitle.
            ItemUsageCardLayout(
                    dto,
                    viewIdPrefix,
                    itemIndex,
                    countTextWithColor,
                    isThereMultiplyAndExtend,
                    expiredDateText,
                    eligibleToDowngrade,
                    isTheMultiplyAndExtendButtonsShowing,
                    currentPage,
                    isClickedFromHomeScreen,
                    context,
                    cmsHelper,
                    multiplyButton,
                    extendButton,
                    multiplyButtonTitle,
                    redirectUrlForMultiplyAndExtendButtons,
                    extendButtonTitle,
            )
        }
    }
}

/**
 * Draws a pill-shaped outlined label that runs onTap when pressed. The fill is transparent and the
 * text white unless the caller overrides them.
 */
@Composable
fun MultiplyAndExtendButton(
        modifier: Modifier = Modifier,
        text: String,
        buttonColor: Color = Color.Transparent,
        textColor: Color = Color.White,
        onTap: () -> Unit,
) {
    // clickable comes first in the modifier chain, so the whole box, including its padding, is the
    // touch target. Background and border share the same l radius so their corners line up, and
    // padding comes last to inset the text inside the border.
    Box(
            modifier =
                    modifier
                            .clickable { onTap() }
                            .background(buttonColor, RoundedCornerShape(dimens.radius.l))
                            .border(
                                    BorderStroke(dimens.size.xxxs, Color.secondary),
                                    RoundedCornerShape(dimens.radius.l)
                            )
                            .padding(
                                    horizontal = dimens.spacing.m1,
                                    vertical = dimens.spacing.xs,
                            ),
            contentAlignment = Alignment.TopStart,
    ) {
        Text(
                text = text,
                color = textColor,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.W700,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.m3,
        )
    }
}

/**
 * Shows a two-button confirmation dialog whose title, description and button labels come from CMS
 * keys chosen by isMultiplyButton. onClickToPositiveButton runs only on accept. Both buttons close
 * the dialog.
 */
fun showMultiplyAndExtendButtonDialog(
        context: Context,
        isMultiplyButton: Boolean,
        onClickToPositiveButton: () -> Unit,
        cmsHelper: CmsHelper,
) {
    val title =
            if (isMultiplyButton) {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.multiply.button.popup.title"
                )
            } else {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.extend.button.popup.title"
                )
            }
    val desc =
            if (isMultiplyButton) {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.multiply.button.popup.desc"
                )
            } else {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.extend.button.popup.desc"
                )
            }
    val acceptButton =
            if (isMultiplyButton) {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.multiply.button.popup.accept.button"
                )
            } else {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.extend.button.popup.accept.button"
                )
            }
    val cancelButton =
            if (isMultiplyButton) {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.multiply.button.popup.cancel.button"
                )
            } else {
                cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.balances.extend.button.popup.cancel.button"
                )
            }

    // The variable is declared before assignment so the button lambdas can refer to the dialog
    // returned by the factory. The safe calls make dismiss a no-op if that value is null.
    var dialog: Dialog? = null
    dialog =
            TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context,
                    title,
                    desc,
                    acceptButton,
                    onPositiveButtonClickListener = {
                        onClickToPositiveButton()
                        dialog?.dismiss()
                    },
                    negativeButtonText = cancelButton,
                    onNegativeButtonClickListener = { dialog?.dismiss() },
            )
}

/**
 * Sends a view event in the remaining-use category, with cmsKey as the label. It shares category
 * and label rules with sendGAEventClick and differs only in the action string resource.
 */
fun sendGAEventView(context: Context, cmsKey: String) {
    AnalyticsUtil.sendGAEvent(
            eventCategory = context.getString(R.string.gtm_event_category_remaining_use),
            eventAction = context.getString(R.string.gtm_event_action_view),
            eventLabel = cmsKey,
    )
}

/**
 * The click counterpart of sendGAEventView, using the click action resource with the same category
 * and label.
 */
fun sendGAEventClick(context: Context, cmsKey: String) {
    AnalyticsUtil.sendGAEvent(
            eventCategory = context.getString(R.string.gtm_event_category_remaining_use),
            eventAction = context.getString(R.string.gtm_event_action_click),
            eventLabel = cmsKey,
    )
}
