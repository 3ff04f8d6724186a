/*
 * Draws one gift box card as Compose UI: a fixed-height top block with the title, an optional
 * badge image, a thumbnail and a description, then a footer strip with a gradient background,
 * footer text and, for actionable items, a button. All inputs arrive through the constructor, and
 * the caller invokes the instance as a composable inside its own column. Display values come from
 * model, while uiModel, the launcher, the view model, the analytics flags, the offer id and
 * dialogState only pass through to the button's click handler. The button keeps its own enabled
 * flag, and a LaunchedEffect keyed on that flag runs again each time the flag changes. Every
 * element gets a test id made from viewIdPrefix, bizPlusCategoryName, a role name and index.
 * Because a null category name is written into the template as the text "null", prefix "gift-"
 * with index 2 gives "gift-null-info-title-2".
 */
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
 * Holds everything one card needs, so the caller builds an instance per item and then calls it.
 * There are two GiftBoxUiModel parameters. model feeds every text, image, colour and the action
 * type. uiModel is only handed to GiftClickHandler, so the two can differ without the drawn card
 * changing. index and bizPlusCategoryName appear only in test ids and in what the click handler
 * receives.
 */
internal class GiftBoxCardContent(
    private val model: GiftBoxUiModel,
    private val viewIdPrefix: String,
    private val bizPlusCategoryName: String?,
    private val index: Int,
    private val context: Context,
    private val uiModel: GiftBoxUiModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: GiftBoxViewModel,
    private val isAnalyticForBizPlus: Boolean,
    private val isAnalyticForGiftEligible: Boolean,
    private val bizPlusOfferId: String?,
    private val dialogState: MutableState<DialogState>,
) {
    /**
     * Declared as the invoke operator, so a caller writes GiftBoxCardContent(...)(this) from
     * inside a Column. It composes the top block and then the footer, adding both to the caller's
     * layout. It has no return value and keeps no state between calls except the button flag that
     * remember holds.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The ColumnScope is used only as a receiver. Both Rows below become consecutive children
        // of the caller's column, which keeps the info block directly above the footer.
        cardScope.apply {
            // The top block is fixed at 120dp tall. Every card's upper section therefore has the
            // same height whatever the title or description length. The description row and the
            // spacers inside must fit within that height.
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
                                        // This gap exists only when a badge is drawn, so no stray
                                        // space is left when showBadge is false. The weight(1f)
                                        // spacer before it takes all the free width and pushes the
                                        // badge to the row's end.
                                        Spacer(Modifier.width(dimens.size.s))
                                        // The image source and the click action are both built
                                        // from model, and the click action also gets context. size
                                        // runs before fillMaxSize, so the badge is bounded to 38dp
                                        // by dimens.size.l and fillMaxSize can only fill that box.
                                        GlideImage(
                                            imageModel = BadgeImageUrl(model),
                                            modifier = Modifier
                                                .size(
                                                    width = 38.dp,
                                                    height = dimens.size.l
                                                )
                                                .setId("$viewIdPrefix$bizPlusCategoryName-badge-icon-$index")
                                                .tClickable(onClick = BadgeClickAction(model, context))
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
                                        imageModel = ThumbnailUrl(model),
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
                        // An INFO action never gets a button, and any other type shows one only
                        // when model.button is non-null. Without a button, the footer text is the
                        // only weighted child, so weight(0.3f) still lets it take the whole
                        // remaining width. With a button, the button is measured first and the
                        // text gets what is left.
                        LoyaltyActionType.INFO -> Unit
                        else -> model.button?.let { buttonDto ->
                            val isButtonEnabled = remember { mutableStateOf(true) }
                            // Re-enables the button a moment after it was disabled
                            LaunchedEffect(isButtonEnabled.value) {
                                // The effect is keyed on the flag's value. Its first run happens
                                // on initial composition with the flag true, and each later change
                                // cancels the running coroutine and starts a new one with the
                                // current state. The EnableAfterDelay object is created and
                                // invoked inside the coroutine. remember has no keys, so the flag
                                // survives recomposition of this card and starts as true only when
                                // the card first enters composition.
                                EnableAfterDelay(isButtonEnabled)()
                            }
                            // The disabled colour matches the enabled white, so the pill looks the
                            // same while the flag is false and only stops taking clicks. onClick
                            // gets a new GiftClickHandler on each recomposition. It is given the
                            // same isButtonEnabled state the effect watches, so any change it
                            // makes to that flag restarts the effect. The label comes from
                            // InfoButtonText, built from buttonDto and the same id parts, with
                            // Content() called on it as the receiver.
                            TButton(
                                modifier = Modifier
                                    .height(dimens.spacing.xl)
                                    .setId("$viewIdPrefix$bizPlusCategoryName-info-button-$index")
                                    .defaultMinSize(minWidth = 120.dp),
                                enabled = isButtonEnabled.value,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.White,
                                    disabledContainerColor = Color.White,
                                ),
                                shape = RoundedCornerShape(dimens.radius.l),
                                contentPadding = PaddingValues(
                                    vertical = dimens.spacing.xs,
                                    horizontal = dimens.spacing.m1,
                                ),
                                onClick = GiftClickHandler(
                                    context,
                                    uiModel,
                                    launcher,
                                    viewModel,
                                    isAnalyticForBizPlus,
                                    isAnalyticForGiftEligible,
                                    bizPlusCategoryName,
                                    bizPlusOfferId,
                                    isButtonEnabled,
                                    dialogState
                                ),
                                content = {
                                    with(InfoButtonText(buttonDto, viewIdPrefix, bizPlusCategoryName, index)) { Content() }
                                },
                            )
                        }
                    }
                }
            )
        }
    }
}
