/*
 * Draws the chatbot's top bar from an AppBarState and an optional header template, and reports
 * every user action back through onEvent instead of changing any state itself. CBAppBar lays out
 * an icon and title, then optionally a more-menu button with its dropdown and a minimize button,
 * and always a close button. Whether the dropdown is open and which menu item is selected both
 * come from uiState, so nothing changes on screen until the caller feeds the resulting events back
 * into new state. While selectedMoreMenuItem is non-null, a full-window dialog shows that item's
 * HTML content, and closing it sends MoreMenuItemSelected(-1).
 */
package com.sysabex.cpandroidsdk.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.extensions.chatbotBackground
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.ui.ChatBotViewModel
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

@Composable
internal fun CBAppBar(
    modifier: Modifier = Modifier,
    header: Template.Header?,
    uiState: ChatBotViewModel.AppBarState,
    onEvent: (ChatBotViewModel.AppBarEvent) -> Unit
) {
    val density = LocalDensity.current
    // The status bar inset comes back in pixels and is converted to dp with the current density,
    // e.g. 72px at density 3.0 gives 24dp, making the minimum bar height 96dp.
    val statusBarTopPix = WindowInsets.statusBars.getTop(density)
    val statusBarTopDp = with(density) { statusBarTopPix.toDp() }
    // The bar is drawn below the status bar, so its minimum height includes the status bar inset
    val minAppBarHeight = 72.dp + statusBarTopDp

    // heightIn sets only a lower bound, so the bar can still grow taller if the title or buttons
    // need more room.
    Box(
        modifier = modifier
            .heightIn(min = minAppBarHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is applied before statusBarsPadding and the inner padding, so the colour
        // fills the area behind the status bar while the row's content starts below it. Only the
        // bottom corners are rounded, at 10dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .chatbotBackground(
                    header?.gradientColor,
                    defaultColor = colorResource(id = R.color.primary_1_500),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                )
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is aligned to the row's bottom and then offset 20dp down. Offset does not
            // change layout, so with 8dp vertical padding the icon's lower edge ends 12dp below
            // the bar and overlaps whatever is drawn beneath it.
            CBImage(
                Modifier
                    .size(40.dp)
                    .align(Alignment.Bottom)
                    .offset(y = 20.dp),
                contentDescription = "Icon",
                imageRes = R.drawable.default_icon,
                imageUrl = uiState.iconUrl,
                scale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(16.dp))
            CBText(
                text = uiState.title,
                config = header?.title
            )
            // The weighted spacer takes all remaining width, which pushes the buttons that follow
            // to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (uiState.showMoreMenuButton) {
                // A click sends the opposite of the current open flag, so the same button both
                // opens and closes the menu.
                CBImageButton(
                    imageRes = R.drawable.ic_more,
                    contentDescription = "More",
                    modifier = Modifier.size(28.dp),
                    imageUrl = header?.moreButton?.iconUrl,
                    onClick = {
                        onEvent(
                            ChatBotViewModel.AppBarEvent.ToggleMoreMenuState(!uiState.moreMenuOpen)
                        )
                    }
                )

                // The item lambda uses getOrNull, so an index beyond moreMenuItems renders nothing
                // instead of throwing. onItemClick forwards its argument unchanged as the
                // selection.
                CBDropdown(
                    itemCount = uiState.moreMenuItems.size,
                    expanded = uiState.moreMenuOpen,
                    onItemClick = {
                        onEvent(ChatBotViewModel.AppBarEvent.MoreMenuItemSelected(it))
                    },
                    onDismissRequest = {
                        onEvent(ChatBotViewModel.AppBarEvent.ToggleMoreMenuState(false))
                    },
                    item = { index ->
                        uiState.moreMenuItems.getOrNull(index)?.let { MoreMenuItem(it) }
                    }
                )

                Spacer(modifier = Modifier.width(8.dp))
            }
            // Visibility and enabled state are separate flags: the minimize button can be shown
            // but disabled.
            if (uiState.showMinimizeButton) {
                CBImageButton(
                    imageRes = R.drawable.ic_bring_it_down,
                    enabled = uiState.minimizeButtonEnabled,
                    contentDescription = "Minimize",
                    modifier = Modifier.size(28.dp),
                    imageUrl = header?.minimizeButtonIconUrl,
                    onClick = {
                        onEvent(ChatBotViewModel.AppBarEvent.Minimize)
                    }
                )

                Spacer(modifier = Modifier.width(8.dp))
            }
            // The close button has no visibility flag and is rendered in every state; only its
            // enabled state varies.
            CBImageButton(
                imageRes = R.drawable.ic_close,
                enabled = uiState.closeButtonEnabled,
                contentDescription = "Close",
                modifier = Modifier.size(28.dp),
                imageUrl = header?.closeButtonIconUrl,
                onClick = {
                    onEvent(ChatBotViewModel.AppBarEvent.Close)
                }
            )
        }
    }

    // The dialog is emitted outside the Box, so it does not affect the bar's layout. It stays open
    // for as long as the state holds a selected item, and dismissing it sends -1 as the selection.
    uiState.selectedMoreMenuItem?.let {
        MoreMenuItemContentPopup(
            item = it
        ) {
            onEvent(ChatBotViewModel.AppBarEvent.MoreMenuItemSelected(-1))
        }
    }
}

