/*
 * Handles a press of the invite button. It first logs a GA4 analytics event, then hands control to
 * the screen's onInviteButtonClicked callback. The event records a CMS-provided label for the
 * chosen destination and the size of allInvitedNumbers.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import android.content.Context
import androidx.compose.runtime.State
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

internal class InviteButtonClickAction(
    private val whereToInvite: WhereToInviteEnum,
    private val context: Context,
    private val uiState: State<InvitationViewModel.InvitationScreenUIState>,
    private val onInviteButtonClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only TO_APP takes the sysabex label; every other destination falls through to the
        // nonturkcell one.
        val gaEventActionParamValue = if (whereToInvite == WhereToInviteEnum.TO_APP)
            getCmsValueAsString("ga.event.action.invite.sysabex", PageManager.InvitationPageManager)
        else
            getCmsValueAsString("ga.event.action.invite.nonturkcell", PageManager.InvitationPageManager)

        // The count is read from uiState at click time, so it reflects allInvitedNumbers when the
        // button is pressed; an empty set sends "0".
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_invite_friend_phonebook_invitation, mapOf(
                context.getString(R.string.ga_event_parameter_name_invited_status) to gaEventActionParamValue,
                context.getString(R.string.ga_event_parameter_name_invited_number) to uiState.value.allInvitedNumbers.size.toString()
            )
        )

        // Runs only after the event is sent, so the analytics call sees the state from before the
        // callback acts on it.
        onInviteButtonClicked()
    }
}
