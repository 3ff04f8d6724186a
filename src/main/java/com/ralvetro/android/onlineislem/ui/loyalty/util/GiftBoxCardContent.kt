package com.ralvetro.android.onlineislem.ui.loyalty.util


import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.data.model.enums.LoyaltyActionType
import com.sysabex.base.GiftBoxViewModel
import com.ralvetro.android.onlineislem.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * model and uiModel are separate parameters of the same type. Layout and the visibility checks
 * read model, while the click handling and the dialog copies read uiModel. View ids are built as
 * prefix + category name + a fixed part + index, so every card in a list needs a distinct index to
 * get distinct ids.
 */
internal class GiftBoxCardContent(
    private val model: GiftBoxUiModel,
    private val viewIdPrefix: String,
    private val bizPlusCategoryName: String,
    private val index: Int,
    private val context: Context,
    private val uiModel: GiftBoxUiModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    private val viewModel: GiftBoxViewModel?,
    private val isAnalyticForBizPlus: Boolean,
    private val isAnalyticForGiftEligible: Boolean,
    private val bizPlusOfferId: String,
    private val dialogState: MutableState<DialogState?>,
) {
    /**
     * This is called with the card's ColumnScope so that the content can be placed as direct
     * children of that column.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The rows are emitted into the caller's column, so the card's outer shape and clipping
        // come from that column, not from this class.
        cardScope.apply {
            // The top section has a fixed height of 120dp. A title and a description taller than
            // that are clipped rather than pushing the footer down.
            Row(
                modifier = Modifier
                    .height(120.dp)
                    .fillMaxWidth()
                    .padding(
                        top = dimens.spacing.s1,
                        start = dimens.spacing.m1,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            // Title Text
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = dimens.spacing.xxs),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    Text(
                                        text = model.title,
                                        modifier = Modifier
                                            .setId("$viewIdPrefix$bizPlusCategoryName-info-title-$index")
                                            .wrapContentWidth(),
                                        color = Color.Black,
                                        fontSize = dimens.fontSize.m2,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = greyCliff,
                                        textAlign = TextAlign.Start,
                                        overflow = TextOverflow.Ellipsis,
                                    )

                                    Spacer(Modifier.weight(1f))

                                    if (model.showBadge) {
                                        // The fixed spacer keeps a minimum gap before the badge
                                        // even when the weighted spacer above collapses because
                                        // the title is long.
                                        Spacer(Modifier.width(dimens.size.s))
                                        // The 38dp width is fixed while the height comes from the
                                        // theme. fillMaxSize after size stays within those bounds,
                                        // so the badge does not grow to fill the row.
                                        GlideImage(
                                            imageModel = {
                                                var drawable = model.badgeIconDrawable
                                                if (drawable == null && model.badgeIcon?.let { url -> URLUtil.isValidUrl(url) } == true) {
                                                    // The badge drawable takes precedence. The URL is
                                                    // used only when there is no drawable and the URL
                                                    // passes URLUtil.isValidUrl. If both are missing or
                                                    // the URL is invalid, GlideImage gets null and loads
                                                    // nothing.
                                                    drawable = model.badgeIcon
                                                }
                                                drawable
                                            },
                                            modifier = Modifier
                                                .size(
                                                    width = 38.dp,
                                                    height = dimens.size.l
                                                )
                                                .setId("$viewIdPrefix$bizPlusCategoryName-badge-icon-$index")
                                                .tClickable(onClick = {
                                                    if (model.isNavigatable) {
                                                        // A null badge action or web URL is passed on as an
                                                        // empty string, so openWebPage must be able to
                                                        // handle "" when isNavigatable is true but no URL is
                                                        // set.
                                                        ContextUtil.openWebPage(context, model.badgeClickAction?.webUrl ?: "")
                                                    } else {
                                                        // This message is a hard-coded Turkish literal, not
                                                        // a string resource, so it is not localised the way
                                                        // the content descriptions are.
                                                        Toast.makeText(context, "Link açılamıyor.", Toast.LENGTH_SHORT).show()
                                                    }
                                                })
                                                .fillMaxSize(),
                                            imageOptions = ImageOptions(
                                                contentDescription = stringResource(R.string.content_description_badge_icon),
                                            ),
                                        )
                                    }
                                }
                            )

                            Spacer(Modifier.height(14.dp))

                            // Body Content (description content)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = dimens.spacing.m1),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                content = {
                                    val contentDescription =
                                        stringResource(R.string.content_description_gift_icon)
                                    GlideImage(
                                        imageModel = {
                                            val iconInfo = model.giftIcon
                                            when (iconInfo) {
                                                is GiftIconInfo.GiftUrl -> {
                                                    // Only URL-type gift icons are checked, and an
                                                    // invalid URL becomes null so that Glide is not
                                                    // asked to load it. Any other GiftIconInfo passes
                                                    // its icon through unchecked, and a null giftIcon
                                                    // gives null.
                                                    iconInfo.icon?.takeIf { URLUtil.isValidUrl(it) }
                                                }

                                                else -> {
                                                    iconInfo?.icon
                                                }
                                            }
                                        },
                                        modifier = Modifier
                                            .setId("$viewIdPrefix$bizPlusCategoryName-thumbnail-icon-$index")
                                            .size(dimens.spacing.xxxl),
                                        imageOptions = ImageOptions(
                                            contentDescription = contentDescription,
                                            contentScale = ContentScale.Fit,
                                        ),
                                    )

                                    Spacer(Modifier.width(dimens.spacing.m1))

                                    Text(
                                        text = model.description ?: "",
                                        modifier = Modifier
                                            .height(dimens.spacing.xxxl)
                                            .setId("$viewIdPrefix$bizPlusCategoryName-info-description-$index")
                                            .fillMaxWidth(),
                                        color = Color.Black,
                                        fontSize = dimens.fontSize.s3,
                                        fontFamily = greyCliff,
                                        textAlign = TextAlign.Start,
                                    )
                                }
                            )

                            Spacer(modifier = Modifier.height(dimens.size.s))
                        }
                    )
                }
            )

            // Footer Content
            Row(
                modifier = Modifier
                    .background(
                        ColorUtil.generateGradientBrush(
                            model.footerBackgroundColorMin,
                            model.footerBackgroundColorMax,
                        )
                    )
                    .height(56.dp)
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        end = 17.dp,
                        top = dimens.spacing.s2,
                        bottom = dimens.spacing.s2,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    Text(
                        text = model.footerDescription,
                        modifier = Modifier
                            .height(dimens.spacing.xl)
                            .wrapContentSize(Alignment.CenterStart)
                            .weight(0.3f)
                            .setId("$viewIdPrefix$bizPlusCategoryName-info-footer-description-$index")
                            .padding(end = dimens.spacing.xs),
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Start,
                    )

                    when (model.loyaltyActionType) {
                        // INFO cards show only the footer text. The button and its enable state
                        // are never composed, so no remember or effect exists for them.
                        LoyaltyActionType.INFO -> Unit
                        else -> model.button?.let { buttonDto ->
                            var isButtonEnabled by remember { mutableStateOf(true) }
                            // Re-enables the button a moment after it was disabled
                            LaunchedEffect(isButtonEnabled) {
                                // The effect restarts whenever the flag changes. It only waits
                                // while the button is disabled, so setting the flag back to true
                                // ends the cycle and does not start another delay.
                                if (!isButtonEnabled) {
                                    // A tap that disables the button at t=0 makes it tappable
                                    // again at t=1s. If the card leaves composition before that,
                                    // the effect is cancelled, and a newly composed card starts
                                    // over with the button enabled.
                                    delay(1.seconds)
                                    isButtonEnabled = true
                                }
                            }
                            // The button exists only when model.button is non-null. The same white
                            // container colour is used when disabled, so the one-second lockout is
                            // not shown by a colour change.
                            TButton(
                                modifier = Modifier
                                    .height(dimens.spacing.xl)
                                    .setId("$viewIdPrefix$bizPlusCategoryName-info-button-$index")
                                    .defaultMinSize(minWidth = 120.dp),
                                enabled = isButtonEnabled,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.White,
                                    disabledContainerColor = Color.White,
                                ),
                                shape = RoundedCornerShape(dimens.radius.l),
                                contentPadding = PaddingValues(
                                    vertical = dimens.spacing.xs,
                                    horizontal = dimens.spacing.m1,
                                ),
                                onClick = {
                                    when (uiModel.loyaltyActionType) {
                                        // The branch is chosen from uiModel.loyaltyActionType, but
                                        // whether the button is shown depends on
                                        // model.loyaltyActionType. Both are constructor parameters
                                        // of the same type, and they can refer to different
                                        // instances.
                                        LoyaltyActionType.LANDING_PAGE -> {
                                            // With no buttonClickAction the tap does nothing, and
                                            // the button is not disabled either.
                                            uiModel.buttonClickAction?.let { action ->
                                                uiModel.launchWebview(
                                                    context,
                                                    action.webUrl,
                                                    launcher
                                                )
                                            }
                                        }

                                        // The offer is claimed only inside the biometric success
                                        // callback. A cancelled prompt runs the empty
                                        // onUserCancel, so nothing is claimed, no dialog is shown
                                        // and the button state does not change.
                                        LoyaltyActionType.BIZ_PLUS -> {
                                            // The whole biometric and claim chain runs from this
                                            // single click handler. The only thing that disables
                                            // the button is a failed result, and that happens
                                            // after the claim has already run, so rapid repeated
                                            // taps before a result arrives can each start their
                                            // own prompt.
                                            uiModel.biometricAuth(
                                                context = context,
                                                onAuthenticationSuccessful = {
                                                    uiModel.claimOffer(
                                                        viewModel,
                                                        context,
                                                        isAnalyticForBizPlus,
                                                        isAnalyticForGiftEligible,
                                                        bizPlusCategoryName,
                                                        onVoucherRedeemResult = {
                                                            when (it) {
                                                                is Resource.Failed -> {
                                                                    // Disabling the button here is what arms the
                                                                    // LaunchedEffect above: after one second it sets the
                                                                    // flag back to true, so a failed claim blocks
                                                                    // another tap only briefly. The Success branch never
                                                                    // sets it to false, so after a success the button
                                                                    // stays enabled throughout.
                                                                    isButtonEnabled = false
                                                                    // Assigning to the shared dialogState is what shows
                                                                    // the dialog. A later result overwrites any dialog
                                                                    // still pending from an earlier one. The dialog
                                                                    // model copies uiModel and replaces only the result
                                                                    // message and the click action, which comes from the
                                                                    // result's landing-page type and redeem code; both
                                                                    // are null if the result has no payload.
                                                                    dialogState.value =
                                                                        DialogState.CreateAlertDialog(
                                                                            content = { sheetState ->
                                                                                GiftBoxAlertDialogContent(
                                                                                    context = context,
                                                                                    model = uiModel.copy(
                                                                                        claimResultMessage = resolveClaimedMessage(
                                                                                            context,
                                                                                            it,
                                                                                            uiModel,
                                                                                            false,
                                                                                            bizPlusCategoryName,
                                                                                            bizPlusOfferId
                                                                                        ),
                                                                                        buttonClickAction = ButtonActionInfo(
                                                                                            landingPageActionType = it.result?.landingPageActionType,
                                                                                            redeemCode = it.result?.redeemCode
                                                                                        )
                                                                                    ),
                                                                                    isRedeemRequestSuccessful = false,
                                                                                    onActionButtonClicked = { _, _, _ -> },
                                                                                )
                                                                            },
                                                                        )
                                                                }

                                                                is Resource.Loading -> ""
                                                                is Resource.Success -> {
                                                                    // This branch uses the same dialog as the failure
                                                                    // branch. The only difference is the true flag
                                                                    // passed to resolveClaimedMessage, so any difference
                                                                    // in what the user sees comes from the message
                                                                    // alone. isRedeemRequestSuccessful is false here as
                                                                    // well.
                                                                    dialogState.value =
                                                                        DialogState.CreateAlertDialog(
                                                                            content = { sheetState ->
                                                                                GiftBoxAlertDialogContent(
                                                                                    context = context,
                                                                                    model = uiModel.copy(
                                                                                        claimResultMessage = resolveClaimedMessage(
                                                                                            context,
                                                                                            it,
                                                                                            uiModel, true,
                                                                                            bizPlusCategoryName,
                                                                                            bizPlusOfferId,
                                                                                        ),
                                                                                        buttonClickAction = ButtonActionInfo(
                                                                                            landingPageActionType = it.result?.landingPageActionType,
                                                                                            redeemCode = it.result?.redeemCode
                                                                                        )
                                                                                    ),
                                                                                    isRedeemRequestSuccessful = false,
                                                                                    onActionButtonClicked = { _, _, _ -> },
                                                                                )
                                                                            },
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    )
                                                },
                                                onUserCancel = {

                                                }
                                            )
                                        }

                                        // The other action types that can reach this when are
                                        // handled by the branches above. INFO is normally filtered
                                        // out before the button is built, so this branch does
                                        // nothing.
                                        LoyaltyActionType.INFO -> Unit
                                    }
                                },
                                content = {
                                    Text(
                                        text = buttonDto.label,
                                        color = Color.Black,
                                        style = MaterialTheme.typography.headlineMedium,
                                    )
                                    val drawableIcon = buttonDto.labelIconDrawable
                                    if (drawableIcon != null) {
                                        // Only a local drawable is shown next to the label, and no
                                        // URL fallback is tried. Its toString() is used as the
                                        // content description.
                                        GlideImage(
                                            imageModel = {
                                                drawableIcon
                                            },
                                            modifier = Modifier
                                                .padding(
                                                    start = dimens.spacing.s2,
                                                )
                                                .size(dimens.size.xs),
                                            imageOptions = ImageOptions(
                                                contentDescription = drawableIcon.toString(),
                                                contentScale = ContentScale.Inside,
                                            ),
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            )
        }
    }
}
