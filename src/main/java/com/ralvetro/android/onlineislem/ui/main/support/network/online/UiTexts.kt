/*
 * Holds the title, description and button label strings for several dialogs in one immutable value
 * object.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

/**
 * Every property defaults to an empty string, so UiTexts() can be built with no arguments and
 * callers pass only the texts they have, by name; being a data class, copy() swaps single texts
 * and equality compares every field.
 */
data class UiTexts(
    val willResetLocationDialogTitle: String = "",
    val willResetLocationDialogDescription: String = "",
    val willResetLocationDialogDButtonPositive: String = "",
    val willResetLocationDialogDButtonNegative: String = "",

    val locationResetSuccessDialogTitle: String = "",
    val locationResetSuccessDialogDescription: String = "",
    val locationResetSuccessDialogDButtonPositive: String = "",

    val deviceNotRestartedDialogDescription: String = "",
    val deviceNotRestartedDialogTitle: String = "",
    val deviceNotRestartedDialogButtonPositive: String = "",

    val problemStillExistDialogTitle: String = "",
    val problemStillExistDialogDescription: String = "",
    val problemStillExistDialogDButtonPositive: String = "",
    val problemStillExistDialogDButtonNegative: String = "",

    val resetErrorDialogTitle: String = "",
    val resetErrorDialogDescription: String = "",
    val resetErrorDialogDButtonPositive: String = "",
    val resetErrorDialogDButtonNegative: String = "",
)
