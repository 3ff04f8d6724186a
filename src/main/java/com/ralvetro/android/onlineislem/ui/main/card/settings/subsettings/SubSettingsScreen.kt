/*
 * Draws a settings sub-page from one SettingInfoDto: a coloured top bar that works as the back
 * control, then a scrolling area with the button settings laid out two per row, the list settings
 * as divided rows, and an optional version row. The screen keeps no data of its own beyond the id
 * prefix and the scroll state, and every tap is handed to the caller's callbacks. For item taps,
 * the callback gets the tapped SettingInfoDto. The Int backgroundColor is turned into a Color for
 * the status bar and the top bar, and it is also passed as imageColor to each button card. Every
 * element is tagged through setId with names built on one shared prefix.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_0F052B
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_E8E8E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.card.profile.component.ButtonItemCard
import com.ralvetro.android.onlineislem.ui.main.card.profile.component.SettingItem
import com.ralvetro.data.model.response.SettingInfoDto
import com.sysabex.local.cms.model.PageManager

@Composable
fun SubSettingsScreen(
    isShowingAboutMenu: Boolean,
    backgroundColor: Int,
    settingList: SettingInfoDto,
    onClickToBackButton: () -> Unit,
    onClickToSettingItem: (SettingInfoDto) -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // Fixed base prefix for every setId tag on this screen; nothing ever assigns it, so remember
    // only keeps the same value across recompositions.
    val id by remember { mutableStateOf("ui-main-card-settings-subsettings-") }

    // SideEffect runs after each successful composition, so the status bar colour follows
    // backgroundColor whenever the caller passes a new one.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color(backgroundColor)
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .setId(id + "main-layout"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole 40dp bar, not only the arrow, calls onClickToBackButton, with the ripple
        // turned off.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .tClickable(isRippleEffectEnable = false, onClick = { onClickToBackButton() })
                .background(color = Color(backgroundColor))
                .setId(id + "top-bar-layout"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .width(dimens.size.m)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_back_arrow_white),
                contentDescription = stringResource(R.string.content_description_back_button),
                modifier = Modifier
                    .wrapContentSize()
                    .setId(id + "back-image")
            )
            // When the setting has no title of its own, the bar shows the general back title from
            // the CMS page manager.
            Text(
                text = settingList.title ?: getCmsValueAsString(
                    key = "general.back.title",
                    pageManager = PageManager.NativeGeneralPageManager
                ),
                modifier = Modifier
                    .padding(start = dimens.spacing.s2)
                    .setId(id + "profile-title"),
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimens.spacing.m1)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // toMutableList makes a fresh list, so taking out the last element below leaves the
            // DTO's own list untouched. If subMenuList or buttonSettings is null, the whole button
            // block is skipped.
            settingList.subMenuList?.buttonSettings?.toMutableList()?.let { list ->

                val singleButton = if (list.size % 2 != 0) {
                    val lastElement = list.last()
                    list.removeAt(list.lastIndex)
                    lastElement
                } else {
                    null
                }

                // Once the odd button is removed the size is even, so each chunk holds exactly two
                // cards. Each card gets weight 0.5f, so the pair splits the row width. Rows are
                // tagged "0.-row-layout", "1.-row-layout" and so on.
                list.chunked(2).forEachIndexed { index, elements ->
                    Row(modifier = Modifier.padding(bottom = dimens.spacing.s2).setId(id + "$index.-row-layout"), horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2), verticalAlignment = Alignment.Top) {
                        elements.forEachIndexed { itemIndex, dto ->
                            ButtonItemCard(modifier = Modifier.weight(0.5f), buttonSettingItem = dto, prefixId = id + "$index.-row-$itemIndex.-column-", imageColor = Color(backgroundColor)) {
                                onClickToSettingItem(dto)
                            }
                        }
                    }
                }
                // The leftover odd button goes below the pairs, with no weight, centred inside a
                // full-width Box.
                singleButton?.let {
                    Box(modifier = Modifier.fillMaxWidth().setId(id + "button-list-single-button-layout"), contentAlignment = Alignment.Center) {
                        // list.lastIndex is read after the removal, so with 5 buttons the prefix
                        // is built from 3.
                        ButtonItemCard(buttonSettingItem = singleButton, prefixId = id + list.lastIndex + "-", imageColor = Color(backgroundColor)) {
                            onClickToSettingItem(singleButton)
                        }
                    }
                }
            }

            // List settings come after all button cards. Each row gets a 1dp divider under it, the
            // last one included, and a null subMenuList or listSettings draws none.
            settingList.subMenuList?.listSettings?.forEachIndexed { index, it ->
                SettingItem(
                    modifier = Modifier.padding(start = dimens.spacing.xs),
                    settingItem = it,
                    prefixId = id + "$index-"
                ) {
                    onClickToSettingItem(it)
                }
                HorizontalDivider(thickness = 1.dp, color = Color.C_E8E8E8)
            }

            // The version row is drawn only when the caller asks for the about menu. The label
            // comes from resources and the value next to it is the literal shown below.
            if (isShowingAboutMenu) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.spacing.m1)
                        .setId(id + "version-layout"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.application_version),
                        modifier = Modifier.setId(id + "version-title"),
                        fontSize = dimens.fontSize.m2,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        color = Color.C_FF8F8E94
                    )
                    Text(
                        text = "19.27.5",
                        modifier = Modifier.setId(id + "version-name"),
                        fontSize = dimens.fontSize.m2,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        color = Color.C_0F052B
                    )
                }
            }
        }
    }
}
