/*
 * Pairs an operation screen with its title and drawable icon; isSelected is mutable and starts
 * false.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations

import androidx.annotation.DrawableRes

data class StepperNodeItem(
    val type: OperationsScreenType,
    val title: String,
    @DrawableRes val iconId: Int,
    var isSelected: Boolean = false
)
