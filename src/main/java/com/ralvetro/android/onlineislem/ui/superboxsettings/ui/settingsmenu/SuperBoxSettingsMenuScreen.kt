/*
 * Draws a settings menu from a caller-supplied SettingsMenuUIState: a colored top bar with a back
 * button, a bold category title, then one clickable row per menu item, with dividers between them.
 * The screen holds no state of its own, so the caller owns the data and any navigation done
 * through onBackClick and onItemClick. A screen-view analytics event goes out once when the screen
 * enters composition. Each row tap is passed to the caller first and then logged as a click event
 * carrying the row's title. Row icons come from a fixed mapping keyed on the item's
 * SettingsMenuType.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.analytics.AnalyticsUtil

@Composable
fun SuperBoxSettingsMenuScreen(
    modifier: Modifier = Modifier,
    uiState: SettingsMenuUIState,
    onBackClick: () -> Unit,
    onItemClick: (menuItemName: String, menuItemType: SettingsMenuType) -> Unit
) {
    // The context is read once here so that both the one-time effect and every row's click lambda
    // can resolve analytics parameter strings with getString.
    val context = LocalContext.current

    // With Unit as the key, the effect starts only when this composable enters composition, and
    // recompositions caused by uiState changes do not send it again. If the screen leaves
    // composition and comes back, it sends a new screen-view event.
    LaunchedEffect(key1 = Unit, block = {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view,
            mapOf(
                Pair(
                    context.getString(R.string.ga_event_parameter_superbox_ag_ayarlari_impression),
                    context.getString(R.string.gtm_screen_name_superbox_settings)
                )
            )
        )
    })

    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.paleGray)
            .systemBarsPadding()
            .setId("superbox-settings-menu-screen-top-bar"),
        topBarColor = Color.primary,
        topBarTitle = uiState.toolbarTitle,
        topBarTitleViewId = "superbox-settings-menu-screen-top-bar-title",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = "superbox-settings-menu-screen-top-bar-button",
        topBarButtonOnClick = {
            onBackClick()
        }
    ) {
        // The content lambda works in constraint-based placement, and the Column is tied to the
        // lambda parameter it, so its top starts at that reference's bottom edge.
        Column(
            modifier = modifier
                .constrainAs(ref = createRef()) {
                    top.linkTo(anchor = it.bottom)
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    // fillToConstraints sets the Column's height to the space between it.bottom
                    // and the parent's bottom. This gives the LazyColumn inside a bounded height
                    // to scroll within.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Category Title
            Text(
                text = uiState.categoryTitle,
                modifier = Modifier
                    .padding(dimens.spacing.m2)
                    .setId("superbox-settings-menu-screen-category-title"),
                style = TextStyle(
                    color = Color.grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m1,
                )
            )

            //Divider line
            HorizontalDivider(
                thickness = 1.dp,
                color = Color.grey400
            )

            //Menu items
            LazyColumn(
                content = {
                    itemsIndexed(items = uiState.menuItems) { index, item ->
                        SettingsMenuContentItem(
                            item = item,
                            showDivider = index < uiState.menuItems.lastIndex,
                            onItemClick = { menuItemName, menuItemType ->
                                onItemClick(menuItemName, menuItemType)
                                AnalyticsUtil.sendGA4Event(
                                    R.string.ga_event_parameter_superbox_ag_ayarlari_click,
                                    mapOf(
                                        Pair(
                                            first = context.getString(R.string.ga_event_parameter_name_button_name),
                                            second = menuItemName
                                        )
                                    )
                                )
                            }
                        )
                    }
                }
            )

            //Divider line
            HorizontalDivider(
                thickness = 1.dp,
                color = Color.grey400
            )
        }
    }
}

@Composable
private fun SettingsMenuContentItem(
    item: MenuItem,
    showDivider: Boolean,
    onItemClick: (menuItemName: String, menuItemType: SettingsMenuType) -> Unit
) {

    // The white background here also fills the padding around the inset divider, so the gap to its
    // left shows white rather than the pale gray screen background.
    Column(modifier = Modifier.background(color = Color.White)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(
                    horizontal = dimens.spacing.m2,
                    vertical = dimens.spacing.s2,
                )
                .clickable {
                    // The row sends both its visible title and its type. The screen uses the title
                    // only as an analytics label, so callers should pick the action by menuType.
                    onItemClick(item.title, item.menuType)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon resource is picked from the item's type, not stored on the item, so every
            // item of the same type shows the same icon.
            Image(
                painter = painterResource(id = getMenuIconFromType(item.menuType)),
                contentDescription = stringResource(R.string.content_description_menu_icon),
                modifier = Modifier.setId("superbox-settings-menu-screen-menu-icon")
            )

            Text(
                text = item.title,
                modifier = Modifier
                    .setId("superbox-settings-menu-screen-menu-title")
                    .padding(
                        start = dimens.spacing.m2,
                        top = dimens.spacing.xxs,
                        bottom = dimens.spacing.xxs
                    )
                    .align(Alignment.CenterVertically),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m2,
                )
            )
        }

        // This divider is indented from the start by the xxxl spacing and has small top and bottom
        // padding, unlike the full-width dividers around the list.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    PaddingValues(
                        start = dimens.spacing.xxxl,
                        top = dimens.spacing.xxs,
                        bottom = dimens.spacing.xxs
                    )
                ),
                thickness = 1.dp,
                color = Color.grey400
            )
        }


    }
}

/**
 * The when is used as a return value and has no else branch, so it must cover every
 * SettingsMenuType value. Adding a new type will fail to compile until an icon is mapped for it
 * here.
 */
@DrawableRes
private fun getMenuIconFromType(menuItemType: SettingsMenuType): Int {
    return when (menuItemType) {
        SettingsMenuType.WIRELESS_NAME -> R.drawable.ic_change_superbox_name
        SettingsMenuType.WIRELESS_PASSWORD -> R.drawable.ic_change_superbox_password
        SettingsMenuType.WIRELESS_UPGRADE -> R.drawable.ic_upgrade_superbox_connection
    }
}
