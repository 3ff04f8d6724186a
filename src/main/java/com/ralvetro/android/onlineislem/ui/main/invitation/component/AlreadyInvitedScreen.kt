/*
 * Shows the contacts already invited through the current channel, under a description text loaded
 * from the CMS, with a scroll-to-top button in the bottom-end corner. A ConstraintLayout pins the
 * intro column to the top and stretches the LazyColumn from the bottom of that column to the
 * bottom of the parent. Rows come from the view model's UI state. They are kept only when a
 * matching invited record exists for the channel, and duplicate numbers are dropped. Checkbox
 * changes go back to the caller through addOrRemoveContact, while smsLimit caps how many rows can
 * be selected.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.ScrollToTopButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_4DFFFFFF
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.data.model.ContactDTO
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.model.InvitedPersonData

import kotlinx.collections.immutable.ImmutableList

/**
 * The same listState drives both the LazyColumn and ScrollToTopButton, so the button acts on the
 * list's scroll position.
 */
@Composable
fun AlreadyInvitedScreen(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: State<InvitationViewModel.InvitationScreenUIState>,
    alreadyInvitedlist: ImmutableList<InvitedPersonData>,
    smsLimit: Int,
    whereToInvite: WhereToInviteEnum,
    successfulInvitedList: List<String>,
    addOrRemoveContact: (select: Boolean, contactDTO: ContactDTO) -> Unit
) {

    // The prefix is held in remembered state and never reassigned, so every setId tag below keeps
    // the same stable prefix across recompositions.
    val viewTagPrefix = remember { mutableStateOf("already-invited-list-screen-") }
    ConstraintLayout(
        modifier.fillMaxSize(),
    )
    {
        // The refs are used as follows: the intro column sits on top, the list fills the space
        // below it, and fabUp is the floating scroll button.
        val (rowContactList, columnIntro, fabUp) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(columnIntro) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the column span exactly from the parent's start to
                    // its end.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .setId(viewTagPrefix.value + "page-description-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // A 1dp divider line separates the content above from the description text.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(Color.C_4DFFFFFF)
                    .setId(viewTagPrefix.value + "space-between-layout-and-text")
            )

            Text(
                modifier = Modifier
                    .padding(getDimens().spacing.m1)
                    .setId(viewTagPrefix.value + "page-description-text"),
                textAlign = TextAlign.Start,
                text = getCmsValueAsString(
                    "invitation.tab.text.invited",
                    PageManager.InvitationPageManager
                ),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = getDimens().fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = getDimens().fontSize.l2,
                ),
            )
        }
        LazyColumn(
            Modifier
                .constrainAs(rowContactList) {
                    start.linkTo(parent.start)
                    // With the top linked to the intro column and the height set to
                    // fillToConstraints on the next lines, the list takes only the remaining
                    // height and scrolls inside it.
                    top.linkTo(columnIntro.bottom)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .setId(viewTagPrefix.value + "contact-list-column"),
            state = listState,
        ) {
            // A contact is kept only when the stored invited list contains a record with its
            // number (null treated as an empty string) and the current channel's type.
            uiState.value.allContactListToShow.filter {
                alreadyInvitedlist.contains(
                    InvitedPersonData(
                        it.number ?: "",
                        whereToInvite.type
                    )
                )
            }
                .distinctBy { it.number }.also {
                    items(it.size) { index ->
                        val contact = it[index]
                        // A row stays enabled while the selected count is below smsLimit, or when
                        // the row is already selected so it can still be unchecked. For example,
                        // with smsLimit 5 and 5 selected, unselected rows are disabled and the 5
                        // selected rows stay enabled.
                        val isEnable = uiState.value.selectedContactListSize < smsLimit ||
                                contact.selected == true
                        PersonItem(
                            contactDTO = contact,
                            isCheckboxEnable = isEnable,
                            isStillSelectable = isEnable,
                            isInvitedBefore = alreadyInvitedlist.contains(
                                InvitedPersonData(
                                    contact.number ?: "",
                                    whereToInvite.type
                                )
                            ),
                            successfulInvitedList = successfulInvitedList,
                            onCheckBoxChange = { select ->
                                addOrRemoveContact(select, contact)
                            }
                        )
                    }
                }
        }
        // The same spacing value is used as both the end margin and the bottom margin, which sets
        // the button an equal distance in from the corner.
        val scrollToTopButtonPadding = getDimens().spacing.xs
        ScrollToTopButton(
            listState,
            modifier = Modifier.constrainAs(fabUp) {
                end.linkTo(parent.end, margin = scrollToTopButtonPadding)
                bottom.linkTo(parent.bottom, margin = scrollToTopButtonPadding)

            })
    }
}
