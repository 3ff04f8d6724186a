package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels

/**
 * Where the invitation leads: into the app for an existing subscriber (the backend's
 * `/invitation/inner`, SMS text `invitation.SMS.body.inner`) or to the operator for someone outside it
 * (`/invitation/outer`, `invitation.SMS.body.outer`). [type] is that path part, also the `bundle.key.item`
 * value that opens the matching tab and the type under which invited numbers are remembered.
 */
enum class WhereToInviteEnum(val type: String) {
    TO_APP("inner"),
    TO_SYSABEX("outer")
}
