/*
 * Four required strings that fill a confirmation dialog's title, message and two buttons.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting

data class ActivationConfirmDialogInfo(
    val title: String,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String
)
