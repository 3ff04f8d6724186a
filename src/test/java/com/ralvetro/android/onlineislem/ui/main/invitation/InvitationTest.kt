/*
 * Checks sortPersonList and WhereToInviteViewModel without a server, then drives
 * InvitationViewModel against the backend for one accepted and one refused invitation. Each
 * invited entry pairs a number with an invitation kind. Only contacts invited with the kind being
 * listed move to the end.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import com.google.common.collect.ImmutableList
import com.ralvetro.android.onlineislem.ui.main.invitation.util.sortPersonList
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.ContactDTO
import com.sysabex.local.pref.model.InvitedPersonData
import com.sysabex.pagemanager.cms.CmsHelper
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.data.network.datasources.invitation.invite.InviteContactDataSourceImpl
import com.ralvetro.data.network.datasources.usage.UsageRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.invitation.invite.InviteContactRepositoryImpl
import com.ralvetro.data.network.repositories.usage.UsageRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Answers
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Invite a friend: which invitations the content offers, and the contact list with the already invited
 * (of the chosen kind) last, and sending the invitation against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class InvitationTest {

    /**
     * The number fills both identifying fields, and every contact carries TO_APP's type.
     */
    private fun contact(name: String, number: String) = ContactDTO(number, name, null, false, number, WhereToInviteEnum.TO_APP.type)

    @Test
    fun invitedContactsGoLastAndTheInviteButtonsFollowTheContentSwitches() {
        val list = mutableListOf(contact("Deniz", "1"), contact("Ali", "2"), contact("Cem", "3"))
        val sorted = sortPersonList(list, ImmutableList.of(InvitedPersonData("2", "inner"), InvitedPersonData("1", "outer")), WhereToInviteEnum.TO_APP)
        // Cem before Deniz shows the others in name order. Ali goes last because number 2 was
        // invited with the kind that TO_APP lists, while Deniz's invitation is of the other kind.
        assertEquals(listOf("Cem", "Deniz", "Ali"), sorted.map { it.name })

        // The mock returns 1 only for calls whose second argument is the app invitation switch
        // key, and Mockito defaults for everything else. So only the app invite button is turned
        // on.
        val cms = Mockito.mock(CmsHelper::class.java) { inv ->
            if (inv.arguments.getOrNull(1) == "invitation.to.app.is.on") 1 else Answers.RETURNS_DEFAULTS.answer(inv)
        }
        val where = WhereToInviteViewModel(cms)
        where.readFromCms()
        assertTrue(where.uiState.value.isInviteAppButtonVisible)
        assertFalse(where.uiState.value.isInviteSysabexButtonVisible)
        assertEquals(WhereToInviteEnum.TO_APP, where.getWhereToInviteEnum())
        where.setWhereToInviteEnum(WhereToInviteEnum.TO_SYSABEX)
        // The chosen kind's type is what gets compared with the stored invitation kinds.
        assertEquals("outer", where.getWhereToInviteEnum().type)
    }

    @Test
    fun invitingSendsTheSelectedNumbersAndRemembersThemAndARefusalShowsTheErrorDialog() {
        val backend = AcquisitionBackend()
        try {
            backend.server.reply("/invitation/inner", 200, """{"status":{"code":"0"},"content":{"data":["1"]}}""")
            val vm = InvitationViewModel(
                UsageRepositoryImpl(UsageRemoteDataSourceImpl(backend.hesabimService)),
                InviteContactRepositoryImpl(InviteContactDataSourceImpl(backend.hesabimService)), backend.prefs
            )
            vm.setAllContactList(listOf(contact("Deniz", "1"), contact("Ali", "2"), contact("Cem", "3")), WhereToInviteEnum.TO_APP)
            vm.addOrRemoveContact(true, contact("Deniz", "1"))
            vm.addOrRemoveContact(true, contact("Ali", "2"))
            // Two selected contacts are enough to enable the button.
            assertTrue(vm.uiState.value.isInviteButtonEnabled)
            var sent = false
            vm.inviteUsers("inner") { sent = true }
            // the invited list is put without waiting, so both stored lists are awaited before the reads below
            backend.waitUntil({ vm.uiState.value }) {
                sent && vm.getSuccessfulInvitedNumbers() != null && vm.getAlreadyInvitedList().size == 2
            }

            // The request body lists both selected numbers in the order they were added.
            assertTrue(backend.server.seen.last().body.contains("\"invitations\":[\"1\",\"2\"]"))
            assertEquals(listOf("1"), vm.uiState.value.allInvitedNumbers)
            // Only the number the server returned in data counts as successfully invited.
            assertEquals(listOf("1"), vm.getSuccessfulInvitedNumbers())
            // The stored list keeps both numbers that were sent, not just the one the server
            // accepted.
            assertEquals(listOf("1", "2"), vm.getAlreadyInvitedList().map { it.msisdn })
            // listed again, the contacts invited in the app go last
            vm.setAllContactList(listOf(contact("Deniz", "1"), contact("Ali", "2"), contact("Cem", "3")), WhereToInviteEnum.TO_APP)
            // Both invited numbers now carry the app kind, so Cem leads and the invited contacts
            // follow in name order.
            assertEquals(listOf("Cem", "Ali", "Deniz"), vm.uiState.value.allContactList.map { it.name })

            // An HTTP 200 with status code 5 is a refusal. The success callback throws so that a
            // wrong success call would show up.
            backend.server.reply("/invitation/inner", 200, """{"status":{"code":"5","message":"Hata"}}""")
            vm.inviteUsers("inner") { throw AssertionError("no success") }
            backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.showErrorDialog == true }
        } finally {
            // There is no @After in this class, so the server is stopped here even when an
            // assertion fails.
            backend.stop()
        }
    }
}
