/*
 * Renders a text widget message as a horizontally paged row of cards inside a RecyclerView item.
 * bind turns the widget model into WidgetTextContent and gets a WidgetViewModel keyed by the
 * content id from the given store owner. It hands both to WidgetTextMessage, which wraps each
 * card's renderer and passes it to WidgetPager. WidgetPager reads the view model's UiState for
 * card states and page flags, seeds a PagerState from the stored page and feeds page changes to
 * PageChangeCollector. Arrow buttons overlay the pager and scroll it by pixel distances from
 * calculateScrollDistance; card toggles send ExpandShrinkCard events.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.widget.WidgetViewModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.createWidgetTextContent
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysabex.cpandroidsdk.compose.component.CBImageButton
import com.sysabex.cpandroidsdk.compose.component.HorizontalDivider
import com.sysabex.cpandroidsdk.compose.component.ImageResource
import com.sysabex.cpandroidsdk.compose.component.SenderInfo
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.widget.WidgetActionButton
import com.sysabex.cpandroidsdk.contents.widget.WidgetCardWithRibbon
import com.sysabex.cpandroidsdk.contents.widget.WidgetExtendShrinkButton
import com.sysabex.cpandroidsdk.contents.widget.WidgetHeaderArea
import com.sysabex.cpandroidsdk.ui.base.ChatbotColor
import kotlinx.coroutines.launch

/**
 * Holds a single ComposeView, and everything it shows is set up in bind.
 */
class TextWidgetContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {
    internal fun bind(
        template: Template,
        textWidgetContent: TextWidgetContent,
        viewModelStoreOwner: ViewModelStoreOwner,
        redirectionListener: IRedirectionUtil
    ) {

        // Null when the widget model is null or when createWidgetTextContent yields null; the view
        // model is still created then, with an empty card list, but nothing is drawn.
        val content: WidgetTextContent? =
            textWidgetContent.textWidgetModel?.createWidgetTextContent(template)

        // Each bind sets new composition content on the same ComposeView, so a recycled holder
        // shows only the latest item.
        view.setContent {
            val stateKey = textWidgetContent.id

            // Keying by the content id gives each message its own WidgetViewModel in the owner's
            // store, so a message bound again finds the same instance and its state instead of
            // starting over.
            val viewModel: WidgetViewModel = viewModel(
                viewModelStoreOwner = viewModelStoreOwner,
                key = stateKey
            ) {
                // This factory runs only when no view model exists yet under that key; later binds
                // reuse the stored one even if the cards differ.
                WidgetViewModel(
                    content?.cards ?: listOf()
                )
            }
            val modifierContent = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.spacing_smallv1)
                )

            content?.let {

                WidgetTextMessage(
                    modifier = modifierContent,
                    content,
                    textWidgetContent.lastContentSender,
                    viewModel,
                    onRedirect = remember(redirectionListener) {
                        {
                            // The lambda is remembered per listener, so recomposition keeps one
                            // instance; each click forwards the action string and the fixed 1000
                            // to onRedirect.
                            redirectionListener.onRedirect(it,1000)
                        }
                    },
                    template = template
                )
            }

        }
    }

}

/**
 * Page width is five sixths of the available space plus 32dp, which matches the two 16dp content
 * paddings WidgetPager sets. At density 1 with 328px available, (328 + 32) * 5 / 6 = 300px, and
 * integer division drops any remainder.
 */
private val cardPageSize = object : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int {
        return (availableSpace + 32.dp.roundToPx()) * 5 / 6
    }
}

/**
 * Round 32dp image button with a 4dp shadow and 12dp side padding, used for both pager arrows.
 */
@Composable
private fun ArrowButton(
    resource: ImageResource,
    contentDescription: String,
    onClick: () -> Unit
) {
    CBImageButton(
        image = resource,
        contentDescription = contentDescription,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .size(32.dp)
            .shadow(4.dp, RoundedCornerShape(50)),
        onClick = onClick,
    )
}

/**
 * Shows the zero-based page as one-based in a darker colour, then the total in a lighter one, so
 * page 0 of 3 reads 1/3.
 */
