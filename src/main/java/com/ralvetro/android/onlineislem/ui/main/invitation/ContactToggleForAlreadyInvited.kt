/*
 * Function object passed to the already-invited page; each call forwards the checked flag and
 * contact unchanged to addOrRemoveContact.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import com.ralvetro.data.model.ContactDTO

internal class ContactToggleForAlreadyInvited(
    private val addOrRemoveContact: (Boolean, ContactDTO) -> Unit
) : (Boolean, ContactDTO) -> Unit {
    override fun invoke(isChecked: Boolean, contactDto: ContactDTO) {
        addOrRemoveContact(isChecked, contactDto)
    }
}
