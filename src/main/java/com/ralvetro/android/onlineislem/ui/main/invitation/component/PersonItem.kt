/*
 * Draws one selectable contact entry for an invitation list: a round avatar, the name, an optional
 * invitation-status line, a checkbox and a thin divider. The selection can change in two ways, by
 * tapping anywhere on the outer column or by tapping the checkbox. Both paths do the same thing:
 * they write the new value into the contact's own selected field and then call onCheckBoxChange,
 * and they only do so while isStillSelectable is true. isCheckboxEnable turns off both paths at
 * the Compose level. Every element gets an id from setId, built from one shared prefix plus a
 * suffix.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF0D4BA0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.data.model.ContactDTO
import com.sysabex.local.cms.model.PageManager

/**
 * contactDTO may be null. In that case the outer column and its toggle still exist, but the row
 * inside draws nothing.
 */
@Composable
fun PersonItem(
    modifier: Modifier = Modifier,
    contactDTO: ContactDTO?,
    isCheckboxEnable: Boolean,
    isStillSelectable: Boolean,
    isInvitedBefore: Boolean,
    successfulInvitedList: List<String>?,
    onCheckBoxChange:(Boolean) -> Unit
){
    // The prefix is never reassigned, so in practice it works as a constant. Each id is the prefix
    // joined with a suffix, for example "main-invitation-component-" plus "person-item-row" gives
    // "main-invitation-component-person-item-row".
    val mainInvitationComponentId by remember {
        mutableStateOf("main-invitation-component-")
    }

    // The toggle reads contactDTO?.selected == true, so a null contact or a null selected flag
    // both count as unchecked.
    Column(
        modifier = modifier
            .toggleable(
                value = (contactDTO?.selected == true),
                enabled = isCheckboxEnable,
                role = Role.Checkbox,
                onValueChange = {
                    if (isStillSelectable){
                        // The flag is written into the contact before the callback runs, so the
                        // caller sees the updated value. When isStillSelectable is false the tap
                        // is dropped: the contact is not touched and no callback fires.
                        contactDTO?.selected = it
                        onCheckBoxChange(it)
                    }
                }
            )
            .fillMaxWidth()
            .background(color = Color.PaleGray)
            .padding(start = dimens.spacing.m1, top = dimens.spacing.xs, end = dimens.spacing.s2)
            .setId("${mainInvitationComponentId}person-item-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${mainInvitationComponentId}person-item-row"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Everything inside this block uses the non-null contact. A null contactDTO therefore
            // leaves only the padded, pale-gray background.
            contactDTO?.let { contact ->
                ConstraintLayout(
                    modifier = Modifier
                        .size(dimens.spacing.xl)
                        .align(Alignment.CenterVertically)
                        .clip(shape = CircleShape)
                        .background(color = Color.C_FF0D4BA0)
                        .setId("${mainInvitationComponentId}person-image-and-name-layout")
                ) {
                    // Both refs are linked to all four edges of the parent, so the image and the
                    // initial are centred on the same circle.
                    val (imageRef, textRef) = createRefs()
                    // The image is composed even when iconUrl is null or blank. The initial,
                    // declared after it, is drawn on top of it.
                    GlideImage(
                        modifier = Modifier
                            .constrainAs(imageRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .fillMaxSize()
                            .setId("${mainInvitationComponentId}person-image"),
                        imageModel = { contact.iconUrl }
                    )
                    // Without an image, show the uppercased initial of the name instead
                    if (contact.iconUrl.isNullOrBlank()){
                        // The initial is the first character of the name, uppercased. For example
                        // "ali" gives "A". A null or empty name gives an empty string, which
                        // leaves just the blue circle.
                        Text(
                            modifier = Modifier
                                .constrainAs(textRef){
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .setId("${mainInvitationComponentId}person-image-when-image-url-null"),
                            text = contact.name?.firstOrNull()?.toString()?.uppercase() ?: "",
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xl
                            )
                        )
                    }
                }

                // Fixed gap between the avatar circle and the name/checkbox column.
                Spacer(modifier = Modifier
                    .width(dimens.spacing.m1)
                    .setId("${mainInvitationComponentId}space-between-image-and-name"))

                Column(
                    modifier = Modifier.setId("${mainInvitationComponentId}item-name-checkbox-layout"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Lays out the name block, a flexible spacer and the checkbox on one line,
                    // centred vertically.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ){
                                // A null name is shown as an empty string, not the text "null".
                                Text(
                                    modifier = Modifier.setId("${mainInvitationComponentId}person-name"),
                                    text = contact.name.orEmpty(),
                                    textAlign = TextAlign.Start,
                                    style = TextStyle(
                                        color = Color.Black,
                                        fontSize = dimens.fontSize.m3,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = greyCliff,
                                        lineHeight = dimens.fontSize.xl
                                    )
                                )

                                // The status line appears only when isInvitedBefore is true. The
                                // text is chosen by whether contact.number is in
                                // successfulInvitedList. Example: with the list ["555"] and number
                                // "555", the "invited" key is used. A null list, or a number that
                                // is not in the list, falls to the "cannot be invited" key.
                                if (isInvitedBefore){
                                    val text =  if (successfulInvitedList?.contains(contact.number) == true){
                                        getCmsValueAsString(key = "invitation.info.invited",
                                            pageManager = PageManager.InvitationPageManager)
                                    }else{
                                        getCmsValueAsString(key = "invitation.info.cannot.be.invited",
                                            pageManager = PageManager.InvitationPageManager)
                                    }
                                    // This line uses a smaller grey font than the name so it reads
                                    // as secondary text under it.
                                    Text(
                                        modifier = Modifier.setId("${mainInvitationComponentId}person-name"),
                                        text = text,
                                        textAlign = TextAlign.Start,
                                        style = TextStyle(
                                            color = Color.Grey600,
                                            fontSize = dimens.fontSize.s2,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = greyCliff,
                                            lineHeight = dimens.fontSize.m3
                                        )
                                    )
                                }
                            }

                        // weight(1f) takes up all remaining width in the row, which pushes the
                        // checkbox against the end edge whatever the name length.
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .background(color = Color.Green)
                                .setId("${mainInvitationComponentId}space-between-name-and-checkbox")
                        )

                        // The checked state reads the same selected field that the outer toggle
                        // uses. Its handler repeats the same isStillSelectable gate, write and
                        // callback, so the two input paths cannot disagree about the contact's
                        // state.
                        Checkbox(
                            checked = contact.selected == true,
                            onCheckedChange = {
                                if (isStillSelectable){
                                    contact.selected = it
                                    onCheckBoxChange(it)
                                }
                            },
                            modifier = Modifier.setId("${mainInvitationComponentId}item-checkbox"),
                            enabled =  isCheckboxEnable,
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color.Primary, uncheckedColor = Color.Grey600)
                        )
                    }

                    // The divider sits inside the name/checkbox column, so it spans only that
                    // column's width and starts after the avatar, not under it. The end padding
                    // keeps it short of the right edge.
                    Divider(
                        modifier = Modifier
                            .padding(end = dimens.spacing.s2)
                            .setId("${mainInvitationComponentId}bottom-divider"),
                        color = Color.C_FF8E9FAD,
                        thickness = 0.2.dp
                    )
                }
            }
        }
    }
}
