package com.ralvetro.android.onlineislem.ui.main.invitation

import com.google.common.collect.ImmutableList
import com.ralvetro.android.onlineislem.ui.main.invitation.util.sortPersonList
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.ContactDTO
import com.sysabex.local.pref.model.InvitedPersonData
import com.sysabex.pagemanager.cms.CmsHelper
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
 * (of the chosen kind) last. Sending the invitation (InvitationViewModel) joins with the card part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class InvitationTest {

    private fun contact(name: String, number: String) = ContactDTO(number, name, null, false, number, WhereToInviteEnum.TO_APP.type)

    @Test
    fun invitedContactsGoLastAndTheInviteButtonsFollowTheContentSwitches() {
        val list = mutableListOf(contact("Deniz", "1"), contact("Ali", "2"), contact("Cem", "3"))
        val sorted = sortPersonList(list, ImmutableList.of(InvitedPersonData("2", "inner"), InvitedPersonData("1", "outer")), WhereToInviteEnum.TO_APP)
        assertEquals(listOf("Cem", "Deniz", "Ali"), sorted.map { it.name })

        val cms = Mockito.mock(CmsHelper::class.java) { inv ->
            if (inv.arguments.getOrNull(1) == "invitation.to.app.is.on") 1 else Answers.RETURNS_DEFAULTS.answer(inv)
        }
        val where = WhereToInviteViewModel(cms)
        where.readFromCms()
        assertTrue(where.uiState.value.isInviteAppButtonVisible)
        assertFalse(where.uiState.value.isInviteSysabexButtonVisible)
        assertEquals(WhereToInviteEnum.TO_APP, where.getWhereToInviteEnum())
        where.setWhereToInviteEnum(WhereToInviteEnum.TO_SYSABEX)
        assertEquals("outer", where.getWhereToInviteEnum().type)
    }
}