@Composable
private fun PageCounter(
    modifier: Modifier = Modifier,
    currentPage: Int,
    pageCount: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BasicText(
            text = (currentPage + 1).toString(),
            style = TextStyle(
                color = colorResource(R.color.neutral2_500),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = greycliffCF,
                lineHeight = 15.6.sp
            )
        )

        BasicText(
            text = "/$pageCount",
            style = TextStyle(
                color = colorResource(R.color.neutral2_400),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = greycliffCF,
                lineHeight = 15.6.sp
            )
        )
    }
}

/**
 * Overlay laid over the pager: a 48dp gap from the top places the arrows, and a weighted spacer
 * pushes the forward arrow to the right edge.
 */
@Composable
private fun PagerNavigationButtons(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    sliderButtons: WidgetSliderButtons,
    onScroll: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(48.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back shows on any page after the first and forward on any page before the last, so a
            // single page shows neither; both are recomputed as pagerState.currentPage changes.
            val canScrollBack = pagerState.currentPage > 0
            val canScrollForward = pagerState.currentPage < pagerState.pageCount - 1

            AnimatedVisibility(visible = canScrollBack) {
                // Left negates the distance so animateScrollBy moves toward earlier pages.
                ArrowButton(
                    resource = sliderButtons.left,
                    contentDescription = "Left",
                    onClick = {
                        val scrollDistance = -calculateScrollDistance(pagerState, scrollLeft = true)
                        onScroll(scrollDistance)
                    }
                )
            }

            Spacer(Modifier.weight(1f))

            // The forward arrow fades while growing from or shrinking toward its start edge; the
            // back arrow uses AnimatedVisibility's default transitions.
            AnimatedVisibility(
                visible = canScrollForward,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start)
            ) {
                ArrowButton(
                    resource = sliderButtons.right,
                    contentDescription = "Right",
                    onClick = {
                        val scrollDistance = calculateScrollDistance(pagerState, scrollLeft = false)
                        onScroll(scrollDistance)
                    }
                )
            }
        }
    }
}

/**
 * Generic card pager: it draws no card itself but calls cardContent for each page, with that
 * page's CardState and a callback that toggles its expansion.
 */
internal @Composable
fun WidgetPager(
    modifier: Modifier = Modifier,
    cardList: List<WidgetCard>,
    sliderButtons: WidgetSliderButtons,
    sender: ContentSender?,
    viewModel: WidgetViewModel,
    template: Template,
    cardContent: @Composable (WidgetViewModel.CardState, () -> Unit) -> Unit
) {
    // Collected with lifecycle awareness, so updates pause while the owner's lifecycle is below
    // STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val currentPage = state.currentPage

    // Keyed by the view model, so a different message gets a fresh PagerState starting at its
    // stored page. currentPage is read only as initialPage, so later state changes do not move an
    // existing pager. pageCount reads cardList.size on each use.
    val pagerState = key(viewModel) {
        rememberPagerState(
            initialPage = currentPage,
            pageCount = { cardList.size }
        )
    }

    val coroutineScope = rememberCoroutineScope()
    // When the sender passed in is CUSTOMER, the header row shows a SenderInfo for the bot.
    val isCustomer = sender == ContentSender.CUSTOMER

    // Restarts whenever pagerState is replaced; snapshotFlow emits the current page once at start
    // and again on each change, and a PageChangeCollector built on the view model receives every
    // value.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect(
                PageChangeCollector(viewModel)
            )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The pager below sizes pages with cardPageSize and spaces them 8dp apart. It snaps with
        // CardCenter: the first page to the start, the last to the end and the others centred.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top section with sender and page counter
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (isCustomer) {
                    SenderInfo(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                        sender = ContentSender.BOT,
                        null,
                        template = template
                    )
                }

                Spacer(Modifier.weight(1f))

                // The counter reads pagerState.currentPage rather than state.currentPage, so it
                // follows the pager directly.
                if (state.isMultiplePages) {
                    PageCounter(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                        currentPage = pagerState.currentPage,
                        pageCount = cardList.size
                    )
                }
            }

            // The 8dp gap appears only when the header row above has something in it.
            if (state.isMultiplePages || isCustomer)
                Spacer(Modifier.height(8.dp))

            // Horizontal pager with cards
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSize = cardPageSize,
                pageSpacing = 8.dp,
                verticalAlignment = Alignment.Top,
                snapPosition = CardCenter,
                pageContent = WidgetPagerPageContent(cardContent, viewModel, state)
            )
        }

        // Drawn after the column in the Box, so the arrows sit on top of the cards;
        // matchParentSize makes them span the column's size without changing how the Box is
        // measured.
        if (state.isMultiplePages)
            PagerNavigationButtons(
                modifier = Modifier.matchParentSize(),
                pagerState = pagerState,
                sliderButtons = sliderButtons,
                onScroll = { page ->
                    coroutineScope.launch {
                        // animateScrollBy suspends, so each click launches it in the composition's
                        // coroutine scope, which is cancelled when this content leaves
                        // composition.
                        scrollToPage(pagerState, page)
                    }
                }
            )
    }
}

