/*
 * Describes one selectable option that can nest further options, forming a tree.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model

/**
 * When left out, isDefaultValue and isSelected are false and subProfiles is an empty list.
 */
data class InternetOption(
    val code: String,
    val name: String,
    val label: String,
    val isDefaultValue: Boolean = false,
    val subProfiles: List<InternetOption> = emptyList(),
    val isSelected: Boolean = false
)
