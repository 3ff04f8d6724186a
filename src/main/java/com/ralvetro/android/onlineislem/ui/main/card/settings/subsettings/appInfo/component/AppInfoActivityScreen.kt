/*
 * Builds the app-info screen in Compose: a header with a title and a close icon, a list of
 * label/value rows, then a heading and a list of clickable library entries. AppLibrariesScreen
 * stacks TopScreen, AppInfoScreen and LibraryItemScreen in that order and passes the caller's
 * lists and callbacks down to them. None of these composables keeps state of its own, so what is
 * shown and what a click does come only from the caller. The library heading is the one text read
 * at composition time from the CMS helper on the application singleton rather than from a string
 * resource.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF272B2F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8E8F94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model.AppInfoItem
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model.AppLibraryItem
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * Entry point for the screen; closeButtonClickListener goes only to the header, and
 * libraryItemClickListener goes only to the library rows.
 */
@Composable
fun AppLibrariesScreen(
    closeButtonClickListener: () -> Unit,
    appInfoItemList: List<AppInfoItem?>,
    libraryItemList: List<AppLibraryItem>,
    libraryItemClickListener: (AppLibraryItem) -> Unit
) {


    // The children have no weight, so they are measured top to bottom and each later list only
    // gets the height left over by the parts above it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopScreen(closeButtonClickListener = closeButtonClickListener)
        AppInfoScreen(appInfoItemList)
        LibraryItemScreen(libraryItemList = libraryItemList, libraryItemClickListener =  libraryItemClickListener)
    }
}

@Composable
fun TopScreen(closeButtonClickListener: () -> Unit) {

    // The title and the close icon share one Box and are placed by alignment, the title at
    // CenterStart and the icon at CenterEnd, so a long title can run under the icon instead of
    // wrapping.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1), contentAlignment = Alignment.TopStart
    ) {

        Text(
            text = stringResource(R.string.app_info_activity_title),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterStart),
            color = Color.C_FF8E8F94,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            maxLines = 1
        )

        Image(
            painter = painterResource(id = R.drawable.ic_close_black),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .width(dimens.spacing.l)
                .height(dimens.spacing.l)
                .align(Alignment.CenterEnd)
                .clickable {
                    // The icon only reports the tap; closing or navigating away is up to the
                    // caller's callback.
                    closeButtonClickListener.invoke()
                }
        )
    }
}

/**
 * The modifier parameter is applied to each library row, not to the heading or the list container,
 * so a caller's modifier changes every row.
 */
@Composable
fun LibraryItemScreen(
    modifier: Modifier = Modifier,
    libraryItemList: List<AppLibraryItem>,
    libraryItemClickListener: (AppLibraryItem) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The heading text comes from the CMS page manager under this fixed key at composition
        // time, unlike the top title, which comes from a string resource.
        Text(
            text = HesabimApplication.getInstance()
                .cmsHelper
                .getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "profile.about.app.info.third.party.library.header"
                ),
            modifier = Modifier
                .wrapContentSize(),
            color = Color.C_FF8E8F94,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            maxLines = 1
        )
    }

    LazyColumn(
        modifier = Modifier
            .padding(horizontal = dimens.spacing.m1)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
    ) {

        // Each element of libraryItemList becomes one row, in list order, and the lambda's it is
        // that AppLibraryItem.
        items(libraryItemList) {

            // Every row is 45.dp high and clickable across its full width, so a tap anywhere on it
            // reports the same item.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(Color.White)
                    .clickable {
                        // The tapped AppLibraryItem is passed through unchanged; opening any
                        // detail for it is left to the listener.
                        libraryItemClickListener.invoke(it)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = it.title,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    color = Color.C_FF272B2F,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.width(dimens.spacing.m1))

                // This Box fills the width left after the title and spacer, so the arrow inside it
                // always sits at the row's right edge whatever the title length.
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .width(dimens.spacing.l)
                            .height(dimens.spacing.l)
                            .align(Alignment.CenterEnd)
                    )
                }
            }
        }
    }
}

/**
 * Null entries are accepted, and a null item still takes a 25.dp row that holds only its spacers.
 */
@Composable
fun AppInfoScreen(appInfoItemList: List<AppInfoItem?>) {

    LazyColumn(
        modifier = Modifier
            .padding(top = 15.dp, bottom = 25.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
    ) {

        items(appInfoItemList) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Spacer(modifier = Modifier.width(dimens.spacing.m1))
                // The title is drawn only when it is non-null; otherwise the left side of the row
                // stays empty, but the row keeps its height.
                if (it?.title != null) {

                    it.title?.let { it1 ->
                        Text(
                            text = it1,
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.CenterVertically),
                            color = Color.C_FF8E8F94,
                            fontSize = dimens.fontSize.s3,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            maxLines = 1
                        )
                    }
                }

                // This weighted spacer takes all the free width, so the desc text is pushed to the
                // right. For example, a short title and a short desc end up at opposite ends of
                // the row.
                Spacer(modifier = Modifier.weight(1f))

                // Like the title, desc is drawn only when non-null. It uses no explicit weight or
                // font family, so it falls back to the Text defaults.
                if (it?.desc != null) {
                    it.desc?.let { it1 ->
                        Text(
                            text = it1,
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.CenterVertically),
                            color = Color.C_FF272B2F,
                            fontSize = dimens.fontSize.s3,
                            maxLines = 1
                        )
                    }
                }

                // This small trailing gap keeps the right-aligned desc off the list's right edge.
                Spacer(modifier = Modifier.width(dimens.spacing.xxs))
            }
        }
    }
}
