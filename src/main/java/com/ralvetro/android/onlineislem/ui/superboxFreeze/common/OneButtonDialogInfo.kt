/*
 * Optional title, message, button text and a route of caller-chosen type.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.common

data class OneButtonDialogInfo<T>(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val route: T? = null
)
