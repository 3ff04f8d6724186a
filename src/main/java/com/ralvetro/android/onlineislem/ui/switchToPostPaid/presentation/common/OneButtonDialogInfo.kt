/*
 * Bundles an optional title, message, button text and Route, each defaulting to null.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common

data class OneButtonDialogInfo(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val route: Route? = null,
)
