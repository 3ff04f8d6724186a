/*
 * Draws the saved-card screen: a colored top bar, then either an empty-state panel or a scrolling
 * card list, with optional loading and message dialogs on top. TcellSavedCardListScreen reads
 * every flag and text from one SavedCardsUiState and sends each user action out through callbacks,
 * so it keeps no state of its own. Its content sits in the constraint scope the top-bar layout
 * supplies and is pinned below the bar. EmptyCardContainer fills the empty case, and
 * PaymentMethodContainer renders one titled group of cards with an information line under it.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.SavedCreditCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.payment.R
import com.sysabex.payment.presentation.model.CardInfoModel

/**
 * Stateless entry point: dialogs and content are chosen purely from uiState on each recomposition,
 * and removal, back, info-link and URL actions go straight to the caller's lambdas. The caller's
 * modifier is applied only to the LazyColumn branch; the top-bar layout and the empty container
 * build their own modifiers.
 */
@Composable
fun TcellSavedCardListScreen(
    modifier: Modifier = Modifier,
    uiState: SavedCardsUiState,
    onBackClick: () -> Unit = {},
    onRemoveCardClick: (CardInfoModel) -> Unit,
    onMasterpassInfoTextClick: () -> Unit = {},
    onOneButtonDialogDismiss: () -> Unit,
    onTwoButtonDialogDismiss: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // The state is never written, so the prefix stays constant and every view id is built from it,
    // e.g. "payment-presentation-savedCards-top-bar-button".
    val viewIdPrefix by remember { mutableStateOf("payment-presentation-savedCards") }
    // The trailing lambda runs inside a constraint-layout scope, which is why createRef and
    // constrainAs are available and why the bar's reference is passed in to anchor the content.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.Primary,
        topBarButtonViewId = "$viewIdPrefix-top-bar-button",
        topBarButtonImageId = R.drawable.ic_icons_arrow_large_back,
        topBarButtonOnClick = onBackClick,
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = uiState.toolbarTitle,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding(),
    ) { topBarLayoutReference: ConstrainedLayoutReference ->
        val contentLayoutReference = createRef()

        // Dialogs
        if (uiState.isLoading) {
            // The loading dialog is independent of the message dialogs, so it can appear together
            // with either one.
            TLoadingDialogCompose()
        }
        // The two-button dialog wins: the one-button dialog is considered only when this flag is
        // false. A true flag with null data shows nothing.
        if (uiState.showTwoButtonDialog) {
            uiState.twoButtonDialogData?.let { data ->
                val negativeUiState = ButtonUIState(
                    buttonText = data.negativeButtonText.orEmpty(),
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        data.onClickNegativeButton?.invoke()
                    }
                )
                // The negative button is listed first and the positive second, and DialogMessage
                // receives them in that order. Each button only forwards to its optional callback,
                // so a null callback makes a click do nothing here.
                val positiveUiState = ButtonUIState(
                    buttonText = data.positiveButtonText.orEmpty(),
                    buttonType = ButtonType.PRIMARY,
                    onClick = {
                        data.onClickPositiveButton?.invoke()
                    }
                )
                // Dismissing outside the buttons always goes to onTwoButtonDialogDismiss,
                // regardless of the data's own callbacks.
                DialogMessage(
                    title = data.title.orEmpty(),
                    description = data.message.orEmpty(),
                    buttonList = listOf(negativeUiState, positiveUiState),
                    onDismissRequest = { onTwoButtonDialogDismiss() }
                )
            }
        } else if (uiState.showOneButtonDialog) {
            // As with the two-button case, a true flag with null oneButtonDialogData renders no
            // dialog.
            uiState.oneButtonDialogData?.let { data ->
                DialogMessage(
                    title = data.title.orEmpty(),
                    description = data.message.orEmpty(),
                    contentType = data.contentType,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = data.buttonText.orEmpty(),
                            buttonType = ButtonType.PRIMARY,
                            onClick = {
                                data.onClickButton?.invoke()
                            }
                        )
                    ),
                    onDismissRequest = remember(onOneButtonDialogDismiss, data) {
                        { data.onClickDismissButton?.invoke() ?: onOneButtonDialogDismiss() }
                    }
                )
            }
        }
        // Content
        if (uiState.isCardListEmpty()) {
            // Chosen when isCardListEmpty() is true; it takes the same constraints the list would,
            // so the two branches occupy the same area.
            EmptyCardContainer(
                uiState = uiState,
                viewIdPrefix = viewIdPrefix,
                modifier = Modifier
                    .setId("$viewIdPrefix-empty-view")
                    .constrainAs(contentLayoutReference) {
                        // Top to the bar's bottom and bottom to the parent's bottom with
                        // fillToConstraints: the content's height is exactly the space left under
                        // the bar, and its width is the parent's full width.
                        top.linkTo(topBarLayoutReference.bottom, margin = 0.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                openUrl = openUrl
            )
        } else {
            // fillMaxSize is combined with constraints whose dimensions are fillToConstraints, so
            // the constraints bound the list to the area beneath the top bar.
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .constrainAs(contentLayoutReference) {
                        top.linkTo(topBarLayoutReference.bottom, margin = 0.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(
                    vertical = dimens.spacing.l,
                    horizontal = dimens.spacing.m1
                )
            ) {
                // Row content comes from savedCardItems in the list's scope, which receives the
                // same state, removal and info-link callbacks plus the id prefix.
                savedCardItems(
                    uiState = uiState,
                    onRemoveCardClick = onRemoveCardClick,
                    onMasterpassInfoTextClick = onMasterpassInfoTextClick,
                    viewIdPrefix = viewIdPrefix
                )
            }
        }
    }
}

/**
 * Empty-state panel shown when there are no cards: icon, title, description and a button, all
 * texts coming from uiState.
 */
@Composable
fun EmptyCardContainer(
    uiState: SavedCardsUiState,
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
    openUrl: (String) -> Unit
) {
    // Children are centered and spaced evenly by spacing.l, with the same value used as horizontal
    // padding.
    Column(
        modifier = modifier
            .padding(
                horizontal = dimens.spacing.l
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.l)
    ) {
        // The image model is a lambda that returns the URL from the current uiState; the icon is
        // fixed at 80 by 80 dp.
        GlideImage(
            imageModel = { uiState.emptyViewIconUrl },
            modifier = Modifier
                .size(80.dp)
                .setId("$viewIdPrefix-empty-view-icon")
        )
        // Title and description share font family, alignment and color and differ only in weight
        // and size.
        Text(
            modifier = Modifier.setId("$viewIdPrefix-empty-view-title"),
            text = uiState.emptyViewTitle,
            fontWeight = FontWeight.Bold,
            fontFamily = GreyCliff,
            fontSize = dimens.fontSize.xl,
            lineHeight = dimens.fontSize.xxl,
            letterSpacing = dimens.letterSpacing.l,
            textAlign = TextAlign.Center,
            color = Color.BlackTextColor
        )
        Text(
            modifier = Modifier.setId("$viewIdPrefix-empty-view-description"),
            text = uiState.emptyViewDescription,
            fontWeight = FontWeight.Medium,
            fontFamily = GreyCliff,
            fontSize = dimens.fontSize.m3,
            lineHeight = dimens.fontSize.xl,
            letterSpacing = dimens.letterSpacing.l,
            textAlign = TextAlign.Center,
            color = Color.BlackTextColor
        )
        // The click passes emptyViewButtonUrl to openUrl; this composable does not open the link
        // itself.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .setId("$viewIdPrefix-empty-view-button"),
            text = uiState.emptyViewButtonText,
            onClick = { openUrl(uiState.emptyViewButtonUrl) }
        )
    }

}

