/*
 * Holds one contact entry; iconUrl and selected stay mutable after creation.
 */
package com.ralvetro.data.model

data class ContactDTO(
    val id: String?,
    val name: String?,
    var iconUrl: String?,
    var selected: Boolean?,
    val number: String?,
    val invitationType: String,
)
