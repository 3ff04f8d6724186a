/*
 * Shows a vertical list of three document sources (camera, gallery, file library) and reports
 * which one the user tapped. DocumentSelection builds PickerItem entries whose titles come from
 * CMS lookups through a lazily obtained helper. It then renders each entry with DocumentItem and
 * places dividers between them. Tapping a row passes that item's DocumentOption to onSelected, and
 * the composable holds no state of its own. Every view's id is built from viewIdPrefix, and each
 * row's id also includes its index.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentOption
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import kotlinx.collections.immutable.persistentListOf

/**
 * Resolved from the application singleton on first access, so HesabimApplication.instance must be
 * ready before DocumentSelection first composes.
 */
private val cmsHelper: CmsHelper by lazy {
    HesabimApplication.instance.cmsHelper
}

/**
 * viewIdPrefix is the root of every child id set here; onSelected receives the DocumentOption of
 * the tapped row.
 */
@Composable
fun DocumentSelection(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    onSelected: (DocumentOption) -> Unit
) {
    // The list order sets both the on-screen order and the index in each row's ids: take photo is
    // 0, gallery 1, file library 2. Titles are looked up by key on the native page each time this
    // block runs.
    val pickerItems = persistentListOf(
        PickerItem(
            title = cmsHelper.getCmsValueAsString(
                PageManager.NativeSolPageManager,
                "sol.customertaskstatus.documentupload.takephoto.label"
            ),
            pickerImage = R.drawable.icons_media_camera,
            type = DocumentOption.TAKE_PHOTO
        ),
        PickerItem(
            title = cmsHelper.getCmsValueAsString(
                PageManager.NativeSolPageManager,
                "sol.customertaskstatus.documentupload.gallery.label"
            ),
            pickerImage = R.drawable.icons_media_picture,
            type = DocumentOption.PICK_PHOTO
        ),
        PickerItem(
            title = cmsHelper.getCmsValueAsString(
                PageManager.NativeSolPageManager,
                "sol.customertaskstatus.documentupload.filelibrary.label"
            ),
            pickerImage = R.drawable.icons_attachment,
            type = DocumentOption.PICK_DOCUMENT
        )
    )

    // The bottom padding (l) is larger than the top (xs), leaving more room below the last row
    // than above the first.
    Column(
        modifier = modifier
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.xs,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.l
            )
            .setId("$viewIdPrefix-document-picker-top-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With prefix "p", the second row gets the ids "p-document-picker-1-row",
        // "p-document-picker-1-image" and "p-document-picker-1-text".
        pickerItems.forEachIndexed { index, item ->
            DocumentItem(
                item = item,
                viewIdPrefix = "$viewIdPrefix-document-picker-$index",
                onClick = {
                    onSelected(item.type)
                }
            )
            // Dividers go only between rows. With three items, indexes 0 and 1 each get one, with
            // ids "p-divider-0" and "p-divider-1", and nothing follows the last row.
            if (index != pickerItems.lastIndex) {
                Divider(
                    modifier = Modifier.setId("$viewIdPrefix-divider-$index"),
                    color = Color.grey400
                )
            }
        }
    }
}

/**
 * One tappable row showing an icon and then a title. fillMaxWidth is applied before clickable, so
 * the whole row width accepts taps.
 */
@Composable
private fun DocumentItem(
    modifier: Modifier = Modifier,
    item: PickerItem,
    viewIdPrefix: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .setId("$viewIdPrefix-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is square: width l with aspectRatio 1 makes its height equal to its width.
        // Every row uses the same content description, whatever the item.
        Image(
            painter = painterResource(id = item.pickerImage),
            contentDescription = stringResource(id = R.string.content_description_photo_picker_selection),
            modifier = Modifier
                .width(dimens.spacing.l)
                .aspectRatio(1f)
                .setId("$viewIdPrefix-image")
        )
        // Padding of m1 on all sides sets the gap between icon and title and can make the row
        // taller than the icon.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.m1
                )
                .setId("$viewIdPrefix-text"),
            text = item.title,
            color = Color.blackApp,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff
        )
    }
}