/**
 * Renders one dropdown row with the item's title on the left and its icon pushed to the right. The
 * row background uses the item's backgroundColor, falling back to "#ffffff" through
 * preventColorNull. The icon's content description is the title's defaultValue, or empty when
 * there is none.
 */
@Composable
private fun MoreMenuItem(item: Template.MoreMenuItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(item.backgroundColor.preventColorNull("#ffffff")))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CBText(config = item.title)
        Spacer(modifier = Modifier.weight(1f))
        CBImage(
            Modifier.size(24.dp),
            contentDescription = item.title?.defaultValue.orEmpty(),
            imageUrl = item.iconUrl
        )
    }
}

/**
 * Back presses and taps outside the dialog are both turned off, so the close button is the only
 * path shown here that calls onDismiss. Turning off usePlatformDefaultWidth lets fillMaxSize span
 * the whole window instead of the platform's narrower dialog width.
 */
@Composable
private fun MoreMenuItemContentPopup(item: Template.MoreMenuItemDetail, onDismiss: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Padding is applied before background, so a 16dp transparent margin surrounds the rounded
        // panel.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(
                    color = colorResource(id = R.color.neutral_5_200),
                    shape = RoundedCornerShape(10.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close button takes its remote image from the item's iconUrl, with ic_close as
            // the local image resource, and uses the item's title text as its content description.
            CBImageButton(
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                        end = 24.dp
                    )
                    .size(28.dp)
                    .align(Alignment.End),
                imageRes = R.drawable.ic_close,
                contentDescription = item.title?.defaultValue.orEmpty(),
                imageUrl = item.iconUrl,
                onClick = onDismiss
            )

            Spacer(modifier = Modifier.height(8.dp))

            CBText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                config = item.title
            )

            // SelectionContainer lets the user select and copy the content text. Null content is
            // shown as an empty string. Because background comes before verticalScroll, the white
            // panel stays fixed while the text scrolls, and the 16dp padding after the scroll
            // modifier belongs to the scrolled content. Link taps are passed to the platform
            // UriHandler to open.
            SelectionContainer {
                HtmlText(
                    text = item.content.orEmpty(),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = colorResource(id = R.color.white),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 10.dp,
                                bottomStart = 10.dp
                            )
                        )
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.neutral2_500),
                        fontSize = 14.sp,
                        fontFamily = greycliffCF,
                        lineHeight = 18.2.sp
                    ),
                    flags = 1,
                    linkStyle = SpanStyle(
                        color = colorResource(id = R.color.primary_1_500),
                        fontWeight = FontWeight.ExtraBold,
                        textDecoration = TextDecoration.Underline
                    ),
                    onLinkClick = {
                        uriHandler.openUri(it)
                    }
                )
            }
        }
    }
}