/**
 * One card: header, then optional description, divider or gap, subtitle, expandable sub
 * description, expand or shrink button and action button, each gated by a flag in CardState.
 */
@Composable
private fun WidgetTextCardItem(
    modifier: Modifier = Modifier,
    cardState: WidgetViewModel.CardState,
    onExpandShrinkClick: () -> Unit,
    onClick: (String) -> Unit,
    template: Template
) {
    val card = cardState.card

    WidgetCardWithRibbon(
        modifier = modifier,
        ribbon = card.ribbon
    ) {
        WidgetHeaderArea(
            modifier = Modifier.fillMaxWidth(),
            card = card
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The description is cut to three lines with an ellipsis; a null description gives
            // empty text.
            if (cardState.isDescriptionVisible) {
                BasicText(
                    text = card.description.orEmpty(),
                    style = TextStyle(
                        color = ChatbotColor.Neutral2500,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greycliffCF,
                        lineHeight = 18.2f.sp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }

            // With the divider, 8dp sits on each side of it. Without it but with a description, a
            // single 16dp gap follows the description. With neither, there is no gap.
            if (cardState.isDividerVisible) {
                Spacer(Modifier.height(8.dp))

                HorizontalDivider(color = ChatbotColor.Neutral5300)

                Spacer(Modifier.height(8.dp))
            } else if (cardState.isDescriptionVisible) {
                Spacer(Modifier.height(16.dp))
            }

            // The subtitle is held to one line and always followed by 16dp.
            if (cardState.isSubContentTitleVisible) {
                BasicText(
                    text = card.subTitle.orEmpty(),
                    style = TextStyle(
                        color = ChatbotColor.Neutral2500,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greycliffCF,
                        lineHeight = 18.2f.sp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(Modifier.height(16.dp))
            }

            // Shown only when the card has sub detail and is expanded, animating in and out as
            // those flags change.
            AnimatedVisibility(cardState.isSubContentDetailAvailable && cardState.isExpanded) {
                SubContentDetail(card)
            }

            if (cardState.extendShrinkButtonVisible) {
                WidgetExtendShrinkButton(
                    state = cardState,
                    onExpandShrinkClick = onExpandShrinkClick
                )

                // The 16dp gap under the toggle appears only when an action button is flagged
                // visible.
                if (cardState.isActionButtonVisible) Spacer(Modifier.height(16.dp))
            }

            // Composed for every card, whatever the flags above; it receives the whole cardState
            // and the redirect callback.
            WidgetActionButton(
                cardState = cardState,
                onClick = onClick,
                template = template
            )
        }
    }
}

/**
 * Preview of an expanded card with description, divider, subtitle and toggle shown and the action
 * button flag off. It is drawn 300dp wide with a default Template.
 */
@Preview
@Composable
private fun WidgetTextCardItemPreview() {
    val actionButton = WidgetActionButtonModel(
        title = "Satın Al",
        url = "https://www.operator.example/faturali"
    )

    val ribbonFont = Template.Text.Font("GreycliffCF-Bold", "12")
    val ribbonPrefixText = Template.Text(
        color = "#253342",
        defaultValue = "PAKETİNİZ",
        font = ribbonFont
    )
    val ribbonGradientColor = Template.GradientColor(start = "#FDC230")
    val ribbon = WidgetRibbon(
        text = ribbonPrefixText,
        backgroundColor = ribbonGradientColor,
        cornerBackgroundColor = "#8B670D"
    )

    val card = WidgetCard(
        actionButton = actionButton,
        description = "Platinum Black Star+ 80 paketinin bol içerikleri ile Nova Faturalı’nın kalitesini yaşayın!",
        extendButtonColor = "#0C509F",
        subDescription = "Fizy Basic+ Üyeliği ve fizy’e özel 5 GB internet ile müzik ve videonun keyfini çıkarın.",
        subTitle = "Paycell Plus üyeliği",
        title = "Platinum Black Star+ 80 Paketi 80 GB",
        price = "₺ 450",
        shrinkButtonText = "Detayı Gizle",
        extendButtonText = "Detayı Göster",
        ribbon = ribbon
    )

    val modifier = Modifier.width(300.dp)
    val cardState = WidgetViewModel.CardState(
        card = card,
        isSubContentTitleVisible = true,
        isSubContentDetailAvailable = true,
        isDescriptionVisible = true,
        isExpanded = true,
        extendShrinkButtonVisible = true,
        extendShrinkButtonText = card.extendButtonText,
        isActionButtonVisible = false,
        isDividerVisible = true,
    )

    val templatePreview = Template()

    WidgetTextCardItem(
        modifier = modifier,
        cardState = cardState,
        onExpandShrinkClick = {},
        onClick = {},
        template = templatePreview
    )
}

/**
 * Adapts WidgetTextContent to WidgetPager: every page renders as a WidgetTextCardItem filling its
 * page, and action clicks go straight to onRedirect.
 */
internal @Composable
fun WidgetTextMessage(
    modifier: Modifier = Modifier,
    content: WidgetTextContent,
    sender: ContentSender?,
    viewModel: WidgetViewModel,
    onRedirect: (String) -> Unit,
    template: Template
) {
    val cards = content.cards
    val sliderButtons = content.sliderButtons
    val cardContent: @Composable (WidgetViewModel.CardState, () -> Unit) -> Unit =
        { cardState, onExpandShrinkClick ->
            WidgetTextCardItem(
                modifier = Modifier.fillMaxSize(),
                cardState = cardState,
                onExpandShrinkClick = onExpandShrinkClick,
                onClick = onRedirect,
                template = template
            )
        }

    WidgetPager(
        modifier = modifier,
        cardList = cards,
        sliderButtons = sliderButtons,
        sender = sender,
        viewModel = viewModel,
        template = template,
        cardContent = cardContent
    )
}

/**
 * Pixel step for one arrow click. Leaving the first page forward or the last page backward uses
 * pageSize - pageSpacing; any other move uses pageSize + pageSpacing. With a 300px page and 8px
 * spacing, page 0 forward gives 292 and page 1 forward gives 308.
 */
private fun calculateScrollDistance(pagerState: PagerState, scrollLeft: Boolean): Int {
    val isFirstPage = pagerState.currentPage == 0 && !scrollLeft
    val isLastPage =
        pagerState.currentPage == pagerState.pageCount - 1 && scrollLeft

    return if (isFirstPage || isLastPage) {
        pagerState.layoutInfo.pageSize - pagerState.layoutInfo.pageSpacing
    } else {
        pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing
    }
}

/** The pager's page: the card state at that index, whose toggle expands or shrinks that card. */
private fun WidgetPagerPageContent(
    cardContent: @Composable (WidgetViewModel.CardState, () -> Unit) -> Unit,
    viewModel: WidgetViewModel,
    state: WidgetViewModel.UiState,
): @Composable PagerScope.(Int) -> Unit = { page ->
    state.cardStates.getOrNull(page)?.let { cardState ->
        cardContent(cardState) { viewModel.onEvent(WidgetViewModel.UiEvent.ExpandShrinkCard(page)) }
    }
}

/** Scrolls the pager by the given distance in pixels. */
private suspend fun scrollToPage(pagerState: PagerState, distance: Int) {
    // animateScrollBy moves by raw pixels; a negative distance scrolls toward earlier pages.
    pagerState.animateScrollBy(distance.toFloat())
}

/** The card's sub description, shown while the card is expanded. */
@Composable
private fun SubContentDetail(card: WidgetCard) {
    // A null subDescription renders as empty text; the 16dp bottom padding separates it from
    // whatever follows in the card.
    BasicText(
        text = card.subDescription.orEmpty(),
        modifier = Modifier.padding(bottom = 16.dp),
        style = TextStyle(
            color = ChatbotColor.Neutral2500,
            fontSize = 14.sp,
            fontFamily = greycliffCF,
            lineHeight = 18.2f.sp,
        )
    )
}
