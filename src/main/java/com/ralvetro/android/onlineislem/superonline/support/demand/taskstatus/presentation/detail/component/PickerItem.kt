/*
 * Describes one picker row: its displayed title, its drawable icon, and the DocumentOption
 * reported when it is tapped.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component

import androidx.annotation.DrawableRes

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentOption

data class PickerItem(
    val title: String,
    @DrawableRes val pickerImage: Int,
    val type: DocumentOption
)
