/*
 * Holds a user's message text and an optional message time that can be changed.
 */
package com.sysabex.cpandroidsdk.data.model.text.user

data class UserTextModel(
    val messageText: String?,
    var messageTime: String? = null
)
