/*
 * Renders an invitation contact list: a description header at the top, a lazy list of contacts
 * filling the remaining height, and a scroll-to-top button pinned to the bottom-end corner. The
 * composable holds no selection state of its own. It reads everything from uiState, and each
 * checkbox change goes back through addOrRemoveContact, so the caller must update
 * allContactListToShow and selectedContactListSize for the change to show. The same listState is
 * passed to the list and to the scroll button, so the button works on the list's scroll position.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.ScrollToTopButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_4DFFFFFF
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.data.model.ContactDTO
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.model.InvitedPersonData
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PersonListScreen(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: State<InvitationViewModel.InvitationScreenUIState>,
    alreadyInvitedlist: ImmutableList<InvitedPersonData>,
    smsLimit: Int,
    whereToInvite: WhereToInviteEnum,
    successfulInvitedList: List<String>?,
    addOrRemoveContact: (isSelected: Boolean, contactInfo: ContactDTO) -> Unit
) {

    // The prefix is remembered, so it stays the same across recompositions; each setId below
    // appends a suffix to it to build a view id.
    val viewIdPrefix by remember { mutableStateOf("person-list-screen-") } // Provide screen prefix here

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
    ) {
        // These three references tie the header, the list and the button together through the
        // constraint blocks below.
        val (list, pageDescription, scrollToTopButton) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(pageDescription) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the header span the full width between the parent's
                    // start and end links, while its height follows its content.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .setId(viewIdPrefix + "page-description-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 1dp full-width line drawn as a divider above the description text.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(Color.C_4DFFFFFF)
                    .setId(viewIdPrefix + "space-between-layout-and-text")
            )
            // The description text is looked up in the CMS under an invitation page key, not
            // hard-coded.
            Text(
                modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .setId(viewIdPrefix + "page-description-text"),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2
                ),
                text = getCmsValueAsString(
                    "invitation.tab.text.contact.list",
                    PageManager.InvitationPageManager
                ),
            )
        }

        LazyColumn(
            modifier = Modifier
                .constrainAs(list) {
                    top.linkTo(pageDescription.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // With fillToConstraints, the list takes exactly the height between the
                    // header's bottom and the parent's bottom and scrolls within it, rather than
                    // measuring to its content.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .setId(viewIdPrefix + "contact-list-column"),
            state = listState,
        ) {
            // distinctBy keeps the first contact for each number and drops later ones. Contacts
            // with a null number share one key, so they collapse into a single entry. For example,
            // numbers A, A and null give two rows.
            val contactList = uiState.value
                .allContactListToShow
                .distinctBy { it.number }
            // Rows have no explicit key, so they are tracked by position. A row's checkbox stays
            // enabled while the selected count is below smsLimit, or when the contact is already
            // selected so it can still be unchecked. For example, with smsLimit 5 and 5 selected,
            // only selected rows stay enabled. A contact counts as invited before when an
            // InvitedPersonData built from its number (or an empty string when null) and the
            // invite type is found by equals in alreadyInvitedlist.
            items(contactList) { contactInfo ->
                PersonItem(
                    contactDTO = contactInfo,
                    onCheckBoxChange = { isSelected -> addOrRemoveContact(isSelected, contactInfo) },
                    isCheckboxEnable = (uiState.value.selectedContactListSize < smsLimit || contactInfo.selected == true),
                    isStillSelectable = (uiState.value.selectedContactListSize < smsLimit || contactInfo.selected == true),
                    isInvitedBefore = alreadyInvitedlist.contains(
                        InvitedPersonData(
                            msisdn = contactInfo.number ?: "",
                            type = whereToInvite.type
                        )
                    ),
                    successfulInvitedList = successfulInvitedList
                )
            }
        }
        // One value serves as both the end margin and the bottom margin of the button.
        val scrollToTopButtonPadding = dimens.spacing.xs
        // The button is declared after the list, so it is drawn over the list's bottom-end corner.
        ScrollToTopButton(
            scrollState = listState,
            modifier = Modifier.constrainAs(scrollToTopButton) {
                end.linkTo(parent.end, scrollToTopButtonPadding)
                bottom.linkTo(parent.bottom, scrollToTopButtonPadding)
            })
    }
}
