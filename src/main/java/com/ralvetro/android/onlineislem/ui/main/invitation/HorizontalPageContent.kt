/*
 * Supplies the content for a two-page horizontal pager. Page 0 shows the contact list and page 1
 * shows the already-invited list. Both pages receive the same UI state, invited list, SMS limit,
 * destination and success list. Each page keeps its own LazyListState. The shared
 * addOrRemoveContact callback reaches each page through a separate remembered wrapper class.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.ui.main.invitation.component.AlreadyInvitedScreen
import com.ralvetro.android.onlineislem.ui.main.invitation.component.PersonListScreen
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.data.model.ContactDTO
import com.sysabex.local.pref.model.InvitedPersonData
import kotlinx.collections.immutable.ImmutableList

internal class HorizontalPageContent(
    private val scrollState: LazyListState,
    private val uiState: State<InvitationViewModel.InvitationScreenUIState>,
    private val alreadyInvitedList: ImmutableList<InvitedPersonData>,
    private val smsLimit: Int,
    private val whereToInvite: WhereToInviteEnum,
    private val successfulInvitedList: List<String>,
    private val addOrRemoveContact: (Boolean, ContactDTO) -> Unit,
    private val scrollStateInvited: LazyListState
) {
    /**
     * The pager's page content; the PagerScope receiver arrives as the first parameter and is
     * never used.
     */
    @Composable
    fun invoke(pagerScope: PagerScope, page: Int) {
        // Only indexes 0 and 1 have a branch, so any other page index matches nothing and composes
        // no content.
        when (page) {
            0 ->
                PersonListScreen(
                    modifier = Modifier,
                    listState = scrollState,
                    uiState = uiState,
                    alreadyInvitedlist = alreadyInvitedList,
                    smsLimit = smsLimit,
                    whereToInvite = whereToInvite,
                    successfulInvitedList = successfulInvitedList,
                    addOrRemoveContact = remember(addOrRemoveContact) {
                        // remember keyed on addOrRemoveContact returns the same wrapper instance
                        // across recompositions and builds a new one only when the callback
                        // instance itself changes.
                        ContactToggleForPersonList(addOrRemoveContact)
                    }
                )

            // Uses scrollStateInvited rather than scrollState, so moving between pages keeps each
            // list's scroll position independent.
            1 ->
                AlreadyInvitedScreen(
                    modifier = Modifier,
                    listState = scrollStateInvited,
                    uiState = uiState,
                    alreadyInvitedlist = alreadyInvitedList,
                    smsLimit = smsLimit,
                    whereToInvite = whereToInvite,
                    successfulInvitedList = successfulInvitedList,
                    addOrRemoveContact = remember(addOrRemoveContact) {
                        // Uses the same keyed caching as page 0 but with a distinct wrapper type,
                        // so the two pages never share one cached instance.
                        ContactToggleForAlreadyInvited(addOrRemoveContact)
                    }
                )
        }
    }
}