/**
 * One titled group of saved cards: an optional title slot, a row for each card, a grey information
 * line and an optional tappable link line, stacked top to bottom.
 */
@Composable
fun PaymentMethodContainer(
    modifier: Modifier = Modifier,
    uiState: SavedCardsUiState,
    viewIdPrefix: String,
    titleContent: @Composable () -> Unit = {},
    cards: List<CardInfoModel> = emptyList(),
    onCardRemoveClick: (CardInfoModel) -> Unit = { },
    informationText: Pair<AnnotatedString, Map<String, InlineTextContent>>,
    informationClickableText: String? = null,
    onInformationClickableTextClick: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The default title slot is empty, so without titleContent the cards start right at the
        // top padding.
        titleContent()
        Column(
            modifier = Modifier.padding(top = dimens.spacing.m1),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            horizontalAlignment = Alignment.Start
        ) {
            // Ids follow list position, e.g. the first card gets "<prefix>-card-0", so reordering
            // the list changes which id a card has. A card counts as expired when isActive is
            // false, and its delete icon passes that same CardInfoModel to onCardRemoveClick.
            cards.forEachIndexed { index, cardInfo ->
                SavedCreditCardItem(
                    viewId = "$viewIdPrefix-card-$index",
                    title = cardInfo.aliasName,
                    expired = cardInfo.isActive.not(),
                    expiredText = uiState.cardExpiredText,
                    maskedCardNumber = cardInfo.maskedCardNo,
                    onDeleteIconClick = { onCardRemoveClick(cardInfo) }
                )
            }
        }
        // informationText carries the annotated text together with its inline-content map;
        // placeholders in the annotated string are filled from the map entries whose keys match.
        Text(
            modifier = Modifier
                .padding(top = dimens.spacing.xs)
                .setId("$viewIdPrefix-information-text"),
            text = informationText.first,
            fontWeight = FontWeight.Medium,
            fontFamily = GreyCliff,
            fontSize = dimens.fontSize.m1,
            lineHeight = dimens.fontSize.l2,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            color = Color.Grey500,
            inlineContent = informationText.second
        )
        // The link line is drawn only for a non-null string. If that string is given without a
        // click handler, it stays clickable but a tap does nothing.
        informationClickableText?.let {
            Text(
                modifier = Modifier
                    .clickable { onInformationClickableTextClick?.invoke() }
                    .setId("$viewIdPrefix-information-clickable-text"),
                text = it,
                fontWeight = FontWeight.SemiBold,
                fontFamily = GreyCliff,
                fontSize = dimens.fontSize.m1,
                lineHeight = dimens.fontSize.l2,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                color = Color.Primary,
            )
        }
    }
}
