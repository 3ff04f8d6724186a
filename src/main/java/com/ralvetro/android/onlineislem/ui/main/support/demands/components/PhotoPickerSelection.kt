/*
 * Builds a two-entry chooser for getting a photo, camera or gallery, and reports the chosen
 * ProfilePhotoOption through onSelected. PhotoPickerSelection builds PickerItem values whose
 * titles come from the view model's cmsHelper. It then renders each one through PhotoPickerItem
 * inside a column, and each row forwards its click as that item's type. The only value passed
 * between the two composables besides the item is the isLast flag, which hides the divider under
 * the final row.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.core.model.ProfilePhotoOption
import com.sysabex.local.cms.model.PageManager

@Composable
fun PhotoPickerSelection(
    viewModel: DemandDocumentViewModel = hiltViewModel(),
    onSelected: (ProfilePhotoOption) -> Unit
) {
    // The order of the add calls sets the display order, camera first and gallery second. The list
    // is rebuilt on every recomposition.
    val items = arrayListOf<PickerItem>().apply {
        add(
            PickerItem(
                title = viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeDemandPageManager,
                    "support.complaint.tcell.mycomplaints.photo.take.button.title"
                ),
                imgRsc = R.drawable.icons_media_camera,
                type = ProfilePhotoOption.TAKE_PHOTO
            )
        )
        add(
            PickerItem(
                title = viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeDemandPageManager,
                    "support.complaint.tcell.mycomplaints.gallery.open.button.title"
                ),
                imgRsc = R.drawable.icons_media_picture,
                type = ProfilePhotoOption.PICK_PHOTO
            )
        )
    }

    Column(
        modifier = Modifier
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.xs,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.l
            )
            .setId(stringResource(id = R.string.new_demand_document_picker_id)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is compared with lastIndex, so with two items index 0 gives false and shows a
        // divider, while index 1 gives true and hides it.
        items.forEachIndexed { index, item ->
            PhotoPickerItem(item, index == items.lastIndex) {
                // The item's type is passed rather than its index, so the caller's handling does
                // not depend on list order.
                onSelected.invoke(item.type)
            }
        }
    }
}

/**
 * isLast defaults to false, so a caller that leaves it out always gets a divider under the row.
 */
@Composable
fun PhotoPickerItem(item: PickerItem, isLast: Boolean = false, onClick: () -> Unit) {
    // The whole row is the click target, icon and text alike. Its id formats the picker-item id
    // resource with the title, so two items with the same CMS title would get the same id.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .setId(
                stringResource(
                    id = R.string.new_demand_document_picker_item_id
                ).format(item.title)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The width from dimens.size.l combined with aspectRatio 1f keeps the icon square whatever
        // the drawable's own size. Every item uses the same content description.
        Image(
            painter = painterResource(item.imgRsc),
            contentDescription = stringResource(R.string.content_description_photo_picker_selection),
            modifier = Modifier
                .width(dimens.size.l)
                .aspectRatio(1f)
        )

        Column(
            modifier = Modifier
                .padding(
                    start = dimens.spacing.m1
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(vertical = dimens.spacing.m1),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
            // The divider sits inside the text column under the title, so it starts after the icon
            // and its padding rather than spanning the full row.
            if (!isLast)
                Divider(
                    color = Color.grey400
                )
        }

    }

}
