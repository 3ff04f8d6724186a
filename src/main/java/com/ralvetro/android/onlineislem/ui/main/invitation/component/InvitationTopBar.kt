/*
 * Draws a 64dp-high top bar for invitation screens: a clickable row holding a drawable and an
 * auto-sized title over a solid background, and it also tints the system status bar. The status
 * bar color is pushed as a side effect after composition, then a full-width Box paints the bar
 * color and padding, and a Row inside it aligns the image and title to its bottom edge. Every
 * child's test id is built from one shared prefix. Several defaults chain: statusBarColor follows
 * topBarColor, and the title box height follows the image height.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * Defaults can refer to earlier parameters, so changing only topBarColor also recolors the status
 * bar, and changing only topBarButtonImageSizeHeight also resizes the title box.
 */
@Composable
fun InvitationTopBar(
    modifier: Modifier = Modifier,
    topBarColor: Color,
    contentString: String = "",
    statusBarColor: Color = topBarColor,
    @DrawableRes topBarButtonImageId: Int,
    topBarButtonImageSizeWidth: Dp = dimens.spacing.l,
    topBarButtonImageSizeHeight: Dp = dimens.spacing.l,
    topBarButtonOnClick: () -> Unit,
    topBarTitle: String,
    topBarTitleStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        lineHeight = dimens.fontSize.xl
    ),
    topBarTitleBoxHeight: Dp = topBarButtonImageSizeHeight,
    topBarPaddingValues: PaddingValues = PaddingValues(
        horizontal = dimens.spacing.m1,
        vertical = dimens.spacing.xs,
    )
) {
    // The prefix is remembered and read through a read-only delegate, so each setId call below
    // appends a fixed suffix to it, e.g. "main-invitation-component-" + "top-bar-layout".
    val id by remember { mutableStateOf("main-invitation-component-") }

    val systemUiController = rememberSystemUiController()
    // The lambda is keyed on the controller and statusBarColor, so a new one is built only when
    // either of them changes.
    val updateStatusBar = remember(systemUiController, statusBarColor) {
        {
            systemUiController.setStatusBarColor(color = statusBarColor, darkIcons = false)
        }
    }
    // SideEffect runs the lambda after every successful composition, so the status bar color is
    // applied again on each recomposition; darkIcons = false requests light status bar icons.
    SideEffect(updateStatusBar)

    Box(
        modifier = modifier
            .setId(id + "top-bar-layout")
            .height(64.dp)
            .fillMaxWidth()
            .background(topBarColor)
            .padding(topBarPaddingValues)
            .semantics {
                // This gives the whole bar one accessibility description, which is empty when
                // contentString keeps its default.
                this.contentDescription = contentString
            },
        contentAlignment = Alignment.CenterStart
    ) {
        // The click handler is on the Row, so tapping either the image or the title calls
        // topBarButtonOnClick. fillMaxHeight stretches the row to the bar's 64dp minus its
        // vertical padding.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .tClickable(onClick = topBarButtonOnClick)
                .setId(id + "image-and-text-row"),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = topBarButtonImageId),
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = Modifier
                    .size(
                        width = topBarButtonImageSizeWidth,
                        height = topBarButtonImageSizeHeight
                    )
                    .setId(id + "top-left-image")
            )
            // By default this box is as tall as the image, and its content is aligned to the
            // bottom start, so the title's baseline area sits level with the image bottom, raised
            // by the xxxs padding.
            Box(
                modifier = Modifier
                    .height(topBarTitleBoxHeight)
                    .padding(
                        bottom = dimens.spacing.xxxs
                    )
                    .setId(id + "top-bar-title-box"),
                contentAlignment = Alignment.BottomStart,
            ) {
                // Color and alignment are taken from topBarTitleStyle and passed separately,
                // alongside the full style.
                AutoSizeText(
                    modifier = Modifier.setId(id + "top-bar-title-text"),
                    text = topBarTitle,
                    color = topBarTitleStyle.color,
                    textAlign = topBarTitleStyle.textAlign,
                    textStyle = topBarTitleStyle,
                )
            }
        }
    }
}
