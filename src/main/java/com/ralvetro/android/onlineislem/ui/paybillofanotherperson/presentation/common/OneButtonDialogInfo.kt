/*
 * Bundles the optional title, message, button text and BillOfAnotherPersonNavScreens route for a
 * one-button dialog.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.BillOfAnotherPersonNavScreens

/**
 * Every field defaults to null, so OneButtonDialogInfo() is a valid empty instance.
 */
data class OneButtonDialogInfo(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val route: BillOfAnotherPersonNavScreens? = null
)
